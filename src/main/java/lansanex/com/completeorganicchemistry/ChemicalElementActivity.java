/*
 * The card starts hidden; each button press normalises the typed symbol, opens a DbBackend just
 * for one lookup, and then either shows the returned HTML in the card or shows a toast.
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

import java.util.Locale;

/**
 * Looks up a chemical element by its symbol and shows its data from the elements table.
 */
public class ChemicalElementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_chemical_element);

        final CardView cardView = (CardView) findViewById(R.id.card_view);
        // The card stays hidden until the first successful lookup; a later failed lookup leaves
        // the previous result in view.
        cardView.setVisibility(View.GONE);
        final EditText elementInput = (EditText) findViewById(R.id.element_input);
        final TextView elementResult = (TextView) findViewById(R.id.calresult);
        findViewById(R.id.calbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getElementInfo needs the symbol trimmed and upper-cased.
                String symbol = elementInput.getText().toString().trim().toUpperCase(Locale.ENGLISH);
                // This check runs after trimming, so input of only spaces counts as empty and
                // never reaches the database.
                if (symbol.equals("")) {
                    Toast.makeText(ChemicalElementActivity.this, "Please enter an element symbol", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each press opens and closes its own connection, so no connection stays open
                // between lookups.
                DbBackend dbBackend = new DbBackend(ChemicalElementActivity.this);
                String elementInfo = dbBackend.getElementInfo(symbol);
                dbBackend.closeDbConnection();
                // An empty string from getElementInfo is taken as no match; any other value is
                // rendered as HTML.
                if (elementInfo.equals("")) {
                    Toast.makeText(ChemicalElementActivity.this, "No element has the symbol " + symbol, Toast.LENGTH_SHORT).show();
                } else {
                    elementResult.setText(Html.fromHtml(elementInfo));
                    cardView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
