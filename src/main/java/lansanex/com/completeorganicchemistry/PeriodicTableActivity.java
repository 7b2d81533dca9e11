/*
 * Only inflates activity_periodic_table through setUpScreen, which also needs that layout's
 * toolbar and adView.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;

/**
 * Shows the periodic table picture.
 */
public class PeriodicTableActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_periodic_table);
    }
}
