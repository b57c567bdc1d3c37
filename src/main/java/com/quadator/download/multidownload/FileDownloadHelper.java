/*
 * Queues file downloads with the Fetch client, records each one in the downloader database, and
 * turns Fetch progress reports into notifications. enqueueDownload moves startDownload onto an I/O
 * thread. startDownload skips URLs whose stored rows still block a new download, builds a distinct
 * local file name with getFilenameForUrl, enqueues the request, posts a queued notification and
 * stores the row with its Fetch id. Progress reports enter through updateNotificationForId and
 * pass into a subject that the constructor subscribes to. That subscription finds the row by Fetch
 * id, updates its status and posts a notification keyed by the URL's hash code.
 */
package com.quadator.download.multidownload;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;

import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;
import com.quadator.consumption.entitiesModule.authModel.AccessToken;
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface;
import com.quadator.core.util.PendingIntentHelper;
import com.quadator.download.R;
import com.quadator.download.helper.DownloadNotificationHelper;
import com.quadator.download.multidownload.core.database.DownloaderDao;
import com.quadator.download.multidownload.core.database.DownloaderDatabase;
import com.quadator.download.multidownload.core.model.DownloaderData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.Date;
import java.util.List;

import kotlin.io.FilesKt;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so the subject subscription started in the constructor exists once per
 * injection component, and every caller of updateNotificationForId feeds the same pipeline.
 */
@Singleton
public class FileDownloadHelper {

    private final Context context;
    private final QuadatorApiAccessTokenInterface apiAccessTokenInterface;
    private final DownloadNotificationHelper notificationHelper;
    private final Fetch fetch;
    /**
     * Carries each progress report from updateNotificationForId into the pipeline built by
     * subscribeToBehaviourSubject; as a BehaviorSubject it also keeps the latest report.
     */
    private final BehaviorSubject<FetchDownloadUpdateInfo> notificationSubject = BehaviorSubject.create();
    /**
     * Collects the subscriptions made by enqueueDownload and subscribeToBehaviourSubject.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public FileDownloadHelper(
            Application context,
            QuadatorApiAccessTokenInterface apiAccessTokenInterface,
            DownloadNotificationHelper notificationHelper,
            Fetch fetch
    ) {
        this.context = context;
        this.apiAccessTokenInterface = apiAccessTokenInterface;
        this.notificationHelper = notificationHelper;
        this.fetch = fetch;
        // Subscribing in the constructor means a subscriber exists before any caller can reach
        // updateNotificationForId; a BehaviorSubject would replay only the last report pushed
        // before subscription.
        subscribeToBehaviourSubject();
    }

    /**
     * Builds the local file name from several parts, in order: the base name with the listed
     * punctuation removed and an underscore after each space-separated piece, then an annotation
     * suffix taken from the URL, then an underscore and the current time in milliseconds, so
     * repeated downloads of one URL get distinct names, and finally fileName's extension, or pdf
     * when it has none. Example: "Report #1 (final).docx" with a URL containing "_with_anno" gives
     * "Report_1_final__with_anno_<millis>.docx".
     */
    public static String getFilenameForUrl(String url, String fileName) {
        if (fileName == null) {
            throw new NullPointerException("FileName cannot be null");
        }
        if (url == null) {
            throw new NullPointerException("Url cannot be null");
        }
        File file = new File(fileName);
        String extension = FilesKt.getExtension(file);
        // Because of the trim, an extension made only of spaces also falls back to pdf.
        if (extension.trim().isEmpty()) {
            extension = "pdf";
        }
        fileName = FilesKt.getNameWithoutExtension(file);
        // Dots are not in the removed set, so inner dots survive: "a.b.txt" keeps the base name
        // "a.b".
        fileName = fileName.replaceAll("[\"#':,$%\\]\\[/><@^&*)(+=|?]", "");
        // Consecutive spaces yield empty pieces, and each empty piece adds its own underscore: "a
        // b" becomes "a__b_".
        String[] fileNameSlices = fileName.split(" ");
        StringBuilder finalFilename = new StringBuilder();
        if (fileNameSlices.length > 0) {
            for (String slice: fileNameSlices) {
                finalFilename.append(slice).append("_");
            }
        } else {
            finalFilename.append(fileName);
        }

        // _no_anno is tested first, so a URL containing both markers gets only that suffix.
        if (url.contains("_no_anno")) {
            finalFilename.append("_no_anno");
        } else if (url.contains("_with_anno")) {
            finalFilename.append("_with_anno");
        }

        finalFilename.append("_").append((new Date()).getTime());
        finalFilename.append(".").append(extension);
        return finalFilename.toString();
    }

