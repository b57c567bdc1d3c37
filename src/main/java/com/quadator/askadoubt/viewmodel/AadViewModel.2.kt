package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackResponse
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtResponse
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtResponse
import com.quadator.askadoubt.model.doubtconfig.DoubtsConfig
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackOptions
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.askadoubt.model.doubtfilter.Topology
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.model.mydoubts.MyDoubts
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.repo.PracticeRepository
import com.quadator.askadoubt.repo.SpecialClassRepository
import com.quadator.askadoubt.repository.AIDoubtsService
import com.quadator.askadoubt.repository.AadService
import com.quadator.askadoubt.ui.AIChatUiState
import com.quadator.askadoubt.ui.Event
import com.quadator.askadoubt.ui.fragments.UiEvent
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.heroBatchDialogModel.HeroBatchDialogResponse
import com.quadator.consumption.entitiesModule.practicemodel.DppPracticeResponse
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.specialclass.data.SpecialClassHomeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * View model for the ask-a-doubt screens. It holds the repositories and services,
 * the UI state, flows and LiveData, and starts the collectors that feed the home screen.
 */
open class AadViewModel(
    private val aiDoubtsService: AIDoubtsService,
    internal val commonRepository: CommonRepository,
    internal val aadRepository: AadRepository,
    private val practiceRepository: PracticeRepository,
    private val aadService: AadService,
    private val moshi: Moshi,
    private val navigationHelper: NavigationInterface,
    internal val experimentRepository: ExperimentRepository,
    private val appSharedPreference: AppSharedPreference,
    internal val userRepository: UserRepository,
    private val specialClassRepository: SpecialClassRepository,
    private val bugSnagInterface: BugSnagInterface,
    private val dispatchers: UnDispatcherProvider,
    private val practiceNavigation: PracticeNavigation,
    internal val offlineCentreSubscription: OfflineCentreSubscriptionApi,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface,
    private val isAiMentorEnabled: IsAIMentorEnabled,
) : BaseViewModel() {

    /**
     * Declared nullable but start as empty strings, so readers must handle both null and "".
     */
    internal var catalogSubject: String? = ""
    internal var catalogUID: String? = ""
    internal var catalogSlug: String? = ""
    internal var goalSlug: String? = ""
    internal var tabType: String? = ""
    internal var subjectSelectionType: String = "Regular AAD flow"
    /**
     * Kept in sync by the goal collector in init; it stays empty until the first goal is emitted.
     */
    internal var goalUid: String = ""

    /**
     * Created on first access, so no LiveData exists for screens that never read it.
     */
    private val textBookHomeLiveData by lazy {
        MutableLiveData<Event<TextBookHomeResponse>>()
    }
    internal val paperSetHomeLiveData by lazy {
        MutableLiveData<Event<PaperSetHomeResponse>>()
    }

    /**
     * Mutable maps held in vars: they can be changed in place or swapped out entirely.
     */
    private var handoutsData = mutableMapOf<String, Any>()
    private var ocxPromoData = mutableMapOf<String, Any>()
    private var handoutEducatorReferralCode: String = ""


    private val _uiState = MutableStateFlow(AIChatUiState())
    val uiState: StateFlow<AIChatUiState> = _uiState.asStateFlow()

    /**
     * Replaces the whole state. StateFlow skips a value equal to the current one, so setting an
     * equal state emits nothing.
     */
    internal fun updateUiState(newState: AIChatUiState) {
        _uiState.value = newState
    }

    /**
     * Observers receive "Control" immediately, before any other variant is posted.
     */
    internal val _specialClassABBucketVariant =
        MutableLiveData("Control")
    val specialClassABBucketVariant: LiveData<String> = _specialClassABBucketVariant

    private val homeErrorLiveData by lazy {
        // The Int travels alongside the error state so observers can tell which request failed.
        MutableLiveData<Pair<ApiState.Error, Int>>()
    }

    private val questionPillClickedPosLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * No replay and no buffer: an event emitted while nothing collects is dropped, and emit
     * suspends until every active collector has taken it.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    private var classRatingEnabledGoals = emptyList<String>()

    /**
     * Child of viewModelScope, so work here is cancelled when the view model is cleared; it runs
     * on the IO dispatcher, so results must reach LiveData through postValue.
     */
    internal val viewModelIOScope: CoroutineScope = viewModelScope + Dispatchers.IO

    private val _recommendedClassesLiveData = MutableLiveData<ApiState<RecommendedCourseData>?>()
    /**
     * Returns the mutable backing instance itself; lazy only delays the lookup, and no new
     * LiveData is created.
     */
    internal val recommendedClassesLiveData by lazy { _recommendedClassesLiveData }

    /**
     * filterNotNull plus a null initial value means this reads null only until the first goal
     * arrives; after that it always holds the latest non-null goal. Eagerly starts collecting on
     * IO at construction, not on first read.
     */
    private val currentGoalFlow: StateFlow<CurrentGoal?> = commonRepository.getCurrentGoalFlow()
        .filterNotNull()
        .stateIn(viewModelIOScope, SharingStarted.Eagerly, null)


    /**
     * The routing lambda writes to _aadBaseLoadingLiveData, which is assigned only after this
     * block, so it must not be invoked before construction finishes. Unknown keys are ignored, and
     * a response of the wrong type is posted as null because of the safe casts.
     */
    init {
        // Routes the keyed home-screen responses to their LiveData.
        setCollect { key, response ->
            when (key) {
                "educatorListForHomeScreen" -> get_educatorListLiveData().postValue(response as? ApiState<Catalogue>)
                "MyDoubtsForHomeScreen" -> get_homeMyDoubtsLiveData().postValue(response as? ApiState<MyDoubts>)
                "loading" -> _aadBaseLoadingLiveData.postValue(response as? Boolean)
                "DoubtConfigForHomeScreen" -> get_homeDoubtConfig().postValue(response as? ApiState<DoubtsConfig>)
            }
        }
        viewModelScope.launch {
            // This collects the unfiltered flow, so a null goal resets goalUid to an empty string
            // instead of keeping the previous uid.
            commonRepository.getCurrentGoalFlow().collect { currentGoal ->
                goalUid = currentGoal?.uid.orEmpty()
            }
        }
        initConstant()
    }

    private val homeShowStaticUI by lazy {
        MutableLiveData(false)
    }

    internal var educatorUid: String = ""
    private val _myDoubtsFilterLiveData by lazy {
        MutableLiveData<ApiState<List<List<SelectionItem.Small>>>>()
    }
    private val myDoubtsFilterLiveData by lazy { _myDoubtsFilterLiveData }
    private val _filterBSLiveData by lazy {
        MutableLiveData<List<List<SelectionItem.Small>>>()
    }
    private val filterBsLiveData by lazy { _filterBSLiveData }
    /**
     * Both filters start as "ALL", so observers get a non-null pair before any selection is made.
     */
    private val _activeFilters = MutableLiveData<Pair<String?, String?>>(Pair("ALL", "ALL"))
    internal val activeFilters: LiveData<Pair<String?, String?>> = _activeFilters

    private val axlUpgradeLowestPricing = MutableLiveData<UpgradeLowestPriceData>()

    private val _homeMyDoubtsLiveData by lazy {
        MutableLiveData<ApiState<MyDoubts>>()
    }
    private val homeMyDoubtsLiveData by lazy { _homeMyDoubtsLiveData }

    private val _educatorListLiveData by lazy {
        MutableLiveData<ApiState<Catalogue>>()
    }
    private val educatorListLiveData by lazy { _educatorListLiveData }

    private val _homeDoubtConfig by lazy {
        MutableLiveData<ApiState<DoubtsConfig>>()
    }
    private val homeDoubtConfig by lazy { _homeDoubtConfig }

    private val _doubtSubjectsAndLanguagesLiveData by lazy {
        MutableLiveData<ApiState<Pair<List<Topology>, List<Language>>>>()
    }
    internal val doubtSubjectsAndLanguagesLiveData by lazy { _doubtSubjectsAndLanguagesLiveData }

    private val _doubtLanguagesLiveData by lazy {
        MutableLiveData<ApiState<List<Language>>>()
    }
    internal val doubtLanguagesLiveData by lazy { _doubtLanguagesLiveData }

    private val _languageUpdateLiveData by lazy {
        MutableLiveData<ApiState<Boolean>>()
    }
    private val languageUpdateLiveData by lazy { _languageUpdateLiveData }

    private val _doubtSubjectsLiveData by lazy {
        MutableLiveData<ApiState<List<Topology>>>()
    }
    private val doubtSubjectsLiveData by lazy { _doubtSubjectsLiveData }

    private val _doubtSubmitLiveData by lazy {
        MutableLiveData<ApiState<SubmitDoubtResponse>>()
    }
    internal val doubtSubmitLiveData by lazy { _doubtSubmitLiveData }

    private val _doubtUpdateLiveData by lazy {
        MutableLiveData<ApiState<UpdateDoubtResponse>>()
    }
    internal val doubtUpdateLiveData by lazy { _doubtUpdateLiveData }

    internal val dialogDismissLiveData = MutableLiveData<Boolean>()

    private val _doubtSubjectUpdateLiveData by lazy {
        MutableLiveData<ApiState<UpdateDoubtResponse>>()
    }
    internal val doubtSubjectUpdateLiveData by lazy { _doubtSubjectUpdateLiveData }

    private val _doubtSolutionLiveData by lazy {
        MutableLiveData<ApiState<DoubtSolution>>()
    }
    internal val doubtSolutionLiveData by lazy { _doubtSolutionLiveData }

    private val _doubtFeedbackOptionsLiveData by lazy {
        MutableLiveData<ApiState<DoubtFeedbackOptions>>()
    }
    internal val doubtFeedbackOptionsLiveData by lazy { _doubtFeedbackOptionsLiveData }

    private val _doubtFeedbackSubmitLiveData by lazy {
        MutableLiveData<ApiState<Any>>()
    }
    private val doubtFeedbackSubmitLiveData by lazy { _doubtFeedbackSubmitLiveData }

    private val _doubtSubmitToEducatorLiveData by lazy {
        MutableLiveData<ApiState<Any>>()
    }
    private val doubtSubmitToEducatorLiveData by lazy { _doubtSubmitToEducatorLiveData }

    private val _classFeedbackListLiveData by lazy {
        MutableLiveData<ApiState<ClassFeedbackResponse>>()
    }

    private val classFeedbackListLiveData by lazy { _classFeedbackListLiveData }

    private val _classSubmitFeedbackLiveData by lazy {
        MutableLiveData<ApiState<Boolean>>()
    }

    private val classSubmitFeedbackLiveData by lazy { _classSubmitFeedbackLiveData }

    private val _classFeedbackDetailsCardLiveData by lazy {
        MutableLiveData<ApiState<ClassFeedbackDetailResponse>>()
    }

    private val classFeedbackDetailsCardLiveData by lazy { _classFeedbackDetailsCardLiveData }

    private val _dppPracticeDetailsLiveData by lazy {
        MutableLiveData<ApiState<DppPracticeResponse>>()
    }
    internal val dppPracticeDetailsLiveData by lazy { _dppPracticeDetailsLiveData }

    private val _similarSpecialClassData by lazy {
        MutableLiveData<ApiState<SpecialClassHomeData>>()
    }
    private val similarSpecialClassData by lazy { _similarSpecialClassData }

    private val _batchRecommendationDialogData by lazy {
        MutableLiveData<ApiState<HeroBatchDialogResponse>>()
    }
    private val batchRecommendationDialogData by lazy { _batchRecommendationDialogData }

    private val _educatorLevelsMap by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }
    private val educatorLevelsMap by lazy { _educatorLevelsMap }

    private val _loadingLiveData = MutableLiveData<Any?>()
    /**
     * This is the same MutableLiveData instance, not a read-only view, so internal callers can
     * post to it directly.
     */
    internal val loadingLiveData = _loadingLiveData

    private val _aadBaseLoadingLiveData = MutableLiveData<Boolean?>()
    private val aadBaseLoadingLiveData = _aadBaseLoadingLiveData

    private val clxScreenFeedbackLiveData = MutableLiveData<OpenCLXScreenFeedbackFragment?>()

    private val _batchesHandoutData by lazy {
        MutableLiveData<Any>()
    }

    /**
     * Exposes the mutable holder publicly, so callers outside the class can also set it.
     */
    val batchesHandoutData = _batchesHandoutData

    private val _aiDoubtSolutionLiveData by lazy {
        MutableLiveData<Event<DoubtSolution>>()
    }

    val aiDSolutionLiveData by lazy { _aiDoubtSolutionLiveData }

    private val _aiDoubtImageLiveData by lazy {
        MutableLiveData<Event<String?>>()
    }

    val aiDImageLiveData by lazy { _aiDoubtImageLiveData }

    internal var batchesHandoutType = "2"

    internal var isAadEnabled: Boolean = true
    internal var isDoubtBrowseEnabled: Boolean = true
    internal var showSummaryFeedbackCard: Boolean = true

    internal var goalName: String = ""
    internal var doubtUid: String = ""
    internal var selectedFeedbackUid: String = ""

    internal var CORRECT_SOLUTION_FEEDBACK = "Correct solution"

    internal var shareDoubtSolutionStateLiveData = MutableLiveData<Pair<Int, String>>()

    private val _educatorLevelsConfig by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }
    internal val educatorLevelsConfig by lazy { _educatorLevelsConfig }

}
