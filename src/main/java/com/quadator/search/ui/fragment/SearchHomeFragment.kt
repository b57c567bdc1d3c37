/*
 * A search screen that shows a home feed and typed query results in one Epoxy list, turns taps on
 * list items into navigation, and reports impressions and clicks for analytics. Arguments are read
 * and the first fetches start in onAttach. The view, listeners and LiveData observers are wired in
 * onViewCreated, and everything the view owns is released in onDestroyView. State from both view
 * models reaches the list only by assigning fields on SearchHomeController, which rebuilds its
 * models from them. Keyboard visibility is worked out from global layout passes, only while the
 * fragment is resumed, and each keyboard opening starts a new tap id for search events. Clicks
 * come back through the listener interfaces and use goalUid and educatorUid, which are fixed at
 * attach time.
 */
package com.quadator.search.ui.fragment

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.quadator.browse.api.BrowseNavigation
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.notes.api.NotesNavigation
import com.quadator.practice.api.PracticeNavigation
import com.quadator.search.R
import com.quadator.search.data.Datum
import com.quadator.search.data.Result
import com.quadator.search.data.SearchQueryBlock
import com.quadator.search.data.SearchQueryBlockItemData
import com.quadator.search.databinding.FragmentSearchHomeBinding
import com.quadator.search.epoxy.controller.SearchHomeController
import com.quadator.search.event.RefineSearchClickedEvent
import com.quadator.search.event.SearchQueryPageEvents
import com.quadator.search.event.SearchResultClickEvent
import com.quadator.search.helper.ClassHelper
import com.quadator.search.helper.SearchHomeFreeClassesItemType
import com.quadator.search.helper.SearchQueryBlockItemType
import com.quadator.search.helper.SearchQueryBlockType
import com.quadator.search.helper.SpecialClassStatus
import com.quadator.search.helper.SyllabusLevel
import com.quadator.search.ui.interfaces.BrowseAllEducatorClickData
import com.quadator.search.ui.interfaces.BrowseSubjectClickData
import com.quadator.search.ui.interfaces.BrowseSyllabusTopicGroupClickData
import com.quadator.search.ui.interfaces.EducatorClickData
import com.quadator.search.ui.interfaces.FeatureTasterClickData
import com.quadator.search.ui.interfaces.SearchHomeClickListener
import com.quadator.search.ui.interfaces.SearchHomeClickType
import com.quadator.search.ui.interfaces.SearchHomeFeedClassClickData
import com.quadator.search.ui.interfaces.SearchHomeViewImpressionListener
import com.quadator.search.ui.interfaces.SearchQueryClickData
import com.quadator.search.ui.interfaces.SearchQueryClickData.Batch
import com.quadator.search.ui.interfaces.SearchQueryClickData.Combat
import com.quadator.search.ui.interfaces.SearchQueryClickData.Course
import com.quadator.search.ui.interfaces.SearchQueryClickData.Educator
import com.quadator.search.ui.interfaces.SearchQueryClickData.FreeClass
import com.quadator.search.ui.interfaces.SearchQueryClickData.GenericCard
import com.quadator.search.ui.interfaces.SearchQueryClickData.Lesson
import com.quadator.search.ui.interfaces.SearchQueryClickData.Store
import com.quadator.search.ui.interfaces.SearchQueryClickData.Syllabus
import com.quadator.search.ui.interfaces.SearchQueryClickData.TestSeries
import com.quadator.search.ui.interfaces.SearchQueryPageClickListener
import com.quadator.search.ui.interfaces.SearchQueryPageClickType
import com.quadator.search.ui.interfaces.SeeAllEducatorClickData
import com.quadator.search.ui.interfaces.SeeAllSpecialClassClickData
import com.quadator.search.viewmodel.SearchHomeViewModel
import com.quadator.search.viewmodel.SearchQueryViewModel
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.syllabus.api.SyllabusNavigation
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements the click and impression callbacks the controller's models invoke, and its own global
 * layout listener, which is added in onResume and removed in onPause.
 */
class SearchHomeFragment : UnAnalyticsFragment(), SearchHomeClickListener, SearchQueryPageClickListener, SearchHomeViewImpressionListener, ViewTreeObserver.OnGlobalLayoutListener {

    @Inject
    lateinit var controller: SearchHomeController
    /**
     * An item counts as partially visible once 50 percent of it is on screen; the tracker is
     * attached to the list after the controller is set and detached in onDestroyView.
     */
    private val tracker: EpoxyVisibilityTracker = EpoxyVisibilityTracker().apply {
        partialImpressionThresholdPercentage = CARD_VISIBILITY_THRESHOLD_PERCENTAGE
    }
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so code that can run later, such as onSearchQueryResultsUpdated, reads _binding
     * instead.
     */
    private var _binding: FragmentSearchHomeBinding? = null
    val binding get() = _binding!!
    /**
     * These three are filled from the arguments in onAttach and become empty strings when an
     * argument is missing; an empty educatorUid means no educator scope is applied.
     */
    private var educatorUid: String = ""
    private var educatorName: String = ""
    private var goalUid: String = ""
    /**
     * The focus listener the header view had set on its edit text before this fragment replaced
     * it, kept so the replacement can still delegate to it.
     */
    private var searchEditTextFocusChangeListener: View.OnFocusChangeListener? = null
    private var searchTextWatcher: TextWatcher? = null
    /**
     * Remembers the last keyboard state seen by onGlobalLayout, so that
     * handleKeyboardVisibilityChanged runs only on a change and not on every layout pass.
     */
    private var isKeyboardShowing = false
    /**
     * Read from the "last_primary_source_section" argument; it stays null when absent and is
     * passed as is with each search-clicked event.
     */
    private var lpss: String? = null

