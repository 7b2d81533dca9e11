/*
 * Robolectric tests of MainActivity's navigation drawer and analytics. They cover the default
 * section at launch, switching sections by drawer position, a quiz entry that starts an activity
 * instead of a fragment, and a screen-view hit reaching the app's tracker. mainWithSection is
 * shared with the other test classes as their way into a section.
 */
package lansanex.com.completeorganicchemistry;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher and picks a navigation entry. */
    static MainActivity mainWithSection(int position) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) activity.findViewById(R.id.left_drawer)).performItemClick(null, position, position);
        // Fragment transactions commit asynchronously, so idling the main looper makes the
        // section's views findable before callers use them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shownSection(MainActivity activity) {
        // content_frame holds whichever section fragment is showing.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void launcherShowsArticlesAndTheNavigation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shownSection(activity) instanceof ArticleFragment);
        assertEquals("Articles", activity.getSupportActionBar().getTitle());
        ListView navigation = (ListView) activity.findViewById(R.id.left_drawer);
        assertEquals(11, navigation.getAdapter().getCount());
    }

    @Test
    public void sectionEntryShowsItsFragmentAndQuizEntryStartsItsActivity() {
        MainActivity activity = mainWithSection(5);
        assertTrue(shownSection(activity) instanceof ChemistryToolsFragment);
        assertEquals("Chemistry Tools", activity.getSupportActionBar().getTitle());

        ((ListView) activity.findViewById(R.id.left_drawer)).performItemClick(null, 8, 8);
        // The quiz entry starts an activity, and the test checks the started class.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChemistryAntonymActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void screenHitReachesTheTracker() {
        AnalyticsApplication application = (AnalyticsApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(OrganicFormulaActivity.class).setup();
        Tracker tracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        // Both calls return the same Tracker, so the hits sent during the activity's setup are on
        // this object.
        assertTrue(tracker == application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER));
        // The newest hit is the activity's screen view; "&cd" carries the screen name and "&t" the
        // hit type, as in the Analytics hit map.
        Map<String, String> lastHit = tracker.getSentHits().get(tracker.getSentHits().size() - 1);
        assertEquals("OrganicFormulaActivity", lastHit.get("&cd"));
        assertEquals("screenview", lastHit.get("&t"));
    }
}
