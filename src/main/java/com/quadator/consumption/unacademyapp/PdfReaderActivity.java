/*
 * Shows a PDF whose URL, title and options come from the launching intent. The file is streamed
 * off the main thread into a PDFView, and when the viewer cannot render it the activity falls back
 * to downloading the file, asking for storage permission first where needed. The note id from the
 * intent turns on a feedback lookup and the report button. Page changes arm a feedback prompt,
 * which back navigation then opens instead of closing the screen. Back navigation also posts a
 * one-time D7 completion event.
 */
package com.quadator.consumption.unacademyapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.ui.AIMentorActivity;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.unacademyapp.utils.DownloadManager;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.featureactivation.api.data.local.FeatureActivationD7FlowCompletionEvent;
import com.quadator.featureactivation.api.data.local.FeatureActivationD7ScreenNames;
import com.quadator.notes.api.NotesApi;
import com.quadator.notes.api.NotesEventInterface;
import com.quadator.notes.api.NotesNavigation;
import com.quadator.plus.api.usecase.IsAIMentorEnabled;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.zeroturnaround.zip.commons.IOUtils;

public class PdfReaderActivity extends AppCompatActivity {

    /**
     * Intent extra keys read by this activity; callers must use these exact names for the viewer,
     * download and feedback options to take effect.
     */
    public static final String KEY_PDF_URL = "pdf_url";
    public static final String KEY_PDF_NAME = "pdf_name";
    public static final String IS_DIRECT_DOWNLOAD_WITH_AUTH = "is_direct_download_with_auth";
    public static final String SHOULD_TRIGGER_D7 = "should_trigger_d7";
    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    private CompositeDisposable compositeDisposable;
    public static final String KEY_SHOULD_SEND_EVENT = "should_send_event";
    public static final String KEY_SEGMENT_EVENT_DATA = "segment_event_data";
    /**
     * Last page reported by onPageChange. It is used when refitting the page width and is passed
     * to the report-error sheet.
     */
    private int currentPageNumber;
    /**
     * Set only when the latest feedback for the note has no submission time; it turns on the
     * page-count check and the feedback sheet on back press.
     */
    private boolean shouldAskForFeedback = false;
    /**
     * A latch: once onPageChange sets it true it is never checked again, because of the guard in
     * that callback.
     */
    private boolean showFeedbackPrompt = false;
    /**
     * Cleared after the first back press so the D7 completion event is posted once per activity
     * instance.
     */
    private boolean shouldTriggerD7 = false;

    /**
     * -1 means no note id was supplied; feedback lookup and note-based reporting are skipped in
     * that case.
     */
    private long noteId = -1;

    public static final String DOWNLOAD_BROADCAST_ACTION = "download_broadcast_action";
    public static final String KEY_HAS_ANNOTATION = "has_annotation";
    public static final String KEY_DISABLE_SCREENSHOT_PDF = "disable_pdf_screenshot";
    public static final String KEY_ENABLE_DOWNLOAD_PDF = "enable_pdf_download";
    public static final String KEY_REPORT_ERROR = "report_error";
    public static final String KEY_NOTE_ID = "note_id";

    @Inject
    public NotesNavigation notesNavigation;

    @Inject
    public NotesApi notesApi;

    @Inject
    public CommonRepository commonRepository;

    @Inject
    public NotesEventInterface notesEvents;

    @Inject
    public AIMentorEvents aimEvents;

    @Inject
    public DownloadManager downloadManager;

    @Inject
    public IsAIMentorEnabled isAIMentorEnabled;

    public PDFView pdfView;

    public UnHorizontalLoader loader;

    public MaterialToolbar toolbar;

    public View divider;

    public AppCompatImageView unaTp;

    public AppCompatImageView menuReport;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setupAIMentorButton, which reads commonRepository and
        // isAIMentorEnabled.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_pdf_reader);
        compositeDisposable = new CompositeDisposable();
        pdfView = findViewById(R.id.pdfView);
        loader = findViewById(R.id.loader);
        toolbar = findViewById(R.id.toolbar);
        divider = findViewById(R.id.divider);
        unaTp = findViewById(R.id.una_tp);
        menuReport = findViewById(R.id.menu_report);
        // The title is the KEY_PDF_NAME extra and may be null if the caller omitted it.
        toolbar.setTitle(getTitleStr());
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupAIMentorButton();

