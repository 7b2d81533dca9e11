package lansanex.com.completeorganicchemistry.adapters;

import android.content.Context;

import lansanex.com.completeorganicchemistry.R;

import java.util.List;

/**
 * Shows ItemObject cells in a GridView: the icon above the title.
 */
public class GridAdapter extends TutorialAdapter {

    public GridAdapter(Context context, List<ItemObject> listItems) {
        super(context, listItems, R.layout.grid_item);
    }
}
