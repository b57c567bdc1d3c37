/*
 * A foreground service that waits for the Realm database to report it is initialised. It then
 * either resumes video downloads through DownloadHelper or starts a PDF download described by the
 * intent extras. After either branch it polls every five seconds for video lessons still
 * downloading or queued and for PDF items still to be downloaded, and it stops itself once two
 * polls in a row find both empty. Video starts also run the helper's missed-download check every
 * twenty seconds. Both timers and pdfDisposables are released in stopFetchServiceAndSelf and
 * onDestroy.
 */
package com.quadator.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.request.RequestInfo;
import com.quadator.consumption.databaseModule.DatabaseInit;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.FileStorageUtilKt;
import com.quadator.download.multidownload.core.database.DownloaderDao;
import com.quadator.download.multidownload.core.database.DownloaderDatabase;
import com.quadator.download.multidownload.core.model.DownloaderData;

import dagger.android.DaggerService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DownloadService extends DaggerService {
    public static final String DOWNLOAD_TYPE_SLIDE = "slide";
    public static final String DOWNLOAD_TYPE_VIDEO = "video";
    public static final String PARAM_DOWNLOAD_TYPE = "download_type";
    /**
     * Cleared, not disposed, when the service stops itself so it stays usable, and disposed only
     * in onDestroy.
     */
    private final CompositeDisposable pdfDisposables = new CompositeDisposable();

    public static final String MODE = "mode";
    public static final String NEW_DOWNLOAD = "new_download";
    /**
     * Public and not final, so any change must happen before startForeground runs or the
     * notification is posted under a different id.
     */
    public  static int DOWNLOAD_NOTIFICATION_ID = 101; // Unique ID for notification


    private Fetch fetch;
    private NotificationManager notificationManager; // Manages notifications

    /**
     * The five-second idle poll. It is replaced on each start command so only one runs at a time.
     */
    private Disposable disposable;

    /**
     * The twenty-second missed-download timer. It is started only on the video path.
     */
    private Disposable stuckDownloadsDisposable;

    @Inject
    public DownloadHelper downloadHelper;

    @Inject
    public DatabaseInit databaseInit;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FileStorageUtilKt.printDownloadLog("Download Service OnCreate");
        // Used later by checkIfPDFsDownloadsAreEmpty to look up each pending PDF's request by its
        // fetch id.
        fetch = Fetch.getInstance(getApplicationContext()); // Initialize Fetch instance
        notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FileStorageUtilKt.printDownloadLog("Download Service onStartCommand");

        // The filter passes every value, so take(1) runs the body once, on the first emission. The
        // foreground notification below is posted whether or not this has run yet.
        databaseInit.getRealmInitSubject()
                .filter(realmInitialised -> true)
                .take(1)
                .subscribe(realmInitialised -> {
                    // A restarted sticky service gets a null intent, which falls through to the
                    // video default below.
                    String downloadType = intent != null ? intent.getStringExtra(PARAM_DOWNLOAD_TYPE) : null;

                    if (downloadType == null) {
                        downloadType = DOWNLOAD_TYPE_VIDEO; // Default to video type
                    }

                    if (downloadType.equals(DOWNLOAD_TYPE_VIDEO)) {
                        downloadHelper.downloadNextFromService();
                        checkForStuckDownloads();
                    } else {  //PDF Type

                        // Only the NEW_DOWNLOAD mode queues a PDF. Any other mode goes straight on
                        // to the idle poll.
                        String mode = intent.getStringExtra(MODE);
                        if (mode != null && mode.equals(NEW_DOWNLOAD)) {  //When new download is initiated

                            String url = intent.getStringExtra("url");
                            String fileName = intent.getStringExtra("fileName");
                            String filePath = intent.getStringExtra("filePath");

                            // An empty url shows a toast and queues nothing. The idle poll below
                            // still starts and will stop the service if nothing else is pending.
                            if (url.isEmpty()) {
                                Toast.makeText(this, "Url path is empty", Toast.LENGTH_SHORT).show();
                            } else {
                                // Built from the url, file path and file name extras, with fixed
                                // starting values in the other fields.
                                DownloaderData downloaderData = new DownloaderData(
                                        url,
                                        filePath,
                                        1,
                                        0,
                                        0L,
                                        0L,
                                        fileName,
                                        0L,
                                        ""
                                );

                                downloadHelper.downloadPDF(downloaderData);
                            }
                        }
                    }
                    // Runs after both branches and restarts the idle poll, disposing any earlier
                    // one.
                    checkForOngoingDownloadsBothVideoAndPDF();
                });

        Notification notification = new NotificationCompat.Builder(this, "download_channel_id")
                .setContentTitle("Download in progress ...")
                .setSmallIcon(R.drawable.ic_download_icon)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();

        // From API 33 the data-sync service type is passed explicitly. Older versions use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startForeground(DOWNLOAD_NOTIFICATION_ID, notification,  ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(DOWNLOAD_NOTIFICATION_ID, notification);
        }

        // START_STICKY makes the system recreate the service after it is killed. That redelivers a
        // null intent, which takes the video path.
        return START_STICKY;
    }

    /**
     * Disposes any previous timer first so repeated start commands never stack timers. The first
     * check fires 20 seconds after subscription.
     */
    public final void checkForStuckDownloads() {
        if(stuckDownloadsDisposable != null) {
            stuckDownloadsDisposable.dispose();
        }

        stuckDownloadsDisposable = Observable.interval(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                try {
                    // The exception is caught here because one thrown from onNext would end the
                    // interval and stop all later checks.
                    downloadHelper.checkForMissedDownloadsAndStartDownloads();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

    }

    public final void checkForOngoingDownloadsBothVideoAndPDF() {
        if(disposable != null) {
            disposable.dispose();
        }

        // interval emits on RxJava's computation scheduler, so the Realm and Room queries in map
        // run off the main thread.
        disposable = Observable.interval(5, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .map(new Function<Long, Pair<Boolean, Boolean>>() {
                    @Override
                    public Pair<Boolean, Boolean> apply(Long aLong) throws Exception {
                        boolean checkIfVideoList = checkIfVideoDownloadsAreEmpty();
                        boolean checkIfPDF = checkIfPDFsDownloadsAreEmpty();
                        return new Pair<>(checkIfVideoList, checkIfPDF);
                    }
                })
                .subscribe(new Consumer<Pair<Boolean, Boolean>>() {
                    // Counts consecutive polls where both lists are empty. For polls (empty,
                    // empty), (empty, busy), (empty, empty), (empty, empty), the count goes 1, 0,
                    // 1, 2, and the service stops on the fourth poll, about 20 seconds in.
                    public int count = 0;
                    @Override
                    public void accept(Pair<Boolean, Boolean> booleanPair) throws Exception {//check Video and PDF count
                        if (booleanPair.first && booleanPair.second) {
                            count++;
                        } else {
                            count = 0;
                        }
                        if (count >= 2) {
                            stopFetchServiceAndSelf();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Any exception from the map ends the stream. Stopping here keeps the service
                    // from running on with no poll left to stop it.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        stopFetchServiceAndSelf();
                    }
                });
    }

    /**
     * Called from the poll's callbacks as well as directly. It disposes both timers before
     * removing the notification and stopping, so no later tick runs against a stopped service.
     */
    public final void stopFetchServiceAndSelf() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if(stuckDownloadsDisposable != null && !stuckDownloadsDisposable.isDisposed()) {
            stuckDownloadsDisposable.dispose();
        }

        pdfDisposables.clear();

        stopForeground(true);
        stopSelf();

    }

    // Check that no video download is running or queued
    public boolean checkIfVideoDownloadsAreEmpty () {

        // try-with-resources closes this Realm instance on every return path. It returns true only
        // when no lesson has status 1 or status 7.
        try (Realm realm = Realm.getDefaultInstance()) {

            long downloadingCount = realm.where(DownloadLesson.class)
                    .equalTo("status", Integer.valueOf(1))
                    .count();
            long queuedCount = realm.where(DownloadLesson.class).equalTo("status", Integer.valueOf(7)).count();
            return queuedCount == 0 && downloadingCount == 0;

        }
    }

    /**
     * Returns true only when the pending count read at the start is zero. Items whose fetch
     * request is missing or reports status 904 are set to status 6, but this happens after the
     * count is read, so the same call still returns false. Any exception also returns false, which
     * resets the idle counter.
     */
    public boolean checkIfPDFsDownloadsAreEmpty () {
        boolean downloadNotInProgress = false;
        try {
            DownloaderDatabase downloadDB = DownloaderDatabase.Companion.getAppDatabase(this);
            DownloaderDao downloadDAO = downloadDB.downloaderDao();

            long tobeDownloadedItemsCount = downloadDAO.getToBeDownloadedItemsCount();

            if (tobeDownloadedItemsCount > 0) {
                List<DownloaderData> toBeDownloadedItems = downloadDAO.getToBeDownloadedItems();

                for (int i = 0; i < toBeDownloadedItems.size(); i++) {
                    long fetchId = toBeDownloadedItems.get(i).getFetchId();
                    RequestInfo requestInfo = fetch.get(fetchId);
                    if (requestInfo == null || requestInfo.getStatus() == 904) {
                        // Fetch no longer tracks this request or reports status 904, so update the stored status
                        downloadDAO.updateDownloadStatusWithFetchId(fetchId, 6);
                    }
                }
            }

            if (tobeDownloadedItemsCount == 0) downloadNotInProgress = true;

        } catch (Exception e) {

        }

        return downloadNotInProgress;
    }

    /**
     * Disposes rather than clears pdfDisposables, so it cannot be reused once the service is gone.
     */
    @Override
    public void onDestroy() {
        stopForeground(true);

        if(disposable != null) {
            disposable.dispose();
        }

        if(stuckDownloadsDisposable != null) {
            stuckDownloadsDisposable.dispose();
        }

        pdfDisposables.dispose();

        super.onDestroy();
    }

}