        boolean isDirectDownloadWithAuth = getIntent().getBooleanExtra(IS_DIRECT_DOWNLOAD_WITH_AUTH, false);
        shouldTriggerD7 = getIntent().getBooleanExtra(SHOULD_TRIGGER_D7, false);

        // In a direct download, either the permission request leads to downloadPdf through
        // onRequestPermissionsResult, or the download starts at once. Streaming below is still set
        // up in both cases.
        if (isDirectDownloadWithAuth && !isFinishing()) {
            if(shouldAskForStoragePermission()) {
                askForStoragePermission();
            } else {
                downloadPdf();
            }
        }

        // The callable runs on the io scheduler, so showLoader relies on runOnUiThread. A bad URL
        // or a failed connection reaches onError below rather than the PDF callbacks.
        compositeDisposable.add(Single.fromCallable(() -> {
                    showLoader();
                    URL pdfUrl = new URL(getIntent().getStringExtra(KEY_PDF_URL));
                    return FirebasePerfUrlConnection.openStream(pdfUrl);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<InputStream>() {
                    @Override
                    public void onSuccess(InputStream inputStream) {
                        // fromStream only configures the viewer; rendering starts at load() with
                        // the callbacks registered here.
                        pdfView.fromStream(inputStream)
                                .onLoad(i -> {
                                    // The document has been read from the stream by now.
                                    IOUtils.closeQuietly(inputStream);
                                    // The loader is hidden here only when the document has at
                                    // least one page.
                                    if (i > 0) {
                                        hideLoader();
                                        // The posted lambda reads currentPageNumber when it runs
                                        // 100 ms later, so it sees the 1 set on the next line
                                        // unless a page change has come in since.
                                        new Handler().postDelayed(() -> pdfView.fitToWidth(currentPageNumber), 100);
                                        currentPageNumber = 1;
                                    }
                                })
                                .onError(throwable -> {
                                    IOUtils.closeQuietly(inputStream);
                                    crashlytics.recordException(throwable);
                                    if (!isFinishing()) {
                                        if(shouldAskForStoragePermission()) {
                                            askForStoragePermission();
                                        } else {
                                            downloadPdf();
                                        }
                                    }
                                    hideLoader();
                                })
                                .onPageError((page, t) -> {
                                    crashlytics.recordException(t);
                                    if (!isFinishing()) {
                                        if(shouldAskForStoragePermission()) {
                                            askForStoragePermission();
                                        } else {
                                            downloadPdf();
                                        }
                                    }
                                    hideLoader();
                                })
                                .onPageChange((page, pageCount) -> {
                                    currentPageNumber = page;
                                    if (shouldAskForFeedback && !showFeedbackPrompt) {
                                        // The threshold is half the page count, capped at 4. With
                                        // 20 pages it is min(10, 4) = 4; with 5 pages it is 2;
                                        // with 1 page it is 0, so any page change arms the prompt.
                                        int halfPageCount = Math.min((pageCount / 2), 4);
                                        showFeedbackPrompt = currentPageNumber >= halfPageCount;
                                    }
                                })
                                .onPageScroll((page, positionOffset) -> runOnUiThread(() -> {
                                    if (positionOffset > 0) {
                                        divider.setVisibility(View.VISIBLE);
                                    } else {
                                        divider.setVisibility(View.GONE);
                                    }
                                }))
                                .spacing(8)
                                .load();
                    }

                    // A failure to open the stream is recorded and the loader hidden. Unlike a
                    // render failure, it triggers no download fallback.
                    @Override
                    public void onError(Throwable e) {
                        crashlytics.recordException(e);
                        hideLoader();
                    }
                }));

        // This must run before enableReportButton, because it sets noteId, which that method
        // reads.
        checkToShowFeedback();
        enableReportButton();
    }

    /**
     * Opens the AI mentor doubt screen with this PDF's title and note id as context; noteId is -1
     * when the intent carried none.
     */
    public final void gotoAskUna(){
        sendAIMStartedEvent();
        Intent intent = new Intent(this, AIMentorActivity.class);
        intent.putExtra("target_fragment", "doubt");
        intent.putExtra("note_type", "PDF");
        intent.putExtra("notes_title", getTitleStr());
        intent.putExtra("notes_topic", getTitleStr());
        intent.putExtra("notes_uid", noteId);
        intent.putExtra("isFromNotesFlow", true);
        startActivity(intent);
    }

