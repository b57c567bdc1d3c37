/*
 * Queues a file download with Android's system DownloadManager, saves it under the given title in
 * the public Downloads directory, and tells the user by toast. A null or empty link does nothing,
 * with no toast shown.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.quadator.consumption.unacademyapp.R;

public class SlideDownloadManager {

    public void downloadFile(Context context, String downloadLink, String downloadTitle) {
        try {
            if(downloadLink!=null && !downloadLink.isEmpty()) {
                Uri uri = Uri.parse(downloadLink);

                DownloadManager.Request request = new DownloadManager.Request(uri);
                String type = ApplicationHelper.getMimeType(uri.toString());
                request.setMimeType(type);
                //Setting title of request
                request.setTitle(downloadTitle);
                //Set the description of request
                request.setDescription(context.getString(R.string.downloading_slide));
                // Lets the media scanner index the finished file so it shows up in other apps.
                request.allowScanningByMediaScanner();
                //Set notification visibility
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                //Save the downloaded file into the public Downloads directory
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, downloadTitle);


                // If the download service is unavailable, the request is never queued, but the
                // toast below is still shown.
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                if (manager != null) {
                    manager.enqueue(request);
                }
                showToastForDownloading(context);
            }
        } catch (IllegalStateException ex) {
            // setDestinationInExternalPublicDir throws IllegalStateException when external storage
            // is not mounted or the Downloads directory cannot be created, so this toast covers
            // that case.
            Toast.makeText(context, "Please insert an SD card to download file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called after queuing, so the long toast appears as soon as the request is handed over, not
     * when the download finishes.
     */
    public final void showToastForDownloading(Context context) {
        Toast.makeText(context,context.getString(R.string.downloading_file_info), Toast.LENGTH_LONG).show();
    }
}
