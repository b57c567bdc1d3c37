/*
 * Keeps a lesson's download controls in step with its download record, showing a download button,
 * a queued icon, a progress ring with a cancel control, a middle spinner or a finished icon. One
 * set of methods takes each view as an argument; the other finds fixed child IDs inside a root
 * view, and a course-screen variant of it also sets a text label. Entry methods handle a missing
 * or cancelled record and otherwise hand over to a progress method, which branches on cancelled,
 * being cancelled, downloaded or in progress, and sends the cancelled case back to its entry
 * method. Click listeners installed here switch to the spinner at once and keep it until a caller
 * passes in a newer record.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.eralp.circleprogressview.CircleProgressView;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.LessonDownloadInterface;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.entity.Lesson;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.LessonFileHelper;

public class DownloadUIHelper {

    /**
     * A null, cancelled or failed record hides the loader wrap, and the button appears only if
     * LessonFileHelper allows the lesson to be downloaded; a failed record gets the red-bordered
     * icon so a retry looks different from a first download.
     */
    public static void updateDownloadState(final DownloadLesson downloadLesson, final Lesson lesson, final ImageView downloadButton, final CircleProgressView circularDownloadLoader, final TextView cancelDownloadBtn, final ProgressBar middleLoader, final ImageView queuedState, final View downloadLoaderWrap, final View.OnClickListener downloadLessonListener) {
        if (downloadLesson == null || downloadLesson.isCancelled() || downloadLesson.isFailed()) {
            downloadLoaderWrap.setVisibility(View.GONE);
            if (!LessonFileHelper.canBeDownloaded(lesson)) {
                downloadButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
                if (downloadLesson != null && downloadLesson.isFailed()) {
                    downloadButton.setImageResource(R.drawable.ic_download_border_red);
                } else {
                    downloadButton.setImageResource(R.drawable.ic_download_border);
                }
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The caller's listener starts the download, and only then is the spinner
                        // shown, with the wrap's click cleared, so the user cannot cancel before a
                        // record exists.
                        downloadLessonListener.onClick(v);
                        updateViewProgressWhenInBetweenProcess(downloadButton, circularDownloadLoader, cancelDownloadBtn, middleLoader, queuedState, downloadLoaderWrap, false);
                    }
                });
            }
        } else {
            // immediate is true here, so the ring jumps straight to the stored progress rather
            // than animating from wherever it was.
            updateViewProgress(downloadLesson, true, downloadButton, circularDownloadLoader, cancelDownloadBtn, middleLoader, queuedState, downloadLoaderWrap, downloadLessonListener);
        }
    }

    /**
     * Precondition: downloadLesson must be non-null because it is read at once. Passing immediate
     * as false animates the ring over 300 ms, which suits repeated progress updates.
     */
    public static void updateViewProgress(final DownloadLesson downloadLesson, boolean immediate, final ImageView downloadButton, final CircleProgressView circularDownloadLoader, final TextView cancelDownloadBtn, final ProgressBar middleLoader, final ImageView queuedState, final View downloadLoaderWrap, View.OnClickListener downloadLessonListener) {
        if (downloadLesson.isCancelled()) {
            downloadButton.setVisibility(View.VISIBLE);
            circularDownloadLoader.setVisibility(View.GONE);
            cancelDownloadBtn.setVisibility(View.GONE);
            queuedState.setVisibility(View.GONE);
            middleLoader.setVisibility(View.GONE);

            // The recursion ends after one step because updateDownloadState sends a cancelled
            // record into its first branch.
            updateDownloadState(downloadLesson, downloadLesson.realmGet$lesson(), downloadButton, circularDownloadLoader, cancelDownloadBtn, middleLoader, queuedState, downloadLoaderWrap, downloadLessonListener);
        } else if (downloadLesson.isGettingCancelled()) {
            // While a cancel is pending, only the spinner is shown and the wrap stops reacting to
            // taps.
            updateViewProgressWhenInBetweenProcess(downloadButton, circularDownloadLoader, cancelDownloadBtn, middleLoader, queuedState, downloadLoaderWrap, true);
        } else if (downloadLesson.isDownloaded()) {
            downloadLoaderWrap.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setImageResource(R.drawable.ic_downloaded_new);
            // Clearing the listener stops a finished lesson's icon from still starting a download.
            downloadButton.setOnClickListener(null);
        } else {
            downloadButton.setVisibility(View.GONE);
            downloadLoaderWrap.setVisibility(View.VISIBLE);

            cancelDownloadBtn.setVisibility(View.VISIBLE);
            ApplicationHelper.setRoundedCornersInDp(cancelDownloadBtn, "#06be7f", 2.0F);
            middleLoader.setVisibility(View.GONE);

            int progress = downloadLesson.getProgress();
            // Values up to 5 count as queued: progress 3 or 5 shows the queued icon with the ring
            // hidden, while progress 40 hides the icon and fills the ring to 40.
            if (progress > 5) {
                queuedState.setVisibility(View.GONE);
                circularDownloadLoader.setVisibility(View.VISIBLE);
                circularDownloadLoader.setTextEnabled(false);
                if (!immediate) {
                    circularDownloadLoader.setProgressWithAnimation(progress, 300);
                } else {
                    circularDownloadLoader.setProgress(progress);
                }
            } else {
                queuedState.setVisibility(View.VISIBLE);
                circularDownloadLoader.setVisibility(View.GONE);
            }

            // The listener is replaced on each call and captures this record, so a tap always
            // cancels the lesson that was last rendered.
            downloadLoaderWrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateViewProgressWhenInBetweenProcess(downloadButton, circularDownloadLoader, cancelDownloadBtn, middleLoader, queuedState, downloadLoaderWrap, true);
                    // This path reaches the download helper through the application instance,
                    // while the View-based methods use the helper passed in.
                    QuadatorApplication.getInstance().downloadHelper.get().cancelDownload(downloadLesson.realmGet$lesson());
                }
            });
        }
    }

    /**
     * Shared pending state for both the start-download and the cancel taps; downloadLoaderWrap is
     * forced visible so the spinner inside it can be seen.
     */
    private static void updateViewProgressWhenInBetweenProcess(final ImageView downloadButton, final CircleProgressView circularDownloadLoader, final TextView cancelDownloadBtn, final ProgressBar middleLoader, final ImageView queuedState, final View downloadLoaderWrap, boolean cancelling) {
        downloadLoaderWrap.setVisibility(View.VISIBLE);

        showMiddleLoader(downloadButton, circularDownloadLoader, cancelDownloadBtn, queuedState, middleLoader, cancelling);

        //Update download button to not working
        downloadLoaderWrap.setOnClickListener(null);
    }

    /**
     * Of the five controls, only middleLoader is left visible.
     */
    private static void showMiddleLoader(ImageView downloadButton, CircleProgressView circularDownloadLoader, TextView cancelDownloadBtn, ImageView queuedState, ProgressBar middleLoader, boolean cancelling) {
        downloadButton.setVisibility(View.GONE);
        circularDownloadLoader.setVisibility(View.GONE);
        cancelDownloadBtn.setVisibility(View.GONE);
        queuedState.setVisibility(View.GONE);
        middleLoader.setVisibility(View.VISIBLE);
    }

    /**
     * The View-based counterpart of updateDownloadState; unlike it, only a null or cancelled
     * record takes the first branch, and R.id.download_loader plays the role of the loader wrap.
     */
    public static void updateForDownload(BaseActivity activity, DownloadLesson downloadLesson, ImageView download_lesson_btn, Lesson lesson, View v, DownloadHelper downloadHelper) {
        if (downloadLesson == null || downloadLesson.isCancelled()) {

            v.findViewById(R.id.download_loader).setVisibility(View.GONE);
            if (!LessonFileHelper.canBeDownloaded(lesson)) {
                download_lesson_btn.setVisibility(View.GONE);
            } else {
                download_lesson_btn.setVisibility(View.VISIBLE);
                download_lesson_btn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_download));
                download_lesson_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the download through the passed helper, with null as the third
                        // argument, before switching the views to the pending spinner.
                        downloadHelper.validateAndDownload(activity, lesson, null);
                        updateViewProgressWhenInBetweenProcess(v, false);
                    }
                });
            }
        } else {
            // Same immediate rule as updateDownloadState: the stored progress is shown without
            // animation.
            updateViewProgress(activity, downloadLesson, v, true, downloadHelper);
        }
    }

    /**
     * For a null or cancelled record the whole wrap is hidden, every child is reset, the label is
     * emptied and the ring is set back to 0, so a later download starts from a clean view.
     */
    public static void updateForCourseActivity(DownloadLesson downloadLesson, final Lesson lesson, final View downloadLoaderWrap, final LessonDownloadInterface ldi, final DownloadHelper helper) {
        if (downloadLesson == null || downloadLesson.isCancelled()) {
            downloadLoaderWrap.setVisibility(View.GONE);

            final ImageView download_lesson_btn = (ImageView) downloadLoaderWrap.findViewById(R.id.download_lesson_btn);
            final TextView tvDownloadLessonBtn = (TextView) downloadLoaderWrap.findViewById(R.id.tv_download_lesson_btn);

            downloadLoaderWrap.findViewById(R.id.download_loader).setVisibility(View.GONE);
            downloadLoaderWrap.findViewById(R.id.download_loader_progress).setVisibility(View.GONE);
            downloadLoaderWrap.findViewById(R.id.download_loader_progress_cancel).setVisibility(View.GONE);
            downloadLoaderWrap.findViewById(R.id.middle_progress).setVisibility(View.GONE);
            tvDownloadLessonBtn.setText("");

            download_lesson_btn.setVisibility(View.GONE);
            // The white icon is set while the button is still hidden, so it is ready when a later
            // state shows it.
            download_lesson_btn.setImageDrawable(ContextCompat.getDrawable(ldi.getContext(), R.drawable.ic_download_white));
            ((CircleProgressView) downloadLoaderWrap.findViewById(R.id.download_loader_progress)).setProgress(0.0F);

        } else {
            downloadLoaderWrap.setVisibility(View.VISIBLE);
            // The wrap is made visible first, because the progress method only changes its
            // children and label.
            updateViewProgressForCourseActivity(downloadLesson, downloadLoaderWrap, true, ldi, helper);
        }
    }

    /**
     * Delegates with a null alternate button.
     */
    public static void updateViewProgress(BaseActivity activity, DownloadLesson downloadLesson, View v, boolean immediate, DownloadHelper downloadHelper) {
        updateViewProgressForDownloadCourseActivity(activity, downloadLesson, v, immediate, null, downloadHelper);
    }

    /**
     * The same state machine as updateViewProgress, with views found by ID under v; a cancelled
     * record goes back through updateForDownload, and that call also ends at its first branch.
     */
    public static void updateViewProgressForDownloadCourseActivity(BaseActivity activity, DownloadLesson downloadLesson, View v, boolean immediate, final FrameLayout downloadLoaderWrapAlternateButton, DownloadHelper downloadHelper) {
        if (downloadLesson.isCancelled()) {
            v.findViewById(R.id.download_lesson_btn).setVisibility(View.VISIBLE);
            v.findViewById(R.id.download_loader_progress).setVisibility(View.GONE);
            v.findViewById(R.id.download_loader_progress_cancel).setVisibility(View.GONE);
            v.findViewById(R.id.middle_progress).setVisibility(View.GONE);

            updateForDownload(activity, downloadLesson, (ImageView) v.findViewById(R.id.download_lesson_btn), downloadLesson.realmGet$lesson(), v, downloadHelper);
        } else if (downloadLesson.isGettingCancelled()) {
            updateViewProgressWhenInBetweenProcess(v, true);
        } else if (downloadLesson.isDownloaded()) {
            v.findViewById(R.id.download_loader).setVisibility(View.GONE);

            v.findViewById(R.id.download_lesson_btn).setVisibility(View.VISIBLE);
            ((ImageView) v.findViewById(R.id.download_lesson_btn)).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_offline_pin));
            v.findViewById(R.id.download_lesson_btn).setOnClickListener(null);
        } else {
            v.findViewById(R.id.download_lesson_btn).setVisibility(View.GONE);
            v.findViewById(R.id.download_loader).setVisibility(View.VISIBLE);

            v.findViewById(R.id.download_loader_progress).setVisibility(View.VISIBLE);

            v.findViewById(R.id.download_loader_progress_cancel).setVisibility(View.VISIBLE);

            // The cancel control gets 2 dp rounded corners from ApplicationHelper; each screen
            // passes its own colour string.
            ApplicationHelper.setRoundedCornersInDp(v.findViewById(R.id.download_loader_progress_cancel), "#999999", 2.0F);

            v.findViewById(R.id.middle_progress).setVisibility(View.GONE);

            CircleProgressView circularDownloadLoader = (CircleProgressView) v.findViewById(R.id.download_loader_progress);
            circularDownloadLoader.setTextEnabled(false);

            // There is no queued threshold here: progress 3 already shows the ring at 3.
            int progress = downloadLesson.getProgress();
            if (!immediate) {
                circularDownloadLoader.setProgressWithAnimation(progress, 300);
            } else {
                circularDownloadLoader.setProgress(progress);
            }

            // Like the explicit-view version, it shows the spinner first and then cancels through
            // the passed helper for the captured record.
            v.findViewById(R.id.download_loader).setOnClickListener(v1 -> {
                updateViewProgressWhenInBetweenProcess(v, true);

                downloadHelper.cancelDownload(downloadLesson.realmGet$lesson());
            });
        }

        // Asks v to redraw after all the visibility and drawable changes.
        v.invalidate();
    }

    /**
     * The course-screen variant makes the whole root v the click target and labels each state with
     * text.
     */
    public static void updateViewProgressForCourseActivity(DownloadLesson downloadLesson, View v, boolean immediate, LessonDownloadInterface ldi, DownloadHelper downloadHelper) {
        v.setVisibility(View.VISIBLE);
        if (downloadLesson.isCancelled()) {
            // A cancelled record is handed to updateForCourseActivity, which hides v again and
            // overrides the setVisibility call above.
            updateForCourseActivity(downloadLesson, downloadLesson.realmGet$lesson(), v, ldi, downloadHelper);
        } else if (downloadLesson.isGettingCancelled()) {
            updateViewProgressWhenInBetweenProcess(v, true);
        } else if (downloadLesson.isDownloaded()) {
            v.findViewById(R.id.download_loader).setVisibility(View.GONE);
            ((TextView) v.findViewById(R.id.tv_download_lesson_btn)).setText("Downloaded");
            ImageView download_lesson_btn = (ImageView) v.findViewById(R.id.download_lesson_btn);
            download_lesson_btn.setVisibility(View.VISIBLE);
            download_lesson_btn.setImageDrawable(ContextCompat.getDrawable(ldi.getContext(), R.drawable.ic_offline_pin));
            // The cancel listener is on v in this variant, so v is what gets cleared here.
            v.setOnClickListener(null);

        } else {
            ((TextView) v.findViewById(R.id.tv_download_lesson_btn)).setText("Downloading");
            v.findViewById(R.id.download_lesson_btn).setVisibility(View.GONE);
            v.findViewById(R.id.download_loader).setVisibility(View.VISIBLE);

            v.findViewById(R.id.download_loader_progress).setVisibility(View.VISIBLE);

            v.findViewById(R.id.download_loader_progress_cancel).setVisibility(View.VISIBLE);
            //Update button to cancel download
            ApplicationHelper.setRoundedCornersInDp(v.findViewById(R.id.download_loader_progress_cancel), "#ffffff", 2.0F);

            v.findViewById(R.id.middle_progress).setVisibility(View.GONE);

            CircleProgressView circularDownloadLoader = (CircleProgressView) v.findViewById(R.id.download_loader_progress);
            circularDownloadLoader.setTextEnabled(false);

            int progress = downloadLesson.getProgress();
            if (!immediate) {
                circularDownloadLoader.setProgressWithAnimation(progress, 300);
            } else {
                circularDownloadLoader.setProgress(progress);
            }

            // The loader is made non-clickable so the tap is handled by v's listener and not by
            // the loader.
            v.findViewById(R.id.download_loader).setClickable(false);
            v.setOnClickListener(v1 -> {
                ((TextView) v.findViewById(R.id.tv_download_lesson_btn)).setText("Cancelling");
                // The listener is removed before the cancel is sent, so a second tap while
                // cancelling cannot send another cancel.
                v.setOnClickListener(null);
                updateViewProgressWhenInBetweenProcess(v, true);

                downloadHelper.cancelDownload(downloadLesson.realmGet$lesson());
            });
        }
        v.invalidate();
    }

    /**
     * Used by every View-based path. It clears only R.id.download_loader's listener, which is why
     * the course variant clears v's listener itself.
     */
    public static void updateViewProgressWhenInBetweenProcess(View v, boolean cancelling) {
        v.findViewById(R.id.download_loader).setVisibility(View.VISIBLE);

        showMiddleLoader(v, cancelling);

        //Update download button to not working
        v.findViewById(R.id.download_loader).setOnClickListener(null);
    }

    /**
     * Hides the button, the ring and the cancel control and shows R.id.middle_progress; the
     * visibility of R.id.download_loader is left to the caller.
     */
    public static void showMiddleLoader(View v, boolean cancelling) {
        v.findViewById(R.id.download_lesson_btn).setVisibility(View.GONE);
        v.findViewById(R.id.download_loader_progress).setVisibility(View.GONE);
        v.findViewById(R.id.download_loader_progress_cancel).setVisibility(View.GONE);
        v.findViewById(R.id.middle_progress).setVisibility(View.VISIBLE);
    }
}
