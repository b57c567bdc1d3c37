/*
 * Builds the URLs used to play or fetch a lesson's video, audio, metadata and images. It also
 * looks up the lesson's stored DownloadLesson record in Realm. getVideoUrl picks between a local
 * player page for downloaded lessons and remote URLs. The Realm lookups return detached copies, so
 * results stay usable after the Realm instance closes. The overload taking a Realm reuses an open
 * instance; the others open the default instance and always close it before returning.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.consumption.oldNetworkingModule.models.Lesson;
import com.quadator.consumption.unacademyapp.models.DownloadLesson;
import com.quadator.consumption.unacademyapp.native_player.utils.LiveClassStatusHelper;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import io.realm.Realm;

public class LessonFileHelper {

    /**
     * Video type codes compared against video.type; any other value falls through to the plain
     * embed URL in getVideoUrl.
     */
    public static final int VIDEO_TYPE_PLAYER = 1;
    public static final int VIDEO_TYPE_YOUTUBE = 2;
    /**
     * Marks a local player page; getVideoUrl(lesson, false) tests for this prefix to decide how to
     * switch off autoplay.
     */
    public static final String LOCAL_URL_PREFIX = "file:///player/v1/";

    /**
     * Checks run in a fixed order. No video gives an empty string, and a downloaded lesson gets
     * the local page even when it is a plus lesson. A remaining plus lesson gets its output.mp4,
     * and only then does the video type choose the URL.
     */
    public static String getVideoUrl(Lesson lesson) {
        if (lesson.realmGet$video() == null) {
            return "";
        }
        if (isDownloaded(lesson)) {
            return getLocalUrl(lesson);
        }
        if (lesson.realmGet$for_plus()) {
            return getBaseUrl(lesson) + "/output.mp4";
        }
        String videoUrl;
        if (lesson.realmGet$video().realmGet$type() == VIDEO_TYPE_PLAYER) {
            // Devices whose ApplicationHelper.getPhoneYear() is 2013 or lower get the cdn URL with
            // optimize=true appended.
            if(ApplicationHelper.getPhoneYear() <= 2013){
                videoUrl = lesson.realmGet$video().realmGet$cdn_url()+"&optimize=true";
            }else {
                videoUrl = lesson.realmGet$video().realmGet$cdn_url();
            }
            // When the use_http preference is set (default false), the chosen URL is passed
            // through getHttpUrlFromHttps.
            return QuadatorApplication.getInstance()
                    .getBooleanPreference("use_http", false) ?
                    ApplicationHelper.getHttpUrlFromHttps(videoUrl) : videoUrl;
        } else if (lesson.realmGet$video().realmGet$type() == VIDEO_TYPE_YOUTUBE) {
            return lesson.realmGet$video().realmGet$embed_url() + "?c=false";
        }
        return lesson.realmGet$video().realmGet$embed_url();
    }

    /**
     * The base path comes from the stored DownloadLesson when it is non-empty; otherwise it comes
     * from DownloadHelper.getSaveDir(), which also covers the case where no record exists.
     */
    public static String getLocalUrl(Lesson lesson) {
        String baseUrl;
        DownloadLesson downloadLesson = getDownloadLesson(lesson);
        if (downloadLesson != null) {
            if (!downloadLesson.getBasePath(QuadatorApplication.getInstance()).isEmpty()) {
                baseUrl = downloadLesson.getBasePath(QuadatorApplication.getInstance());
            } else {
                baseUrl = DownloadHelper.getSaveDir();
            }
        } else {
            baseUrl = DownloadHelper.getSaveDir();
        }

        String query = "?autoPlay=true" +
                "&version=3" +
                "&uuid=" + lesson.realmGet$distribution_key() +
                "&base_url=" + baseUrl + "/" +
                "&image_base_url=" + baseUrl;
        return LOCAL_URL_PREFIX + "player-min.html" + query;
    }

    /**
     * When not starting immediately, autoPlay=false is set on the result of
     * getVideoUrl(lesson).
     */
    public static String getVideoUrl(Lesson lesson, boolean runLessonImmediately) {
        if (runLessonImmediately) {
            return getVideoUrl(lesson);
        }
        String videoUrl = getVideoUrl(lesson);
        // Local URLs already carry autoPlay=true, so the value is replaced in place rather than a
        // second parameter being appended.
        if (videoUrl.startsWith(LOCAL_URL_PREFIX)) {
            return videoUrl.replace("autoPlay=true", "autoPlay=false");
        }
        // Remote URLs get the flag after ? or &, depending on whether a query exists. For example,
        // embed?c=false becomes embed?c=false&autoPlay=false, while an empty URL yields
        // &autoPlay=false.
        return videoUrl + (videoUrl.isEmpty() || videoUrl.contains("?") ? "&" : "?") + "autoPlay=false";
    }

    /**
     * Plus lessons derive their base from DownloadHelper.getDistributionIdFromPlusLesson; others
     * append distribution_key directly to LESSON_BASE_URL.
     */
    public static String getBaseUrl(Lesson lesson) {
        if (lesson.realmGet$for_plus()) {
            return PlayerDownloadHelper.LESSON_PLUS_BASE_URL + DownloadHelper.getDistributionIdFromPlusLesson(lesson);
        } else {
            return PlayerDownloadHelper.LESSON_BASE_URL + lesson.realmGet$distribution_key();
        }
    }

    public static String getBaseUrlForPlus(String distributionKey) {
        return PlayerDownloadHelper.LESSON_PLUS_BASE_URL + distributionKey;
    }

    /**
     * Same as getBaseUrl, except that plus lessons use LESSON_VIDEO_PLUS_BASE_URL.
     */
    public static String getPlusVideoBaseUrl(Lesson lesson) {
        if (lesson.realmGet$for_plus()) {
            return PlayerDownloadHelper.LESSON_VIDEO_PLUS_BASE_URL + DownloadHelper.getDistributionIdFromPlusLesson(lesson);
        } else {
            return PlayerDownloadHelper.LESSON_BASE_URL + lesson.realmGet$distribution_key();
        }
    }

    public static String getAudioUrl(Lesson lesson) {
        return getBaseUrl(lesson) + "/audio.mp4";
    }

    /**
     * Plus lessons read data.json and others meta.json; getPlusMetaUrl instead always asks for
     * meta.json under the same base.
     */
    public static String getMetaUrl(Lesson lesson) {
        return getBaseUrl(lesson) + (lesson.realmGet$for_plus() ? "/data.json" : "/meta.json");
    }

    public static String getPlusMetaUrl(Lesson lesson) {
        return getBaseUrl(lesson) + "/meta.json";
    }

    public static String getPlusMetaUrlFromDistributionKey(String distributionKey) {
        return getBaseUrlForPlus(distributionKey) + "/meta.json";
    }

    /**
     * Uses distribution_key with the image base for every lesson, plus lessons included.
     */
    public static String getImageUrl(Lesson lesson, String imageFile) {
        return PlayerDownloadHelper.LESSON_IMAGE_BASE_URL + lesson.realmGet$distribution_key() + "/images/" + imageFile;
    }

    /**
     * A null lesson or a missing video returns false instead of throwing.
     */
    public static boolean isYoutubeType(Lesson lesson) {
        return lesson != null
                && lesson.realmGet$video() != null
                && lesson.realmGet$video().realmGet$type() == VIDEO_TYPE_YOUTUBE;
    }

    /**
     * function to check for quadator plus lesson and lessons having is_downloable turn on and having not that kind of an type of video which doesnt support download
     */
    public static boolean canBeDownloaded(Lesson lesson) {
        // For a plus lesson the two negations reduce to three conditions: it has a recording URL,
        // it is completed, and it is not ustream. For example, a completed class with a recording
        // URL that is ustream gives false.
        if (lesson.realmGet$for_plus()) {
            boolean isDownloadable = !LiveClassStatusHelper.hasRecordingUrl(lesson.realmGet$live_class()) || !LiveClassStatusHelper.isCompleted(lesson.realmGet$live_class());
            return !isDownloadable && !LiveClassStatusHelper.isUstream(lesson.realmGet$live_class());
        } else {
            // Other lessons need a video that is not YouTube and whose is_downloadable flag is
            // set.
            return lesson.realmGet$video() != null && !isYoutubeType(lesson) && lesson.realmGet$video().is_downloadable;
        }
    }


    /**
     * Any lookup error counts as not downloaded, because getDownloadLesson(lesson) returns null on
     * exceptions.
     */
    public static boolean isDownloaded(Lesson lesson) {
        DownloadLesson downloadLesson = getDownloadLesson(lesson);
        return downloadLesson != null && downloadLesson.isDownloaded();
    }

    /**
     * Falls back to opening the default instance when the given Realm is null or closed. Otherwise
     * it queries by lesson uid, and copyFromRealm detaches the first match so it can be used after
     * that Realm closes.
     */
    public static DownloadLesson getDownloadLesson(Realm quadatorRealm, Lesson lesson){
        if (quadatorRealm == null || quadatorRealm.isClosed()) {
            return getDownloadLesson(lesson);
        }
        DownloadLesson downloadLessonFromRealm =  quadatorRealm
                .where(DownloadLesson.class)
                .equalTo("lesson.uid", lesson.realmGet$uid())
                .findFirst();
        if (downloadLessonFromRealm == null) {
            return null;
        }
        return quadatorRealm
                .copyFromRealm(downloadLessonFromRealm);


    }

    /**
     * Looks up by a bare uid instead of a Lesson; the Realm is closed in finally on both the null
     * and the found paths.
     */
    public static DownloadLesson getDownloadLessonFromUid(String lessonUid){
        Realm quadatorRealm = Realm.getDefaultInstance();
        try {
            DownloadLesson downloadLessonFromRealm = quadatorRealm
                    .where(DownloadLesson.class)
                    .equalTo("lesson.uid", lessonUid)
                    .findFirst();
            if (downloadLessonFromRealm == null) {
                return null;
            }
            return quadatorRealm
                    .copyFromRealm(downloadLessonFromRealm);
        } finally {
            quadatorRealm.close();
        }
    }
    /**
     * Exceptions from the lookup are swallowed and reported as null, so callers see a failure the
     * same way as a missing record.
     */
    public static DownloadLesson getDownloadLesson(Lesson lesson) {
        Realm quadatorRealm = Realm.getDefaultInstance();
        try {
            return getDownloadLesson(quadatorRealm, lesson);
        } catch (Exception ex) {
            return null;
        } finally {
            quadatorRealm.close();
        }
    }

    /**
     * True when a record exists and is either finished or still downloading.
     */
    public static boolean isDownloadedOrInProgress(Lesson lesson) {

        DownloadLesson downloadLesson = getDownloadLesson(lesson);
        if (downloadLesson == null) {
            return false;
        }
        return downloadLesson.isDownloaded() || downloadLesson.isDownloading();
    }

    /**
     * Matches on the lesson's distribution key rather than its uid; like the uid lookup, it
     * returns a detached copy or null.
     */
    public static DownloadLesson getDownloadLesson(String distributionKey) {
        Realm quadatorRealm = Realm.getDefaultInstance();
        try {
            DownloadLesson downloadLessonFromRealm = quadatorRealm
                    .where(DownloadLesson.class)
                    .equalTo("lesson.distribution_key", distributionKey)
                    .findFirst();
            if(downloadLessonFromRealm == null){
                return null;
            }
            return quadatorRealm
                    .copyFromRealm(downloadLessonFromRealm);
        } finally {
            quadatorRealm.close();
        }
    }
}
