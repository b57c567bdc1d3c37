/*
 * Fetches topic tab data for an educator within a goal and publishes a loading, success or error
 * state through LiveData. It also passes topic taps on to the syllabus navigation. Callers set
 * goalUid and educatorUid before calling fetchTopicData.
 */
package com.quadator.educatorprofile.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.TopicTabResponse
import com.quadator.educatorprofile.repo.EducatorProfileRepository
import com.quadator.syllabus.api.SyllabusNavigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopicFragmentTabViewModel(
    private val repository: EducatorProfileRepository,
    private val syllabusNavigation: SyllabusNavigation
) : ViewModel() {
    private val _topicTabLiveData = MutableLiveData<ApiState<TopicTabResponse>>()
    val topicTabLiveData: LiveData<ApiState<TopicTabResponse>> = _topicTabLiveData
    var goalUid = ""
    var educatorUid = ""

    fun fetchTopicData() = viewModelScope.launch(Dispatchers.IO) {
        // postValue is used because this runs on the IO dispatcher. Loading reaches observers
        // before the network result does.
        _topicTabLiveData.postValue(ApiState.Loading)
        if (educatorUid != null && goalUid != null) {
            // The repository takes goalUid first and educatorUid second.
            when (val response = repository.fetchTopicsTabData(goalUid, educatorUid)) {
                is NetworkResponse.Success -> {
                    _topicTabLiveData.postValue(ApiState.Success(response.body))
                }
                else -> {
                    // Every response other than Success is turned into an Error state with its
                    // errorData.
                    _topicTabLiveData.postValue(ApiState.Error(response.errorData))
                }
            }
        }
    }

    /**
     * Passes every argument unchanged to SyllabusNavigation. The educatorUid parameter is separate
     * from the educatorUid field, and this method neither reads nor updates the field.
     */
    fun goToEducatorSyllabusTopicScreen(context: Context, topicUid: String?, topicName: String?, educatorUid: String?, educatorName: String?) {
        syllabusNavigation.goToEducatorSyllabusTopicScreen(context, topicUid, topicName, educatorUid, educatorName)
    }
}
