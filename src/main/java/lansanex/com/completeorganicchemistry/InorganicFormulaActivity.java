/*
 * Builds a fixed list of ten FormulaObject cards in code and shows them through
 * FormulaRecyclerViewAdapter, which renders the formula and description strings as HTML. No
 * database is read. The list is rebuilt on every onCreate, and the order of the add calls is the
 * order on screen.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import lansanex.com.completeorganicchemistry.adapters.FormulaObject;
import lansanex.com.completeorganicchemistry.adapters.FormulaRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the formula cards of the main classes of inorganic compounds in a vertical RecyclerView.
 */
public class InorganicFormulaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the organic formula layout, so that layout must hold recycler_view as well as the
        // toolbar and adView that setUpScreen looks up.
        setUpScreen(R.layout.activity_organic_formula);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // A RecyclerView lays out no items without a layout manager; LinearLayoutManager stacks
        // the cards vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FormulaRecyclerViewAdapter(this, getListItemData()));
    }

    /**
     * Name, general formula and description of each class, with the same HTML markup as the
     * organic cards. M stands for a metal, E for any element, X for a halogen
     * and A for the anion of an acid.
     */
    private List<FormulaObject> getListItemData() {
        // The sub and sup tags become subscripts and superscripts when the adapter passes these
        // strings to Html.fromHtml, so the Oxide formula shows x and y lowered after E and O.
        List<FormulaObject> listViewItems = new ArrayList<>();
        // Each continued description string starts with a space because + joins the halves with
        // nothing between them: "with" + " one" gives "with one".
        listViewItems.add(new FormulaObject("Oxide", "E<sub>x</sub>O<sub>y</sub>", "An oxide is a compound of oxygen with" +
                " one other element, such as sodium oxide Na<sub>2</sub>O or carbon dioxide CO<sub>2</sub>."));
        listViewItems.add(new FormulaObject("Acid", "H<sub>n</sub>A", "An acid gives hydrogen ions (H<sup>+</sup>) in water," +
                " as hydrochloric acid HCl and sulfuric acid H<sub>2</sub>SO<sub>4</sub> do."));
        listViewItems.add(new FormulaObject("Hydroxide", "M(OH)<sub>n</sub>", "A metal hydroxide is a base that gives" +
                " hydroxide ions (OH<sup>&#8722;</sup>) in water, as sodium hydroxide NaOH does."));
        listViewItems.add(new FormulaObject("Salt", "M<sub>x</sub>A<sub>y</sub>", "A salt is the ionic compound formed" +
                " with water when an acid neutralises a base, such as sodium chloride NaCl."));
        listViewItems.add(new FormulaObject("Halide", "MX<sub>n</sub>", "A halide is a compound of a halogen (F, Cl, Br" +
                " or I) with a less electronegative element, such as potassium bromide KBr."));
        listViewItems.add(new FormulaObject("Hydride", "EH<sub>n</sub>", "A hydride is a compound of hydrogen with another" +
                " element; in the ionic hydrides of the active metals, such as lithium hydride LiH, hydrogen is the H<sup>&#8722;</sup> ion."));
        // Charges are written as numeric character references, which Html.fromHtml turns into
        // characters just as it renders the tags.
        listViewItems.add(new FormulaObject("Carbonate", "M<sub>2</sub>(CO<sub>3</sub>)<sub>n</sub>", "A carbonate holds the" +
                " CO<sub>3</sub><sup>2&#8722;</sup> ion and gives off carbon dioxide with acids, as calcium carbonate CaCO<sub>3</sub> does."));
        listViewItems.add(new FormulaObject("Sulfate", "M<sub>2</sub>(SO<sub>4</sub>)<sub>n</sub>", "A sulfate is a salt of" +
                " sulfuric acid holding the SO<sub>4</sub><sup>2&#8722;</sup> ion, such as copper(II) sulfate CuSO<sub>4</sub>."));
        listViewItems.add(new FormulaObject("Nitrate", "M(NO<sub>3</sub>)<sub>n</sub>", "A nitrate is a salt of nitric acid" +
                " holding the NO<sub>3</sub><sup>&#8722;</sup> ion, such as potassium nitrate KNO<sub>3</sub>; nearly all nitrates dissolve in water."));
        listViewItems.add(new FormulaObject("Peroxide", "M<sub>2</sub>(O<sub>2</sub>)<sub>n</sub>", "A peroxide holds the" +
                " O<sub>2</sub><sup>2&#8722;</sup> group of two singly bonded oxygen atoms, as sodium peroxide Na<sub>2</sub>O<sub>2</sub>" +
                " and hydrogen peroxide H<sub>2</sub>O<sub>2</sub> do."));
        // Each call makes a new ArrayList, and the adapter is the only holder of it.
        return listViewItems;
    }
}
