/*
 * Turns FeaturedList objects into FastAdapter rows that each show one checkbox, labelled with the
 * list's name and checked from its getCourseExists() value. Checkbox clicks are forwarded,
 * together with the clicked row item, to a callback supplied by the caller.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.oldNetworkingModule.models.FeaturedList;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;

import java.util.ArrayList;
import java.util.List;

public class AddToListItem extends AbstractItem<AddToListItem, AddToListItem.ViewHolder> {

    public FeaturedList obj;
    public AddToListItemInterface addToListItemInterface;

    /**
     * Each item gets its identifier from ApplicationHelper.getStableIfForAdapterItem(), and all
     * items share the same callback. An empty input gives an empty list.
     */
    public static List<AddToListItem> convert(List<FeaturedList> list, AddToListItemInterface atlii) {
        List<AddToListItem> items = new ArrayList<>();
        for (FeaturedList obj : list) {
            items.add(new AddToListItem(obj, atlii)
                    .withIdentifier(ApplicationHelper.getStableIfForAdapterItem()));
        }
        return items;
    }

    public AddToListItem(FeaturedList obj, AddToListItemInterface atlii) {
        this.obj = obj;
        this.addToListItemInterface = atlii;
    }

    @Override
    public int getType() {
        // The view-type id and layout below let the adapter reuse row views across items of this
        // type.
        return R.id.add_to_list_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.my_list_item_row;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bind(obj, addToListItemInterface, this);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Runs on every bind, so a recycled row has its text, checked state and click listener
         * replaced by the new item's values.
         */
        public void bind(FeaturedList flist, AddToListItemInterface addToListItemInterface, AddToListItem iitem) {
            CheckBox mCheckBox = itemView.findViewById(R.id.checkBox);
            mCheckBox.setText(flist.getName());
            mCheckBox.setChecked(flist.getCourseExists());

            mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null callback, a click only toggles the checkbox on screen and
                    // nothing is reported.
                    if (addToListItemInterface != null)
                        addToListItemInterface.onCheckBoxClick(iitem);
                }
            });
        }
    }

    public interface AddToListItemInterface {

        void onCheckBoxClick(AddToListItem i);
    }
}
