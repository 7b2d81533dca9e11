/*
 * On each button press the trimmed formula goes to molarMass, which parses it left to right using
 * atomic masses from DbBackend. The result is formatted to four decimals and shown in a card that
 * starts hidden. Any IllegalArgumentException becomes a toast with its message, and the connection
 * opened for the press is closed in finally.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import lansanex.com.completeorganicchemistry.database.DbBackend;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Computes the molar mass of a chemical formula from the atomic masses of the elements table.
 */
public class MolarMassCalculation extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_molar_mass);

        final CardView cardView = (CardView) findViewById(R.id.card_view);
        cardView.setVisibility(View.GONE);
        final EditText formulaInput = (EditText) findViewById(R.id.formula_input);
        final TextView calculatedResult = (TextView) findViewById(R.id.calresult);
        findViewById(R.id.calbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String formula = formulaInput.getText().toString().trim();
                if (formula.equals("")) {
                    Toast.makeText(MolarMassCalculation.this, "Please enter a chemical formula", Toast.LENGTH_SHORT).show();
                    return;
                }
                DbBackend dbBackend = new DbBackend(MolarMassCalculation.this);
                try {
                    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                    // locale, for example 98.0792 rather than 98,0792.
                    String finalResult = String.format(Locale.ENGLISH, "%.4f", molarMass(formula, dbBackend));
                    calculatedResult.setText(Html.fromHtml("The molar mass of " + formula + " is <font size='16' color='#bd0904'><strong>"
                            + finalResult + " g/mol</strong></font>"));
                    cardView.setVisibility(View.VISIBLE);
                } catch (IllegalArgumentException e) {
                    // A NumberFormatException from an over-long count is also an
                    // IllegalArgumentException, so it lands here too.
                    Toast.makeText(MolarMassCalculation.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                } finally {
                    dbBackend.closeDbConnection();
                }
            }
        });
    }

    /**
     * Sums the atomic masses of a formula such as C6H12O6 or Ca(OH)2. A symbol is a capital letter
     * and the small letters after it, so Co is cobalt while CO is carbon and oxygen. A number after
     * a symbol or a closing bracket multiplies it.
     *
     * @throws IllegalArgumentException for an unknown symbol or unmatched brackets
     */
    private double molarMass(String formula, DbBackend dbBackend) {
        // Each opening bracket saves the enclosing level's running sum here and restarts at zero;
        // the matching closing bracket pops it back.
        Deque<Double> openGroups = new ArrayDeque<>();
        double sum = 0;
        int i = 0;
        while (i < formula.length()) {
            char c = formula.charAt(i);
            double part;
            if (c == '(') {
                openGroups.push(sum);
                sum = 0;
                i++;
                continue;
            } else if (c == ')') {
                if (openGroups.isEmpty()) {
                    throw new IllegalArgumentException("Check the brackets in " + formula);
                }
                // The group's total becomes the part that a following count multiplies. For
                // Ca(OH)2 the sum is Ca at the bracket and O + H inside it; at the closing bracket
                // part = O + H and sum = Ca, and the 2 then gives Ca + 2(O + H).
                part = sum;
                sum = openGroups.pop();
                i++;
            } else {
                int end = i + 1;
                while (end < formula.length() && Character.isLowerCase(formula.charAt(end))) {
                    end++;
                }
                String symbol = formula.substring(i, end);
                // The conditional skips the lookup for any character that is not a capital, such
                // as the leading digit in "2H" or a space, and reports it as an unknown symbol.
                Double atomicMass = Character.isUpperCase(c) ? dbBackend.getAtomicMass(symbol) : null;
                if (atomicMass == null) {
                    throw new IllegalArgumentException("Unknown element symbol: " + symbol);
                }
                part = atomicMass;
                i = end;
            }
            int countStart = i;
            // Reads every digit after a symbol or group, so C12 multiplies by 12; with no digits
            // the part counts once.
            while (i < formula.length() && Character.isDigit(formula.charAt(i))) {
                i++;
            }
            sum += i > countStart ? part * Integer.parseInt(formula.substring(countStart, i)) : part;
        }
        // An unclosed bracket, as in "Ca(OH", leaves a saved sum on the stack and is rejected
        // here.
        if (!openGroups.isEmpty()) {
            throw new IllegalArgumentException("Check the brackets in " + formula);
        }
        return sum;
    }
}
