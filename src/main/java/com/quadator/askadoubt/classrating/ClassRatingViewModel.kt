/*
 * Holds the state of a class rating flow: it loads feedback options, report options and class
 * details for classUid, submits feedback and reports, and loads DPP practice details for the class
 * and goal. Each network method runs on Dispatchers.IO and posts ApiState.Loading, then Success or
 * Error, into its own LiveData for the screen to observe. The init block follows the current goal
 * and keeps goalUid and currentUser in step with it. Callers set classUid, feedbackUid or
 * reportUid before calling the matching method, and the same class also handles the report tooltip
 * preference and navigation out of the flow.
 */
package com.quadator.askadoubt.classrating

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.askadoubt.R
import com.quadator.askadoubt.classrating.data.remote.ClassRatingClassResponse
import com.quadator.askadoubt.classrating.data.remote.ClassRatingFeedbackResponse
import com.quadator.askadoubt.classrating.data.remote.ClassRatingFeedbackSubmitBody
import com.quadator.askadoubt.classrating.data.remote.ClassRatingOption
import com.quadator.askadoubt.classrating.data.remote.ClassRatingReportResponse
import com.quadator.askadoubt.classrating.repository.ClassRatingRepository
import com.quadator.askadoubt.repo.PracticeRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.practicemodel.DppPracticeResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.practice.api.PracticeNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class ClassRatingViewModel(
    private val repository: ClassRatingRepository,
    private val commonRepository: CommonRepository,
    private val appSharedPreference: AppSharedPreference,
    private val navigationHelper: NavigationInterface,
    private val practiceRepository: PracticeRepository,
    private val practiceNavigation: PracticeNavigation,
    private val isAiMentorEnabled: IsAIMentorEnabled,
) : ViewModel() {

    /**
     * Keys into AppSharedPreference.
     */
    companion object {
        /**
         * Written by isAIMentorEnabled with its latest result.
         */
        private const val IS_AI_MENTOR_ENABLED = "is_ai_mentor_enabled"
        /**
         * Reads as true until saveReportTooltipAlreadyShown writes false, so the tooltip shows
         * until then.
         */
        private const val PREF_KEY_SHOW_CLASS_RATING_REPORT_TOOLTIP = "class_rating_report_tooltip"
    }

    /**
     * Each private MutableLiveData here is exposed through a read-only LiveData getter, so only
     * this class posts states.
     */
    private val _classRatingFeedbackOptionLiveData = MutableLiveData<ApiState<ClassRatingFeedbackResponse>>()
    val classRatingFeedbackOptionLiveData: LiveData<ApiState<ClassRatingFeedbackResponse>>
        get() = _classRatingFeedbackOptionLiveData

    private val _submitClassRatingFeedbackLiveData = MutableLiveData<ApiState<Boolean>>()
    val submitClassRatingFeedbackLiveData: LiveData<ApiState<Boolean>>
        get() = _submitClassRatingFeedbackLiveData

    private val _classDetailsLiveData = MutableLiveData<ApiState<ClassRatingClassResponse>>()
    val classDetailsLiveData: LiveData<ApiState<ClassRatingClassResponse>>
        get() = _classDetailsLiveData

    private val _classRatingReportOptionLiveData = MutableLiveData<ApiState<ClassRatingReportResponse>>()
    val classRatingReportOptionLiveData: LiveData<ApiState<ClassRatingReportResponse>>
        get() = _classRatingReportOptionLiveData

    private val _submitClassRatingReportLiveData = MutableLiveData<ApiState<Boolean>>()
    val submitClassRatingReportLiveData: LiveData<ApiState<Boolean>>
        get() = _submitClassRatingReportLiveData

    private val _currentGoalLiveData: MutableLiveData<CurrentGoal?> = MutableLiveData()

    /**
     * Public and mutable, unlike the other streams; the private dppPracticeDetailsLiveData below
     * resolves lazily to this same instance.
     */
    val _dppPracticeDetailsLiveData:MutableLiveData<ApiState<DppPracticeResponse?>> by lazy {
        MutableLiveData<ApiState<DppPracticeResponse?>>()
    }

    val currentGoalLiveData: MutableLiveData<CurrentGoal?>
        get() = _currentGoalLiveData

    /**
     * Alias of _dppPracticeDetailsLiveData, not a second stream.
     */
    private val dppPracticeDetailsLiveData:MutableLiveData<ApiState<DppPracticeResponse?>> by lazy {
        _dppPracticeDetailsLiveData
    }

    /**
     * While empty, the class-based fetches return without posting any state.
     */
    var classUid = ""
    /**
     * Overwritten by the goal collector in init; an empty string when the goal has no uid.
     */
    var goalUid = ""
    var feedbackUid: String? = null
    var reportUid: String? = null
    var educatorUsername: String? = null
    var educatorUid: String? = null
    /**
     * Selection state that the screen keeps here; this class only stores these values.
     */
    var successfulViewSelectedItemId: Int? = null
    var unsuccessfulViewItemId: Int? = null
    var isSuccessfulView: Boolean = false
    var reportChoiceid: Int? = null
    var reportOptionsList: List<ClassRatingOption>? = null
    var selectedReportOptionsList: List<ClassRatingOption>? = null
    var currentUser: PrivateUser? = null

    /**
     * collectLatest cancels an unfinished block when a newer goal arrives, so currentUser always
     * follows the latest goal. Null goals are skipped, and the previous values are kept.
     */
    init {
        viewModelScope.launch {
            commonRepository.getCurrentGoalFlow().collectLatest {
                if (it != null) {
                    _currentGoalLiveData.value = it
                    goalUid = it.uid ?: ""
                    currentUser = commonRepository.getCurrentUserDetails()
                }
            }
        }
    }

    /**
     * Returns the Job so a caller can join or cancel it; postValue is used because the block runs
     * off the main thread.
     */
    fun fetchClassRatingFeedbackOptions():Job{
        return viewModelScope.launch (Dispatchers.IO){
            // The guard sits before Loading, so a missing classUid leaves the LiveData unchanged
            // rather than showing a spinner.
            if(classUid.isEmpty())
                return@launch

            _classRatingFeedbackOptionLiveData.postValue(ApiState.Loading)
            val response = repository.fetchFeedbackOptions(classUid)
            if(response is NetworkResponse.Success)
                _classRatingFeedbackOptionLiveData.postValue(ApiState.Success(response.body))
            else
                _classRatingFeedbackOptionLiveData.postValue(ApiState.Error(response.errorData))
        }
    }
    
    /**
     * Runs synchronously on the calling thread; before any goal has arrived it passes an empty
     * uid. The result is also saved under IS_AI_MENTOR_ENABLED.
     */
    fun isAIMentorEnabled(): Boolean{
        val response: Boolean = isAiMentorEnabled.invoke(_currentGoalLiveData.value?.uid.orEmpty())
        appSharedPreference.setBoolean(IS_AI_MENTOR_ENABLED, response)
        return response
    }

    /**
     * Launched in GlobalScope rather than viewModelScope, so clearing the ViewModel does not
     * cancel this request.
     */
    fun submitClassRatingFeedback(feedbackSubmitBody: ClassRatingFeedbackSubmitBody): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            if(feedbackUid.isNullOrEmpty())
                return@launch

            _submitClassRatingFeedbackLiveData.postValue(ApiState.Loading)
            // The check above already rules out null and empty, so the fallback only satisfies the
            // type.
            val response = repository.submitClassRatingFeedback(feedbackUid ?: "", feedbackSubmitBody)
            if(response is NetworkResponse.Success)
                _submitClassRatingFeedbackLiveData.postValue(ApiState.Success(true))
            else
                _submitClassRatingFeedbackLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    /**
     * Same Loading, then Success or Error sequence as fetchClassRatingFeedbackOptions, posted to
     * classDetailsLiveData.
     */
    fun fetchClassDetails():Job{
        return viewModelScope.launch (Dispatchers.IO){
            if(classUid.isEmpty())
                return@launch

            _classDetailsLiveData.postValue(ApiState.Loading)
            val response = repository.fetchClassDetails(classUid)
            if(response is NetworkResponse.Success)
                _classDetailsLiveData.postValue(ApiState.Success(response.body))
            else
                _classDetailsLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    /**
     * Mirrors fetchClassRatingFeedbackOptions for report options; skips silently while classUid is
     * empty.
     */
    fun fetchClassRatingReportOptions():Job{
        return viewModelScope.launch (Dispatchers.IO){
            if(classUid.isEmpty())
                return@launch

            _classRatingReportOptionLiveData.postValue(ApiState.Loading)
            val response = repository.fetchClassRatingReportOptions(classUid)
            if(response is NetworkResponse.Success)
                _classRatingReportOptionLiveData.postValue(ApiState.Success(response.body))
            else
                _classRatingReportOptionLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    /**
     * Mirrors submitClassRatingFeedback but uses reportUid and viewModelScope, so this request is
     * cancelled with the ViewModel. It reuses the feedback body type.
     */
    fun submitClassRatingReport(reportSubmitBody: ClassRatingFeedbackSubmitBody): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if(reportUid.isNullOrEmpty())
                return@launch

            _submitClassRatingReportLiveData.postValue(ApiState.Loading)
            val response = repository.submitClassRatingReport(reportUid ?: "", reportSubmitBody)
            if(response is NetworkResponse.Success)
                _submitClassRatingReportLiveData.postValue(ApiState.Success(true))
            else
                _submitClassRatingReportLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    /**
     * Set only on a successful fetch; after an error it keeps whatever value it held before.
     */
    var practiceDppDetails: DppPracticeResponse? = null

    /**
     * Unlike the other fetches, it runs even when classUid or goalUid is empty and passes them as
     * they are. It returns no Job.
     */
    fun fetchDppPracticeDetails(){
        viewModelScope.launch(Dispatchers.IO) {
            _dppPracticeDetailsLiveData.postValue(ApiState.Loading)

            val response = practiceRepository.fetchDppPracticeDetails(classUid, goalUid)
            if(response is NetworkResponse.Success) {
                practiceDppDetails = response.body
                _dppPracticeDetailsLiveData.postValue(ApiState.Success(response.body))
            }
            else
                _dppPracticeDetailsLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    /**
     * Missing key defaults to true, so a fresh install shows the tooltip.
     */
    fun shouldShowReportTooltip():Boolean{
        return appSharedPreference.getBoolean(PREF_KEY_SHOW_CLASS_RATING_REPORT_TOOLTIP, true)
    }

    fun saveReportTooltipAlreadyShown(){
        appSharedPreference.setBoolean(PREF_KEY_SHOW_CLASS_RATING_REPORT_TOOLTIP, false)
    }

    /**
     * Uses goalUid as last set by the init collector.
     */
    fun goToPracticeScreen(context: Context){
        practiceNavigation.goToPracticeScreen(context, goalUid)
    }

    /**
     * The true and false arguments are fixed for every call; only the context, quiz, question
     * number and widget data vary.
     */
    fun goToPracticeQuestionScreen(context: Context, quizUid:String, questionNumber: Int, widgetData: String?){
        navigationHelper.reactNativeNavigation.goToPracticeQuestionScreen(
            context, goalUid, quizUid,
            true, questionNumber,
            widgetData, false
        )
    }

    /**
     * Resolves the colorBase0 attribute against the given context's theme, so the colour follows
     * the active theme.
     */
    fun setBackgroundColor(context: Context, view:View){
        view.setBackgroundColor(context.getColorFromAttr(attr = R.attr.colorBase0))
    }

}
