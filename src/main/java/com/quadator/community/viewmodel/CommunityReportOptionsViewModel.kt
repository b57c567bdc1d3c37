/*
 * Loads the available report options and submits a post report through the repository, each on the
 * IO dispatcher inside viewModelScope. Each operation owns one LiveData of type Any. That LiveData
 * first receives true while the request runs. It then receives either the success body or a pair
 * of the error data and a lambda that repeats the same call. Observers must tell these three
 * shapes apart by their type.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.community.datamodel.CommunityPostReportRequest
import com.quadator.community.repository.CommunityRepository
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityReportOptionsViewModel(
    private val communityRepository: CommunityRepository
) : ViewModel() {

    private val _mutableOptionsLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    /**
     * The public property hands out the same mutable instance as the private one, so observers can
     * also write to it.
     */
    val optionsLiveData: MutableLiveData<Any> by lazy {
        _mutableOptionsLiveData
    }

    private val _mutableReportLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    val reportLiveData: MutableLiveData<Any> by lazy {
        _mutableReportLiveData
    }


    fun fetchOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            _mutableOptionsLiveData.postValue(true)
            when (val networkResponse = communityRepository.getAvailableReportOptions()) {
                is NetworkResponse.Success -> {
                    _mutableOptionsLiveData.postValue(networkResponse.body)
                }
                else -> {
                    _mutableOptionsLiveData.postValue(
                        networkResponse.errorData to {
                            fetchOptions()
                        }
                    )
                }
            }
        }
    }

    fun report(communityUid: String, postUid: String, request: CommunityPostReportRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            _mutableReportLiveData.postValue(true)
            when (val networkResponse = communityRepository.reportPost(communityUid, postUid, request)) {
                is NetworkResponse.Success -> {
                    _mutableReportLiveData.postValue(networkResponse.body)
                }
                else -> {
                    _mutableReportLiveData.postValue(
                        networkResponse.errorData to {
                            // The retry reuses the captured community, post and request arguments
                            // unchanged.
                            report(communityUid, postUid, request)
                        }
                    )
                }
            }
        }
    }


}
