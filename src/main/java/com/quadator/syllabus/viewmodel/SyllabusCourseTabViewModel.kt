/*
 * Backs a course tab: it loads enrolled courses, a first page of more courses and the filter
 * definitions in parallel, and then merges them into one tab state. After that it pages through
 * courses ten at a time under the selected filters. fetchInitialData starts the three fetches as
 * child coroutines and reads the results they leave in shared fields once all have finished.
 * fetchCourses and changeFilter keep the paged list and the chosen filter values in LiveData.
 * topologyUid must be set first, because the course and enrollment fetches return early without
 * it.
 */
package com.quadator.syllabus.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.utils.ListFilter
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.helpers.mapToListFilter
import com.quadator.syllabus.repository.SyllabusRepository
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyllabusCourseTabViewModel(private val syllabusRepository: SyllabusRepository) :
    ViewModel() {

    /**
     * Written by fetchEnrolledCourses and fetchInitialCourses and read by fetchInitialData after
     * awaitAll; both stay null when topologyUid is null.
     */
    private var enrollments: ApiState<SyllabusCourses>? = null
    private var initialMoreCourses: ApiState<SyllabusCourses>? = null
    /**
     * Null means the filters loaded. A non-null value makes fetchInitialData post an error even
     * when both course fetches succeeded.
     */
    private var filterErrorState: ApiState.Error? = null

    /**
     * True when the last page response carried a non-null next value.
     */
    var hasNextPage = false
    /**
     * Offset of the next page to request. It grows by 10 after each successful page, so after two
     * pages the third request uses 20.
     */
    private var offset = 0
    /**
     * Serialises fetchCourses calls so that two page loads never read and advance offset at the
     * same time.
     */
    private val coursesMutex = Mutex()
    var topologyUid: String? = null

    /**
     * Pair of enrolled courses and more courses for the tab: first Loading, then Error or Success.
     */
    private val _syllabusCoursesTabLiveData =
        MutableLiveData<ApiState<Pair<SyllabusCourses, SyllabusCourses>>>()
    val syllabusCoursesTabLiveData: LiveData<ApiState<Pair<SyllabusCourses, SyllabusCourses>>> =
        _syllabusCoursesTabLiveData

    // Holds the offset being loaded, or -1 once loading has finished
    private val _syllabusLoadingLiveData = MutableLiveData<Int>()
    val syllabusLoadingLiveData: LiveData<Int> = _syllabusLoadingLiveData

    private val _syllabusCourseLiveData = MutableLiveData<List<SyllabusCourses.Result>>()
    val syllabusCourseLiveData: LiveData<List<SyllabusCourses.Result>> =
        _syllabusCourseLiveData

    private val _syllabusCourseErrorLiveData = MutableLiveData<ApiState.Error>()
    val syllabusErrorLiveData: LiveData<ApiState.Error> = _syllabusCourseErrorLiveData

    /**
     * Maps a filter key to its selected value; fetchCourses reads the keys status, type and
     * language.
     */
    private val _filtersLiveData = MutableLiveData<HashMap<String, Int>>()
    val filtersLiveData: LiveData<HashMap<String, Int>> = _filtersLiveData

    private val _filtersDisplayLiveData = MutableLiveData<List<ListFilter>>()
    val filtersDisplayLiveData: LiveData<List<ListFilter>> = _filtersDisplayLiveData

    private val _enrolledCourseLiveData = MutableLiveData<ApiState<SyllabusCourses>>()
    val enrolledCourseLiveData: LiveData<ApiState<SyllabusCourses>> = _enrolledCourseLiveData

    /**
     * LiveData is updated with postValue so this work can run on Dispatchers.IO. awaitAll must
     * finish before the shared fields are read. Error is posted when both course fetches failed or
     * the filters failed. Success is posted only when both course fetches succeeded.
     */
    fun fetchInitialData(context: Context, goalUid: String) =
        viewModelScope.launch(Dispatchers.IO) {
            _syllabusCoursesTabLiveData.postValue(ApiState.Loading)
            val enrolled = async { fetchEnrolledCourses() }
            val courses = async { fetchInitialCourses() }
            val filters = async {
                fetchCourseFilters(
                    WeakReference(context),
                    goalUid
                )
            }
            awaitAll(enrolled, courses, filters)
            if ((enrollments is ApiState.Error && initialMoreCourses is ApiState.Error) ||
                filterErrorState != null
            ) {
                // A filter error takes priority; otherwise both course fetches failed here, so the
                // enrollment error is reported.
                _syllabusCoursesTabLiveData.postValue(filterErrorState ?: enrollments as ApiState.Error)
            } else if (enrollments is ApiState.Success && initialMoreCourses is ApiState.Success) {
                _syllabusCoursesTabLiveData.postValue(
                    ApiState.Success(
                        Pair(
                            (enrollments as ApiState.Success<SyllabusCourses>).data,
                            (initialMoreCourses as ApiState.Success<SyllabusCourses>).data
                        )
                    )
                )
            }
        }

    /**
     * With no topologyUid this returns at once and leaves enrollments unchanged.
     */
    suspend fun fetchEnrolledCourses() {
        val uid = topologyUid ?: return
        enrollments = when (val enrollmentsResponse =
            syllabusRepository.fetchEnrolledCourses(uid)) {
            is NetworkResponse.Success -> {
                ApiState.Success(enrollmentsResponse.body)
            }
            else -> {
                ApiState.Error(enrollmentsResponse.errorData)
            }
        }
    }

    suspend fun fetchInitialCourses() {
        val uid = topologyUid ?: return
        // Requests the first page, passing no filters and no offset.
        when (val coursesResponse = syllabusRepository.fetchMoreCourses(uid)) {
            is NetworkResponse.Success -> {
                // Advancing by 10 makes a later fetchCourses() without reset ask for the second
                // page.
                offset += 10
                coursesResponse.body.next.let {
                    hasNextPage = it != null
                }
                coursesResponse.body.results?.let {
                    _syllabusCourseLiveData.postValue(it)
                }
                initialMoreCourses = ApiState.Success(coursesResponse.body)
            }

            else -> {
                initialMoreCourses = ApiState.Error(coursesResponse.errorData)
            }
        }
    }

    suspend fun fetchCourseFilters(context: WeakReference<Context>, goalUid: String) {
        filterErrorState = when (val coursesResponse =
            syllabusRepository.fetchCoursesFilters(goalUid)) {
            is NetworkResponse.Success -> {
                _filtersDisplayLiveData.postValue(
                    coursesResponse.body.mapToListFilter(
                        context
                    )
                )
                null
            }
            else -> {
                ApiState.Error(
                    coursesResponse.errorData
                )
            }
        }
    }

    /**
     * reset restarts from offset 0 and drops the old list. The mutex is held for the whole
     * request, including the network call.
     */
    fun fetchCourses(reset: Boolean = false) = viewModelScope.launch(Dispatchers.IO) { coursesMutex.withLock {
        if (reset) {
            offset = 0
            hasNextPage = false
        }

        // return@launch leaves the withLock block, which releases the mutex.
        val uid = topologyUid ?: return@launch

        // Posts the offset being loaded, for example 0 for a fresh list or 20 for the third page.
        _syllabusLoadingLiveData.postValue(offset)

        // A missing key yields null, and that null is passed to the repository for that filter.
        val enrollmentStatus = filtersLiveData.value?.get("status")
        val type = filtersLiveData.value?.get("type")
        val language = filtersLiveData.value?.get("language")

        when (val coursesResponse =
            syllabusRepository.fetchMoreCourses(uid, enrollmentStatus, type, language, offset)) {
            is NetworkResponse.Success -> {
                // At offset 0 a new list is started; otherwise the new results are appended to the
                // list currently held in the LiveData.
                val list: MutableList<SyllabusCourses.Result> = if (offset == 0) {
                    mutableListOf()
                } else {
                    (_syllabusCourseLiveData.value as MutableList<SyllabusCourses.Result>?)
                        ?: mutableListOf()
                }

                offset += 10
                coursesResponse.body.next.let {
                    hasNextPage = it != null
                }
                coursesResponse.body.results?.let {
                    list.addAll(it)
                }
                _syllabusCourseLiveData.postValue(list)
                _syllabusLoadingLiveData.postValue(-1)
            }

            else -> {
                _syllabusLoadingLiveData.postValue(-1)
                // Only a failed first page posts an error. A failed later page just ends the
                // loading state and leaves offset unchanged, so the same page is requested again
                // next time.
                if (offset == 0) {
                    _syllabusCourseErrorLiveData.postValue(
                        ApiState.Error(
                            coursesResponse.errorData
                        )
                    )
                }
            }
        }
    } }


    /**
     * Looks in the filter group at index for the option whose value equals the item's id parsed as
     * an Int, and does nothing when no option matches.
     */
    fun changeFilter(index: Int, item: SelectionItem.Small) {
        val list = filtersDisplayLiveData.value
        val filter =
            filtersDisplayLiveData.value?.getOrNull(index)?.filters?.firstOrNull { filter ->
                filter.value == item.id.toIntOrNull()
            }
        if (filter != null) {
            val mutableList = list?.toMutableList()
            if (!mutableList.isNullOrEmpty()) {
                mutableList[index].selectedFilter = filter
                _filtersDisplayLiveData.postValue(mutableList)
                _filtersLiveData.postValue(
                    (filtersLiveData.value ?: hashMapOf()).apply {
                        // Choosing the option with value -1 clears that filter, so fetchCourses
                        // sends null for it. This method does not reload courses itself.
                        if (filter.value == -1) {
                            remove(mutableList[index].filterKey)
                        } else {
                            put(mutableList[index].filterKey, filter.value)
                        }
                    }
                )
            }
        }
    }

    /**
     * Reloads only the enrollments. If enrollments is still null afterwards, because topologyUid
     * is unset, nothing follows the Loading state.
     */
    fun refreshEnrolledCourses() = viewModelScope.launch(Dispatchers.IO) {
        _enrolledCourseLiveData.postValue(ApiState.Loading)
        fetchEnrolledCourses()
        enrollments?.let {
            _enrolledCourseLiveData.postValue(it)
        }
    }

}
