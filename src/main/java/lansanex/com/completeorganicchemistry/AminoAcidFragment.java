/*
 * Shows a fixed list of twenty amino acid names, all with the same icon, and opens a detail screen
 * for the row tapped. onCreateView inflates the layout and fills the list view through
 * TutorialAdapter with the items from getListItemData. It then registers a click listener that
 * sends the tapped row's position to AminoAcidActivity.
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

public class AminoAcidFragment extends Fragment {

    /**
     * Kept as a field only so that onCreateView can attach the adapter and the click listener.
     */
    private ListView aminoAcid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amino_acid, container, false);
        aminoAcid = (ListView)view.findViewById(R.id.amino_acid);

        List<ItemObject> aminoAcids = getListItemData();
        // The adapter gets the hosting activity as its context, so this runs only while the
        // fragment is attached, as it is during onCreateView.
        TutorialAdapter aminoAdapter = new TutorialAdapter(getActivity(), aminoAcids);
        aminoAcid.setAdapter(aminoAdapter);

        aminoAcid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), AminoAcidActivity.class);
                // The row index is the only key passed on, so the order in getListItemData is the
                // contract: tapping Cysteine, the fifth row, sends 4.
                intent.putExtra("AMINOACID_ID", position);
                startActivity(intent);
            }
        });


        return view;
    }


    /**
     * Builds a new list on each call, so every created view gets its own copy. Positions run from
     * 0 for Alanine to 19 for Valine, so inserting or reordering entries shifts the index that
     * each later name sends.
     */
    private List<ItemObject> getListItemData(){
        List<ItemObject> listViewItems = new ArrayList<>();

        listViewItems.add(new ItemObject("Alanine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Arginine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Asparagine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Aspartic acid", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Cysteine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Glutamine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Glutamic acid", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Glycine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Histidine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Isoleucine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Leucine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Lysine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Methionine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Phenylalanine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Proline", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Serine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Threonine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Tryptophan", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Tyrosine", R.drawable.navigationicon));
        listViewItems.add(new ItemObject("Valine", R.drawable.navigationicon));

        return listViewItems;

    }

}
