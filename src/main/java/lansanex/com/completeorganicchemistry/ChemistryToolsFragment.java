/*
 * Shows six tool tiles in a grid and opens the matching screen for the tile tapped. onCreateView
 * builds the tiles with getAllItemObject and hands them to GridAdapter. Its click listener maps
 * the tile position to an activity through a switch. The tile list and the switch must stay in the
 * same order, since the position is the only link between them.
 */
package lansanex.com.completeorganicchemistry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import lansanex.com.completeorganicchemistry.adapters.GridAdapter;
import lansanex.com.completeorganicchemistry.adapters.ItemObject;

import java.util.ArrayList;
import java.util.List;

public class ChemistryToolsFragment extends Fragment  {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_chemistry_tools, container, false);

        GridView gridView = (GridView) rootView.findViewById(R.id.gridview);

        List<ItemObject> gridWords = getAllItemObject();
        GridAdapter gridAdapter = new GridAdapter(getActivity().getApplicationContext(), gridWords);
        gridView.setAdapter(gridAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Starts as null and is set by the matching case. Positions 0 to 5 each map to one
                // screen: for example, tapping Periodic Table, the fifth tile, gives position 4
                // and opens PeriodicTableActivity.
                Intent intent = null;
                switch (position) {
                    case 0:
                        intent = new Intent(getActivity().getApplicationContext(), ChemicalElementActivity.class);
                        break;
                    case 1:
                        intent = new Intent(getActivity().getApplicationContext(), MolarMassCalculation.class);
                        break;
                    case 2:
                        intent = new Intent(getActivity().getApplicationContext(), MassSolutionActivity.class);
                        break;
                    case 3:
                        intent = new Intent(getActivity().getApplicationContext(), StockSolutionActivity.class);
                        break;
                    case 4:
                        intent = new Intent(getActivity().getApplicationContext(), PeriodicTableActivity.class);
                        break;
                    case 5:
                        intent = new Intent(getActivity().getApplicationContext(), ChemicalCompoundsActivity.class);
                }
                // Launched through the hosting activity with an intent built on the application
                // context, so this runs only while the fragment is attached.
                getActivity().startActivity(intent);
            }
        });



        return rootView;
    }

    /**
     * Returns a new list on each call. Tile i here must match case i in the click listener, so
     * adding a tool means adding both an entry and a case at the same index.
     */
    private List<ItemObject> getAllItemObject(){
        List<ItemObject> items = new ArrayList<>();
        items.add(new ItemObject("Chemical Elements", R.drawable.iconone));
        items.add(new ItemObject("Molar Mass Calculation", R.drawable.icontwo));
        items.add(new ItemObject("Mass in Molar Solution", R.drawable.iconthree));
        items.add(new ItemObject("Stock Sol Calculation", R.drawable.iconfour));
        items.add(new ItemObject("Periodic Table", R.drawable.iconfive));
        items.add(new ItemObject("Chemical Compounds", R.drawable.iconsix));

        return items;
    }
}
