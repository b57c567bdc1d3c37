/*
 * Queues authenticated PDF downloads through a Fetch client, records each one in the downloader
 * database, and turns Fetch progress events into database updates and download notifications. A
 * request goes from enqueuePDFDownload to startPdfDownload on an IO thread. That method skips URLs
 * already stored with status 1, 2 or 5, builds a timestamped file name, enqueues the request and
 * inserts a row holding the Fetch id. Progress events reach updateNotificationForId, which feeds a
 * subject subscribed in the constructor. Its handler finds the row by Fetch id, updates it and
 * publishes a notification keyed by the URL's hashCode, the same key used when queuing.
 */
package com.quadator.consumption.unacademyapp.multidownload;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;

import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;
import com.quadator.consumption.entitiesModule.authModel.AccessToken;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.multidownload.core.database.DownloaderDao;
import com.quadator.consumption.unacademyapp.multidownload.core.database.DownloaderDatabase;
import com.quadator.consumption.unacademyapp.multidownload.core.model.DownloaderData;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public class PDFDownloadHelper {
    /**
     * Carries progress events from updateNotificationForId to the handler built in
     * subscribeToPDFBehaviourSubject; as a BehaviorSubject it would also replay the latest event
     * to any new subscriber.
     */
    private final BehaviorSubject<FetchDownloadUpdateInfo> pdfNotificationSubject = BehaviorSubject.create();
    /**
     * Holds the enqueue and subscription disposables so they can be disposed together.
     */
    private CompositeDisposable pdfDisposables = new CompositeDisposable();
    /**
     * Shared Fetch client, used to look up, remove and enqueue requests and to locate the finished
     * file for the open-PDF notification.
     */
    public Fetch fetch;

    public PDFDownloadHelper(Fetch fetch){
        this.fetch = fetch;
        // Subscribing here means events pushed right after construction are handled; calling this
        // public method again would add a second handler that processes every event too.
        subscribeToPDFBehaviourSubject();
    }

    /**
     * Builds a local file name from the supplied name. If the name contains ".pdf" anywhere, its
     * last four characters are dropped. Listed punctuation is then stripped, each space-separated
     * piece gets a trailing underscore, a URL annotation marker is added, and the current epoch
     * millis are appended. Example: "Unit 1: Notes.pdf" with a URL containing "_no_anno" becomes
     * "Unit_1_Notes__no_anno_<millis>.pdf". A null argument throws NullPointerException.
     */
    public static String getPDFFilenameForUrl(String url, String suppliedFileName) {
        Objects.requireNonNull(suppliedFileName, "FileName cannot be null");
        Objects.requireNonNull(url, "Url cannot be null");
        // Character class of characters removed from the name: double and single quotes, #, :,
        // comma, $, %, square brackets, slash, angle brackets, @, ^, &, *, parentheses, + , = and
        // |.
        String regex = "[\"\\#\\'\\:\\,\\$\\%\\]\\[\\/\\>\\<\\@\\^\\&\\*\\)\\(\\+\\=\\|]";
        String tempFileName;
        if(suppliedFileName.contains(".pdf")){
            tempFileName  = suppliedFileName.substring(0, suppliedFileName.length()-4);
        } else {
            tempFileName = suppliedFileName;
        }
        String finalFileName = tempFileName.replaceAll(regex, "");
        // split never returns null; consecutive spaces give empty pieces and so doubled
        // underscores, and a name made only of spaces gives an empty array, which takes the else
        // branch.
        String[] splitFileName = finalFileName.split(" ");
        StringBuilder fileNameBuilder = new StringBuilder();
        if(splitFileName != null && splitFileName.length>0) {
            for (String name : splitFileName) {
                fileNameBuilder.append(name);
                fileNameBuilder.append("_");
            }
        } else {
            fileNameBuilder.append(finalFileName);
        }
        // "_no_anno" is checked first, so a URL containing both markers gets only "_no_anno".
        if(url.contains("_no_anno")){
            fileNameBuilder.append("_no_anno");
        } else if(url.contains("_with_anno")){
            fileNameBuilder.append("_with_anno");
        }
        // The millisecond timestamp makes every call return a different name, so repeated
        // downloads of the same title do not collide on disk.
        fileNameBuilder.append("_"+new Date().getTime()).append(".pdf");
        return fileNameBuilder.toString();
    }

    /**
     * Runs startPdfDownload on an RxJava IO thread so its database and Fetch calls stay off the
     * caller's thread; the success value is ignored and any exception is only logged.
     */
    public void enqueuePDFDownload(final DownloaderData downloadObj) {
        Disposable disposable = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                startPdfDownload(downloadObj);
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.d("--DownloadEnqueueError--", String.valueOf(throwable.getMessage()));
                    }
                });
        // Tracked so this pending work can be disposed together with the helper's subject
        // subscription.
        pdfDisposables.add(disposable);
    }

    /**
     * Performs database reads and writes directly on the calling thread; enqueuePDFDownload calls
     * it on an IO thread.
     */
    public final void startPdfDownload(DownloaderData downloadObj) {
        // A null URL cannot key the database lookup, the request or the notification, so nothing
        // is queued.
        if (downloadObj.getUrl() == null){
            return;
        }
        DownloaderDao downloadDao  = DownloaderDatabase.Companion.getAppDatabase(QuadatorApplication.getInstance()).downloaderDao();
        // Several rows may share one URL; only a row in status 1, 2 or 5 blocks a new download,
        // while rows in other statuses, such as the 6 stored on failure below, allow a retry.
        List<DownloaderData> downloadsFromDb = downloadDao.getDownloadByUrl(downloadObj.getUrl());
        if(downloadsFromDb.size()>0){
            boolean downloadExistsOrIsDownloaded = false;
            for(DownloaderData tempDownloads : downloadsFromDb){
                // skip if an entry for this url already has status 2, 1 or 5
                if(tempDownloads.getStatus() == 2 || tempDownloads.getStatus() == 1 || tempDownloads.getStatus() == 5){
                    downloadExistsOrIsDownloaded = true;
                    break;
                }
            }
            if(downloadExistsOrIsDownloaded){
                return;
            }
        }

        // Computed once and reused for both the request and the stored row, since each call yields
        // a new timestamped name.
        String pdfFilename = getPDFFilenameForUrl(downloadObj.getUrl(), downloadObj.getFileName());
        Request request = new Request(downloadObj.getUrl(), pdfFilename);
        AccessToken accessToken = AuthUtil.getInstance().getAccessToken();
        // The header is added only for a non-empty token, so without one the download is sent with
        // no Authorization header.
        if(accessToken != null && !accessToken.getAccessToken().isEmpty()){
            String auth_header = "Bearer " + accessToken.getAccessToken();
            request.addHeader("Authorization", auth_header);
        }
        RequestInfo existingRequest = fetch.get(request);
        if(existingRequest != null){
            fetch.remove(existingRequest.getId());
        }
        request.setPriority(601);
        try {
            long downloadId;
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(QuadatorApplication.getInstance(), "download_channel_id");
            notificationBuilder.setSmallIcon(R.drawable.ic_download);
            notificationBuilder.setContentTitle(downloadObj.getFileName());
            notificationBuilder.setContentText("Download Queued");
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            }
            // The queued notification is published before enqueueing, keyed by the URL's hashCode;
            // the failure notification below and later progress notifications pass the same key.
            QuadatorApplication.getInstance().getDownloadNotificationPublisher().onNext(new Pair<>(notificationBuilder.build(), downloadObj.getUrl().hashCode()));
            downloadId = fetch.enqueue(request);
            Log.d("--DownloadFetch--", " DownloadId:"+downloadId+" fileName:"+downloadObj.getFileName());
            // A result of -1 is treated as failure. In that case no database row is written, so
            // the duplicate check will not block a later call for this URL.
            if(downloadId == -1){
                NotificationCompat.Builder failedNotificationBuilder = new NotificationCompat.Builder(QuadatorApplication.getInstance(), "download_channel_id");
                failedNotificationBuilder.setSmallIcon(R.drawable.ic_download);
                failedNotificationBuilder.setContentTitle(downloadObj.getFileName());
                failedNotificationBuilder.setContentText("Download Failed");
                QuadatorApplication.getInstance().getDownloadNotificationPublisher().onNext(new Pair<>(failedNotificationBuilder.build(), downloadObj.getUrl().hashCode()));
                return;
            } else {
                downloadObj.setFetchId(downloadId);
                downloadObj.setSavedFileNameInLocalStorage(pdfFilename);
                // The row is inserted only once Fetch has returned an id, so the progress handler
                // can find it by that Fetch id.
                downloadDao.insertNewDownload(downloadObj);
            }
        } catch (Exception e) {
            Log.d("--DownloadInsertEx", e.getMessage());
        }
    }


    /**
     * Builds the single handler for pdfNotificationSubject. The map step runs on the thread that
     * calls updateNotificationForId, because a subject emits on the caller's thread and
     * subscribeOn does not move that. Only onNext and onError are moved to the main thread. An
     * exception in the map, such as a database failure, reaches onError and ends the subscription,
     * after which no further updates are handled.
     */
    public final void subscribeToPDFBehaviourSubject() {
        Disposable disposable = pdfNotificationSubject.map(new Function<FetchDownloadUpdateInfo, Boolean>() {
            @Override
            public Boolean apply(FetchDownloadUpdateInfo fetchDownloadUpdateInfo) throws Exception {
                Long downloadId = fetchDownloadUpdateInfo.getId();
                int status = fetchDownloadUpdateInfo.getStatus();
                int progress = fetchDownloadUpdateInfo.getProgress();
                long downloadedBytes = fetchDownloadUpdateInfo.getDownloadBytes(); // downloaded size
                long totalBytes = fetchDownloadUpdateInfo.getFileSize();
                int error = fetchDownloadUpdateInfo.getError();
                Log.d("--DownloadMap--", "Id: "+downloadId);
                boolean insertResult = false;
                // Ids of zero or below are not looked up; the handler returns false without
                // posting a notification.
                if(downloadId > 0) {
                    Log.d("--DownloadMapIns--", "Id: "+downloadId);
                    DownloaderDao downloadDao  = DownloaderDatabase.Companion.getAppDatabase(QuadatorApplication.getInstance()).downloaderDao();
                    DownloaderData downloadObjFromDb = downloadDao.getDownloadByFetchId(downloadId);
                    // Events whose Fetch id has no stored row find nothing here and produce no
                    // notification.
                    if (downloadObjFromDb != null) {
                        Log.d("--DownloadMapData--", "Id: "+downloadId);
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(QuadatorApplication.getInstance(), "download_channel_id");
                        notificationBuilder.setSmallIcon(R.drawable.ic_download);
                        notificationBuilder.setContentTitle(downloadObjFromDb.getFileName());
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                            notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
                        }
                        // Fetch download status codes
                        switch (status) {
                            case 900: // queued
                                break;
                            case 901: // downloading
                                Log.d("--DownloadFetchDown--", "fileName:"+downloadObjFromDb.getFileName()+"Id:" + downloadId + " Status:" + status + " Progress:" + progress + " downloadBytes:" + downloadedBytes + " fileSize:" + totalBytes + " Error:" + error);
                                downloadDao.updateDownloadUsingFetchId(downloadId, 2, progress, downloadedBytes, totalBytes);
                                // Progress is treated as a percentage out of 100, shown as a
                                // determinate bar.
                                notificationBuilder.setProgress(100, progress, false);
                                break;
                            case 903: // completed
                                downloadDao.updateDownloadUsingFetchId(downloadId, 3, progress, downloadedBytes, totalBytes);
                                notificationBuilder.setContentText("Download Completed");
                                // Tapping the completed notification opens the downloaded file,
                                // and auto-cancel removes the notification after the tap.
                                notificationBuilder.setContentIntent(getPendingIntentIfPDFIsDownloaded(downloadObjFromDb));
                                notificationBuilder.setAutoCancel(true);
                                Log.d("--DownloadFetchDone--", "fileName:"+downloadObjFromDb.getFileName()+"Id:" + downloadId + " Status:" + status + " Progress:" + progress + " downloadBytes:" + downloadedBytes + " fileSize:" + totalBytes + " Error:" + error);
                                break;
                            case 904: // error
                                downloadDao.updateDownloadUsingFetchId(downloadId, 6, progress, downloadedBytes, totalBytes);
                                notificationBuilder.setContentText("Download Failed");
                                Log.d("--DownloadFetchhError--", "fileName:"+downloadObjFromDb.getFileName()+"Id:" + downloadId + " Status:" + status + " Progress:" + progress + " downloadBytes:" + downloadedBytes + " fileSize:" + totalBytes + " Error:" + error);
                                // -108: not enough space
                                if(error == -108){
                                    notificationBuilder.setContentText("Download Failed: Low disk space");
                                }
                                break;
                            case 902: // paused
                                break;
                            case 905: // cancelled
                                downloadDao.updateDownloadUsingFetchId(downloadId, 6, progress, downloadedBytes, totalBytes);
                                notificationBuilder.setContentText("Download Failed");
                                break;
                        }
                        // Keyed by the stored URL's hashCode, matching the key passed when this
                        // download was queued.
                        QuadatorApplication.getInstance().getDownloadNotificationPublisher().onNext(new Pair<>(notificationBuilder.build(), downloadObjFromDb.getUrl().hashCode()));
                        insertResult = true;
                    }
                }
                // True only when a row was found and a notification was posted; the observer just
                // logs it.
                return insertResult;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        Log.d("--DownloadMapResult--", aBoolean+"");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("--DownloadFetchError-", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        pdfDisposables.add(disposable);
    }

    /**
     * Builds a tap action that opens the finished download in a viewer app. The file comes from
     * Fetch by the stored Fetch id and is exposed as a content URI through the authority made of
     * the package name plus ".provider". That authority must match a FileProvider configured for
     * the app, or getUriForFile throws.
     */
    public final PendingIntent getPendingIntentIfPDFIsDownloaded(DownloaderData downloadObjFromDb) {
        File file = fetch.getDownloadedFile(downloadObjFromDb.getFetchId());

        Uri outerOcrFile = FileProvider.getUriForFile(QuadatorApplication.getInstance(), QuadatorApplication.getInstance().getPackageName() + ".provider", file);
        // The MIME type is looked up from the URI string, whose path ends with the stored file
        // name and its extension.
        String mime = ApplicationHelper.getMimeType(outerOcrFile.toString());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The read grant lets the receiving app open the content URI, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.setDataAndType(outerOcrFile, mime);
        return PendingIntent.getActivity(
                QuadatorApplication.getInstance(),
                (int) System.currentTimeMillis(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @SuppressWarnings("WeakerAccess")
    public void updateNotificationForId(long id, int status, int progress, long downloadedBytes, long fileSize, int error){
        pdfNotificationSubject.onNext(new FetchDownloadUpdateInfo(id, status, progress,
                downloadedBytes, fileSize, error));
    }
}
