/*
 * Loads a community feedback form for the signed-in user and submits the answers, exposing form,
 * loading and submitted state as LiveData. On creation it mirrors the repository's current goal
 * flow into LiveData and starts fetching the private user, which getFeedbackDetails reuses or
 * fetches again if it is still null. The loaded form's uid is kept for submitFeedback, so a form
 * should be loaded before submitting.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.communityFeedbackModel.CommunityFeedbackModel
import com.quadator.consumption.entitiesModule.communityFeedbackSubmitModel.CommunityFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.feedback.api.data.remote.CommunityFeedbackResponseSuccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class CommunityFeedbackViewModel @Inject constructor(
    private val feedbackRepo: FeedbackRemoteDataSource,
    private val commonRepo: CommonRepository,
    private val userRepository: UserRepository
) : ViewModel() {


    var privateUser: PrivateUser? = null
    /**
     * Uid of the last loaded form; it stays null until getFeedbackDetails receives a form and is
     * then sent with submitFeedback's request.
     */
    private var formUid: String? = null

    /**
     * Public LiveData fed by the init collector; currentGoal below returns this same instance, not
     * a copy.
     */
    val _currentGoal: MutableLiveData<CurrentGoal> by lazy { MutableLiveData() }
    private val currentGoal: MutableLiveData<CurrentGoal> by lazy { _currentGoal }

    init {
        viewModelScope.launch {
            // This collection lasts for the ViewModel's lifetime, because viewModelScope cancels
            // it only when the ViewModel is cleared.
            commonRepo.currentGoalFlow.collect {
                _currentGoal.postValue(it)
            }
        }
        fetchPrivateUser()
    }


    val communityFeedbackModel: MutableLiveData<CommunityFeedbackModel> by lazy { MutableLiveData() }
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val feedbackSubmitted: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Only a non-null result replaces privateUser, so a failed lookup keeps any earlier value.
     */
    fun fetchPrivateUser() {
        viewModelScope.launch(Dispatchers.IO){
            userRepository.getPrivateUser()?.let {
                privateUser = it
            }
        }
    }


    fun getFeedbackDetails(feedbackType: String) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // privateUser is filled asynchronously; while it is null it is fetched here.
            // If no form comes back, nothing is posted.
            (privateUser ?: userRepository.getPrivateUser()?.also { privateUser = it })?.let {
                feedbackRepo.fetchCommunityLearnerFeedbackForm(it.uid, feedbackType)
                    ?.let { model ->
                        formUid = model.uid
                        communityFeedbackModel.postValue(model)
                        loading.postValue(false)
                    }
            }
            // Runs on every path, so loading is cleared even when no user or form was found.
            loading.postValue(false)

        }
    }

    fun submitFeedback(
        communityFeedbackSubmitModel: CommunityFeedbackSubmitModel,
        nextTime: Int,
        feedbackType: String,
    ) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // formUid may still be null here if no form was loaded first.
            val response = feedbackRepo.respondCommunityFeedback(
                communityFeedbackSubmitModel,
                formUid,
                feedbackType
            )
            // Reported as submitted only when the call succeeded; a failure leaves the screen open.
            loading.postValue(false)
            feedbackSubmitted.postValue(response is CommunityFeedbackResponseSuccess)
        }
    }
}
