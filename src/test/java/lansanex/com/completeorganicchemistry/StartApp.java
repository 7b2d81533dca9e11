/*
 * Finds the app's launcher activity through the package manager and builds it through the full
 * lifecycle. It then prints the activity's title, each navigation drawer label, and the visible
 * text under the content frame.
 */
package lansanex.com.completeorganicchemistry;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: launches the manifest's launcher activity in Robolectric, the app's
 * host here, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Class.forName fails for an unknown class and asSubclass fails for a non-Activity; either
        // error ends the test through its throws clause.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("== " + launcher.getSimpleName() + ": " + activity.getTitle());
        System.out.println("-- navigation:");
        ListView navigation = (ListView) activity.findViewById(R.id.left_drawer);
        for (int i = 0; i < navigation.getAdapter().getCount(); i++) {
            // Passing a null convertView makes the adapter build a fresh row for each position,
            // which is read for its item_name label.
            System.out.println("   " + ((TextView) navigation.getAdapter().getView(i, null, navigation).findViewById(R.id.item_name)).getText());
        }
        System.out.println("-- first section:");
        printTexts(activity.findViewById(R.id.content_frame));
    }

    /**
     * Prints depth-first in child order. Visibility is checked only on TextViews, so groups that
     * are not visible are still searched and their visible TextViews still print.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
