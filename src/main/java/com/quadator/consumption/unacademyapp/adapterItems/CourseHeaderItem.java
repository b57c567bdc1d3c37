/*
 * Shows one course's header row in a FastAdapter list: title, language, concept, educator details
 * with follow and video-call buttons, and a ratings summary. The static factory builds the item
 * from a course and the hosting NewCourseLessonActivity, and that activity receives every click
 * through HeaderItemListeners. FastAdapter calls getViewHolder to wrap the inflated
 * course_lesson_header layout, then bindView, which passes the stored course, the application
 * context and the listener to ViewHolder.bind. Because holders are recycled, most views are set in
 * both branches of each choice; the educator views are updated only when the course has an author.
 * setCourse swaps the course, and the new data appears at the next bind.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.NewCourseLessonActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.views.CircleImageView;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.PublicUser;

import java.util.List;

/**
 * The generic parameters tie this item to its own ViewHolder, so getViewHolder and bindView work
 * with CourseHeaderItem.ViewHolder without casts.
 */
public class CourseHeaderItem extends AbstractItem<CourseHeaderItem, CourseHeaderItem.ViewHolder> {

    /**
     * Holds the application context rather than the activity; bind uses it for the title typeface,
     * image loading and string lookups.
     */
    public Context context;
    /**
     * Comes only from the activity passed to the constructor, so that activity must implement
     * HeaderItemListeners for the assignment to compile.
     */
    private final HeaderItemListeners headerItemListeners;
    /**
     * Read at every bind and replaced only through setCourse.
     */
    public Course course;

    /**
     * Sets the item's FastAdapter identifier from ApplicationHelper.getStableIfForAdapterItem,
     * which the adapter uses to tell items apart.
     */
    public static CourseHeaderItem convert(Course course, NewCourseLessonActivity ncla) {
        return new CourseHeaderItem(course, ncla).withIdentifier(ApplicationHelper.getStableIfForAdapterItem());
    }

    public CourseHeaderItem(Course course, NewCourseLessonActivity newCourseLessonActivity) {
        this.course = course;
        this.context = newCourseLessonActivity.getApplicationContext();
        this.headerItemListeners = newCourseLessonActivity;
    }

    /**
     * Uses a resource id as the view type, which keeps these holders separate from rows of other
     * types such as CourseLessonItem (R.id.course_lesson_item).
     */
    @Override
    public int getType() {
        return R.id.course_header_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.course_lesson_header;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        // The base AbstractItem binding runs first, then the holder fills in the course data.
        super.bindView(holder, payloads);
        holder.bind(course, context, headerItemListeners);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Only replaces the field; the views change when the adapter binds this item again.
     */
    public void setCourse(Course course) {
        this.course = course;
    }

    /**
     * Looks up every view once in the constructor and reuses those references on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView languageInfo;
        public TextView conceptInfo;
        public TextView courseTitle;
        public TextView educatorName;
        public TextView numberOfFollowers;
        public ImageView iconVerified;
        public ImageView overflowMenu;
        public CircleImageView userAvatar;
        public Button followButton;
        public ImageView followingButton;
        public View itemView;

        // rating info
        public View reviewsInfoDivider;
        public TextView avgRating;
        public TextView numberOfRating;
        public TextView writeReview;
        /**
         * Holds the text the layout gives write_review, read in the constructor before any bind
         * changes it. A recycled holder can then restore it after showing "Edit review".
         */
        private final CharSequence writeReviewDefaultText;
        public ImageView star;

        /**
         * Hold the course and context from the latest bind.
         */
        public Course course;
        public Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            languageInfo = (TextView) itemView.findViewById(R.id.language_info);
            conceptInfo = (TextView) itemView.findViewById(R.id.concept_info);
            courseTitle = (TextView) itemView.findViewById(R.id.course_title);
            educatorName = (TextView) itemView.findViewById(R.id.educator_name);
            numberOfFollowers = (TextView) itemView.findViewById(R.id.number_of_followers);
            iconVerified = (ImageView) itemView.findViewById(R.id.icon_verified);
            overflowMenu = (ImageView) itemView.findViewById(R.id.overflow_menu);
            userAvatar = (CircleImageView) itemView.findViewById(R.id.user_avatar);
            followButton = (Button) itemView.findViewById(R.id.follow_button);
            followingButton = (ImageView) itemView.findViewById(R.id.following_button);
            avgRating = (TextView) itemView.findViewById(R.id.avg_rating);
            numberOfRating = (TextView) itemView.findViewById(R.id.number_of_ratings);
            writeReview = (TextView) itemView.findViewById(R.id.write_review);
            writeReviewDefaultText = writeReview.getText();
            reviewsInfoDivider = itemView.findViewById(R.id.reviews_info_divider);
            star = (ImageView) (itemView.findViewById(R.id.star));
        }