    @Inject
    lateinit var searchQueryViewModel: SearchQueryViewModel

    @Inject
    lateinit var homeViewModel: SearchHomeViewModel

    @Inject
    lateinit var searchQueryPageEvents: SearchQueryPageEvents

    @Inject
    lateinit var specialClassConsumptionLimit: SpecialClassConsumptionLimit

    @Inject
    lateinit var notesNavigation: NotesNavigation

    @Inject
    lateinit var practiceNavigation: PracticeNavigation

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject
    lateinit var mentorshipNavigation: LivementorshipNavigation

    @Inject
    lateinit var browseNavigation: BrowseNavigation

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var specialClassNavigation: SpecialClassNavigation

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var syllabusNavigation: SyllabusNavigation

    @Inject
    lateinit var navigation: NavigationInterface

    /**
     * After each scroll the header divider is shown while the list can still scroll further down
     * and hidden once it cannot.
     */
    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            binding.containerSearch.showDividerIf(binding.epoxyListView.canVerticallyScrollDown())
        }
    }

    companion object {
        const val GOAL_UID = "goal_uid"
        const val SEARCH_CONTEXT = "context"
        private const val CARD_VISIBILITY_THRESHOLD_PERCENTAGE = 50
        /**
         * A fraction of the root view height; with a 2000 px root view the hidden area below the
         * visible frame must exceed 300 px to count as a keyboard.
         */
        private const val KEYBOARD_HEIGHT_PERCENTAGE_THRESHOLD = 0.15
        /**
         * Milliseconds between hint flips in the rotating search hint, that is 3 seconds.
         */
        private const val SEARCH_HINT_FLIP_INTERVAL = 3000L
        private const val SECTION_SEARCH_LIVE_CAROUSEL = "Search Live Carousel"
        private const val SECTION_SEARCH_TRENDING_CAROUSEL = "Search Trending Carousel"
        private const val SECTION_SEARCH_RESULTS_FREE_CLASSES_SEE_ALL = "Search Free Classes See All"
        /**
         * Fallback target for a store generic card whose item carries no app redirection link.
         */
        private const val STORE_HOME_DEEPLINK = "https://learning.example/cluster?deep_link_uri=/store"
        /**
         * Milliseconds to wait after new query results arrive before the list snaps back to its
         * first item.
         */
        private const val SROLL_TO_TOP_DELAY = 1000L
    }

    /**
     * Arguments are read here, before any view exists, and both view models are configured and
     * told to fetch; the injected fields must therefore be set by the time this code runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        goalUid = arguments?.getString(GOAL_UID).orEmpty()
        educatorUid = arguments?.getString("educator_uid").orEmpty()
        educatorName = arguments?.getString("educator_name").orEmpty()
        lpss = arguments?.getString("last_primary_source_section")
        // A missing experiment argument becomes an empty string rather than null.
        searchQueryViewModel.freeClassSearchExpVariant =
            arguments?.getString("free_classes_in_educator_search_ab") ?: ""
        searchQueryViewModel.goalUid = goalUid
        searchQueryViewModel.educatorUid = educatorUid
        // The home feed fetch starts once per attach, so its state may already be loading or
        // finished when the observers are added in onViewCreated.
        homeViewModel.fetchHomeFeed(goalUid)
        homeViewModel.educatorUid = educatorUid
        homeViewModel.fetchEducatorLevelConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts for the whole fragment and is undone in onDestroy, not with the view;
        // onEvent only calls the view model.
        registerToEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentSearchHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initDataObservers()
        // Attached after initUI has given the list its controller, so the tracker sees the models
        // the controller builds.
        tracker.attach(binding.epoxyListView)
    }

    override fun onResume() {
        super.onResume()
        // The listener is active only while resumed; isKeyboardShowing keeps its last value across
        // a pause and is compared again on the next layout pass.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onDestroyView() {
        // Listeners are cleared while the binding still exists, because every access below goes
        // through binding, which throws once _binding is null.
        binding.containerSearch.searchEditText.removeTextChangedListener(searchTextWatcher)
        binding.epoxyListView.removeOnScrollListener(listScrollListener)
        binding.apply {
            containerSearch.setOnCancelClick(null)
            containerSearch.searchEditText.setOnKeyListener(null)
            epoxyListView.setOnTouchListener(null)
            searchEditTextFocusChangeListener = null
        }
        // The tracker is detached before the binding is dropped, for the same reason.
        tracker.detach(binding.epoxyListView)
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFromEventBus()
    }

    /**
     * Must run after onCreateView and before initDataObservers, since both rely on the controller
     * being set on the list.
     */
    fun initUI() {
        binding.epoxyListView.setControllerAndBuildModels(controller)
        binding.epoxyListView.addOnScrollListener(listScrollListener)
        // This is a global Epoxy setting, so it turns off default snapping for every carousel
        // built after this call, not only the ones on this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        // Cancel pops this screen from the nav back stack; when nothing can be popped the hosting
        // activity is finished with the slide-out animation instead.
        binding.containerSearch.setOnCancelClick {
            if (findNavController().popBackStack().not()) {
                requireActivity().finish()
                requireActivity().overridePendingTransition(
                    R.anim.hold,
                    R.anim.slide_out_bottom
                )
            }
        }
        // isUserAction is set on every key event, down or up, and is true only for Enter; only the
        // Enter down event is consumed and hides the keyboard, all other events fall through to
        // the default handling.
        binding.containerSearch.searchEditText.setOnKeyListener { _, keyCode, event ->
            searchQueryViewModel.isUserAction = (keyCode == KeyEvent.KEYCODE_ENTER)
            when {
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER -> {
                    binding.containerSearch.searchEditText.hideKeyboard()
                    true
                }
                else -> false
            }
        }
        // Returning false lets the touch go on to the list, so scrolling still works while the
        // keyboard is hidden on the first touch.
        binding.epoxyListView.setOnTouchListener { _, _ ->
            binding.containerSearch.searchEditText.hideKeyboard()
            false
        }
        // Must be captured before setOnFocusChangeListener below, or the header's listener would
        // be lost.
        searchEditTextFocusChangeListener =
            binding.containerSearch.searchEditText.onFocusChangeListener
        // Only when the variation equals "Test1" and hints exist: gaining focus with an empty
        // field shows the rotating hint views and clears the header's own hint text. In every case
        // the saved listener still runs afterwards.
        binding.containerSearch.searchEditText.setOnFocusChangeListener { view, hasFocus ->
            if (homeViewModel.searchBarImprovementExperimentVariation == "Test1" && !homeViewModel.searchBarHints.isNullOrEmpty()) {
                if (hasFocus) {
                    if (binding.containerSearch.searchEditText.text.isNullOrEmpty()) {
                        binding.searchText.show()
                        binding.searchHintCircular.show()
                        homeViewModel.searchBarHints?.let {
                            binding.searchHintCircular.setTextList(it)
                        }
                        binding.containerSearch.setData(
                            UnSearchHeaderView.Data(
                                false,
                                ""
                            )
                        )
                    }
                }
                searchEditTextFocusChangeListener?.onFocusChange(
                    view,
                    hasFocus
                )
            } else {
                searchEditTextFocusChangeListener?.onFocusChange(
                    view,
                    hasFocus
                )
            }
        }
        // Each text change goes to searchQueryViewModel first; in the "Test1" variant the rotating
        // hints are shown with a 3 second interval when the field is empty and hidden as soon as
        // it holds text.
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchQueryViewModel.onSearchTextChange(s?.toString().orEmpty())
                if (homeViewModel.searchBarImprovementExperimentVariation == "Test1" &&
                    !homeViewModel.searchBarHints.isNullOrEmpty()
                ) {
                    if (s.isNullOrEmpty()) {
                        binding.searchText.show()
                        binding.searchHintCircular.show()
                        homeViewModel.searchBarHints?.let {
                            binding.searchHintCircular.setTextList(it)
                            binding.searchHintCircular.setFlippingTimeInterval(
                                SEARCH_HINT_FLIP_INTERVAL
                            )
                        }
                        binding.containerSearch.setData(
                            UnSearchHeaderView.Data(
                                false,
                                ""
                            )
                        )
                    } else {
                        binding.searchText.hide()
                        binding.searchHintCircular.hide()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.containerSearch.searchEditText.addTextChangedListener(searchTextWatcher)
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so none of them outlives the view and
     * binding is present whenever they run.
     */
    fun initDataObservers() {
        // The hint is the goal-specific text when the goal has a name and the generic text
        // otherwise; a non-empty educatorUid replaces either with the educator hint and also
        // scopes the controller to that educator.
        homeViewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            var searchText = it?.name?.let { goal ->
                requireContext().getString(R.string.search_search_bar_with_goal, goal)
            } ?: requireContext().getString(R.string.search_search_bar)
            if (educatorUid.isNotEmpty()) {
                searchText = getEducatorSearchHintText(educatorName)
                controller.educatorUid = educatorUid
            }
            binding.containerSearch.setData(
                UnSearchHeaderView.Data(
                    false,
                    searchText
                )
            )
            // This runs on every goal emission, as does the purchases fetch below, which uses the
            // view's lifecycle scope and is cancelled if the view is destroyed.
            homeViewModel.updateBatchEnrolmentStatus()
            viewLifecycleOwner.lifecycleScope.launch {
                onCurrentGoalChanged(this@SearchHomeFragment)
            }
        }

        // Pairs the two API states: first is the home feed, second is the typed query results;
        // both are read together to decide what the controller shows and whether the loader runs.
        zipLiveData(homeViewModel.apiState, searchQueryViewModel.apiState).observe(
            viewLifecycleOwner
        ) {
            // Set before the setters below, whose builds run on the controller's thread and read it.
            controller.isFetchingResults = it.second is ApiState.Loading
            // The cast is unchecked; the home feed is assumed to carry a list of Result.
            if (it.first is ApiState.Success<*>) {
                controller.results = (it.first as ApiState.Success<List<Result>>).data
            }
            // After either a success or an error of the home feed the screen is reported as loaded
            // once the list has been laid out; doOnLayout runs at once if the list is already laid
            // out.
            if (it.first is ApiState.Success<*> || it.first is ApiState.Error) {
                binding.epoxyListView.doOnLayout {
                    trackScreenAsLoaded()
                }
            }

            // New query results are handed to the controller, then the list is scrolled back to
            // the top after a delay.
            if (it.second is ApiState.Success<*>) {
                controller.searchQueryResults = (it.second as ApiState.Success<List<SearchQueryBlock>>).data
                onSearchQueryResultsUpdated()
            }
            // The loader runs while either side is loading; for example home feed Success with
            // query Loading still shows it, and it stops only when neither is Loading.
            if (it.first is ApiState.Loading || it.second is ApiState.Loading) {
                showLoader()
            } else {
                hideLoader()
            }
        }
        // Level config and recent searches are passed straight to the controller; a null recent
        // list becomes an empty one.
        homeViewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            controller.educatorLevels = it
        }
        homeViewModel.recentSearchResults.observe(viewLifecycleOwner) {
            controller.recentSearchResults = it.orEmpty()
        }
        // Acts as a one-shot signal: the flag is reset to false after showing the keyboard, and
        // isUserAction is cleared so the focus counts as programmatic.
        homeViewModel.focusSearch.observe(viewLifecycleOwner) {
            if (it.isTrue()) {
                searchQueryViewModel.isUserAction = false
                binding.containerSearch.searchEditText.showKeyboard()
                homeViewModel.focusSearchView(false)
            }
        }
        // Collection is suspended while the fragment is not resumed; an empty query resets the
        // query call and clears the controller's query so the list shows the home feed content
        // again.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            searchQueryViewModel.query.collect { query ->
                if (query.isEmpty()) {
                    searchQueryViewModel.resetApiCall()
                    controller.searchQuery = ""
                } else {
                    controller.searchQuery = query
                    // The view model fetches the results itself, from its debounced query.
                }
            }
        }
    }

    /**
     * Falls back to the default educator hint when no educator name was passed in the arguments.
     */
    fun getEducatorSearchHintText(educatorName: String) =
        if (educatorName.isNotEmpty()) {
            getString(R.string.search_search_bar_with_educator, educatorName)
        } else {
            getString(R.string.search_search_bar_with_educator_default)
        }

    fun showLoader() {
        binding.viewLoader.startLoader()
    }

    fun hideLoader() {
        binding.viewLoader.stopLoader()
    }

    /**
     * Runs in the fragment's lifecycle scope, which can outlive the view, so after the 1 second
     * delay the list is reached through _binding and skipped if the view is gone.
     */
    fun onSearchQueryResultsUpdated() {
        lifecycleScope.launch {
            delay(SROLL_TO_TOP_DELAY)
            _binding?.epoxyListView?.smoothSnapToPosition(0)
        }
    }

    /**
     * Dispatches home-feed taps by type; for types that carry data, data of the wrong class is
     * ignored, and the quiz, mock test and ask-a-doubt types need no data at all.
     */
    override fun onClicked(type: SearchHomeClickType, data: Any?) {
        when (type) {
            SearchHomeClickType.BROWSE_SUBJECT_CLICK -> {
                if (data is BrowseSubjectClickData) {
                    homeViewModel.onBrowseSubjectClick(
                        requireContext(),
                        data.url,
                        data.title
                    )
                }
            }
            SearchHomeClickType.EDUCATOR_CLICK -> {
                if (data is EducatorClickData) {
                    homeViewModel.onEducatorClick(
                        requireContext(),
                        data.educatorUid
                    )
                }
            }
            SearchHomeClickType.SEE_ALL_EDUCATOR_CLICK -> {
                if (data is SeeAllEducatorClickData) {
                    homeViewModel.onSeeAllEducatorClick(
                        requireContext(),
                        data.url
                    )
                }
            }
            SearchHomeClickType.ASK_A_DOUBT_CLICK -> {
                homeViewModel.onAskADoubtClick(requireContext(), goalUid)
            }
            // The class card's times and ids are extracted, a click impression is sent, and the
            // card's itemType becomes the redirection group that decides the source section in
            // onClassClick.
            SearchHomeClickType.CLASS_CLICK -> {
                if (data is SearchHomeFeedClassClickData) {
                    val startsAt = data.item?.startsAt
                    val endsAt = data.item?.endsAt
                    val classUid = data.item?.uid
                    val slotUid = data.item?.nextSession?.properties?.uid
                    homeViewModel.sendClassCardClickedImpressionEvent(
                        goalUid,
                        data.item,
                        data.index,
                        data.itemType
                    )
                    onClassClick(startsAt, endsAt, classUid, slotUid, data.itemType, data.index)
                }
            }
            SearchHomeClickType.SEE_ALL_SPECIAL_CLASS_CLICK -> {
                if (data is SeeAllSpecialClassClickData) {
                    homeViewModel.onSeeAllClassesClick(
                        requireContext(),
                        data.url,
                        data.title,
                        data.itemType
                    )
                }
            }
            SearchHomeClickType.TAKE_QUIZ_CLICK -> {
                homeViewModel.onQuizClick(requireContext(), goalUid)
            }
            SearchHomeClickType.TRY_MOCK_TEST_CLICK -> {
                homeViewModel.onMockTestClick(requireContext())
            }
            SearchHomeClickType.FEATURE_TASTER_CLICK -> {
                if (data is FeatureTasterClickData) {
                    handleFeatureTasterClick(data.featureType)
                }
            }
            SearchHomeClickType.BROWSE_SYLLABUS_TOPIC_GROUP_CLICK -> {
                if (data is BrowseSyllabusTopicGroupClickData) {
                    homeViewModel.onSyllabusSubjectClick(
                        requireContext(), data.topicGroupUid, data.topicGroupName
                    )
                }
            }
            SearchHomeClickType.BROWSE_ALL_EDUCATORS_CLICK -> {
                if (data is BrowseAllEducatorClickData) {
                    homeViewModel.onBrowseAllEducatorsClick(requireContext(), goalUid, data.url)
                }
            }
            else -> {
                /* No Op */
            }
        }
    }

    /**
     * Opens the class detail screen when consumption is blocked, the class is still upcoming by
     * its times, or there is no slot id; otherwise it opens the class redirection screen with
     * URI-encoded ClassMetaData JSON.
     */
    fun onClassClick(
        startTime: String?,
        endTime: String?,
        classUid: String?,
        slotUid: String?,
        redirectionGroup: String?,
        index: Int? = null
    ) {
        val classStatus = ClassHelper.getClassTypeFromTime(startTime, endTime)
        if (specialClassConsumptionLimit.isSpecialClassConsumptionBlocked() || classStatus == SpecialClassStatus.UPCOMING || slotUid.isNullOrBlank()) {
            specialClassDetailNavigation.goToSpecialClassDetailScreen(
                requireContext(), classUid
            )
        } else {
            val classMetaData = ClassMetaData(
                clickSource = getScreenNameForFragment(),
                cardType = "carousel",
                entityContentType = "class",
                carouselNumber = index,
                lpss = if (redirectionGroup.isNullOrEmpty()) {
                    SECTION_SEARCH_RESULTS_FREE_CLASSES_SEE_ALL
                } else {
                    getSourceCarouselKey(redirectionGroup)
                }
            )
            val classMetaDataJsonAdapter = moshi.adapter(ClassMetaData::class.java)
            val classMetaDataJson = classMetaDataJsonAdapter.toJson(classMetaData)
            navigation.reactNativeNavigation.goToClassRedirectionScreen(
                requireContext(),
                slotUid,
                null,
                false,
                true,
                classUid,
                Uri.encode(classMetaDataJson)
            )
        }
    }

    /**
     * Maps the free class item types to section names; any other value, null included, yields
     * null, which is then written into the metadata's lpss.
     */
    fun getSourceCarouselKey(redirectionGroup: String?): String? {
        return when (redirectionGroup) {
            SearchHomeFreeClassesItemType.LIVE_NOW.type -> SECTION_SEARCH_LIVE_CAROUSEL
            SearchHomeFreeClassesItemType.TRENDING.type -> SECTION_SEARCH_TRENDING_CAROUSEL
            else -> null
        }
    }

    /**
     * Feature strings other than the three handled here are ignored.
     */
    fun handleFeatureTasterClick(featureType: String) {
        when (featureType) {
            "live_quiz" -> onClicked(SearchHomeClickType.TAKE_QUIZ_CLICK)
            "mock_test" -> onClicked(SearchHomeClickType.TRY_MOCK_TEST_CLICK)
            "ask_a_doubt" -> onClicked(SearchHomeClickType.ASK_A_DOUBT_CLICK)
        }
    }

    /**
     * Handles taps on query-page items: hides the keyboard, resolves the tapped item, sends
     * tracking events when allowed, then navigates by the subtype of data.
     */
    override fun onSearchQueryItemClicked(
        data: SearchQueryClickData
    ) {
        binding.containerSearch.searchEditText.hideKeyboard()
        // A null index means the first item, and an index past the end of the list gives a null
        // item, which the branches below tolerate through safe calls.
        val item = data.block.items?.getOrNull(data.index ?: 0)
        if (data.trackingAllowed) {
            // Positions are sent one-based: an item at index 2 in block 0 is reported as position
            // 3 in block 1; a null index stays null.
            searchQueryPageEvents.sendSearchResultClickEvent(
                SearchResultClickEvent(
                    searchQueryViewModel.currentGoal,
                    item,
                    searchQueryViewModel.query.value,
                    data.index?.plus(1),
                    data.isRecentSearch,
                    data.block.title,
                    item?.entityId,
                    searchQueryViewModel.privateUser?.uid,
                    data.blockIndex + 1,
                    data.block.indexName,
                    data.block.queryId,
                    searchQueryViewModel.tapId,
                    data.block.title,
                    homeViewModel.getObjectTypeForData(data, item)
                ),
                educatorUid
            )
            searchQueryViewModel.sendClickImpressionEvent(
                data.block,
                data.index.sanitized(),
                data.blockIndex,
                data.componentType
            )
        }
        when (data) {
            is SearchQueryClickData.Educator -> {
                searchQueryViewModel.updateRecentSearch(item?.entityId, item?.type)
                searchQueryViewModel.goToNewEducatorProfile(
                    requireContext(),
                    item?.data?.username.orEmpty()
                )
            }
            is SearchQueryClickData.Course -> {
                searchQueryViewModel.updateRecentSearch(item?.entityId, item?.type)
                navigation.reactNativeNavigation.goToPlusCourseLandingScreen(
                    requireContext(), "slug", item?.data?.programme?.uid.orEmpty()
                )
            }
            is SearchQueryClickData.TestSeries -> {
                searchQueryViewModel.updateRecentSearch(item?.entityId, item?.type)
                navigation.reactNativeNavigation.goToPlusCourseLandingScreen(
                    requireContext(), "slug", item?.data?.programme?.uid.orEmpty()
                )
            }
            is SearchQueryClickData.Syllabus -> {
                searchQueryViewModel.updateRecentSearch(item?.entityId, item?.type)
                // Only topic and group levels navigate, each to the native syllabus screen when
                // the current goal has syllabus v1 enabled and to the React Native screen
                // otherwise; any other level only records the recent search.
                if (item?.data?.level == SyllabusLevel.TOPIC.level) {
                    if (searchQueryViewModel.currentGoal?.isSyllabusV1Enabled.isTrue()) {
                        syllabusNavigation.goToSyllabusTopicScreen(
                            requireContext(), item.data?.uid
                        )
                    } else {
                        navigation.reactNativeNavigation.goToSyllabusTopicScreen(
                            requireContext(),
                            searchQueryViewModel.currentGoal?.uid.orEmpty(),
                            searchQueryViewModel.currentGoal?.slug.orEmpty(),
                            item?.data?.uid.orEmpty(),
                        )
                    }
                } else if (item?.data?.level == SyllabusLevel.GROUP.level) {
                    if (searchQueryViewModel.currentGoal?.isSyllabusV1Enabled.isTrue()) {
                        syllabusNavigation.goToSyllabusScreen(
                            requireContext(), item.data?.uid, null
                        )
                    } else {
                        navigation.reactNativeNavigation.goToSyllabusTopicGroupScreen(
                            requireContext(),
                            searchQueryViewModel.currentGoal?.uid.orEmpty(),
                            searchQueryViewModel.currentGoal?.slug.orEmpty(),
                            item?.data?.uid.orEmpty(),
                        )
                    }
                }
            }
            is SearchQueryClickData.FreeClass -> {
                searchQueryViewModel.updateRecentSearch(item?.entityId, item?.type)
                val startsAt = item?.data?.startsAt
                val endsAt = item?.data?.endsAt
                val classUid = item?.data?.uid
                val slotUid = item?.data?.programme?.nextSession?.properties?.uid
                onClassClick(startsAt, endsAt, classUid, slotUid, null, data.index)
            }
            is SearchQueryClickData.Lesson -> {
                searchQueryViewModel.updateRecentSearch(item?.entityId, item?.type)
                navigation.reactNativeNavigation.goToPlusCourseLandingScreen(
                    requireContext(), "slug", item?.data?.lesson?.programme?.uid.orEmpty()
                )
            }
            is SearchQueryClickData.Batch -> {
                searchQueryViewModel.updateRecentSearch(item?.entityId, item?.type)
                // The batches navigation returns an Intent rather than navigating, so the fragment
                // starts it itself.
                val batchDetailIntent = navigation.batchesNavigation.gotoBatchDetails(
                    requireContext(), item?.data?.uid.orEmpty()
                )
                startActivity(batchDetailIntent)
            }
            is SearchQueryClickData.Combat -> {
                searchQueryViewModel.updateRecentSearch(item?.entityId, item?.type)
                // The programme's start time is preferred over its open time; a time already past
                // opens the results screen, while a future or missing time opens the banner
                // details screen.
                val combatTime =
                    item?.data?.programme?.startsAt ?: item?.data?.programme?.opensAt
                if (combatTime != null && DateHelper.checkPastTime(
                        combatTime
                    )
                ) {
                    navigation.reactNativeNavigation.goToCombatResultsScreen(
                        requireContext(), "slug", goalUid, item?.data?.uid.orEmpty()
                    )
                } else {
                    navigation.reactNativeNavigation.goToCombatBannerDetailsScreen(
                        requireContext(), "slug", goalUid
                    )
                }
            }
            is SearchQueryClickData.GenericCard -> {
                searchQueryViewModel.updateRecentSearch(item?.entityId, item?.type)
                handleGenericCardNavigation(data)
            }
            is SearchQueryClickData.RecentSearch -> {
                getRecentSearchQueryPageClickType(item?.type)?.let {
                    recentSearchClickData(
                        queryPageClickType = it,
                        data = data
                    )
                }?.let {
                    onSearchQueryItemClicked(it)
                }
            }
            is SearchQueryClickData.Store -> {
                val storeItem = data.storeItem
                searchQueryViewModel.updateRecentSearch(item?.entityId, item?.type)
                homeViewModel.handleStoreClick(requireActivity(), storeItem)
            }
            is SearchQueryClickData.SeeAll -> {
                // Send see all event
                searchQueryPageEvents.sendSeeAllClickedEvent(
                    searchQueryViewModel.currentGoal,
                    data.block.title,
                    searchQueryViewModel.tapId
                )
                // Combat blocks open the banner details screen; every other block opens the
                // see-all results screen with the current query and block key.
                if (data.block.key == SearchQueryBlockType.COMBAT.type) {
                    navigation.reactNativeNavigation.goToCombatBannerDetailsScreen(
                        requireContext(), "slug", goalUid
                    )
                } else {
                    // Navigates only while this fragment is still the current destination, since
                    // an action taken from another destination fails; this also drops a second tap
                    // that arrives after the first has navigated.
                    findNavController().currentDestination?.id?.let { currentId ->
                        if (currentId == R.id.search_home_fragment) {
                            findNavController().navigate(
                                SearchHomeFragmentDirections.actionSearchHomeFragmentToSearchQuerySeeAllResultsFragment(
                                    goalUid,
                                    query = searchQueryViewModel.query.value,
                                    resultType = data.block.key.orEmpty(),
                                    isRecentSearch = data.isRecentSearch,
                                    educatorUid = educatorUid,
                                    freeClassesInEducatorSearchAb = searchQueryViewModel.freeClassSearchExpVariant
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves the card item the same way as onSearchQueryItemClicked and opens the screen for its
     * generic card type; an unknown type does nothing.
     */
    fun handleGenericCardNavigation(data: SearchQueryClickData.GenericCard) {
        val item = data.block.items?.getOrNull(data.index ?: 0)

        when (
            SearchQueryBlockItemData.GenericCardType.getGenericCardTypeByValue(
                item?.data?.genericCardType
            )
        ) {
            SearchQueryBlockItemData.GenericCardType.TEST_SERIES -> navigation.testSeriesNavigation.goToTestHomeScreen(
                requireContext()
            )
            SearchQueryBlockItemData.GenericCardType.NOTES -> notesNavigation.goToNotesScreen(
                requireContext(),
                goalUid,
                searchQueryViewModel.currentGoal?.name.orEmpty(),
                hasExploredNotes = homeViewModel.isPlusUser(), null
            )
            SearchQueryBlockItemData.GenericCardType.PRACTICE -> practiceNavigation.goToPracticeScreen(
                requireContext(),
                goalUid
            )
            SearchQueryBlockItemData.GenericCardType.LIVE_CLASSES -> {
                // The browse screen opens on its first tab, with batch enrolment as the view model says.
                val isBatchEnrolmentEnabled = homeViewModel.isBatchEnrolmentEnabled
                browseNavigation.goToBrowseScreen(
                    requireContext(),
                    0,
                    isBatchEnrolmentEnabled
                )
            }
            SearchQueryBlockItemData.GenericCardType.MENTORSHIP -> mentorshipNavigation.gotoLm(
                requireContext(),
                source = goalUid, enableLmpLite = true
            )
            // A missing or empty app redirection link falls back to the store home deep link.
            SearchQueryBlockItemData.GenericCardType.STORE -> {
                var appRedirectionLink =
                    item?.data?.redirection?.appRedirectionLink
                if (appRedirectionLink.isNullOrEmpty()) {
                    appRedirectionLink = STORE_HOME_DEEPLINK
                }

                navigation.appNavigation.goToScreenWithURL(
                    requireContext(),
                    ScreenNavData(appRedirectionLink)
                )
            }
            else -> {}
        }
    }

    /**
     * Maps a recent item's type to the click type used to rebuild it; UNKNOWN yields null, so that
     * recent search is ignored.
     */
    fun getRecentSearchQueryPageClickType(seeAllType: String?): SearchQueryPageClickType? {
        return when (SearchQueryBlockItemType.fromValue(seeAllType)) {
            SearchQueryBlockItemType.PROGRAMME -> SearchQueryPageClickType.COURSE_CLICK
            SearchQueryBlockItemType.BATCH -> SearchQueryPageClickType.BATCH_CLICK
            SearchQueryBlockItemType.PLUS_LESSON -> SearchQueryPageClickType.LESSON_CLICK
            SearchQueryBlockItemType.USER -> SearchQueryPageClickType.EDUCATOR_CLICK
            SearchQueryBlockItemType.TOPOLOGY -> SearchQueryPageClickType.SYLLABUS_CLICK
            SearchQueryBlockItemType.TEST_SERIES -> SearchQueryPageClickType.TEST_SERIES_CLICK
            SearchQueryBlockItemType.COMBAT -> SearchQueryPageClickType.COMBAT_CLICK
            SearchQueryBlockItemType.SPECIAL_CLASS -> SearchQueryPageClickType.FREE_CLASS_CLICK
            SearchQueryBlockItemType.GENERIC_CARD -> SearchQueryPageClickType.GENERIC_CARD_CLICK
            SearchQueryBlockItemType.STORE_CARD -> SearchQueryPageClickType.STORE_CARD_CLICK
            SearchQueryBlockItemType.UNKNOWN -> null
        }
    }

    /**
     * Rebuilds a recent search click as the typed click with isRecentSearch set to true, keeping
     * block, index and block index; the store case also maps its store item through the view
     * model.
     */
    fun recentSearchClickData(
        queryPageClickType: SearchQueryPageClickType,
        data: SearchQueryClickData
    ): SearchQueryClickData? {
        return when (queryPageClickType) {
            SearchQueryPageClickType.EDUCATOR_CLICK -> Educator(
                block = data.block,
                index = data.index,
                isRecentSearch = true,
                blockIndex = data.blockIndex
            )
            SearchQueryPageClickType.BATCH_CLICK -> Batch(
                block = data.block,
                index = data.index,
                isRecentSearch = true,
                blockIndex = data.blockIndex
            )
            SearchQueryPageClickType.COURSE_CLICK -> Course(
                block = data.block,
                index = data.index,
                isRecentSearch = true,
                blockIndex = data.blockIndex
            )
            SearchQueryPageClickType.FREE_CLASS_CLICK -> FreeClass(
                block = data.block,
                index = data.index,
                isRecentSearch = true,
                blockIndex = data.blockIndex
            )
            SearchQueryPageClickType.COMBAT_CLICK -> Combat(
                block = data.block,
                index = data.index,
                isRecentSearch = true,
                blockIndex = data.blockIndex
            )
            SearchQueryPageClickType.LESSON_CLICK -> Lesson(
                block = data.block,
                index = data.index,
                isRecentSearch = true,
                blockIndex = data.blockIndex
            )
            SearchQueryPageClickType.SYLLABUS_CLICK -> Syllabus(
                block = data.block,
                index = data.index,
                isRecentSearch = true,
                blockIndex = data.blockIndex
            )
            SearchQueryPageClickType.TEST_SERIES_CLICK -> TestSeries(
                block = data.block,
                index = data.index,
                isRecentSearch = true,
                blockIndex = data.blockIndex
            )
            SearchQueryPageClickType.GENERIC_CARD_CLICK -> GenericCard(
                block = data.block,
                index = data.index,
                isRecentSearch = true,
                blockIndex = data.blockIndex
            )
            // Unlike the other cases, isRecentSearch is not passed here, so the Store click keeps
            // its own default.
            SearchQueryPageClickType.STORE_CARD_CLICK -> Store(
                storeItem = homeViewModel.mapToStoreItem(
                    requireActivity(),
                    data.block,
                    data.index
                ),
                block = data.block,
                index = data.index,
                blockIndex = data.blockIndex
            )
            // These two types have no typed counterpart, so no click is produced for them.
            SearchQueryPageClickType.RECENT_SEARCH_CLICK -> null
            SearchQueryPageClickType.SEE_ALL_RESULTS_CLICK -> null
        }
    }

    /**
     * Only Datum items lead to a class card viewed event; any other data is ignored.
     */
    override fun onItemViewed(position: Int?, data: Any?, sectionName: String) {
        if (data is Datum) {
            homeViewModel.sendClassCardViewedImpressionEvent(goalUid, data, position, sectionName)
        }
    }

    /**
     * Forwards query-page impressions, passing trackingEvent on as the visible percentage.
     */
    override fun onVisibilityStateChanged(
        index: Int,
        block: SearchQueryBlock,
        blockIndex: Int,
        componentType: String,
        trackingEvent: Int
    ) {
        searchQueryViewModel.sendImpressionViewEvent(
            block = block,
            index = index,
            blockIndex = blockIndex,
            cardType = componentType,
            percentage = trackingEvent
        )
    }

    /**
     * The keyboard height is the root view height minus the bottom of the visible frame; for
     * example a height of 2000 with a bottom of 1400 gives 600, above the 300 threshold, so the
     * keyboard counts as showing.
     */
    override fun onGlobalLayout() {
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        val screenHeight = binding.root.rootView.height
        val keypadHeight = screenHeight - rect.bottom

        // The handler runs only when the state flips, not on every layout pass.
        if (keypadHeight > screenHeight * KEYBOARD_HEIGHT_PERCENTAGE_THRESHOLD) {
            if (!isKeyboardShowing) {
                isKeyboardShowing = true
                handleKeyboardVisibilityChanged(true)
            }
        } else {
            if (isKeyboardShowing) {
                isKeyboardShowing = false
                handleKeyboardVisibilityChanged(false)
            }
        }
    }

    /**
     * Each keyboard opening starts a new tap id before the search-clicked event is sent, so later
     * click events carry that id; closing the keyboard sends nothing.
     */
    fun handleKeyboardVisibilityChanged(isShowing: Boolean) {
        if (isShowing) {
            searchQueryViewModel.resetTapId()
            searchQueryPageEvents.sendSearchClickedEvent(
                searchQueryViewModel.currentGoal,
                searchQueryViewModel.tapId,
                educatorUid,
                lpss
            )
        }
    }

    /**
     * EventBus throws when the same subscriber registers twice, hence the check; unregistering is
     * guarded the same way.
     */
    fun registerToEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterFromEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * A refine search event raises the focusSearch flag, which the observer in initDataObservers
     * turns into keyboard focus.
     */
    @Subscribe
    fun onEvent(refineSearchClickedEvent: RefineSearchClickedEvent) {
        homeViewModel.focusSearchView(true)
    }

    override fun getLPSForFragment(): String = "Search"
    override fun getScreenNameForFragment(): String = "Search Results"

    /**
     * Firebase Remote Config returns false for this key when it has no value, which turns
     * automatic tracing off.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("search_screen_load_trace")
    }
}

/**
 * Run on each change of the current goal: the purchases of that goal are fetched and handed to
 * the controller, so store cards show whether their item is bought.
 */
private suspend fun onCurrentGoalChanged(fragment: SearchHomeFragment) {
    // The assignment takes place after the suspend call returns, within the caller's view
    // lifecycle scope, so it is skipped if that scope is cancelled first.
    fragment.controller.purchasedStoreItemsMap = fragment.homeViewModel.getStorePurchasedItems()
}
