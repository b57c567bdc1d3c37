/*
 * Derives playback, metadata and image URLs for a lesson and the on-disk zip location of its
 * download, and looks up download records in Realm. Plus lessons are keyed by the uid query
 * parameter of their live class video URL and other lessons by their distribution key, and that
 * split drives the base, meta and folder paths. getVideoUrl consults the download record first, so
 * a finished download plays through the local HTML player instead of the network. Realm lookups
 * open and close their own default instance unless handed an open one, and they always return
 * detached copies.
 */
package com.quadator.download.helper;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.device.yearclass.YearClass;
import com.quadator.course.LiveClassStatusHelper;
import com.quadator.course.api.CourseURLInterface;
import com.quadator.course.entity.Lesson;
import com.quadator.download.entity.DownloadLesson;

import io.realm.Realm;

import java.io.File;
import javax.inject.Inject;

public class LessonFileHelper {

    public static final String LOCAL_URL_PREFIX = "file:///player/v1/";
    /**
     * This is a mutable global switch; when it is true, player-type CDN URLs from getVideoUrl are
     * changed from https to http.
     */
    public static boolean USE_HTTP = false;

    public static final int VIDEO_TYPE_PLAYER = 1;
    public static final int VIDEO_TYPE_YOUTUBE = 2;
    private final CourseURLInterface urlInterface;
    private final DownloadStorageHelper downloadStorageHelper;



    @Inject
    public LessonFileHelper(CourseURLInterface urlInterface, DownloadStorageHelper downloadStorageHelper){
        this.urlInterface = urlInterface;
        this.downloadStorageHelper= downloadStorageHelper;
    }


    /**
     * The checks run in a fixed order. A missing video gives an empty string, even for a plus
     * lesson, and a downloaded lesson gets the local player URL. A plus lesson uses
     * <base>/output.mp4 and a player video uses its CDN URL. A YouTube video gets ?c=false
     * appended, and any other type uses its embed URL unchanged.
     */
    public String getVideoUrl(Context mContext, Lesson mLesson) {
        if (mLesson.realmGet$video() == null) {
            return "";

        } else {
            if (isDownloaded(mLesson)) {
                return getLocalUrl(mContext, mLesson);
            } else {
                if (mLesson.realmGet$for_plus()) {
                    return getBaseUrl(mLesson) + "/output.mp4";
                }
                if (mLesson.realmGet$video().realmGet$type() == VIDEO_TYPE_PLAYER) {
                    String url;
                    int phoneYear = getPhoneYear(mContext);
                    // Devices with a year class of 2013 or older, such as 2012, get
                    // "&optimize=true" appended to the CDN URL.
                    if (phoneYear <= 2013) {
                        url = mLesson.realmGet$video().realmGet$cdn_url() + "&optimize=true";
                    } else {
                        url = mLesson.realmGet$video().realmGet$cdn_url();
                    }
                    if (USE_HTTP) {
                        return getHttpUrlFromHttps(url);
                    }
                    return url;
                } else if (mLesson.realmGet$video().realmGet$type() == VIDEO_TYPE_YOUTUBE) {
                    return mLesson.realmGet$video().realmGet$embed_url() + "?c=false";
                } else {
                    return mLesson.realmGet$video().realmGet$embed_url();
                }
            }
        }
    }


