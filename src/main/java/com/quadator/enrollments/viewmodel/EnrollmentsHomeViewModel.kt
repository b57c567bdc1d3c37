/*
 * Loads the enrollments home screen by requesting past courses and enrolled courses at the same
 * time and keeping each result in a private field. It then publishes either one combined success
 * state or an error with a retry action through LiveData. A loading flag is raised before the
 * requests and cleared once the outcome is posted. Set goalId before fetching, because both
 * requests read it.
 */
package com.quadator.enrollments.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.browse.api.BrowseNavigation
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.EnrollmentAllCourses
import com.quadator.enrollments.data.remote.PastCourses
import com.quadator.enrollments.epoxy.EnrollmentHomeData
import com.quadator.enrollments.repository.EnrollmentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class EnrollmentsHomeViewModel(
    private val enrollmentsRepository: EnrollmentsRepository,
    private val browseNavigation: BrowseNavigation
) : ViewModel() {

    var goalId = ""
    private var pastCoursesData: PastCourses? = null
    private var allCoursesData: EnrollmentAllCourses? = null
    /**
     * Only fetchPastCourses writes this, on failure, so the error posted to errorLiveData is the
     * past-courses error even when both requests failed.
     */
    private var errorData: NetworkResponse.ErrorData? = null
    val enrollmentsHomeLiveData: MutableLiveData<ApiState<EnrollmentHomeData>> by lazy {
        MutableLiveData()
    }
    val mutableLoadingLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Read-only view of the same object as mutableLoadingLiveData, so observers of either see the
     * same values.
     */
    val loadingLiveData: LiveData<Boolean> by lazy {
        mutableLoadingLiveData
    }
    /**
     * Pairs the recorded error with a callback that reruns fetchEnrollmentsHomeData, so the UI can
     * offer a retry.
     */
    val errorLiveData = MutableLiveData<Pair<NetworkResponse.ErrorData?, () -> Unit>>()

     fun goToBrowse(context: Context) {
        browseNavigation.goToBrowseScreen(context)
    }

    fun fetchEnrollmentsHomeData() {
        mutableLoadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Both requests run concurrently, and awaitAll suspends until both finish, so the
            // check below reads their final field values.
            awaitAll(async { fetchPastCourses() }, async { fetchAllCourses() })
            if (isInValidHomeResponse()) {
                errorLiveData.postValue(errorData to {
                    fetchEnrollmentsHomeData()
                })
            } else {
                // Reached when at least one request succeeded, so one of the two fields passed to
                // EnrollmentHomeData may still be null.
                enrollmentsHomeLiveData.postValue(
                    ApiState.Success(
                        EnrollmentHomeData(pastCoursesData, allCoursesData)
                    )
                )
            }
            // Runs after either branch, so the loading flag is cleared on both error and success.
            mutableLoadingLiveData.postValue(false)

        }
    }

    fun isInValidHomeResponse(): Boolean {
        return pastCoursesData == null && allCoursesData == null
    }

    suspend fun fetchAllCourses() {
        // A failure here only sets allCoursesData to null, and its error data is discarded.
        allCoursesData = when (val response =
            enrollmentsRepository.fetchEnrolledCourses(goalId, 3, 0, "")) {
            is NetworkResponse.Success -> {
                response.body
            }
            else -> {
                null
            }
        }
    }

    suspend fun fetchPastCourses() {
        when (val response = enrollmentsRepository.fetchPastCourses(goalId, 10, 0)) {
            is NetworkResponse.Success -> {
                pastCoursesData = response.body
            }
            else -> {
                pastCoursesData = null
                errorData = response.errorData
            }
        }
    }
}
