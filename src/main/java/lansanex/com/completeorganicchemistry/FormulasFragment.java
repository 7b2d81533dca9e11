/*
 * Offers two image buttons that open formula screens. onCreateView inflates the layout, ties the
 * inorganic formula image to InorganicFormulaActivity and the organic formula image to
 * OrganicFormulaActivity, and returns the view.
 */
package lansanex.com.completeorganicchemistry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class FormulasFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_formulas, container, false);
        // Both image ids must exist in fragment_formulas, because a missing one leaves the lookup
        // null and setting the listener fails.
        ImageView inorganicFormula = (ImageView)view.findViewById(R.id.inorganic_formula);
        inorganicFormula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from getActivity(), so the click works only while the
                // fragment is attached, and no extras are sent along.
                Intent inorganicIntent = new Intent(getActivity(), InorganicFormulaActivity.class);
                startActivity(inorganicIntent);
            }
        });

        ImageView organicFormula = (ImageView)view.findViewById(R.id.organic_formula);
        organicFormula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent organicIntent = new Intent(getActivity(), OrganicFormulaActivity.class);
                startActivity(organicIntent);
            }
        });
        return view;
    }
}
