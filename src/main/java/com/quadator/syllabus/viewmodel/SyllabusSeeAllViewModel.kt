/*
 * Holds the state for a paginated "see all" course list and the signed-in user's profile.
 * fetchInitialData stores the screen type and subject, resets the feed and starts fetchSeeAllFeed,
 * which reads the current feed, requests the next page and appends it. Later calls to
 * fetchSeeAllFeed reuse the stored type and subject. initialDataLoading turns false only when the
 * fetch started by fetchInitialData finishes without being cancelled.
 */
package com.quadator.syllabus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.syllabus.data.remote.SeeAllResponse
import com.quadator.syllabus.repository.SyllabusRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One shared value serves as the feed's starting state, as its reset value and as the fallback
 * when the LiveData holds null.
 */
val initialCoursesFeed = PaginatedResource<SeeAllResponse.Result>(null, false, 0, false)

class SyllabusSeeAllViewModel(
    private val commonRepository: CommonRepository,
    internal val userRepository: UserRepository,
    private val syllabusRepository: SyllabusRepository,
) : ViewModel() {

    val privateUserData = MutableLiveData<PrivateUser>()
    private val _seeAllFeed by lazy {
        MutableLiveData(initialCoursesFeed)
    }

    val seeAllFeed: LiveData<PaginatedResource<SeeAllResponse.Result>> by lazy { _seeAllFeed }

    private val _initialDataLoading by lazy { MutableLiveData(true) }
    val initialDataLoading: LiveData<Boolean> by lazy { _initialDataLoading }

    private var screenType = ""
    private var subject = ""
    private var feedJob: Job? = null

    init {
        fetchUserData()
    }

    fun fetchInitialData(goalUid: String, type: String, query: String) {
        screenType = type
        subject = query
        if (_initialDataLoading.value != true) {
            _initialDataLoading.value = true
        }
        // Cancelling before the reset stops an older fetch from appending its page to the new
        // screen's feed.
        feedJob?.cancel()
        _seeAllFeed.value = initialCoursesFeed
        fetchSeeAllFeed(goalUid)
        // Registered on the job just launched. A cancelled job completes with a non-null cause, so
        // a superseded fetch leaves the flag true. A failed request still completes normally and
        // clears it.
        feedJob?.invokeOnCompletion { cause ->
            if (cause == null) _initialDataLoading.postValue(false)
        }
    }

    fun fetchUserData(): Job = viewModelScope.launch {
        val userData = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        userData?.let {
            privateUserData.value = it
        }
    }

    fun fetchSeeAllFeed(goalUid: String) {
        feedJob = viewModelScope.launch(Dispatchers.IO) {
            _seeAllFeed.postValue(
                getSeeAllFeedValue().copy(isLoading = true)
            )
            val page = getSeeAllFeedValue().page
            val response = syllabusRepository.fetchSeeAllScreenData(
                goalUid, screenType, subject, page * 20
            )
            // Throws if the job was cancelled while awaiting the response, so a superseded request
            // posts nothing.
            ensureActive()

            if (response is NetworkResponse.Success) {
                val pageData = getSeeAllFeedValue().data?.toMutableList() ?: mutableListOf()
                pageData.addAll(response.body.results ?: listOf())
                _seeAllFeed.postValue(
                    getSeeAllFeedValue().copy(
                        data = pageData, page = page + 1, isLoading = false,
                        hasMoreItems = response.body.next != null
                    )
                )
            } else {
                // Data and page stay unchanged, so the next call requests the same offset again.
                _seeAllFeed.postValue(
                    getSeeAllFeedValue().copy(
                        isLoading = false
                    ))
            }
        }
    }

    private fun getSeeAllFeedValue() = _seeAllFeed.value ?: initialCoursesFeed

}
