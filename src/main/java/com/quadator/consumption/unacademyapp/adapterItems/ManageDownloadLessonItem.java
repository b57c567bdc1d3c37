/*
 * Draws one course entry, either a lesson or a quiz, as a row of a download-management list built
 * on FastAdapter's AbstractItem. convert wraps each CourseItem and looks up the lesson's download
 * record in Realm. bindView hands the item's current fields to ViewHolder.bind, which fills the
 * texts and colours and then shows one trailing control. Quizzes get no control, delete mode gets
 * a selection toggle, and otherwise the row gets download controls. The deletion choice is kept on
 * the item and flipped by the holder's click listeners, which report through
 * ManageDownloadLessonItemInterface. updateDownloadLesson swaps the record that the next bind
 * draws from.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eralp.circleprogressview.CircleProgressView;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.helpers.DownloadUIHelper;
import com.quadator.consumption.unacademyapp.models.PlusDateModel;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.LessonDownloadInterface;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.Quiz;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.LessonFileHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ManageDownloadLessonItem extends AbstractItem<ManageDownloadLessonItem, ManageDownloadLessonItem.ViewHolder> {

    /**
     * The entry shown by this row; bind branches on isLesson() and isQuiz() to choose which fields
     * to read.
     */
    public CourseItem obj;
    /**
     * Stays null for quizzes and for lessons with no stored record; a non-null value makes a
     * normal click report downloadDone as true.
     */
    public DownloadLesson downloadLesson;
    public Course course;
    /**
     * Kept on the item rather than the holder, so a recycled holder can repaint the right state;
     * both click listeners in delete mode flip it.
     */
    public boolean isSelectedForDeletion = false;
    /**
     * Fixed at construction; when true, the row is in selection-for-deletion mode instead of
     * showing download controls.
     */
    private boolean showDeleteButton;
    private boolean showMoreLessonsText = false;
    private final LessonDownloadInterface lessonDownloadInterface;
    private final ManageDownloadLessonItemInterface lessonItemInterface;

    public ManageDownloadLessonItem(CourseItem obj, LessonDownloadInterface lessonDownloadInterface, ManageDownloadLessonItemInterface lessonItemInterface, Course course, DownloadLesson downloadLesson, boolean showDeleteButton) {
        this.obj = obj;
        this.lessonDownloadInterface = lessonDownloadInterface;
        this.lessonItemInterface = lessonItemInterface;
        this.course = course;
        this.downloadLesson = downloadLesson;
        this.showDeleteButton = showDeleteButton;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Only changes the field; the "more lessons" label follows it at the next bind.
     */
    public void setShowMoreLessonsText(boolean showMoreLessonsText) {
        this.showMoreLessonsText = showMoreLessonsText;
    }

    /**
     * Looks up every view once at creation so that repeated binds only set values and visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView index;
        public TextView lessonName;
        public TextView duration;
        public LinearLayout llPlusStartTime;
        public TextView plusStartTime;
        public TextView moreLessonsText;
        public FrameLayout downloadProgressLayout;
        public ImageView downloadBtn;
        public ImageView downloadDeleteSelect;
        public CircleProgressView downloadLoaderProgress;
        public TextView downloadLoaderProgressCancel;
        public ProgressBar middleProgress;
        public ImageView downloadQueuedImage;
        public FrameLayout downloadStateWrap;
        public TextView downloadInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            index = itemView.findViewById(R.id.index);
            lessonName = itemView.findViewById(R.id.lesson_name);
            duration = itemView.findViewById(R.id.duration);
            downloadProgressLayout = itemView.findViewById(R.id.download_loader);
            downloadBtn = itemView.findViewById(R.id.download_lesson_btn);
            downloadDeleteSelect = itemView.findViewById(R.id.download_lesson_delete_select);
            llPlusStartTime = itemView.findViewById(R.id.ll_plus_start_time);
            // The start-time text and the four progress views are searched inside their own
            // containers, not across the whole row.
            plusStartTime = llPlusStartTime.findViewById(R.id.start_time);
            downloadLoaderProgress = downloadProgressLayout.findViewById(R.id.download_loader_progress);
            downloadLoaderProgressCancel = downloadProgressLayout.findViewById(R.id.download_loader_progress_cancel);
            middleProgress = downloadProgressLayout.findViewById(R.id.middle_progress);
            downloadQueuedImage = downloadProgressLayout.findViewById(R.id.download_queued_image);
            downloadStateWrap = itemView.findViewById(R.id.download_wrap);
            moreLessonsText = itemView.findViewById(R.id.more_lessons_text);
            downloadInfo = itemView.findViewById(R.id.download_info);
        }

        /**
         * The row depends only on these arguments, and every visibility is set on each call
         * because the holder is reused across items.
         */
        public void bind(final CourseItem obj, final LessonDownloadInterface lessonDownloadInterface, final ManageDownloadLessonItemInterface lessonItemInterface, Course course, final DownloadLesson downloadLesson, final boolean isSelectedForDeletion, boolean showDeleteButton, final ManageDownloadLessonItem lessonItem, boolean showMoreLessonsText) {
            // A row counts as plus when the course is plus or the lesson itself is; course may be
            // null, and then only the lesson flag counts.
            boolean is_plus = (course != null && course.realmGet$for_plus()) || (obj.isLesson() && obj.getLesson().realmGet$for_plus());
            // The default PlusDateModel is kept for anything but a lesson marked plus, which gets
            // a relative time built from its live class start.
            PlusDateModel plusDateModel = new PlusDateModel();
            if (obj.isLesson() && obj.getLesson().realmGet$for_plus()) {
                plusDateModel = ApplicationHelper.getRelativePlusTime(obj.getLesson().realmGet$live_class().realmGet$live_at());
            }
            // Ranks up to 9 get a leading zero, so rank 3 shows as "03" and rank 12 stays "12".
            String indexText = obj.rank + "";
            if (obj.rank <=9 ) {
                indexText = "0" + obj.rank;
            }
            index.setText(indexText);
            index.setVisibility(View.VISIBLE);
            String lessonNameText = "";
            String milliSecondsText = "";
            String startTimeText = "";
            boolean watched = false;
            // true when a plus lesson already has a recorded video
            boolean hasRecording = false;
            if (obj.isLesson()) {
                Lesson lesson = obj.getLesson();
                lessonNameText = lesson.realmGet$title();
                watched = lesson.realmGet$watched();
                // "0:00" stays when the lesson has no live class (plus) or no video (non-plus) to
                // take a duration from.
                milliSecondsText = "0:00";
                // Plus rows take the length from the live class recording; other rows take it from
                // the lesson video.
                if (is_plus){
                    if (lesson.realmGet$live_class() != null) {
                        milliSecondsText = ApplicationHelper.getDurationInClockFormat(lesson.realmGet$live_class().realmGet$video_duration());
                    }

                }
                else {
                    if (lesson.realmGet$video() != null) {
                        milliSecondsText = ApplicationHelper.getDurationInClockFormat(lesson.realmGet$video().realmGet$duration());
                    }
                }

                // This uses the lesson's own flag, not is_plus, so a plain lesson in a plus course
                // keeps an empty start time and hasRecording false.
                if (lesson.realmGet$for_plus()){
                    startTimeText = plusDateModel.startTime;
                    hasRecording = lesson.realmGet$live_class().realmGet$video_url() != null;
                }
            } else if (obj.isQuiz()) {
                Quiz quiz = obj.getQuiz();
                lessonNameText = quiz.title;
                milliSecondsText = quiz.num_questions + " Questions";
                watched = obj.getQuiz().latest_session != null;
            }
            lessonName.setText(lessonNameText);
            // Only a plus lesson with no recording swaps the duration for its start time; quizzes
            // always show their duration text.
            if (is_plus && !hasRecording && obj.isLesson()){
                duration.setVisibility(View.GONE);
                llPlusStartTime.setVisibility(View.VISIBLE);
                plusStartTime.setText(startTimeText);
            }
            else {
                duration.setVisibility(View.VISIBLE);
                llPlusStartTime.setVisibility(View.GONE);
                duration.setText(milliSecondsText);
            }

            // Runs after the duration step on purpose: a failed download hides the duration again
            // and shows the info label instead.
            if (downloadLesson != null && downloadLesson.isFailed()){
                duration.setVisibility(View.GONE);
                downloadInfo.setVisibility(View.VISIBLE);
            }else {
                downloadInfo.setVisibility(View.GONE);
            }

            // Duration and index are always grey; the title turns grey only when watched and is
            // reset to black otherwise for reused holders.
            int colorGrey = itemView.getContext().getResources().getColor(R.color.info_bar_text_color);
            setTextViewColor(duration, colorGrey);
            setTextViewColor(index, colorGrey);
            if (watched) {
                setTextViewColor(lessonName, colorGrey);
            } else {
                setTextViewColor(lessonName, itemView.getContext().getResources().getColor(R.color.black));
            }
            // Outside delete mode a click opens the entry and says whether a download record
            // exists. In delete mode it flips the selection, repaints the tick and reports the
            // item uid. With no interface, a click does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lessonItemInterface != null && !showDeleteButton) {
                        lessonItemInterface.onLessonItemClick(obj, downloadLesson != null);
                    } else if (lessonItemInterface != null && showDeleteButton) {
                        lessonItem.isSelectedForDeletion = !lessonItem.isSelectedForDeletion;
                        setSelectionForSelectedImage(lessonItem.isSelectedForDeletion, downloadDeleteSelect);
                        lessonItemInterface.onLessonCheckChanged(lessonItem.isSelectedForDeletion, obj.getItemUid());
                    }
                }
            });

            if(showMoreLessonsText){
                moreLessonsText.setVisibility(View.VISIBLE);
            }else{
                moreLessonsText.setVisibility(View.GONE);
            }

            // Hidden first so that a holder reused from delete mode does not keep the toggle; only
            // the delete branch shows it again.
            downloadDeleteSelect.setVisibility(View.GONE);
            // Checked before delete mode, so quizzes never get a download or selection control.
            if(obj.isQuiz()){
                downloadBtn.setVisibility(View.GONE);
                downloadProgressLayout.setVisibility(View.GONE);
            }else if(showDeleteButton){
                downloadBtn.setVisibility(View.GONE);
                downloadProgressLayout.setVisibility(View.GONE);
                downloadDeleteSelect.setVisibility(View.VISIBLE);
                // Repaints from the item's stored flag so that a recycled row matches its item
                // before any tap.
                setSelectionForSelectedImage(lessonItem.isSelectedForDeletion, downloadDeleteSelect);
                downloadDeleteSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same toggle as the row click, so tapping the icon or the row has the
                        // same effect.
                        lessonItem.isSelectedForDeletion = !lessonItem.isSelectedForDeletion;
                        setSelectionForSelectedImage(lessonItem.isSelectedForDeletion, downloadDeleteSelect);
                        if(lessonItemInterface != null){
                            lessonItemInterface.onLessonCheckChanged(lessonItem.isSelectedForDeletion, obj.getItemUid());
                        }
                    }
                });
            }else{
                // The progress layout is hidden, then DownloadUIHelper receives the record, the
                // lesson and all progress views, plus a listener that asks lessonDownloadInterface
                // to download this lesson.
                downloadBtn.setVisibility(View.VISIBLE);
                downloadProgressLayout.setVisibility(View.GONE);
                DownloadUIHelper.updateDownloadState(downloadLesson, obj.getLesson(), downloadBtn, downloadLoaderProgress, downloadLoaderProgressCancel, middleProgress, downloadQueuedImage, downloadProgressLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (lessonDownloadInterface != null) {
                            lessonDownloadInterface.downloadLesson(obj.getLesson());
                        }
                    }
                });
            }
        }

        /**
         * Tints the icon with delete_selected when chosen and delete_normal otherwise.
         */
        public final void setSelectionForSelectedImage(boolean isSelected, ImageView imageView){
            if(isSelected){
                imageView.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.delete_selected));
            }else {
                imageView.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.delete_normal));
            }
        }

        public final void setTextViewColor(TextView textView, int color) {
            textView.setTextColor(color);
        }
    }

    /**
     * Builds one item per entry in list order. Only lessons query Realm for a download record, so
     * realm must be usable while this runs. Each item gets its identifier from
     * ApplicationHelper.getStableIfForAdapterItem().
     */
    public static List<ManageDownloadLessonItem> convert(List<CourseItem> items, LessonDownloadInterface lessonDownloadInterface, ManageDownloadLessonItemInterface lessonItemInterface, Course course, Realm realm, boolean showDeleteButton) {
        List<ManageDownloadLessonItem> itemlist = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            CourseItem lesson = items.get(i);
            DownloadLesson downloadLesson = null;
            if(lesson.isLesson()) {
                downloadLesson = LessonFileHelper.getDownloadLesson(realm, lesson.getLesson());
            }
            ManageDownloadLessonItem downloadLessonItem = new ManageDownloadLessonItem(lesson, lessonDownloadInterface, lessonItemInterface, course, downloadLesson, showDeleteButton);
            downloadLessonItem.withIdentifier(ApplicationHelper.getStableIfForAdapterItem());
            itemlist.add(downloadLessonItem);
        }
        return itemlist;
    }

    /**
     * The view type FastAdapter uses to keep these rows apart from other item kinds.
     */
    @Override
    public int getType() {
        return R.id.manage_download_lesson_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.manage_download_lesson_item;
    }

    /**
     * Changes no view itself; the new record is drawn the next time this item is bound.
     */
    public void updateDownloadLesson(DownloadLesson downloadLesson){
        this.downloadLesson = downloadLesson;
    }

    /**
     * The superclass binding runs first, then the holder is filled from the item's current fields
     * and gets this item so its listeners can flip the selection.
     */
    @Override
    public void bindView(@NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bind(obj, lessonDownloadInterface, lessonItemInterface, course, downloadLesson, isSelectedForDeletion, showDeleteButton, this, showMoreLessonsText);
    }

    /**
     * Callbacks from the row: a selection change carries the item uid, and a normal click carries
     * the entry and whether a download record exists.
     */
    public interface ManageDownloadLessonItemInterface {
        void onLessonCheckChanged(boolean isChecked, String itemUid);
        void onLessonItemClick(CourseItem courseItem, boolean downloadDone);
    }
}
