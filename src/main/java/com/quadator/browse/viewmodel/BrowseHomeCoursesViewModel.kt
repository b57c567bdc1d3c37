/*
 * Fetches the home course blocks for a goal on the IO dispatcher and exposes them through
 * LiveData. getCourses posts loading true, then either the result list or the error paired with a
 * retry action, and finally loading false.
 */
package com.quadator.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.browse.data.remote.BrowseCourseResult
import com.quadator.browse.repo.BrowseRepository
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class BrowseHomeCoursesViewModel @Inject constructor(private val browseRepository: BrowseRepository) : ViewModel() {

    val mutableLoadingLiveData by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData by lazy { mutableLoadingLiveData as LiveData<Boolean> }

    val errorLiveData = MutableLiveData<Pair<NetworkResponse.ErrorData?, () -> Unit>>()

    val mutableCoursesLiveData by lazy { MutableLiveData<List<BrowseCourseResult>>() }
    val coursesLiveData by lazy { mutableCoursesLiveData as LiveData<List<BrowseCourseResult>> }

    fun getCourses(goalUid : String) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoadingLiveData.postValue(true)
            val response = browseRepository.getHomeCourses(goalUid)
            if(response is NetworkResponse.Success){
                // When results is null nothing is posted, so observers keep the previous list.
                response.body.results?.let {
                    mutableCoursesLiveData.postValue(it)
                }
            }else{
                // The lambda calls getCourses again with the same goal, launching a new coroutine
                // on retry.
                errorLiveData.postValue(Pair(response.errorData, { getCourses(goalUid) }))
            }
            mutableLoadingLiveData.postValue(false)
        }
    }
}
