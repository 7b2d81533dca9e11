/*
 * Reads an index from the intent, loads the amino acid list, shows the entry at that index and
 * passes the same index to PhysicalFragment as "mKey", so both halves of the screen depend on the
 * two lists sharing one order.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.widget.TextView;

import lansanex.com.completeorganicchemistry.adapters.AminoEntityObject;
import lansanex.com.completeorganicchemistry.database.DbBackend;

/**
 * Shows the amino acid at row "AMINOACID_ID" of the amino table, its name and description, above
 * PhysicalFragment with the physical properties of the same index.
 */
public class AminoAcidActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_amino_acid);

        // A missing extra gives index 0, the first amino acid; any value sent must be a valid
        // position in the list getAminoAcids returns.
        int aminoAcidId = getIntent().getIntExtra("AMINOACID_ID", 0);
        DbBackend dbBackend = new DbBackend(this);
        AminoEntityObject aminoAcid = dbBackend.getAminoAcids().get(aminoAcidId);
        dbBackend.closeDbConnection();
        ((TextView) findViewById(R.id.amino_name)).setText(aminoAcid.getName());
        ((TextView) findViewById(R.id.amino_description)).setText(aminoAcid.getDescription());

        // On recreation the fragment manager restores the fragment already in physical_container,
        // so adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            PhysicalFragment physicalFragment = new PhysicalFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("mKey", aminoAcidId);
            physicalFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.physical_container, physicalFragment)
                    .commit();
        }
    }
}
