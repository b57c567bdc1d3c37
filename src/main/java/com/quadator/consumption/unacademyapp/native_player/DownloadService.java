/*
 * Runs as a foreground service that keeps video and PDF downloads alive and stops itself once both
 * queues stay idle. onStartCommand reads the download type from the intent, defaulting to video.
 * For video it asks the application's download helper to continue the queue and starts a 20-second
 * stuck-download poll; for a new PDF it hands a record to the helper. It then posts a notification
 * and goes foreground. A 5-second poll counts video lessons in Realm and pending PDFs in the
 * downloader database, and stops the service after two idle ticks in a row; onDestroy disposes the
 * timers.
 */
package com.quadator.consumption.unacademyapp.native_player;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.request.RequestInfo;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.models.DownloadLesson;
import com.quadator.consumption.unacademyapp.multidownload.FetchDownloadUpdateInfo;
import com.quadator.consumption.unacademyapp.multidownload.core.database.DownloaderDao;
import com.quadator.consumption.unacademyapp.multidownload.core.database.DownloaderDatabase;
import com.quadator.consumption.unacademyapp.multidownload.core.model.DownloaderData;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DownloadService extends Service {

    private Disposable disposable;
    private Disposable stuckDownloadsDisposable;
    private Disposable retryPollDisposable = null;
    public NotificationManager notificationManager;
    private Fetch fetch;

    public static final String PDF_TYPE_DOWNLOAD = "pdf_type";
    public static final String PDF_TYPE_NEW_DOWNLOAD = "new_download";
    public static final String PDF_TYPE_RESUME_DOWNLOADS = "resume_download";

    public static int DOWNLOAD_NOTIFICATION_ID = 101;
    public static final String PARAM_DOWNLOAD_TYPE = "download_type";
    public static final String DOWNLOAD_TYPE_VIDEO = "video";
    public static final String DOWNLOAD_TYPE_SLIDE = "slide";

    private CompositeDisposable pdfDisposables = new CompositeDisposable();
    private final BehaviorSubject<FetchDownloadUpdateInfo> pdfNotificationSubject = BehaviorSubject.create();

    @Override
    public void onCreate() {
        super.onCreate();
        // The Fetch instance is kept so checkIfPDFsDownloadsAreEmpty can look up each pending
        // PDF's request by its fetch id.
        fetch = Fetch.getInstance(QuadatorApplication.getInstance().getApplicationContext());
        notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
    }

    public DownloadService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A START_STICKY restart can deliver a null intent; that case and a missing extra both
        // fall back to the video path.
        String downloadType = intent != null ? intent.getStringExtra(PARAM_DOWNLOAD_TYPE) : null;
        downloadType = downloadType == null ? DOWNLOAD_TYPE_VIDEO : downloadType;

        if (downloadType.equals(DOWNLOAD_TYPE_VIDEO)) {
            QuadatorApplication.getInstance().getDownloadHelper().downloadNextFromService();
            checkForStuckDownloads();
        } else {
            // Only PDF_TYPE_NEW_DOWNLOAD starts work here; any other PDF subtype only refreshes
            // the notification and the idle poll below.
            String pdfType = intent.getStringExtra(PDF_TYPE_DOWNLOAD);
            if (pdfType != null && pdfType.equals(PDF_TYPE_NEW_DOWNLOAD)) {
                String url = intent.getStringExtra("url");
                String fileName = intent.getStringExtra("fileName");
                String filePath = intent.getStringExtra("filePath");
                if (url.isEmpty()) {
                    Toast.makeText(this, "Url path is empty", Toast.LENGTH_SHORT).show();
                } else {
                    // Builds the PDF record from the intent's url, path and file name, with every
                    // other constructor argument fixed.
                    DownloaderData data = new DownloaderData(url, filePath, 1, 0, 0, 0, fileName, 0, "");
                    QuadatorApplication.getInstance().getDownloadHelper().downloadPDF(data);
                }
            }
        }

        // On Android O and later, the channel's importance rather than this priority decides how
        // the notification shows; older versions use PRIORITY_HIGH.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "download_channel_id");
        notificationBuilder.setContentTitle("Download in progress ...");
        notificationBuilder.setSmallIcon(R.drawable.ic_download);
        notificationBuilder.setPriority(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationCompat.PRIORITY_LOW : NotificationCompat.PRIORITY_HIGH);
        Notification myNotification = notificationBuilder.build();
        // Every start command restarts the idle poll, so its consecutive-idle counter begins again
        // at zero.
        checkForOngoingDownloadsBothVideoAndPDF();
        // The same notification id is reused on each start, so repeated starts replace one
        // notification rather than stacking them.
        startForeground(DOWNLOAD_NOTIFICATION_ID, myNotification);
        return START_STICKY;
    }


    /**
     * Disposing the previous timer keeps a single stuck-download poll however many start commands
     * arrive; the first check runs 20 seconds after the call.
     */
    public final void checkForStuckDownloads() {
        if (stuckDownloadsDisposable != null)
            stuckDownloadsDisposable.dispose();
        stuckDownloadsDisposable = Observable.interval(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Exceptions are caught per tick so one failed check does not end the
                    // interval; the error handler below is empty.
                    try {
                        QuadatorApplication.getInstance().getDownloadHelper().checkForMissedDownloadsAndStartDownloads();
                    } catch (Exception e) {
                        LogWrapper.uaLog("DownloadService", "Error in stuck downloads check", e);
                    }
                }, error -> {

                });
    }

    /**
     * Both checks run inside map, before the subscriber, and their results are paired as (video
     * empty, PDF empty).
     */
    public final void checkForOngoingDownloadsBothVideoAndPDF() {
        if (disposable != null)
            disposable.dispose();
        disposable = Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .map(tick -> {
                    boolean isVideoEmpty = checkIfVideoDownloadsAreEmpty();
                    boolean isPDFEmpty = checkIfPDFsDownloadsAreEmpty();
                    return new Pair<>(isVideoEmpty, isPDFEmpty);
                })
                .subscribe(new Consumer<Pair<Boolean, Boolean>>() {
                    // Counts consecutive ticks where both sides are empty. Example: ticks empty,
                    // busy, empty, empty give 1, 0, 1, 2, so the service stops on the fourth tick,
                    // about 20 seconds in.
                    int count = 0;

                    @Override
                    public void accept(Pair<Boolean, Boolean> booleanBooleanPair) throws Exception {
                        if (booleanBooleanPair.first && booleanBooleanPair.second) {
                            count += 1;
                        } else {
                            count = 0;
                        }
                        // The timer is not disposed here; onDestroy, reached after stopSelf,
                        // disposes it.
                        if (count >= 2) {
                            Log.d("DownloadService", "Stopping download service");
                            stopFetchServiceAndSelf();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        LogWrapper.uaLog("DownloadService", "Error in ongoing downloads rx interval", throwable);
                        // Any error from the checks ends the stream, so the service is stopped
                        // instead of left running without its idle poll.
                        stopFetchServiceAndSelf();
                    }
                });
    }

    public final void stopFetchServiceAndSelf() {
        stopForeground(true);
        stopSelf();
    }


    public boolean checkIfVideoDownloadsAreEmpty() {
        // A Realm instance is opened and closed within each call because Realm instances are tied
        // to their thread and this runs on the poll's thread.
        Realm realm = Realm.getDefaultInstance();
        try {
            // status 1: downloading, status 7: queued
            RealmQuery<DownloadLesson> query = realm.where(DownloadLesson.class)
                    .equalTo("status", 1);
            RealmQuery<DownloadLesson> queuedQuery = realm.where(DownloadLesson.class)
                    .equalTo("status", 7);
            long count = query.count();
            long queuedCount = queuedQuery.count();
            Log.d("DownloadService", "downloadingCount: " + count + ", queuedCount: " + queuedCount);
            // Reports empty only when no lesson has status 1 or 7.
            return count == 0 && queuedCount == 0;
        } finally {
            realm.close();
        }
    }

    public boolean checkIfPDFsDownloadsAreEmpty() {
        try {
            DownloaderDao dao = DownloaderDatabase.Companion.getAppDatabase(this).downloaderDao();
            // When items are pending, each one is checked against Fetch before the result is
            // returned.
            long queuedCount = dao.getToBeDownloadedItemsCount();
            if (queuedCount > 0) {
                List<DownloaderData> details = dao.getToBeDownloadedItems();
                for (int i = 0; i < details.size(); i++) {
                    DownloaderData data = details.get(i);
                    long request = data.getFetchId();
                    RequestInfo requestInfo = fetch.get(request);
                    // Requests unknown to Fetch or in status 904 are marked with status 6
                    if (requestInfo == null || requestInfo.getStatus() == 904) {
                        Log.d("--DownloadRemoved-", "FetchId: " + request + " FileName:" + data.getFileName());
                        dao.updateDownloadStatusWithFetchId(request, 6);
                    }
                }
            }
            Log.d("DownloadService", "pdf downloading count: " + queuedCount);
            // The result uses the count read before the loop, so any status changes made in the
            // loop only show on a later tick.
            return queuedCount == 0;
        } catch (Exception e) {
            // A failing database read counts as not empty, which resets the idle counter and keeps
            // the service running.
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is only driven through start commands.
        return null;
    }


    @Override
    public void onDestroy() {
        stopForeground(true);
        if (disposable != null)
            disposable.dispose();
        if (stuckDownloadsDisposable != null)
            stuckDownloadsDisposable.dispose();
        // Disposing a CompositeDisposable also makes it dispose anything added to it later.
        pdfDisposables.dispose();
        super.onDestroy();
    }
}
