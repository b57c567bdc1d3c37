/*
 * Loads a free trial feedback form, submits the user's answers and reports the submission as an
 * analytics event. On creation it mirrors the current goal flow into LiveData and loads the
 * private user in the background. getFeedbackDetails must run before submitFeedback, because it
 * stores the form uid that the submit request sends. Both network calls run on the IO dispatcher
 * and post results, toggling loading around each call.
 */
package com.quadator.unacademyhome.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackSubmitresponse
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackSubmitresponseSuccess
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FreeTrialFeedbackViewModel @Inject constructor(
    private val feedbackRepo: FeedbackRepo,
    private val commonRepo: CommonRepository,
    private val userRepository: UserRepository,
    private val freeTrialEvents: FreeTrialEvents
) : ViewModel() {
    /**
     * Stays null until a form loads successfully, so a submit sent before then carries a null uid.
     */
    private var formUid: String? = null
    private var privateUser: PrivateUser? = null
    val currentGoal : LiveData<CurrentGoal> by lazy {
        _currentGoal
    }
    /**
     * Written only by the goal flow collector in init, and read through currentGoal when events
     * are sent.
     */
    val _currentGoal: MutableLiveData<CurrentGoal> by lazy {
        MutableLiveData<CurrentGoal>()
    }

    val freeTrialFeedbackModel: MutableLiveData<PlusSubscriptionFeedbackModel> by lazy {
        MutableLiveData()
    }
    val loading = MutableLiveData<Boolean>()
    val freeTrialFeedbackSubmit = MutableLiveData<PlusSubscriptionFeedbackSubmitresponse>()

    init {
        viewModelScope.launch {
            commonRepo.getCurrentGoalFlow().collect {
                _currentGoal.postValue(it)
            }
        }
        fetchPrivateUser()
    }

    /**
     * When there is no default goal id, an empty string is used as the goal for the form fetch and
     * the subscription lookup.
     */
    fun getCurrentGoal(): String = commonRepo.getDefaultGoalId() ?: ""

    fun setPrivateUser(privateUser: PrivateUser?) {
        this.privateUser = privateUser
    }

    fun fetchPrivateUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getPrivateUser()
            // A null result keeps any user already set, so a failed fetch does not clear an
            // earlier value.
            if (user != null) setPrivateUser(user)
        }
    }
    /**
     * Returns null until fetchPrivateUser has finished, so an event sent early carries no
     * subscription.
     */
    fun getCurrentUserSubscription() : PlusSubscription? = privateUser?.getSubscriptionData(getCurrentGoal())

    fun getFeedbackDetails(feedbackType: String) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val data = feedbackRepo.fetchFreeTrialFeedbackForm(getCurrentGoal(), feedbackType)
            if (data != null) {
                // A null form leaves formUid and the LiveData unchanged, but loading is still
                // reset below.
                formUid = data.uid
                freeTrialFeedbackModel.postValue(data)
            }
            loading.postValue(false)
        }
    }

    fun submitFeedback(plusSubscriptionFeedbackSubmitModel: PlusSubscriptionFeedbackSubmitModel,ratingGiven:Int, feedbackType: String) {
        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            val data = feedbackRepo.respondFreeTrialFeedback(
                plusSubscriptionFeedbackSubmitModel,
                formUid,
                feedbackType
            )
            // The event is sent only for the success subtype, while every result, including
            // failures, is still posted to observers below.
            if (data is PlusSubscriptionFeedbackSubmitresponseSuccess){
                sendFeedbackSubmittedEvent(feedbackType, plusSubscriptionFeedbackSubmitModel, ratingGiven = ratingGiven)
            }
            loading.postValue(false)
            freeTrialFeedbackSubmit.postValue(data)
        }
    }

    fun sendFeedbackSubmittedEvent(feedbackType: String, dataModel: PlusSubscriptionFeedbackSubmitModel, ratingGiven:Int) {
        // Keys are built from option names, for example "Live Classes" with value 4 becomes
        // "review_live_classes" to 4, and options with the same normalised name overwrite each
        // other.
        val feedbackOptionMap = HashMap<String, Int>()
        dataModel.options?.forEach { option ->
            feedbackOptionMap["review_${option.name.toString()
                .lowercase(Locale.ROOT)
                .replace(" ", "_")}"] =
                option.value.orZero()
        }
        // Only "free_trial" sends the subscription, and any other type falls through to the LMP
        // event.
        if (feedbackType == "free_trial"){
            freeTrialEvents.freeTrialFeedbackSUbmitted(
                currentGoal = currentGoal.value,
                subscription = getCurrentUserSubscription(),
                optionSelected = feedbackOptionMap,
                ratingGiven = ratingGiven
            )
        }else{
            freeTrialEvents.freeTrialLMPFeedbackSubmitted(
                currentGoal = currentGoal.value,
                optionSelected = feedbackOptionMap,
                ratingGiven = ratingGiven
            )
        }

    }
}
