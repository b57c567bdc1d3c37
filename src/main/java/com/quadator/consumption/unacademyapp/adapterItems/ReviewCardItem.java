/*
 * Shows one course review: the reviewer's avatar, their name with a verified-educator badge, the
 * review text and a star rating. Tapping the name asks the activity to open that user's profile.
 * The holder finds its views by id on every bind instead of caching them. convert turns a list of
 * reviews into items in order, each with an identifier from
 * ApplicationHelper.getStableIfForAdapterItem().
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.course.entity.Review;

import java.util.ArrayList;
import java.util.List;

public class ReviewCardItem extends AbstractItem<ReviewCardItem, ReviewCardItem.ViewHolder> {

    /**
     * Used both as the context for image loading and badge setup and as the target for profile
     * navigation.
     */
    public BaseActivity activity;
    public Review obj;

    public ReviewCardItem(Review review, BaseActivity activity) {
        this.obj = review;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * The review's user must be present, because its avatar, name and username are read
         * without a null check.
         */
        public void bind(final Review obj, final BaseActivity activity, final ReviewCardItem reviewCardItem) {
            ApplicationHelper.loadImage(activity, obj.user.realmGet$avatar(), (ImageView) itemView.findViewById(R.id.review_user_avatar), null);
            ((TextView) itemView.findViewById(R.id.review_user_name)).setText(obj.user.name());
            // Runs on the same name view right after its text is written, with the review's user.
            ApplicationHelper.setupVerifiedEducatorBadge((TextView) itemView.findViewById(R.id.review_user_name), activity, obj.user);
            ((TextView) itemView.findViewById(R.id.review_content)).setText(obj.review);
            ((RatingBar) itemView.findViewById(R.id.review_rating_bar)).setRating(obj.rating);
            ((TextView) itemView.findViewById(R.id.review_user_name)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The username is read when the name is tapped, not when the row is bound.
                        activity.gotoProfile(obj.user.realmGet$username());
                }
            });
        }
    }

    /**
     * Each review becomes one item that shares the same activity.
     */
    public static List<ReviewCardItem> convert(List<Review> items, BaseActivity activity) {
        List<ReviewCardItem> itemlist = new ArrayList<>();
        for (Review review : items) {
            ReviewCardItem reviewCardItem = new ReviewCardItem(review, activity);
            reviewCardItem.withIdentifier(ApplicationHelper.getStableIfForAdapterItem());
            itemlist.add(reviewCardItem);
        }
        return itemlist;
    }

    @Override
    public int getType() {
        return R.id.review_card_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.review_card;
    }

    /**
     * The superclass binding runs first, then the holder is filled from the stored review and
     * activity.
     */
    @Override
    public void bindView(@NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bind(obj, activity, this);
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(final View v) {
        return new ViewHolder(v);
    }
}
