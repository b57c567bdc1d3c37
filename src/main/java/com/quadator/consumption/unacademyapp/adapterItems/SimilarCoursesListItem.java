/*
 * Draws a row that holds a horizontal list of similar-course cards under a heading. Each holder
 * makes its own FastItemAdapter and horizontal LinearLayoutManager once, when it is created. Every
 * bind then replaces the adapter's contents with this item's list of NewSimilarItem cards, sets
 * the heading text and applies a bold font loaded from the app assets.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.R;

import java.util.ArrayList;
import java.util.List;

public class SimilarCoursesListItem extends AbstractItem<SimilarCoursesListItem, SimilarCoursesListItem.ViewHolder> {
    /**
     * The empty list is only a default; the constructor replaces it with the caller's list, which
     * is kept as given.
     */
    public List<NewSimilarItem> newItems = new ArrayList<>();

    public SimilarCoursesListItem(List<NewSimilarItem> newItems) {
        this.newItems = newItems;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public FastItemAdapter fastAdapter;
        public RecyclerView recyclerView;
        public TextView heading;

        public ViewHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(R.id.heading);
            recyclerView = itemView.findViewById(R.id.similar_courses_list);
            this.itemView = itemView;
            // Each holder owns one nested adapter, so recycled rows reuse it instead of making a
            // new one per bind.
            fastAdapter = new FastItemAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(fastAdapter);
        }

        public void bind(final List<NewSimilarItem> newItems) {
            if (fastAdapter != null) {
                // Clearing before adding makes a recycled row show only this item's cards, not
                // those of the item it showed before.
                fastAdapter.clear();
                fastAdapter.add(newItems);
                fastAdapter.notifyAdapterDataSetChanged();
            }
            heading.setText(itemView.getContext().getString(R.string.similar_courses));
            setCustomTypeFaceForCourseTitle(itemView.getContext(), heading);
        }

        public final void setCustomTypeFaceForCourseTitle(Context context, TextView textView) {
            // Loaded from the assets folder on each bind; if this path does not exist,
            // Typeface.createFromAsset throws at bind time.
            String path = "fonts/Merriweather-Bold.otf";
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), path);
            textView.setTypeface(typeface);
        }
    }

    @Override
    public int getType() {
        return R.id.new_similar_courses_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.new_similar_items_layout;
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bind(newItems);
    }
}
