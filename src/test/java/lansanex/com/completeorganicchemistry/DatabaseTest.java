/*
 * Robolectric tests of the content screens reached from MainActivity: tutorial lists, amino acid
 * details, element lookup, the molar mass calculator and the compounds list. The helpers drive the
 * UI as a user would. openTool opens the Chemistry Tools section (navigation position 5), clicks a
 * grid cell, checks which activity the launcher asked for, and builds that activity from the
 * launcher's intent. enter clears toasts, submits one value and returns the result text. The
 * expected counts and strings come from the app's bundled data.
 */
package lansanex.com.completeorganicchemistry;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /** Opens a Chemistry Tools cell from the launcher and starts the activity it asks for. */
    private static <T extends Activity> T openTool(int cell, Class<T> expected) {
        // The cell index is used as both position and id, and the grid's listener receives a null
        // view.
        MainActivity main = MainActivityTest.mainWithSection(5);
        ((GridView) main.findViewById(R.id.gridview)).performItemClick(null, cell, cell);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the started intent, rather than a new one, keeps any extras the launcher
        // set.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String enter(Activity activity, int field, String value) {
        // Resetting first means a toast left by an earlier call cannot satisfy an assert, and
        // assertNull can show that no toast appeared at all.
        ShadowToast.reset();
        ((EditText) activity.findViewById(field)).setText(value);
        activity.findViewById(R.id.calbutton).performClick();
        return ((TextView) activity.findViewById(R.id.calresult)).getText().toString();
    }

    private static String rowText(ListAdapter adapter, ListView list, int position, int textId) {
        // Passing a null convertView makes the adapter inflate a new row, so rows can be read
        // whether or not the list has laid them out.
        return ((TextView) adapter.getView(position, null, list).findViewById(textId)).getText().toString();
    }

    @Test
    public void tutorialTilesListTheirTopics() {
        MainActivity main = MainActivityTest.mainWithSection(0);
        main.findViewById(R.id.organic_chemistry).performClick();
        // getNextStartedActivity consumes each start in turn, so the later call returns the
        // inorganic tile's intent rather than this one.
        Activity organic = Robolectric.buildActivity(OrganicTutorialActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = (ListView) organic.findViewById(R.id.list);
        assertEquals(23, list.getAdapter().getCount());
        assertEquals("Introduction to Organic Chemistry", rowText(list.getAdapter(), list, 0, R.id.item_name));

        main.findViewById(R.id.inorganic_chemistry).performClick();
        Activity inorganic = Robolectric.buildActivity(InorganicTutorialActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        list = (ListView) inorganic.findViewById(R.id.list);
        assertEquals(18, list.getAdapter().getCount());
        assertEquals("Atomic Structure", rowText(list.getAdapter(), list, 0, R.id.item_name));
    }

    @Test
    public void aminoAcidRowOpensItsDescriptionAndProperties() {
        MainActivity main = MainActivityTest.mainWithSection(3);
        ((ListView) main.findViewById(R.id.amino_acid)).performItemClick(null, 7, 7);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(7, intent.getIntExtra("AMINOACID_ID", -1));

        AminoAcidActivity activity = Robolectric.buildActivity(AminoAcidActivity.class, intent).setup().get();
        assertEquals("Glycine", ((TextView) activity.findViewById(R.id.amino_name)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.amino_description)).getText().toString().startsWith("Glycine is the simplest"));
        // The symbol text keeps a trailing space here, which is why the loop below trims before
        // comparing.
        assertEquals("Gly ", ((TextView) activity.findViewById(R.id.symbol)).getText().toString());
        assertEquals("C2H5NO2", ((TextView) activity.findViewById(R.id.molecular_formula)).getText().toString());

        // Each row holds the AMINOACID_ID extra, a view id and the expected trimmed text; the
        // intents are built directly, without a list click, so only the extra selects the amino
        // acid.
        Object[][] expected = {{0, R.id.molecular_formula, "C3H7NO2"}, {9, R.id.solubility, "34.4 g/L (25 oC)"},
                {13, R.id.molecular_formula, "C9H11NO2"}, {15, R.id.symbol, "Ser"},
                {17, R.id.iupac, "2 Amino 3 (1H-indol-3-yl) propanoic acid"},
                {18, R.id.iupac, "2 Amino 3 (4-hydroxyphenyl) propanoic acid"}};
        for (Object[] row : expected) {
            intent = new Intent(main, AminoAcidActivity.class).putExtra("AMINOACID_ID", (Integer) row[0]);
            activity = Robolectric.buildActivity(AminoAcidActivity.class, intent).setup().get();
            assertEquals(row[2], ((TextView) activity.findViewById((Integer) row[1])).getText().toString().trim());
        }
    }

    @Test
    public void elementLookUpTrimsAndUpperCasesTheSymbol() {
        ChemicalElementActivity activity = openTool(0, ChemicalElementActivity.class);
        // Lower-case "na" and the space-padded " Cl " are both found, so the input is trimmed and
        // upper-cased before lookup.
        assertTrue(enter(activity, R.id.element_input, "na").contains("Name: Sodium"));
        String chlorine = enter(activity, R.id.element_input, " Cl ");
        assertTrue(chlorine, chlorine.contains("Atomic Number: 17") && chlorine.contains("Atomic Mass: 35.45"));
        // A successful lookup leaves no toast, so the latest toast is still null after the reset.
        assertNull(ShadowToast.getTextOfLatestToast());

        enter(activity, R.id.element_input, "Xx");
        // The message echoes the symbol upper-cased, as XX.
        assertEquals("No element has the symbol XX", ShadowToast.getTextOfLatestToast());
        enter(activity, R.id.element_input, "  ");
        // Input that is only spaces counts as empty once trimmed.
        assertEquals("Please enter an element symbol", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void molarMassSumsTheFormulasAtomicMasses() {
        MolarMassCalculation activity = openTool(1, MolarMassCalculation.class);
        // Worked example: 2 × 1.008 + 15.999 = 18.015, and 40.078 + 2 × (15.999 + 1.008) = 74.092,
        // so bracket groups are multiplied by the count that follows them.
        assertEquals("The molar mass of H2O is 18.0150 g/mol", enter(activity, R.id.formula_input, "H2O"));
        assertEquals("The molar mass of Ca(OH)2 is 74.0920 g/mol", enter(activity, R.id.formula_input, "Ca(OH)2"));
        assertTrue(enter(activity, R.id.formula_input, "C6H12O6").endsWith(" 180.1560 g/mol"));
        // A capital letter starts a new symbol and a lower-case letter continues it, so Co is one
        // element while CO is carbon plus oxygen.
        assertTrue(enter(activity, R.id.formula_input, "Co").endsWith(" 58.9330 g/mol"));
        assertTrue(enter(activity, R.id.formula_input, "CO").endsWith(" 28.0100 g/mol"));
        // Nested brackets multiply outward: 4 × 39.098 + 55.845 + 6 × (12.011 + 14.007) = 368.345.
        assertTrue(enter(activity, R.id.formula_input, "K4(Fe(CN)6)").endsWith(" 368.3450 g/mol"));
    }

    @Test
    public void molarMassToastsOnAnEmptyFieldAnUnknownSymbolOrOpenBrackets() {
        MolarMassCalculation activity = openTool(1, MolarMassCalculation.class);
        enter(activity, R.id.formula_input, "");
        assertEquals("Please enter a chemical formula", ShadowToast.getTextOfLatestToast());
        enter(activity, R.id.formula_input, "Xy2O");
        // The message names the unknown symbol without its count, so it reads Xy rather than Xy2.
        assertEquals("Unknown element symbol: Xy", ShadowToast.getTextOfLatestToast());
        enter(activity, R.id.formula_input, "h2o");
        // Lower-case h is rejected, so symbols here are case-sensitive, unlike the element lookup.
        assertEquals("Unknown element symbol: h", ShadowToast.getTextOfLatestToast());
        enter(activity, R.id.formula_input, "Ca(OH2");
        // An unclosed "(" and an unmatched ")" both give the bracket message, with the formula
        // echoed back.
        assertEquals("Check the brackets in Ca(OH2", ShadowToast.getTextOfLatestToast());
        enter(activity, R.id.formula_input, "CaOH)2");
        assertEquals("Check the brackets in CaOH)2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compoundsListShowsEveryDictionaryRowInOrder() {
        ChemicalCompoundsActivity activity = openTool(5, ChemicalCompoundsActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        // Each item is a map, and its "word" value must appear in that row's text1 at the same
        // index, so the rows keep the data's order.
        assertEquals(33, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("unchecked")
            Map<String, String> row = (Map<String, String>) adapter.getItem(i);
            assertEquals(row.get("word"), rowText(adapter, list, i, android.R.id.text1));
        }
        assertEquals("Acetic acid", rowText(adapter, list, 0, android.R.id.text1));
        assertTrue(rowText(adapter, list, 0, android.R.id.text2).startsWith("CH3COOH."));
        assertEquals("Water", rowText(adapter, list, 32, android.R.id.text1));
    }
}
