/*
 * Fetches a lesson and its course, adds batch group details and hands the lesson to DownloadHelper
 * to download. It also requests video metadata from the lesson's access-token URL and turns the
 * qualities into download options. Progress updates from DownloadHelper are passed to listeners
 * held by weak reference. Public operations catch exceptions and report failure as false or null.
 */
package com.quadator.download

import android.net.Uri
import com.quadator.course.api.CourseService
import com.quadator.course.entity.BatchGroupModel
import com.quadator.course.entity.Lesson
import com.quadator.download.entity.DownloadLesson
import com.quadator.download.helper.DownloadHelper
import com.quadator.download.helper.LessonFileHelper
import com.quadator.download.helper.VideoQualitiesHelper
import com.quadator.download.helper.printDownloadLog
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.ref.WeakReference

class LessonDownloadImpl(
    private val courseApi: CourseService, private val downloadHelper: DownloadHelper,
    private val lessonFileHelper: LessonFileHelper
) : VideoDownloadInterface, DownloadHelper.OnFileProgressUpdate {

    /**
     * Weak references let listeners be collected without unregistering; cleared entries stay in
     * the list and every loop skips them.
     */
    private val downloadListeners = mutableListOf<WeakReference<LessonDownloadProgressUpdateListener>>()


    /**
     * Replaces lesson.collection with the fetched course when the collection has a uid; a null
     * body or missing uid leaves it unchanged, and a network exception writes back the same
     * object.
     */
    suspend fun updateCourseForLesson(lesson: Lesson?) {
        if (lesson == null) return
        val updatedCourse = if(lesson.collection?.uid != null){
            try {
                courseApi.fetchCourse(lesson.collection!!.uid!!).execute().body()
            }catch (e: Exception){
                // Fall back to the course already attached to the lesson
                lesson.collection
            }
        } else null

        updatedCourse?.let { lesson.collection = updatedCourse }
    }

    /**
     * Copies batch group uid, name and slug onto the lesson; a null anywhere in collection,
     * programme or batch_group leaves the lesson unchanged.
     */
    fun addBatchGroupDetails(lesson: Lesson?){
        if(lesson == null) return
        val collection = lesson.collection
        if (collection?.programme == null) return
        val programme = collection.programme
        if (programme?.batch_group == null) return
        val bg = programme.batch_group
        if (bg != null) {
            lesson.batch_group = BatchGroupModel(bg.uid, bg.name, bg.slug)
        }
    }

    /**
     * True only once initiateDownload returns; a failed lesson fetch hits the outer catch, while a
     * failure after it is swallowed inside and falls through to the final false.
     */
    override suspend fun downloadLesson(
        lessonId: String?, videoUrl: String?, authToken: String?
    ): Boolean {
        try {
            val lesson = courseApi.fetchLesson(lessonId).execute().body()
            updateCourseForLesson(lesson)
            try {
                addBatchGroupDetails(lesson)
                printDownloadLog("LessonDownloadImpl Service downloadLesson")
                downloadHelper.initiateDownload(lesson, videoUrl, authToken)
                return true
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    override fun cancelDownload(lesson: Lesson) {
        downloadHelper.cancelDownload(lesson)
    }

    override suspend fun getDownloadVideoOptions(
        lessonId: String, url: String?, authToken: String?
    ): LessonDownloadOptions? {
        if (url == null) return null
        return try {
            // The passed URL need only carry a uid parameter; the request itself goes to the
            // access-token URL built from lessonId.
            if (Uri.parse(url).getQueryParameter("uid") == null) return null
            val client = OkHttpClient.Builder().build()
            val list = mutableListOf<VideoOption>()

            val base = lessonFileHelper.getAccessTokenUrl(lessonId)
            var metaData = ""

            // A malformed base URL, a missing response body or any other exception is caught below
            // and turns into null rather than partial options.
            base.toHttpUrl()?.let {baseHttpUrl->
                baseHttpUrl.newBuilder().addQueryParameter("include_meta_json", "1").build()
                    ?.let {bAgain->
                        val request = Request.Builder().url(bAgain)
                            .header("Authorization", authToken ?: "").build()
                        val response = client.newCall(request).execute()
                        metaData = response.body!!.string()
                        val videoQualities = VideoQualitiesHelper.getVideoQualities(metaData)
                        val videoOptions =  VideoQualitiesHelper.getExtremes(videoQualities)
                        for (video in videoOptions) {
                            list.add(
                                VideoOption(
                                    video.quality, video.file, if (video.size > 0) video.size else null
                                )
                            )
                        }


                    }

            }
            // The lesson slot stays null; callers get the raw metadata text plus the options built
            // above.
            LessonDownloadOptions(null, metaData, list)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getDownloadLesson(lessonId: String): DownloadLessonInterface? {
        return try {
            // Any exception from the lookup reads as no download.
            LessonFileHelper.getDownloadLessonFromUid(lessonId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Adds a listener only if no live reference already holds an equal one.
     */
    override fun addLessonDownloadProgressListener(listener: LessonDownloadProgressUpdateListener) {
        for (item in downloadListeners) {
            if (item.get() == null) continue
            if (item.get() == listener) return
        }

        val reference = WeakReference<LessonDownloadProgressUpdateListener>(listener)
        downloadListeners.add(reference)
    }

    override fun removeLessonDownloadProgressListener(listener: LessonDownloadProgressUpdateListener) {
        for (item in downloadListeners) {
            if (item.get() == null) continue
            if (item.get() == listener) {
                // Returning right after remove stops the loop before its iterator sees the
                // modified list, which would throw ConcurrentModificationException.
                downloadListeners.remove(item)
                return
            }
        }
    }

    /**
     * Callback from DownloadHelper; a null lesson is ignored, otherwise the record goes to every
     * listener not yet collected.
     */
    override fun onUpdate(lesson: DownloadLesson?) {
        if (lesson == null) return
        for (item in downloadListeners) {
            if (item.get() == null) continue
            item.get()?.onUpdate(lesson)
        }
    }
}