    /**
     * Runs startDownload on the I/O scheduler so that database and Fetch calls stay off the
     * caller's thread. Both callbacks are empty, so an exception thrown outside startDownload's
     * own try block, such as the null-fileName exception from getFilenameForUrl, ends silently
     * here.
     */
    public void enqueueDownload(DownloaderData item) {
        Disposable disposable = Single.fromCallable(() -> {
                    startDownload(item);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, throwable -> {
                });
        disposables.add(disposable);
    }

    public final void startDownload(DownloaderData item) {
        // Items without a URL are dropped before any database access, because the URL is needed
        // for the duplicate check, the request and the notification key.
        if (item.getUrl() == null) {
            return;
        }
        DownloaderDao downloaderDao = DownloaderDatabase.Companion.getAppDatabase(context).downloaderDao();
        List<DownloaderData> downloaderData = downloaderDao.getDownloadByUrl(item.getUrl());
        // Stored statuses 1, 2 and 5 are the same set that getToBeDownloadedItems selects. A URL
        // with any row in that set is not queued again, while rows in other statuses do not block
        // it.
        if (downloaderData.size() > 0) {
            boolean shouldIgnore = false;
            for (int i = 0; i < downloaderData.size(); i++) {
                DownloaderData data = downloaderData.get(i);
                if (data.getStatus() == 2
                        || data.getStatus() == 1
                        || data.getStatus() == 5) {
                    shouldIgnore = true;
                    break;
                }
            }
            if (shouldIgnore) {
                return;
            }
        }
        // Computed outside the try block, so a null file name throws to the caller instead of
        // producing a failure notification.
        String savedFileNameInLocalStorage = getFilenameForUrl(item.getUrl(), item.getFileName());
        Request request = new Request(item.getUrl(), savedFileNameInLocalStorage);
        AccessToken accessToken = apiAccessTokenInterface.getAccessToken();
        // The bearer header is added only when a non-empty token is available; otherwise the
        // request goes out without it.
        if (accessToken != null && !accessToken.getAccessToken().isEmpty()) {
            request.addHeader("Authorization", "Bearer " + accessToken.getAccessToken());
        }
        // If Fetch already has a record for this request, that record is removed before the new
        // request is enqueued.
        RequestInfo existingFileInfo = fetch.get(request);
        if (existingFileInfo != null) {
            fetch.remove(existingFileInfo.getId());
        }
        request.setPriority(601);
        Notification notification = null;
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "download_channel_id")
                    .setSmallIcon(R.drawable.ic_download_icon);
            builder.setContentTitle(item.getFileName());
            builder.setContentText("Download Queued");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            }
            notification = builder.build();
            // The URL's hash code is the notification key here and in the failure and progress
            // paths, so every notification for one URL shares it.
            Pair<Notification, Integer> notificationData = new Pair<>(notification, item.getUrl().hashCode());
            notificationHelper.getDownloadNotificationPublisher().onNext(notificationData);
            long enqueueReqId = fetch.enqueue(request);
            // Fetch returns -1 when enqueueing fails. In that case no row is stored, so a later
            // call for the same URL is not blocked by the duplicate check.
            if (enqueueReqId == -1) {
                NotificationCompat.Builder builderFailure = new NotificationCompat.Builder(context, "download_channel_id")
                        .setSmallIcon(R.drawable.ic_download_icon);
                builderFailure.setContentTitle(item.getFileName());
                builderFailure.setContentText("Download Failed");
                notification = builderFailure.build();
                notificationData = new Pair<>(notification, item.getUrl().hashCode());
                notificationHelper.getDownloadNotificationPublisher().onNext(notificationData);
            } else {
                // The Fetch id is stored because progress reports carry only that id, and
                // subscribeToBehaviourSubject finds this row through it.
                item.setFetchId(enqueueReqId);
                item.setSavedFileNameInLocalStorage(savedFileNameInLocalStorage);
                downloaderDao.insertNewDownload(item);
            }
        } catch (Exception e) {
            // Reached when building the notification, enqueueing or inserting the row throws, and
            // the user sees a failed notification. If the insert fails after a successful enqueue,
            // later progress reports for that Fetch id find no row and post nothing.
            NotificationCompat.Builder builderFailure = new NotificationCompat.Builder(context, "download_channel_id")
                    .setSmallIcon(R.drawable.ic_download_icon);
            builderFailure.setContentTitle(item.getFileName());
            builderFailure.setContentText("Download Failed");
            Pair<Notification, Integer> failureData = new Pair<>(builderFailure.build(), item.getUrl().hashCode());
            notificationHelper.getDownloadNotificationPublisher().onNext(failureData);
        }
    }

    /**
     * Builds the single pipeline for progress reports: each report becomes a database update plus
     * a notification. The Boolean result only tells whether a notification was posted.
     */
    public final void subscribeToBehaviourSubject() {
        Disposable disposable = notificationSubject
                .map(info -> {
                    try {
                    long reqId = info.getId();
                    int status = info.getStatus();
                    int downloadProgress = info.getProgress();
                    long sizeDownloaded = info.getDownloadBytes();
                    long totalSizeToBeDownloaded = info.getFileSize();
                    info.getError();
                    // Reports with an id of zero or less, and Fetch ids with no stored row, post
                    // nothing.
                    if (reqId > 0) {
                        DownloaderDao downloaderDao = DownloaderDatabase.Companion.getAppDatabase(context).downloaderDao();
                        DownloaderData data = downloaderDao.getDownloadByFetchId(reqId);
                        if (data == null) {
                            return false;
                        }
                        Notification notification = null;
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "download_channel_id")
                                .setSmallIcon(R.drawable.ic_download_icon);
                        builder.setContentTitle(data.getFileName());
                        // Updates use PRIORITY_LOW, while the queued notification in
                        // startDownload uses PRIORITY_HIGH.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            builder.setPriority(NotificationCompat.PRIORITY_LOW);
                        }
                        // Maps the Fetch status code to the stored download status
                        switch (status) {
                            case 901:
                                downloaderDao.updateDownloadUsingFetchId(
                                        reqId,
                                        2,
                                        downloadProgress,
                                        sizeDownloaded,
                                        totalSizeToBeDownloaded
                                );
                                // The reported progress is shown against a fixed maximum of 100,
                                // so it is treated as a percentage, and the same value is stored
                                // in the row's percent column.
                                builder.setProgress(100, downloadProgress, false);
                                break;
                            case 903:
                                downloaderDao.updateDownloadUsingFetchId(
                                        reqId,
                                        3,
                                        downloadProgress,
                                        sizeDownloaded,
                                        totalSizeToBeDownloaded
                                );
                                builder.setContentText("Download Completed");
                                // Tapping the completed notification opens the downloaded file,
                                // and autoCancel removes the notification on that tap.
                                builder.setContentIntent(getPendingIntentIfFileIsDownloaded(data));
                                builder.setAutoCancel(true);
                                break;
                            case 905:
                                downloaderDao.updateDownloadUsingFetchId(
                                        reqId,
                                        6,
                                        downloadProgress,
                                        sizeDownloaded,
                                        totalSizeToBeDownloaded
                                );
                                builder.setContentText("Download Failed");
                                break;
                            // Reports 904 and 905 are handled alike: both store status 6 and show
                            // the failed text.
                            case 904:
                                downloaderDao.updateDownloadUsingFetchId(
                                        reqId,
                                        6,
                                        downloadProgress,
                                        sizeDownloaded,
                                        totalSizeToBeDownloaded
                                );
                                builder.setContentText("Download Failed");
                                break;
                        }
                        // Statuses outside the switch update no row but still post a notification
                        // with only the title set.
                        notification = builder.build();
                        // Uses the stored row's URL, matching the key startDownload used, so the
                        // queued notification and its updates share one key.
                        Pair<Notification, Integer> notificationData = new Pair<>(notification, data.getUrl().hashCode());
                        notificationHelper.getDownloadNotificationPublisher().onNext(notificationData);
                        return true;
                    }
                    return false;
                    } catch (Exception e) {
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    // An exception thrown in the map step is caught there, so a failing update
                    // does not end the subscription.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    /**
     * Shares the file Fetch saved for the row's Fetch id through the FileProvider registered under
     * the package name plus ".provider", granting the viewer read access. The request code is the
     * current time cut to an int, so each call uses a new code.
     */
    public final PendingIntent getPendingIntentIfFileIsDownloaded(DownloaderData data) {
        File file = fetch.getDownloadedFile(data.getFetchId());
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        // The MIME type comes from the content URI's extension, so it follows the saved file name
        // built by getFilenameForUrl.
        String type = FileDownloadHelper.getMimeType(fileUri.toString());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.setDataAndType(fileUri, type);
        return PendingIntentHelper.INSTANCE.getActivity(context, (int) System.currentTimeMillis(), intent);
    }

    /**
     * Entry point for progress callbacks: it packs the values into one report and hands it to the
     * subject, and all database and notification work happens in the subscription.
     */
    public void updateNotificationForId(long reqId, int status, int downloadProgress, long sizeDownloaded, long totalSizeToBeDownloaded, int error) {
        FetchDownloadUpdateInfo updateInfo = new FetchDownloadUpdateInfo(reqId, status, downloadProgress, sizeDownloaded, totalSizeToBeDownloaded, error);
        notificationSubject.onNext(updateInfo);
    }


    /**
     * Listed extensions map to fixed types, and all others fall back to the platform MIME table,
     * which can return null. The switch is case-sensitive, so "PNG" takes the fallback path. A
     * null extension yields null.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            switch (extension) {
                case "mp3":
                    type = "audio/mpeg";
                    break;
                case "html":
                    type = "text/html";
                    break;
                case "json":
                    type = "application/json";
                    break;
                case "mp4":
                    type = "audio/mp4";
                    break;
                case "png":
                    type = "image/png";
                    break;
                case "gif":
                    type = "image/gif";
                    break;
                case "jpeg":
                case "jpg":
                    type = "image/jpeg";
                    break;
                case "css":
                    type = "text/css";
                    break;
                case "js":
                    type = "text/javascript";
                    break;
                case "woff":
                    type = "application/font-woff";
                    break;
                case "woff2":
                    type = "application/font-woff2";
                    break;
                case "ttf":
                    type = "application/x-font-ttf";
                    break;
                case "eot":
                    type = "application/vnd.ms-fontobject";
                    break;
                case "svg":
                    type = "image/svg+xml";
                    break;
                default:
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }

        return type;
    }
}
