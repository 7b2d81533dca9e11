/*
 * Shows the details of one solvent, chosen by an integer passed in the launching intent. onCreate
 * sets up the toolbar, the ad and an analytics screen view. It then reads the index with
 * getSolventId, builds the whole table with getAllListItemData and takes the entry at that
 * position. Finally it copies that entry's fields into the layout's text and image views,
 * rendering the HTML-marked ones with subscripts. The list position is the only key, so the id the
 * caller sends and the order of the table must agree.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import lansanex.com.completeorganicchemistry.adapters.SolventEntity;

import java.util.ArrayList;
import java.util.List;

public class SolventActivity extends ActionBarActivity {
    private WebView solventInformation;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solvent);

        Toolbar topToolBar = (Toolbar)findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here; getSupportActionBar below returns it, so this
        // call must come first.
        setSupportActionBar(topToolBar);

        topToolBar.setLogo(R.drawable.logo);
        // The logo description comes from string resources so accessibility services can read it.
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Get tracker.
        Tracker t = ((AnalyticsApplication) getApplication()).getTracker(
                AnalyticsApplication.TrackerName.APP_TRACKER);

        // Set screen name.
        t.setScreenName(getClass().getSimpleName());

        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

        // Shows the Up arrow on the toolbar installed above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int solventId = getSolventId();

        // The id is used directly as a list index: 0 picks Acetic acid and 40 picks P-xylene.
        // Anything outside 0 to 40 makes get throw IndexOutOfBoundsException before any view is
        // filled.
        SolventEntity solventEntity = getAllListItemData().get(solventId);

        TextView  solventName = (TextView)findViewById(R.id.solvent_name);
        ImageView solventImage = (ImageView)findViewById(R.id.solvent_image);
        TextView solventClass = (TextView)findViewById(R.id.solvent_class);
        TextView meltingPoint = (TextView)findViewById(R.id.solvent_melting_point);
        TextView boilingPoint = (TextView)findViewById(R.id.solvent_boiling_point);
        TextView density = (TextView)findViewById(R.id.solvent_density);
        TextView formula = (TextView)findViewById(R.id.solvent_formula);
        TextView solventWeight = (TextView)findViewById(R.id.solvent_weight);

        if(solventEntity != null){
            solventName.setText(solventEntity.getName());
            solventImage.setImageResource(solventEntity.getImage());
            // The stored strings carry leading and trailing spaces, so each is trimmed; the name
            // is set as given.
            solventClass.setText(solventEntity.getSolventClass().trim());
            // Html.fromHtml parses the text as markup, so any tags in the melting and boiling
            // point strings are rendered rather than shown.
            meltingPoint.setText(Html.fromHtml(solventEntity.getMeltingPoint().trim()));
            boilingPoint.setText(Html.fromHtml(solventEntity.getBoilingPoint().trim()));
            // Density and weight hold no markup, so they are set as plain trimmed text.
            density.setText(solventEntity.getDensity().trim());
            // For example, " C<sub>6</sub>H<sub>6</sub>  " is trimmed, then shown as C6H6 with
            // both 6s lowered as subscripts.
            formula.setText(Html.fromHtml(solventEntity.getFormulas().trim()));
            solventWeight.setText(solventEntity.getWeight().trim());

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_solvent, menu);
        return true;
    }

    /**
     * Besides the Up case, only action_settings is consumed here; every other item falls back to
     * the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the chosen position from the intent and returns 0 when the intent has no extras, which
     * opens the first solvent.
     */
    private int getSolventId(){
        int id = 0;

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // Bundle.getInt also returns 0 when the SOLVENT key is absent, so both missing cases
            // land on index 0.
            id = extras.getInt("SOLVENT");
        }

        return id;
    }

    private List<SolventEntity> getAllListItemData() {
        // The whole table is rebuilt on every call, though onCreate uses only one entry of it.
        List<SolventEntity> listViewItems = new ArrayList<SolventEntity>();
        // Each entry takes a display name, a drawable, then six strings in the order onCreate
        // reads them after the name and image. The seventh value holds <sub> tags for the formula,
        // and most strings are padded with spaces that onCreate trims.
        listViewItems.add(new SolventEntity("Acetic acid", R.drawable.sol1, "Acetic acid ", " 16.6 ",
                " 118 ", " 1.0446 " ," C<sub>2</sub>H<sub>4</sub>O<sub>2</sub> ", " 60.052 "));
                listViewItems.add(new SolventEntity("Acetone", R.drawable.sol2, " Acetone  ", " -94.7 ",
                        " 56.05 ", " 0.7845 " ," C<sub>3</sub>H<sub>6</sub>O ", " 58.079 "));
                listViewItems.add(new SolventEntity("Acetonitrile", R.drawable.sol3, " Aceto-nitrile ", " -43.8 ",
                        " 81.65 ", " 0.7857 " ," C<sub>2</sub>H<sub>3</sub>N ", " 41.052 "));
                listViewItems.add(new SolventEntity("Benzene", R.drawable.sol4, " Benzene ", " 5.5 ",
                        " 80.1 ", " 0.8765 " ," C<sub>6</sub>H<sub>6</sub>  ", " 78.11 "));
                listViewItems.add(new SolventEntity("1-butanol", R.drawable.sol5, " 1-butanol ", " -88.6 ",
                        " 117.7 ", " 0.8095 " ," C<sub>4</sub>H<sub>10</sub>O ", " 74.12 "));
                listViewItems.add(new SolventEntity("2-butanol", R.drawable.sol6, " 2-butanol ", " -88.5 ",
                        " 99.5 ", " 0.8063 " ," C<sub>4</sub>H<sub>10</sub>O ", " 74.12 "));
                listViewItems.add(new SolventEntity("2-butanone", R.drawable.sol7, " 2-butanone ", " -86.6 ",
                        " 79.6 ", " 0.7999 " ," C<sub>4</sub>H<sub>8</sub>O ", " 72.11 "));
                listViewItems.add(new SolventEntity("t-butyl alcohol", R.drawable.sol8, " t-butyl alcohol ", " 25.7 ",
                        " 82.4 ", " 0.7887 " ,"  C<sub>4</sub>H<sub>10</sub>O ", " 74.12 "));
                listViewItems.add(new SolventEntity("Carbon tetrachloride", R.drawable.sol9, "Carbon tetra chloride ", " -22.6 ",
                        " 76.8 ", " 1.594 " ," CCl<sub>4</sub> ", " 153.82 "));
                // Trimming removes only outer spaces, so hyphens and inner spaces in a string such
                // as "Chloro-benzene " are shown as written.
                listViewItems.add(new SolventEntity("Chlorobenzene", R.drawable.sol10, "Chloro-benzene ", " -45.3 ",
                        " 131.7 ", " 1.1058 " ," C<sub>6</sub>H<sub>5</sub>Cl ", " 112.56 "));
                listViewItems.add(new SolventEntity("Chloroform", R.drawable.sol11, "Chloro-form ", " -63.4 ",
                        " 61.2 ", " 1.4788 " ," CHCl<sub>3</sub> ", " 119.38 "));
                listViewItems.add(new SolventEntity("Cyclohexane", R.drawable.sol12, "Cyclo-hexane ", " 6.6 ",
                        " 80.7 ", " 0.7739 " ," C<sub>6</sub>H<sub>12</sub> ", " 84.16  "));
                listViewItems.add(new SolventEntity("1,2-dichloroethane", R.drawable.sol13, " 1,2-Dichloroethane ", " -35.7 ",
                        " 83.5  ", " 1.245 " ," C<sub>2</sub>H<sub>4</sub>Cl<sub>2</sub>  ", " 98.96 "));
                listViewItems.add(new SolventEntity("Diethylene glycol", R.drawable.sol14, " Diethylene glycol ", " -10 ",
                        " 246  ", " 1.1197 " ," C<sub>4</sub>H<sub>10</sub>O<sub>3</sub> ", " 106.12 "));
                listViewItems.add(new SolventEntity("Diethyl ether", R.drawable.sol15, " Diethyl ether ", " -116.2 ",
                        " 34.5 ", " 0.713 " ," C<sub>4</sub>H<sub>10</sub>O ", " 74.12 "));
                listViewItems.add(new SolventEntity("Diglyme", R.drawable.sol16, " Diglyme ", " -68 ",
                        " 162 ", " 0.943 " ," C<sub>6</sub>H<sub>14</sub>O<sub>3</sub> ", " 134.17 "));
                listViewItems.add(new SolventEntity("1,2-dimethoxy-ethane", R.drawable.sol17, " 1,2-dimethoxy-ethane ", " -69.2 ",
                        " 84.5 ", " 0.8637 " ," C<sub>4</sub>H<sub>10</sub>O<sub>2</sub> ", " 90.12 "));
                listViewItems.add(new SolventEntity("Dimethyl-formamide", R.drawable.sol18, " Dimethyl-formamide ", " -60.48 ",
                        " 153 ", " 0.9445 " ,"C<sub>3</sub>H<sub>7</sub>NO ", " 73.09 "));
                listViewItems.add(new SolventEntity("Dimethyl sulfoxide", R.drawable.sol19, " dimethyl sulfoxide ", " 18.4 ",
                        " 189 ", " 1.092 " ," C<sub>2</sub>H<sub>6</sub>OS ", " 78.13 "));
                listViewItems.add(new SolventEntity("1,4-dioxane", R.drawable.sol20, "1,4- Dioxane ", " 11.8 ",
                        " 101.1 ", " 1.033 " ," C<sub>4</sub>H<sub>8</sub>O<sub>2</sub> ", " 88.11 "));
                listViewItems.add(new SolventEntity("Ethanol", R.drawable.sol21, " Ethanol ", " -114.1 ",
                        " 78.5 ", " 0.789 " ," C<sub>2</sub>H<sub>6</sub>O ", " 46.07 "));
                listViewItems.add(new SolventEntity("Ethyl acetate", R.drawable.sol22, "Ethyl acetate ", " -83.6 ",
                        " 77 ", " 0.895 " ," C<sub>4</sub>H<sub>8</sub>O<sub>2</sub> ", " 88.11 "));
                listViewItems.add(new SolventEntity("Ethylene glycol", R.drawable.sol23, " Ethylene glycol ", " -13 ",
                        " 195 ", " 1.115 " ," C<sub>2</sub>H<sub>6</sub>O<sub>2</sub> ", " 62.07 "));
                listViewItems.add(new SolventEntity("Glycerin", R.drawable.sol24, " Glycerin ", " 17.8 ",
                        " 290 ", " 1.261 " ," C<sub>3</sub>H<sub>8</sub>O<sub>3</sub> ", " 92.09 "));
                listViewItems.add(new SolventEntity("Heptane", R.drawable.sol25, " Heptanes ", " -90.6 ",
                        " 98 ", " 0.684 " ," C<sub>7</sub>H<sub>16</sub>", " 100.20 "));
                listViewItems.add(new SolventEntity("Methanol", R.drawable.sol26, "Methanol ", " -98 ",
                        " 64.6 ", " 0.791 " ," CH<sub>4</sub>O ", " 32.04 "));
                listViewItems.add(new SolventEntity("Methyl t-butyl ether", R.drawable.sol27, " Methyl-t-butylether) ", " -109 ",
                        " 55.2 ", " 0.741 " ," C<sub>5</sub>H<sub>12</sub>O ", " 88.15 "));
                listViewItems.add(new SolventEntity("Methylene chloride", R.drawable.sol28, " methylene chloride ", " -96.7 ",
                        " 39.8 ", " 1.326 " ," CH<sub>2</sub>Cl<sub>2</sub> ", " 84.93 "));
                listViewItems.add(new SolventEntity("N-methyl-2-pyrrolidinone", R.drawable.sol29, " N-methyl-2-pyrrolidinone (NMP) ", " -24 ",
                        " 202 ", " 1.033 " ,"C<sub>5</sub>H<sub>9</sub>NO ", " 99.13 "));
                listViewItems.add(new SolventEntity("Nitromethane", R.drawable.sol30, " Nitromethane ", " -29 ",
                        " 101.2 ", " 1.382 " ," CH<sub>3</sub>NO<sub>2</sub> ", " 61.04 "));
                listViewItems.add(new SolventEntity("Pentane", R.drawable.sol31, " Pentane ", " -129.7 ",
                        " 36.1 ", " 0.626 " ," C<sub>5</sub>H<sub>12</sub> ", " 72.15 "));
                listViewItems.add(new SolventEntity("1-propanol", R.drawable.sol32, " 1-propanol ", " -126 ",
                        " 97 ", " 0.803 " ," C<sub>3</sub>H<sub>8</sub>O ", " 60.10 "));
                listViewItems.add(new SolventEntity("2-propanol", R.drawable.sol33, " 2-propanol ", " -88.5 ",
                        " 82.4 ", " 0.785 " ," C<sub>3</sub>H<sub>8</sub>O ", " 60.10 "));
                listViewItems.add(new SolventEntity("Pyridine", R.drawable.sol34, " Pyridine ", " -41.6 ",
                        " 115.2 ", " 0.982 " ," C<sub>5</sub>H<sub>5</sub>N ", " 79.10 "));
                listViewItems.add(new SolventEntity("Tetrahydrofuran", R.drawable.sol35, " Tetrahydrofuran (THF) ", " -108.4 ",
                        " 65 ", " 0.8833 " ," C<sub>4</sub>H<sub>8</sub>O ", " 72.106 "));
                // This formula has no <sub> tags, so fromHtml shows it as C7H8 on one line with no
                // subscripts.
                listViewItems.add(new SolventEntity("Toluene", R.drawable.sol36, " Toluene ", " -93 ",
                        " 110.6 ", " 0.867 " ," C7H8 ", " 92.14 "));
                listViewItems.add(new SolventEntity("Triethyl amine", R.drawable.sol37, "Triethyl amine ", " -114.7 ",
                        " 88.9 ", " 0.728 " ," C<sub>6</sub>H<sub>15</sub>N ", " 101.19 "));
                // Index 37; its last string has two leading spaces, which trim also removes.
                listViewItems.add(new SolventEntity("Water", R.drawable.sol38, " Water ", " 0.00 ",
                        " 100.00 ", " 0.998 " ," H<sub>2</sub>O ","  18.02 "));
                listViewItems.add(new SolventEntity("O-xylene", R.drawable.sol39, " o-xylene ", " -25.2 ",
                        " 144 ", " 0.897 " ," C<sub>8</sub>H<sub>10</sub> ", " 106.17 "));
                listViewItems.add(new SolventEntity("M-xylene", R.drawable.sol40, " m-xylene ", " -47.8 ",
                        " 139.1 ", " 0.868 " ," C<sub>8</sub>H<sub>10</sub> ", " 106.17 "));
                // Last entry, index 40. Appending entries widens the valid id range, while
                // inserting earlier shifts the id of every later solvent.
                listViewItems.add(new SolventEntity("P-xylene", R.drawable.sol41, " p-xylene ", " 13.3 ",
                        " 138.4 ", " 0.861 " ," C<sub>8</sub>H<sub>10</sub> ", " 106.17 "));
        return  listViewItems;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            // Releases the ad view loaded in onCreate.
            mAdView.destroy();
        }
    }
}
