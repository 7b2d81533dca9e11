/*
 * Offers two image buttons that each open a tutorial screen. onCreateView inflates the layout,
 * wires the inorganic chemistry image to InorganicTutorialActivity and the organic chemistry image
 * to OrganicTutorialActivity, and returns the view.
 */
package lansanex.com.completeorganicchemistry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ArticleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article, container, false);
        // Both images must exist in fragment_article, because a missing id leaves the lookup null
        // and the listener call fails.
        ImageView inorganicChemistry = (ImageView)view.findViewById(R.id.inorganic_chemistry);
        inorganicChemistry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts the activity with no extras, so the target screen gets only the
                // launch itself from this fragment.
                Intent inorganicIntent = new Intent(getActivity(), InorganicTutorialActivity.class);
                startActivity(inorganicIntent);
            }
        });

        ImageView organicChemistry = (ImageView)view.findViewById(R.id.organic_chemistry);
        organicChemistry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent organicIntent = new Intent(getActivity(), OrganicTutorialActivity.class);
                startActivity(organicIntent);
            }
        });
        return view;
    }
}
