package lansanex.com.completeorganicchemistry;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application class: it hands every screen the analytics tracker it reports to.
 */
public class AnalyticsApplication extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    /**
     * Creates the tracker for a name on first use and hands out the same one afterwards.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTrackers.put(trackerId, analytics.newTracker(getString(R.string.ga_tracking_id)));
        }
        return mTrackers.get(trackerId);
    }
}
