/*
 * Shows one lesson or quiz of a course as a numbered row in a FastAdapter list. convert wraps each
 * CourseItem with a shared LessonStreakInterface and course. bindView passes these, along with the
 * item itself, to ViewHolder.bind, which fills the number, title and duration or question count.
 * bind then styles the row by whether the interface reports this item as selected and whether it
 * was watched or attempted. Tapping the number area hands the item to handleCourseItem unless a
 * streak animation is playing. A live plus lesson shows a live indicator in place of its number.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.LessonStreakInterface;
import com.quadator.course.LiveClassStatusHelper;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.Quiz;

import java.util.ArrayList;
import java.util.List;

public class CourseLessonItem extends AbstractItem<CourseLessonItem, CourseLessonItem.ViewHolder> {

    /**
     * The lesson or quiz shown by this row; bind checks isLesson first, then isQuiz.
     */
    public CourseItem obj;
    /**
     * Supplies the selected item, the context for backgrounds, the animation check and the click
     * handler.
     */
    public LessonStreakInterface lessonStreakInterface;
    /**
     * Used only to find the programme's next class uid for the live check; it may be null.
     */
    public Course course;

    public CourseLessonItem(CourseItem obj, LessonStreakInterface lessonStreakInterface, Course course) {
        super();
        this.obj = obj;
        this.lessonStreakInterface = lessonStreakInterface;
        this.course=course;
    }

    /**
     * Keeps the input order and creates one item per CourseItem, each with its own identifier from
     * getStableIfForAdapterItem. An empty input gives an empty list.
     */
    public static List<CourseLessonItem> convert(List<CourseItem> courseItems, LessonStreakInterface lessonStreakInterface, Course course){
        List<CourseLessonItem> list = new ArrayList<CourseLessonItem>();
        for (CourseItem courseItem : courseItems){
            list.add(new CourseLessonItem(courseItem, lessonStreakInterface, course).withIdentifier(ApplicationHelper.getStableIfForAdapterItem()));
        }
        return list;
    }

    @Override
    public int getType() {
        return R.id.course_lesson_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.course_lesson_row;
    }

    @Override
    public void bindView(CourseLessonItem.ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Passes this so bind can compare it by reference with the selected item.
        holder.bind(obj, lessonStreakInterface, this, course);
    }

    @Override
    public CourseLessonItem.ViewHolder getViewHolder(View v) {
        return new CourseLessonItem.ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLessonTitle;
        public TextView tvLessonNumber;
        public TextView tvLessonDuration;
        public ImageView ivWatchedTick, quizIcon;
        public View liveIndicator;

        public View itemView;
        /**
         * The row item from the latest bind.
         */
        public CourseLessonItem iitem;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvLessonTitle = (TextView) itemView.findViewById(R.id.lesson_title);
            tvLessonNumber = (TextView) this.itemView.findViewById(R.id.lesson_number);
            tvLessonDuration = (TextView) this.itemView.findViewById(R.id.lesson_duration);
            ivWatchedTick = (ImageView) this.itemView.findViewById(R.id.watched_tick);
            quizIcon = (ImageView) this.itemView.findViewById(R.id.quiz_icon);
            liveIndicator = this.itemView.findViewById(R.id.live_indicator);
        }

        public void bind(CourseItem item, final LessonStreakInterface lessonStreakInterface, final CourseLessonItem cli, Course course) {
            this.iitem = cli;

            boolean wasWatched = false;
            // The rank becomes text and is padded below when it is 9 or less: rank 7 shows "07"
            // and rank 12 shows "12".
            String lessonNumber = item.rank + "";
            {
                // two-digit lesson numbers
                if (item.rank <= 9)
                    lessonNumber = "0" + lessonNumber;

                tvLessonNumber.setText(lessonNumber);
            }

            // An item that is neither a lesson nor a quiz gets an empty title and duration and
            // counts as unwatched.
            String tvLessonTitleString = "";
            String tvLessonDurationString = "";
            if (item.isLesson()) {
                Lesson lesson = item.getLesson();
                // basic
                tvLessonTitleString = lesson.realmGet$title();
                wasWatched = lesson.realmGet$watched();
                //logic to show to plus or not
                if (lesson.realmGet$for_plus()) {
                    // A plus lesson shows a relative date from its live class's live_at instead of
                    // a duration, so its live_class must be non-null here.
                    tvLessonDurationString = ApplicationHelper.getRelativePlusFormattedDate(lesson.realmGet$live_class().realmGet$live_at());
                } else {
                    tvLessonDurationString = lesson.getDuration();
                }
            }
            else if (item.isQuiz()) {
                Quiz quiz = item.getQuiz();

                tvLessonTitleString = quiz.title;
                // For example, 10 questions shows "10 Questions". A quiz counts as done once it
                // has a latest_session.
                tvLessonDurationString = quiz.num_questions + " Questions";
                wasWatched = item.getQuiz().latest_session != null;
            }

            tvLessonTitle.setText(tvLessonTitleString);
            tvLessonDuration.setText(tvLessonDurationString);

            boolean isSelected = false;
            // Selection is by identity: the interface must return this exact CourseLessonItem
            // instance. Items rebuilt by convert are not selected until the interface holds the
            // new instance.
            if (lessonStreakInterface.getSelectedCourseLessonItem() != null && lessonStreakInterface.getSelectedCourseLessonItem() == cli) {
                isSelected = true;
                int greenColorInt = itemView.getContext().getResources().getColor(R.color.green);
                setTextViewColor(tvLessonNumber, greenColorInt);
                setTextViewColor(tvLessonTitle, greenColorInt);

                // The watched check below always sets a background, so it replaces this one.
                itemView.setBackground(ContextCompat.getDrawable(lessonStreakInterface.getContext(), R.drawable.lesson_ripple_normal));
                quizIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.quiz_selected));
            } else {
                setTextViewColor(tvLessonNumber, itemView.getContext().getResources().getColor(R.color.lesson_number));
                setTextViewColor(tvLessonTitle, itemView.getContext().getResources().getColor(R.color.black));
                quizIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.quiz_icon));
            }

            // A watched row gets the lesson_ripple_selected background. Its title fades to 0.4
            // alpha unless the row is selected, in which case it stays at full alpha.
            if (wasWatched) {
                itemView.setBackground(ContextCompat.getDrawable(lessonStreakInterface.getContext(), R.drawable.lesson_ripple_selected));
                if (isSelected) {
                    tvLessonTitle.setAlpha(1f);
                } else {
                    tvLessonTitle.setAlpha(0.4f);
                }
            } else {
                itemView.setBackground(ContextCompat.getDrawable(lessonStreakInterface.getContext(), R.drawable.lesson_ripple_normal));
                tvLessonTitle.setAlpha(1f);
            }

            itemView.findViewById(R.id.lesson_number_wrap).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //block the lesson select animation until the current ones getting completed
                    if(!lessonStreakInterface.isStreakAnimationPlaying())
                        lessonStreakInterface.handleCourseItem(cli);
                }
            });

            if(item.isLesson()){
                quizIcon.setVisibility(View.GONE);
                // Stays empty unless course, programme and next_class are all present.
                String liveProgrammeUid="";
                if(course!=null)
                    if(course.programme!=null)
                        if(course.programme.next_class!=null)
                            liveProgrammeUid = course.programme.next_class.realmGet$uid();
                // A live plus lesson makes its number transparent so the live indicator shows in
                // its place. Other lessons restore the number colour, except a selected row, which
                // keeps the green set above.
                if(item.getLesson().realmGet$for_plus() && LiveClassStatusHelper.isLive(item.getLesson().realmGet$live_class(),item.getLesson().realmGet$uid(), liveProgrammeUid)){
                    tvLessonNumber.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.transparent));
                    liveIndicator.setVisibility(View.VISIBLE);
                }else{
                    liveIndicator.setVisibility(View.GONE);
                    if (!isSelected)
                        tvLessonNumber.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.lesson_number));
                }
            }else {
                // A quiz hides its number with a transparent colour and shows the quiz icon, which
                // was already set to the selected or normal drawable.
                liveIndicator.setVisibility(View.GONE);
                tvLessonNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.transparent));
                quizIcon.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Sets the text colour of the given view.
         */
        public final void setTextViewColor(TextView tv, int color) {
            tv.setTextColor(color);
        }

    }
}
