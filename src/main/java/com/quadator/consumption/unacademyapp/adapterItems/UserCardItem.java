/*
 * Wraps each PublicUser with the hosting activity as a FastAdapter list item. convert turns a user
 * list into items with identifiers. When the adapter binds a row, bindView passes the stored user
 * and activity to the holder, which draws the mini user card through ApplicationHelper. Both
 * fields stay public and can be changed after construction.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.course.entity.PublicUser;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;

import java.util.ArrayList;
import java.util.List;

public class UserCardItem extends AbstractItem<UserCardItem, UserCardItem.ViewHolder> {

    public PublicUser user;
    public BaseActivity activity;

    public static List<UserCardItem> convert(List<PublicUser> users, BaseActivity activity) {
        List<UserCardItem> items = new ArrayList<>();
        // An empty user list gives an empty item list. A null list would throw
        // NullPointerException in the loop.
        for (PublicUser publicUser : users) {
            // The identifier is set once here, when the item is created. withIdentifier returns
            // the item, so it can be added straight to the list.
            items.add(new UserCardItem(publicUser, activity).withIdentifier(ApplicationHelper.getStableIfForAdapterItem()));
        }
        return items;
    }

    public UserCardItem(PublicUser user, BaseActivity activity) {
        this.user = user;
        this.activity = activity;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        // The base item applies its own state to the view first, then the card content is
        // rendered.
        super.bindView(viewHolder, payloads);

        viewHolder.bind(this.user, this.activity);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mini_user_card;
    }

    @Override
    public int getType() {
        // The view type comes from an id resource. It must differ from other item types in the
        // same adapter so that their views are not recycled into each other.
        return R.id.user_card_item;
    }

    /**
     * our ViewHolder
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
        }

        public void bind(PublicUser publicUser, BaseActivity activity) {
            // All row drawing is delegated to ApplicationHelper, using this row's view and the
            // activity.
            ApplicationHelper.renderMiniUserCard(itemView, activity, publicUser, true);
        }
    }
}
