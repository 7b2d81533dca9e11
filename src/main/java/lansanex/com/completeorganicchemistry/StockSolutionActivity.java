/*
 * Works out how much stock solution a dilution needs, using stock volume = final volume × final
 * concentration ÷ stock concentration. Three spinners keep a divisor and a label for each input
 * unit in fields. The calculate button reads those fields, turns both concentrations into molar
 * and the volume into litres by dividing by the divisors, and shows the result in litres. The
 * result appears in a card that stays hidden until the first successful calculation. Missing,
 * non-numeric or inconsistent input only raises a toast and leaves the fields as typed.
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

import org.apache.commons.lang3.math.NumberUtils;

import java.util.Locale;

public class StockSolutionActivity extends ActionBarActivity
{
	private AdView mAdView;
	private EditText stockconcentration;
	private EditText finalConcentration;
	private EditText volume;
	private TextView calculatedResult;
	/**
	 * Divisor that turns the typed stock concentration into molar: 1000 for mM, 1 for M, 1000000
	 * for uM.
	 */
	private int stockconcentrationUnit;
	/**
	 * Divisor that turns the typed volume into litres, on the same scale for ml, l and ul.
	 */
	private int volumeUnit;
	private CardView mCardView;
	/**
	 * Labels appear only in the result sentence; the arithmetic uses the divisors alone.
	 */
	private String mVolume = "mL";
	private String sConcentration = "mM";
	private String fConcentration = "mM";
	private int finalConcentrationUnit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stock_solution);
		Toolbar topToolBar = (Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(topToolBar);
		topToolBar.setLogo(R.drawable.logo);
		topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

		//Ad banner
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//Google Analytics
		Tracker t = ((AnalyticsApplication) getApplication()).getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
		t.setScreenName(this.getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());

		mCardView = (CardView) findViewById(R.id.card_view);
		mCardView.setVisibility(View.GONE);

		// Each divisor starts at 1 so the calculation never divides by zero before a spinner has
		// reported a selection.
		stockconcentrationUnit = 1;
		finalConcentrationUnit = 1;
		volumeUnit = 1;

		stockconcentration = (EditText)findViewById(R.id.stockconcbox);
		finalConcentration = (EditText)findViewById(R.id.finalconcbox);
		volume = (EditText)findViewById(R.id.volumes);
		calculatedResult = (TextView)findViewById(R.id.calresult);

		Spinner concentrationSpinner = (Spinner) findViewById(R.id.concunit);
		Spinner finalSpinner = (Spinner) findViewById(R.id.finalunit);
		Spinner volumeSpinner = (Spinner) findViewById(R.id.volumeunit);

		concentrationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
									   int position, long arg3) {
				// Divisor and label come from the same position, so the result text names the unit
				// the arithmetic used.
				stockconcentrationUnit = getConcentrationUnit(position);
				sConcentration = ConcentrationMeasurement(position);

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		finalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
									   int position, long arg3) {
				finalConcentrationUnit = getConcentrationUnit(position);
				fConcentration = ConcentrationMeasurement(position);

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		volumeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Volume position 0 gives 1000 and "ml", so 250 typed becomes 0.25 L.
				volumeUnit = getVolumeUnit(position);
				mVolume = VolumeMeasurement(position);

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		
		final Button buttonCalculate = (Button) findViewById(R.id.calbutton);
		buttonCalculate.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				String conc = stockconcentration.getText().toString();
				String finalConc = finalConcentration.getText().toString();
				String vol = volume.getText().toString();

				// Fields are checked in the order concentration, volume, final concentration, and
				// only the first empty or non-numeric one is reported.
				if(conc.equals("") || !NumberUtils.isNumber(conc))
				{
					Toast.makeText(StockSolutionActivity.this, "Please enter a concentration value", Toast.LENGTH_SHORT).show();
				}
				else if(vol.equals("") || !NumberUtils.isNumber(vol))
				{
					Toast.makeText(StockSolutionActivity.this, "Please enter a volume value", Toast.LENGTH_SHORT).show();
				}
				else if(finalConc.equals("") || !NumberUtils.isNumber(finalConc))
				{
					Toast.makeText(StockSolutionActivity.this, "Please enter a Molecular Weight value", Toast.LENGTH_SHORT).show();
				}
				else
				{

					// These strings already passed NumberUtils.isNumber above and are parsed as
					// doubles.
					double concentrationValue = Double.parseDouble(conc);
					double finalConcentrationValue = Double.parseDouble(finalConc);
					double volumeValue = Double.parseDouble(vol);

					// Both concentrations are compared in molar, after their unit divisors are applied.
					if(concentrationValue/stockconcentrationUnit < finalConcentrationValue/finalConcentrationUnit)
						Toast.makeText(StockSolutionActivity.this, "Stock concentration must be greater than final concentration", Toast.LENGTH_SHORT).show();
					else
					{
						System.out.println("concentration " + concentrationValue + " volume " + volumeValue+ " Weight " + finalConcentrationValue);

						// With 1 M stock, 100 mM final and 500 ml volume: 0.5 L × 0.1 M ÷ 1 M =
						// 0.05 L. A stock equal to the final concentration gives the full final
						// volume.
						double stockVolume = (volumeValue/volumeUnit * (finalConcentrationValue/finalConcentrationUnit))/((concentrationValue/stockconcentrationUnit));
						// Locale.ENGLISH keeps a dot as the decimal separator whatever the device
						// locale is, with four decimal places.
						String finalResult = String.format(Locale.ENGLISH, "%.4f", stockVolume);

						String textInfo = "To get " + "<font size='16' color='#bd0904'><strong>"+finalResult+" L </strong></font>" + " of a stock solution, you will need " + concentrationValue + " " + sConcentration + " stock solution, " + finalConcentrationValue + " " + fConcentration + " of final solution and " + volumeValue + " " + mVolume + " of the solution volume ";
						// Html.fromHtml renders the bold and font tags. The card becomes visible
						// only on this path.
						calculatedResult.setText(Html.fromHtml(textInfo));
						mCardView.setVisibility(View.VISIBLE);
						// Inputs are cleared after a success, while the spinner units stay as
						// chosen.
						stockconcentration.setText("");
						finalConcentration.setText("");
						volume.setText("");

					}
				}
			}
			
		});
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_stock_solution, menu);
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
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Maps volume spinner positions to labels: 0 is ml, 1 is l, 2 is ul, in the same order as
	 * getVolumeUnit. Any other position keeps "mL".
	 */
	private String VolumeMeasurement(int unit)
	{
		String siUnit = "mL";
		switch(unit)
		{
			case 0:
				siUnit = "ml";
				break;
			case 1:
				siUnit = "l";
				break;
			case 2:
				siUnit = "ul";
				break;
		}

		return siUnit;
	}

	/**
	 * Returns the label for the concentration spinner position. The positions follow the same
	 * order as getConcentrationUnit, and any other position falls back to "mM".
	 */
	private String ConcentrationMeasurement(int unit)
	{
		String siUnit = "mM";
		switch(unit)
		{
			case 0:
				siUnit = "mM";
				break;
			case 1:
				siUnit = "M";
				break;
			case 2:
				siUnit = "uM";
				break;
		}

		return siUnit;
	}
	/**
	 * Only positions 0, 1 and 2 map to a nonzero divisor; any other position returns 0.
	 */
	private int getConcentrationUnit(int unit)
	{
		int divisor = 0;
		if(unit == 0)
			divisor = 1000;
		if(unit == 1)
			divisor = 1;
		if(unit == 2)
			divisor =1000000;

		return divisor;
	}
	
	/**
	 * Only positions 0, 1 and 2 map to a nonzero divisor; any other position returns 0.
	 */
	private int getVolumeUnit(int unit)
	{
		int divisor = 0;
		if(unit == 0)
			divisor = 1000;
		if(unit == 1)
			divisor = 1;
		if(unit == 2)
			divisor =1000000;
		return divisor;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The banner is released with the activity; the null check covers a destroy that happens
		// before onCreate assigned it.
		if(mAdView != null)
			mAdView.destroy();
	}
}
