/*
 * Fills the course header row: the title, the educators, the description, either the live
 * programme dates or the lesson count, either the next live class or the ratings, a review or
 * forum button, a five-row rating breakdown, the total video duration, and a collapsible "more
 * info" section. FastAdapter calls getViewHolder and then bindView, which hands the course and
 * activity to ViewHolder.bind. Most branches depend on for_plus and on whether programme is
 * present. Because holders are recycled, bind resets every container, visibility and listener it
 * touches rather than relying on what the layout started with.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.helpers.CardHelper;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.course.entity.AuthorWrapperPublicUser;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.PublicUser;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Adapter item for given {@link Course}
 */
public class CourseOverviewItem extends AbstractItem<CourseOverviewItem, CourseOverviewItem.ViewHolder> {

    public Course course;
    public BaseActivity activity;

    /**
     * The FastAdapter identifier comes from ApplicationHelper.getStableIfForAdapterItem() rather
     * than from any course field.
     */
    public static CourseOverviewItem convert(Course course, BaseActivity activity){
        return (CourseOverviewItem) new CourseOverviewItem(course, activity).withIdentifier(ApplicationHelper.getStableIfForAdapterItem());
    }

    public CourseOverviewItem(Course course, BaseActivity activity) {
        this.course = course;
        this.activity = activity;
    }

    @Override
    public int getType() {
        // A view id resource is used as the FastAdapter type key, which tells this item apart from
        // other item kinds in the same adapter.
        return R.id.course_overview_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.course_overview_header;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        // The base binding runs first, and then the holder fills the views.
        super.bindView(holder, payloads);
        holder.bind(course, activity);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Keeps the course and activity from the latest bind, because toggleShowMore reads course
     * after bind has returned.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        public View itemView;
        public BaseActivity activity;
        public Course course;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Every set of views is written on both sides of each branch, so a recycled holder shows
         * no leftovers from a course it showed before.
         */
        public void bind(Course course, BaseActivity activity) {
            this.course = course;
            this.activity = activity;
            //Course Name
            ((TextView)itemView.findViewById(R.id.course_title)).setText(course.realmGet$name());
            //Educators
            FlowLayout educatorsContainer = itemView.findViewById(R.id.educators_flow_layout);
            // Without this, educator views from an earlier bind of this recycled holder would pile
            // up in the flow layout.
            educatorsContainer.removeAllViews();
            // A plus course with a programme author list gets one educator view per wrapper. Any
            // other course, including a plus course with no programme, shows only its single
            // author, and shows none if that author is null.
            if(course.realmGet$for_plus() && course.programme != null && course.programme.authors != null){
                for(AuthorWrapperPublicUser wrapper : course.programme.authors){
                    educatorsContainer.addView(bindAuthor(wrapper.author_details, educatorsContainer, activity));
                }
            } else {
                if(course.realmGet$author() != null) {
                    educatorsContainer.addView(bindAuthor(course.realmGet$author(), educatorsContainer, activity));
                }
            }
            //Course Description
            ((TextView)itemView.findViewById(R.id.course_desc)).setText(course.realmGet$description());

            // For a live programme the dates read "start to end" inside dot_string, with the start
            // formatted without a year and the end with one. The timings line is built from
            // starts_at and class_duration.
            if(course.realmGet$for_plus() && course.programme != null){
                itemView.findViewById(R.id.lesson_count_container).setVisibility(View.GONE);
                itemView.findViewById(R.id.live_course_dates_container).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.live_course_times_container).setVisibility(View.VISIBLE);
                ((TextView)itemView.findViewById(R.id.course_dates)).setText(
                        itemView.getContext().getString(
                                R.string.dot_string,
                                ApplicationHelper.getFormattedDateWithoutYear(course.programme.starts_at) + " to " + ApplicationHelper.getFormattedDateWithYear(course.programme.ends_at)));
                ((TextView)itemView.findViewById(R.id.course_timings)).setText(
                        itemView.getContext().getString(
                                R.string.dot_string,
                                "Class timings: " + ApplicationHelper.getLiveClassTimings(course.programme.starts_at, course.programme.class_duration)));
            } else {
                // A course that is not live shows item_count followed by " lessons" and hides both
                // live-programme rows.
                itemView.findViewById(R.id.lesson_count_container).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.live_course_dates_container).setVisibility(View.GONE);
                itemView.findViewById(R.id.live_course_times_container).setVisibility(View.GONE);
                ((TextView)itemView.findViewById(R.id.course_lesson_count)).setText(course.realmGet$item_count() + " lessons");
            }

