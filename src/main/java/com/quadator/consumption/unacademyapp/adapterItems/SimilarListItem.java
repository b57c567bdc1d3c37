/*
 * Turns courses into rows for the similar-courses list and fills each row's view. convert wraps
 * every Course in a SimilarListItem with its own identifier. The adapter then asks each item for
 * its type, layout and view holder, and bindView hands the course and activity to ViewHolder.bind.
 * bind fills in the title, optional subtitle, educator name, badge, avatar, rating and thumbnail,
 * and sets a click listener that opens the course through the activity.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.native_player.NativeCourseLessonActivity;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.views.CircleImageView;
import com.quadator.course.entity.Course;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SimilarListItem extends AbstractItem<SimilarListItem, SimilarListItem.ViewHolder> {
    public Course obj;
    public BaseActivity activity;

    /**
     * Keeps the input order, and empty input gives an empty list; each item's identifier comes
     * from ApplicationHelper.getStableIfForAdapterItem rather than from the course itself.
     */
    public static List<SimilarListItem> convert(List<Course> obj, BaseActivity activity) {
        List<SimilarListItem> list = new ArrayList<>();
        for (Course lesson : obj) {
            list.add(new SimilarListItem(lesson, activity).withIdentifier(ApplicationHelper.getStableIfForAdapterItem()));
        }
        return list;
    }

    /**
     * Private, so items can only be made through convert.
     */
    private SimilarListItem(Course obj, BaseActivity activity) {
        this.obj = obj;
        this.activity = activity;
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return R.id.similar_list_item;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.similar_course_list_item;
    }

    /**
     * Calls the superclass first, then leaves all view filling to the holder, passing this item's
     * course and activity.
     */
    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        viewHolder.bind(obj, this.activity);
    }

    //The viewHolder used for this item
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, subTitle, ratings, numberOfRating, educatorName;
        public View itemView;
        public CircleImageView educatorAvatar;
        public ImageView thumbNail;

        /**
         * Looks up each child view once here so that bind can reuse the references every time the
         * row is recycled.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            title = (TextView) itemView.findViewById(R.id.courseTitle);
            subTitle = (TextView) itemView.findViewById(R.id.subTitle);
            ratings = (TextView) itemView.findViewById(R.id.rating);
            numberOfRating = (TextView) itemView.findViewById(R.id.numberOfRating);
            educatorName = (TextView) itemView.findViewById(R.id.educator_name);
            educatorAvatar = (CircleImageView) itemView.findViewById(R.id.educator_avatar);
            thumbNail = (ImageView) itemView.findViewById(R.id.thumbnail);
        }


        public void bind(final Course obj, final MainBaseActivity activity) {
            educatorName.setText(obj.realmGet$author().name());
            title.setText(obj.realmGet$name());
            // Rows are recycled, so both branches must set the title's top margin:
            // ApplicationHelper.dp8 when the subtitle is shown and dp16 when it is gone. Without
            // this, a row could keep the margin left by the previous course.
            if (obj.realmGet$concept_topology() != null && obj.realmGet$concept_topology().name != null) {
                subTitle.setText(obj.realmGet$concept_topology().name);
                subTitle.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, ApplicationHelper.dp8, layoutParams.rightMargin, layoutParams.bottomMargin);
                title.setLayoutParams(layoutParams);
            } else {
                subTitle.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, ApplicationHelper.dp16, layoutParams.rightMargin, layoutParams.bottomMargin);
                title.setLayoutParams(layoutParams);
            }
            // The cast holds because the activity reaching bind comes from bindView, which always
            // passes this item's BaseActivity.
            ApplicationHelper.setupVerifiedEducatorBadge(educatorName, (BaseActivity) activity, obj.realmGet$author());
            ApplicationHelper.loadImage(activity, obj.realmGet$author().realmGet$avatar(), educatorAvatar, null);
            // Only a positive average is shown, and the float is turned straight into text, so
            // 4.5F appears as "4.5" next to the count from formattedPluralize. A zero or lower
            // average shows "--" and a fixed "(0 ratings)", whatever the stored total.
            if (obj.realmGet$avg_rating() > 0.0F) {
                ratings.setText(obj.realmGet$avg_rating() + "");
                numberOfRating.setText("(" + ApplicationHelper.formattedPluralize(obj.realmGet$total_ratings(), "rating", "ratings") + ")");
            } else {
                ratings.setText("--");
                numberOfRating.setText("(0 ratings)");
            }

            ApplicationHelper.loadImage(activity, obj.realmGet$thumbnail(), thumbNail, R.drawable.placeholder_min);
            // The listener is set again on every bind so a recycled row opens the course it now
            // shows, passing that course's uid and null to gotoCourseFromSimilarItem.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map m = NativeCourseLessonActivity.getBaseAnalyticsMap(obj, "Similar Courses");
                    m.put("Course Title", obj.realmGet$name());
                    m.put("Educator Username", obj.realmGet$author().realmGet$username());
                    activity.gotoCourseFromSimilarItem(obj.realmGet$uid(), null);
                }
            });
        }

    }
}
