/*
 * Builds the list rows for a course's entries, each either a lesson or a quiz, for a
 * FastAdapter-backed RecyclerView. convert wraps each CourseItem with the shared callbacks and
 * course. For lessons only, it also attaches the DownloadLesson looked up in the given Realm.
 * bindView hands the item's current state to ViewHolder.bind, which sets the index area, title,
 * subtitle, colors, click handlers and download controls on every call. isCurrentlyPlaying, course
 * and downloadLesson are changed through setters and only show after the next bind. Taps go back
 * through LessonItemInterface and LessonDownloadInterface, and each call first checks that the
 * listener is not null.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eralp.circleprogressview.CircleProgressView;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.helpers.DownloadUIHelper;
import com.quadator.consumption.unacademyapp.models.PlusDateModel;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.LessonDownloadInterface;
import com.quadator.course.LiveClassStatusHelper;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.Quiz;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.LessonFileHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class LessonItem extends AbstractItem<LessonItem, LessonItem.ViewHolder> {

    /**
     * Wrapped course entry; its isLesson and isQuiz results pick which branches bind takes.
     */
    public CourseItem obj;
    /**
     * Only read during bind, so the green highlight changes after the adapter rebinds this item.
     */
    public boolean isCurrentlyPlaying = false;
    public LessonDownloadInterface lessonDownloadInterface;
    public LessonItemInterface lessonItemInterface;
    public Course course;
    /**
     * Stays null for quizzes, because convert only looks it up for lessons; bind passes it to
     * DownloadUIHelper.updateDownloadState.
     */
    public DownloadLesson downloadLesson;

    public LessonItem(CourseItem obj, LessonDownloadInterface lessonDownloadInterface, LessonItemInterface lessonItemInterface,
                      Course course, DownloadLesson downloadLesson) {
        this.obj = obj;
        this.lessonDownloadInterface = lessonDownloadInterface;
        this.lessonItemInterface = lessonItemInterface;
        this.course = course;
        this.downloadLesson = downloadLesson;
    }


    /**
     * Swaps the course used for the plus check and the next-class id; the row is unchanged until
     * it is bound again.
     */
    public void updateCourse(Course course) {
        this.course = course;
    }

    /**
     * Keeps the input order and gives each item its own identifier from
     * ApplicationHelper.getStableIfForAdapterItem. All items share the same callback and course
     * objects; an empty list gives an empty result.
     */
    public static List<LessonItem> convert(List<CourseItem> objects, LessonDownloadInterface lessonDownloadInterface,
                                           LessonItemInterface lessonItemInterface, Course course, Realm realm) {
        List<LessonItem> lessonItemAdapterArray = new ArrayList<LessonItem>();
        for (CourseItem obj : objects) {
            DownloadLesson downloadLesson = null;
            // Quizzes skip the Realm lookup, so their downloadLesson stays null.
            if (obj.isLesson())
                downloadLesson = LessonFileHelper.getDownloadLesson(realm, obj.getLesson());
            lessonItemAdapterArray.add(new LessonItem(obj, lessonDownloadInterface, lessonItemInterface, course, downloadLesson).withIdentifier(ApplicationHelper.getStableIfForAdapterItem()));
        }
        return lessonItemAdapterArray;
    }

    public void setCurrentlyPlaying(boolean currentlyPlaying) {
        isCurrentlyPlaying = currentlyPlaying;
    }

    public void updateDownloadLesson(DownloadLesson downloadLesson) {
        this.downloadLesson = downloadLesson;
    }

    /**
     * FastAdapter uses this id as the view type, so all rows of this class share recycled holders.
     */
    @Override
    public int getType() {
        return R.id.lesson_item;
    }

    //The layout to inflate
    @Override
    public int getLayoutRes() {
        return R.layout.lesson_item_view;
    }


    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // Holders are recycled across items, so bind gets the full state each time and resets
        // every view it touches.
        holder.bind(this.obj, lessonDownloadInterface, lessonItemInterface, course, isCurrentlyPlaying, downloadLesson);
    }

    //The viewHolder used for this item
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    //The viewHolder which holds the view
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView index;
        public TextView lessonName;
        public TextView duration;
        public TextView playing;
        public ImageView bookmark;
        public FrameLayout downloadProgressLayout;
        public ImageView downloadBtn;
        public LinearLayout llPlusIndex, llPlusStartTime;
        public TextView plusStartTime, plusMonth, plusDate;
        public ImageView liveIndicator, quizIcon;
        public TextView liveText;
        public CircleProgressView downloadLoaderProgress;
        public TextView downloadLoaderProgressCancel;
        public ProgressBar middleProgress;
        public ImageView downloadQueuedImage;
        public FrameLayout downloadStateWrap;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.index = (TextView) view.findViewById(R.id.index);
            this.lessonName = (TextView) view.findViewById(R.id.lesson_name);
            this.duration = (TextView) view.findViewById(R.id.duration);
            this.playing = (TextView) view.findViewById(R.id.playing);
            this.bookmark = (ImageView) view.findViewById(R.id.bookmark);

            this.downloadProgressLayout = (FrameLayout) itemView.findViewById(R.id.download_loader);
            this.downloadBtn = (ImageView) itemView.findViewById(R.id.download_lesson_btn);

            // The plus views and the download views below are looked up inside these containers,
            // so each container must be found before its children.
            this.llPlusIndex = (LinearLayout) itemView.findViewById(R.id.ll_plus_index);
            this.llPlusStartTime = (LinearLayout) itemView.findViewById(R.id.ll_plus_start_time);
            this.plusStartTime = (TextView) llPlusStartTime.findViewById(R.id.start_time);
            this.plusMonth = (TextView) llPlusIndex.findViewById(R.id.month);
            this.plusDate = (TextView) llPlusIndex.findViewById(R.id.date);
            this.liveIndicator = (ImageView) llPlusIndex.findViewById(R.id.play_icon);
            this.liveText = (TextView) llPlusIndex.findViewById(R.id.live_text);
            this.quizIcon = (ImageView) llPlusIndex.findViewById(R.id.quiz_icon);

            this.downloadLoaderProgress = (CircleProgressView) downloadProgressLayout.findViewById(R.id.download_loader_progress);
            this.downloadLoaderProgressCancel = (TextView) downloadProgressLayout.findViewById(R.id.download_loader_progress_cancel);
            this.middleProgress = (ProgressBar) downloadProgressLayout.findViewById(R.id.middle_progress);
            this.downloadQueuedImage = (ImageView) downloadProgressLayout.findViewById(R.id.download_queued_image);
            this.downloadStateWrap = itemView.findViewById(R.id.download_wrap);
        }


        /**
         * Later steps override earlier ones. For example, the playing highlight recolors a title
         * already colored for watched state, and it hides a duration that was just shown.
         */
        public void bind(CourseItem obj, LessonDownloadInterface lessonDownloadInterface,
                         LessonItemInterface lessonItemInterface, Course course, boolean isCurrentlyPlaying, DownloadLesson downloadLesson) {
            String durationData = "";
            String lessonTitle = "";
            boolean isWatched = false;
            // true when a plus lesson has no recorded video yet, so its start time is shown instead of a duration
            boolean isEmptyLesson = false;
            // A row counts as plus when the whole course is plus or this lesson alone is. So a
            // quiz inside a plus course also takes the plus layout.
            boolean isPlus = (course != null && course.realmGet$for_plus()) || (obj.isLesson() && obj.getLesson().realmGet$for_plus());
            String startTime = "";
            // Replaced only when this item is itself a plus lesson; other rows in a plus course
            // set date and month text from this fresh model.
            PlusDateModel plusC = new PlusDateModel();
            if (obj.isLesson() && obj.getLesson().realmGet$for_plus()) {
                // A plus lesson needs a live class here, because live_at is read without a null
                // check.
                plusC = ApplicationHelper.getRelativePlusTime(obj.getLesson().realmGet$live_class().realmGet$live_at());
            }

            if (isPlus) {
                index.setVisibility(View.GONE);
                llPlusIndex.setVisibility(View.VISIBLE);
                plusDate.setText(plusC.date);
                plusMonth.setText(plusC.month);

                if (obj.isLesson()) {
                    // Stays empty when the course has no known next class, and is passed to isLive
                    // as is.
                    String currentClassId = "";
                    if (course != null && course.programme != null && course.programme.next_class != null) {
                        currentClassId = course.programme.next_class.realmGet$uid();
                    }

                    // When live, the live marker and text replace date and month, and tapping the
                    // marker calls onPlusLiveItemClick. Otherwise the listener is cleared, so a
                    // recycled row does not keep an earlier item's handler.
                    if (obj.getLesson().realmGet$for_plus() && LiveClassStatusHelper.isLive(obj.getLesson().realmGet$live_class(), obj.getLesson().realmGet$uid(), currentClassId)) {
                        liveIndicator.setVisibility(View.VISIBLE);
                        liveIndicator.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (lessonItemInterface != null)
                                    lessonItemInterface.onPlusLiveItemClick(obj);
                            }
                        });
                        liveText.setVisibility(View.VISIBLE);
                        plusDate.setVisibility(View.GONE);
                        plusMonth.setVisibility(View.GONE);
                    } else {
                        liveIndicator.setOnClickListener(null);
                        liveIndicator.setVisibility(View.GONE);
                        liveText.setVisibility(View.GONE);
                        plusDate.setVisibility(View.VISIBLE);
                        plusMonth.setVisibility(View.VISIBLE);
                    }
                    quizIcon.setVisibility(View.GONE);
                } else {
                    // A non-lesson entry in a plus course shows only the quiz icon in the plus
                    // index area.
                    liveIndicator.setVisibility(View.GONE);
                    liveIndicator.setOnClickListener(null);
                    liveText.setVisibility(View.GONE);
                    plusDate.setVisibility(View.GONE);
                    plusMonth.setVisibility(View.GONE);
                    quizIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // Zero-padded only up to 9: rank 7 shows "07", while rank 12 shows "12".
                String lessonIndex = (obj.rank + "");
                if (obj.rank <= 9) {
                    lessonIndex = "0" + lessonIndex;
                }

                index.setText(lessonIndex);
                index.setVisibility(View.VISIBLE);
                llPlusIndex.setVisibility(View.GONE);

            }


            // The same params objects are edited on every bind. Each rule that could be left over
            // from the holder's previous item is removed before the opposite rule is added.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lessonName.getLayoutParams();
            if (isPlus) {
                // Plus and quiz rows hide the bookmark, so the download wrap is pinned to the
                // parent's right edge instead of sitting left of the bookmark.
                params.addRule(RelativeLayout.RIGHT_OF, R.id.ll_plus_index);
                bookmark.setVisibility(View.GONE);
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) downloadStateWrap.getLayoutParams();
                relativeParams.removeRule(RelativeLayout.LEFT_OF);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            } else if (obj.isQuiz()) {
                params.addRule(RelativeLayout.RIGHT_OF, R.id.index);
                bookmark.setVisibility(View.GONE);
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) downloadStateWrap.getLayoutParams();
                relativeParams.removeRule(RelativeLayout.LEFT_OF);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                params.addRule(RelativeLayout.RIGHT_OF, R.id.index);
                bookmark.setVisibility(View.VISIBLE);
                bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lessonItemInterface != null)
                            lessonItemInterface.onBookmarkItem(obj);
                    }
                });
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) downloadStateWrap.getLayoutParams();
                relativeParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relativeParams.addRule(RelativeLayout.LEFT_OF, R.id.bookmark);
                // This branch treats every non-plus, non-quiz entry as a lesson and reads
                // getLesson directly.
                if (obj.getLesson().realmGet$bookmarked()) {
                    bookmark.setImageResource(R.drawable.ic_bookmark_fill);
                } else {
                    bookmark.setImageResource(R.drawable.ic_bookmark_border);
                }
            }
            // Reassigning the params makes the changed RIGHT_OF rule take effect.
            lessonName.setLayoutParams(params);

            if (obj.isLesson()) {

                Lesson lesson = obj.getLesson();
                lessonTitle = lesson.realmGet$title();
                isWatched = lesson.realmGet$watched();
                // Regular lessons take the video's duration, while plus lessons take the live
                // class's recorded video duration. A missing source shows "0:00".
                if (!isPlus) {
                    if (lesson.realmGet$video() != null) {
                        durationData = ApplicationHelper.getDurationInClockFormat(lesson.realmGet$video().realmGet$duration());
                    } else {
                        durationData = "0:00";
                    }
                } else {
                    if (lesson.realmGet$live_class() != null) {
                        durationData = ApplicationHelper.getDurationInClockFormat(lesson.realmGet$live_class().realmGet$video_duration());
                    } else {
                        durationData = "0:00";
                    }
                }
                // Starts true for every lesson and is only read with isPlus. A plus lesson clears
                // it once its live class has a video URL.
                isEmptyLesson = true;
                if (lesson.realmGet$for_plus()) {
                    startTime = plusC.startTime;
                    if (lesson.realmGet$live_class().realmGet$video_url() != null)
                        isEmptyLesson = false;
                }
            } else if (obj.isQuiz()) {
                Quiz quiz = obj.getQuiz();
                lessonTitle = quiz.title;
                // For example, a quiz with 10 questions shows "10 Questions".
                durationData = quiz.num_questions + " Questions";
                isEmptyLesson = false;
                isWatched = false;
                // A quiz counts as watched once it has a latest session.
                if (obj.getQuiz().latest_session != null)
                    isWatched = true;

            }
            lessonName.setText(lessonTitle);
            // For example, a plus lesson whose live class has no video URL shows its start time
            // instead of a duration.
            if (isPlus && isEmptyLesson && obj.isLesson()) {
                duration.setVisibility(View.GONE);
                llPlusStartTime.setVisibility(View.VISIBLE);
                plusStartTime.setText(startTime);
            } else {
                duration.setVisibility(View.VISIBLE);
                llPlusStartTime.setVisibility(View.GONE);
                duration.setText(durationData);
            }

            // Duration and index always use the sub-text color. Titles use it only when watched,
            // and black otherwise.
            int textViewSubTextColor = itemView.getContext().getResources().getColor(R.color.info_bar_text_color);
            setTextViewColor(duration, textViewSubTextColor);
            setTextViewColor(index, textViewSubTextColor);

            if (isWatched) {
                setTextViewColor(lessonName, textViewSubTextColor);
            } else {
                setTextViewColor(lessonName, itemView.getContext().getResources().getColor(R.color.black));
            }

            // The playing state recolors title and index green. Only a regular lesson swaps its
            // duration for the "playing" label; plus rows and quizzes only change color.
            if (isCurrentlyPlaying) {
                int color = itemView.getContext().getResources().getColor(R.color.green);
                setTextViewColor(lessonName, color);
                setTextViewColor(index, color);
                if (!isPlus && obj.isLesson()) {
                    playing.setVisibility(View.VISIBLE);
                } else {
                    playing.setVisibility(View.GONE);
                }

                if (!isPlus && obj.isLesson()) {
                    duration.setVisibility(View.GONE);
                }
            } else {
                playing.setVisibility(View.GONE);
            }

            // Tapping the whole row calls onLessonItemClick for lessons and quizzes alike.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lessonItemInterface != null) {
                        lessonItemInterface.onLessonItemClick(obj);
                    }
                }
            });

            // Quizzes hide all download controls. Lessons start with the button visible and
            // progress hidden, and then DownloadUIHelper sets the real state from downloadLesson,
            // which may be null.
            if (obj.isQuiz()) {
                downloadBtn.setVisibility(View.GONE);
                downloadProgressLayout.setVisibility(View.GONE);
            } else {
                downloadBtn.setVisibility(View.VISIBLE);
                downloadProgressLayout.setVisibility(View.GONE);

                DownloadUIHelper.updateDownloadState(downloadLesson, obj.getLesson(), downloadBtn,
                        downloadLoaderProgress, downloadLoaderProgressCancel, middleProgress, downloadQueuedImage,
                        downloadProgressLayout, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (lessonDownloadInterface != null)
                                    lessonDownloadInterface.downloadLesson(obj.getLesson());
                            }
                        });
            }
        }

        public final void setTextViewColor(TextView textView, int color) {
            textView.setTextColor(color);
        }
    }

    /**
     * Row, bookmark and live-marker taps each report the bound CourseItem through these callbacks.
     */
    public interface LessonItemInterface {
        void onLessonItemClick(CourseItem obj);

        void onBookmarkItem(CourseItem obj);

        void onPlusLiveItemClick(CourseItem obj);
    }
}
