/*
 * Binds a list of ItemObjects to solvent_card views in a RecyclerView. onCreateViewHolder inflates
 * a card and builds a holder, which registers itself as the card's click listener.
 * onBindViewHolder then fills in the name and photo for a position. The list index is the only
 * link between a card and the details screen it opens.
 */
package lansanex.com.completeorganicchemistry.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lansanex.com.completeorganicchemistry.R;
import lansanex.com.completeorganicchemistry.SolventActivity;

import java.util.List;

/**
 * Solvent cards with name and picture. Tapping a card opens SolventActivity with the card's
 * position as the "SOLVENT" extra.
 */
public class SolventRecyclerViewAdapter extends RecyclerView.Adapter<SolventRecyclerViewAdapter.SolventViewHolder> {
    private Context context;
    private List<ItemObjects> itemList;

    public SolventRecyclerViewAdapter(Context context, List<ItemObjects> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public SolventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the card itself; passing the parent
        // still gives the card the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.solvent_card, parent, false);
        return new SolventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SolventViewHolder holder, int position) {
        // The list reference is read at bind time, so the caller's list must still hold at least
        // getItemCount() items when this runs.
        holder.solventName.setText(itemList.get(position).getName());
        holder.solventPhoto.setImageResource(itemList.get(position).getPhoto());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class SolventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView solventName;
        ImageView solventPhoto;

        SolventViewHolder(View itemView) {
            super(itemView);
            // The listener is set once per holder, not on each bind, so recycled holders keep it;
            // the position is read only when the click happens.
            itemView.setOnClickListener(this);
            solventName = (TextView) itemView.findViewById(R.id.solvent_card_name);
            solventPhoto = (ImageView) itemView.findViewById(R.id.solvent_photo);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, SolventActivity.class);
            // getAdapterPosition returns the item's current position, or RecyclerView.NO_POSITION
            // (-1) while a removal has not yet been laid out.
            intent.putExtra("SOLVENT", getAdapterPosition());
            // The context may be the application's, which can start an activity only in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