    public String getLocalUrl(Context context, Lesson mLesson) {
        DownloadLesson downloadLesson = getDownloadLesson(mLesson);
        // Uses the record's stored base path when it is non-empty, otherwise the current save
        // directory; this is the save root, not the lesson subfolder.
        String basePath = downloadLesson != null && !downloadLesson.getBasePath(context).isEmpty() ?  downloadLesson.getBasePath(context):downloadStorageHelper.getSaveDir();
        String finalUrl = "?" +
                "autoPlay=true" +
                "&version=3" +
                "&" + "uuid=" + mLesson.realmGet$distribution_key() +
                "&" + "base_url=" + basePath +
                "/&image_base_url=" + basePath;
        return LOCAL_URL_PREFIX + "player-min.html" + finalUrl;
    }
    public File getZipFile(DownloadLesson downloadLesson) {
        File file = new File(downloadStorageHelper.getFilePath(downloadLesson), downloadLesson.getZipName());
        // Creates the lesson folder on demand, and returns null if it cannot be created, so
        // callers must handle a null file.
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                return null;
            }
        }
        return file;
    }

    public String getBaseUrl(Lesson mLesson) {
        if (mLesson.realmGet$for_plus()) {
            // For plus lessons a null uid is concatenated as the text "null".
            return urlInterface.getLessonPlayerPlusBaseUrl() +
                    getDistributionIdFromPlusLesson(mLesson);
        } else {
            return urlInterface.getLessonPlayerBaseUrl() + mLesson.realmGet$distribution_key();
        }
    }
    public String getPlusVideoBaseUrl(Lesson mLesson) {
        if (mLesson.realmGet$for_plus()) {
            // Uses the same split as getBaseUrl, but plus lessons take the video base URL instead
            // of the player one.
            return urlInterface.getLessonVideoPlusBaseUrl() +getDistributionIdFromPlusLesson(mLesson);
        } else {
            return urlInterface.getLessonPlayerBaseUrl() + mLesson.realmGet$distribution_key();
        }
    }
    public String getMetaUrl(Lesson mLesson) {
        // Plus lessons serve data.json and others meta.json, under the lesson's base URL.
        return getBaseUrl(mLesson) + (mLesson.realmGet$for_plus() ? "/data.json" : "/meta.json");
    }

    public String getAccessTokenUrl(String uuid) {
        // Builds the replay-token endpoint by inserting the class uuid into a fixed path.
        return "https://learning-platform.example//api/v1/uplus/classes/"+uuid+"/replay_token";
    }

    public String getImageUrl(Lesson mLesson, String imageName) {
        return urlInterface.getLessonImageBaseUrl() + mLesson.realmGet$distribution_key() + "/images/" + imageName;
    }

    public static boolean isYoutubeType(Lesson mLesson) {
        // Compares against the literal 2, which equals VIDEO_TYPE_YOUTUBE; a null lesson or null
        // video yields false.
        return mLesson != null
                && mLesson.realmGet$video() != null
                && mLesson.realmGet$video().realmGet$type() == 2;
    }

    public static boolean canBeDownloaded(Lesson mLesson) {
        // Plus lessons need a recording URL, a completed live class and a non-Ustream source.
        // Other lessons need a video that is not YouTube and is marked downloadable. The lesson
        // itself must not be null.
        boolean status = mLesson.realmGet$for_plus() ? LiveClassStatusHelper.hasRecordingUrl(mLesson.realmGet$live_class())
                && LiveClassStatusHelper.isCompleted(mLesson.realmGet$live_class())
                && !LiveClassStatusHelper.isUstream(mLesson.realmGet$live_class()) : mLesson.realmGet$video() != null
                && !isYoutubeType(mLesson) && mLesson.realmGet$video().is_downloadable;
        return status;
    }

    public static boolean isDownloaded(Lesson mLesson) {
        // Opens and closes a default Realm on every call; a record that exists but is not finished
        // counts as not downloaded.
        DownloadLesson downloadLesson = getDownloadLesson(mLesson);
        return downloadLesson != null && downloadLesson.isDownloaded();
    }
    @Nullable
    public static DownloadLesson getDownloadLesson(Realm realm, @NonNull Lesson lesson) {
        // Uses the caller's Realm when it is open and returns a detached copy, so the result stays
        // usable after that Realm closes.
        if (realm != null && !realm.isClosed()) {
            DownloadLesson downloadLesson = (DownloadLesson) realm.where(DownloadLesson.class).equalTo("lesson.uid", lesson.realmGet$uid()).findFirst();
            if (downloadLesson == null) {
                return null;
            } else {
                return realm.copyFromRealm(downloadLesson);
            }
        } else {
            // The overload called here passes its own open Realm back in, so this recursion ends
            // after one step.
            return getDownloadLesson(lesson);
        }
    }
    @Nullable
    public static DownloadLesson getDownloadLessonFromUid(String uid) {
        Realm realm = Realm.getDefaultInstance();
        try {
            DownloadLesson downloadLesson = (DownloadLesson) realm.where(DownloadLesson.class).equalTo("lesson.uid", uid).findFirst();
            if(downloadLesson == null) return null;
            // The copy is taken before the finally block closes the Realm, because managed objects
            // are invalid after close.
            return realm.copyFromRealm(downloadLesson);
        } finally {
            realm.close();
        }
    }
    @Nullable
    public static DownloadLesson getDownloadLesson(@NonNull Lesson lesson) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return getDownloadLesson(realm, lesson);
        } catch (Exception e) {
            // Any query failure is swallowed and reported as no record.
            return null;
        } finally {
            realm.close();
        }
    }
    public static boolean isDownloadedOrInProgress(Lesson mLesson) {
        DownloadLesson downloadLesson = getDownloadLesson(mLesson);
        // True when a record exists and is either finished or in progress.
        return !(downloadLesson == null) && (downloadLesson.isDownloaded() || downloadLesson.isDownloading());
    }
    @Nullable
    public static DownloadLesson getDownloadLesson(String distributionKey) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Takes the first match on the lesson's distribution key and ignores any other records
            // with the same key.
            DownloadLesson downloadLesson = (DownloadLesson) realm.where(DownloadLesson.class).equalTo("lesson.distribution_key", distributionKey).findFirst();
            if (downloadLesson == null) {
                return null;
            } else {
                return realm.copyFromRealm(downloadLesson);
            }
        } finally {
            realm.close();
        }
    }

    public static int getPhoneYear(Context context) {
        return YearClass.get(context);
    }

    public static String getHttpUrlFromHttps(String videoUrl) {
        return videoUrl.replace("https://", "http://");
    }

    public static String getDistributionIdFromPlusLesson(@NonNull Lesson lesson){
        try {
            // For example, a live class video URL ending in ?uid=abc&x=1 yields abc. A missing
            // parameter gives null, and any exception, such as one from a null live class, is
            // logged and also gives null.
            return Uri.parse(lesson.realmGet$live_class().realmGet$video_url()).getQueryParameter("uid");
        } catch( Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
