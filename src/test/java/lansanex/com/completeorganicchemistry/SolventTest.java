/*
 * Checks that a solvent card in the main screen's list starts SolventActivity for that card's
 * position, and that the activity shows the matching details. The test reaches SolventActivity two
 * ways: by clicking a card and building from the captured intent, and by building it directly from
 * hand-made intents with chosen "SOLVENT" extras.
 */
package lansanex.com.completeorganicchemistry;

import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SolventTest {

    @Test
    public void solventCardOpensThatSolventsDetails() {
        MainActivity main = MainActivityTest.mainWithSection(4);
        // The RecyclerView comes from a MainActivity returned by
        // MainActivityTest.mainWithSection(4).
        RecyclerView cards = (RecyclerView) main.findViewById(R.id.recycler_view);
        assertEquals(41, cards.getAdapter().getItemCount());
        // Clicking the third card, at child index 2, must yield extra 2. The position passes
        // straight through, so Acetonitrile and sol3 belong to index 2.
        cards.getChildAt(2).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The default of -1 makes a missing extra fail this assertion.
        assertEquals(2, intent.getIntExtra("SOLVENT", -1));

        SolventActivity activity = Robolectric.buildActivity(SolventActivity.class, intent).setup().get();
        assertEquals("Acetonitrile", ((TextView) activity.findViewById(R.id.solvent_name)).getText().toString());
        assertEquals("C2H3N", ((TextView) activity.findViewById(R.id.solvent_formula)).getText().toString());
        assertEquals("81.65", ((TextView) activity.findViewById(R.id.solvent_boiling_point)).getText().toString());
        assertEquals(R.drawable.sol3, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.solvent_image)).getDrawable()).getCreatedFromResId());

        // Each row is {extra, formula, weight}. Extras 31 and 32 expect the same formula and
        // weight.
        String[][] expected = {{"12", "C2H4Cl2", "98.96"}, {"14", "C4H10O", "74.12"}, {"28", "C5H9NO", "99.13"},
                {"31", "C3H8O", "60.10"}, {"32", "C3H8O", "60.10"}};
        for (String[] row : expected) {
            SolventActivity solvent = Robolectric.buildActivity(SolventActivity.class,
                    new Intent(main, SolventActivity.class).putExtra("SOLVENT", Integer.parseInt(row[0]))).setup().get();
            // Trimming makes surrounding whitespace in the shown text irrelevant.
            assertEquals(row[1], ((TextView) solvent.findViewById(R.id.solvent_formula)).getText().toString().trim());
            assertEquals(row[2], ((TextView) solvent.findViewById(R.id.solvent_weight)).getText().toString().trim());
        }

        // The Up arrow that SolventActivity enables leads to its declared parent.
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityName(activity));
    }
}
