/*
 * Shows an image from a downloaded lesson's files in a React Native ImageView. The url prop is
 * parsed into a lesson id and a file path, the file is opened through the injected helper, and
 * Glide loads the stream with memory and disk caching turned off. If any step fails, the view is
 * cleared instead.
 */
package com.quadator.consumption.unacademyapp.native_player.react_native;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.quadator.consumption.unacademyapp.GlideApp;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.LessonFileAccessHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.download.helper.LessonFiles;

import java.io.InputStream;

import javax.inject.Inject;

public class UaImageViewManager extends SimpleViewManager<ImageView> {

    /**
     * Query parameter that holds the lesson id; it is read for the lookup and left out of the
     * rebuilt path.
     */
    public static String UUID = "offline_ref_uuid";

    @Inject
    public LessonFileAccessHelper lessonFileAccessHelper;

    public UaImageViewManager() {
        // Fills lessonFileAccessHelper from the application's dependency graph before any url prop
        // can read files.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public ImageView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new ImageView(reactContext);
    }

    /**
     * Returns null when the lesson is not found or no file opens.
     */
    private InputStream getInputStream(Uri uri) {
        InputStream inputStream = null;

        String uuid = uri.getQueryParameter(UUID);
        // Rebuild the file path from the last segment and every query parameter except the uuid
        StringBuilder parsedQueryUpdated = new StringBuilder(uri.getLastPathSegment());
        // Becomes true once a kept parameter is written, so the first one gets '?' and later ones
        // '&'. For example, b.png?offline_ref_uuid=u&w=2 yields b.png?w=2.
        boolean isFirstParam = false;
        for(String param: uri.getQueryParameterNames()) {
            if(UaImageViewManager.UUID.contentEquals(param)) continue;
            parsedQueryUpdated.append(isFirstParam ? "&": "?");
            parsedQueryUpdated.append(param);
            parsedQueryUpdated.append("=");
            parsedQueryUpdated.append(uri.getQueryParameter(param));
            isFirstParam = true;
        }
        // Any '?' directly before 'page' is dropped from the built path.
        String path = parsedQueryUpdated.toString().replace("?page", "page");
        DownloadLesson lesson = LessonFileHelper.getDownloadLessonFromUid(uuid);
        if (lesson != null) {
            try {
                // Tries the URL-encoded path first and the raw path when that returns null;
                // exceptions are logged and leave the result null.
                String encodedPath = Uri.encode(path);
                inputStream =  lessonFileAccessHelper.getFile(new LessonFiles(lesson.realmGet$lesson(), lesson), encodedPath);
                if(inputStream == null){
                    inputStream = lessonFileAccessHelper.getFile(new LessonFiles(lesson.realmGet$lesson(), lesson), path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return inputStream;
    }

    @ReactProp(name = "url")
    public void setUrl(ImageView imageView, String uriString){
        try {
            Uri uri = Uri.parse(uriString);
            InputStream inputStream = getInputStream(uri);
            if (inputStream != null) {
                // Caching is off in memory and on disk, so each url change reads the file again.
                GlideApp.with(imageView)
                        .load(inputStream)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            } else {
                // A missing file clears any earlier image, so the view doesn't keep showing a
                // previous source.
                GlideApp.with(imageView).clear(imageView);
            }
        } catch (Exception e) {
            // Any exception, such as one from a null url, also leaves the view cleared.
            GlideApp.with(imageView).clear(imageView);
        }
    }


    @NonNull
    @Override
    public String getName() {
        // Component name that JavaScript uses for this view.
        return "UaOfflineImage";
    }
}
