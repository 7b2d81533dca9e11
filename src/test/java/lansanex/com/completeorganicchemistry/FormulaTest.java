/*
 * Robolectric tests of the formula screens: the organic and inorganic formula card lists, the
 * functional group detail screen, and the periodic table picture. Each screen is started either
 * directly or from the intent the launcher starts after MainActivityTest.mainWithSection. Checks
 * read the first card's views or the detail views.
 */
package lansanex.com.completeorganicchemistry;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormulaTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void organicFormulasListTheirCardsWithRenderedMarkup() {
        OrganicFormulaActivity activity = Robolectric.buildActivity(OrganicFormulaActivity.class).setup().get();
        RecyclerView cards = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The count comes from the adapter, while getChildAt(0) works only because setup() has
        // laid out the RecyclerView and attached its first card.
        assertEquals(22, cards.getAdapter().getItemCount());
        assertEquals("Alkane", ((TextView) cards.getChildAt(0).findViewById(R.id.formula_name)).getText().toString());
        // getText().toString() drops any styling spans, so this compares only the plain characters
        // of the formula.
        assertEquals("CnH2n+2", ((TextView) cards.getChildAt(0).findViewById(R.id.formula)).getText().toString());
    }

    @Test
    public void inorganicTileOpensInorganicFormulas() {
        MainActivity main = MainActivityTest.mainWithSection(1);
        main.findViewById(R.id.inorganic_formula).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InorganicFormulaActivity.class.getName(), intent.getComponent().getClassName());

        InorganicFormulaActivity activity = Robolectric.buildActivity(InorganicFormulaActivity.class, intent).setup().get();
        RecyclerView cards = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(10, cards.getAdapter().getItemCount());
        assertEquals("Oxide", ((TextView) cards.getChildAt(0).findViewById(R.id.formula_name)).getText().toString());
    }

    @Test
    public void functionalGroupRowShowsThatGroupsCard() {
        // Each row holds the list position as a string (parsed below), the name, the formula and a
        // phrase expected in the description.
        String[][] expected = {{"0", "Alkane", "CnH2n+2", "simplest organic molecules"},
                {"19", "Imine", "R2C=NR'", "carbon-nitrogen double bond"},
                {"20", "Amino acid", "RCON", "combine to form proteins"}};
        for (String[] row : expected) {
            int position = Integer.parseInt(row[0]);
            // A fresh launcher for each row means getNextStartedActivity can return only this
            // row's start.
            MainActivity main = MainActivityTest.mainWithSection(2);
            ((ListView) main.findViewById(R.id.functional_group)).performItemClick(null, position, position);
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The FG extra equals the clicked position, and that is all the detail screen
            // receives.
            assertEquals(position, intent.getIntExtra("FG", -1));

            FunctionalGroupActivity activity = Robolectric.buildActivity(FunctionalGroupActivity.class, intent).setup().get();
            assertEquals(row[1], text(activity, R.id.formula_name));
            assertEquals(row[2], text(activity, R.id.formula));
            assertTrue(text(activity, R.id.formula_description).contains(row[3]));
        }
    }

    @Test
    public void periodicTableCellShowsThePicture() {
        MainActivity main = MainActivityTest.mainWithSection(5);
        ((android.widget.GridView) main.findViewById(R.id.gridview)).performItemClick(null, 4, 4);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PeriodicTableActivity.class.getName(), intent.getComponent().getClassName());

        PeriodicTableActivity activity = Robolectric.buildActivity(PeriodicTableActivity.class, intent).setup().get();
        ImageView picture = (ImageView) activity.findViewById(R.id.periodic_table);
        // getCreatedFromResId shows which drawable resource the ImageView holds, which a Drawable
        // by itself does not expose.
        assertEquals(R.drawable.periodic_table, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
