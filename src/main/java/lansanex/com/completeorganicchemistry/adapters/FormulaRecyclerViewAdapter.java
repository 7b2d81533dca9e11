/*
 * RecyclerView asks onCreateViewHolder for a formula_card, whose three TextViews the holder
 * caches; onBindViewHolder then fills them from the item at the given position.
 */
package lansanex.com.completeorganicchemistry.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lansanex.com.completeorganicchemistry.R;

import java.util.List;

/**
 * Formula cards: name, formula and description, the last two rendered from HTML.
 */
public class FormulaRecyclerViewAdapter extends RecyclerView.Adapter<FormulaRecyclerViewAdapter.FormulaViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list rather than a copy, so later changes to it appear only
     * after the adapter is notified.
     */
    private List<FormulaObject> itemList;

    public FormulaRecyclerViewAdapter(Context context, List<FormulaObject> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public FormulaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.formula_card, parent, false);
        return new FormulaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FormulaViewHolder holder, int position) {
        FormulaObject formulaObject = itemList.get(position);
        // The name is set as plain text, while formula and description go through Html.fromHtml so
        // their sub and sup tags render.
        holder.name.setText(formulaObject.getName());
        holder.formula.setText(Html.fromHtml(formulaObject.getFormula()));
        holder.description.setText(Html.fromHtml(formulaObject.getDescription()));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Looks up the three TextViews once per inflated card, so rebinding while scrolling skips
     * findViewById.
     */
    static class FormulaViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView formula;
        TextView description;

        FormulaViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.formula_name);
            formula = (TextView) itemView.findViewById(R.id.formula);
            description = (TextView) itemView.findViewById(R.id.formula_description);
        }
    }
}
