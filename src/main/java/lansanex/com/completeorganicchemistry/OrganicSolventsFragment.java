/*
 * Shows a fixed catalogue of 41 organic solvents, each paired with a drawable, in a three-column
 * staggered grid. When the view is built, onCreateView inflates the layout and finds the
 * RecyclerView. It then attaches a vertical staggered grid manager, builds the solvent list with
 * getListItemData and hands that list to SolventRecyclerViewAdapter. The list is rebuilt on every
 * view creation and nothing else in the fragment keeps it.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lansanex.com.completeorganicchemistry.adapters.ItemObjects;
import lansanex.com.completeorganicchemistry.adapters.SolventRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrganicSolventsFragment extends Fragment {

    /**
     * Only assigned and read inside onCreateView, and each call replaces it with a new manager for
     * the newly inflated RecyclerView.
     */
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * The framework recreates fragments through a public no-argument constructor, so adding
     * parameters here would break restoring the fragment; data must come through arguments
     * instead.
     */
    public OrganicSolventsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and attaching it here as well would make that later add fail.
        View rootView = inflater.inflate(R.layout.fragment_organic_solvents, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // measuring itself again when items change.
        recyclerView.setHasFixedSize(true);
        // Three vertical spans: items flow down in three columns of uneven height.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The list is fully built before the adapter is created, so the adapter sees all 41
        // entries from its first layout pass.
        List<ItemObjects> staggeredList = getListItemData();

        // Passes the application context rather than the activity itself; getActivity() is
        // available here because onCreateView runs while the fragment is attached.
        SolventRecyclerViewAdapter rcAdapter = new SolventRecyclerViewAdapter(getActivity().getApplicationContext(), staggeredList);
        recyclerView.setAdapter(rcAdapter);

        return rootView;
    }

    /**
     * Position in the returned list is the grid position, and item n (0-based) uses drawable
     * sol(n+1), for example index 3 is Benzene with sol4. Adding, removing or reordering an entry
     * shifts every later position, so each name must stay beside its own drawable.
     */
    private List<ItemObjects> getListItemData(){
        List<ItemObjects> listViewItems = new ArrayList<ItemObjects>();
        listViewItems.add(new ItemObjects("Acetic acid", R.drawable.sol1));
        listViewItems.add(new ItemObjects("Acetone", R.drawable.sol2));
        listViewItems.add(new ItemObjects("Acetonitrile", R.drawable.sol3));
        listViewItems.add(new ItemObjects("Benzene", R.drawable.sol4));
        listViewItems.add(new ItemObjects("1-butanol", R.drawable.sol5));
        listViewItems.add(new ItemObjects("2-butanol", R.drawable.sol6));
        listViewItems.add(new ItemObjects("2-butanone", R.drawable.sol7));
        listViewItems.add(new ItemObjects("t-butyl alcohol", R.drawable.sol8));
        listViewItems.add(new ItemObjects("Carbon tetrachloride", R.drawable.sol9));
        listViewItems.add(new ItemObjects("Chlorobenzene", R.drawable.sol10));
        listViewItems.add(new ItemObjects("Chloroform", R.drawable.sol11));
        listViewItems.add(new ItemObjects("Cyclohexane", R.drawable.sol12));
        listViewItems.add(new ItemObjects("1,2-dichloroethane", R.drawable.sol13));


        listViewItems.add(new ItemObjects("Diethylene glycol", R.drawable.sol14));
        listViewItems.add(new ItemObjects("Diethyl ether", R.drawable.sol15));
        listViewItems.add(new ItemObjects("Diglyme", R.drawable.sol16));
        listViewItems.add(new ItemObjects("1,2-dimethoxy-ethane", R.drawable.sol17));
        listViewItems.add(new ItemObjects("Dimethyl-formamide", R.drawable.sol18));
        listViewItems.add(new ItemObjects("Dimethyl sulfoxide", R.drawable.sol19));
        listViewItems.add(new ItemObjects("1,4-dioxane", R.drawable.sol20));

        listViewItems.add(new ItemObjects("Ethanol", R.drawable.sol21));
        listViewItems.add(new ItemObjects("Ethyl acetate", R.drawable.sol22));
        listViewItems.add(new ItemObjects("Ethylene glycol", R.drawable.sol23));
        listViewItems.add(new ItemObjects("Glycerin", R.drawable.sol24));
        listViewItems.add(new ItemObjects("Heptane", R.drawable.sol25));

        listViewItems.add(new ItemObjects("Methanol", R.drawable.sol26));
        listViewItems.add(new ItemObjects("Methyl t-butyl ether", R.drawable.sol27));
        listViewItems.add(new ItemObjects("Methylene chloride", R.drawable.sol28));
        listViewItems.add(new ItemObjects("N-methyl-2-pyrrolidinone", R.drawable.sol29));
        listViewItems.add(new ItemObjects("Nitromethane", R.drawable.sol30));

        listViewItems.add(new ItemObjects("Pentane", R.drawable.sol31));
        listViewItems.add(new ItemObjects("1-propanol", R.drawable.sol32));
        listViewItems.add(new ItemObjects("2-propanol", R.drawable.sol33));
        listViewItems.add(new ItemObjects("Pyridine", R.drawable.sol34));
        listViewItems.add(new ItemObjects("Tetrahydrofuran", R.drawable.sol35));

        listViewItems.add(new ItemObjects("Toluene", R.drawable.sol36));
        listViewItems.add(new ItemObjects("Triethyl amine", R.drawable.sol37));
        listViewItems.add(new ItemObjects("Water", R.drawable.sol38));
        listViewItems.add(new ItemObjects("O-xylene", R.drawable.sol39));
        listViewItems.add(new ItemObjects("M-xylene", R.drawable.sol40));
        listViewItems.add(new ItemObjects("P-xylene", R.drawable.sol41));
        return listViewItems;
    }

}
