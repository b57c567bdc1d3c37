package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.quadator.consumption.unacademyapp.R;

import java.util.List;

/**
 * Loading row for lists. The light-blue background applies only when the flag is set before
 * binding.
 */
public class CustomProgressItem extends AbstractItem<ProgressItem, CustomProgressItem.ViewHolder> {
    public boolean backgroundColorToLightBlue = false;

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // When the flag is false the background is not touched, so whatever the view already has
        // is kept.
        if(backgroundColorToLightBlue) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.all_lessons_background_color));
        }
    }

    public void setBackgroundColorToLightBlue(boolean backgroundColorToLightBlue) {
        this.backgroundColorToLightBlue = backgroundColorToLightBlue;
    }

    /**
     * defines the type of your item
     *
     * @return the type
     */
    @Override
    public int getType() {
        return R.id.progress_item_id;
    }

    /**
     * defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.progress_item;
    }

    /**
     * Binding leaves no listeners or loads to release, so unbind does nothing.
     */
    @Override
    public void unbindView(ViewHolder holder) {
    }

    /**
     * returns the ViewHolder for this item
     *
     * @param v the view for the ViewHolder
     * @return the ViewHolder for this item
     */
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * our ViewHolder
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        /** View Objects */
        public ProgressBar progressBar;

        /**
         * The progress bar is looked up once here, when the holder is created, not on each bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        }
    }
}