        /**
         * Fills the views from course and wires their clicks to headerItemListeners. course and
         * context must be non-null because both are dereferenced directly.
         */
        public void bind(final Course course, final Context context, final HeaderItemListeners headerItemListeners) {
            this.course = course;
            this.context = context;

            // Listeners are created on each bind and capture that bind's course and
            // headerItemListeners, so a click reports the course bound last. The author-based
            // listeners check for a null listener and a null author at click time and do nothing
            // in either case.
            View.OnClickListener onProfileClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerItemListeners != null && course.realmGet$author() != null) {
                        headerItemListeners.onProfileClick(course.realmGet$author().realmGet$username());
                    }
                }
            };

            View.OnClickListener onFollowClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerItemListeners != null && course.realmGet$author() != null) {
                        headerItemListeners.onFollowClick(course.realmGet$author());
                    }
                }
            };

            View.OnClickListener onVideoCallClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerItemListeners != null && course.realmGet$author() != null) {
                        headerItemListeners.onVideoCallClick(course.realmGet$author());
                    }
                }
            };

            // The menu, ratings and review listeners need no author, so they check only the
            // listener.
            View.OnClickListener onMenuClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerItemListeners != null) {
                        headerItemListeners.onMenuClick(v);
                    }
                }
            };

            View.OnClickListener onRatingsClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerItemListeners != null) {
                        headerItemListeners.onRatingsClick();
                    }
                }
            };

            View.OnClickListener onWriteReviewClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerItemListeners != null) {
                        headerItemListeners.onWriteReviewClick();
                    }
                }
            };

            ApplicationHelper.setCustomTypeFaceForCourseTitle(context, courseTitle);

            courseTitle.setText(course.realmGet$name());
            languageInfo.setText(course.realmGet$language_display());

            // The concept text is cleared when the topology or its name is missing, so a recycled
            // row does not show the previous course's concept.
            if (course.realmGet$concept_topology() != null && course.realmGet$concept_topology().name != null) {
                conceptInfo.setText(course.realmGet$concept_topology().name);
            } else {
                conceptInfo.setText("");
            }

            // This whole block, including the profile clicks, is skipped when the course has no
            // author. The educator views then keep whatever the previous bind set.
            if (course.realmGet$author() != null) {
                PublicUser author = course.realmGet$author();

                if (author.name() != null)
                    educatorName.setText(course.realmGet$author().name());
                else
                    educatorName.setText("");

                // Passes the follower count to formattedPluralize with the singular and plural
                // labels.
                String followers = ApplicationHelper.formattedPluralize(author.realmGet$followers_count(), "Follower", "Followers");
                numberOfFollowers.setText(followers);

                ApplicationHelper.loadImage(context, author.realmGet$avatar(), userAvatar, null);

                if (author.realmGet$is_verified_educator())
                    iconVerified.setVisibility(View.VISIBLE);
                else
                    iconVerified.setVisibility(View.GONE);

                // The button beside Follow has three states, checked in this order. It is a
                // video-call button when the author shows video calls to learners, even if the
                // user already follows. Otherwise it is a following marker that reports a follow
                // click when the user follows. Otherwise it is hidden.
                if (author.show_video_call_to_learner) {
                    followingButton.setVisibility(View.VISIBLE);
                    followingButton.setOnClickListener(onVideoCallClickListener);
                    followingButton.setImageResource(R.drawable.ic_phone_call);
                    followingButton.setBackgroundResource(R.drawable.main_transparent_button);

                    // When the second button is shown, the follow button is moved to its left with
                    // a right margin of dpToPixels(4f) instead of aligning to the parent's right
                    // edge. The hidden branch undoes this because layout params persist on
                    // recycled views.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) followButton.getLayoutParams();
                    lp.setMargins(0, 0, ApplicationHelper.dpToPixels(4f), 0);
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.LEFT_OF, R.id.following_button);
                } else if (author.realmGet$is_following()) {
                    followingButton.setVisibility(View.VISIBLE);
                    followingButton.setOnClickListener(onFollowClickListener);
                    followingButton.setImageResource(R.drawable.ic_following_new);
                    followingButton.setBackgroundResource(R.drawable.button_background_secondary);

                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) followButton.getLayoutParams();
                    lp.setMargins(0, 0, ApplicationHelper.dpToPixels(4f), 0);
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.LEFT_OF, R.id.following_button);
                } else {
                    followingButton.setVisibility(View.GONE);
                    followingButton.setOnClickListener(null);

                    RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) followButton.getLayoutParams());
                    lp.setMargins(0, 0, 0, 0);
                    lp.removeRule(RelativeLayout.LEFT_OF);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }

                // Follow is shown only when the user does not follow the author. Its text, colour,
                // background and click are set on every show. With video calls on and the user not
                // following, both buttons appear side by side.
                if (!author.realmGet$is_following()) {
                    followButton.setVisibility(View.VISIBLE);
                    followButton.setText(context.getResources().getString(R.string.follow));
                    followButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green));
                    followButton.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.main_transparent_button));
                    followButton.setOnClickListener(onFollowClickListener);
                } else {
                    followButton.setVisibility(View.GONE);
                }

                // The name, follower count and avatar each open the profile by the author's
                // username.
                educatorName.setOnClickListener(onProfileClickListener);
                numberOfFollowers.setOnClickListener(onProfileClickListener);
                userAvatar.setOnClickListener(onProfileClickListener);
            }

            // The overflow menu is wired whether or not the course has an author.
            overflowMenu.setOnClickListener(onMenuClickListener);

            //ratings section
            if (course.realmGet$for_plus()) {
                // Plus courses hide the whole ratings strip and clear its listeners, so these
                // views do not keep clicks from an earlier bind.
                reviewsInfoDivider.setVisibility(View.GONE);
                avgRating.setVisibility(View.GONE);
                numberOfRating.setVisibility(View.GONE);
                star.setVisibility(View.GONE);
                writeReview.setVisibility(View.GONE);
                writeReview.setOnClickListener(null);
                //no ratings for plus courses
                numberOfRating.setOnClickListener(null);
                avgRating.setOnClickListener(null);
            } else {
                reviewsInfoDivider.setVisibility(View.VISIBLE);
                avgRating.setVisibility(View.VISIBLE);
                numberOfRating.setVisibility(View.VISIBLE);
                writeReview.setVisibility(View.VISIBLE);
                star.setVisibility(View.VISIBLE);
                // With a positive total, the count from formattedPluralize is wrapped in
                // parentheses and the average is turned into text with + "". With zero or fewer
                // ratings, the row shows the zero_rating string and "--".
                if (course.realmGet$total_ratings() > 0) {
                    numberOfRating.setText("(" + ApplicationHelper.formattedPluralize(course.realmGet$total_ratings(), "rating", "ratings") + ")");
                    avgRating.setText(course.realmGet$avg_rating() + "");
                } else {
                    numberOfRating.setText(context.getResources().getString(R.string.zero_rating));
                    avgRating.setText("--");
                }
                // A non-null user_review switches the label to "Edit review"; otherwise the text
                // captured in the constructor is restored.
                if (course.user_review != null) {
                    writeReview.setText("Edit review");
                } else {
                    writeReview.setText(writeReviewDefaultText);
                }
                writeReview.setOnClickListener(onWriteReviewClick);
                numberOfRating.setOnClickListener(onRatingsClick);
                avgRating.setOnClickListener(onRatingsClick);
            }
        }
    }

    /**
     * NewCourseLessonActivity implements this interface. onProfileClick receives the author's
     * username; the follow and video-call callbacks receive the author object.
     */
    public interface HeaderItemListeners {
        void onProfileClick(String profile);
        void onFollowClick(PublicUser author);
        void onVideoCallClick(PublicUser author);
        void onMenuClick(View v);
        void onRatingsClick();
        void onWriteReviewClick();

    }
}
