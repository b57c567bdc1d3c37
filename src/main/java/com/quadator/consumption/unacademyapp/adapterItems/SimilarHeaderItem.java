/*
 * Shows one title string as a header row in a FastAdapter-driven RecyclerView: the adapter
 * inflates the layout from getLayoutRes, wraps it via getViewHolder, then bindView passes the
 * stored title to the holder.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.R;

import java.util.List;

public class SimilarHeaderItem extends AbstractItem<SimilarHeaderItem, SimilarHeaderItem.ViewHolder> {

    public String title = null;

    public SimilarHeaderItem(String title) {
        this.title = title;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        viewHolder.bind(this.title);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.similar_header_item;
    }

    @Override
    public int getType() {
        // This resource id serves as the view type, which separates these rows from other item
        // kinds in the same adapter.
        return R.id.similar_header_item;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);

            this.title = (TextView) itemView.findViewById(R.id.title);

        }

        public void bind(String title) {
            // A null title leaves the TextView untouched, so a recycled view keeps its previous
            // text.
            if (title != null) {
                this.title.setText(title);
            }
        }
    }

}
