package com.quadator.askadoubt.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.askadoubt.ui.AIChatUiState
import com.quadator.askadoubt.ui.fragments.UiEvent
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared state for the doubt screens. The class and two flags are open, so subclasses can change
 * how those flags are read.
 */
open class AadViewModel(
    private val commonRepository: CommonRepository,
    private val navigationHelper: NavigationInterface,
    private val appSharedPreference: AppSharedPreference,
    private val isAiMentorEnabled: IsAIMentorEnabled
) : BaseViewModel() {

    var goalUid: String = ""
    var educatorUid: String = ""
        private set
    var subjectSelectionType: String = ""

    var ocxPromoData: Map<String, Any> = emptyMap()

    var isSuccessFullWatch = false
    var handoutGoalUid: String? = null
    var isInteresetedInAtleastOneBatchHandout = false
    var selectedPaperSetTopic: TopicItem? = null
    var imageS3URL: String? = null
    var shouldClearAIDataOnExit = false

    val questionPillClickedPosLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    var currentGoal: CurrentGoal? = null

    var classUid: String? = null
    var courseUid: String? = null

    var currentUser: PrivateUser? = null

    var classRatingEnabledForAllGoals = false
    var didUserAskAnyDoubt = false
    var doubtFeedbackSubmitModel: DoubtFeedbackSubmitModel? = null
    var doubtNoForTheDay = 0
    var gotoSummeryScreen = false
    var isAutomaticSubjectFlowEnabled = false
        private set
    open var isClassSummaryFlow = false
    open var isFastDoubtsEnabled = false
    var isFeatureActivationD7Flow = false
    var isFromDeepLink = false
    var isLiveClassEnded = false
    var isReplay = false
    var isSimilarSpecialClassesViewed = false
    var isSpecialClass = false
    var isSpecificCatalogScreen = false
    var lastAskedDoubtTimeStamp: String? = null
    var lessonDuration: Int? = null
    var lessonTitle: String? = null
    var maxAttachmentSizeInKB: Long? = null
        private set
    var privateUser: PrivateUser? = null
    var questionPillTitleList: List<String>? = null
    var selectedPaperSet: TopicItem? = null
    var selectedTextBook: TopicItem? = null
    var selectedTextBookChapter: TopicItem? = null
    var sessionTime: Int? = null
    var shouldReinitReactFromClassSummary = false
    var catalogSubject: String? = null
    var catalogUID: String? = null
    var catalogSlug: String? = null
    var goalSlug: String? = null
    var tabType: String? = null

    val textBookHomeLiveData: MutableLiveData<Catalogue> by lazy { MutableLiveData<Catalogue>() }
    val paperSetHomeLiveData: MutableLiveData<Catalogue> by lazy { MutableLiveData<Catalogue>() }

    var handoutsData: Map<String, Any> = emptyMap()
    var handoutEducatorReferralCode: String = ""

    /**
     * All chat UI state lives in this one flow. Screens see it read-only through uiState, and
     * changes go only through update().
     */
    private val _uiState = MutableStateFlow(AIChatUiState())
    val uiState: StateFlow<AIChatUiState> = _uiState.asStateFlow()

    val specialClassABBucketVariant: LiveData<String> = MutableLiveData<String>()

    val homeErrorLiveData: MutableLiveData<NetworkResponse.ErrorData> by lazy { MutableLiveData<NetworkResponse.ErrorData>() }

    val uiEvent: SharedFlow<UiEvent> = MutableSharedFlow<UiEvent>()

    var classRatingEnabledGoals: List<String> = emptyList()

    val recommendedClassesLiveData: MutableLiveData<ApiState<RecommendedCourseData>> by lazy {
        MutableLiveData<ApiState<RecommendedCourseData>>()
    }

    private val currentGoalFlow: StateFlow<CurrentGoal?> = MutableStateFlow(null)

    val homeShowStaticUI: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val _myDoubtsFilterLiveData: MutableLiveData<ApiState<List<List<SelectionItem.Small>>>> by lazy {
        MutableLiveData<ApiState<List<List<SelectionItem.Small>>>>()
    }

    /**
     * This is not a separate LiveData. It returns the same object as _myDoubtsFilterLiveData,
     * typed read-only for observers.
     */
    val myDoubtsFilterLiveData: LiveData<ApiState<List<List<SelectionItem.Small>>>> by lazy {
        _myDoubtsFilterLiveData
    }

    fun goToPlanSelectionScreen(context: Context) {
        // This reads the goal from currentGoalFlow, not from the currentGoal property. If that
        // flow holds null or a goal without a uid, no navigation happens.
        currentGoalFlow.value?.uid?.let { navigationHelper.getReactNativeNavigation().goToPlanSelectionScreen(context, it) }
    }

    fun initConstant() {
        viewModelScope.launch {
            // With collectLatest, a new constant emission cancels handling of the previous one at
            // its next suspension point. Each call to initConstant starts another collector that
            // lives as long as viewModelScope.
            commonRepository.getConstantInfo().collectLatest {
                initFetchingParameter(it)
            }
        }
    }

    fun isAIMentorEnabled(): Boolean {
        // The check uses currentGoal?.uid, so it gets null until a goal is set.
        val aiMentorEnabled = isAiMentorEnabled.invoke(currentGoal?.uid)
        // Every call writes the result to preferences, so the stored flag always reflects the most
        // recent check.
        appSharedPreference.setBoolean("is_ai_mentor_enabled", aiMentorEnabled)
        return aiMentorEnabled
    }
    fun continueChatSession() {
        // update() retries on concurrent writes, so other fields set in between are kept. Only
        // continueChat changes.
        _uiState.update { currentChatState ->
            currentChatState.copy(
                continueChat = true
            )
        }
    }
    fun updateLimitExceededUIState(limitTitle : String?, limitMessage : String?) {
        // The limit flag and continueChat = false are set in one atomic update, so observers never
        // see both flags true. Null title or message values are stored as given.
        _uiState.update { currentChatState ->
            currentChatState.copy(
                sessionLimitExceeded = true,
                continueChat = false,
                sessionLimitData = limitTitle,
                doubtsLimitCardData = limitMessage
            )
        }
    }
}
