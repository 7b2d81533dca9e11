/*
 * Works out how many grams of a compound to weigh for a solution, from a concentration, a volume
 * and a molecular weight that the user types. Two spinners set shared fields as units are picked:
 * a divisor that brings the entered value to molar or litres, and a label used in the result text.
 * The calculate button checks that all three inputs are numeric, computes the mass and shows it in
 * a card that starts hidden. It then clears the inputs. onCreate also loads a banner ad and sends
 * an analytics screen view.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;

public class MassSolutionActivity extends ActionBarActivity {

    private EditText concentration;
    private EditText volume;
    private EditText molecularWeight;
    private TextView calculatedResult;
    /**
     * Divisors that bring the typed numbers to molar and litres. concentrationUnit is set by the
     * concentration spinner and volumeUnit by the volume spinner.
     */
    private int concentrationUnit;
    private int volumeUnit;
    /**
     * Unit labels printed after the typed values in the result text. They are set by the same
     * spinner callbacks as the divisors above.
     */
    private String fConcentration;
    private String fVolume;
    private CardView mCardView;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mass_solution);
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        mCardView = (CardView) findViewById(R.id.card_view);
        // Hidden until the first successful calculation, so no empty result card shows.
        mCardView.setVisibility(View.GONE);
        concentration               = (EditText) findViewById(R.id.concentration_input);
        volume                      = (EditText) findViewById(R.id.volume_input);
        molecularWeight             = (EditText) findViewById(R.id.weight_input);
        calculatedResult            = (TextView) findViewById(R.id.calresult);
        Spinner concentrationSpinner = (Spinner) findViewById(R.id.concentration_units);
        Spinner volumeSpinner = (Spinner) findViewById(R.id.volume_unit);
        concentrationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The divisor and the label come from the same position, so they describe the same
                // unit. Positions 0, 1 and 2 are read as mM, M and uM, which must match the order
                // of the spinner's entries.
                concentrationUnit   = getConcentrationUnit(position);
                fConcentration      = ConcentrationMeasurement(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        volumeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pairing for volume: positions 0, 1 and 2 mean mL, L and uL.
                volumeUnit = getVolumeUnit(position);
                fVolume    = VolumeMeasurement(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        Button buttonCalculate  = (Button) findViewById(R.id.calbutton);
        buttonCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String conc = concentration.getText().toString();
                String vol  = volume.getText().toString();
                String weight = molecularWeight.getText().toString();
                // Fields are checked in the order concentration, volume, weight. The first one
                // that is empty or fails NumberUtils.isNumber shows the same toast and stops,
                // leaving every field as typed.
                if(conc.equals("") || !NumberUtils.isNumber(conc)){
                    Toast.makeText(MassSolutionActivity.this, "Please enter a numeric value", Toast.LENGTH_SHORT).show();
                }else {
                    // check volume
                    if(vol.equals("") || !NumberUtils.isNumber(vol)){
                        Toast.makeText(MassSolutionActivity.this, "Please enter a numeric value", Toast.LENGTH_SHORT).show();
                    }else {
                        // check weight
                        if(weight.equals("") || !NumberUtils.isNumber(weight)){
                            Toast.makeText(MassSolutionActivity.this, "Please enter a numeric value", Toast.LENGTH_SHORT).show();
                        }else{
                            double concentrationValue = Double.parseDouble(conc);
                            double volumeValue        = Double.parseDouble(vol);
                            double weightValue        = Double.parseDouble(weight);
                            System.out.println("concentration " + concentrationValue + " volume " + volumeValue + " Weight " + weightValue);
                            // gram = (concentration / concentration Unit) * (volume / volume Unit) * weight
                            double mass = (concentrationValue/concentrationUnit) * (volumeValue/volumeUnit) * weightValue;
                            // Locale.ENGLISH keeps a dot as the decimal separator whatever the
                            // device locale. %.4f rounds to four places, so 0.5844 stays 0.5844
                            // and 0.00012345 becomes 0.0001.
                            String finalResult = String.format(Locale.ENGLISH, "%.4f" , mass);
                            String textInfo = "To get a mass of  <font size='16' color='#bd0904'><strong>" + finalResult + " g </strong></font>" +
                                    " from a compound with Molecular Weight  of " + weightValue + " g/mol you need a concentration value" +
                                    " of  " + concentrationValue + " " + fConcentration + " and a volume of " + volumeValue + " " + fVolume;
                            // The text is HTML so that the mass can be styled, and Html.fromHtml
                            // turns the font and strong tags into spans. The raw doubles and the
                            // current unit labels are joined in using their default string form.
                            calculatedResult.setText(Html.fromHtml(textInfo));
                            // The card shows once there is a result; a later rejected input leaves
                            // that result visible.
                            mCardView.setVisibility(View.VISIBLE);
                            // Inputs are cleared only after a result is shown. The spinner choices
                            // stay, so the next calculation reuses the same units.
                            concentration.setText("");
                            volume.setText("");
                            molecularWeight.setText("");
                        }
                    }
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mass_solution, menu);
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
            // The settings item is consumed with no further action, and any other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps a volume spinner position to the label printed in the result. A position other than 0,
     * 1 or 2 keeps the initial label.
     */
    private String VolumeMeasurement(int unit) {
        String siUnit = "mL";
        switch (unit) {
            //1000 ml
            case 0:
                siUnit = "ml";
                break;
            //1
            case 1:
                siUnit = "l";
                break;
            //1x10^6 ul
            case 2:
                siUnit = "ul";
                break;
        }
        return siUnit;
    }

    /**
     * Maps a concentration spinner position to its label in the same way, falling back to the
     * initial label for any other position.
     */
    private String ConcentrationMeasurement(int unit) {
        String siUnit = "mM";
        switch (unit) {
            //1000 mM
            case 0:
                siUnit = "mM";
                break;
            //1
            case 1:
                siUnit = "M";
                break;
            //1x10^6 uM
            case 2:
                siUnit = "uM";
                break;
        }
        return siUnit;
    }

    /**
     * Returns how many of the chosen concentration unit make one molar: 1000 for position 0, 1 for
     * position 1 and 1000000 for position 2. Any other position leaves it at 0.
     */
    private int getConcentrationUnit(int unit){
        int divisor = 0;
        //mM
        if(unit == 0){
            divisor = 1000;
        }
        //M
        if(unit == 1){
            divisor = 1;
        }
        //uM
        if(unit == 2){
            divisor = 1000000;
        }
        return divisor;
    }

    /**
     * Same mapping for volume, giving how many of the chosen unit make one litre.
     */
    private int getVolumeUnit(int unit){
        int divisor = 0;
        //mL
        if(unit == 0){
            divisor = 1000;
        }
        // L
        if(unit == 1){
            divisor = 1;
        }
        // uL
        if(unit == 2){
            divisor = 1000000;
        }
        return divisor;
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
