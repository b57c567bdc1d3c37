/*
 * Shows one course as a card in a similar-courses list: its name, thumbnail, author name, author
 * avatar and a verified-educator badge. A tap reports the course back through
 * SimilarItemInterface. convert wraps a list of courses in order, giving each card an identifier
 * from ApplicationHelper.getStableIfForAdapterItem(). bindView passes the stored course and
 * callback to the holder, which sets every view on each bind.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.views.CircleImageView;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.PublicUser;

import java.util.ArrayList;
import java.util.List;

public class NewSimilarItem extends AbstractItem<NewSimilarItem, NewSimilarItem.ViewHolder> {

    /**
     * The course drawn by this card; it is also the value passed back when the card is tapped.
     */
    private final Course course;
    private final SimilarItemInterface similarItemInterface;

    public NewSimilarItem(Course course, SimilarItemInterface similarItemInterface) {
        this.course = course;
        this.similarItemInterface = similarItemInterface;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView iconVerified;
        public TextView courseTitle;
        public CircleImageView userAvatar;
        public TextView educatorName;
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            iconVerified = itemView.findViewById(R.id.icon_verified);
            courseTitle = itemView.findViewById(R.id.course_title);
            userAvatar = itemView.findViewById(R.id.user_avatar);
            educatorName = itemView.findViewById(R.id.educator_name);
            this.itemView = itemView;
        }

        /**
         * The course must not be null, because its name and thumbnail are read without a check.
         */
        public void bind(final Course course, final SimilarItemInterface similarItemInterface) {
            courseTitle.setText(course.realmGet$name());
            // The thumbnail is loaded with placeholder_min given as its placeholder image.
            ApplicationHelper.loadImageWithFit(itemView.getContext(), course.realmGet$thumbnail(), thumbnail, R.drawable.placeholder_min);
            // Author name, avatar and verified badge are written when the course has an author,
            // and cleared otherwise.
            if (course.realmGet$author() != null) {
                final PublicUser publicUser = course.realmGet$author();
                // An author with no name shows an empty string, so a reused card does not keep the
                // previous author's name.
                if (publicUser.name() != null) {
                    educatorName.setText(course.realmGet$author().name());
                } else {
                    educatorName.setText("");
                }
                // The avatar is loaded with no placeholder drawable.
                ApplicationHelper.loadImage(itemView.getContext(), publicUser.realmGet$avatar(), userAvatar, null);
                // The badge is set to VISIBLE or GONE on every bind, so recycled cards never keep
                // a stale badge.
                if (publicUser.realmGet$is_verified_educator()) {
                    iconVerified.setVisibility(View.VISIBLE);
                } else {
                    iconVerified.setVisibility(View.GONE);
                }
            } else {
                educatorName.setText("");
                userAvatar.setImageDrawable(null);
                iconVerified.setVisibility(View.GONE);
            }
            // A new listener is set on each bind so that it captures this course; with no
            // callback, taps are ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (similarItemInterface != null)
                        similarItemInterface.onSimilarItemClick(course);
                }
            });
        }
    }

    /**
     * Makes one card per course, in list order.
     */
    public static List<NewSimilarItem> convert(List<Course> courses, SimilarItemInterface similarItemInterface) {
        List<NewSimilarItem> itemlist = new ArrayList<>();
        for (Course course : courses) {
            NewSimilarItem newSimilarItem = new NewSimilarItem(course, similarItemInterface);
            newSimilarItem.withIdentifier(ApplicationHelper.getStableIfForAdapterItem());
            itemlist.add(newSimilarItem);
        }
        return itemlist;
    }

    /**
     * The view type that keeps these cards apart from other FastAdapter items.
     */
    @Override
    public int getType() {
        return R.id.new_similar_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.new_similar_item;
    }

    public interface SimilarItemInterface {
        void onSimilarItemClick(Course course);
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bind(course, similarItemInterface);
    }
}
