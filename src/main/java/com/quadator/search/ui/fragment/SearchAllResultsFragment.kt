/*
 * Shows the full "see all" list for one search result type and routes taps on its items. When the
 * view is created, the Epoxy controller and scroll listener are attached, the view-model observers
 * are registered, and then fetchAllResults is called with the navigation args. Each successful
 * ApiState pushes the purchased-items map and the results into the controller and sets the header
 * title. A tap first logs a click event for the SearchQueryBlockItem payload, then usually records
 * a recent search and opens a native or React Native screen chosen by the click type. The view
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.quadator.search.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.data.SearchQueryBlockItemData
import com.quadator.search.databinding.FragmentSearchAllResultsBinding
import com.quadator.search.epoxy.controller.SearchSeeAllResultsController
import com.quadator.search.event.RefineSearchClickedEvent
import com.quadator.search.event.SearchAllResultsPageEvents
import com.quadator.search.event.SearchQueryPageEvents
import com.quadator.search.event.SearchResultClickEvent
import com.quadator.search.helper.ClassHelper
import com.quadator.search.helper.SpecialClassStatus
import com.quadator.search.helper.SyllabusLevel
import com.quadator.search.ui.interfaces.SearchAllResultsPageClickListener
import com.quadator.search.ui.interfaces.SearchAllResultsPageClickType
import com.quadator.search.viewmodel.SearchAllResultsViewModel
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.syllabus.api.SyllabusNavigation
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SearchAllResultsFragment : UnAnalyticsFragment(), SearchAllResultsPageClickListener {

    /**
     * Non-null only while the view exists; the binding getter uses !!, so any access after
     * onDestroyView throws a NullPointerException.
     */
    private var _binding: FragmentSearchAllResultsBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var controller: SearchSeeAllResultsController

    /**
     * Supplies goalUid, query, resultType, educatorUid and isRecentSearch; all are read straight
     * from the navigation arguments each time they are used.
     */
    val args by navArgs<SearchAllResultsFragmentArgs>()

    @Inject
    lateinit var viewModel: SearchAllResultsViewModel
    @Inject
    lateinit var searchQueryPageEvents: SearchQueryPageEvents
    @Inject
    lateinit var searchAllResultsPageEvents: SearchAllResultsPageEvents
    @Inject
    lateinit var navigation: NavigationInterface
    @Inject
    lateinit var moshi: Moshi
    @Inject
    lateinit var syllabusNavigation: SyllabusNavigation
    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation
    @Inject
    lateinit var specialClassConsumptionLimit: SpecialClassConsumptionLimit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchAllResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The UI and observers are set up before the fetch starts. educatorUid is copied into the view
     * model first, so it is already set when fetchAllResults runs and when click events later pass
     * viewModel.educatorUid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initDataObservers()
        viewModel.educatorUid = args.educatorUid
        viewModel.fetchAllResults(args.goalUid, args.query, args.resultType)
    }

    /**
     * The back-press handler and scroll listener are detached while the binding is still valid.
     * Clearing _binding first would make these two calls throw through the !! getter.
     */
    override fun onDestroyView() {
        binding.vgHeader.setOnBackPress(null)
        binding.epoxyListView.removeOnScrollListener(listScrollListener)
        _binding = null
        super.onDestroyView()
    }

    fun initUI() {
        binding.epoxyListView.setControllerAndBuildModels(controller)
        binding.epoxyListView.addOnScrollListener(listScrollListener)

        // The header back button pops this fragment off the navigation back stack.
        binding.vgHeader.setOnBackPress { findNavController().popBackStack() }
    }

    fun initDataObservers() {
        // Only Success states change the list. Other states are ignored here, so the controller
        // keeps whatever results it last received.
        viewModel.apiState.observe(viewLifecycleOwner) {
            if (it is ApiState.Success) {
                // purchasedItemsMap is assigned before results so the models built from the new
                // results see the current map.
                controller.purchasedItemsMap = viewModel.purchasedItemsMap
                controller.results = it.data
                // The title comes from the first result, so an empty result list gives an empty
                // header title.
                initToolbar(it.data.firstOrNull()?.title.orEmpty())
            }
        }
        // Educator levels reach the controller whenever this LiveData emits, independent of when
        // results arrive.
        viewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            controller.educatorLevels = it
        }
    }

    fun initToolbar(title: String) {
        binding.vgHeader.setTitle(title)
    }

    /**
     * Kept as a single field so the same instance is added in initUI and removed in onDestroyView.
     * On every scroll, the header divider visibility follows
     * epoxyListView.canVerticallyScrollDown().
     */
    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            with(binding) {
                vgHeader.showDividerIf(epoxyListView.canVerticallyScrollDown())
            }
        }

    }

    /**
     * Works in two phases. Any SearchQueryBlockItem payload is logged first, whatever the click
     * type, including types that fall into else. A payload of any other type sends no event, and
     * every branch then does nothing because each one casts again.
     */
    override fun onClicked(clickType: SearchAllResultsPageClickType, payload: Any?) {
        (payload as? SearchQueryBlockItem)?.let {
            // position is the 1-based index of the item in the view model's searchQueryBlock. For
            // example, an item at index 2 gives 3, an item missing from the list gives -1 + 1 = 0,
            // and a null block gives null.
            searchQueryPageEvents.sendSearchResultClickEvent(
                SearchResultClickEvent(
                    goal = viewModel.currentGoal,
                    item = it,
                    query = args.query,
                    isRecentSearch = args.isRecentSearch,
                    lpss = viewModel.searchQueryBlock?.title,
                    objectId = it.entityId,
                    userId = viewModel.privateUser?.uid,
                    position = viewModel.searchQueryBlock?.items?.indexOf(it)?.plus(1),
                    indexName = viewModel.searchQueryBlock?.indexName,
                    queryId = viewModel.searchQueryBlock?.queryId,
                    tapId = null,
                    blockName = viewModel.searchQueryBlock?.title,
                    objectType = viewModel.getObjectTypeForData(it)
                ),
                viewModel.educatorUid
            )
        }
        // Most branches record a recent search with the item's entityId and type before
        // navigating. STORE_CLICK first checks for productDetail.
        when (clickType) {
            SearchAllResultsPageClickType.EDUCATOR_CLICK -> {
                (payload as? SearchQueryBlockItem)?.apply {
                    viewModel.updateRecentSearch(
                        entityId,
                        type,
                        args.goalUid,
                        args.query
                    )

                    // The profile opens only when the item has a username; the recent search is
                    // recorded either way.
                    data?.username?.let {
                        val context = requireContext()
                        viewModel.goToNewEducatorProfile(context, it)
                    }
                }
            }
            SearchAllResultsPageClickType.COURSE_CLICK -> {
                (payload as? SearchQueryBlockItem)?.apply {
                    viewModel.updateRecentSearch(
                        entityId,
                        type,
                        args.goalUid,
                        args.query
                    )
                    // Course and test-series taps both open the plus-course landing screen with
                    // the programme uid, or an empty string when the programme is absent.
                    navigation.reactNativeNavigation.goToPlusCourseLandingScreen(
                        requireContext(),
                        "slug",
                        data?.programme?.uid.orEmpty()
                    )
                }
            }
            SearchAllResultsPageClickType.TEST_SERIES_CLICK -> {
                (payload as? SearchQueryBlockItem)?.apply {
                    viewModel.updateRecentSearch(
                        entityId,
                        type,
                        args.goalUid,
                        args.query
                    )
                    navigation.reactNativeNavigation.goToPlusCourseLandingScreen(
                        requireContext(),
                        "slug",
                        data?.programme?.uid.orEmpty()
                    )
                }
            }
            SearchAllResultsPageClickType.SYLLABUS_CLICK -> {
                (payload as? SearchQueryBlockItem)?.apply {
                    viewModel.updateRecentSearch(
                        entityId,
                        type,
                        args.goalUid,
                        args.query
                    )
                    // Only TOPIC and GROUP levels navigate anywhere; an item with any other level,
                    // or with null data, records the recent search and stays put. The goal's
                    // isSyllabusV1Enabled flag chooses the native syllabusNavigation over the
                    // React Native screens.
                    data?.let { syllabusBlock ->

                        if (syllabusBlock.level == SyllabusLevel.TOPIC.level) {
                            if (viewModel.currentGoal?.isSyllabusV1Enabled.isTrue()) {
                                syllabusNavigation.goToSyllabusTopicScreen(requireContext(), syllabusBlock.uid)
                            } else {
                                navigation.reactNativeNavigation.goToSyllabusTopicScreen(
                                    context = requireContext(),
                                    courseId = viewModel.currentGoal?.uid.orEmpty(),
                                    groupId = viewModel.currentGoal?.slug.orEmpty(),
                                    topicId = syllabusBlock.uid.orEmpty()
                                )
                            }
                        } else if (syllabusBlock.level == SyllabusLevel.GROUP.level) {
                            if (viewModel.currentGoal?.isSyllabusV1Enabled.isTrue()) {
                                syllabusNavigation.goToSyllabusScreen(
                                    context = requireContext(),
                                    topicUid = syllabusBlock.uid
                                )
                            } else {
                                navigation.reactNativeNavigation.goToSyllabusTopicGroupScreen(
                                    context = requireContext(),
                                    courseId = viewModel.currentGoal?.uid.orEmpty(),
                                    groupId = viewModel.currentGoal?.slug.orEmpty(),
                                    title = syllabusBlock.uid.orEmpty()
                                )
                            }
                        }
                    }
                }
            }
            SearchAllResultsPageClickType.LESSON_CLICK -> {

                (payload as? SearchQueryBlockItem)?.apply {
                    viewModel.updateRecentSearch(
                        entityId,
                        type,
                        args.goalUid,
                        args.query
                    )
                    // A lesson opens the landing screen of the programme it belongs to, read
                    // through data.lesson rather than data.programme.
                    navigation.reactNativeNavigation.goToPlusCourseLandingScreen(
                        requireContext(),
                        "slug",
                        data?.lesson?.programme?.uid.orEmpty()
                    )
                }
            }
            SearchAllResultsPageClickType.FREE_CLASS_CLICK -> {
                (payload as? SearchQueryBlockItem)?.apply {
                    viewModel.updateRecentSearch(
                        entityId,
                        type,
                        args.goalUid,
                        args.query
                    )
                    // Free classes go through onClassClick, which decides between the detail
                    // screen and direct redirection.
                    onClassClick(data)
                }
            }
            SearchAllResultsPageClickType.BATCH_CLICK -> {
                (payload as? SearchQueryBlockItem)?.apply {
                    viewModel.updateRecentSearch(
                        entityId,
                        type,
                        args.goalUid,
                        args.query
                    )
                    // batchesNavigation builds the destination for the item's uid, or an empty
                    // string, and the fragment starts it itself.
                    startActivity(navigation.batchesNavigation.gotoBatchDetails(requireContext(), data?.uid.orEmpty()))
                }
            }
            SearchAllResultsPageClickType.COMBAT_CLICK -> {
                (payload as? SearchQueryBlockItem)?.apply {
                    viewModel.updateRecentSearch(
                        entityId,
                        type,
                        args.goalUid,
                        args.query
                    )
                    // When DateHelper.checkPastTime reports that endsAt has passed, the goal's
                    // combat banner details open. Otherwise the combat results for this item's uid
                    // open.
                    val isInactive = data?.endsAt?.let { endTime -> DateHelper.checkPastTime(endTime) }.isTrue()
                    if (isInactive) {
                        navigation.reactNativeNavigation.goToCombatBannerDetailsScreen(
                            requireContext(),
                            "slug",
                            args.goalUid
                        )
                    } else {
                        navigation.reactNativeNavigation.goToCombatResultsScreen(
                            requireContext(),
                            "slug",
                            args.goalUid,
                            data?.uid.orEmpty()
                        )
                    }
                }
            }
            SearchAllResultsPageClickType.STORE_CLICK -> {
                (payload as? SearchQueryBlockItem)?.apply {
                    // Items without productDetail return from apply right away, so neither the
                    // recent search nor handleStoreClick runs for them.
                    data?.productDetail ?: return@apply
                    this@SearchAllResultsFragment.viewModel.updateRecentSearch(
                        entityId,
                        type,
                        args.goalUid,
                        args.query
                    )
                    this@SearchAllResultsFragment.viewModel.handleStoreClick(requireActivity(), data)
                }
            }
            else -> Unit
        }
    }

    /**
     * The class status comes from the programme start and end times through ClassHelper. A blocked
     * consumption limit, an upcoming class or a missing session all send the user to the detail
     * screen with the class uid, which may be null. For example, a live class whose nextSession
     * uid is blank still opens the detail screen.
     */
    fun onClassClick(data: SearchQueryBlockItemData?) {
        val startTimeMillis = data?.programme?.startsAt
        val endTimeMillis = data?.programme?.endsAt
        val classStatus = ClassHelper.getClassTypeFromTime(startTimeMillis, endTimeMillis)
        val isBlocked = specialClassConsumptionLimit.isSpecialClassConsumptionBlocked()
        val classUid = data?.uid
        val sessionUid = data?.programme?.nextSession?.properties?.uid

        // Only a live or past class with a known session can open the player directly
        if (isBlocked || classStatus == SpecialClassStatus.UPCOMING || sessionUid.isNullOrBlank()) {
            val specialClassContext = requireContext()
            specialClassDetailNavigation.goToSpecialClassDetailScreen(specialClassContext, classUid)
        } else {
            // Carries this screen's name and the free-classes section label as lpss. Moshi turns
            // it into JSON, and Uri.encode percent-escapes that JSON so it travels as a single
            // string argument to goToClassRedirectionScreen.
            val classMetaData = ClassMetaData(
                getScreenNameForFragment(),
                null,
                lpss = SECTION_SEARCH_RESULTS_FREE_CLASSES_SEE_ALL
            )

            val jsonAdapterClassMetaData: JsonAdapter<ClassMetaData> =
                moshi.adapter(ClassMetaData::class.java)
            val jsonString: String = jsonAdapterClassMetaData.toJson(classMetaData)
            val encodedString = Uri.encode(jsonString)

            navigation.reactNativeNavigation.goToClassRedirectionScreen(
                requireContext(),
                sessionUid,
                null,
                false,
                true,
                classUid,
                encodedString
            )
        }
    }

    companion object {
        /**
         * Passed as lpss in the class metadata built in onClassClick.
         */
        private const val SECTION_SEARCH_RESULTS_FREE_CLASSES_SEE_ALL =
            "Search Free Classes See All"
    }

    /**
     * Pops this screen first, then posts RefineSearchClickedEvent(true) on the default EventBus
     * for whichever subscriber handles refining the search.
     */
    override fun refineSearchClicked() {
        findNavController().popBackStack()
        EventBus.getDefault().post(RefineSearchClickedEvent(true))
    }

    /**
     * Also used as the screen name inside the ClassMetaData sent with class redirection.
     */
    override fun getScreenNameForFragment(): String {
        return "Search See All Results"
    }
}
