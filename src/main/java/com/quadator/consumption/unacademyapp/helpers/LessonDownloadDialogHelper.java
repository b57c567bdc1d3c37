/*
 * Builds and runs a dialog that offers three download choices for a lesson: its slides as a PDF
 * paid for with credits, the lesson itself, or the whole course. When shown, it fetches the user's
 * credits and then asks the callback interface for the lesson and course download states, keeping
 * the combined result in dialogState for the click handlers to read later. Picking a radio option
 * changes the single download button's label, look and click listener. Most actions are handed to
 * LessonDownloadDialogInterface, which then closes the dialog. The binding field is shared by
 * every view helper, so they all expect the dialog layout to be bound.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.databinding.DownloadDialogLayoutBinding;
import com.quadator.consumption.unacademyapp.models.CombinedDownloadDialogState;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.views.SubTextRadioButton;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.PDFPurchaseResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class LessonDownloadDialogHelper {

    public static final String SLIDE_CREDITS = "PDF_CREDITS";
    /**
     * Cost of a slide PDF in credits. It is compared with the user's credits in
     * setUpSlideDownloadButton and shown in the slide option's sub text, and it is read fresh each
     * time.
     */
    public static int SLIDE_DOWNLOAD_CREDITS = 10;

    // Download states carried in CombinedDownloadDialogState
    private static final int STATE_LESSON_NOT_DOWNLOADED = 1;
    private static final int STATE_LESSON_DOWNLOADING = 2;
    private static final int STATE_LESSON_DOWNLOADED = 3;
    /**
     * Values missing from this list, such as 4 or 9, fall to the else branches in
     * setupLessonRadioOption and setupCourseRadioOption, which disable the radio option.
     */
    private static final int STATE_PURGING_LESSON = 5;
    private static final int STATE_COURSE_NOT_DOWNLOADED = 6;
    private static final int STATE_COURSE_DOWNLOADING = 7;
    private static final int STATE_COURSE_DOWNLOADED = 8;
    private static final int STATE_PURGING_COURSE = 10;

    /**
     * May be null. Each use checks it. With null, the lesson and course states fall back to
     * not-downloaded defaults, and the action clicks do nothing.
     */
    private final LessonDownloadDialogInterface downloadDialogInterface;
    private final CourseService courseService;
    /**
     * Bound again on each showDownloadOptionsDialog call and set to null by dismissDialog.
     */
    private DownloadDialogLayoutBinding binding;
    private AlertDialog downloadDialog;
    /**
     * Assigned only in the fetch's onSuccess. While it is null, the lesson and course buttons stay
     * disabled.
     */
    private CombinedDownloadDialogState dialogState;

    public LessonDownloadDialogHelper(LessonDownloadDialogInterface downloadDialogInterface,
                                      CourseService courseService) {
        this.downloadDialogInterface = downloadDialogInterface;
        this.courseService = courseService;
    }

    /**
     * A null lesson only shows a toast. Otherwise it inflates and binds the layout, starts the
     * credits and state fetch, wires retry and option selection, shows the dialog, and logs an
     * analytics event.
     */
    public void showDownloadOptionsDialog(@NonNull Context context, Lesson lesson) {
        if (lesson == null) {
            showToastMessage(context.getString(R.string.lesson_is_null), context);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogLayout = inflater.inflate(R.layout.download_dialog_layout, null);
        builder.setView(dialogLayout);
        binding = DownloadDialogLayoutBinding.bind(dialogLayout);
        // For a for_plus lesson, only the lesson option stays visible, and onSuccess later checks
        // that option instead of the slide option.
        if (lesson.realmGet$for_plus()) {
            binding.slideRadioOption.setVisibility(View.GONE);
            binding.courseRadioOption.setVisibility(View.GONE);
            binding.currentUserCredits.setVisibility(View.GONE);
        }
        downloadDialog = builder.create();
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setCanceledOnTouchOutside(true);
        // Subscribing runs doOnSubscribe at once, which shows the progress bar. The results arrive
        // later on the main thread, after the dialog is already showing.
        fetchUserCreditsAndDownloadInfo(context, lesson);
        binding.retryButton.setOnClickListener(v -> {
            hideRetryButton();
            fetchUserCreditsAndDownloadInfo(context, lesson);
        });

        // A one-element array lets the lambda below store the selected button, because lambdas can
        // only capture effectively final locals.
        final SubTextRadioButton[] currentSelectedOption = new SubTextRadioButton[1];

        binding.radioGroup.setOnCheckedChangeListener((group, checkedRadioButton, isChecked, checkedId) -> {
            // Each change first resets the button to an enabled "download slides" state with no
            // listener. onOptionSelected then replaces that for a checked option.
            enableDownloadButton(context, R.string.download_slides, null);
            // The listener also fires when a button is unchecked. Only a checked
            // SubTextRadioButton leads to option setup.
            if (isChecked && checkedRadioButton instanceof SubTextRadioButton) {
                currentSelectedOption[0] = (SubTextRadioButton) checkedRadioButton;
                onOptionSelected(currentSelectedOption[0].getId(), lesson, context);
            }
        });
        downloadDialog.show();
        // When there is no logged-in user, the log records a null username and 0 credits.
        PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
        LogWrapper.uaLog("Pdf Download: Show Dropdown Clicked", "", new HashMapBuilder()
            .add("Learner Username", privateUser != null ? privateUser.getUsername() : null)
            .add("Already Pdf Downloaded", isPdfDownloadedByUser(lesson) ? "Yes" : "No")
            .add("Current Credits", privateUser != null ? privateUser.getCredits() : 0)
            .build()).sendLog().sendToAnalytics();
    }

    /**
     * Clears binding before dismissing. After this, view helpers have no layout to work on until
     * the dialog is shown again.
     */
    private void dismissDialog() {
        if (downloadDialog != null) {
            binding = null;
            downloadDialog.dismiss();
        }
    }

    /**
     * Hides the credits and error views first. Only the slide setup shows the credits again. An id
     * matching no option leaves the button as the change listener reset it.
     */
    private void onOptionSelected(int id, Lesson lesson, Context context) {
        hideUserCreditsView();
        hideErrorInfoView();
        if (id == R.id.slide_radio_option) {
            setUpSlideDownloadButton(context, lesson);
        } else if (id == R.id.lesson_radio_option) {
            setUpLessonDownloadButton(context, lesson);
        } else if (id == R.id.course_radio_option) {
            setUpCourseDownloadButton(context);
        }
    }

    private void hideUserCreditsView() {
        binding.currentUserCredits.setVisibility(View.GONE);
    }

    private void showUserCreditsView() {
        binding.currentUserCredits.setVisibility(View.VISIBLE);
    }

    private void hideErrorInfoView() {
        binding.errorInfo.setVisibility(View.GONE);
    }

    private void showErrorInfoView() {
        binding.errorInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Example with a cost of 10. If no PDF is available, the button is disabled. If the PDF is
     * already owned, the button downloads without showing the credits. With 12 credits the
     * purchase is allowed. With 7 credits the button becomes "invite friends" and the
     * not-enough-credits error is shown.
     */
    private void setUpSlideDownloadButton(@NonNull Context context, @NonNull Lesson lesson) {
        showUserCreditsView();
        if (isPdfAvailableForDownload(lesson)) {
            // Ownership is checked before credits, so a lesson whose PDF already has a URL never
            // depends on the user's balance.
            if (isPdfDownloadedByUser(lesson) || checkIfSlideDownloadAllowed(dialogState.userCredits, SLIDE_DOWNLOAD_CREDITS)) {
                if (isPdfDownloadedByUser(lesson)) {
                    hideUserCreditsView();
                }
                enableDownloadButton(context, R.string.download_slides, v -> slideDownload(lesson, context));
            } else {
                enableDownloadButton(context, R.string.invite_friends_to_earn_credits, v -> {
                    if (downloadDialogInterface != null) {
                        downloadDialogInterface.onInviteFriendsClick();
                        dismissDialog();
                    }
                });
                showErrorInfoView();
                binding.errorInfo.setText(context.getString(R.string.not_enough_credits));
            }
        } else {
            disableDownloadButton(context, R.string.download_slides);
        }
    }

    /**
     * A null video counts as not available.
     */
    private boolean isPdfAvailableForDownload(@NonNull Lesson lesson) {
        return lesson.realmGet$video() != null && lesson.realmGet$video().is_pdf_available;
    }

    /**
     * Owned here means the video has both the availability flag and a non-empty pdf_url.
     * slideDownload uses this to skip the purchase.
     */
    private boolean isPdfDownloadedByUser(@NonNull Lesson lesson) {
        return lesson.realmGet$video() != null && lesson.realmGet$video().is_pdf_available &&
            !ApplicationHelper.isEmptyOrNull(lesson.realmGet$video().pdf_url);
    }

    /**
     * Runs in steps, all on the same state object. First it fetches user details, falling back to
     * the cached PrivateUser. If there is none, it fails with the user_is_null message, which ends
     * in onError. It then stores the credits in a new state, fills the lesson state, then the
     * course state. The work runs on the io scheduler and results come back on the main thread.
     */
    private void fetchUserCreditsAndDownloadInfo(@NonNull Context context, Lesson lesson) {
        AuthUtil.getInstance().getSingleUserDetails(false)
                .onErrorReturn(throwable -> {
                    PrivateUser user = AuthUtil.getInstance().getPrivateUser();
                    if (user == null) {
                        throw new RuntimeException(context.getString(R.string.user_is_null));
                    }
                    return user;
                }).map(privateUser -> {
            // This local shadows the dialogState field. The field is assigned only in onSuccess.
            CombinedDownloadDialogState dialogState = new CombinedDownloadDialogState();
            dialogState.userCredits = privateUser.getCredits();
            return dialogState;
        }).flatMap(downloadState -> {
            if (downloadDialogInterface != null) {
                return downloadDialogInterface.getLessonDownloadState(lesson, downloadState);
            }
            return getDefaultLessonState(downloadState);
        }).flatMap((downloadState) -> {
            if (downloadDialogInterface != null) {
                return downloadDialogInterface.getCourseDownloadState(downloadState);
            }
            return getCourseDefaultLessonState(downloadState);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgressBar())
                .doOnSuccess((pair) -> hideProgressBar())

                .subscribeWith(new DisposableSingleObserver<CombinedDownloadDialogState>() {

                    @Override
                    public void onSuccess(CombinedDownloadDialogState pair) {
                        // The state is stored before a default option is checked. Checking fires
                        // the change listener and then onOptionSelected, which reads dialogState.
                        dialogState = pair;
                        setCurrentUserCredits(dialogState.userCredits, binding.currentUserCredits, context);
                        setSubTextCreditsForSlides(SLIDE_DOWNLOAD_CREDITS, binding.slideRadioOption, lesson, context);
                        setupLessonRadioOption(pair, context);
                        setupCourseRadioOption(pair, context);
                        if (lesson.realmGet$for_plus()) {
                            binding.lessonRadioOption.setChecked(true);
                        } else {
                            binding.slideRadioOption.setChecked(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure gets the same toast. showRetryButton also hides the
                        // progress bar, since doOnSuccess did not run.
                        showToastMessage(context.getString(R.string.fetch_user_credits_error), context);
                        showRetryButton();
                    }
                });
    }

    /**
     * Maps the lesson state to the option's sub text. For example, state 3 shows
     * lesson_downloaded. A null state or an unlisted value disables the option instead.
     */
    private void setupLessonRadioOption(CombinedDownloadDialogState pair, Context context) {
        if (pair != null) {
            if (pair.lessonDownloadState == STATE_LESSON_NOT_DOWNLOADED) {
                binding.lessonRadioOption.setSubText(context.getString(R.string.download_for_offline));
            } else if (pair.lessonDownloadState == STATE_LESSON_DOWNLOADED) {
                binding.lessonRadioOption.setSubText(context.getString(R.string.lesson_downloaded));
            } else if (pair.lessonDownloadState == STATE_LESSON_DOWNLOADING) {
                binding.lessonRadioOption.setSubText(context.getString(R.string.lesson_downloading));
            } else if (pair.lessonDownloadState == STATE_PURGING_LESSON) {
                binding.lessonRadioOption.setSubText(context.getString(R.string.lesson_is_getting_cancelled));
            } else {
                binding.lessonRadioOption.setEnabled(false);
            }
        } else {
            binding.lessonRadioOption.setEnabled(false);
        }
    }

    /**
     * Only not-downloaded and downloading states give an active button, either start or stop.
     * Downloaded, purging or missing state leaves it disabled with the download_lesson label.
     */
    private void setUpLessonDownloadButton(@NonNull Context context, Lesson lesson) {
        if (dialogState != null) {
            if (dialogState.lessonDownloadState == STATE_LESSON_NOT_DOWNLOADED) {
                enableDownloadButton(context, R.string.download_lesson, v -> {
                    if (downloadDialogInterface != null) {
                        downloadDialogInterface.onLessonDownloadClick(lesson);
                        dismissDialog();
                    }
                });
            } else if (dialogState.lessonDownloadState == STATE_LESSON_DOWNLOADING) {
                enableDownloadButton(context, R.string.stop_download, v -> {
                    if (downloadDialogInterface != null) {
                        downloadDialogInterface.onLessonCancelDownloadClick(lesson);
                        dismissDialog();
                    }
                });
            } else {
                disableDownloadButton(context, R.string.download_lesson);
            }
        } else {
            disableDownloadButton(context, R.string.download_lesson);
        }
    }

    /**
     * Works the same way as the lesson button. Starting or stopping is delegated to the interface,
     * and the dialog closes only when an interface is set.
     */
    private void setUpCourseDownloadButton(Context context) {
        if (dialogState != null) {
            if (dialogState.courseDownloadState == STATE_COURSE_NOT_DOWNLOADED) {
                enableDownloadButton(context, R.string.download_course, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (downloadDialogInterface != null) {
                            downloadDialogInterface.onCourseDownloadClick();
                            dismissDialog();
                        }
                    }
                });
            } else if (dialogState.courseDownloadState == STATE_COURSE_DOWNLOADING) {
                enableDownloadButton(context, R.string.stop_download, v -> {
                    if (downloadDialogInterface != null) {
                        downloadDialogInterface.onCourseCancelDownloadClick();
                        dismissDialog();
                    }
                });
            } else {
                disableDownloadButton(context, R.string.download_course);
            }
        } else {
            disableDownloadButton(context, R.string.download_course);
        }
    }

    /**
     * Works the same way as setupLessonRadioOption, using the course states. An unlisted value or
     * a null state disables the course option.
     */
    private void setupCourseRadioOption(CombinedDownloadDialogState pair, Context context) {
        if (pair != null) {
            if (pair.courseDownloadState == STATE_COURSE_NOT_DOWNLOADED) {
                binding.courseRadioOption.setSubText(context.getString(R.string.download_course_for_offline));
            } else if (pair.courseDownloadState == STATE_COURSE_DOWNLOADED) {
                binding.courseRadioOption.setSubText(context.getString(R.string.course_downloaded));
            } else if (pair.courseDownloadState == STATE_COURSE_DOWNLOADING) {
                binding.courseRadioOption.setSubText(context.getString(R.string.course_downloading));
            } else if (pair.courseDownloadState == STATE_PURGING_COURSE) {
                binding.courseRadioOption.setSubText(context.getString(R.string.course_is_getting_cancelled));
            } else {
                binding.courseRadioOption.setEnabled(false);
            }
        } else {
            binding.courseRadioOption.setEnabled(false);
        }
    }

    /**
     * Used when there is no interface. It marks the lesson as not downloaded, then returns the
     * same state object it changed.
     */
    private Single<CombinedDownloadDialogState> getDefaultLessonState(CombinedDownloadDialogState downloadState) {
        return Single.fromCallable(() -> {
            downloadState.lessonDownloadState = STATE_LESSON_NOT_DOWNLOADED;
            return downloadState;
        });
    }

    /**
     * Course counterpart of getDefaultLessonState. It sets the course state to not downloaded.
     */
    private Single<CombinedDownloadDialogState> getCourseDefaultLessonState(CombinedDownloadDialogState downloadState) {
        return Single.fromCallable(() -> {
            downloadState.courseDownloadState = STATE_COURSE_NOT_DOWNLOADED;
            return downloadState;
        });
    }

    /**
     * INVISIBLE keeps the content's space in the layout while the progress bar shows over it.
     */
    private void showProgressBar() {
        binding.llParent.setVisibility(View.INVISIBLE);
        binding.llParent.setEnabled(false);
        binding.progressBarForCredits.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        binding.llParent.setVisibility(View.VISIBLE);
        binding.llParent.setEnabled(true);
        binding.progressBarForCredits.setVisibility(View.GONE);
    }

    /**
     * Hides both the content and the progress bar. The retry click hides this button and fetches
     * again, and the new subscription shows the progress bar once more.
     */
    private void showRetryButton() {
        binding.llParent.setVisibility(View.INVISIBLE);
        binding.llParent.setEnabled(false);
        binding.progressBarForCredits.setVisibility(View.GONE);
        binding.retryButton.setVisibility(View.VISIBLE);
    }

    private void hideRetryButton() {
        binding.retryButton.setVisibility(View.GONE);
    }

    /**
     * A null error_code gives false. slideDownload treats a match the same as a successful
     * purchase and goes on to fetch the lesson.
     */
    private boolean checkIfPDFisAlreadyPurchased(PDFPurchaseResponse purchaseResponse) {
        return purchaseResponse.error_code != null && purchaseResponse.error_code.equalsIgnoreCase("E909");
    }

    /**
     * A null success_code gives false. A match counts as a completed purchase in slideDownload.
     */
    private boolean checkIfPDFPurchaseIsSuccessFull(PDFPurchaseResponse purchaseResponse) {
        return purchaseResponse.success_code != null && purchaseResponse.success_code.equalsIgnoreCase("S506");
    }

    /**
     * Three cases. If the PDF is available but not owned, it buys it, refetches the lesson to get
     * pdf_url, refreshes user details, then hands the lesson on. If it is already owned, it hands
     * it on directly. If no PDF is available, it does nothing.
     */
    private void slideDownload(@NonNull final Lesson lesson, Context context) {
        if (isPdfAvailableForDownload(lesson) && !isPdfDownloadedByUser(lesson)) {
            ProgressDialog dialog = new ProgressDialog(context);
            courseService.purchasePdf(lesson.realmGet$uid())
                    .flatMap(purchaseResponse -> {
                        // Any other response becomes an error carrying the server message if there
                        // is one, or else the default purchase error. onError shows that as a
                        // toast.
                        if (checkIfPDFisAlreadyPurchased(purchaseResponse) || checkIfPDFPurchaseIsSuccessFull(purchaseResponse)) {
                            return courseService.fetchLessonRx(lesson.realmGet$uid());
                        } else if (purchaseResponse.message != null) {
                            throw new RuntimeException(purchaseResponse.message);
                        } else {
                            throw new RuntimeException(context.getString(R.string.purchase_pdf_error));
                        }
                    })
                    .map(fetchedLesson -> {
                        if (isPdfDownloadedByUser(fetchedLesson)) {
                            return fetchedLesson;
                        }
                        return null;
                    }).flatMap(value -> AuthUtil.getInstance().getSingleUserDetails(false)
                            .map(privateUser -> value))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> ApplicationHelper.showLoadingDialog(context.getString(R.string.purchasing_pdf_please_wait), dialog))
                    .doAfterTerminate(() -> {
                        // The loading dialog is dismissed after success or error, except when the
                        // interface reports the activity is finishing.
                        if (downloadDialogInterface == null || !downloadDialogInterface.isActivityFinishing()) {
                            dialog.dismiss();
                        }
                    })
                    .subscribeWith(new DisposableSingleObserver<Lesson>() {
                        @Override
                        public void onSuccess(Lesson o) {
                            if (downloadDialogInterface != null) {
                                downloadDialogInterface.onSlideDownloadClick(o, o.realmGet$video().pdf_url);
                                dismissDialog();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Picks the toast message in order: the handler's Err message first,
                            // then the throwable's own message, which may carry the server message
                            // from the purchase step, then the default string.
                            Exception ex = MyErrorHandler.processThrowable(e);
                            if (ex != null && ex instanceof MyErrorHandler.Err) {
                                showToastMessage(((MyErrorHandler.Err) ex).message, context);
                            } else if (e.getMessage() != null) {
                                showToastMessage(e.getMessage(), context);
                            } else {
                                showToastMessage(context.getString(R.string.purchase_pdf_error), context);
                            }
                        }
                    });
        } else if (isPdfAvailableForDownload(lesson)) {
            if (downloadDialogInterface != null) {
                downloadDialogInterface.onSlideDownloadClick(lesson, lesson.realmGet$video().pdf_url);
                dismissDialog();
            }
        }
    }

    /**
     * A null listener, as the change listener passes, leaves the button looking enabled but
     * inactive until a setup method supplies one.
     */
    private void enableDownloadButton(@NonNull Context context, int textRes, View.OnClickListener clickListener) {
        binding.downloadBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
        binding.downloadBtn.setText(context.getString(textRes));
        binding.downloadBtn.setOnClickListener(clickListener);
        binding.downloadBtn.setEnabled(true);
        binding.downloadButtonParent.setBackground(ContextCompat.getDrawable(context, R.drawable.green_ripple));
    }

    /**
     * Clears the listener first, so no handler from an earlier option can still run.
     */
    private void disableDownloadButton(@NonNull Context context, int textRes) {
        binding.downloadBtn.setOnClickListener(null);
        binding.downloadBtn.setTextColor(ContextCompat.getColor(context, R.color.disabled_button_text_color));
        binding.downloadBtn.setText(context.getString(textRes));
        binding.downloadBtn.setEnabled(false);
        binding.downloadButtonParent.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_download_button));
    }

    private void showToastMessage(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Example: 25 credits builds "You have [img src=ic_credits_small/] 25". The img tag and the
     * application context go to ApplicationHelper.addImagesInText.
     */
    private void setCurrentUserCredits(int userCredits, TextView target, Context context) {
        String s = "You have [img src=ic_credits_small/] " + userCredits;
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(s);
        target.setText(ApplicationHelper.addImagesInText(context.getApplicationContext(), spannable));
    }

    /**
     * Available and not owned shows the cost with the credits icon tag. Owned turns off the sub
     * text while checked and leaves the text as is. Not available shows the not-available message.
     */
    private void setSubTextCreditsForSlides(int slideDownloadCredits, @NonNull SubTextRadioButton target, @NonNull Lesson lesson, @NonNull Context context) {
        TextView textView = target.getSubTextView();
        if (isPdfAvailableForDownload(lesson)) {
            if (!isPdfDownloadedByUser(lesson)) {
                String s = "Download PDF for [img src=ic_credits_small/] " + slideDownloadCredits;
                Spannable spannable = Spannable.Factory.getInstance().newSpannable(s);
                textView.setText(ApplicationHelper.addImagesInText(context.getApplicationContext(), spannable));
            } else {
                target.setShowSubTextWhenChecked(false);
            }
        } else {
            textView.setText(context.getString(R.string.pdf_not_available_for_download));
        }
    }

    /**
     * The comparison is inclusive: 10 credits against a cost of 10 is allowed, while 9 is not.
     */
    private boolean checkIfSlideDownloadAllowed(int currentUserCredits, int slideDownloadCredits) {
        return currentUserCredits >= slideDownloadCredits;
    }

    /**
     * Implemented by the host. It supplies the download states as Singles used inside the fetch
     * chain and receives the user's chosen actions. isActivityFinishing is checked before the
     * purchase loading dialog is dismissed.
     */
    public interface LessonDownloadDialogInterface {
        /**
         * Called on the io scheduler with a state that so far holds only credits. The state it
         * emits is what the course step and the dialog receive.
         */
        Single<CombinedDownloadDialogState> getLessonDownloadState(Lesson lesson, CombinedDownloadDialogState downloadState);

        /**
         * Receives the state emitted by getLessonDownloadState. What it emits becomes dialogState
         * on success.
         */
        Single<CombinedDownloadDialogState> getCourseDownloadState(CombinedDownloadDialogState downloadState);

        void onLessonDownloadClick(Lesson lesson);

        void onLessonCancelDownloadClick(Lesson lesson);

        void onSlideDownloadClick(Lesson lesson, String pdfUrl);

        void onInviteFriendsClick();

        void onCourseDownloadClick();

        void onCourseCancelDownloadClick();

        boolean isActivityFinishing();
    }
}
