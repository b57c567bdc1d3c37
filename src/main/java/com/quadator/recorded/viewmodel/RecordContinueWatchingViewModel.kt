/*
 * Loads a goal's course feed page by page and exposes it as LiveData. fetchInitialData resets the
 * feed to its empty starting state and keeps initialDataLoading true until the first page's job
 * ends. fetchCoursesFeed then appends one page per call on an IO coroutine. The stored page number
 * picks each request's offset and is only advanced on success.
 */
package com.quadator.recorded.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.recorded.data.remote.Properties
import com.quadator.recorded.repository.RecordedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class RecordContinueWatchingViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val recordedRepository: RecordedRepository
) : ViewModel() {
    private val _coursesFeed: MutableLiveData<PaginatedResource<Properties>> by lazy {
        MutableLiveData(initialCoursesFeed)
    }
    val coursesFeed: LiveData<PaginatedResource<Properties>> by lazy {
        _coursesFeed
    }
    /**
     * Starts true, so observers see loading before the first fetch runs.
     */
    private val _initialDataLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(true)
    }
    val initialDataLoading: LiveData<Boolean> by lazy { _initialDataLoading }

    fun fetchInitialData(goalUid: String) {
        // Setting only when not already true avoids a redundant emission to observers.
        if (_initialDataLoading.value != true) {
            _initialDataLoading.value = true
        }
        // setValue, not postValue, so the reset is in place before the launched job reads page
        // zero.
        _coursesFeed.value = initialCoursesFeed
        // Runs on success, failure or cancellation, possibly off the main thread, hence postValue.
        fetchCoursesFeed(goalUid).invokeOnCompletion {
            _initialDataLoading.postValue(false)
        }
    }

    fun fetchCoursesFeed(goalUid: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            _coursesFeed.postValue(
                coursesFeedValue.copy(isLoading = true)
            )
            // Page 2 gives offset 40 and, on success, stores page 3.
            val page = coursesFeedValue.page
            // pages hold 20 items each
            when (val response = recordedRepository.fetchCoursesFeed(
                goalUid = goalUid,
                offset = page * 20
            )) {
                is NetworkResponse.Success -> {
                    // Null current data counts as empty, and null results add nothing.
                    val currentCourseList =
                        (coursesFeedValue.data).orEmpty().toMutableList().apply {
                            addAll(response.body.results.orEmpty())
                        }
                    _coursesFeed.postValue(
                        coursesFeedValue.copy(
                            data = currentCourseList,
                            isLoading = false,
                            page = page + 1,
                            hasMoreItems = response.body.next != null
                        )
                    )
                }

                else -> {
                    // On failure data and page stay unchanged, so a retry asks for the same
                    // offset.
                    _coursesFeed.postValue(
                        coursesFeedValue.copy(isLoading = false)
                    )
                }
            }

        }
    }

    /**
     * Falls back to the empty starting feed when no value is set.
     */
    val coursesFeedValue: PaginatedResource<Properties>
        get() = _coursesFeed.value ?: initialCoursesFeed
}
