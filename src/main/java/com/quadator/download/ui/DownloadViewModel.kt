/*
 * Backs a downloads screen: it reads lesson counts, downloaded courses and downloaded lessons
 * through DownloadHelper on IO coroutines and publishes them, with progress flags, through
 * LiveData. Course loading then runs a server sync at most once a day, refreshing the local
 * records and both course lists when the server returns data. Opening a lesson first checks
 * batch-group access, then maps the lesson into SessionItemDetails JSON and navigates on the main
 * thread. Callers must set courseUid or lessonUid before the delete methods, and the lesson reload
 * after a delete reuses the isSpecial value stored by the last fetchDownloadedLessons call.
 */
package com.quadator.download.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.course.entity.Course
import com.quadator.course.entity.Lesson
import com.quadator.download.entity.DownloadLesson
import com.quadator.download.helper.DownloadHelper
import com.quadator.download.others.isBatchGroupCourse
import com.quadator.download.service.DownloadApiService
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetailsAuthor
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetailsGoal
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetailsProgramme
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DownloadViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val moshi: Moshi,
    private val navigationInterface: NavigationInterface,
    private val specialClassDetailNavigation: SpecialClassDetailNavigation,
    private val downloadHelper: DownloadHelper,
    private val userRepository: UserRepository,
    private val downloadApiService: DownloadApiService,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton
) : ViewModel() {
    /**
     * Stays null until the coroutine started from init finishes, so UI code should observe
     * currentGoalLiveData rather than read this field right after construction.
     */
    var currentGoal: CurrentGoal? = null
    private val currentGoalMutableLiveData: MutableLiveData<CurrentGoal?> = MutableLiveData(null)
    val currentGoalLiveData: LiveData<CurrentGoal?> = currentGoalMutableLiveData

    val countProgressLiveData: LiveData<Boolean> by lazy { countProgressMutableLiveData }
    private val countProgressMutableLiveData by lazy { MutableLiveData<Boolean>() }
    val sessionsProgressLiveData: LiveData<Boolean> by lazy { sessionsProgressMutableLiveData }
    private val sessionsProgressMutableLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * First is the downloaded lesson count for true and second for false, matching the argument
     * order in fetchCount; unlike the other state it is exposed as mutable.
     */
    val countPairMutableLiveData = MutableLiveData<Pair<Long, Long>>()
    val sessionsLiveData by lazy { sessionsMutableLiveData }
    private val sessionsMutableLiveData by lazy { MutableLiveData<List<DownloadLesson>>() }
    val coursesProgressLiveData: LiveData<Boolean> by lazy { coursesProgressMutableLiveData }
    private val coursesProgressMutableLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Pairs the full downloaded list with the search-filtered list through zipLiveData, so the
     * screen sees both from one source.
     */
    val coursesLiveData: LiveData<Pair<List<Course>?, List<Course>?>> by lazy {
        zipLiveData(coursesMutableLiveData, coursesSearchLiveData)
    }
    /**
     * Holds the unfiltered course list; search filtering and the sync's uid list both read its
     * current value.
     */
    private val coursesMutableLiveData by lazy { MutableLiveData<List<Course>?>() }
    private val coursesSearchLiveData by lazy { MutableLiveData<List<Course>?>() }
    val showToastLiveData by lazy { MutableLiveData<String>() }

    init {
        storeCurrentGoal()
    }

    private fun storeCurrentGoal() = viewModelScope.launch(Dispatchers.IO) {
        currentGoal = commonRepository.getCurrentGoal()
        currentGoalMutableLiveData.postValue(currentGoal)
    }

    fun fetchCount() {
        viewModelScope.launch(Dispatchers.IO) {
            countProgressMutableLiveData.postValue(true)
            // Both counts are read one after the other on the IO thread before one pair is posted,
            // so observers never see a half-updated pair.
            val livePair = Pair(downloadHelper.getDownloadedLessonCount(true), downloadHelper.getDownloadedLessonCount(false))
            countPairMutableLiveData.postValue(livePair)
            countProgressMutableLiveData.postValue(false)
        }
    }

    fun fetchDownloadedCourses() = viewModelScope.launch(Dispatchers.IO) {
        coursesProgressMutableLiveData.postValue(true)
        val courses = downloadHelper.getDownloadedPlusCourses() ?: emptyList()
        // Set synchronously on Main instead of posted so that the value is already in place when
        // fetchUpdatedCourses, launched below, reads it to build the uid list; a postValue could
        // leave that read with the old list.
        withContext(Dispatchers.Main) { coursesMutableLiveData.value = courses }
        coursesSearchLiveData.postValue(courses)
        coursesProgressMutableLiveData.postValue(false)
        fetchUpdatedCourses()
    }

    // Syncs the downloaded courses with the server at most once a day
    fun fetchUpdatedCourses() = viewModelScope.launch(Dispatchers.IO) {
        // Compares elapsed milliseconds to one day, for example 25 hours since the stored
        // timestamp gives 90,000,000 > 86,400,000, so the sync runs; at 23 hours it is skipped.
        if (System.currentTimeMillis() - sharedPreferenceSingleton.getDownloadCourseSyncTimestamp() > TimeUnit.DAYS.toMillis(1)) {
            val courseUids = ArrayList<String>()
            // If no list has been set yet, the uid list stays empty and an empty string is sent.
            coursesMutableLiveData.value?.forEach { course ->
                courseUids.add(course.uid)
            }
            // Uids are sent as one comma-separated string, for example "a,b".
            val response = downloadApiService.fetchDownloadSync(1, courseUids.joinToString(","))
            if (response is NetworkResponse.Success) {
                // The timestamp is written only after a successful reply with non-empty data, so a
                // failed or empty reply leaves the next call free to try again.
                response.body.data?.let { courses ->
                    if (courses.isNotEmpty()) {
                        downloadHelper.updateRecords(courses)
                        val downloadedCourses = downloadHelper.getDownloadedPlusCourses() ?: emptyList()
                        coursesMutableLiveData.postValue(downloadedCourses)
                        coursesSearchLiveData.postValue(downloadedCourses)
                        sharedPreferenceSingleton.setDownloadCourseSyncTimestamp(System.currentTimeMillis())
                    }
                }
            }
        }
    }

    fun searchDownloadedCourses(query: String) = viewModelScope.launch(Dispatchers.IO) {
        // Filters the full list case-insensitively, so a query never narrows an already filtered
        // result; an empty query matches every course, and nothing is posted while the full list
        // is still null.
        coursesMutableLiveData.value?.let { courses ->
            coursesSearchLiveData.postValue(courses.filter { it.name.contains(query, true) })
        }
    }

    /**
     * Stores isSpecial first so deleteLessonFromDownloads can reload the same kind of lessons; the
     * search text comes from the searchQuery field.
     */
    fun fetchDownloadedLessons(isSpecial: Boolean, showProgress: Boolean = true, fetchFromServer: Boolean = false, courseUid: String? = null) {
        this.isSpecial = isSpecial
        viewModelScope.launch(Dispatchers.IO) {
            if (showProgress) sessionsProgressMutableLiveData.postValue(true)
            val lessons = downloadHelper.getDownloadedLessons(isSpecial, searchQuery, fetchFromServer, courseUid)
            // A null result from the helper becomes an empty list so observers never receive null.
            sessionsMutableLiveData.postValue(lessons ?: emptyList())
            if (showProgress) sessionsProgressMutableLiveData.postValue(false)
        }
    }

    fun openSession(context: Context, session: DownloadLesson) {
        viewModelScope.launch(Dispatchers.IO) {
            // Batch-group lessons need unexpired access; on expiry a toast is posted and the
            // coroutine returns before any mapping or navigation.
            if (session.lesson.collection.isBatchGroupCourse()) {
                val access = hasBatchGroupAccess(session.lesson.collection.batch_group.uid)
                if (!access) {
                    showToastLiveData.postValue("Your access to the batch has expired")
                    return@launch
                }
            }
            try {
                val sessionDetails = mapLessonIntoSessionItemDetails(session.lesson)
                // Uses the default adapter, so null fields are left out of this JSON, unlike the
                // serializeNulls output of getEncodedSpecialClassLessonDetails.
                val sessionDetailsJSON = moshi.adapter(SessionItemDetails::class.java).toJson(sessionDetails)
                val classMetaData = ClassMetaData("planner", null)
                val classMetaDataJSON = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                // Navigation needs a Context, so it is switched onto the main thread.
                withContext(Dispatchers.Main) {
                    navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(context, session.lesson.uid,
                            Uri.encode(sessionDetailsJSON), false, false, null, classMetaDataJSON)
                }
            } catch (e: Exception) {
                // Rethrows cancellation so that a cancelled viewModelScope does not show a failure
                // toast.
                if (e is CancellationException) throw e
                showToastLiveData.postValue("Unable to open this class")
            }
        }
    }

    // Access is valid while the remaining subscription time exceeds the seconds elapsed since the last sync
    private suspend fun hasBatchGroupAccess(uid: String): Boolean {
        // With no local purchase record, timeRemaining falls back to 0 and access is denied.
        // Example: 3600 seconds remaining and a sync 1000 seconds ago gives 3600 - 1000 = 2600 >
        // 0, so access is granted.
        val userTimeline = userRepository.fetchUserPurchaseItemsLocal(uid)
        val syncTimestamp = sharedPreferenceSingleton.getPurchasedItemsSyncTimestamp()
        val timeRemaining = userTimeline?.userSubscriptionTimelineList?.timeRemaining ?: 0
        // Current time is turned into seconds so it shares units with the stored sync timestamp.
        val diff = (System.currentTimeMillis() / 1000) - syncTimestamp
        return timeRemaining - diff > 0
    }

    fun openSpecialClassDetailsScreen(context: Context, courseUid: String){
        specialClassDetailNavigation.goToSpecialClassDetailScreen(context, courseUid)
    }


    /**
     * Arguments are positional, so their order must match the SessionItemDetails constructor;
     * several values (video_url, rank, slug, goal_name, thumbnail) fill more than one slot, and
     * the author uid falls back to an empty string when the author is missing.
     */
    private fun mapLessonIntoSessionItemDetails(session: Lesson): SessionItemDetails {
        return SessionItemDetails(
            session.title,
            session.uid,
            DateHelper.getTimeInMillis(session.live_class.live_at),
            null,
            null,
            session.rank,
            session.watched,
            session.live_class.seconds_before_live,
            session.live_class.video_url,
            session.live_class.video_url,
            session.live_class.video_duration.toDouble(),
            SessionItemDetailsProgramme(
                session.collection.name,
                session.collection.uid,
                session.collection.thumbnail,
                1,
                session.collection.is_special,
                SessionItemDetailsGoal(
                    session.goal_name,
                    session.goal_uid,
                    session.goal_name,
                ),
                SessionItemDetailsAuthor(
                    session.collection?.author?.username,
                    session.collection?.author?.first_name,
                    session.collection?.author?.last_name,
                    session.collection?.author?.uid ?: "",
                    session.collection?.author?.avatar,
                    null,
                    session.collection?.author?.is_verified_educator,
                    session.collection?.author?.lifetime_mins?.toLong(),
                    null,
                    null
                ),
                session.slug
            ),
            false,
            session.live_class.state,
            session.live_class.class_type,
            DateHelper.getTimeInMillis(session.live_class.started_at),
            null,
            null,
            session.rank,
            session.collection.thumbnail,
            session.watch_mins.toDouble(),
            session.bookmarked,
            null,
            null,
            null,
            session.slug,
            null
        )
    }

    fun getEncodedSpecialClassLessonDetails(session: DownloadLesson): String {
        val sessionDetails = mapLessonIntoSessionItemDetails(session.lesson)

        // serializeNulls keeps null fields as explicit nulls, and Uri.encode makes the JSON safe
        // to place inside a URI.
        val sessionDetailsJson = moshi.adapter(SessionItemDetails::class.java).serializeNulls().toJson(sessionDetails)
        return Uri.encode(sessionDetailsJson)
    }

    /**
     * Does nothing while courseUid is null; after removal it posts a toast and reloads the
     * courses, which also re-runs the daily sync check.
     */
    fun deleteCourseFromDownloads() = viewModelScope.launch(Dispatchers.IO) {
        courseUid?.let { uid ->
            downloadHelper.removeCourses(arrayListOf(uid)) {
                showToastLiveData.postValue("Download removed")
                fetchDownloadedCourses()
            }
        }
    }

    fun deleteLessonFromDownloads() {
        viewModelScope.launch(Dispatchers.IO) {
            lessonUid?.let { uid ->
                downloadHelper.removeLessons(arrayListOf(uid)) {
                    showToastLiveData.postValue("Download removed")
                    fetchDownloadedLessons(isSpecial)
                }
            }
        }
    }

    /**
     * Only fetchDownloadedLessons writes this, keeping the post-delete reload in step with the
     * last fetch.
     */
    var isSpecial = false
        private set
    /**
     * Must be set by the caller before deleteCourseFromDownloads, or that call does nothing.
     */
    var courseUid: String? = null
    /**
     * Must be set by the caller before deleteLessonFromDownloads, or that call does nothing.
     */
    var lessonUid: String? = null
    /**
     * Passed unchanged to getDownloadedLessons as the search query on every lesson fetch.
     */
    var searchQuery = "*"
}
