/*
 * Shows a download dialog for a lesson. It can first fetch the lesson by uid, then request the
 * lesson's access-token URL with meta JSON on an IO thread and parse that JSON into supported
 * formats. With one format, or none, it hands a file straight to the listener; with more, it lists
 * them as radio buttons. Each createDialogAndShow call resets the binding, dialog, chosen file
 * name and disposables, so a dialog must exist before any fetch touches the views. Dismissal
 * disposes that dialog's subscriptions and asks the listener to refresh the download status.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.databinding.PlusDownloadDialogLayoutBinding;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.views.SubTextRadioButton;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Lesson;
import com.quadator.download.entity.SupportedFormat;
import com.quadator.download.entity.VideoQuality;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.download.helper.VideoQualitiesHelper;
import com.quadator.unacademyplayer.utils.AndroidUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PlusLessonDownloadDialogHelper {

    /**
     * Views of the current dialog, set in createDialogAndShow and cleared by dismissDialog; the
     * progress, retry and button helpers only work between those two calls.
     */
    private PlusDownloadDialogLayoutBinding binding;
    private AlertDialog downloadDialog;
    private final PlusLessonDownloadDialogInterface downloadDialogInterface;
    private final CourseService courseService;
    private final LessonFileHelper lessonFileHelper;
    /**
     * Replaced by a fresh container for each dialog; a fetch adds its subscription to whichever
     * container is current when it starts.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * File passed to the listener when no format was picked, including the fallbacks where meta
     * parsing yields no formats or the meta request fails; reset to this default for every new
     * dialog.
     */
    private String chosenFileName = "output.mp4";
    /**
     * Raw meta JSON from the last successful meta request, sent along with the chosen file when
     * the download button is pressed.
     */
    private String metaData = null;

    public PlusLessonDownloadDialogHelper(PlusLessonDownloadDialogInterface downloadDialogInterface,
                                          CourseService courseService,
                                          LessonFileHelper lessonFileHelper) {
        this.downloadDialogInterface = downloadDialogInterface;
        this.courseService = courseService;
        this.lessonFileHelper = lessonFileHelper;
    }

    /**
     * Entry point when only the uid is known: a null uid shows a toast and opens nothing,
     * otherwise the dialog opens with its spinner and the lesson is fetched, and retry repeats
     * that whole fetch.
     */
    public void showDownloadOptionsDialog(@NonNull Context context, String lessonUid) {
        if (lessonUid == null) {
            showToastMessage(context.getString(R.string.lesson_is_null), context);
            return;
        }
        View.OnClickListener retryOnClickListener = v -> {
            hideRetryButton();
            fetchLessonFromUidAndShowOptions(context, lessonUid);
        };
        createDialogAndShow(context, retryOnClickListener);
        fetchLessonFromUidAndShowOptions(context, lessonUid);
    }

    private void fetchLessonFromUidAndShowOptions(@NonNull Context context, @NonNull String lessonUid) {
        // The lesson fetch runs on IO and reports on the main thread; a failure swaps the spinner
        // for the retry button, while success moves on to the meta request, so the spinner stays
        // up until that request settles.
        Disposable lessonFetchDisposable = courseService.fetchLessonRx(lessonUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgressBar())
                .doOnError(e -> {
                    hideProgressBar();
                    showRetryButton();
                })
                .subscribeWith(new DisposableSingleObserver<Lesson>() {
                    @Override
                    public void onSuccess(Lesson response) {
                        fetchLessonMetaAndDisplayFileOptions(context, response);
                    }

                    // Errors are handled in doOnError above; the observer still has to implement
                    // this method.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
        disposables.add(lessonFetchDisposable);
    }

    /**
     * Entry point when the lesson object is already at hand: it skips the lesson fetch and goes
     * straight to the meta request, and retry repeats only that request.
     */
    public void showDownloadOptionsDialog(@NonNull Context context, Lesson lesson) {
        if (lesson == null) {
            showToastMessage(context.getString(R.string.lesson_is_null), context);
            return;
        }
        View.OnClickListener retryOnClickListener = v -> {
            hideRetryButton();
            fetchLessonMetaAndDisplayFileOptions(context, lesson);
        };
        createDialogAndShow(context, retryOnClickListener);
        fetchLessonMetaAndDisplayFileOptions(context, lesson);
    }

    /**
     * Only creates the dialog, used to create a dialog with a proper loading view
     */
    private void createDialogAndShow(@NonNull Context context, @NonNull View.OnClickListener retryOnClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.plus_download_dialog_layout, null);
        builder.setView(view);
        binding = PlusDownloadDialogLayoutBinding.bind(view);
        downloadDialog = builder.create();
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setCanceledOnTouchOutside(true);
        // Resets per-dialog state so a choice made in an earlier dialog does not carry over.
        chosenFileName = "output.mp4";
        // The dismiss listener captures this local container rather than the field, so dismissing
        // one dialog disposes only the subscriptions started for it, even after a later dialog has
        // replaced the field.
        CompositeDisposable dialogDisposables = new CompositeDisposable();
        disposables = dialogDisposables;
        downloadDialog.setOnDismissListener(
                dialog -> {
                    dialogDisposables.dispose();
                    downloadDialogInterface.refreshDownloadStatus();
                }
        );
        binding.retryButton.setOnClickListener(retryOnClickListener);
        // Each button's tag holds its SupportedFormat, set in getRadioButton, so checking a button
        // stores that format's file as the choice.
        binding.radioGroup.setOnCheckedChangeListener(
                (group, radioBtn, isChecked, checkedId) -> {
                    // Parse tag into SupportedFormat and send it to onOptionSelected
                    onOptionSelected((SupportedFormat) radioBtn.getTag());
                });
        downloadDialog.show();
    }

    /**
     * Clears the binding before dismissing; the dismiss listener then disposes this dialog's
     * subscriptions and calls refreshDownloadStatus.
     */
    private void dismissDialog() {
        if (downloadDialog != null) {
            binding = null;
            downloadDialog.dismiss();
        }
    }

    /**
     * set the selected file name
     */
    private void onOptionSelected(SupportedFormat supportedFormat) {
        chosenFileName = supportedFormat.getFile();
    }

    private void setMetaData(String data) {
        metaData = data;
    }

    /**
     * Fetch the meta-data of the lessons
     * Show the available options in the dialog box
     */
    private void fetchLessonMetaAndDisplayFileOptions(@NonNull Context context, Lesson lesson) {
        // Loads user details and falls back to the cached private user if that fails; with no
        // cached user the chain errors, and onError below starts the fallback download.
        Disposable disposable = AuthUtil.getInstance().getSingleUserDetails(false)
                .onErrorReturn(throwable -> {
                    PrivateUser user = AuthUtil.getInstance().getPrivateUser();
                    if (user == null) {
                        throw new RuntimeException(context.getString(R.string.user_is_null));
                    }
                    return user;
                })
                .map(user -> {
                    // This map body runs on the IO scheduler set below, so the blocking execute
                    // call stays off the main thread.
                    OkHttpClient client = new OkHttpClient();
                    String token = AuthUtil.getInstance().getAccessToken().getAccessToken();
                    // Asks the lesson's access-token URL for meta JSON by adding
                    // include_meta_json=1, sending the raw access token as the Authorization
                    // header.
                    HttpUrl url = HttpUrl.parse(lessonFileHelper.getAccessTokenUrl(lesson.realmGet$uid()))
                            .newBuilder()
                            .addQueryParameter("include_meta_json", "1")
                            .build();
                    Request request = new Request.Builder()
                            .url(url)
                            .header("Authorization", token)
                            .build();
                    Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    // A non-success status closes the response and fails the chain with the status
                    // code, which routes to onError.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Meta request failed: " + response.code());
                    }

                    String metaJson = response.body().string();
                    // Meta JSON is parsed into video qualities and then into format options; the
                    // raw JSON is returned alongside them for the listener.
                    List<VideoQuality> urls = VideoQualitiesHelper.getVideoQualities(metaJson);
                    List<SupportedFormat> supportedFormats = VideoQualitiesHelper.toSupportedFormat(urls);
                    return new Pair<>(supportedFormats, metaJson);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showProgressBar())
                .doOnSuccess(data -> hideProgressBar())
                .subscribeWith(new DisposableSingleObserver<Pair<List<SupportedFormat>, String>>() {
                    @Override
                    public void onSuccess(Pair<List<SupportedFormat>, String> response) {
                        List<SupportedFormat> supportedFormats = response.first;
                        String data = response.second;
                        setMetaData(data);
                        // Zero or one format leaves nothing to choose: exactly one format is
                        // downloaded at once, while null or empty falls back to the default file
                        // name and logs an error; in both cases the dialog closes.
                        if (supportedFormats == null || supportedFormats.size() <= 1) {
                            if (supportedFormats != null && supportedFormats.size() == 1) {
                                downloadDialogInterface.onLessonDownloadClick(lesson, supportedFormats.get(0).getFile(), data);
                                EventServiceBuilder.log("Plus Player Event", new HashMapBuilder()
                                        .add("eventName", "Download Resolution")
                                        .add("Value", supportedFormats.get(0).getFile())
                                        .build());
                                dismissDialog();
                            } else {
                                downloadDialogInterface.onLessonDownloadClick(lesson, chosenFileName, data);
                                EventServiceBuilder.log("Plus Player Event", new HashMapBuilder()
                                        .add("eventName", "Plus Error")
                                        .add("Value", chosenFileName)
                                        .add("Message", "Unable to process meta.json")
                                        .build());
                                dismissDialog();
                            }
                        } else {
                            // Setting options
                            for (SupportedFormat supportedFormat : supportedFormats) {
                                binding.radioGroup.addView(getRadioButton(supportedFormat, context));
                            }

                            // Selecting the last option by default
                            onOptionSelected(supportedFormats.get(supportedFormats.size() - 1));
                            SubTextRadioButton radioButton = (SubTextRadioButton) binding.radioGroup.getChildAt(supportedFormats.size() - 1);
                            radioButton.setChecked(true);

                            // Enabling download button
                            setUpLessonDownloadButton(context, lesson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadDialogInterface.onLessonDownloadClick(lesson, chosenFileName, null);
                        dismissDialog();
                        EventServiceBuilder.log("Plus Player Event", new HashMapBuilder()
                                .add("eventName", "Plus Error")
                                .add("Value", chosenFileName)
                                .add("Message", e.getMessage())
                                .build());
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Get a radio button
     */
    private View getRadioButton(SupportedFormat supportedFormat, Context context) {
        SubTextRadioButton radioButton = new SubTextRadioButton(context);
        radioButton.setPadding(0, AndroidUtils.dpToPixels(4f), 0,
                AndroidUtils.dpToPixels(4f));
        radioButton.setClickable(true);
        radioButton.setFocusable(true);
        radioButton.setTag(supportedFormat);
        // The resolution is capitalised for display, so "low" becomes "Low"; a missing resolution
        // shows as Medium.
        String resolution = (String) supportedFormat.getResolution();
        if (resolution == null) {
            resolution = "Medium";
        } else {
            resolution = resolution.substring(0, 1).toUpperCase()
                    + resolution.substring(1);
        }
        radioButton.setMainText("Resolution: " + resolution);
        radioButton.setOrientation(LinearLayout.VERTICAL);
        radioButton.setAlwaysShowSubText(true);
        // The size in bytes is integer-divided into whole MiB and 20 is added; for example,
        // 52,428,800 bytes gives 50 + 20 = 70 MB.
        radioButton.setSubText("Size: ~ " + (20 + (supportedFormat.getSize() / (1024 * 1024))) + " MB");
        return radioButton;
    }

    /**
     * Setting up button which triggers on-download-method
     */
    private void setUpLessonDownloadButton(@NonNull Context context, Lesson lesson) {
        // A click reports the file currently chosen in the radio group together with the stored
        // meta JSON, logs that file, and closes the dialog.
        enableDownloadButton(context, R.string.download_lesson, v -> {
            if (downloadDialogInterface != null) {
                downloadDialogInterface.onLessonDownloadClick(lesson, chosenFileName, metaData);
                EventServiceBuilder.log("Plus Player Event", new HashMapBuilder()
                        .add("eventName", "Download Resolution")
                        .add("Value", chosenFileName)
                        .build());
                dismissDialog();
            }
        });
    }

    /**
     * Hides the options but keeps their space, and disables them while a request runs.
     */
    private void showProgressBar() {
        binding.llParent.setVisibility(View.INVISIBLE);
        binding.llParent.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        binding.llParent.setVisibility(View.VISIBLE);
        binding.llParent.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Leaves only the retry button visible, with the options hidden and disabled and the spinner
     * removed.
     */
    private void showRetryButton() {
        binding.llParent.setVisibility(View.INVISIBLE);
        binding.llParent.setEnabled(false);
        binding.progressBar.setVisibility(View.GONE);
        binding.retryButton.setVisibility(View.VISIBLE);
    }

    private void hideRetryButton() {
        binding.retryButton.setVisibility(View.GONE);
    }

    /**
     * Gives the button its label, colours and click handler, and enables it; until this runs the
     * layout's own button state applies.
     */
    private void enableDownloadButton(@NonNull Context context, int res, View.OnClickListener onClickListener) {
        binding.downloadBtn.setTextColor(ContextCompat.getColor(context, R.color.white_pure));
        binding.downloadBtn.setText(context.getString(res));
        binding.downloadBtn.setOnClickListener(onClickListener);
        binding.downloadBtn.setEnabled(true);
        binding.downloadButtonParent.setBackground(ContextCompat.getDrawable(context, R.drawable.green_ripple));
    }

    private void showToastMessage(String message, Context context) {
        Toast.makeText(context,
                message,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Host callback: onLessonDownloadClick receives the lesson, the file to download and the meta
     * JSON, which is null when the meta request failed; refreshDownloadStatus runs on every
     * dismissal.
     */
    public interface PlusLessonDownloadDialogInterface {
        void onLessonDownloadClick(Lesson lesson, String file, String metaData);

        void refreshDownloadStatus();
    }
}