            // For plus courses the rating bar and star are hidden, and course_rating is reused to
            // show either the next live class time or "Course has been completed" when next_class
            // or programme is null.
            if(course.realmGet$for_plus()){
                ((TextView)itemView.findViewById(R.id.course_rating_bar)).setVisibility(View.GONE);
                itemView.findViewById(R.id.star).setVisibility(View.GONE);
                if(course.programme != null && course.programme.next_class != null)
                    ((TextView) itemView.findViewById(R.id.course_rating)).setText(
                            itemView.getContext().getString(R.string.next_live_class_header, ApplicationHelper.getFormattedDateWithTime(course.programme.next_class.realmGet$live_at())));
                else {
                    ((TextView) itemView.findViewById(R.id.course_rating)).setText("Course has been completed");
                }
            } else {
                ((TextView)itemView.findViewById(R.id.course_rating_bar)).setVisibility(View.VISIBLE);
                // For regular courses, a positive total_ratings shows "(N ratings)" via
                // formattedPluralize plus the average. Zero or fewer shows "(0 ratings)" and "--".
                itemView.findViewById(R.id.star).setVisibility(View.VISIBLE);
                //Response Counts
                if (course.realmGet$total_ratings() > 0) {
                    ((TextView) itemView.findViewById(R.id.course_rating)).setText("(" + ApplicationHelper.formattedPluralize(course.realmGet$total_ratings(), "rating", "ratings") + ")");
                    ((TextView) itemView.findViewById(R.id.course_rating_bar)).setText("" + course.realmGet$avg_rating());
                } else {
                    ((TextView) itemView.findViewById(R.id.course_rating)).setText("(0 ratings)");
                    ((TextView) itemView.findViewById(R.id.course_rating_bar)).setText("--");
                }
            }