    /**
     * Positional analytics call; goal name, language and uid are read from the current goal's
     * value at call time.
     */
    public final void sendAIMStartedEvent(){
        aimEvents.aiMentorStarted("Notes", null,null,
                null, null, null, null,
                commonRepository.getCurrentGoalFlow().getValue().getName(), commonRepository.getCurrentGoalFlow().getValue().getLanguage(),
                null,null,null,null,null,
                null, null,null,null,commonRepository.getCurrentGoalFlow().getValue().getName(), commonRepository.getCurrentGoalFlow().getValue().getUid(),
                "PDF",getTitleStr(),getTitleStr(),String.valueOf(noteId),null,null,null);
    }
    /**
     * Reads the note id from the intent and, if present, asks for the latest feedback. Request
     * errors are swallowed, so shouldAskForFeedback stays false.
     */
    public final void checkToShowFeedback() {
        noteId = getIntent().getLongExtra(KEY_NOTE_ID, -1);
        if (noteId != -1) {
            compositeDisposable.add(
                    notesApi.getLatestFeedback(noteId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(notesFeedbackModel -> {
                                if (notesFeedbackModel.getLastSubmittedAt() == null) {
                                    shouldAskForFeedback = true;
                                }
                            }, e -> {
                            })
            );
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Refits the page width shortly after a rotation, once the view has been laid out at its
        // new size.
        new Handler().postDelayed(() -> pdfView.fitToWidth(currentPageNumber), 100);
    }

    @Override
    public void onBackPressed() {
        String screenName = null;
        if(shouldTriggerD7) {
            EventBus.getDefault().post(new FeatureActivationD7FlowCompletionEvent(FeatureActivationD7ScreenNames.Notes.getValue()));
            shouldTriggerD7 = false;
            screenName = "Feature Activation - D7";
        }

        // While both feedback flags are set and a note id exists, back opens the feedback sheet
        // instead of closing the activity; neither flag is cleared here.
        if (shouldAskForFeedback && showFeedbackPrompt && noteId != -1) {
            PdfAcitivtyHelperKt.sendPdfNotesBackPressEvent(commonRepository, notesEvents, true, getTitleStr(), screenName);
            notesNavigation.openNoteFeedbackSheet(getSupportFragmentManager(), noteId, getTitleStr());
        }
        else
            super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the pending stream open and feedback request so their callbacks do not
        // run after destruction.
        menuReport.setOnClickListener(null);
        compositeDisposable.clear();
    }

    public final String getTitleStr() {
        return getIntent().getStringExtra(KEY_PDF_NAME);
    }

    public final boolean isDownloadPDFEnabled() {
        return getIntent().getBooleanExtra(KEY_ENABLE_DOWNLOAD_PDF, false);
    }

    public final boolean isReportErrorEnabled() {
        return getIntent().getBooleanExtra(KEY_REPORT_ERROR, false);
    }

    /**
     * The button is shown if the intent enables reporting or a note id exists. The sheet gets the
     * note id (possibly -1) and the page current at click time.
     */
    public final void enableReportButton() {
        if(isReportErrorEnabled() || noteId != -1) {
            menuReport.setVisibility(View.VISIBLE);
            menuReport.setOnClickListener(view -> {
                notesNavigation.openNoteReportErrorSheet(getSupportFragmentManager(), noteId, getTitleStr(), currentPageNumber);
            });
        }
        else {
            menuReport.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf_reader, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up button goes through onBackPressed so the D7 and feedback handling also
        // applies to it.
        if (itemId == R.id.download_pdf) {
            if (!isFinishing()) {
                if(shouldAskForStoragePermission()) {
                    askForStoragePermission();
                } else {
                    downloadPdf();
                }
            }
            return true;
        }
        else if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The download item is shown only when the intent enables PDF download.
        MenuItem downloadItem = menu.findItem(R.id.download_pdf);
        downloadItem.setVisible(isDownloadPDFEnabled());
        return true;
    }

    public boolean isAIMentorEnabled() {

        // With no current goal the uid passed to the use case is null.
        String uid;
        if(commonRepository.getCurrentGoalFlow().getValue()!=null)
            uid = commonRepository.getCurrentGoalFlow().getValue().getUid();
        else
            uid = null;

        return isAIMentorEnabled.invoke(uid);
    }

    public final void downloadPdf() {

        // The broadcast goes out before the enable check, so listeners are notified even when the
        // download itself is disabled.
        String downloadBroadcastAction = getIntent().getStringExtra(DOWNLOAD_BROADCAST_ACTION);
        if(downloadBroadcastAction!=null) {
            Intent broadcastIntent = new Intent(downloadBroadcastAction);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
        }

        // When download is disabled this returns before finish(), so even a direct download leaves
        // the activity open.
        if(!getIntent().getBooleanExtra(KEY_ENABLE_DOWNLOAD_PDF, false)) {
            return;
        }
        String fileName = getIntent().getStringExtra(KEY_PDF_NAME);
        boolean isDirectDownloadWithAuth = getIntent().getBooleanExtra(IS_DIRECT_DOWNLOAD_WITH_AUTH, false);
        if (fileName != null) {
            // Names without ".pdf" get the extension; names over 35 characters are cut first. A
            // 40-character name becomes 34 characters plus ".pdf" (38 total); a 35-character name
            // keeps all 35 and gains ".pdf".
            if (!fileName.contains(".pdf")) {
                if (fileName.length() > 35)
                    fileName = fileName.substring(0, 34) + ".pdf";
                else
                    fileName += ".pdf";
            }

            if (getIntent().getBooleanExtra(KEY_SHOULD_SEND_EVENT, false)) {
                // Null if the caller sent no segment data; it is passed on as is.
                HashMap segment_event_data = (HashMap) getIntent().getSerializableExtra(KEY_SEGMENT_EVENT_DATA);
                // The two intent flags choose one of four downloadFile overloads; the trailing
                // true is passed only for direct downloads with auth.
                if (isDirectDownloadWithAuth) {
                    downloadManager.downloadFile(
                            this,
                            getIntent().getStringExtra(KEY_PDF_URL),
                            fileName,
                            getIntent().getBooleanExtra(KEY_HAS_ANNOTATION, false),
                            segment_event_data,
                            true
                    );
                } else {
                    downloadManager.downloadFile(
                            this,
                            getIntent().getStringExtra(KEY_PDF_URL),
                            fileName,
                            getIntent().getBooleanExtra(KEY_HAS_ANNOTATION, false),
                            segment_event_data
                    );
                }
            } else {
                if (isDirectDownloadWithAuth) {
                    downloadManager.downloadFile(
                            this,
                            getIntent().getStringExtra(KEY_PDF_URL),
                            fileName,
                            true
                    );
                } else {
                    downloadManager.downloadFile(
                            this,
                            getIntent().getStringExtra(KEY_PDF_URL),
                            fileName
                    );
                }
            }
        }

        // A direct download ends the activity after the download is handed off, and even when no
        // file name was given and nothing was downloaded.
        if (isDirectDownloadWithAuth) {
            finish();
        }
    }

    public boolean shouldAskForStoragePermission() {
        // True only on API 23 through 32 without WRITE_EXTERNAL_STORAGE; outside that range
        // callers go straight to downloadPdf.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    public void askForStoragePermission() {
        if (shouldAskForStoragePermission()) {
            // Request code 150 is matched in onRequestPermissionsResult; the guard above keeps
            // this runtime request on API 23 and later.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 150);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or an empty result does nothing: no download starts, and a direct-download
        // activity stays open.
        if (requestCode == 150) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadPdf();
            }
        }
    }

    public final void setupAIMentorButton() {
        // The button's visibility and click handler are set together so a hidden button cannot
        // start the AI mentor screen.
        if (isAIMentorEnabled()) {
            unaTp.setVisibility(View.VISIBLE);
            unaTp.setOnClickListener(view -> {
                gotoAskUna();
            });
        }
        else {
            unaTp.setVisibility(View.GONE);
            unaTp.setOnClickListener(null);
        }
    }

    /**
     * Wrapped in runOnUiThread because it is also called from the io thread in the stream
     * callable.
     */
    public final void showLoader() {
        runOnUiThread(() -> {
            loader.setVisibility(View.VISIBLE);
            loader.startLoader(0f);
        });
    }

    public final void hideLoader() {
        runOnUiThread(() -> {
            loader.setVisibility(View.GONE);
            loader.stopLoader(false);
        });
    }
}
