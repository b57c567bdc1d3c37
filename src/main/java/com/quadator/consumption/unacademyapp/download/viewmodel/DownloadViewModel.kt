/*
 * Backs the downloads screen by reading download counts, downloaded courses and downloaded lessons
 * from the application's download helper on the IO dispatcher. It publishes results and loading
 * flags through LiveData with postValue, so observers receive them on the main thread. A lesson is
 * opened by mapping it to SessionItemDetails, serialising that with Moshi, URL-encoding the JSON
 * and handing it to the React Native navigation on the main thread. Deletions act on the courseUid
 * or lessonUid field, which the caller must set first, and then refetch the matching list from the
 * helper's callback.
 */
package com.quadator.consumption.unacademyapp.download.viewmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionItemDetails
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionItemDetailsAuthor
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionItemDetailsGoal
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionItemDetailsProgramme
import com.quadator.consumption.oldNetworkingModule.models.Course
import com.quadator.consumption.oldNetworkingModule.models.Lesson
import com.quadator.consumption.unacademyapp.models.DownloadLesson
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DownloadViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    val moshi: Moshi,
    val navigationInterface: NavigationInterface
) : ViewModel() {

    /**
     * Filled asynchronously by the coroutine started in init, so it stays null until the
     * repository call returns.
     */
    var currentGoal: CurrentGoal? = null
    /**
     * Read by deleteCourseFromDownloads; while it is null, that call does nothing.
     */
    var courseUid: String? = null
    /**
     * Read by deleteLessonFromDownloads; while it is null, that call does nothing.
     */
    var lessonUid: String? = null
    /**
     * Passed to the helper on every fetchDownloadedLessons call, so change it before fetching for
     * the change to take effect.
     */
    var searchQuery = "*"
    /**
     * Remembers the flag from the last fetchDownloadedLessons call so the refresh after a lesson
     * deletion lists the same kind of lessons.
     */
    private var isSpecial = false

    init {
        storeCurrentGoal()
    }

    /**
     * Read-only view of the mutable flag below; both are public, and only the mutable one is
     * written here.
     */
    val countProgressLiveData: LiveData<Boolean> by lazy { countProgressMutableLiveData }
    val countProgressMutableLiveData by lazy { MutableLiveData<Boolean>() }

    val sessionsProgressLiveData: LiveData<Boolean> by lazy { sessionsProgressMutableLiveData }
    val sessionsProgressMutableLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * First is the helper's count for true, second its count for false.
     */
    val countPairMutableLiveData = MutableLiveData<Pair<Long, Long>>()

    val sessionsLiveData by lazy { sessionsMutableLiveData }
    val sessionsMutableLiveData by lazy { MutableLiveData<List<DownloadLesson>>() }

    val coursesProgressLiveData: LiveData<Boolean> by lazy { coursesProgressMutableLiveData }
    val coursesProgressMutableLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Combines the full course list and the filtered search list through zipLiveData.
     */
    val coursesLiveData by lazy { zipLiveData(coursesMutableLiveData, coursesSearchLiveData) }
    val coursesMutableLiveData by lazy { MutableLiveData<List<Course>>() }
    val coursesSearchLiveData by lazy { MutableLiveData<List<Course>>() }

    val showToastLiveData by lazy { MutableLiveData<String>() }

    /**
     * Started from init and returns the Job, so callers may also rerun it explicitly.
     */
    fun storeCurrentGoal() = viewModelScope.launch(Dispatchers.IO) {
        currentGoal = commonRepository.getCurrentGoal()
    }

    fun fetchCount() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue keeps only the latest pending value, so if the fetch finishes before the
            // main thread runs, observers may see only false.
            countProgressMutableLiveData.postValue(true)
            val videoCount = QuadatorApplication.getInstance().downloadHelper.getDownloadedLessonCount(true)
            val streamCount = QuadatorApplication.getInstance().downloadHelper.getDownloadedLessonCount(false)
            countPairMutableLiveData.postValue(Pair(videoCount, streamCount))
            countProgressMutableLiveData.postValue(false)
        }
    }

    fun isSpecial() = isSpecial

    /**
     * Seeds both the full list and the search list with the same courses, so the screen starts
     * unfiltered.
     */
    fun fetchDownloadedCourses() = viewModelScope.launch(Dispatchers.IO) {
        coursesProgressMutableLiveData.postValue(true)
        // A null helper or a null list yields empty lists rather than leaving the old values.
        val courses = QuadatorApplication.getInstance().downloadHelper?.downloadedPlusCourses
        coursesMutableLiveData.postValue(courses ?: listOf())
        coursesSearchLiveData.postValue(courses ?: listOf())
        coursesProgressMutableLiveData.postValue(false)
    }

    fun searchDownloadedCourses(query: String) = viewModelScope.launch(Dispatchers.IO) {
        // Filters the last applied full list; if no list has arrived yet, nothing is posted. A
        // list posted but not yet applied is not seen here.
        coursesMutableLiveData.value?.let {
            // Case-insensitive match, so "phy" keeps "Physics", and an empty query keeps every
            // course.
            coursesSearchLiveData.postValue(it.filter { it.name.contains(query, true) })
        }
    }

    /**
     * The flag is stored before the coroutine launches, so isSpecial() reflects it at once.
     */
    fun fetchDownloadedLessons(isSpecial: Boolean, showProgress: Boolean = true, fetchFromServer: Boolean = false) {
        this.isSpecial = isSpecial
        viewModelScope.launch(Dispatchers.IO) {
            // Passing false allows a silent refresh that leaves the progress flag untouched.
            if (showProgress) {
                sessionsProgressMutableLiveData.postValue(true)
            }
            val sessions = QuadatorApplication.getInstance().downloadHelper.getDownloadedLessons(isSpecial, searchQuery, fetchFromServer)
            sessionsMutableLiveData.postValue(sessions)
            if (showProgress) {
                sessionsProgressMutableLiveData.postValue(false)
            }
        }
    }

    /**
     * Any exception from mapping, serialising or navigating is caught, and a toast message is
     * posted instead.
     */
    fun openSession(context: Context, session: DownloadLesson) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sessionItemDetails = mapLessonIntoSessionItemDetails(session.lesson)
                val jsonAdapter = moshi.adapter(SessionItemDetails::class.java)
                val sessionJSON = jsonAdapter.toJson(sessionItemDetails)
                withContext(Dispatchers.Main) {
                    // The JSON is percent-encoded so it can travel as a single argument through
                    // the navigation call.
                    navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(context, session.lesson.uid, Uri.encode(sessionJSON))
                }
            } catch (ignored: Exception) {
                showToastLiveData.postValue("Unable to open this class")
            }
        }
    }

    fun openSpecialClassDetailsScreen(context: Context, slug: String, courseUid: String) {
        navigationInterface.reactNativeNavigation.goToSpecialClassDetailsScreen(context, slug, courseUid)
    }

    /**
     * Builds the details object from the lesson's live class, collection and goal data. Both
     * hlsMasterUrl and manifestUrl take the same video_url, and challengeSlug takes the goal name.
     * The author fields are reached through safe calls, with uid falling back to an empty string.
     * The other collection and live_class reads are non-null accesses and throw if those are
     * missing.
     */
    fun mapLessonIntoSessionItemDetails(lesson: Lesson): SessionItemDetails {
        return SessionItemDetails(
            title = lesson.title,
            uid = lesson.uid,
            startTime = DateHelper.getTimeInMillis(lesson.live_class.live_at),
            endTime = null,
            autoFollow = null,
            rank = lesson.rank,
            watched = lesson.watched,
            liveAtSeconds = lesson.live_class.seconds_before_live,
            hlsMasterUrl = lesson.live_class.video_url,
            manifestUrl = lesson.live_class.video_url,
            videoDuration = lesson.live_class.video_duration.toDouble(),
            programme = SessionItemDetailsProgramme(
                courseName = lesson.collection.name,
                courseUid = lesson.collection.uid,
                courseImageUrl = lesson.collection.thumbnail,
                hasLearningGoals = 1,
                isSpecial = lesson.collection.is_special,
                goal = SessionItemDetailsGoal(
                    name = lesson.goal_name,
                    uid = lesson.goal_uid,
                    challengeSlug = lesson.goal_name
                ),
                author = SessionItemDetailsAuthor(
                    username = lesson.collection?.author?.username,
                    firstName = lesson.collection?.author?.first_name,
                    lastName = lesson.collection?.author?.last_name,
                    uid = lesson.collection?.author?.uid ?: "",
                    avatarURL = lesson.collection?.author?.avatar,
                    isVerifiedEducator = lesson.collection?.author?.is_verified_educator,
                    lifetimeMinutes = lesson.collection?.author?.lifetime_mins?.toLong(),
                    postCount = null
                ),
                classSlug = lesson.slug
            ),
            isLive = false,
            state = lesson.live_class.state,
            type = lesson.live_class.class_type,
            liveDate = DateHelper.getTimeInMillis(lesson.live_class.started_at),
            sharedCount = null,
            watchMinutes = null,
            order = lesson.rank,
            imageUrl = lesson.collection.thumbnail,
            watchTime = lesson.watch_mins.toDouble(),
            bookmarked = lesson.bookmarked,
            speakers = null,
            premiumClassUrl = null,
            tags = null,
            slug = lesson.slug
        )
    }

    /**
     * The helper calls the Runnable after removal, which posts a toast and reloads the course
     * lists.
     */
    fun deleteCourseFromDownloads() = viewModelScope.launch(Dispatchers.IO) {
        courseUid?.let {
            // A null helper skips the removal, and the Runnable never runs.
            QuadatorApplication.getInstance().downloadHelper?.removeCourses(arrayListOf(it), Runnable {
                showToastLiveData.postValue("Download removed")
                fetchDownloadedCourses()
            })
        }
    }
    /**
     * Mirrors the course deletion, but refreshes the lessons with the remembered flag and the
     * default arguments, so the progress flag is shown.
     */
    fun deleteLessonFromDownloads() {
        viewModelScope.launch(Dispatchers.IO) {
            lessonUid?.let {
                QuadatorApplication.getInstance().downloadHelper.removeLessons(arrayListOf(it), Runnable {
                    showToastLiveData.postValue("Download removed")
                    fetchDownloadedLessons(isSpecial())
                })
            }
        }
    }
}
