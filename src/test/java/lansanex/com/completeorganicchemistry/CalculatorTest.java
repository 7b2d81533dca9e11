/*
 * Robolectric tests of MassSolutionActivity and StockSolutionActivity, driven through their views.
 * Each test fills the fields, picks spinner units, clicks calbutton, then checks the text in
 * calresult or the latest toast. The MASS_* and STOCK_* arrays pair by index with the values and
 * units arrays passed to calculate.
 */
package lansanex.com.completeorganicchemistry;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /** Types the values into the fields (in order), picks the spinner positions, and calculates. */
    static String calculate(Activity activity, int[] fields, String[] values, int[] spinners, int[] units) {
        // values must be at least as long as fields, and units at least as long as spinners, since
        // both are read by the same index.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        for (int i = 0; i < spinners.length; i++) {
            ((Spinner) activity.findViewById(spinners[i])).setSelection(units[i]);
        }
        // Runs pending main-thread work, such as spinner selection callbacks, so the activity sees
        // the chosen units before the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.calbutton).performClick();
        return ((TextView) activity.findViewById(R.id.calresult)).getText().toString();
    }

    private static final int[] MASS_FIELDS = {R.id.concentration_input, R.id.volume_input, R.id.weight_input};
    private static final int[] MASS_SPINNERS = {R.id.concentration_units, R.id.volume_unit};
    private static final int[] STOCK_FIELDS = {R.id.stockconcbox, R.id.finalconcbox, R.id.volumes};
    private static final int[] STOCK_SPINNERS = {R.id.concunit, R.id.finalunit, R.id.volumeunit};

    @Test
    public void massSolutionUsesTheChosenUnits() {
        MassSolutionActivity activity = Robolectric.buildActivity(MassSolutionActivity.class).setup().get();
        // Worked example: 100 mM × 50 ml × 58.44 g/mol = 0.1 mol/L × 0.05 L × 58.44 = 0.2922 g, so
        // index 0 on both spinners means mM and ml, as the echoed text confirms.
        String result = calculate(activity, MASS_FIELDS, new String[]{"100", "50", "58.44"}, MASS_SPINNERS, new int[]{0, 0});
        assertTrue(result, result.startsWith("To get a mass of 0.2922 g"));
        assertTrue(result, result.endsWith("100.0 mM and a volume of 50.0 ml"));

        // With indexes 1 and 2: 0.1 M × 500 ul × 58.44 = 0.1 × 0.0005 × 58.44 = 0.002922 g, shown
        // to four places as 0.0029; the echo ties index 1 to M and index 2 to ul.
        result = calculate(activity, MASS_FIELDS, new String[]{"0.1", "500", "58.44"}, MASS_SPINNERS, new int[]{1, 2});
        assertTrue(result, result.startsWith("To get a mass of 0.0029 g"));
        assertTrue(result, result.endsWith("0.1 M and a volume of 500.0 ul"));
    }

    @Test
    public void massSolutionToastsOnAnEmptyOrNonNumericField() {
        MassSolutionActivity activity = Robolectric.buildActivity(MassSolutionActivity.class).setup().get();
        calculate(activity, MASS_FIELDS, new String[]{"", "50", "58.44"}, MASS_SPINNERS, new int[]{0, 0});
        assertEquals("Please enter a numeric value", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // "5O" ends in the letter O, so parsing fails; the next assert shows that a failed parse
        // leaves the other fields' text as typed.
        calculate(activity, MASS_FIELDS, new String[]{"100", "5O", "58.44"}, MASS_SPINNERS, new int[]{0, 0});
        assertEquals("Please enter a numeric value", ShadowToast.getTextOfLatestToast());
        assertEquals("100", ((EditText) activity.findViewById(R.id.concentration_input)).getText().toString());
    }

    @Test
    public void stockSolutionGivesTheStockVolume() {
        StockSolutionActivity activity = Robolectric.buildActivity(StockSolutionActivity.class).setup().get();
        // Worked example: stock 1 M (index 1), final 10 mM and volume 100 ml give 0.01 M × 0.1 L /
        // 1 M = 0.001 L of stock.
        String result = calculate(activity, STOCK_FIELDS, new String[]{"1", "10", "100"}, STOCK_SPINNERS, new int[]{1, 0, 0});
        assertTrue(result, result.startsWith("To get 0.0010 L of a stock solution, you will need 1.0 M stock solution, 10.0 mM"));
    }

    @Test
    public void stockSolutionToastsOnAnEmptyOrNonNumericFieldOrAWeakerStock() {
        StockSolutionActivity activity = Robolectric.buildActivity(StockSolutionActivity.class).setup().get();
        calculate(activity, STOCK_FIELDS, new String[]{"", "10", "100"}, STOCK_SPINNERS, new int[]{1, 0, 0});
        assertEquals("Please enter a concentration value", ShadowToast.getTextOfLatestToast());
        // A lone "." is not a number, so it gets the same toast as an empty field.
        calculate(activity, STOCK_FIELDS, new String[]{".", "10", "100"}, STOCK_SPINNERS, new int[]{1, 0, 0});
        assertEquals("Please enter a concentration value", ShadowToast.getTextOfLatestToast());
        calculate(activity, STOCK_FIELDS, new String[]{"1", "10", ""}, STOCK_SPINNERS, new int[]{1, 0, 0});
        assertEquals("Please enter a volume value", ShadowToast.getTextOfLatestToast());
        // An empty second field (finalconcbox) produces the Molecular Weight message.
        calculate(activity, STOCK_FIELDS, new String[]{"1", "", "100"}, STOCK_SPINNERS, new int[]{1, 0, 0});
        assertEquals("Please enter a Molecular Weight value", ShadowToast.getTextOfLatestToast());
        // A 5 mM stock (index 0) against a 1 M final (index 1) is 0.005 M < 1 M once units are
        // converted, so it is rejected even though 5 > 1 as typed.
        calculate(activity, STOCK_FIELDS, new String[]{"5", "1", "100"}, STOCK_SPINNERS, new int[]{0, 1, 0});
        assertEquals("Stock concentration must be greater than final concentration", ShadowToast.getTextOfLatestToast());
    }
}
