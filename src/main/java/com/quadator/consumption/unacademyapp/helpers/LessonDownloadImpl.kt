/*
 * Implements VideoDownloadInterface for lessons. A download fetches the lesson and its course
 * through QuadatorModelManager's API service, then hands them to the application's downloadHelper.
 * The code builds the list of selectable video qualities from a metadata JSON, located through the
 * video URL's uid parameter. It also relays DownloadHelper file-progress callbacks to registered
 * listeners. The listener list is the only state the class keeps. Add and remove match listeners
 * by identity, and onUpdate passes each non-null DownloadLesson to every listener that is still
 * reachable.
 */
package com.quadator.consumption.unacademyapp.helpers

import android.net.Uri
import android.os.Build

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.quadator.consumption.oldNetworkingModule.LessonDownloadOptions
import com.quadator.consumption.oldNetworkingModule.LessonDownloadProgressUpdateListener
import com.quadator.consumption.oldNetworkingModule.VideoDownloadInterface
import com.quadator.consumption.oldNetworkingModule.VideoOption
import com.quadator.consumption.oldNetworkingModule.models.Course
import com.quadator.consumption.oldNetworkingModule.models.DownloadLessonCommonInterface
import com.quadator.consumption.oldNetworkingModule.models.Lesson
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.unacademyapp.models.DownloadLesson
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

import java.lang.ref.WeakReference

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONArray
import org.json.JSONObject

class LessonDownloadImpl : VideoDownloadInterface, DownloadHelper.OnFileProgressUpdate {
    /**
     * Listeners are held weakly, so this list does not keep them alive; entries whose referent was
     * collected are skipped but never pruned.
     */
    private val downloadListeners: ArrayList<WeakReference<LessonDownloadProgressUpdateListener>> =
        ArrayList()

    /**
     * Replaces lesson.collection with the course fetched by its uid. If the fetch throws, course
     * falls back to the existing collection, so the lesson is left effectively unchanged. A null
     * response body leaves the lesson untouched.
     */
    suspend fun updateCourseForLesson(lesson: Lesson?) {
        var course: Course? = null

        // Nothing happens when the lesson, its collection or the collection uid is null.
        if (lesson?.collection?.uid != null) {
            course = try {
                QuadatorModelManager.getInstance().apiService.fetchCourse(lesson.collection.uid)
                    .execute().body()
            } catch (e: Exception) {
                lesson.collection
            }
        }

        if (course != null)
            lesson?.collection = course
    }

    /**
     * Returns true only when both the lesson fetch and initiateDownload finish without throwing; a
     * null response body still reaches initiateDownload as a null lesson.
     */
    override suspend fun downloadLesson(
        lessonId: String?,
        videoFileName: String?,
        metaData: String?
    ): Boolean {

        var lesson: Lesson? = null

        try {
            lesson = QuadatorModelManager.getInstance().apiService.fetchLesson(lessonId).execute()
                .body()

            // Runs before the download starts, so the lesson handed to downloadHelper already
            // carries the fetched course.
            updateCourseForLesson(lesson)

        } catch (e: Exception) {
            return false
        }

        try {
            val application = QuadatorApplication.getInstance()
            application.downloadHelper.initiateDownload(
                lesson,
                videoFileName, metaData
            )
            return true
        } catch (e: Exception) {

        }

        return false
    }

    override fun cancelDownload(lesson: Lesson) {
        val application = QuadatorApplication.getInstance()
        application.downloadHelper.cancelDownload(lesson)
    }

    /**
     * Returns null for a null URL, for a URL with no uid query parameter, or when the request or
     * JSON parsing throws.
     */
    override suspend fun getDownloadVideoOptions(
        lessonId: String?,
        videoUrl: String?
    ): LessonDownloadOptions? {
        if (videoUrl == null) {
            return null
        }

        try {
            val parsedUri = Uri.parse(videoUrl)
            // The uid query parameter serves as the distribution key from which the meta URL is
            // built.
            val distributionKey = parsedUri.getQueryParameter("uid") ?: return null
            val client = OkHttpClient.Builder().build()

            val request = Request.Builder()
                .url(LessonFileHelper.getPlusMetaUrlFromDistributionKey(distributionKey))
                .build()

            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            val body = response.body!!.string()
            val jsonObject = JSONObject(body)

            // The webm format list is used only on API 21 and above when present; otherwise
            // supported_formats is used, and an empty array if neither exists.
            val supportedFormatsStr = if (jsonObject.has("webm_supported_formats") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                jsonObject.getJSONArray("webm_supported_formats")
            else if (jsonObject.has(
                    "supported_formats"
                )
            )
                jsonObject.getJSONArray("supported_formats")
            else
                JSONArray()
            val gson = GsonBuilder().create()
            val supportedFormats = gson.fromJson<List<PlusLessonDownloadDialogHelper.SupportedFormat>>(
                supportedFormatsStr.toString(),
                object : TypeToken<ArrayList<PlusLessonDownloadDialogHelper.SupportedFormat>>() {}.type
            )

            val options = ArrayList<VideoOption>()
            for (format in supportedFormats) {
                // Medium and 240 resolutions are never offered; the comparison ignores case.
                if (format.resolution.equals("medium", ignoreCase = true) ||
                    format.resolution.equals(
                        "240",
                        ignoreCase = true
                    )
                ) {
                    continue
                }

                val option = VideoOption(format.resolution, format.file, format.size)
                options.add(option)
            }

            // Fall back to a single default option when no usable format is listed
            if (options.size == 0) {
                // Default size is 100 * 1024 * 1024 = 104,857,600 bytes.
                val option = VideoOption("MED", "output.mp4", 100 * 1024 * 1024.toLong())
                options.add(option)
            }

            // The raw meta JSON body travels with the options, so callers can read fields beyond
            // the parsed formats.
            return LessonDownloadOptions(null, body, options)
        } catch (exception: Exception) {
            return null
        }
    }

    fun checkForEnoughStorage(numberOfLessons: Int): Boolean {
        return ApplicationHelper.checkFoEnoughMemory(numberOfLessons)
    }

    override suspend fun getDownloadLesson(lessonId: String?): DownloadLessonCommonInterface? {
        return try {
            LessonFileHelper.getDownloadLessonFromUid(lessonId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * An identical listener that is already registered and still alive is not added a second time.
     */
    override fun addLessonDownloadProgressListener(listener: LessonDownloadProgressUpdateListener) {
        for (weakRef in downloadListeners) {
            if (weakRef.get() != null && weakRef.get() === listener) {
                return
            }
        }
        downloadListeners.add(WeakReference(listener))
    }

    override fun removeLessonDownloadProgressListener(listener: LessonDownloadProgressUpdateListener) {
        for (weakRef in downloadListeners) {
            if (weakRef.get() != null && weakRef.get() === listener) {
                // The loop stops immediately after the removal, so iteration never continues over
                // the modified list.
                downloadListeners.remove(weakRef)
                break
            }
        }
    }

    /**
     * Callback from DownloadHelper. Null lessons are dropped, and each listener whose weak
     * reference still resolves receives the update.
     */
    override fun onUpdate(lesson: DownloadLesson?) {
        if (lesson == null) {
            return
        }
        for (weakRef in downloadListeners) {
            if (weakRef.get() != null) {
                weakRef.get()!!.onUpdate(lesson)
            }
        }
    }

}
