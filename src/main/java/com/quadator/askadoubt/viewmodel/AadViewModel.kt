/*
 * Shared state holder and request hub for the ask-a-doubt screens. Screens write navigation and
 * session details into its plain mutable fields, then call fetch and submit methods that run
 * coroutines against the repositories and services. Those methods publish each result to a
 * LiveData as ApiState (Loading, then Success or Error), and each underscore-prefixed holder has a
 * read-only twin that returns the same instance. The AI chat runs separately on the AIChatUiState
 * StateFlow plus a UiEvent SharedFlow for error sheets. Most requests are keyed on goalUid, which
 * init keeps in step with the repository's current goal, and the paged lists keep their latest
 * data source factory so status and reload calls can reach it.
 */
package com.quadator.askadoubt.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.askadoubt.ChatResponse
import com.quadator.askadoubt.VideoSolution
import com.quadator.askadoubt.data_models.CuratedDeepLinkData
import com.quadator.askadoubt.data_models.DoubtShowSolutionState
import com.quadator.askadoubt.data_models.DoubtsMetadata
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.event.ReactEventData
import com.quadator.askadoubt.event.ReactLessonData
import com.quadator.askadoubt.helper.CLASS_EXIT_EXPERIMENT_GOAL_IDS
import com.quadator.askadoubt.helper.DoubtFilter
import com.quadator.askadoubt.helper.NetworkError
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.LanguageUpdate
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.model.aIDoubts.AIDoubtSubmit
import com.quadator.askadoubt.model.aIDoubts.AIDoubtSubmitResponse
import com.quadator.askadoubt.model.aIDoubts.Attachments
import com.quadator.askadoubt.model.aIDoubts.ContentType
import com.quadator.askadoubt.model.aIDoubts.FlowType
import com.quadator.askadoubt.model.aIDoubts.History
import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.askadoubt.model.classdoubts.Choice
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackResponse
import com.quadator.askadoubt.model.classdoubts.ClassSubmitFeedbackRequest
import com.quadator.askadoubt.model.classdoubts.Doubt
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtResponse
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtToEducatorRequest
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtResponse
import com.quadator.askadoubt.model.doubtconfig.DoubtsConfig
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackOptions
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.askadoubt.model.doubtfilter.MyDoubtFilter
import com.quadator.askadoubt.model.doubtfilter.Topology
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.model.doubtsolution.SolutionWatch
import com.quadator.askadoubt.model.mydoubts.MyDoubts
import com.quadator.askadoubt.model.mydoubts.ResultDoubts
import com.quadator.askadoubt.paging.ClassDoubtsDataSourceFactory
import com.quadator.askadoubt.paging.EntityDataSourceFactory
import com.quadator.askadoubt.paging.MyDoubtsDataSourceFactory
import com.quadator.askadoubt.paging.QuestionsDataSourceFactory
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.repo.PracticeRepository
import com.quadator.askadoubt.repo.SpecialClassRepository
import com.quadator.askadoubt.repository.AIDoubtsService
import com.quadator.askadoubt.repository.AadService
import com.quadator.askadoubt.ui.AIChatUiState
import com.quadator.askadoubt.ui.AskADoubtActivity
import com.quadator.askadoubt.ui.Event
import com.quadator.askadoubt.ui.Message
import com.quadator.askadoubt.ui.fragments.UiEvent
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.helper.UpgradeLowestPrice
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.heroBatchDialogModel.HeroBatchDialogResponse
import com.quadator.consumption.entitiesModule.practicemodel.DppPracticeResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.specialclass.data.SpecialClassHomeData
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * Every dependency arrives through the injected constructor. Besides the requests below, several
 * of these dependencies (moshi, navigationHelper, appSharedPreference, experimentRepository) are
 * public so other code working with this view model can reach them directly.
 */
