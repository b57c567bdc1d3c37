/*
 * Builds a LessonData from a lesson's meta.json, read through the offline file access interface
 * when the server URL starts with "file" and over Retrofit otherwise. Parsing runs off the main
 * thread, and the result reaches the observer on the Android main thread. Meta versions 6 and 7
 * list audio, video and image clips as a base_path plus an integer-keyed mapping, while earlier
 * versions use one audio file and an images map. The event file named in meta.json is then loaded
 * and its events are sorted into LessonData by type, and a lesson with no events fails.
 */
package com.quadator.unacademyplayer.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quadator.unacademyplayer.QuadatorPlayerManager;
import com.quadator.unacademyplayer.model.LessonData;
import com.quadator.unacademyplayer.model.LessonEventData;
import com.quadator.unacademyplayer.utils.ContentUrlHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Interface to get course Meta data it internally reads meta.json
 * to get media links, Event data file names and all other supported
 * assets.
 *
 * Offline playing can be achived using this lesson data by getting
 * contents from InputStream(used for local files) or using Uri
 */
public class LessonDataManager {

    private static final String LOG_TAG = "LessonDataManager";

    /**
     * Name under which meta.json is requested from the offline file access interface for a local
     * lesson.
     */
    private static final String OFFLINE_META_FILE_NAME = "meta.json";

