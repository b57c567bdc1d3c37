/*
 * Hands each download to the system download service through enqueue. enqueue returns the new id,
 * or -1 when nothing was queued. Only the overloads taking hasAnnotation follow up, with a
 * one-shot receiver that waits for that id's completion broadcast and queries its final status. It
 * posts the event only on success, and sends analytics only when data was given.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.quadator.consumption.analyticsmodule.AnalyticsData;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.entitiesModule.authModel.AccessToken;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.events.PdfDownloadEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Saves a file (document, image, media or lesson PDF) from its link into the public Downloads
 * directory through the system download service, with a notification that stays when it is done.
 * A PDF download that carries event data reports its completion: a PdfDownloadEvent on the event
 * bus and the "CLX - Lesson PDF Downloaded" analytics event with that data.
 */
public class DownloadManager {

    private final SharedPreferenceSingleton sharedPreferenceSingleton;
    private final IAnalyticsManager analyticsManager;

    @Inject
    public DownloadManager(SharedPreferenceSingleton sharedPreferenceSingleton, IAnalyticsManager analyticsManager) {
        this.sharedPreferenceSingleton = sharedPreferenceSingleton;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Queues without auth and never listens for completion.
     */
    public void downloadFile(Context context, String downloadLink, String fileName) {
        downloadFile(context, downloadLink, fileName, false);
    }

    /**
     * With isDirectDownloadWithAuth the request carries the user's access token, for links that
     * the server serves only to a signed-in user.
     */
    public void downloadFile(Context context, String downloadLink, String fileName, boolean isDirectDownloadWithAuth) {
        enqueue(context, downloadLink, fileName, isDirectDownloadWithAuth);
    }

    public void downloadFile(Context context, String downloadLink, String fileName, boolean hasAnnotation,
                             HashMap segmentEventData) {
        downloadFile(context, downloadLink, fileName, hasAnnotation, segmentEventData, false);
    }

    public void downloadFile(Context context, String downloadLink, String fileName, boolean hasAnnotation,
                             HashMap segmentEventData, boolean isDirectDownloadWithAuth) {
        // A result of -1 means no download exists, so no receiver is registered.
        long downloadId = enqueue(context, downloadLink, fileName, isDirectDownloadWithAuth);
        if (downloadId != -1) {
            // The application context outlives the caller's screen, and the receiver must be
            // unregistered on the same context it was registered on.
            listenForCompletion(context.getApplicationContext(), downloadId, hasAnnotation, segmentEventData);
        }
    }

    /**
     * Returns the id of the queued download, or -1 when nothing was queued (no link, no download
     * service, or no storage).
     */
    private long enqueue(Context context, String downloadLink, String fileName, boolean withAuth) {
        // A null or empty link returns -1 before any toast or request.
        if (downloadLink == null || downloadLink.isEmpty()) {
            return -1;
        }
        try {
            Uri uri = Uri.parse(downloadLink);
            android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(uri);
            // For example, ".../notes.PDF" yields "PDF", which is lowercased to "pdf" and maps to
            // "application/pdf". With no extension, no MIME type is set.
            String extension = MimeTypeMap.getFileExtensionFromUrl(downloadLink);
            if (extension != null && !extension.isEmpty()) {
                request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()));
            }
            if (withAuth) {
                AccessToken accessToken = sharedPreferenceSingleton.getAccessToken();
                // Without a stored token, the request still goes out, only without the header.
                if (accessToken != null && accessToken.getAccessToken() != null) {
                    request.addRequestHeader("Authorization", "Bearer " + accessToken.getAccessToken());
                }
            }
            request.setTitle(fileName);
            request.setDescription(context.getString(R.string.downloading_file_info));
            request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // fileName serves as both the notification title and the file name under Downloads.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            android.app.DownloadManager manager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Stays -1 when the download service is unavailable, which callers treat as nothing
            // queued.
            long downloadId = -1;
            if (manager != null) {
                downloadId = manager.enqueue(request);
            }
            Toast.makeText(context, context.getString(R.string.downloading_file_info), Toast.LENGTH_LONG).show();
            return downloadId;
        } catch (IllegalStateException ex) {
            Toast.makeText(context, "Please insert an SD card to download file", Toast.LENGTH_SHORT).show();
            return -1;
        }
    }

    private void listenForCompletion(Context appContext, long downloadId, boolean hasAnnotation, HashMap segmentEventData) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast fires for every finished download on the device; other ids are
                // ignored and the receiver stays registered.
                if (intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                // Unregistered at the first match, before the status check, so failed downloads
                // also end the listening.
                appContext.unregisterReceiver(this);
                if (!isSuccessful(appContext, downloadId)) {
                    return;
                }
                // Posted for any successful download, even when segmentEventData is null.
                EventBus.getDefault().post(new PdfDownloadEvent(hasAnnotation));
                if (segmentEventData != null) {
                    analyticsManager.send("CLX - Lesson PDF Downloaded", new AnalyticsData().with(segmentEventData));
                }
            }
        };
        IntentFilter filter = new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From Android 13 an export flag is passed; exported lets the broadcast from the system
        // download provider, another app, reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
    }

    /**
     * Returns false with no service or no row for the id; any status other than STATUS_SUCCESSFUL,
     * such as failed or paused, also gives false. The cursor is closed by try-with-resources.
     */
    private boolean isSuccessful(Context context, long downloadId) {
        android.app.DownloadManager manager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return false;
        }
        try (Cursor cursor = manager.query(new android.app.DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_STATUS));
                return status == android.app.DownloadManager.STATUS_SUCCESSFUL;
            }
        }
        return false;
    }
}
