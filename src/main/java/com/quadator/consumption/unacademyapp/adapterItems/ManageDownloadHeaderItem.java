/*
 * Shows a header row describing one course at the top of a download list: title, language,
 * concept, author name, avatar and verified mark, thumbnail and total duration. convert creates
 * the item with an identifier from ApplicationHelper.getStableIfForAdapterItem. bindView passes
 * the stored course and context to ViewHolder.bind, which fills every view. Each optional field
 * has a fallback value, so a recycled holder is always given a value for each view on bind.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.views.CircleImageView;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.PublicUser;

import java.util.List;

public class ManageDownloadHeaderItem extends AbstractItem<ManageDownloadHeaderItem, ManageDownloadHeaderItem.ViewHolder> {

    public Course course;
    /**
     * Kept so that bind can load the avatar and thumbnail images through
     * ApplicationHelper.loadImage.
     */
    public Context context;

    public static ManageDownloadHeaderItem convert(Course course, Context context) {
        return new ManageDownloadHeaderItem(course, context).withIdentifier(ApplicationHelper.getStableIfForAdapterItem());
    }

    public ManageDownloadHeaderItem(Course course, Context context) {
        this.course = course;
        this.context = context;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ManageDownloadHeaderItem.ViewHolder(view);
    }

    @Override
    public int getType() {
        return R.id.manage_download_header_item;
    }

    //The layout to inflate
    @Override
    public int getLayoutRes() {
        return R.layout.manage_download_header;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bind(this.course, context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView languageInfo;
        public TextView conceptInfo;
        public TextView courseTitle;
        public TextView educatorName;
        public ImageView iconVerified;
        public CircleImageView userAvatar;
        public ImageView thumbnail;
        public TextView courseDuration;
        /**
         * Set on each bind, so the holder refers only to the course and context it was last bound
         * with.
         */
        public Course course;
        public Context context;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.languageInfo = (TextView) view.findViewById(R.id.language_info);
            this.conceptInfo = (TextView) view.findViewById(R.id.concept_info);
            this.courseTitle = (TextView) view.findViewById(R.id.course_title);
            this.educatorName = (TextView) view.findViewById(R.id.educator_name);
            this.iconVerified = (ImageView) view.findViewById(R.id.icon_verified);
            this.userAvatar = (CircleImageView) view.findViewById(R.id.user_avatar);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.courseDuration = (TextView) view.findViewById(R.id.course_duration);
        }

        public void bind(Course course, Context context) {
            this.course = course;
            this.context = context;

            courseTitle.setText(course.realmGet$name());
            languageInfo.setText(course.realmGet$language_display());

            // Falls back to an empty concept when the topology or its name is missing.
            if (course.realmGet$concept_topology() != null && course.realmGet$concept_topology().name != null) {
                conceptInfo.setText(course.realmGet$concept_topology().name);
            } else {
                conceptInfo.setText("");
            }

            // Without an author, the name is cleared, the avatar image is removed and the verified
            // mark is hidden.
            if (course.realmGet$author() != null) {
                PublicUser publicUser = course.realmGet$author();

                if (publicUser.name() != null) {
                    educatorName.setText(course.realmGet$author().name());
                } else {
                    educatorName.setText("");
                }

                // The avatar is loaded with a null placeholder argument, while the thumbnail below
                // passes placeholder_min.
                ApplicationHelper.loadImage(context, publicUser.realmGet$avatar(), userAvatar, null);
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

            // With no thumbnail, the placeholder is set directly rather than through loadImage.
            if (course.getThumbnail() != null) {
                ApplicationHelper.loadImage(context, course.getThumbnail(), thumbnail, R.drawable.placeholder_min);
            } else {
                thumbnail.setImageResource(R.drawable.placeholder_min);
            }

            // A total_time of zero or less shows "--:--" instead of a clock-format value.
            if (course.realmGet$total_time() > 0) {
                courseDuration.setText(ApplicationHelper.getDurationInClockFormat(course.realmGet$total_time()));
            } else {
                courseDuration.setText("--:--");
            }
        }
    }
}