class AadViewModel @Inject constructor(
    private val aiDoubtsService: AIDoubtsService,
    internal val commonRepository: CommonRepository,
    val aadRepository: AadRepository,
    private val practiceRepository: PracticeRepository,
    private val aadService: AadService,
    val moshi: Moshi,
    val navigationHelper: NavigationInterface,
    val experimentRepository: ExperimentRepository,
    val appSharedPreference: AppSharedPreference,
    val userRepository: UserRepository,
    private val specialClassRepository: SpecialClassRepository,
    val bugSnagInterface: BugSnagInterface,
    private val dispatchers: UnDispatcherProvider,
    val practiceNavigation: PracticeNavigation,
    val offlineCentreSubscription: OfflineCentreSubscriptionApi,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface,
    private val isAiMentorEnabled: IsAIMentorEnabled,
) : BaseViewModel() {
    companion object {
        private const val CLASS_EXIT_EXP_MAX_WATCH_TIME_IN_SECS = 300  // 5 mins = 300 secs
        private const val CLASS_EXIT_EXP_MIN_WATCH_TIME_IN_SECS = 60  // 1 min = 60 secs
        /**
         * These four strings are the same keys that the setCollect handler in init and
         * makeInternalCalls spell out as literals; changing a key on one side only means the
         * matching result no longer reaches its LiveData.
         */
        private const val LOADING = "loading"
        private const val MY_DOUBTS_FOR_HOME_SCREEN = "MyDoubtsForHomeScreen"
        private const val EDUCATOR_LIST_FOR_HOME_SCREEN = "educatorListForHomeScreen"
        private const val DOUBT_CONFIG_FOR_HOME_SCREEN = "DoubtConfigForHomeScreen"

        /**
         * Used by pagedListConfig both as the page size and as the initial load hint, so the first
         * load of every paged list asks for the same ten items as each later page.
         */
        private const val PAGE_SIZE = 10
    }


    /* Saved navigation data */
    var selectedHomeCatalogue: Catalogue? = null

    var privateUser: PrivateUser? = null

    var currentUser: PrivateUser? = null

    var currentGoal: CurrentGoal? = null

    /**
     * Passed into the data source factory by getTextBookChaptersList at call time, so it must be
     * set before that call; selectedTextBookChapter, selectedPaperSet and selectedPaperSetTopic
     * play the same role for the other three paged lists.
     */
    var selectedTextBook: TopicItem? = null

    var selectedTextBookChapter: TopicItem? = null

    var selectedPaperSet: TopicItem? = null

    var selectedPaperSetTopic: TopicItem? = null

    var selectedSectionType: SectionType? = null

    var isSpecificCatalogScreen = false

    var catalogSubject: String? = ""

    var catalogUID: String? = ""

    var catalogSlug: String? = ""

    var goalSlug: String? = ""

    var tabType: String? = ""

    /**
     * Starts as "Regular AAD flow"; updateDoubtSelectionType rewrites any value outside its three
     * kept labels to "Automatic Subject Selection".
     */
    var subjectSelectionType: String = "Regular AAD flow"

    /**
     * Kept equal to the uid of the repository's current goal by the first collector in init, and
     * set to "" while that goal is null. Most requests here send this value, while sendMessage,
     * fetchUpgradeLowestPricing, isAIMentorEnabled and getClassExitExperimentVariant read
     * currentGoal instead.
     */
    var goalUid: String = ""

    /**
     * The ask-a-doubt version the screen was opened with (the "aad_version" extra), sent with the
     * older home's events; null when the launch gave none.
     */
    var aadVersion: String? = null

    var educatorUid: String = ""

    val textBookHomeLiveData by lazy {
        MutableLiveData<Catalogue>()
    }

    val paperSetHomeLiveData by lazy {
        MutableLiveData<Catalogue>()
    }

    /**
     * fetchBatchHandouts reads the keys authToken, userId, classId and sessionId from this map.
     * Values that are not strings are sent as empty strings, and a missing or empty authToken
     * skips the request entirely.
     */
    var handoutsData = mutableMapOf<String, Any>()

    var courseUid: String? = null

    var classUid: String? = null

    var didUserAskAnyDoubt = false

    var isFiveMinSv = false

    var goToDoubtCameraScreen: Boolean = false

    var goToDoubtDetailsScreen: Boolean = false

    var selectedSolutionLanguageId: Int? = null

    var gotoSummeryScreen = false

    /**
     * Only updateConfigValues writes this, copying the config's maxAttachmentSizeKB; it stays null
     * until a config has been applied, and a null config resets it to null.
     */
    var maxAttachmentSizeInKB: Long? = null
        private set

    var selectedDoubt: Doubt? = null

    var doubtUid: String = ""

    var solutionUid: String? = null

    var homeErrorResponse: NetworkResponse.ErrorData? = null

    var isSimilarSpecialClassesViewed = false

    var isSpecialClass = false

    var goToDoubtSolutionScreen: Boolean = false

    var goToTopEducatorListScreen = false

    var questionPillTitleList: List<String>? = null

    var lessonDuration: Int? = null

    /**
     * Compared with the companion's second-based thresholds in shouldShowSimilarSpecialClass; a
     * null value means similar classes are never suggested.
     */
    var sessionTime: Int? = null

    var lessonTitle: String? = null

    var isSuccessFullWatch = false

    /**
     * Set by updateIsWatchFlag from the outcome of the watch-flag request: true on success, false
     * on any failure.
     */
    var isWatched = false

    /**
     * Assigned by fetchClassDoubtsPagedList. getNetworkStatusForClassDoubts and getDoubtMetaData
     * check isInitialized and return null before the first assignment.
     */
    private lateinit var classDoubtsDataSourceFactory: ClassDoubtsDataSourceFactory

    /**
     * Replaced on every getMyDoubtsPagedList call, so getNetworkStatus and reloadMyDoubts act on
     * the most recently built list. reloadMyDoubts has no isInitialized check, so calling it
     * before any list has been built throws.
     */
    private lateinit var myDoubtsDataSourceFactory: MyDoubtsDataSourceFactory

    /**
     * Written only by updateConfigValues and true only when the config's automatic subject
     * detection flag is exactly true.
     */
    var isAutomaticSubjectFlowEnabled = false
        private set

    var isFromDeepLink = false

    var selectedFeedbackUid: String = ""

    /**
     * sendPromotionalBannerEventsAndOpenScreenWithUrl acts only when this map holds a "ctaUrl"
     * entry. "bannerName" is read through toString, so a missing name becomes the text "null".
     */
    var ocxPromoData = mutableMapOf<String, Any>()

    var handoutEducatorReferralCode: String = ""


    /**
     * submitPositiveFeedback picks the feedback choice whose text equals this label, ignoring
     * case; if no choice matches, the feedback is still submitted with a null choice uid.
     */
    internal var CORRECT_SOLUTION_FEEDBACK = "Correct solution"

    var curatedDeepLinkData: CuratedDeepLinkData? = null

    open var isClassSummaryFlow = false

    var isFeatureActivationD7Flow = false

    /**
     * Single source of the AI chat screen state. Most changes go through copy on the current
     * value, so fields a copy does not name keep what earlier steps set; updateUiState and
     * clearAIData replace the whole state instead.
     */
    private val _uiState = MutableStateFlow(AIChatUiState())

    val uiState: StateFlow<AIChatUiState> = _uiState.asStateFlow()

    var shouldClearAIDataOnExit = false

    var isOfflineCentreLearner: Boolean = false

    /**
     * Overwritten with the server's doubtNumber after each successful AI submission; the analytics
     * calls report it plus one.
     */
    var doubtNoForTheDay = 0

    /**
     * fetchBatchRecommendationDataForFloatingDialog requests data only when this equals "Test1";
     * null or any other value posts nothing, not even Loading.
     */
    var batchRecommendationTestExpVariation: String? = null

    /**
     * Starts at "Control", so observers see that value before any other variant is posted.
     */
    internal val _specialClassABBucketVariant =
        MutableLiveData("Control")

    val specialClassABBucketVariant: LiveData<String> = _specialClassABBucketVariant

    var isLiveClassEnded = false

    var isReplay = false

    val homeErrorLiveData by lazy {
        MutableLiveData<Pair<ApiState.Error, Int>>()
    }

    val questionPillClickedPosLiveData by lazy {
        MutableLiveData<Int>()
    }

    private val _uiEvent = MutableSharedFlow<UiEvent>()

    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    /**
     * Read by isClassRatingEligible together with classRatingEnabledForAllGoals; the list is
     * checked against goalUid.
     */
    var classRatingEnabledGoals = emptyList<String>()

    var classRatingEnabledForAllGoals = false

    /**
     * Shares viewModelScope's job but runs on Dispatchers.IO, so work started here stays off the
     * main thread and is still cancelled when the view model is cleared.
     */
    internal val viewModelIOScope: CoroutineScope = viewModelScope + Dispatchers.IO

    private val _recommendedClassesLiveData = MutableLiveData<ApiState<RecommendedCourseData>?>()

    /**
     * This and the other lazy read-only names below return the very same MutableLiveData as their
     * underscore field, so observers of either see every posted value.
     */
    val recommendedClassesLiveData by lazy { _recommendedClassesLiveData }

    /**
     * Drops null goals and starts eagerly on the IO scope. Its value is therefore null only until
     * the first non-null goal arrives and then always holds the latest one;
     * goToPlanSelectionScreen does nothing while it is still null.
     */
    private val currentGoalFlow: StateFlow<CurrentGoal?> = commonRepository.currentGoalFlow
        .filterNotNull()
        .stateIn(viewModelIOScope, SharingStarted.Eagerly, null)


    val homeShowStaticUI by lazy {
        MutableLiveData(false)
    }

    val _myDoubtsFilterLiveData by lazy {
        MutableLiveData<ApiState<List<List<SelectionItem.Small>>>>()
    }

    val myDoubtsFilterLiveData by lazy { _myDoubtsFilterLiveData }

    val _filterBSLiveData by lazy {
        MutableLiveData<List<List<SelectionItem.Small>>>()
    }

    val filterBsLiveData by lazy { _filterBSLiveData }

    /**
     * Holds the pair (subject filter id, state filter id). It starts as ("ALL", "ALL") and changes
     * only through fetchMyDoubtsFilters and onFilterOptionSelected.
     */
    private val _activeFilters = MutableLiveData<Pair<String?, String?>>(Pair("ALL", "ALL"))

    val activeFilters: LiveData<Pair<String?, String?>> = _activeFilters

    val axlUpgradeLowestPricing = MutableLiveData<UpgradeLowestPriceData>()

    val _homeMyDoubtsLiveData by lazy {
        MutableLiveData<ApiState<MyDoubts>>()
    }

    val homeMyDoubtsLiveData by lazy { _homeMyDoubtsLiveData }

    val _educatorListLiveData by lazy {
        MutableLiveData<ApiState<Catalogue>>()
    }

    val educatorListLiveData by lazy { _educatorListLiveData }

    val _homeDoubtConfig by lazy {
        MutableLiveData<ApiState<DoubtsConfig>>()
    }

    val homeDoubtConfig by lazy { _homeDoubtConfig }

    val _doubtSubjectsAndLanguagesLiveData by lazy {
        MutableLiveData<ApiState<Pair<List<Topology>, List<Language>>>>()
    }

    val doubtSubjectsAndLanguagesLiveData by lazy { _doubtSubjectsAndLanguagesLiveData }

    val _doubtLanguagesLiveData by lazy {
        MutableLiveData<ApiState<List<Language>>>()
    }

    val doubtLanguagesLiveData by lazy { _doubtLanguagesLiveData }

    val _languageUpdateLiveData by lazy {
        MutableLiveData<ApiState<Boolean>>()
    }

    val languageUpdateLiveData by lazy { _languageUpdateLiveData }

    val _doubtSubjectsLiveData by lazy {
        MutableLiveData<ApiState<List<Topology>>>()
    }

    val doubtSubjectsLiveData by lazy { _doubtSubjectsLiveData }

    val _doubtSubmitLiveData by lazy {
        MutableLiveData<ApiState<SubmitDoubtResponse>>()
    }

    val doubtSubmitLiveData by lazy { _doubtSubmitLiveData }

    val _doubtUpdateLiveData by lazy {
        MutableLiveData<ApiState<UpdateDoubtResponse>>()
    }

    val doubtUpdateLiveData by lazy { _doubtUpdateLiveData }

    val dialogDismissLiveData = MutableLiveData<Boolean>()

    val _doubtSubjectUpdateLiveData by lazy {
        MutableLiveData<ApiState<UpdateDoubtResponse>>()
    }

    val doubtSubjectUpdateLiveData by lazy { _doubtSubjectUpdateLiveData }

    val _doubtSolutionLiveData by lazy {
        MutableLiveData<ApiState<DoubtSolution>>()
    }

    val doubtSolutionLiveData by lazy { _doubtSolutionLiveData }

    val _doubtFeedbackOptionsLiveData by lazy {
        MutableLiveData<ApiState<DoubtFeedbackOptions>>()
    }

    val doubtFeedbackOptionsLiveData by lazy { _doubtFeedbackOptionsLiveData }

    val _doubtFeedbackSubmitLiveData by lazy { MutableLiveData<ApiState<Any?>>() }

    val doubtFeedbackSubmitLiveData by lazy { _doubtFeedbackSubmitLiveData }

    val _doubtSubmitToEducatorLiveData by lazy {
        MutableLiveData<ApiState<Any>>()
    }

    val doubtSubmitToEducatorLiveData by lazy { _doubtSubmitToEducatorLiveData }

    val _classFeedbackListLiveData by lazy {
        MutableLiveData<ApiState<ClassFeedbackResponse>>()
    }

    val classFeedbackListLiveData by lazy { _classFeedbackListLiveData }

    val _classSubmitFeedbackLiveData by lazy {
        MutableLiveData<ApiState<Boolean>>()
    }

    val classSubmitFeedbackLiveData by lazy { _classSubmitFeedbackLiveData }

    val _classFeedbackDetailsCardLiveData by lazy {
        MutableLiveData<ApiState<ClassFeedbackDetailResponse>>()
    }

    val classFeedbackDetailsCardLiveData by lazy { _classFeedbackDetailsCardLiveData }

    val _dppPracticeDetailsLiveData by lazy {
        MutableLiveData<ApiState<DppPracticeResponse?>>()
    }

    val dppPracticeDetailsLiveData by lazy { _dppPracticeDetailsLiveData }

    val _similarSpecialClassData by lazy {
        MutableLiveData<ApiState<SpecialClassHomeData>>()
    }

    val similarSpecialClassData by lazy { _similarSpecialClassData }

    val _batchRecommendationDialogData by lazy {
        MutableLiveData<ApiState<HeroBatchDialogResponse>>()
    }

    val batchRecommendationDialogData by lazy { _batchRecommendationDialogData }

    /**
     * Filled by fetchEducatorLevelsMap on every call, whereas educatorLevelsConfig is filled by
     * getLevelConfig, which skips the request once a value is present.
     */
    val _educatorLevelsMap by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }

    val educatorLevelsMap by lazy { _educatorLevelsMap }

    private val _loadingLiveData = MutableLiveData<Boolean>()

    val loadingLiveData = _loadingLiveData

    private val _aadBaseLoadingLiveData = MutableLiveData<Boolean?>()

    val aadBaseLoadingLiveData = _aadBaseLoadingLiveData

    val clxScreenFeedbackLiveData = MutableLiveData<Pair<String?, String?>?>()

    val _batchesHandoutData by lazy { MutableLiveData<ApiState<List<BatchHandoutsData>>>() }

    val batchesHandoutData = _batchesHandoutData

    /**
     * Wrapped in Event; setAISolution posts the loaded solution here, and clearAIData resets it to
     * an event with a null payload.
     */
    val _aiDoubtSolutionLiveData by lazy {
        MutableLiveData<Event<DoubtSolution?>>()
    }

    val aiDSolutionLiveData by lazy { _aiDoubtSolutionLiveData }

    /**
     * Receives imageS3URL from setAISolution when no solution is loaded, and a null event from
     * clearAIData.
     */
    val _aiDoubtImageLiveData by lazy {
        MutableLiveData<Event<String?>>()
    }

    val aiDImageLiveData by lazy { _aiDoubtImageLiveData }

    /**
     * Sent as the first argument of the handouts request in fetchBatchHandouts.
     */
    internal var batchesHandoutType = "2"

    var isAadEnabled: Boolean = true

    var isDoubtBrowseEnabled: Boolean = true

    var goalName: String? = null

    /**
     * Set by updateConfigValues and passed along by fetchDoubtSolution, so a config must be
     * applied first for the fast-doubt value to reach that request.
     */
    open var isFastDoubtsEnabled = false

    internal var showSummaryFeedbackCard: Boolean = true

    /**
     * Used by setAISolution as the fallback payload when no doubt solution has been loaded.
     */
    var imageS3URL: String? = null

    var hasExploredAad: Boolean = false

    private var isImageUploaded = false

    /**
     * Set by fetchBatchHandouts to whether any presented batch handout is marked as interested.
     */
    var isInteresetedInAtleastOneBatchHandout = false

    var goToMyDoubtsScreen: Boolean = false

    var goToCuratedSolutionsByEducatorScreen = false

    var goToFeedbackOptionsScreen: Boolean = false

    private var hasDoubtSolution = false

    var handoutGoalUid: String? = null

    var shouldReinitReactFromClassSummary = false

    var shareDoubtSolutionStateLiveData = MutableLiveData<DoubtShowSolutionState?>()

    /**
     * Private; Java and Kotlin callers reach it through getMainFeedback and setMainFeedback.
     */
    private var mainFeedback: Choice? = null

    var feedbackText: String? = null

    var isAIDoubtEnabled: Boolean = false

    var isAIAad = false

    var isAIMentorFlagEnabled: Boolean = false

    var lastAskedDoubtTimeStamp: String? = null

    var doubtFeedbackSubmitModel: DoubtFeedbackSubmitModel? = null

    /**
     * Written only when getLevelConfig gets a non-null map, which its guard then treats as already
     * fetched.
     */
    val _educatorLevelsConfig by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }

    val educatorLevelsConfig by lazy { _educatorLevelsConfig }

    /**
     * Replaces the entire chat state in one write. Any field missing from newState falls back to
     * whatever newState holds, unlike the copy-based updates elsewhere that keep untouched fields.
     */
    internal fun updateUiState(newState: AIChatUiState) {
        _uiState.value = newState
    }

    /**
     * Registers the keyed router before the goal collectors start and before initConstant begins
     * collecting constants. Each router branch casts with as?, so a response of another type is
     * posted as null, and a key outside the four cases is ignored.
     */
    init {
        // Routes the keyed home-screen responses to their LiveData.
        setCollect { key, response ->
            when (key) {
                "educatorListForHomeScreen" -> _educatorListLiveData.postValue(response as? ApiState<Catalogue>)
                "MyDoubtsForHomeScreen" -> _homeMyDoubtsLiveData.postValue(response as? ApiState<MyDoubts>)
                "loading" -> _aadBaseLoadingLiveData.postValue(response as? Boolean)
                "DoubtConfigForHomeScreen" -> _homeDoubtConfig.postValue(response as? ApiState<DoubtsConfig>)
            }
        }
        // Collects the unfiltered goal flow on the main thread, so a null goal clears goalUid to
        // "". Any goalUid-based request issued before a goal arrives therefore sends an empty uid.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { currentGoal ->
                goalUid = currentGoal?.uid.orEmpty()
            }
        }
        // Hands each non-null goal from the eagerly started flow to AadViewModelGoalCollector on
        // the IO scope; this runs alongside the goalUid collector above, with no ordering between
        // the two.
        viewModelIOScope.launch {
            currentGoalFlow.collect(AadViewModelGoalCollector(this@AadViewModel))
        }
        // Starts a third long-lived collector, this time for the repository's constants.
        initConstant()
    }

    fun goToPlanSelectionScreen(context: Context) {
        // Navigates only once the filtered goal flow holds a goal, using that goal's uid rather
        // than goalUid.
        currentGoalFlow.value?.uid?.let { navigationHelper.reactNativeNavigation.goToPlanSelectionScreen(context, it) }
    }

    /**
     * Opens the doubt camera of the given goal in a new AskADoubtActivity, as the older home's
     * ask-a-doubt header does.
     */
    fun goToDoubtsScreen(context: Context, goalSlug: String, goalUid: String) {
        // Only goalSlug is kept on this instance. The goal uid goes to the new activity as the
        // "goal_uid" extra and is not written to this.goalUid, because the parameter shadows the
        // field.
        this.goalSlug = goalSlug
        context.startActivity(
            Intent(context, AskADoubtActivity::class.java)
                .putExtra("goal_uid", goalUid)
                .putExtra("go_to_doubt_camera_screen", true)
        )
    }

    /**
     * collectLatest cancels the block still running for an older constants value when a newer
     * value arrives, so only the latest constants finish applying. Each call launches its own
     * collector, so calling this again adds a second one next to the one init started.
     */
    fun initConstant() {
        viewModelScope.launch {
            commonRepository.constantInfo.collectLatest {
                AadViewModelInitConstant(this@AadViewModel).run(it)
            }
        }
    }

    fun isAIMentorEnabled(): Boolean {
        // Evaluates the use case for currentGoal's uid, or "" when there is no goal.
        val aiMentorEnabled = isAiMentorEnabled.invoke(currentGoal?.uid.orEmpty())
        // Stores the answer under "is_ai_mentor_enabled" on every call, so the preference always
        // reflects the most recent check.
        appSharedPreference.setBoolean("is_ai_mentor_enabled", aiMentorEnabled)
        return aiMentorEnabled
    }

    fun continueChatSession() {
        // Sets only continueChat; the other chat fields, including sessionLimitExceeded, keep
        // their values.
        _uiState.update { currentChatState ->
            currentChatState.copy(
                continueChat = true
            )
        }
    }

    fun updateLimitExceededUIState(limitTitle : String?, limitMessage : String?) {
        // Marks the session limit as hit and turns continueChat off in one atomic update;
        // continueChatSession turns continueChat back on but leaves sessionLimitExceeded as set
        // here.
        _uiState.update { currentChatState ->
            currentChatState.copy(
                sessionLimitExceeded = true,
                continueChat = false,
                sessionLimitData = limitTitle,
                doubtsLimitCardData = limitMessage
            )
        }
    }

    @JvmName("getGoToCuratedSolutionsByEducatorScreenFn") fun getGoToCuratedSolutionsByEducatorScreen(): Boolean = goToCuratedSolutionsByEducatorScreen

    @JvmName("isWatchedFn") fun isWatched(): Boolean = isWatched

    @JvmName("setWatchedFn") fun setWatched(isWatched: Boolean) {
        this.isWatched = isWatched
    }

    @JvmName("getGoToDoubtCameraScreenFn") fun getGoToDoubtCameraScreen(): Boolean = goToDoubtCameraScreen

    @JvmName("setGoToDoubtCameraScreenFn") fun setGoToDoubtCameraScreen(goToDoubtCameraScreen: Boolean) {
        this.goToDoubtCameraScreen = goToDoubtCameraScreen
    }

    @JvmName("getGoToMyDoubtsScreenFn") fun getGoToMyDoubtsScreen(): Boolean = goToMyDoubtsScreen

    @JvmName("setGoToMyDoubtsScreenFn") fun setGoToMyDoubtsScreen(goToMyDoubtsScreen: Boolean) {
        this.goToMyDoubtsScreen = goToMyDoubtsScreen
    }

    @JvmName("getGoToDoubtDetailsScreenFn") fun getGoToDoubtDetailsScreen(): Boolean = goToDoubtDetailsScreen

    @JvmName("setGoToDoubtDetailsScreenFn") fun setGoToDoubtDetailsScreen(goToDoubtDetailsScreen: Boolean) {
        this.goToDoubtDetailsScreen = goToDoubtDetailsScreen
    }

    @JvmName("getGoToDoubtSolutionScreenFn") fun getGoToDoubtSolutionScreen(): Boolean = goToDoubtSolutionScreen

    @JvmName("setGoToDoubtSolutionScreenFn") fun setGoToDoubtSolutionScreen(goToDoubtSolutionScreen: Boolean) {
        this.goToDoubtSolutionScreen = goToDoubtSolutionScreen
    }

    @JvmName("getShowSummaryFeedbackCardFn") fun getShowSummaryFeedbackCard(): Boolean = showSummaryFeedbackCard

    @JvmName("setShowSummaryFeedbackCardFn") fun setShowSummaryFeedbackCard(showSummaryFeedbackCard: Boolean) {
        this.showSummaryFeedbackCard = showSummaryFeedbackCard
    }

    @JvmName("getMainFeedbackFn") fun getMainFeedback(): Choice? = mainFeedback

    @JvmName("setMainFeedbackFn") fun setMainFeedback(mainFeedback: Choice?) {
        this.mainFeedback = mainFeedback
    }

    suspend fun initPostSpecialClassAB(goalId: String?) {
        // A null goal id becomes "" and the experiment setup still runs; the caller suspends until
        // it finishes on the IO dispatcher.
        withContext(Dispatchers.IO) {
            AadViewModelPostSpecialClassAB(goalId.orEmpty(), this@AadViewModel).run()
        }
    }

    fun clearAIData(shouldClearUiState: Boolean = true) {
        // Uses setValue, so this must be called on the main thread. Observers that attach later
        // receive a null payload rather than the earlier solution or image.
        _aiDoubtImageLiveData.value = Event(null)
        _aiDoubtSolutionLiveData.value = Event(null)
        // Optionally clear the UI state
        if (shouldClearUiState) {
            // A fresh AIChatUiState drops messages, image uploads, AI responses and the limit
            // flags together.
            _uiState.value = AIChatUiState()
        }
        isAIAad = false
    }

    suspend fun initBatchRecommendationExperiment(goalId: String?) {
        // Only null is rejected here; an empty goal id still runs the experiment setup.
        if (goalId == null) return
        withContext(Dispatchers.IO) {
            AadViewModelBatchRecommendationExperiment(goalId, this@AadViewModel).run()
        }
    }


    fun fetchAIDoubtHomeResponse(
        onResult: (NetworkResponse<AIDoubtSubmitResponse, AIDoubtSubmitResponse>) -> Unit,
    ) {
        // The callback runs on viewModelScope's main thread for success and error responses alike.
        // Only a thrown exception skips it, so in that case onResult is never called.
        viewModelScope.launch {
            try {
                val response = aiDoubtsService.getAIDoubtHome(goalUid)
                onResult(response)
            } catch (e: Exception) {
                // Errors are silently ignored
            }
        }
    }

    fun sendMessage(message: String, aadEvents: AskADoubtEvents) {
        // Runs on the main thread. The user's message is shown before the request, and the answer
        // is stored in aiResponses under that message's id, so the UI can pair each question with
        // its reply.
        viewModelScope.launch {
           try {
               // Loading is switched on first and cleared on every path below: success, failure
               // response and thrown exception.
               _uiState.update { it.copy(isLoading = true) }

               val userMessage = Message(text = message, isUser = true)
                // History is built before the new message is appended, so it covers only earlier
                // exchanges that already have an answer, never the question being sent.
                val chatHistory = getChatHistory(_uiState.value)

               _uiState.value = _uiState.value.copy(messages = _uiState.value.messages + userMessage)

               // With no currentGoal the request is null and no call is made. The null response
               // then takes the failure branch below, which sets the error text, sends a failed
               // event with a null reason and emits an empty error sheet.
               val aIDoubtSubmit = currentGoal?.uid?.let {
                   AIDoubtSubmit(
                       goalUid = it,
                       attachments = listOf(
                           Attachments(
                               contentType = ContentType.TEXT.value,
                               content = message
                           )
                       ),
                       flowType = if(_uiState.value.isFollowUpMode)
                           FlowType.CONTINUE_CHAT.value
                       else
                           FlowType.ASK_NEW_QUESTION.value,
                       history = chatHistory
                   )
               }

               val response: NetworkResponse<AIDoubtSubmitResponse, AIDoubtSubmitResponse>? =
                   aIDoubtSubmit?.let { aiDoubtsService.submitAIDoubt(it) }

               if(response is NetworkResponse.Success) {


                   // Takes the text of the first solution item as the reply and passes null for
                   // the video part, which text questions never carry.
                   val aiResponse = ChatResponse(
                       messageId = userMessage.id,
                       textResponse = response.body.solution?.get(0)?.content,
                       null
                   )

                   // doubtNumber must be present in a successful response; a null throws here, and
                   // the catch block turns it into the error state with no analytics.
                   doubtNoForTheDay = response.body.doubtNumber!!
                   val dailyLimitReached = response.body.dailyLimitExceeded
                   // When the daily limit is hit, the reply is not added to aiResponses. The state
                   // instead carries dailyLimitExceeded along with the CTA texts from
                   // subCtaDetails.
                   if(dailyLimitReached){
                       aadEvents.askADoubtDailyLimitReached("Doubts AI")
                       _uiState.value = _uiState.value.copy(
                           aiResponses = _uiState.value.aiResponses,
                           isLoading = false,
                           dailyLimitExceeded = dailyLimitReached,
                           isFollowUpMode = false,
                           ctaText = response.body.subCtaDetails?.ctaText,
                           subCtaText = response.body.subCtaDetails?.text
                       )
                   }
                   else {
                       // The normal path stores the reply keyed by the user message id and clears
                       // the limit flag to the server's false.
                       _uiState.value = _uiState.value.copy(
                           aiResponses = _uiState.value.aiResponses + (userMessage.id to aiResponse),
                           isLoading = false,
                           dailyLimitExceeded = dailyLimitReached,
                           isFollowUpMode = false
                       )
                   }

                   // Both event calls run after follow-up mode was reset, so they always report it
                   // as false. The follow-up count is messages plus images: two earlier texts and
                   // one image, plus the one just sent, give 4.
                   aadEvents.sendEventDoubtSubmitted(null,
                       "NA",
                       false,
                       true,
                       message.length,
                       message,
                       "Doubts AI",
                       doubtNoForTheDay+1,
                       false,
                       _uiState.value.isFollowUpMode,
                       _uiState.value.messages.size + _uiState.value.imageUploads.size)

                   aadEvents.sendEventSolutionDisplayed(currentGoal,
                     null,
                     "Doubts AI",
                     response.body.solution?.get(0)?.content,
                     null,
                     message,
                     message.length,
                     _uiState.value.isFollowUpMode,
                     _uiState.value.messages.size + _uiState.value.imageUploads.size,
                     response.body.doubtNumber,
                     "Doubts AI")

               }else{
                   // The failure-response branch leaves isFollowUpMode untouched, unlike the
                   // success path and the catch block.
                   _uiState.value = _uiState.value.copy(
                       aiResponses = _uiState.value.aiResponses,
                       isLoading = false,
                       errorMessage = "Failed to send message"
                   )
                    aadEvents.sendEventDoubtSubmitFailed(null,
                        "Failed",
                        false,
                        response?.errorData?.errorMessage,
                        true,
                        message.length,
                        message,
                        "Doubts AI",
                        doubtNoForTheDay+1,
                        false,
                        _uiState.value.isFollowUpMode,
                        _uiState.value.messages.size + _uiState.value.imageUploads.size,
                        "Text",
                        "Doubts AI")
                    // The sheet is emitted with empty title and description, so the screen shows
                    // its own default error text.
                    _uiEvent.emit(UiEvent.ShowErrorBottomSheet("",""))
               }

           }catch (e: Exception){
               // A thrown exception only updates the state; no analytics event is sent and no
               // error sheet is emitted on this path.
               _uiState.value = _uiState.value.copy(
                   isLoading = false,
                   errorMessage = "Failed to send message: ${e.message}",
                   isFollowUpMode = false // Reset follow-up mode even on error
               )
           }
        }
    }

    fun getChatHistory(uiState: AIChatUiState): List<History> {
        // Builds at most three History entries that the AI request uses as context for a follow-up
        // question.
        val chatHistory = mutableListOf<History>()
        // The three most recent messages, newest first
        val allMessages = (uiState.messages + uiState.imageUploads)
            .sortedByDescending { it.timestamp }
            .take(3)

        // Keeps only messages whose reply has non-empty text. For example, with m1, m2 (text), i1
        // (image) and m3 sorted newest first as m3, i1, m2 and m3 still unanswered, the result
        // holds i1 then m2.
        val filteredMessages = allMessages.filter {
            val textResponse = uiState.aiResponses[it.id]?.textResponse
            textResponse?.isNotEmpty() == true
        }
        // Rank counts down from the newest entry. In the example i1 gets rank 2 and m2 rank 1, and
        // i1 is typed IMAGE because it is found in imageUploads.
        filteredMessages.forEachIndexed { index, message ->
            chatHistory.add(
                History(
                    rank = filteredMessages.size - index,
                    userInput = message.content,
                    aiResponse = uiState.aiResponses[message.id]?.textResponse
                        ?: "",
                    userInputType = (if (uiState.imageUploads.contains(message)) ContentType.IMAGE else ContentType.TEXT).value
                )
                )
        }
        return chatHistory
    }

    fun sendImageMessage(imageContent: String, solution: DoubtSolution? = null, aadEvents: AskADoubtEvents, submissionMedium: String?) {
        // Submits an image as a fresh question. The caller may pass an existing doubt solution,
        // whose first video is attached to the AI reply and whose presence decides what the
        // failure path shows.
        viewModelScope.launch {
            try {
                // The image is appended to imageUploads, not messages, and its id later keys the
                // reply in aiResponses.
                _uiState.update { it.copy(isLoading = true) }
                val newImageUpload = Message(
                    content = imageContent,
                    isFromUser = true,
                    isImage = true
                )

                // Add image to images list
                _uiState.value = _uiState.value.copy(
                    imageUploads = _uiState.value.imageUploads + newImageUpload
                )

                // Unlike sendMessage, this sends no history, always starts a new question and uses
                // goalUid rather than currentGoal.
                val submitDoubtResponse = aiDoubtsService.submitAIDoubt(
                    AIDoubtSubmit(
                        goalUid = goalUid,
                        attachments = listOf(Attachments(contentType = ContentType.IMAGE.value, content = imageContent)),
                        flowType = FlowType.ASK_NEW_QUESTION.value,
                        history = null

                    )
                )

                when (submitDoubtResponse) {
                    is NetworkResponse.Success -> {
                        val submitDoubtResponseResponse: AIDoubtSubmitResponse =
                            submitDoubtResponse.body
                        // The video comes from the caller's solution: its first solution's first
                        // attachment URL. Without a solution or URL the reply carries text only.
                        val aiResponse = ChatResponse(
                            messageId = newImageUpload.id,
                            textResponse = submitDoubtResponseResponse.solution
                                ?.get(0)?.content,
                            videoSolution = solution?.solutions
                                ?.get(0)?.attachments?.get(0)?.content?.url?.let {
                                VideoSolution(
                                    thumbnailUrl = "",
                                    videoUrl = it,
                                    title = "Video Solution for Your Image"
                                )
                            }
                        )
                        val limitReached = submitDoubtResponseResponse.dailyLimitExceeded
                        // As in sendMessage, a null doubtNumber throws and lands in the catch
                        // block, which reports the send as failed.
                        doubtNoForTheDay = submitDoubtResponseResponse.doubtNumber!!
                        if (limitReached) {
                            aadEvents.askADoubtDailyLimitReached(submissionMedium = "Doubts AI")
                            val subCtaDetails =
                                submitDoubtResponseResponse.subCtaDetails
                            // The limit-reached state uses isError and errorSubMessage for the
                            // image flow, while sendMessage uses dailyLimitExceeded and ctaText;
                            // the reply is not stored in either case.
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                isError = limitReached,
                                isFollowUpMode = false,
                                subCtaText = subCtaDetails?.ctaText,
                                aiResponses = _uiState.value.aiResponses,
                                errorSubMessage = subCtaDetails?.text
                            )
                        }

                        else {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                aiResponses = _uiState.value.aiResponses + (newImageUpload.id to aiResponse),
                                isError = limitReached,
                                isFollowUpMode = false
                            )
                        }
                        // Sent for both limit and normal outcomes. Follow-up mode was already
                        // reset above, so it is reported as false.
                        aadEvents.sendEventDoubtSubmitted(
                            doubtId = solution?.uid,
                            doubtStatus = "Success",
                            isExpert = false,
                            isFollowupQuestion = true,
                            askingType = "Doubts AI",
                            doubtNoForTheDay = doubtNoForTheDay+1,
                            closedhourStatus = true,
                            isFollowupMode = _uiState.value.isFollowUpMode,
                            submissionMedium = submissionMedium
                        )
                        // The first display event always fires for the AI answer; the second one
                        // below fires only when a caller-supplied solution exists, tagged with
                        // submission medium "AAD".
                        aadEvents.sendEventSolutionDisplayed(
                            currentGoal = currentGoal,
                            entityUid = solution?.uid,
                            solutionType = "Doubts AI",
                            liveClassUid = submitDoubtResponseResponse.solution?.get(0)?.content,
                            videoSolutionUid = solution?.solutions?.get(0)?.uid,
                            videoSolutionUrl = null,
                            aiSolutionUrl = null,
                            alreadyBought = false,
                            currentUnlockLimit = 1,
                            noOfDoubtSolutionDisplay = submitDoubtResponseResponse.doubtNumber,
                            submissionMedium = "Doubts AI"
                        )
                        if (solution != null) {
                            aadEvents.sendEventSolutionDisplayed(
                                currentGoal = currentGoal,
                                entityUid = solution.uid,
                                solutionType = "Doubts AI",
                                liveClassUid = null,
                                videoSolutionUid = solution.solutions?.get(0)?.uid,
                                videoSolutionUrl = null,
                                aiSolutionUrl = null,
                                alreadyBought = false,
                                currentUnlockLimit = 1,
                                noOfDoubtSolutionDisplay = submitDoubtResponseResponse.doubtNumber,
                                submissionMedium = "AAD"
                            )
                        }
                    }

                    else -> {
                        // A failed submission is always reported under the "Doubts AI" tab, then
                        // the path splits on whether the caller supplied a solution.
                        aadEvents.sendEventDoubtSubmitFailed(
                                doubtId = solution?.uid,
                                doubtStatus = "Failed",
                                isExpert = false,
                                failureReason = submitDoubtResponse.errorData.errorMessage,
                                isFollowupQuestion = true,
                                nthTrialCount = null,
                                previousActionPerformed = null,
                                askingType = "Doubts AI",
                                doubtNoForTheDay = doubtNoForTheDay+1,
                                closedhourStatus = true,
                                isFollowupMode = _uiState.value.isFollowUpMode,
                                followupCount = _uiState.value.messages.size + _uiState.value.imageUploads.size,
                                submissionMedium = submissionMedium,
                                submissionTab = "Doubts AI",
                            )
                        // Without a fallback solution, the failure is also reported under the
                        // "AAD" tab. The screen then gets the error text and a sheet carrying the
                        // server's message, and the coroutine ends.
                        if (solution== null)
                        {  aadEvents.sendEventDoubtSubmitFailed(
                            doubtId =null,
                            doubtStatus = "Failed",
                            isExpert = false,
                            failureReason = submitDoubtResponse.errorData.errorMessage,
                            isFollowupQuestion = true,
                            nthTrialCount = null,
                            previousActionPerformed = null,
                            askingType = "Doubts AI",
                            doubtNoForTheDay = doubtNoForTheDay+1,
                            closedhourStatus = true,
                            isFollowupMode = _uiState.value.isFollowUpMode,
                            followupCount = _uiState.value.messages.size + _uiState.value.imageUploads.size,
                            submissionMedium = submissionMedium,
                            submissionTab = "AAD",
                        )
                            _uiState.value = _uiState.value.copy(
                                errorMessage = "Failed to send message",
                                isLoading = false
                            )
                            _uiEvent.emit(
                                UiEvent.ShowErrorBottomSheet(
                                    errorMessage = submitDoubtResponse.errorData.errorMessage,
                                    errorMessageDesc = submitDoubtResponse.errorData.errorMessageDesc
                                )
                            )
                            return@launch
                        }

                        // With a fallback solution, its video becomes the reply to the image. The
                        // error is therefore shown as an answer with a video and an empty title
                        // instead of a sheet.
                        val aiResponse = ChatResponse(
                            messageId = newImageUpload.id,
                            videoSolution = solution.solutions?.get(0)?.attachments?.get(0)?.content?.url?.let {
                                VideoSolution(
                                    thumbnailUrl = "",
                                    videoUrl = it,
                                    title = ""
                                )
                            }
                        )
                        // Loading is cleared and follow-up mode reset, but errorMessage is not set
                        // on this fallback path.
                        _uiState.value = _uiState.value.copy(
                            aiResponses = _uiState.value.aiResponses + (newImageUpload.id to aiResponse),
                            isLoading = false,
                            isFollowUpMode = false
                        )
                        // No server count is available after a failure, so the event uses the last
                        // stored doubtNoForTheDay plus one.
                        aadEvents.sendEventSolutionDisplayed(
                            currentGoal = currentGoal,
                            entityUid = solution.uid,
                            solutionType = "Doubts AI",
                            liveClassUid = null,
                            videoSolutionUid = solution.solutions?.get(0)?.uid,
                            videoSolutionUrl = null,
                            aiSolutionUrl = null,
                            alreadyBought = false,
                            currentUnlockLimit = 1,
                            noOfDoubtSolutionDisplay = doubtNoForTheDay+1,
                            submissionMedium = "AAD"
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a null doubtNumber, ends here. The state records the
                // message, and an empty sheet plus a failed event follow.
                _uiState.value = _uiState.value.copy(
                    errorMessage = "Failed to send image: ${e.message}",
                    isLoading = false
                )
                _uiEvent.emit(
                    UiEvent.ShowErrorBottomSheet(
                        errorMessage = "",
                        errorMessageDesc = ""
                    )
                )
                // The follow-up count here is messages plus one, leaving out the image uploads
                // that the other paths count.
                aadEvents.sendEventDoubtSubmitFailed(
                    doubtId = null,
                    doubtStatus = "Failed",
                    isExpert = false,
                    failureReason = e.message,
                    isFollowupQuestion = true,
                    nthTrialCount = null,
                    previousActionPerformed = null,
                    askingType = "Doubts AI",
                    doubtNoForTheDay = doubtNoForTheDay+1,
                    closedhourStatus = true,
                    isFollowupMode = _uiState.value.isFollowUpMode,
                    followupCount = _uiState.value.messages.size + 1,
                    submissionMedium = submissionMedium
                )
            }
        }
    }

    fun updateLimitExceeded(showLimitExceededDialog: Boolean) {
        // Only toggles whether the limit dialog should open; the limit flags set elsewhere are
        // untouched.
        _uiState.value = _uiState.value.copy(
            openLimitExceededDialog = showLimitExceededDialog
        )
    }

    fun fetchUpgradeLowestPricing() {
        // Looks up the stored price for the current goal. The preference under "upgrade_min_price"
        // is JSON mapping goal uid to price data; a goal found there posts its entry, while a
        // missing goal, preference or key posts UpgradeLowestPriceData(0, "", "").
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val currentGoalUid = currentGoal?.uid
                // A missing or empty goal uid skips the preference read and posts the zero
                // default.
                if (currentGoalUid.isNullOrEmpty()) {
                    axlUpgradeLowestPricing.postValue(
                        UpgradeLowestPriceData(0, "", "")
                    )
                    return@launch
                }
                val lowestPriceString = appSharedPreference.getString("upgrade_min_price", null)
                val adapter = moshi.adapter<Map<String, UpgradeLowestPriceData>>(UpgradeLowestPrice.type)
                val upgradeLowestPriceDataMap = lowestPriceString?.let { adapter.fromJson(it) }
                val upgradeLowestPriceData = upgradeLowestPriceDataMap?.get(currentGoalUid)
                upgradeLowestPriceData?.let {
                    axlUpgradeLowestPricing.postValue(it)
                } ?: run {
                    axlUpgradeLowestPricing.postValue(UpgradeLowestPriceData(0, "", ""))
                }
            } catch (e: Exception) {
                // A parse failure or other exception posts nothing and is reported to both crash
                // reporters with the same message.
                bugSnagInterface.logErrorException(Exception("upgrade lowest price null ptr issue - $e"))
                crashlyticsInterface.logException(Exception("upgrade lowest price null ptr issue - $e"))
            }
        }
    }

    /**
     * Runs the textbook request, then the paper-set request, in sequence on IO. Each success posts
     * to its own LiveData, while failures share homeErrorResponse, so a paper-set error replaces a
     * textbook error.
     */
    fun fetchHomeData(refresh: Boolean = false): Job = viewModelScope.launch(Dispatchers.IO) {
        fetchTextBookHome()
        fetchPaperSetHome()
    }

    /**
     * Requests the textbook catalogue with a take of 2 for goalUid; failure stores the error
     * without posting anything to textBookHomeLiveData.
     */
    suspend fun fetchTextBookHome() {
        when (val response =
            aadRepository.fetchCatalogue(
                goalUid,
                0,
                2,
                SectionType.TEXT_BOOK.type
            )) {
            is NetworkResponse.Success -> textBookHomeLiveData.postValue(response.body)
            else -> homeErrorResponse = response.errorData
        }
    }

    /**
     * Same as fetchTextBookHome but for paper sets, with a take of 4.
     */
    suspend fun fetchPaperSetHome() {
        when (val response =
            aadRepository.fetchCatalogue(
                goalUid,
                0,
                4,
                SectionType.PAPER_SET.type
            )) {
            is NetworkResponse.Success -> paperSetHomeLiveData.postValue(response.body)
            else -> homeErrorResponse = response.errorData
        }
    }

    fun getTextBookChaptersList(
        catalogueId: String
    ): Pair<LiveData<PagedList<TopicItem>>, LiveData<com.quadator.askadoubt.helper.ApiState>> {
        // Each call builds a new factory and a new paged list, returned together with that
        // factory's own network status. The two LiveData values belong together and should be
        // observed as a pair.
        val dataSourceFactory =
            EntityDataSourceFactory(
                aadService,
                catalogueId,
                selectedTextBook,
                viewModelScope
            )

        return Pair(
            UnLivePagedListBuilder(dataSourceFactory, pagedListConfig).build(),
            dataSourceFactory.networkStatusLiveData
        )
    }

    fun getPaperSetTopicsList(
        catalogueId: String
    ): Pair<LiveData<PagedList<TopicItem>>, LiveData<com.quadator.askadoubt.helper.ApiState>> {
        // Uses selectedPaperSet as read at call time.
        val dataSourceFactory =
            EntityDataSourceFactory(aadService, catalogueId, selectedPaperSet, viewModelScope)

        return Pair(
            UnLivePagedListBuilder(dataSourceFactory, pagedListConfig).build(),
            dataSourceFactory.networkStatusLiveData
        )
    }

    fun getTextBookQuestionsList(
        entityId: String
    ): Pair<LiveData<PagedList<QuestionItem>>, LiveData<com.quadator.askadoubt.helper.ApiState>> {
        // Uses selectedTextBookChapter as read at call time.
        val dataSourceFactory =
            QuestionsDataSourceFactory(
                aadService,
                entityId,
                selectedTextBookChapter,
                viewModelScope
            )

        return Pair(
            UnLivePagedListBuilder(dataSourceFactory, pagedListConfig).build(),
            dataSourceFactory.networkStatusLiveData
        )
    }

    fun getPaperSetQuestionsList(
        entityId: String,
    ): Pair<LiveData<PagedList<QuestionItem>>, LiveData<com.quadator.askadoubt.helper.ApiState>> {
        // Uses selectedPaperSetTopic as read at call time.
        val dataSourceFactory =
            QuestionsDataSourceFactory(aadService, entityId, selectedPaperSetTopic, viewModelScope)

        return Pair(
            UnLivePagedListBuilder(dataSourceFactory, pagedListConfig).build(),
            dataSourceFactory.networkStatusLiveData
        )
    }

    /**
     * A getter, so each access builds a new Config with pages and initial load of PAGE_SIZE and no
     * placeholders.
     */
    val pagedListConfig: PagedList.Config
        get() =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setPageSize(PAGE_SIZE)
                .build()

    fun goToDoubtSolutionVideoScreen(
        context: Context,
        selectedVideoData: ReactLessonData?,
        sectionType: SectionType,
        shouldReinitReact: Boolean = false,
        playerInitialised: (() -> Unit)? = null
    ) {
        // Serialising and encoding run on the IO dispatcher, and so does the navigation call
        // itself.
        viewModelScope.launch(dispatchers.io()) {
            // Moshi turns a null selectedVideoData into the JSON text null rather than failing.
            // Both payloads are URI-encoded so they travel as single path or query values.
            val videoData =
                moshi.adapter(ReactLessonData::class.java).toJson(selectedVideoData)

            val eventData = moshi.adapter(ReactEventData::class.java)
                .toJson(ReactEventData(sectionType.typeString))

            navigationHelper.reactNativeNavigation.goToDoubtSolutionVideoScreen(
                context,
                Uri.encode(videoData) ?: "",
                Uri.encode(eventData) ?: "",
                shouldReinitReact
            )
            // The callback touches the player, so it runs on the main thread
            withContext(Dispatchers.Main) {
                playerInitialised?.invoke()
            }
        }
    }

    fun fetchMyDoubtsFilters(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // postValue delivers on the main thread later, and several posts made before delivery
            // collapse to the last one, so observers can miss the Loading state on a fast
            // response.
            _myDoubtsFilterLiveData.postValue(ApiState.Loading)
            // Asks for subject and state filters in one request by joining both types with a
            // comma.
            when (val response = aadRepository.fetchMyDoubtsFilters(
                goalUid,
                DoubtFilter.SUBJECT.type + "," + DoubtFilter.STATE.type
            )) {
                is NetworkResponse.Success -> {
                    // mapFilter always returns two lists, subjects then states, so indices 0 and 1
                    // both exist even when the server sends neither.
                    val doubtFilters = mapFilter(response.body)
                    _myDoubtsFilterLiveData.postValue(ApiState.Success(doubtFilters))
                    // Takes the first subject and the first state option as the starting pair,
                    // falling back to "ALL" for a list from mapFilter that is empty.
                    _activeFilters.postValue(
                        (doubtFilters[0].firstOrNull()?.id ?: "ALL") to (doubtFilters[1].firstOrNull()?.id ?: "ALL")
                    )
                    // The same lists also feed the filter bottom sheet.
                    _filterBSLiveData.postValue(doubtFilters)
                }
                else -> _myDoubtsFilterLiveData.postValue(
                    ApiState.Error(response.errorData)
                )
            }

        }
    }

    fun onFilterOptionSelected(selectedFilter: SelectionItem.Small, filterIndex: Int) {
        // Reads the current pair, so a post from fetchMyDoubtsFilters that has not yet been
        // delivered is not seen here.
        var subjectFilter = activeFilters.value?.first ?: "ALL"
        var stateFilter = activeFilters.value?.second ?: "ALL"
        // Index 0 replaces the subject and index 1 the state, matching mapFilter's order; any
        // other index writes the pair back unchanged.
        when (filterIndex) {
            0 -> subjectFilter = selectedFilter.id
            1 -> stateFilter = selectedFilter.id
        }
        // Uses setValue, so this must run on the main thread.
        _activeFilters.value = subjectFilter to stateFilter
    }

    fun getMyDoubtsPagedList(activeFilters: Pair<String, String>): LiveData<PagedList<ResultDoubts>> {
        // Replaces the stored factory, so status and reload calls afterwards follow this list.
        myDoubtsDataSourceFactory = aadRepository.getMyDoubtsDataSourceFactory(
            goalUid,
            activeFilters.first,
            activeFilters.second
        )
        return UnLivePagedListBuilder(
            myDoubtsDataSourceFactory, pagedListConfig
        ).setNotifyExecutor {
            // Paged list updates are delivered on Epoxy's background handler rather than the main
            // thread, so the Epoxy controller can build models off the main thread.
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post(it)
        }.build()
    }

    // Null until the paged list has been requested.
    fun getNetworkStatus(): LiveData<ApiStatePaged>? {
        // Null until getMyDoubtsPagedList has run at least once.
        return if (::myDoubtsDataSourceFactory.isInitialized)
            myDoubtsDataSourceFactory.networkStatusLiveData
        else null
    }

    fun reloadMyDoubts() {
        // Invalidating the current data source makes the paged list load again from a new one; if
        // no source has been created yet, nothing happens.
        myDoubtsDataSourceFactory.myDoubtsDataSourceLiveData.value?.invalidate()
    }

  suspend fun fetchMyDoubtsForHomeScreen(): ApiState<MyDoubts> =
        withContext(Dispatchers.IO) {
            // Always requests with both filters set to "ALL", independent of activeFilters.
            when (val response = aadService.getMyDoubts(
                goalUid, 0, 6, true,
                "ALL", "ALL"
            )) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
        }

    suspend fun fetchDoubtConfigForHomeScreen(isDoubtsPage: Boolean): ApiState<DoubtsConfig> =
        withContext(Dispatchers.IO) {
            // The result goes back to the caller, which in this class is the keyed push from
            // fetchDoubtConfig.
            when (val response =
                aadRepository.fetchDoubtsConfig(goalUid, isDoubtsPage)) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
        }

    suspend fun fetchEducatorListForHomeScreen(): ApiState<Catalogue> =
        withContext(Dispatchers.IO) {
            // Asks the catalogue for the ask-a-doubt section with a take of 3.
            when (val response = aadRepository.fetchCatalogue(
                goalUid, 0, take = 3,
                sectionTypes = SectionType.ASK_A_DOUBT.type
            )) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
        }

    /**
     * Missing topology or state lists become empty lists, and missing uid or name fields become
     * empty strings. For example, a response with two subjects and no states gives [[s1, s2], []].
     */
    fun mapFilter(myDoubtFilter: MyDoubtFilter): List<List<SelectionItem.Small>> {
        val topologyFilterList: List<SelectionItem.Small> =
            myDoubtFilter.topologies?.map { t ->
                SelectionItem.Small(t.uid ?: "", t.name ?: "")
            } ?: emptyList()
        val stateFilterList = myDoubtFilter.states?.map { s ->
            SelectionItem.Small(s.uid ?: "", s.name ?: "")
        } ?: emptyList()
        return listOf(topologyFilterList, stateFilterList)
    }

    fun fetchDoubtSubjectsAndLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            _doubtSubjectsAndLanguagesLiveData.postValue(ApiState.Loading)
            // Subjects and languages come from one request, and missing lists become empty so the
            // Success pair never holds null.
            val doubtsFilterResponse =
                aadRepository.fetchMyDoubtsFilters(
                    goalUid,
                    DoubtFilter.SUBJECT.type + "," + DoubtFilter.LANGUAGE.type
                )
            when (doubtsFilterResponse) {
                is NetworkResponse.Success -> _doubtSubjectsAndLanguagesLiveData.postValue(
                    ApiState.Success(
                        doubtsFilterResponse.body.topologies.orEmpty() to doubtsFilterResponse.body.languages.orEmpty()
                    )
                )
                else -> {
                    _doubtSubjectsAndLanguagesLiveData.postValue(
                        ApiState.Error(
                            doubtsFilterResponse.errorData
                        )
                    )
                }
            }
        }
    }

    fun fetchDoubtLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            _doubtLanguagesLiveData.postValue(ApiState.Loading)
            // Uses the same filters endpoint with only the language type; a missing language list
            // gives an empty Success.
            when (val languageResponse =
                aadRepository.fetchMyDoubtsFilters(goalUid, DoubtFilter.LANGUAGE.type)) {
                is NetworkResponse.Success -> {
                    _doubtLanguagesLiveData.postValue(
                        ApiState.Success((languageResponse.body as MyDoubtFilter).languages.orEmpty())
                    )
                }
                else -> {
                    _doubtLanguagesLiveData.postValue(ApiState.Error(languageResponse.getErrorData()))
                }
            }
        }
    }

    fun updateLanguage(updateData: LanguageUpdate) {
        viewModelScope.launch(Dispatchers.IO) {
            _languageUpdateLiveData.postValue(ApiState.Loading)
            // Success posts true and discards the response body.
            when (val userProgressResponse = aadRepository.updateLanguage(updateData)) {
                is NetworkResponse.Success -> {
                    _languageUpdateLiveData.postValue(ApiState.Success(true))
                }
                else -> {
                    _languageUpdateLiveData.postValue(ApiState.Error(userProgressResponse.getErrorData()))
                }
            }
        }
    }

    /**
     * Sends an UpdateDoubtRequest holding only the new topology, with the result going to the
     * subject-update LiveData instead of the default one. A null collectionUID is sent as an empty
     * doubt uid, and the goalUid parameter shadows the field.
     */
    fun updateTopology(
        topologyUid: String,
        collectionUID: String?,
        goalUid: String
    ) = this.updateDoubt(
        UpdateDoubtRequest(
            topologyUid = topologyUid, doubtUid = collectionUID ?: "",
            goalUid = goalUid
        ), _doubtSubjectUpdateLiveData
    )

    fun fetchDoubtSubjects() {
        viewModelScope.launch(Dispatchers.IO) {
            _doubtSubjectsLiveData.postValue(ApiState.Loading)
            // Uses the filters endpoint with only the subject type; a missing list gives an empty
            // Success.
            when (val topologyListResponse =
                aadRepository.fetchMyDoubtsFilters(goalUid, DoubtFilter.SUBJECT.type)) {
                is NetworkResponse.Success -> {
                    _doubtSubjectsLiveData.postValue(
                        ApiState.Success((topologyListResponse.body as MyDoubtFilter).topologies.orEmpty())
                    )
                }
                else -> {
                    _doubtSubjectsLiveData.postValue(ApiState.Error(topologyListResponse.getErrorData()))
                }
            }
        }
    }

    fun getDoubtSolutionLanguages(): List<Language>? {
        // Reads the language half of fetchDoubtSubjectsAndLanguages' result, not
        // fetchDoubtLanguages'. It returns null while that request is loading, has failed, has not
        // run, or its post has not yet been delivered.
        return (_doubtSubjectsAndLanguagesLiveData.value as? ApiState.Success)?.data?.second
    }

    fun updateIsWatchFlag(solution: DoubtSolution?, solutionWatch: SolutionWatch) {
        viewModelScope.launch(dispatchers.io()) {
            // On success, the flag is set and the matching solution item is changed in place on
            // the object the caller passed. A failure sets the flag to false and leaves the
            // solution object untouched.
            when (aadRepository.updateWatchFlag(solutionWatch)) {
                is NetworkResponse.Success -> {
                    this@AadViewModel.setWatched(true)
                    solution?.solutions?.firstOrNull { it.uid == solutionWatch.solutionUid }
                        ?.isWatched = true
                }

                else -> {
                    this@AadViewModel.setWatched(false)
                }
            }
        }
    }

    fun submitDoubt(submitDoubtRequest: SubmitDoubtRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            _doubtSubmitLiveData.postValue(ApiState.Loading)
            when (val submitDoubtResponse =
                aadRepository.submitDoubt(submitDoubtRequest)) {
                is NetworkResponse.Success -> {
                    _doubtSubmitLiveData.postValue(ApiState.Success(submitDoubtResponse.body))

                }

                is NetworkResponse.ServerError -> {
                    // For a too-many-requests server error, the error is built from the response
                    // body: the body message as text (a missing body gives the text "null"), the
                    // status code as the error code, and the body count or 0.
                    val errorData = if (submitDoubtResponse.code == NetworkError.TOO_MANY_REQUESTS.code) {
                        NetworkResponse.ErrorData(
                            submitDoubtResponse.body?.message.toString(),
                            errorCode = submitDoubtResponse.code.toString(),
                            count = submitDoubtResponse.body?.count ?: 0
                        )
                    } else {
                        submitDoubtResponse.getErrorData()
                    }

                    _doubtSubmitLiveData.postValue(
                        ApiState.Error(errorData)
                    )
                }

                else -> {
                    _doubtSubmitLiveData.postValue(
                        ApiState.Error(submitDoubtResponse.getErrorData())
                    )
                }
            }
        }
    }

    fun updateDoubt(
        updateDoubtRequest: UpdateDoubtRequest,
        data: MutableLiveData<ApiState<UpdateDoubtResponse>>? = null
    ) {
        // Results go to the LiveData the caller passes, or to the general doubt-update LiveData
        // when none is given.
        var _data: MutableLiveData<ApiState<UpdateDoubtResponse>> =
            _doubtUpdateLiveData
        if (data != null) {
            _data = data
        }
        viewModelScope.launch(Dispatchers.IO) {
            _data.postValue(ApiState.Loading)
            when (val updateDoubtResponse = aadRepository.updateDoubt(updateDoubtRequest)) {
                is NetworkResponse.Success -> {
                    _data.postValue(ApiState.Success(updateDoubtResponse.body))
                }
                else -> {
                    _data.postValue(ApiState.Error(updateDoubtResponse.getErrorData()))
                }
            }
        }
    }

    /**
     * This APi is in use for fetching Doubt Solution,
     * from Goal and DoubtUid it is fetching data
     */
    fun fetchDoubtSolution(doubtUid: String) = viewModelScope.launch(dispatchers.io()) {
        _doubtSolutionLiveData.postValue(ApiState.Loading)
        // Passes true and isFastDoubtsEnabled with goalUid and the doubt uid. The result lands in
        // the LiveData that getSolution and setAISolution read.
        val response =
            aadRepository.fetchDoubtSolution(true, goalUid, doubtUid, isFastDoubtsEnabled)
        if (response is NetworkResponse.Success) {
            _doubtSolutionLiveData.postValue(
                ApiState.Success(response.body)
            )
        } else {
            _doubtSolutionLiveData.postValue(
                ApiState.Error(
                    response.errorData
                )
            )
        }
    }

    /**
     * This APi is in use for fetching Feedback Choices
     */
    fun fetchDoubtFeedbackChoices() = viewModelScope.launch(Dispatchers.IO) {
        _doubtFeedbackOptionsLiveData.postValue(ApiState.Loading)
        // Choices are fetched per goalUid; submitPositiveFeedback makes the same request on its
        // own without touching this LiveData.
        val response = aadRepository.fetchDoubtFeedbackChoices(goalUid)
        if (response is NetworkResponse.Success) {
            _doubtFeedbackOptionsLiveData.postValue(
                ApiState.Success(response.body)
            )
        } else {
            _doubtFeedbackOptionsLiveData.postValue(
                ApiState.Error(
                    response.errorData
                )
            )
        }
    }

    /**
     * This APi is in use for Submit the Feedback
     */
    fun submitDoubtFeedback(submitModel: DoubtFeedbackSubmitModel) =
        viewModelScope.launch(Dispatchers.IO) {
            _doubtFeedbackSubmitLiveData.postValue(ApiState.Loading)
            // Also reached from submitPositiveFeedback, so a positive feedback shows up here as
            // Loading and then the submission result.
            val response = aadRepository.submitDoubtFeedback(submitModel)
            if (response is NetworkResponse.Success) {
                _doubtFeedbackSubmitLiveData.postValue(ApiState.Success(response.body))
            } else {
                _doubtFeedbackSubmitLiveData.postValue(ApiState.Error(response.errorData))
            }
        }

    /**
     * This APi is in use for Submit the Doubt to Educator
     */
    fun submitDoubtToEducator(submitDoubtToEducatorRequest: SubmitDoubtToEducatorRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            _doubtSubmitToEducatorLiveData.postValue(ApiState.Loading)
            // Success posts the raw response body, whatever it holds.
            val response = aadRepository.submitDoubtToEducator(submitDoubtToEducatorRequest)
            if (response is NetworkResponse.Success) {
                _doubtSubmitToEducatorLiveData.postValue(ApiState.Success(response.body))
            } else {
                _doubtSubmitToEducatorLiveData.postValue(ApiState.Error(response.errorData))
            }
        }

    /**
     * Get the Doubt Solution model, which has been fetched  from the fetchDoubtSolution api
     */
    fun getSolution(): DoubtSolution {
        // Throws if the solution LiveData holds anything but Success (Loading, Error or nothing
        // yet), which setAISolution relies on to choose its fallback.
        return (_doubtSolutionLiveData.value as ApiState.Success<DoubtSolution>).data
    }

    /**
     * Fetches the feedback choices and submits the one matching
     * CORRECT_SOLUTION_FEEDBACK for the given doubt
     */
    fun submitPositiveFeedback(doubtUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // If the choices request fails, no feedback is submitted and nothing is posted.
            val response: NetworkResponse<*, *> =
                aadRepository.fetchDoubtFeedbackChoices(goalUid)
            if (response is NetworkResponse.Success) {
                var feedbackUid: String? = null
                val feedbackChoices =
                    (response.body as DoubtFeedbackOptions).choices
                if (feedbackChoices != null) {
                    for (choice in feedbackChoices) {
                        // The first choice matching the label wins. For example, choices "Wrong",
                        // "correct SOLUTION" select the second one's uid.
                        if (choice.text.equals(CORRECT_SOLUTION_FEEDBACK, ignoreCase = true)) {
                            feedbackUid = choice.uid
                            break
                        }
                    }
                }
                // Launches a second coroutine through submitDoubtFeedback, so this one ends before
                // the submission does; the solution uid comes from the solutionUid field.
                submitDoubtFeedback(
                    DoubtFeedbackSubmitModel(
                        feedbackUid, null, null, doubtUid, goalUid, solutionUid = solutionUid
                    )
                )
            }
        }
    }

    fun fetchClassFeedbackList(classUid: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _classFeedbackListLiveData.postValue(ApiState.Loading)
            // classUid and type are passed straight through, and the response shape depends on the
            // type.
            val response = aadRepository.fetchClassFeedbackList(classUid, type)
            if (response is NetworkResponse.Success) {
                _classFeedbackListLiveData.postValue(ApiState.Success(response.body))
            } else {
                _classFeedbackListLiveData.postValue(
                    ApiState.Error(
                        response.errorData
                    )
                )
            }
        }
    }

    fun submitClassFeedback(feedbackUid: String, classSubmitFeedbackRequest: ClassSubmitFeedbackRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            _classSubmitFeedbackLiveData.postValue(ApiState.Loading)
            when (val response = aadRepository.submitClassFeedback(feedbackUid, classSubmitFeedbackRequest)) {
                is NetworkResponse.Success -> {
                    // Success posts true and discards the response body.
                    _classSubmitFeedbackLiveData.postValue(ApiState.Success(true))
                }
                else -> _classSubmitFeedbackLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun fetchFeedbackCardDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            _classFeedbackDetailsCardLiveData.postValue(ApiState.Loading)
            // Uses the classUid field rather than a parameter, so it must be set before this call.
            when (val response = aadRepository.fetchFeedbackCarDetails(classUid)) {
                is NetworkResponse.Success -> {
                    _classFeedbackDetailsCardLiveData.postValue(ApiState.Success(response.body))
                }
                else -> _classFeedbackDetailsCardLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun fetchSimilarSpecialClass(data: ClassFeedbackDetailResponse) {
        // Only special programmes continue; a null or false flag does nothing.
        val isSpecialClass = data.programme?.isSpecial
        isSpecialClass?.let {
            if (it.isTrue()) {
                viewModelScope.launch(Dispatchers.IO) {
                    // The field is copied into a local so the empty check can smart-cast it for
                    // getSimilarClasses.
                    val courseUid = courseUid
                    val classExitExperimentVariant = getClassExitExperimentVariant()
                    // Stops for the control variant, a missing course uid or a session time
                    // outside the suggestion range, leaving the LiveData with whatever it held
                    // before.
                    if (classExitExperimentVariant == "Control" || courseUid.isNullOrEmpty() || !shouldShowSimilarSpecialClass()) {
                        return@launch
                    }
                    // Starts the level config fetch in parallel; it is not awaited before the
                    // similar classes request.
                    getLevelConfig()
                    // A null result or one with no results posts nothing, so observers only ever
                    // see Success here.
                    specialClassRepository.getSimilarClasses(courseUid)
                        ?.takeIf {
                            !it.results.isNullOrEmpty()
                        }?.let {
                            _similarSpecialClassData.postValue(
                                ApiState.Success(
                                    it
                                )
                            )
                        }
                }
            }
        }
    }

    // Similar classes are only suggested when the session time lies between 60 and 300 (exclusive)
    fun shouldShowSimilarSpecialClass(): Boolean {
        // For example, 61 or 299 seconds give true, while 60, 300 or a missing session time give
        // false.
        return sessionTime?.let { timeSpent ->
            timeSpent > CLASS_EXIT_EXP_MIN_WATCH_TIME_IN_SECS && timeSpent < CLASS_EXIT_EXP_MAX_WATCH_TIME_IN_SECS
        } ?: false
    }

    // Users whose goal is not part of the experiment get the control variant
    suspend fun getClassExitExperimentVariant(): String {
        // A missing goal or a missing private user also yields "Control"; otherwise the experiment
        // repository decides the variant for that user and goal.
        val goalId = currentGoal?.uid
        val user = userRepository.getPrivateUser()
        if (goalId.isNullOrEmpty() || !CLASS_EXIT_EXPERIMENT_GOAL_IDS.contains(goalId) || user == null) return "Control"
        return experimentRepository.setupExperiment(
            "class_exit_experience",
            user,
            goalId,
            true
        )
    }

    fun setUpFloatingDialogData(feedbackDetail: ApiState.Success<ClassFeedbackDetailResponse>) {
        // Stores the author's uid as educatorUid for any response; a missing author uid leaves the
        // field as it was and fetches nothing.
        feedbackDetail.data.author?.uid?.let { educatorUid ->
            this.educatorUid = educatorUid
            // Only special programmes load the batch recommendation dialog.
            if (feedbackDetail.data.programme?.isSpecial == true) {
                viewModelScope.launch(Dispatchers.IO) {
                    fetchBatchDialogData(educatorUid)
                }
            }
        }
    }

    suspend fun fetchBatchDialogData(educatorUid: String) {
        // The experiment setup is awaited before the dialog request, which only proceeds when
        // batchRecommendationTestExpVariation is "Test1". goalUid is never null here, so an empty
        // goal still runs the setup.
        initBatchRecommendationExperiment(goalUid)
        getLevelConfig()
        fetchBatchRecommendationDataForFloatingDialog(educatorUid)
    }

    /**
     * Navigates only when both classUid and courseUid are set; courseUid is sent as the course
     * slug and the encoded class metadata as the redirect URL.
     */
    fun goToLiveClassScreen(context: Context, classMetaData: ClassMetaData) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val encodedMetaData: String = moshi.adapter(ClassMetaData::class.java)
                    .toJson(classMetaData)
                classUid?.let { classUid ->
                    courseUid?.let { courseUid ->
                        navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(context = context, classId = classUid, courseSlug = courseUid, redirectUrl = Uri.encode(encodedMetaData))
                    }
                }
            }
            catch (e: Exception) {
                // Serialisation or navigation errors are printed and no navigation happens.
                e.printStackTrace()
            }
        }
    }

    fun fetchClassDoubtsPagedList(
            sourceUid: String,
            sourceType: String
    ): LiveData<PagedList<Doubt>> {
        // Replaces the stored factory, so the status and metadata getters follow the latest class
        // doubts list.
        classDoubtsDataSourceFactory = aadRepository.fetchClassDoubtsDataSourceFactory(
                sourceUid, sourceType
        )
        // As with my doubts, page updates are delivered on Epoxy's background handler.
        return UnLivePagedListBuilder(classDoubtsDataSourceFactory, pagedListConfig)
                .setNotifyExecutor { command: Runnable? ->
                    EpoxyAsyncUtil.getAsyncBackgroundHandler().post(command!!)
                }.build()
    }

    /**
     * Null until fetchClassDoubtsPagedList has run at least once.
     */
    fun getNetworkStatusForClassDoubts(): LiveData<ApiStatePaged>? {
        return if (::classDoubtsDataSourceFactory.isInitialized) {
            classDoubtsDataSourceFactory.networkStatusLiveData
        } else {
            null
        }
    }

    /**
     * Null until fetchClassDoubtsPagedList has run; afterwards the factory's metadata LiveData may
     * itself hold null.
     */
    fun getDoubtMetaData(): LiveData<DoubtsMetadata?>? {
        return if (::classDoubtsDataSourceFactory.isInitialized) {
            classDoubtsDataSourceFactory.doubtMetaDataLiveData
        } else {
            null
        }
    }

    fun fetchDppPracticeDetails(classUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _dppPracticeDetailsLiveData.postValue(ApiState.Loading)
            // Looks up practice for the given class within goalUid; the response body may be null
            // inside Success.
            when (
                val response = practiceRepository
                        .fetchDppPracticeDetails(classUid, goalUid)
            ) {
                is NetworkResponse.Success -> {
                    _dppPracticeDetailsLiveData.postValue(ApiState.Success(response.body))
                }
                else -> {
                    _dppPracticeDetailsLiveData.postValue(ApiState.Error(response.errorData))
                }
            }
        }
    }

    fun goToPracticeScreen(context: Context) {
        // Opens practice for goalUid as it is at call time, which may be "" before a goal arrives.
        practiceNavigation.goToPracticeScreen(context, goalUid)
    }

    fun goToPracticeQuestionScreen(
            context: Context,
            quizUid: String,
            questionNumber: Int,
            practiceSource: String?
    ) {
        // Passes goalUid with the quiz and question number; the remaining flags are fixed for
        // every call.
        navigationHelper.reactNativeNavigation.goToPracticeQuestionScreen(
                context,
                goalUid,
                quizUid,
                true,
                questionNumber,
                practiceSource,
                false
        )
    }

    fun updateDoubtSelectionType() {
        // Leaves the type unchanged when it already equals "Regular AAD flow", "Manual Selection
        // After ASD Fail" or "After Receiving Solution", ignoring case. Anything else, such as
        // "foo", becomes "Automatic Subject Selection".
        if (!subjectSelectionType.equals("Regular AAD flow", ignoreCase = true) &&
                !subjectSelectionType.equals("Manual Selection After ASD Fail", ignoreCase = true)
        ) if (!subjectSelectionType.equals("After Receiving Solution", ignoreCase = true)) {
            subjectSelectionType = "Automatic Subject Selection"
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        // Uses postValue, so it can be called from any thread.
        _loadingLiveData.postValue(isLoading)
    }

    fun makeInternalCalls(isDoubtsPage: Boolean): Job {
        // Clears earlier keyed requests, then pushes loading, config, educator list and my doubts,
        // and finally pushes loading off, in that order. The keys match the cases routed by the
        // setCollect handler in init.
        return viewModelScope.launch(Dispatchers.IO) {
            resetRequests()
            push("loading") { setLoadingState(true) }
            fetchDoubtConfig(true, isDoubtsPage)
            fetchEducatorList()
            fetchMyDoubts(true)
            push("loading") { setLoadingState(false) }
        }
    }

    /**
     * fromConfigCall defaults to true here but to false in fetchMyDoubts and fetchDoubtConfig;
     * makeInternalCalls passes true to all three.
     */
    fun fetchEducatorList(fromConfigCall: Boolean = true) {
        push("educatorListForHomeScreen", fromConfigCall) { fetchEducatorListForHomeScreen() }
    }

    fun fetchMyDoubts(fromConfigCall: Boolean = false) {
        push("MyDoubtsForHomeScreen", fromConfigCall) { fetchMyDoubtsForHomeScreen() }
    }

    fun fetchDoubtConfig(fromConfigCall: Boolean = false, isDoubtsPage: Boolean) {
        push("DoubtConfigForHomeScreen", fromConfigCall) { fetchDoubtConfigForHomeScreen(isDoubtsPage) }
    }

    /**
     * The guard reads the current value, so calls made before the first post is delivered each
     * start their own request.
     */
    fun getLevelConfig() {
        // Level config is fetched only once
        if (educatorLevelsConfig.value != null) return

        viewModelScope.launch(Dispatchers.IO) {
            // A null map is not posted, which lets a later call try again.
            val map = commonRepository.getEducatorLevelConfig().toMap()
            if (map != null) {
                _educatorLevelsConfig.postValue(map)
            }
        }
    }

    /**
     * Special classes are never eligible. Otherwise the goal must be enabled for all goals or
     * listed: for example, goalUid "g1" with the list ["g1"] is eligible.
     */
    fun isClassRatingEligible(): Boolean {
        return !isSpecialClass && (classRatingEnabledForAllGoals || classRatingEnabledGoals.contains(goalUid))
    }

    @JvmName("isOfflineCentreLearnerFn") fun isOfflineCentreLearner(): Boolean {
        return this.isOfflineCentreLearner
    }

    fun sendPromotionalBannerEventsAndOpenScreenWithUrl(
        context: Context,
        events: AskADoubtEvents
    ) {
        // Both analytics events are sent before navigating to the CTA URL, and nothing happens
        // without a "ctaUrl" entry.
        ocxPromoData["ctaUrl"]?.let { ctaUrl ->
            val bannerName = ocxPromoData["bannerName"].toString()
            events.sendEventOcxPromoBannerKnowMoreClicked(
                pageTitle = bannerName,
                url = ctaUrl.toString(),
                goalUid = currentGoal,
                classUid = classUid,
                lessonUid = lessonTitle,
                gcPointsScore = lessonDuration
            )
            events.sendEventClxPromoBannerClicked(
                bannerTitle = bannerName,
                goalUid = currentGoal,
                classUid = classUid,
                lessonUid = lessonTitle,
                gcPointsScore = lessonDuration
            )
            navigationHelper.appNavigation.goToScreenWithURL(
                context,
                ScreenNavData(ctaUrl.toString())
            )
        }
    }

    fun fetchBatchRecommendationDataForFloatingDialog(educatorUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The non-empty check adds nothing beyond the equality with "Test1". Because of this
            // gate, addBookmarkInfo is always true whenever the request is made.
            if (batchRecommendationTestExpVariation.isNullOrEmpty().not() &&
                    batchRecommendationTestExpVariation == "Test1"
            ) {
                _batchRecommendationDialogData.postValue(ApiState.Loading)
                aadRepository.fetchBatchRecommendationDataForFloatingDialog(
                    goalUid = goalUid,
                    educatorUid = educatorUid,
                    heroBatchText = "hero_batch",
                    addBookmarkInfo = batchRecommendationTestExpVariation == "Test1"
                ).let {
                    if (it is NetworkResponse.Success) {
                        _batchRecommendationDialogData.postValue(ApiState.Success(it.body))
                    } else {
                        _batchRecommendationDialogData.postValue(ApiState.Error(it.errorData))
                    }
                }
            }
        }
    }

    fun setAISolution() {
        // Posts the loaded solution when getSolution succeeds. If getSolution throws because no
        // Success is stored, the image URL is posted to the image LiveData instead.
        try {
            val solution = getSolution()
            _aiDoubtSolutionLiveData.postValue(Event(solution))
        } catch (e: Exception) {
            _aiDoubtImageLiveData.postValue(Event(imageS3URL))
        }
    }

    fun updateConfigValues(config: DoubtsConfig?) {
        // A null config turns automatic subject detection off, clears the attachment limit and
        // disables fast doubts.
        isAutomaticSubjectFlowEnabled = config?.isAutomaticSubjectDetectionEnabled == true
        maxAttachmentSizeInKB = config?.maxAttachmentSizeKB
        isFastDoubtsEnabled = config?.isFastDoubtEnabled ?: false
    }

    fun setSharedPrefForUnaDoubtFlow(isUnaDoubtFlow: Boolean) {
        // Stores the flag under "is_una_doubt_flow" for code that reads shared preferences.
        appSharedPreference.setBoolean("is_una_doubt_flow", isUnaDoubtFlow)
    }

    fun fetchBatchHandouts() {
        val authToken = handoutsData["authToken"] ?: ""
        val userId = handoutsData["userId"] ?: ""
        val classId = handoutsData["classId"] ?: ""
        val sessionId = handoutsData["sessionId"] ?: ""

        // The request runs only when authToken is a non-empty string; it is sent as a Bearer
        // token.
        if ((authToken as? String)?.isNotEmpty() == true) {
            viewModelScope.launch(Dispatchers.IO) {
                _batchesHandoutData.postValue(ApiState.Loading)
                val handoutsResponse = aadRepository.fetchBatchHandouts(
                    batchesHandoutType,
                    "Bearer $authToken",
                    userId as? String ?: "",
                    classId as? String ?: "",
                    sessionId as? String ?: ""
                )
                if (handoutsResponse is NetworkResponse.Success) {
                    val educatorReferralCode =
                        handoutsResponse.body.objectDetails?.author?.educatorReferralCode
                            ?: ""
                    // The educator referral code is kept even when no item passes the filters
                    // below; a missing code stores "".
                    handoutEducatorReferralCode = educatorReferralCode
                    // Batch objects, or handouts of content type 1, that have already been presented
                    val filteredData = handoutsResponse.body.items.orEmpty().filter {
                        (it.objectType == 2 || (it.objectType == 4 && it.handoutContentType == 1))
                    }.filter {
                        it.presentedAt != null
                    }
                    // Interested items take priority. For example, three presented items with one
                    // marked interested give a list of just that one; with none interested, all
                    // three are kept.
                    val filteredDataWithInterestedBatches =
                        filteredData.filter { it.getObjectDetails()?.isInterested == true }
                    val filteredDataToBeUsed =
                        if (filteredDataWithInterestedBatches.isNotEmpty()) filteredDataWithInterestedBatches else filteredData
                    // True exactly when the interested list used above is non-empty.
                    isInteresetedInAtleastOneBatchHandout = filteredDataWithInterestedBatches.isNotEmpty()
                    _batchesHandoutData.postValue(ApiState.Success(filteredDataToBeUsed))
                } else {
                    _batchesHandoutData.postValue(ApiState.Error(handoutsResponse.errorData))
                }
            }
        }
    }

    fun fetchEducatorLevelsMap() {
        // Each call refetches and posts whatever toMap returns, with neither the null check nor
        // the present-value guard of getLevelConfig.
        viewModelScope.launch(dispatchers.io()) {
            _educatorLevelsMap.postValue(
                commonRepository.getEducatorLevelConfig().toMap()
            )
        }
    }
}