    /**
     * Returns the subscribed Disposable so the caller can cancel the load; every exception thrown
     * while parsing reaches the observer's onError.
     */
    public static Disposable getLessonMetaData(final String uuid,
                                               final String videoServerUrl,
                                               final String videoBasePath, final DisposableSingleObserver<LessonData> observer) {
        // A server URL beginning with "file" selects offline playback, where both meta.json and
        // the event file come from the offline file access interface instead of HTTP.
        if (videoServerUrl.startsWith("file")) {
           // Reading and parsing sit inside the callable so the blocking file I/O runs on the io
           // scheduler rather than the caller's thread.
           return Single.fromCallable(new Callable<LessonData>() {
                @Override
                public LessonData call() throws Exception {
                    LessonData lessonData = getLessonDataFromMetaData(getOfflineFileResponse(OFFLINE_META_FILE_NAME, uuid),
                            uuid, videoBasePath, true);
                    return lessonData;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
        } else {
            return LessonApiService.getLessonApi().getCourseMetaData(uuid)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, LessonData>() {
                        @Override
                        public LessonData apply(String metaData) throws Exception {
                            // videoBasePath is passed on as the videoServerUrl of
                            // processVideoClipsV6, so it decides whether clip paths go through the
                            // redirect API.
                            return getLessonDataFromMetaData(metaData, uuid, videoBasePath, false);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
        }
    }

    @NonNull
    public static String getOfflineFileResponse(String fileName, String lessonId) throws IOException {
        InputStream metaInputStream = getOfflineInputStream(fileName, lessonId);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(metaInputStream));
        try {
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
            return stringBuilder.toString();
        } finally {
            bufferedReader.close();
        }
    }

    /**
     * getOfflineFileResponse closes the stream returned here once it has read it.
     */
    public static InputStream getOfflineInputStream(String fileName, String lessonId) {
        return QuadatorPlayerManager.getInstance().getOfflineFileAccessInterface().getFileStream(lessonId, fileName);
    }

    @NonNull
    public static LessonData getLessonDataFromMetaData(String response, String lessonId, String videoBasePath, boolean offline) throws Exception {
        JSONObject jResponse = new JSONObject(response);
        LessonData lessonData = new LessonData();
        lessonData.setUuid(lessonId);
        if (!jResponse.has("version")) {
            // Exceptions.propagate wraps the checked exception in a RuntimeException, which the Rx
            // chain turns into onError.
            throw Exceptions.propagate(new Exception("Lesson version not found in meta info"));
        }
        int version = jResponse.getInt("version");
        // Versions above 7 are rejected; 6 and 7 use the clip-mapping layout, and anything lower
        // uses the older audio and images layout, which has no video clips, so version 5 reaches
        // only processAudioClipsV2 and processImageClipsV2.
        if (version > 7) {
            throw Exceptions.propagate(new Exception("Lesson version not support, please update"));
        }
        if (version >= 6) {
            LessonDataManager.processAudioClipsV6(jResponse, lessonData);
            LessonDataManager.processVideoClipsV6(jResponse, lessonId, lessonData, videoBasePath);
            LessonDataManager.processImageClipsV6(jResponse, lessonData);
        } else {
            LessonDataManager.processAudioClipsV2(jResponse, lessonData);
            LessonDataManager.processImageClipsV2(jResponse, lessonData);
        }
        // Duration is optional and keeps LessonData's default when absent.
        if (jResponse.has("duration")) {
            lessonData.setDuration(jResponse.getDouble("duration"));
        }

        // Start loading events
        List<LessonEventData> eventData = LessonDataManager.fetchEventData(jResponse, lessonData.getUuid(), offline);
        // A null list (no event node, no file name or an unsuccessful HTTP response) and an empty
        // list both fail the load.
        if (eventData != null && eventData.size() > 0) {
            processEvents(eventData, lessonData);
        } else {
            throw Exceptions.propagate(new Exception("Events not found"));
        }
        return lessonData;
    }

    /**
     * Routes each event by its a value: matrix, switch_audio and switch_image end in continue,
     * while drag and any other value break out of the switch and are also added as draw events.
     */
    public static void processEvents(List<LessonEventData> eventData, LessonData lessonData) {
        for (LessonEventData eventDatum : eventData) {
            switch (eventDatum.a) {
                case "matrix":
                    lessonData.addScaleEvent(eventDatum);
                    continue;
                case "drag":
                    lessonData.addScrollEvent(eventDatum);
                    break;
                case "switch_audio":
                    // The t string is parsed as a float, so a non-numeric value throws
                    // NumberFormatException and fails the load.
                    lessonData.setAudioSwitchTime(Float.parseFloat(eventDatum.t));
                    continue;
                case "switch_image":
                    lessonData.addImageEvent(eventDatum);
                    continue;
                default:
                    break;
            }
            lessonData.addDrawEvent(eventDatum);
        }
    }

    /**
     * Keys must be integer strings because they become clip indexes, and entries without a name
     * are skipped; with base_path "audio" and name "part1.mp3" under key "2", clip 2 is
     * "audio/part1.mp3", and without base_path it is just "part1.mp3".
     */
    public static void processAudioClipsV6(JSONObject jResponse, LessonData lessonData) throws Exception {
        if (jResponse.has("audio_clips")) {
            JSONObject audioNode = jResponse.getJSONObject("audio_clips");
            String basePath = null;
            if (audioNode.has("base_path")) {
                basePath = audioNode.getString("base_path");
            }
            if (audioNode.has("mapping")) {
                JSONObject mapping = audioNode.getJSONObject("mapping");
                Iterator<String> iter = mapping.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    JSONObject audio = mapping.getJSONObject(key);
                    if (audio.has("name")) {
                        lessonData.addAudioClip(Integer.parseInt(key), (basePath == null ? "" : basePath + "/") + audio.getString("name"));
                    }
                }
            }
        }
    }

    /**
     * Older metadata carries a single audio file, always stored as clip 0.
     */
    public static void processAudioClipsV2(JSONObject jResponse, LessonData lessonData) throws Exception {
        if (jResponse.has("audio")) {
            JSONObject audioNode = jResponse.getJSONObject("audio");
            if (audioNode.has("file")) {
                lessonData.addAudioClip(0, audioNode.getString("file"));
            }
        }
    }

    /**
     * For a file-based path the relative clip path is stored unchanged; otherwise each clip makes
     * a synchronous request to the redirect API, and the response body serves as the streaming
     * URL.
     */
    public static void processVideoClipsV6(JSONObject jResponse, String uuid, LessonData lessonData, String videoServerUrl) throws Exception {
        if (jResponse.has("video_clips")) {
            JSONObject videoNode = jResponse.getJSONObject("video_clips");
            String basePath = null;
            if (videoNode.has("base_path")) {
                basePath = videoNode.getString("base_path");
            }
            if (videoNode.has("mapping")) {
                JSONObject mapping = videoNode.getJSONObject("mapping");
                Iterator<String> iter = mapping.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    JSONObject video = mapping.getJSONObject(key);
                    if (video.has("name")) {
                        String videoUrl = (basePath == null ? "" : basePath + "/") + video.getString("name");
                        if (videoServerUrl.startsWith("file")) {
                            lessonData.addVideoClip(Integer.parseInt(key), videoUrl);
                        } else {
                            // execute() blocks and can throw IOException, which fails the whole
                            // metadata parse.
                            Response<String> serverResponse = LessonApiService.getRedirectApi().getVideoRedirectUri(uuid, videoUrl).execute();
                            String streamingUrl = serverResponse.body();
                            // A null or empty body falls back to a URL built by ContentUrlHelper
                            // from the server URL, lesson id and relative clip path.
                            if (!TextUtils.isEmpty(streamingUrl)) {
                                lessonData.addVideoClip(Integer.parseInt(key), streamingUrl);
                            } else {
                                // Construct url
                                lessonData.addVideoClip(Integer.parseInt(key),
                                        ContentUrlHelper.getVideoUri(videoServerUrl, uuid, videoUrl).toString());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same base_path, mapping and integer-key rules as the audio clips.
     */
    public static void processImageClipsV6(JSONObject jResponse, LessonData lessonData) throws Exception {
        if (jResponse.has("image_clips")) {
            JSONObject imageNode = jResponse.getJSONObject("image_clips");
            String basePath = null;
            if (imageNode.has("base_path")) {
                basePath = imageNode.getString("base_path");
            }
            if (imageNode.has("mapping")) {
                JSONObject mapping = imageNode.getJSONObject("mapping");
                Iterator<String> iter = mapping.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    JSONObject image = mapping.getJSONObject(key);
                    if (image.has("name")) {
                        lessonData.addImageClip(Integer.parseInt(key), (basePath == null ? "" : basePath + "/") + image.getString("name"));
                    }
                }
            }
        }
    }

    /**
     * Each key maps straight to a file name under images/, so {"3": "board.png"} becomes clip 3 at
     * "images/board.png".
     */
    public static void processImageClipsV2(JSONObject jResponse, LessonData lessonData) throws Exception {
        if (jResponse.has("images")) {
            JSONObject imagesNode = jResponse.getJSONObject("images");
            Iterator<String> iter = imagesNode.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                lessonData.addImageClip(Integer.parseInt(key), "images/" + imagesNode.getString(key));
            }
        }
    }

    /**
     * Returns null when the meta has no event node or file name, or when the HTTP response is
     * unsuccessful.
     */
    public static List<LessonEventData> fetchEventData(JSONObject jResponse, String uuid, boolean offline) throws Exception {
        if (jResponse.has("event")) {
            JSONObject eventNode = jResponse.getJSONObject("event");
            if (eventNode.has("file")) {
                String eventFilename = eventNode.getString("file");
                if (offline) {
                    String fileString = getOfflineFileResponse(eventFilename, uuid);
                    Gson gson = new GsonBuilder().create();
                    // The anonymous TypeToken subclass keeps the List<LessonEventData> element
                    // type, which Gson needs to build LessonEventData objects rather than generic
                    // maps.
                    TypeToken<List<LessonEventData>> token = new TypeToken<List<LessonEventData>>() {};
                    return gson.fromJson(fileString, token.getType());
                } else {
                    Response<List<LessonEventData>> response = LessonApiService.getLessonApi().getCourseEventData(uuid, eventFilename).execute();
                    if (response.isSuccessful()) {
                        return response.body();
                    }
                }
            }
        }
        return null;
    }


}
