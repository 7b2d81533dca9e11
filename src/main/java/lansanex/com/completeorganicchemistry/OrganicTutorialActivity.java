/*
 * Reads the tutorial list from DbBackend and shows it through TutorialAdapter on the shared list
 * layout.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.widget.ListView;

import lansanex.com.completeorganicchemistry.adapters.TutorialAdapter;
import lansanex.com.completeorganicchemistry.database.DbBackend;

/**
 * Lists the organic chemistry tutorial topics held in the database's tutorial table.
 */
public class OrganicTutorialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_list);

        DbBackend dbBackend = new DbBackend(this);
        ListView tutorials = (ListView) findViewById(R.id.list);
        tutorials.setAdapter(new TutorialAdapter(this, dbBackend.getAllTutorialList()));
        // Closed once getAllTutorialList has returned and its list is in the adapter, so the
        // screen keeps no connection open.
        dbBackend.closeDbConnection();
    }
}
