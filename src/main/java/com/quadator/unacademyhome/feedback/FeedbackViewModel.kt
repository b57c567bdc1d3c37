/*
 * Backs the subscription feedback screen by exposing read-only LiveData views over mutable holders
 * that background coroutines fill. An init block mirrors the repository's current-goal flow into
 * LiveData for as long as the ViewModel lives. Feedback details are fetched lazily, the first time
 * their LiveData is read, and keyed by the default goal id. Submitting posts the repository's
 * response unchanged. A boolean in app shared preferences records whether the user has rated in
 * the Play Store.
 */
package com.quadator.unacademyhome.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackResponseSuccess
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackSubmitresponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FeedbackViewModel @Inject constructor(
    private val feedbackRepo: FeedbackRepo,
    private val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
    private val commonRepo: CommonRepository,
    private val applicationSharedPrefProvider: ApplicationSharedPrefProvider
) : ViewModel() {
    private var privateUser: PrivateUser? = null

    val _currentGoal by lazy { MutableLiveData<CurrentGoal>() }
    val currentGoalLiveData: LiveData<CurrentGoal> by lazy { _currentGoal }

    val loadFragmentMutableLiveData by lazy { MutableLiveData<Fragment>() }
    val loadFragment: LiveData<Fragment> by lazy { loadFragmentMutableLiveData }

    // Fetching starts the first time the live data is requested
    val plusSubscriptionFeedbackModelMutableLiveData: MutableLiveData<PlusSubscriptionFeedbackModel> by lazy {
        MutableLiveData<PlusSubscriptionFeedbackModel>().also {
            // The launched coroutine reads this same property, and the synchronized default of
            // lazy makes it wait until this initializer returns, so the result is posted to this
            // instance.
            getFeedbackDetails()
        }
    }
    val plusSubscriptionFeedbackModel: LiveData<PlusSubscriptionFeedbackModel> by lazy { plusSubscriptionFeedbackModelMutableLiveData }

    val submitFeedbackMutableLiveData by lazy { MutableLiveData<Boolean>() }
    val submitFeedback: LiveData<Boolean> by lazy { submitFeedbackMutableLiveData }

    val plusSubscriptionFeedbackSubmitMutableLiveData by lazy { MutableLiveData<PlusSubscriptionFeedbackSubmitresponse>() }
    val plusSubscriptionFeedbackSubmit: LiveData<PlusSubscriptionFeedbackSubmitresponse> by lazy { plusSubscriptionFeedbackSubmitMutableLiveData }

    init {
        // This runs in viewModelScope, so collection stops only when the ViewModel is cleared, and
        // each emission replaces the previous goal.
        viewModelScope.launch {
            commonRepo.getCurrentGoalFlow().collect {
                _currentGoal.postValue(it)
            }
        }
    }

    /**
     * Falls back to an empty string when no default goal is set; both the feedback fetch and the
     * planner deletion pass this value on as the goal id.
     */
    fun getCurrentGoal(): String {
        return commonRepo.defaultGoalId ?: ""
    }

    fun loadFragment(fragment: Fragment) {
        // Assigning value directly must happen on the main thread, unlike the postValue calls made
        // from IO coroutines.
        loadFragmentMutableLiveData.value = fragment
    }

    fun getFeedbackDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = feedbackRepo.getPlusSubscriptionFeedbackDetails(getCurrentGoal())
            (response as? PlusSubscriptionFeedbackResponseSuccess)?.let {
                plusSubscriptionFeedbackModelMutableLiveData.postValue(it.plusSubscriptionFeedbackModel)
            }
        }
    }

    fun setSubmitFeedback(submit: Boolean) {
        submitFeedbackMutableLiveData.value = submit
    }

    fun submitFeedback(
        plusSubscriptionFeedbackSubmitModel: PlusSubscriptionFeedbackSubmitModel,
        shouldShowPlayStoreFeedback: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val submitresponse = feedbackRepo.respondPlusSubscriptionFeedbackDetails(
                plusSubscriptionFeedbackSubmitModel, shouldShowPlayStoreFeedback
            )
            // The response is posted whatever its outcome, leaving success or failure for
            // observers to tell apart.
            plusSubscriptionFeedbackSubmitMutableLiveData.postValue(submitresponse)
        }
    }

    fun deleteItem(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Deletion is scoped to the current default goal id, which is an empty string when
            // none is set.
            genericPlannerItemDaoHelper.deleteGenericPlannerItem(id, getCurrentGoal())
        }
    }

    fun setPlayStoreFeedback(hasRated: Boolean) {
        val sharedPreferences = applicationSharedPrefProvider.appSharedPref
        val editor = sharedPreferences.edit()
        // hasRatedInPlayStore reads this same key, and apply() writes it asynchronously without
        // reporting failure.
        editor.putBoolean("playstore_feedback_key", hasRated)
        editor.apply()
    }

    fun hasRatedInPlayStore(): Boolean {
        val sharedPreferences = applicationSharedPrefProvider.appSharedPref
        // Returns false until setPlayStoreFeedback has stored a value.
        return sharedPreferences.getBoolean("playstore_feedback_key", false)
    }
}
