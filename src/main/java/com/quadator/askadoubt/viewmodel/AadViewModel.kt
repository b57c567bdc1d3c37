package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.data_models.CuratedDeepLinkData
import com.quadator.askadoubt.data_models.DoubtShowSolutionState
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.askadoubt.model.classdoubts.Choice
import com.quadator.askadoubt.model.classdoubts.Doubt
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.askadoubt.paging.ClassDoubtsDataSourceFactory
import com.quadator.askadoubt.paging.MyDoubtsDataSourceFactory
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.repo.PracticeRepository
import com.quadator.askadoubt.repo.SpecialClassRepository
import com.quadator.askadoubt.repository.AIDoubtsService
import com.quadator.askadoubt.repository.AadService
import com.quadator.askadoubt.ui.AIChatUiState
import com.quadator.askadoubt.ui.fragments.UiEvent
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the state shared across this feature's screens. That covers selected catalogue items, the
 * goTo* navigation flags, and one LiveData or Flow per request, with results wrapped in ApiState.
 * Most fields are mutable and keep their values while the ViewModel lives, so a later screen reads
 * what an earlier one set.
 */
class AadViewModel(
    private val aiDoubtsService: AIDoubtsService,
    internal val commonRepository: CommonRepository,
    internal val aadRepository: AadRepository,
    private val practiceRepository: PracticeRepository,
    private val aadService: AadService,
    val moshi: Moshi,
    val navigationHelper: NavigationInterface,
    private val experimentRepository: ExperimentRepository,
    val appSharedPreference: AppSharedPreference,
    internal val userRepository: UserRepository,
    private val specialClassRepository: SpecialClassRepository,
    val bugSnagInterface: BugSnagInterface,
    private val dispatchers: UnDispatcherProvider,
    val practiceNavigation: PracticeNavigation,
    val offlineCentreSubscription: OfflineCentreSubscriptionApi,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface,
    private val isAiMentorEnabled: IsAIMentorEnabled
) : BaseViewModel() {

    companion object {
        /**
         * Upper bound of the watch-time range in seconds. Together with the minimum below it gives
         * a range of 60 to 300 seconds, a span of 240. Keep this value above the minimum or the
         * range is empty.
         */
        private const val CLASS_EXIT_EXP_MAX_WATCH_TIME_IN_SECS = 300  // 5 mins = 300 secs
        private const val CLASS_EXIT_EXP_MIN_WATCH_TIME_IN_SECS = 60  // 1 min = 60 secs
        private const val LOADING = "loading"
        private const val MY_DOUBTS_FOR_HOME_SCREEN = "MyDoubtsForHomeScreen"
        private const val EDUCATOR_LIST_FOR_HOME_SCREEN = "educatorListForHomeScreen"
        private const val DOUBT_CONFIG_FOR_HOME_SCREEN = "DoubtConfigForHomeScreen"
    }

    /* Saved navigation data */
    var selectedHomeCatalogue: Catalogue? = null

    /**
     * Both user fields hold the same type. They are separate variables, so setting one leaves the
     * other unchanged.
     */
    private var privateUser: PrivateUser? = null
    private var currentUser: PrivateUser? = null
    private var currentGoal: CurrentGoal? = null
    private var selectedTextBook: TopicItem? = null
    private var selectedTextBookChapter: TopicItem? = null
    private var selectedPaperSet: TopicItem? = null
    private var selectedPaperSetTopic: TopicItem? = null
    private var selectedSectionType: SectionType? = null
    private var isSpecificCatalogScreen: Boolean = false
    private var catalogSubject: String? = null
    private var catalogUID: String? = null
    private var catalogSlug: String? = null
    private var goalSlug: String? = null
    private var tabType: String? = null
    private var subjectSelectionType: String = ""
    private var goalUid: String = ""
    private var educatorUid: String = ""
    /**
     * Created on first read. Kotlin's default lazy is synchronized, so concurrent first reads
     * still get a single instance.
     */
    private val textBookHomeLiveData by lazy { MutableLiveData<ApiState<List<TopicItem>>>() }
    private val paperSetHomeLiveData by lazy { MutableLiveData<ApiState<List<TopicItem>>>() }
    private var handoutsData: Map<String, Any> = emptyMap()

    private var courseUid: String? = null
    private var classUid: String? = null
    private var didUserAskAnyDoubt: Boolean = false
    private var isFiveMinSv: Boolean = false
    private var goToDoubtCameraScreen: Boolean = false
    private var goToDoubtDetailsScreen: Boolean = false
    /**
     * Null means no solution language has been selected yet. An Int id is stored once one is
     * chosen.
     */
    private var selectedSolutionLanguageId: Int? = null

    private var gotoSummeryScreen: Boolean = false
    private var maxAttachmentSizeInKB: Long? = null
    private var selectedDoubt: Doubt? = null
    private var doubtUid: String = ""
    private var solutionUid: String? = null

    var homeErrorResponse: NetworkResponse.ErrorData? = null

    private var isSimilarSpecialClassesViewed: Boolean = false

    var isSpecialClass: Boolean = false

    private var goToDoubtSolutionScreen: Boolean = false
    private var goToTopEducatorListScreen: Boolean = false
    private var questionPillTitleList: List<String>? = null
    private var lessonDuration: Int? = null
    private var sessionTime: Int? = null
    private var lessonTitle: String? = null
    private var isSuccessFullWatch = false
    private var isWatched = false
    /**
     * Null until a factory is assigned. Code reading these fields has to handle the null case.
     */
    private var classDoubtsDataSourceFactory: ClassDoubtsDataSourceFactory? = null
    private var myDoubtsDataSourceFactory: MyDoubtsDataSourceFactory? = null
    private var isAutomaticSubjectFlowEnabled: Boolean = false
    var isFromDeepLink: Boolean = false
    var selectedFeedbackUid: String = ""
    private var ocxPromoData: Map<String, Any> = emptyMap()
    private var handoutEducatorReferralCode: String = ""
    private val CORRECT_SOLUTION_FEEDBACK = ""

    private var curatedDeepLinkData: CuratedDeepLinkData? = null
    var isClassSummaryFlow: Boolean = false

    var isFeatureActivationD7Flow: Boolean = false

    /**
     * Exposed as a read-only StateFlow that starts from a default AIChatUiState. A new collector
     * receives the latest state at once. Setting a state equal to the current one emits nothing,
     * because StateFlow skips equal values.
     */
    private val _uiState = MutableStateFlow(AIChatUiState())
    val uiState: StateFlow<AIChatUiState> = _uiState
    internal var shouldClearAIDataOnExit: Boolean = false

    var isOfflineCentreLearner: Boolean = false
    private var doubtNoForTheDay = 0
    var batchRecommendationTestExpVariation: String? = null

    private val _specialClassABBucketVariant = MutableLiveData<String>()
    val specialClassABBucketVariant: LiveData<String> = _specialClassABBucketVariant
    private var isLiveClassEnded = false
    var isReplay = false

    val homeErrorLiveData by lazy { MutableLiveData<NetworkResponse.ErrorData>() }
    val questionPillClickedPosLiveData by lazy { MutableLiveData<Int>() }
    /**
     * With no replay and no buffer, an event emitted while nothing collects is lost. While
     * collectors exist, emit suspends until each one has received the event. A screen that starts
     * collecting late never sees earlier events.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent
    private var classRatingEnabledGoals: List<String> = emptyList()
    private var classRatingEnabledForAllGoals: Boolean = false
    /**
     * This scope is built directly on Dispatchers.IO rather than taken from the ViewModel's own
     * lifecycle scope, so clearing the ViewModel does not cancel work launched in it. Any
     * cancellation has to be done on this scope itself.
     */
    private val viewModelIOScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val _recommendedClassesLiveData = MutableLiveData<ApiState<RecommendedCourseData>>()
    /**
     * The backing field is eager and only the public view is lazy. Both resolve to the same
     * object, so observers of this view see every value set on the backing field.
     */
    val recommendedClassesLiveData: LiveData<ApiState<RecommendedCourseData>> by lazy { _recommendedClassesLiveData }
    private val currentGoalFlow: StateFlow<CurrentGoal?> = MutableStateFlow(null)
    val homeShowStaticUI by lazy { MutableLiveData<Boolean>() }
    /**
     * Each private mutable holder is paired with a public read-only view whose lazy returns the
     * same instance. Values set on the private side reach everyone observing the public one, and
     * screens cannot post values themselves.
     */
    private val _myDoubtsFilterLiveData by lazy { MutableLiveData<Any>() }
    val myDoubtsFilterLiveData: LiveData<Any> by lazy { _myDoubtsFilterLiveData }
    private val _filterBSLiveData by lazy { MutableLiveData<Any>() }
    val filterBsLiveData: LiveData<Any> by lazy { _filterBSLiveData }
    private val _activeFilters = MutableLiveData<Pair<String, String>>()
    val activeFilters: LiveData<Pair<String, String>> = _activeFilters
    private val axlUpgradeLowestPricing = MutableLiveData<UpgradeLowestPriceData>()
    private val _homeMyDoubtsLiveData by lazy { MutableLiveData<Any>() }
    val homeMyDoubtsLiveData: LiveData<Any> by lazy { _homeMyDoubtsLiveData }
    private val _educatorListLiveData by lazy { MutableLiveData<Any>() }
    val educatorListLiveData: LiveData<Any> by lazy { _educatorListLiveData }
    private val _homeDoubtConfig by lazy { MutableLiveData<Any>() }
    val homeDoubtConfig: LiveData<Any> by lazy { _homeDoubtConfig }
    private val _doubtSubjectsAndLanguagesLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val doubtSubjectsAndLanguagesLiveData: LiveData<ApiState<Any>> by lazy { _doubtSubjectsAndLanguagesLiveData }
    private val _doubtLanguagesLiveData by lazy { MutableLiveData<Any>() }
    val doubtLanguagesLiveData: LiveData<Any> by lazy { _doubtLanguagesLiveData }
    private val _languageUpdateLiveData by lazy { MutableLiveData<Any>() }
    val languageUpdateLiveData: LiveData<Any> by lazy { _languageUpdateLiveData }
    private val _doubtSubjectsLiveData by lazy { MutableLiveData<Any>() }
    val doubtSubjectsLiveData: LiveData<Any> by lazy { _doubtSubjectsLiveData }
    private val _doubtSubmitLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val doubtSubmitLiveData: LiveData<ApiState<Any>> by lazy { _doubtSubmitLiveData }
    private val _doubtUpdateLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val doubtUpdateLiveData: LiveData<ApiState<Any>> by lazy { _doubtUpdateLiveData }
    private val dialogDismissLiveData = MutableLiveData<Boolean>()
    private val _doubtSubjectUpdateLiveData by lazy { MutableLiveData<Any>() }
    val doubtSubjectUpdateLiveData: LiveData<Any> by lazy { _doubtSubjectUpdateLiveData }
    private val _doubtSolutionLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val doubtSolutionLiveData: LiveData<ApiState<Any>> by lazy { _doubtSolutionLiveData }
    private val _doubtFeedbackOptionsLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val doubtFeedbackOptionsLiveData: LiveData<ApiState<Any>> by lazy { _doubtFeedbackOptionsLiveData }
    private val _doubtFeedbackSubmitLiveData by lazy { MutableLiveData<ApiState<DoubtFeedbackSubmitModel>>() }
    val doubtFeedbackSubmitLiveData: LiveData<ApiState<DoubtFeedbackSubmitModel>> by lazy { _doubtFeedbackSubmitLiveData }
    private val _doubtSubmitToEducatorLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val doubtSubmitToEducatorLiveData: LiveData<ApiState<Any>> by lazy { _doubtSubmitToEducatorLiveData }
    private val _classFeedbackListLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val classFeedbackListLiveData: LiveData<ApiState<Any>> by lazy { _classFeedbackListLiveData }
    private val _classSubmitFeedbackLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val classSubmitFeedbackLiveData: LiveData<ApiState<Any>> by lazy { _classSubmitFeedbackLiveData }
    private val _classFeedbackDetailsCardLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val classFeedbackDetailsCardLiveData: LiveData<ApiState<Any>> by lazy { _classFeedbackDetailsCardLiveData }
    private val _dppPracticeDetailsLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val dppPracticeDetailsLiveData: LiveData<ApiState<Any>> by lazy { _dppPracticeDetailsLiveData }
    private val _similarSpecialClassData by lazy { MutableLiveData<ApiState<Any>>() }
    val similarSpecialClassData: LiveData<ApiState<Any>> by lazy { _similarSpecialClassData }
    private val _batchRecommendationDialogData by lazy { MutableLiveData<ApiState<Any>>() }
    val batchRecommendationDialogData: LiveData<ApiState<Any>> by lazy { _batchRecommendationDialogData }
    private val _educatorLevelsMap by lazy { MutableLiveData<Map<String, Any>>() }
    val educatorLevelsMap: LiveData<Map<String, Any>> by lazy { _educatorLevelsMap }
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData
    private val _aadBaseLoadingLiveData = MutableLiveData<Boolean>()
    val aadBaseLoadingLiveData: LiveData<Boolean> = _aadBaseLoadingLiveData
    private val clxScreenFeedbackLiveData = MutableLiveData<Pair<String, String>>()
    private val _batchesHandoutData by lazy { MutableLiveData<ApiState<List<BatchHandoutsData>>>() }
    /**
     * This plain assignment reads the lazy backing field during construction. That holder is
     * therefore created together with the ViewModel, unlike the by-lazy pairs around it.
     */
    val batchesHandoutData: LiveData<ApiState<List<BatchHandoutsData>>> = _batchesHandoutData
    private val _aiDoubtSolutionLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val aiDSolutionLiveData: LiveData<ApiState<Any>> by lazy { _aiDoubtSolutionLiveData }
    private val _aiDoubtImageLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val aiDImageLiveData: LiveData<ApiState<Any>> by lazy { _aiDoubtImageLiveData }
    private val batchesHandoutType: String = ""
    private var isAadEnabled = false
    private var isDoubtBrowseEnabled = false
    private var goalName: String? = null
    private var isFastDoubtsEnabled = false
    private var showSummaryFeedbackCard = false
    private var imageS3URL: String? = null
    private var hasExploredAad = false
    private var isImageUploaded = false
    var isInteresetedInAtleastOneBatchHandout = false
    var goToMyDoubtsScreen: Boolean = false
    var goToCuratedSolutionsByEducatorScreen: Boolean = false
    var goToFeedbackOptionsScreen: Boolean = false
    private var hasDoubtSolution = false
    private var handoutGoalUid: String? = null
    private var shouldReinitReactFromClassSummary = false

    /**
     * Observers attach to whichever instance this holds when they call observe. Assigning a new
     * MutableLiveData here does not move them, so they keep watching the old one.
     */
    internal var shareDoubtSolutionStateLiveData = MutableLiveData<DoubtShowSolutionState>()
    private var mainFeedback: Choice? = null
    private var feedbackText: String? = null
    private var isAIDoubtEnabled = false
    var isAIAad = false
    private var isAIMentorFlagEnabled = false
    var lastAskedDoubtTimeStamp: String? = null
    private var doubtFeedbackSubmitModel: DoubtFeedbackSubmitModel? = null
    private val _educatorLevelsConfig by lazy { MutableLiveData<Any>() }
    val educatorLevelsConfig: LiveData<Any> by lazy { _educatorLevelsConfig }
}
