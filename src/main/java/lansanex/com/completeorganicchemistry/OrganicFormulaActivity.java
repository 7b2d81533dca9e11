/*
 * Shows a scrolling list of functional groups, each with a general formula and a short
 * description, on a screen that also carries a toolbar, a banner ad and an analytics screen view.
 * onCreate gives the RecyclerView a vertical LinearLayoutManager and a FormulaRecyclerViewAdapter
 * fed by getListItemData. The list is built once per onCreate, and nothing in this class changes
 * it afterwards. onDestroy releases the ad view.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import lansanex.com.completeorganicchemistry.adapters.FormulaObject;
import lansanex.com.completeorganicchemistry.adapters.FormulaRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrganicFormulaActivity extends ActionBarActivity {

    private RecyclerView recyclerView;
    /**
     * Kept as a field so that onDestroy can release the ad loaded in onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below looks up views in this layout.
        setContentView(R.layout.activity_organic_formula);
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd only starts the request; the ad fills in when it returns, without holding up
        // onCreate.
        mAdView.loadAd(adRequest);
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        // The screen name is the class's simple name, OrganicFormulaActivity, so renaming the
        // class changes how visits to this screen are reported.
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // A RecyclerView lays out no rows without a layout manager. This one stacks the rows
        // vertically, which is LinearLayoutManager's default.
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayout);
        // The activity itself is passed as the context, along with a new list from
        // getListItemData.
        FormulaRecyclerViewAdapter rcAdapter = new FormulaRecyclerViewAdapter(OrganicFormulaActivity.this, getListItemData());
        recyclerView.setAdapter(rcAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_organic_formula, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no further action, and other items go to the
            // superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new list of twenty-two entries on each call, each holding a name, a formula and a
     * description in that order. The formula and description strings carry HTML: <sub> and <sup>
     * for lowered and raised text, and numeric entities for symbols. They read correctly only
     * where they are rendered as HTML; elsewhere the tags show as literal text. The method is
     * static and package-visible, so it can be called without an instance.
     */
    static List<FormulaObject> getListItemData() {
        List<FormulaObject> listViewItems = new ArrayList<>();
        // C<sub>n</sub>H<sub>2n+2</sub> renders as CnH2n+2 with the n and the 2n+2 lowered, so for
        // n = 2 the formula reads C2H6.
        listViewItems.add(new FormulaObject("Alkane", "C<sub>n</sub>H<sub>2n+2</sub>", "Alkanes are the simplest organic molecules, consisting of only carbon and hydrogen" +
                " and with only single bonds between carbon atoms. Alkanes are used as the basis for naming the majority of organic compounds"));
        // &#8722; is the Unicode minus sign, used in place of a hyphen in the carbon–carbon bond
        // text.
        listViewItems.add(new FormulaObject("Alkene","C<sub>n</sub>H<sub>2n</sub>", "An alkene is an unsaturated hydrocarbon that contains at least one carbon &#8722;" +
                " carbon double bond. Alkene, olefin, and olefine are used often interchangeably."));
        listViewItems.add(new FormulaObject("Alkyne","C<sub>n</sub>H<sub>2n-2</sub>", "An alkyne is an unsaturated hydrocarbon containing at least one carbon &#8722;" +
                " carbon triple bond between two carbon atoms. The simplest acyclic alkynes with only one triple bond and no other functional groups form a homologous series. "));
        listViewItems.add(new FormulaObject("Primary alcohol","C<sub>n</sub>H<sub>2n+2</sub>O", "A primary alcohol is an alcohol which has the hydroxyl group connected to a primary carbon" +
                " atom. It can also be defined as a molecule containing a 'CH2OH' group."));
        listViewItems.add(new FormulaObject("Secondary alcohol", "C<sub>n</sub>H<sub>2n+2</sub>O","A secondary alcohol is a compound in which a hydroxy group, &#8722;OH," +
                " is attached to a saturated carbon atom which has two other carbon atoms attached to it."));
        listViewItems.add(new FormulaObject("Tertiary alcohol","C<sub>n</sub>H<sub>2n+2</sub>O", "A tertiary alcohol is a compound in which a hydroxy group, &#8722;OH," +
                " is attached to a saturated carbon atom which has three other carbon atoms attached to it"));
        // The benzene description also carries <sub> tags, so the description field needs HTML
        // rendering just as the formula does.
        listViewItems.add(new FormulaObject("Benzene","C<sub>n</sub>H<sub>2n</sub>", "Benzene is an important organic chemical compound with the chemical formula C<sub>6</sub>H<sub>6</sub>." +
                " Its molecule is composed of 6 carbon atoms joined in a ring, with 1 hydrogen atom attached to each carbon atom."));
        // <sup>2-</sup> raises the charge, while <sup>1</sup> and <sup>2</sup> number the two R
        // groups.
        listViewItems.add(new FormulaObject("Sulfide", "S<sup>2-</sup>","A Sulfide is a functional group that has the structure R<sup>1</sup>-S-R<sup>2</sup>. " +
                "  Like many other sulfur-containing compounds, volatile thioethers characteristically have foul odors."));
        // Plain-text formulas such as R-X, RCOR' and ROR' carry no markup and display the same
        // whether or not they are rendered as HTML.
        listViewItems.add(new FormulaObject("Alkyl Halide","R-X", "Alkyl Halide or Haloalkanes  are a group of chemical compounds, consisting of alkanes," +
                " such as methane or ethane, with one or more halogens linked, fluorine, chlorine, bromine or iodine, forming an organic halide."));
        listViewItems.add(new FormulaObject("Ketone", "RCOR'","Ketones are either the functional group characterized by a carbonyl group (O=C) linked" +
                " to two other carbon atoms or a compound that contains this functional group."));
        listViewItems.add(new FormulaObject("Ether", "ROR'","Ether is the general name for a class of chemical compounds which contain an oxygen atom " +
                "connected to two (substituted) alkyl groups.  A typical example is the solvent and anesthetic, diethyl ether, commonly referred to simply as ether."));
        listViewItems.add(new FormulaObject("Aldehyde", "C<sub>n</sub>H<sub>2n</sub>O","An Aldehyde is an organic compound containing a terminal carbonyl group. " +
                " This functional group,  which consists of a carbon atom which is bonded to a hydrogen atom and double-bonded to an oxygen atom (chemical formula O=CH-), is called the aldehyde group."));
        // Each description is one string made of literals joined with +. The spaces at each join
        // are part of the text, so dropping one runs two words together.
        listViewItems.add(new FormulaObject("Carboxylic Acid","C<sub>n</sub>H<sub>2n</sub>O<sub>2</sub>","Carboxylic Acids are organic acids characterized by the presence of a carboxyl group, which has " +
                "the formula -C(=O)OH, usually written -COOH.   Carboxylic acids are Bronsted Acids"));
        listViewItems.add(new FormulaObject("Primary amine","C<sub>n</sub>H<sub>2n+3</sub>N", "Primary amines arise when one of three hydrogen atoms in ammonia is replaced by an alkyl or aromatic. " +
                "Important primary alkyl amines include methylamine, ethanolamine (2-aminoethanol), and the buffering agent."));
        listViewItems.add(new FormulaObject("Secondary amine","C<sub>n</sub>H<sub>2n+3</sub>N", "Secondary amines have two organic substituents " +
                "(alkyl, aryl or both) bound to N together with one hydrogen (or no hydrogen if one of the substituent bonds is double). "));
        listViewItems.add(new FormulaObject("Tertiary amine","C<sub>n</sub>H<sub>2n+3</sub>N", "In tertiary amines, all three hydrogen atoms are replaced" +
                " by organic substituents. Examples include trimethylamine, which has a distinctively fishy smell, or triphenylamine"));
        listViewItems.add(new FormulaObject("Ester","RCOOR'", "Esters are produced by a reversible reaction between an alcohol and a " +
                "carboxylic acid which causes loss of water and the formation of an ester. Usually, esters are derived from a carboxylic acid and an alcohol."));
        listViewItems.add(new FormulaObject("Amide","C<sub>n</sub>H<sub>2n+1</sub>ON", "An Amide is one of two kinds of compounds: " +
                "a carbonyl group (C=O) linked to a nitrogen atom (N), or a compound that contains this functional group; or a particular kind of nitrogen anion."));
        // &#8801; is the identical-to sign, used to draw the carbon–nitrogen triple bond. It
        // appears twice in the description.
        listViewItems.add(new FormulaObject("Nitrile","C<sub>n</sub>H<sub>2n+3</sub>N", "A Nitrile is any organic compound which has a -C&#8801;N functional group.  " +
                "In the -C&#8801;N group, the carbon atom and the nitrogen atom are triple bonded together.  The prefix cyano- is used in chemical nomenclature to indicate the presence " +
                "of a nitrile group in a molecule."));
        listViewItems.add(new FormulaObject("Acid Chlorine","C<sub>n</sub>H<sub>2n-1</sub>OCl", "Acid chlorides are a class or category of organic chemical compounds " +
                "that include a part consisting of an oxygen atom to which a single chlorine atom is also attached. It has vary in size up to very long molecules."));
        listViewItems.add(new FormulaObject("Imine","R2C=NR'", "An Imine is a functional group or chemical compound containing a carbon-nitrogen double bond.  " +
                "Imines, due to their diverse reactivity, are common substrates in a wide variety of transformations."));
        listViewItems.add(new FormulaObject("Amino acid", "RCON",
                "Amino acids are organic compounds that combine to form proteins. Amino acids and proteins are the building blocks of life. An Amino is represented by both an NH2 and a Carboxyl (COOH)"));
        // Each caller gets its own list, so changes an adapter makes to it do not carry over to
        // later calls.
        return listViewItems;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
