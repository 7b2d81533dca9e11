/*
 * Shows the functional groups as a scrolling list and opens FunctionalGroupActivity for the tapped
 * row. onCreateView inflates the layout, fills a TutorialAdapter from getListItemData and attaches
 * a click listener. The listener sends only the row's position, under the extra key "FG". So the
 * order of entries in getListItemData is what ties each row to the screen that opens.
 */
package lansanex.com.completeorganicchemistry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import lansanex.com.completeorganicchemistry.adapters.ItemObject;
import lansanex.com.completeorganicchemistry.adapters.TutorialAdapter;

import java.util.ArrayList;
import java.util.List;

public class FunctionalGroupFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =  inflater.inflate(R.layout.fragment_functional_group, container, false);
        ListView functionalGroup = (ListView) rootView.findViewById(R.id.functional_group);
        // The adapter gets the application context of the host activity and a new list from
        // getListItemData. The intent built in the click listener uses the same context.
        TutorialAdapter tutorialAdapter = new TutorialAdapter(getActivity().getApplicationContext(), getListItemData());
        functionalGroup.setAdapter(tutorialAdapter);
        functionalGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity().getApplicationContext(), FunctionalGroupActivity.class);
                // Position is the zero-based row index. Tapping "Alkyne" sends 2 and tapping
                // "Amino acid" sends 20. Inserting or reordering entries in getListItemData
                // changes the number sent for every later row.
                intent.putExtra("FG", position);
                startActivity(intent);
            }
        });
        return rootView;
    }

    /**
     * Builds a new list of twenty-one entries on each call. Every entry has the same
     * navigationicon drawable, so only the label tells rows apart. The method is static and
     * package-visible, so other classes in the package can read the same labels without an
     * instance.
     */
    static List<ItemObject> getListItemData() {
        List<ItemObject> listViewItems = new ArrayList<>();
        listViewItems.add(new ItemObject("Alkane", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Alkene", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Alkyne", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Primary alcohol", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Secondary alcohol", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Tertiary alcohol", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Benzene", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Sulfide", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Alkyl Halide", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Ketone", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Ether", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Aldehyde", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Carboxylic Acid", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Primary amine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Secondary amine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Tertiary amine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Ester", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Amide", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Nitrile", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Imine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Amino acid", R.drawable.navigationicon));
        return listViewItems;
    }
}