            // The old listener is dropped first, and every branch below installs a new one.
            itemView.findViewById(R.id.course_review).setOnClickListener(null);
            if(course.realmGet$for_plus()){
                ((TextView)itemView.findViewById(R.id.course_review)).setText("Discussion Forum");
                ((TextView)itemView.findViewById(R.id.course_review)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no programme the tap does nothing. Otherwise the fb_group string is
                        // parsed as a Uri and opened with ACTION_VIEW.
                        if (course.programme == null) return;
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(course.programme.fb_group)));
                    }
                });
            } else {
                //Personal Review
                if (course.user_review != null) {
                    ((TextView) itemView.findViewById(R.id.course_review)).setText("Edit review");
                    ((TextView) itemView.findViewById(R.id.course_review)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An existing review is passed along with the course uid so it can be
                            // edited.
                            activity.gotoReviewActivity(course.user_review, course.realmGet$uid());
                        }
                    });

                } else {
                    ((TextView) itemView.findViewById(R.id.course_review)).setText("Write a review");
                    ((TextView) itemView.findViewById(R.id.course_review)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no review yet, the literal 5 is passed in place of a review
                            // object, together with the course uid.
                            activity.gotoReviewActivity(5, course.realmGet$uid());
                        }
                    });
                }
            }

            //Average Rating score
            ((TextView)itemView.findViewById(R.id.course_avg_rating)).setText(""+course.realmGet$avg_rating());
            //Rating count
            if(course.ratings != null){
                // Builds text such as "X ratings, Y reviews" from the ratings summary rather than
                // from the course's own total_ratings.
                String ratingCount = ApplicationHelper.formattedPluralize(course.ratings.total_ratings, "rating", "ratings") + ", " + ApplicationHelper.formattedPluralize(course.ratings.total_reviews, "review", "reviews");
                ((TextView)itemView.findViewById(R.id.course_rating_count)).setText(ratingCount);
                //Rating percentage
                //TODO: Check if we need to show all 1-5 always or only when they have some count
                ViewGroup percentageContainer = (LinearLayout) itemView.findViewById(R.id.course_rating_info_list);
                // Rows from an earlier bind are removed so that exactly five rows are shown.
                percentageContainer.removeAllViews();
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Runs from 5 down to 1, so the highest star row is on top. Each bar is i * 16 dp
                // wide, so the 3-star row is 48 dp, converted to pixels.
                for(int i = 5; i >= 1; i--){
                    View view = layoutInflater.inflate(R.layout.rating_stats_row, percentageContainer, false);
                    MaterialRatingBar rating = (MaterialRatingBar) view.findViewById(R.id.review_rating_bar);
                    rating.setNumStars(i);
                    ViewGroup.LayoutParams params = rating.getLayoutParams();
                    params.width = (int)ApplicationHelper.dpToPixels(i * 16);
                    rating.setLayoutParams(params);
                    try {
                        // If the lookup for key "i" gives nothing or getAsInt fails, the exception
                        // is caught and printed. The row is still added at the end, without its
                        // count or progress.
                        int count = course.ratings.rating_counts.get("" + i).getAsInt();
                        ((TextView) view.findViewById(R.id.rating_count)).setText("" + count);
                        // With count 30 and total_ratings 200 this gives 30 / 200 * 100 = 15. The
                        // result is truncated toward zero by the int cast.
                        int percentage = (int) (count / (float) course.ratings.total_ratings * 100);
                        LinearLayout mutedProgress = view.findViewById(R.id.rating_progress);
                        CardHelper.setProgressPercentage(mutedProgress, percentage);
                        ApplicationHelper.setRoundedCornersInDp(mutedProgress, "#999999", 2);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // The row is added whether or not the try block succeeded.
                    percentageContainer.addView(view);
                }
            }


            ((TextView)itemView.findViewById(R.id.course_duration)).setText("... hrs ... mins");
            // Sums the video duration of the lessons that have a video. Items with no lesson or no
            // video are skipped, and a null or empty item list leaves the "... hrs ... mins"
            // placeholder.
            if(course.items != null && course.items.size() > 0){
                // Starts at zero, so a course whose items have no videos passes 0 to
                // getCourseDuration.
                Float duration = 0.0f;
                for(CourseItem item : course.items){
                    if(item.getLesson() != null && item.getLesson().realmGet$video() != null){
                        duration += item.getLesson().realmGet$video().realmGet$duration();
                    }
                }
                ((TextView)itemView.findViewById(R.id.course_duration)).setText(ApplicationHelper.getCourseDuration(duration));
            }

            //Review info
            //Hiding default
            itemView.findViewById(R.id.review_info).setVisibility(View.GONE);
            // Both expandable sections start collapsed on each bind, so any expansion is lost when
            // the row is rebound.
            itemView.findViewById(R.id.course_more_info).setVisibility(View.GONE);

            //Viewing User Progresss
            ApplicationHelper.setupHorizontalProgress(course, itemView);

            itemView.findViewById(R.id.review_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.gotoReviewList(course.realmGet$uid(), course.realmGet$name());
                }
            });

            // Tapping the container flips the more-info section through toggleShowMore.
            itemView.findViewById(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleShowMore();
                }
            });

            // Picks the arrow from review_info's visibility so the icon matches the state it is in
            // after the steps above.
            if(itemView.findViewById(R.id.review_info).getVisibility() == View.GONE) {
                ((ImageView) itemView.findViewById(R.id.show_more)).setImageResource(R.drawable.ic_keyboard_arrow_down_blue);
            } else {
                ((ImageView) itemView.findViewById(R.id.show_more)).setImageResource(R.drawable.ic_keyboard_arrow_up_blue);
            }
        }

        /**
         * Inflates with attachToRoot false so the caller decides where to add the view. The user
         * is used without a null check, so callers must pass a non-null user.
         */
        public static View bindAuthor(PublicUser user, ViewGroup container, BaseActivity activity){
            View educatorView = activity.getLayoutInflater().inflate(R.layout.educator_item_view, container, false);
            //Avatar
            ApplicationHelper.loadImage(activity, user.realmGet$avatar(), (ImageView) educatorView.findViewById(R.id.user_avatar), null);
            //Educator name
            ((TextView)educatorView.findViewById(R.id.user_name)).setText(user.name());
            // Runs after the name text is set, because the badge goes on the same TextView.
            ApplicationHelper.setupVerifiedEducatorBadge((TextView)educatorView.findViewById(R.id.user_name), activity, user);
            //Educator name -> gotoProfile
            educatorView.findViewById(R.id.user_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The profile is opened by username, not by uid.
                    activity.gotoProfile(user.realmGet$username());
                }
            });
            return educatorView;
        }

        /**
         * course_more_info's visibility serves as the expanded/collapsed state: review_info,
         * course_more_info and the arrow are all flipped together from it.
         */
        public void toggleShowMore() {
            if(itemView.findViewById(R.id.course_more_info).getVisibility() == View.GONE) {
                itemView.findViewById(R.id.review_info).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.course_more_info).setVisibility(View.VISIBLE);
                ((ImageView) itemView.findViewById(R.id.show_more)).setImageResource(R.drawable.ic_keyboard_arrow_up_blue);
            } else {
                itemView.findViewById(R.id.review_info).setVisibility(View.GONE);
                itemView.findViewById(R.id.course_more_info).setVisibility(View.GONE);
                ((ImageView) itemView.findViewById(R.id.show_more)).setImageResource(R.drawable.ic_keyboard_arrow_down_blue);
            }

            // Runs after the flip, so for plus courses it overrides the VISIBLE set above and only
            // the more-info part opens.
            if(course.realmGet$for_plus()) {
                itemView.findViewById(R.id.review_info).setVisibility(View.GONE);
            }
        }
    }
}
