/*
 * Builds a list of eighteen ItemObject rows in code, each with the same tutsicon drawable, and
 * hands it to TutorialAdapter on the shared list layout. Nothing is read from the database, unlike
 * the organic tutorial screen.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.widget.ListView;

import lansanex.com.completeorganicchemistry.adapters.ItemObject;
import lansanex.com.completeorganicchemistry.adapters.TutorialAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the inorganic chemistry tutorial topics, built here in display order.
 */
public class InorganicTutorialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_list must provide the list view as R.id.list, next to the toolbar and adView
        // that setUpScreen needs.
        setUpScreen(R.layout.activity_list);

        ListView tutorials = (ListView) findViewById(R.id.list);
        // The adapter gets a freshly built list, so recreating the activity rebuilds every row.
        tutorials.setAdapter(new TutorialAdapter(this, getListItemData()));
    }

    /**
     * To add a topic, insert an add call where it should appear; the first call becomes row 0.
     */
    private List<ItemObject> getListItemData() {
        List<ItemObject> listViewItems = new ArrayList<>();
        // Every row reuses tutsicon, so topics differ only in their title text.
        listViewItems.add(new ItemObject("Atomic Structure", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("The Periodic Table", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Chemical Bonding", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("The Mole Concept", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("States of Matter", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Acids, Bases and Salts", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Oxidation and Reduction", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Electrochemistry", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Chemical Equilibrium", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Rates of Reaction", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Energy Changes in Reactions", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Hydrogen and Water", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Alkali and Alkaline Earth Metals", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Halogens and Noble Gases", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Transition Metals", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Coordination Compounds", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Metallurgy", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Nuclear Chemistry", R.drawable.tutsicon));
        // Returns eighteen items, one for each add call above.
        return listViewItems;
    }
}
