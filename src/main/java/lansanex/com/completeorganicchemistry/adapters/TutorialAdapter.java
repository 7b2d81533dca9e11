/*
 * A BaseAdapter that shows ItemObject rows using a layout chosen at construction. The public
 * constructor uses list_item, and subclasses pass another layout through the protected
 * constructor, as GridAdapter does with grid_item. Any layout passed in must contain the item_icon
 * and item_name views that getView fills.
 */
package lansanex.com.completeorganicchemistry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import lansanex.com.completeorganicchemistry.R;

import java.util.List;

/**
 * Shows ItemObject rows in a ListView: the icon, then the title.
 */
public class TutorialAdapter extends BaseAdapter {
    private Context context;
    private List<ItemObject> listItems;
    private int layoutId;

    public TutorialAdapter(Context context, List<ItemObject> listItems) {
        this(context, listItems, R.layout.list_item);
    }

    protected TutorialAdapter(Context context, List<ItemObject> listItems, int layoutId) {
        this.context = context;
        this.listItems = listItems;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public ItemObject getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a row only while the list's order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated only when no recycled view is handed in; both views are set on
        // every call, so a reused row never keeps the previous row's icon or title.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        ItemObject item = listItems.get(position);
        ((ImageView) convertView.findViewById(R.id.item_icon)).setImageResource(item.getImageId());
        ((TextView) convertView.findViewById(R.id.item_name)).setText(item.getName());
        return convertView;
    }
}
