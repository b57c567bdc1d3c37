/*
 * Shows the store home screen: a goal-scoped list of store cards rendered through an Epoxy
 * controller, a row of filter chips, an empty state, a loader and a one-time filter tooltip.
 * loadData resolves an optional deep link, hands it to the view model, then registers LiveData
 * observers that trigger fetches, rebuild chips and feed list data to the controller. Filter edits
 * go through a bottom sheet that rewrites the view model's currentFilterValue map, sends a payload
 * and relabels matching chips found by their searchKey tag. Clicks and visibility callbacks from
 * cards and banners are routed through type switches into analytics events and in-app navigation.
 */
package com.quadator.store.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.VisibilityState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.extensions.triggerImpressionViewedEvent
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.store.R
import com.quadator.store.analytics.StoreEvents
import com.quadator.store.customComponents.ChipView
import com.quadator.store.data.local.CommonStoreFilterData
import com.quadator.store.data.local.StoreFilterData
import com.quadator.store.data.remote.FilterPayloadData
import com.quadator.store.databinding.FragmentStoreHomeBinding
import com.quadator.store.epoxy.controller.StoreHomeController
import com.quadator.store.interfaces.StoreCardViewType
import com.quadator.store.interfaces.StoreClickListener
import com.quadator.store.interfaces.StoreClickTypes
import com.quadator.store.interfaces.StoreViewListener
import com.quadator.store.ui.bottomSheets.CommonFilterBottomSheet
import com.quadator.store.utils.StoreUtils
import com.quadator.store.viewModel.StoreHomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements three listener interfaces, so the same instance receives card clicks, card visibility
 * changes and banner clicks or impressions. All view access goes through the nullable _binding,
 * which exists only between onCreateView and onDestroyView.
 */
class StoreHomeFragment :
    LazyLoadFragment(),
    StoreClickListener,
    StoreViewListener,
    BannerItemClickListener {
    /**
     * Created once per fragment instance and attached to, then detached from, each new rvList. A
     * 50 percent threshold means a card counts as partially visible once half of it is on screen.
     */
    private val epoxyVisibilityTracker = EpoxyVisibilityTracker().apply {
        partialImpressionThresholdPercentage = VISIBILITY_PERCENTAGE
    }
    /**
     * Holds banner uids that have already produced a generic banner viewed event. It lives on the
     * fragment rather than the view, so it survives view recreation but is empty again for a new
     * fragment instance.
     */
    private val viewedCards = mutableSetOf<String>()

    @Inject
    lateinit var controller: StoreHomeController

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var viewModel: StoreHomeViewModel
    @Inject
    lateinit var navigation: NavigationInterface
    @Inject
    lateinit var sharedPref: AppSharedPreference
    @Inject
    lateinit var storeEvents: StoreEvents
    /**
     * Assigned in onCreateView and nulled in onDestroyView. Callbacks that can run after the view
     * is gone read it with ?. instead of going through binding.
     */
    internal var _binding: FragmentStoreHomeBinding? = null
    /**
     * Non-null only while a tooltip is showing; its dismiss listener resets it to null. It blocks
     * a second tooltip and lets onPause close the current one.
     */
    private var unToolTip: UnToolTipView? = null

    /**
     * Holds the last deep link that produced a page landed event. It starts as null, so the first
     * call always fires, even when there is no link and the value is an empty string.
     */
    private var pageLandedUrl: String? = null

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    val binding: FragmentStoreHomeBinding get() = checkNotNull(_binding)

    companion object {
        // Passed to epoxyVisibilityTracker as the partial impression threshold in percent.
        private const val VISIBILITY_PERCENTAGE = 50
        // Fallback lpss value sent with the page landed event when the deep link is missing or has
        // no lpss query parameter.
        private const val LPSS_STORE_TAB = "Store tab"
        const val ALL = "All"
        const val BASE_URL = "https://learning.example"
        // Shared preference key that stops the filter tooltip from showing again once it has
        // auto-dismissed.
        const val STORE_FILTER_TOOL_TIP_SHOWN: String = "store_filter_tool_tip_shown"
        internal fun getInstance() = StoreHomeFragment()
    }

    /**
     * Remote config decides at call time whether the base class auto-traces loading. An unset key
     * reads as the library default, false.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("store_load_remote_trace")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with attachToParent false, so the fragment framework adds the
        // root view to the container itself.
        _binding = FragmentStoreHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs in the view lifecycle scope, so it is cancelled with the view. A deep_link_uri argument
     * takes precedence over the activity intent extra. The view model receives the link before any
     * observer is registered, and the controller is attached last in setUpUI.
     */
    override fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val deepLinkUrl = arguments?.getString("deep_link_uri")
                ?: requireActivity().intent.extras?.getString("deep_link_uri")
            viewModel.initDeepLinkPreSelectParameters(deepLinkUrl)
            setPageTitle()
            setUpObserver()
            addListScrollListener()
            setUpUI()
        }
    }

    override fun onPause() {
        unToolTip?.dismiss()
        super.onPause()
    }

    /**
     * The tracker is detached from rvList before _binding is cleared, because binding throws once
     * _binding is null.
     */
    override fun onDestroyView() {
        epoxyVisibilityTracker.detach(binding.rvList)
        _binding = null
        super.onDestroyView()
    }

    fun setPageTitle() {
        // When there is no current goal, the header is formatted with an empty name.
        val goalTitle = viewModel.currentGoal?.name ?: ""
        binding.storeHeader.text = this.context?.getString(R.string.store_header, goalTitle)
    }

    fun setUpUI() {
        initEmptyStateView()
        epoxyVisibilityTracker.attach(binding.rvList)
        binding.rvList.setController(controller)
    }

    /**
     * Listens to scroll state changes rather than scroll offsets. While the list cannot move
     * further down, every state change calls fetchNextPage, including a list too short to scroll
     * at all.
     */
    fun addListScrollListener() {
        binding.rvList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.fetchNextPage(requireContext())
                }
            }
        })
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so a recreated view registers fresh observers
     * and old ones stop with the old view.
     */
    fun setUpObserver() {
        // A goal change reloads purchased items and filters for the goal uid, using an empty
        // string when the goal or its uid is null. The listing is fetched here only when the deep
        // link produced no preselections.
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            val goalUid = it?.uid
            viewModel.setPurchasedStoreItems(goalUid ?: "")
            viewModel.fetchStoreFilterData(goalUid ?: "", requireContext())
            val presetSelections = viewModel.preSelectionsMap
            if (presetSelections.isNullOrEmpty()) {
                viewModel.fetchStoreListingPageData(requireContext())
            }
        }
        // Each filter emission rebuilds every chip, scrolls the chip row back to the start and
        // registers a preselection observer that reapplies a copy of currentFilterValue to the new
        // chips.
        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            setupFilterUI(it)
            _binding?.filterHorizontalScrollView?.scrollTo(0, 0)
            viewModel.preselectionLiveData.observeFreshly(viewLifecycleOwner) {
                applyNewCommonFilters(LinkedHashMap(viewModel.currentFilterValue))
            }
        }
        // launchWhenResumed uses the fragment's lifecycleScope, so showToolTip waits until the
        // fragment is resumed before measuring and anchoring to storeHeader.
        viewModel.tooltipLiveData.observeFreshly(viewLifecycleOwner) {
            lifecycleScope.launchWhenResumed {
                showToolTip()
            }
        }
        // The empty state is shown only when the data is empty and no further page exists. An
        // empty result with more pages pending keeps the list visible. In both branches
        // trackScreenAsLoaded runs once the visible view has finished layout: immediately if it
        // already has, otherwise on the next layout pass.
        viewModel.storeHomeData.observe(viewLifecycleOwner) { data ->
            if (data.isEmpty() && !viewModel.hasNextPage) {
                val emptyStateView = binding.storeEmptyStateView
                if (emptyStateView.isLaidOut && emptyStateView.isLayoutRequested.not()) {
                    trackScreenAsLoaded()
                } else {
                    emptyStateView.doOnLayout { trackScreenAsLoaded() }
                }
                binding.storeEmptyStateView.show()
            } else {
                binding.storeEmptyStateView.hide()
                if (binding.rvList.isLaidOut && binding.rvList.isLayoutRequested.not()) {
                    trackScreenAsLoaded()
                } else {
                    binding.rvList.doOnLayout { trackScreenAsLoaded() }
                }
                // The controller receives data only when there is something to render or more to
                // load. An empty final result leaves its previous data in place behind the empty
                // state.
                controller.storeHomeData = data
            }
            // Called on every list emission; sendStorePageLandedEvent itself skips repeats of the
            // same deep link.
            sendStorePageLandedEvent()
        }

        viewModel.isPageLoading.observe(viewLifecycleOwner) {
            // A null loading value is ignored and the loader keeps its current state.
            if (it != null) {
                if (it) {
                    binding.loader.show()
                    binding.loader.playAnimation()
                } else {
                    binding.loader.hide()
                    binding.loader.stopAnimation()
                }
            }
        }
    }

    fun initEmptyStateView() {
        // The empty button label is passed as an empty string; how UnEmptyStateView handles that
        // depends on its own code.
        binding.storeEmptyStateView.setData(
            UnEmptyStateView.Data(
                title = context?.getString(R.string.no_result_found),
                subText = context?.getString(R.string.store_empty_state_subtitle),
                buttonLabel = "",
                image = ImageSource.DrawableSource(R.drawable.ic_no_result)
            )
        )
    }

    /**
     * Reads the deep link only from the activity intent, unlike loadData, which checks fragment
     * arguments first. For a link carrying lpss=Banner, Banner is sent. For no link, the empty
     * string is compared with pageLandedUrl and Store tab is sent.
     */
    fun sendStorePageLandedEvent() {
        val deepLinkUrl =
            activity?.intent?.extras?.getString("deep_link_uri").orEmpty()
        if (deepLinkUrl != pageLandedUrl) {
            pageLandedUrl = deepLinkUrl
            val lpss = if (deepLinkUrl.isNotEmpty()) {
                Uri.parse(deepLinkUrl)
                    .getQueryParameter("lpss")
            } else {
                null
            }
            storeEvents.sendStorePageLanded(
                viewModel.currentGoal,
                viewModel.privateUser,
                lpss ?: LPSS_STORE_TAB,
                deepLinkUrl
            )
        }
    }

    /**
     * All existing chips are removed first, so calling it again never duplicates chips. One
     * LayoutParams instance is shared by every chip, and each chip gets a spacing_6 start margin.
     */
    fun setupFilterUI(list: List<StoreFilterData>) {
        val marginStart = binding.root.context.resources
            .getDimensionPixelOffset(com.quadator.designsystem.platform.R.dimen.spacing_6)
        binding.filterScrollView.removeAllViews()
        val layoutParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParam.setMargins(marginStart, 0, 0, 0)
        // Each chip is tagged with its filter's searchKey. applyNewCommonFilters relies on that
        // tag to find the chip for a filter key.
        list.forEach {
            binding.filterScrollView.addView(
                createChipView(
                    layoutParam,
                    it,
                    onChipClick = { view ->
                        storeEvents.storeHomeFilterClick(
                            viewModel.currentGoal,
                            viewModel.privateUser,
                            it.title
                        )
                        openCommonFilterBottomSheet(filterList = list, preSelectedFilter = it)
                    },
                    tag = it.searchKey
                )
            )
        }
    }

    /**
     * Returns the launched Job. The sheet receives the filter list with current selections
     * applied, the default sort_by value and the tapped filter's key so it can open on that
     * filter.
     */
    fun openCommonFilterBottomSheet(
        filterList: List<StoreFilterData>,
        preSelectedFilter: StoreFilterData?
    ) = viewLifecycleOwner.lifecycleScope.launch {
        val commonFilterList: List<StoreFilterData> =
            viewModel.getCommonListWithFiltersApplied(filterList)
        val commonFilter = CommonFilterBottomSheet.make(
            CommonStoreFilterData(
                commonFilterList,
                viewModel.defaultFilterValue["sort_by"],
                preSelectedFilter?.searchKey
            )
        )
        // Apply replaces the view model's map in place rather than swapping the reference, then
        // sends a payload built from current and default values, then relabels chips from the map
        // the sheet returned.
        commonFilter.onApplyClick = { updatedFilterValue ->
            viewModel.currentFilterValue.clear()
            viewModel.currentFilterValue.putAll(updatedFilterValue)
            viewModel.onFiltersChange(
                StoreUtils.getFilterPayloadData(
                    viewModel.currentFilterValue,
                    viewModel.defaultFilterValue
                ),
                requireContext()
            )
            applyNewCommonFilters(updatedFilterValue)
        }

        commonFilter.onResetClick = { resetCommonFilters() }
        // The sheet is shown only when it is neither added nor in layout.
        if (commonFilter.isAdded || commonFilter.isInLayout) {
            return@launch
        }
        commonFilter.show(childFragmentManager, "COMMON_FILTER_TAG")
    }

    /**
     * Resets currentFilterValue to the defaults and sends the matching payload. The chips get a
     * LinkedHashMap copy, so later changes to currentFilterValue cannot affect the loop that
     * relabels them.
     */
    fun resetCommonFilters() {
        viewModel.currentFilterValue.clear()
        viewModel.currentFilterValue.putAll(viewModel.defaultFilterValue)
        val currentFilter: FilterPayloadData? =
            StoreUtils.getFilterPayloadData(
                viewModel.currentFilterValue,
                viewModel.defaultFilterValue
            )
        viewModel.onFiltersChange(currentFilter, requireContext())
        applyNewCommonFilters(LinkedHashMap(viewModel.currentFilterValue))
    }

    /**
     * Keys without a chip or without matching filter data are skipped. Each chip update returns a
     * possibly reordered filter list, and that list is used for the next key, so later lookups see
     * earlier rearrangements.
     */
    fun applyNewCommonFilters(updatedFilterValue: LinkedHashMap<String, List<StoreFilterData.StoreFilterItemData>>) =
        viewLifecycleOwner.lifecycleScope.launch {
            // Refresh each filter chip with the applied selections
            var filterList = viewModel.filterLiveData.value.orEmpty()
            updatedFilterValue.forEach { (filterKey, selectedItems) ->
                val chip = _binding?.filterScrollView?.findViewWithTag<ChipView>(filterKey) ?: return@forEach
                val filterData = filterList.firstOrNull { it.searchKey == filterKey } ?: return@forEach
                filterList = selectionBsEndButtonClickHandler(
                    selectedItems,
                    chip,
                    filterData.title,
                    filterKey,
                    filterList
                )
            }
        }

    /**
     * Builds a ChipView whose label comes from the filter's selectedText, falling back to the
     * title. Sort chips get the sort-by prefix. Extra padding is set only when a drawable is
     * supplied.
     */
    fun createChipView(
        layoutParam: LinearLayout.LayoutParams,
        filterData: StoreFilterData,
        drawable: Drawable? = null,
        tag: String? = null,
        onChipClick: (View) -> Unit
    ): View {
        val view = ChipView(requireContext())
        view.layoutParams = layoutParam

        view.setBackground(R.drawable.ic_store_filter_bg)

        val sortBy = getString(R.string.sort_by)
        val filterDataText = filterData.selectedText

        // The sort prefix is added only to the sort_by chip, only when it has selected text, and
        // only when that text does not already contain the prefix. For example, selected text
        // Latest becomes the sort-by string followed by ": Latest".
        val displayText = if (isNewSortItem(filterData) && !filterDataText.isNullOrEmpty() &&
            !filterDataText.contains(sortBy)
        ) {
            sortBy + ": " + filterDataText
        } else {
            filterDataText ?: filterData.title
        }

        view.setSelectedState(
            filterData.isSelected,
            displayText
        )
        if (drawable != null) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            val spacing8 = view.context.resources
                .getDimensionPixelOffset(com.quadator.designsystem.platform.R.dimen.spacing_8)
            val spacing7 = view.context.resources
                .getDimensionPixelOffset(com.quadator.designsystem.platform.R.dimen.spacing_7)
            view.setPadding(spacing8, spacing7, spacing8, spacing7)
        }
        view.tag = tag
        // Null views reported by ChipView are ignored, so onChipClick always receives a non-null
        // view.
        view.setChipClickListener { it?.let { clickedView -> onChipClick(clickedView) } }

        return view
    }

    fun isNewSortItem(filterData: StoreFilterData) = filterData.searchKey == "sort_by"

    /**
     * Derives a chip's label and selected state from how many items are selected. None gives the
     * plain title, unselected. Several give the title with a count and selected, so Language with
     * 3 items becomes "Language (3)". Returns the list from rearrangeFilterChipIfNeeded, which
     * callers must pass on to the next call.
     */
    suspend fun selectionBsEndButtonClickHandler(
        selectedItems: List<StoreFilterData.StoreFilterItemData>,
        view: ChipView,
        title: String,
        filterKey: String,
        filterList: List<StoreFilterData>
    ): List<StoreFilterData> {
        val filterText: String
        val isSelected: Boolean
        when (selectedItems.size) {
            0 -> {
                filterText = title
                isSelected = false
            }

            1 -> {
                val sortBy = getString(R.string.sort_by)
                val item = selectedItems[0]
                // With one item, the chip counts as selected only when the current value for this
                // key differs from the default. A single item that equals the default, such as the
                // default sort, leaves the chip unselected.
                isSelected = viewModel.currentFilterValue[filterKey] != viewModel
                    .defaultFilterValue[filterKey]
                filterText = if (filterKey == "sort_by" && !item.title.contains(sortBy)) {
                    "$sortBy: ${item.title}"
                } else {
                    item.title
                }
            }

            else -> {
                isSelected = true
                filterText = title + " (" + (selectedItems.size) + ")"
            }
        }
        view.setSelectedState(isSelected, filterText)
        return viewModel.rearrangeFilterChipIfNeeded(
            filterKey,
            isSelected,
            filterText,
            filterList
        )
    }

    /**
     * Returns without showing anything if the tooltip was already completed or one is on screen.
     * The preference flag is written only in the auto-dismiss callback, so a tooltip dismissed
     * another way, such as by onPause, can appear again on a later trigger.
     */
    suspend fun showToolTip() {
        if (sharedPref.getBoolean(STORE_FILTER_TOOL_TIP_SHOWN, false)) {
            return
        }
        if (unToolTip != null) {
            return
        }
        val data = UnToolTipView.Data(
            getString(R.string.filter_tool_tip_text),
            UnToolTipView.VerticalGravity.BOTTOM,
            UnToolTipView.HorizontalGravity.CENTER
        )
        // The tooltip is registered as an observer of the fragment lifecycle, not the view
        // lifecycle.
        val tooltipView = UnToolTipView(requireContext(), data, lifecycle).also {
            lifecycle.addObserver(it)
            it.textView.gravity = Gravity.CENTER
            it.setOutsideTouchable(true)
        }
        val xOff = requireContext().resources
            .getDimensionPixelOffset(com.quadator.designsystem.platform.R.dimen.spacing_64)
        with(StoreUtils) {
            tooltipView.showWithAutoDismiss(
                binding.storeHeader,
                xOff
            ) {
                sharedPref.setBoolean(STORE_FILTER_TOOL_TIP_SHOWN, true)
            }
        }
        // Clearing unToolTip on dismiss allows a later tooltip and stops onPause from dismissing a
        // tooltip that is already gone.
        tooltipView.setOnDismissListener { unToolTip = null }
        unToolTip = tooltipView
    }

    /**
     * The find-centre click event is always sent. The component click is tracked only when
     * blockPosition is known, with the integer quotient blockPosition / 10 as its fourth field, so
     * 23 gives 2. Navigation happens only when item is a String, which is parsed as a deep link
     * with openCentreBs=true appended.
     */
    fun <T> handleStoreFindCenterClick(item: T, blockPosition: Int?) {
        storeEvents.storeFindCentreClick(
            viewModel.currentGoal,
            viewModel.privateUser
        )
        blockPosition?.let {
            storeEvents.trackComponentClicked(
                data = ImpressionTrackingData(
                    "Offline Batches",
                    "Offline Batches - Find centre",
                    "button",
                    it / 10,
                    null,
                    "Offline Batches",
                    it
                ),
                currentGoal = viewModel.currentGoal
            )
        }
        if (item is String) {
            val deeplink = Uri.parse(item)
                .buildUpon()
                .appendQueryParameter("openCentreBs", "true")
                .build()
            navigation.appNavigation.goToScreenWithURL(
                requireActivity(),
                ScreenNavData(deeplink.toString())
            )
        }
    }

    /**
     * Sends the subscription click, plus a component click when blockPosition is known, then opens
     * plan selection with the goal uid, or an empty string when there is no goal.
     */
    fun handleStoreGetSubscriptionClick(blockPosition: Int?) {
        storeEvents.getSubscriptionClicked(
            viewModel.currentGoal,
            viewModel.privateUser
        )
        blockPosition?.let {
            storeEvents.trackComponentClicked(
                data = ImpressionTrackingData(
                    "Get Subscription",
                    "Get Subscription",
                    "button",
                    it / 10,
                    null,
                    "Get Subscription",
                    it
                ),
                currentGoal = viewModel.currentGoal
            )
        }
        navigation.reactNativeNavigation.goToPlanSelectionScreen(
            requireContext(),
            viewModel.currentGoal?.uid ?: ""
        )
    }

    /**
     * When blockPosition is non-null, item.first is cast to String and must be one. The batch URL
     * is built from item.first whether or not tracking runs.
     */
    fun handleStoreItemBatchClicked(
        item: Pair<*, *>,
        blockPosition: Int?
    ) {
        blockPosition?.let {
            storeEvents.trackComponentClicked(
                data = ImpressionTrackingData(
                    "Batch",
                    item.first as String,
                    "card",
                    it / 10,
                    null,
                    "Batches",
                    it
                ),
                currentGoal = viewModel.currentGoal
            )
        }
        navigation.appNavigation.goToScreenWithURL(
            requireActivity(),
            ScreenNavData("$BASE_URL/store/batch/-/${item.first}")
        )
    }

    /**
     * A null item.first results in no navigation and no event.
     */
    fun handleStoreItemNotesClicked(item: Pair<*, *>) {
        item.first?.let {
            navigation.appNavigation.goToScreenWithURL(
                context = requireActivity(),
                navData = ScreenNavData(
                    url = "$BASE_URL/store/notes/-/$it"
                )
            )
        }
    }

    /**
     * Follows the same pattern as batch clicks: item.first must be a String when blockPosition is
     * present, and the test-series URL is built from it.
     */
    fun handleStoreItemTestSeriesClicked(
        item: Pair<*, *>,
        blockPosition: Int?
    ) {
        blockPosition?.let {
            storeEvents.trackComponentClicked(
                data = ImpressionTrackingData(
                    "Test",
                    item.first as String,
                    "card",
                    it / 10,
                    null,
                    "Test Series",
                    it
                ),
                currentGoal = viewModel.currentGoal
            )
        }

        navigation.appNavigation.goToScreenWithURL(
            requireActivity(),
            ScreenNavData("$BASE_URL/store/test-series/-/${item.first}")
        )
    }

    /**
     * item.first carries the entity id and item.second the card type. Non-pair items and card
     * types other than batch, test and notes are ignored.
     */
    fun <T> handleStoreItemCardClicked(item: T, blockPosition: Int?) {
        if (item !is Pair<*, *>) return
        when (item.second) {
            UnStoreCard.StoreCardType.BATCH -> {
                handleStoreItemBatchClicked(item, blockPosition)
            }

            UnStoreCard.StoreCardType.TEST -> {
                handleStoreItemTestSeriesClicked(item, blockPosition)
            }

            UnStoreCard.StoreCardType.NOTES -> {
                handleStoreItemNotesClicked(item)
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Click types without a branch are ignored.
     */
    override fun <T> onClicked(type: StoreClickTypes, item: T, blockPosition: Int?) {
        when (type) {
            StoreClickTypes.STORE_FIND_CENTER_CLICK -> {
                handleStoreFindCenterClick(item, blockPosition)
            }

            StoreClickTypes.STORE_GET_SUBSCRIPTION_CLICK -> {
                handleStoreGetSubscriptionClick(blockPosition)
            }

            StoreClickTypes.STORE_ITEM_CARD_CLICK -> {
                handleStoreItemCardClicked(item, blockPosition)
            }

            else -> {}
        }
    }

    /**
     * A click event is sent for every non-null banner. Only GENERIC banners with a clickURL are
     * tracked as component clicks and opened. GENERIC is assumed to mean the item is a
     * GenericBannerItem, because of the cast.
     */
    override fun <T : BannerItem> onItemClicked(
        bannerItem: T?,
        carouselPosition: Int?,
        pagePosition: Int?
    ) {
        bannerItem?.let {
            storeEvents.bannerClickHelper(
                bannerItem,
                carouselPosition,
                viewModel.currentGoal,
                viewModel.privateUser
            )
            if (bannerItem.type == BannerType.GENERIC) {
                (bannerItem as GenericBannerItem).clickURL?.let {
                    storeEvents.trackComponentClicked(
                        data = ImpressionTrackingData(
                            "Storefront Banner",
                            BannerType.GENERIC.typeName,
                            "banner",
                            0,
                            carouselPosition,
                            "Storefront Banner",
                            actionPosition = 0
                        ),
                        currentGoal = viewModel.currentGoal
                    )
                    // URLs recognised by YoutubePlayerActivity open there in portrait mode, start
                    // playing directly and finish when playback ends. Any other URL goes through
                    // app navigation with banner as the initial event ref.
                    if (YoutubePlayerActivity.isYoutubeUrl(it)) {
                        requireContext().startActivity(
                            Intent(requireContext(), YoutubePlayerActivity::class.java).apply {
                                putExtra("video_url", it)
                                putExtra("play_directly", true)
                                putExtra("portrait_mode", true)
                                putExtra("finish_on_end", true)
                            }
                        )
                    } else {
                        navigation.appNavigation.goToScreenWithURL(
                            requireContext(),
                            ScreenNavData(
                                url = it,
                                initialEventRef = "banner"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only partial impressions are handled, and only for GENERIC GenericBannerItem instances.
     * viewedCards suppresses repeat viewed events per uid. A banner with a null uid is never
     * recorded, so it can send the viewed event again on later impressions.
     */
    override fun <T> onBannerVisibilityStateChanged(
        item: T?,
        visibilityState: Int,
        carouselPosition: Int?,
        pagePosition: Int?,
        blockPosition: Int?
    ) {
        if (visibilityState == VisibilityState.PARTIAL_IMPRESSION_VISIBLE) {
            // Items that are not a GenericBannerItem are ignored.
            if (item !is GenericBannerItem) return
            if (viewedCards.contains(item.uid) || item.type != BannerType.GENERIC) {
                return
            }
            storeEvents.sendGenericBannerViewedEvent(
                viewModel.currentGoal,
                viewModel.privateUser,
                item.title,
                BannerType.GENERIC.typeName
            )
            item.uid?.let { viewedCards.add(it) }
            // This second event goes through the view model's impressionVisibilitySet keyed by
            // uid, separate from viewedCards.
            viewModel.impressionVisibilitySet.triggerImpressionViewedEvent(key = item.uid, event = visibilityState) {
                storeEvents.trackImpressionViewed(
                    data =
                    ImpressionTrackingData(
                        "Storefront Banner",
                        BannerType.GENERIC.typeName,
                        "banner",
                        0,
                        carouselPosition,
                        "Storefront Banner",
                        actionPosition = 0
                    ),
                    currentGoal = viewModel.currentGoal
                )
            }
        }
    }

    /**
     * Builds a Batch impression keyed by blockItemUid through impressionVisibilitySet. A null
     * pagePosition becomes 0 through orZero. The next five handlers follow the same shape with
     * different labels.
     */
    fun handleStoreBatchCardVisibility(
        visibilityState: Int,
        pagePosition: Int?,
        carouselPosition: Int?,
        blockItemUid: String?,
        entityUid: String?,
        blockPosition: Int?
    ) {
        viewModel.impressionVisibilitySet.triggerImpressionViewedEvent(key = blockItemUid, event = visibilityState) {
            storeEvents.trackImpressionViewed(
                data =
                ImpressionTrackingData(
                    "Batch",
                    entityUid,
                    "card",
                    pagePosition.orZero(),
                    carouselPosition,
                    "Batches",
                    blockPosition
                ),
                currentGoal = viewModel.currentGoal
            )
        }
    }

    fun handleStoreNotesCardVisibility(
        visibilityState: Int,
        pagePosition: Int?,
        carouselPosition: Int?,
        blockItemUid: String?,
        entityUid: String?,
        blockPosition: Int?
    ) {
        viewModel.impressionVisibilitySet.triggerImpressionViewedEvent(key = blockItemUid, event = visibilityState) {
            storeEvents.trackImpressionViewed(
                data =
                ImpressionTrackingData(
                    "Note",
                    entityUid,
                    "card",
                    pagePosition.orZero(),
                    carouselPosition,
                    "Notes",
                    blockPosition
                ),
                currentGoal = viewModel.currentGoal
            )
        }
    }

    /**
     * Records a card impression labelled Test and Test Series.
     */
    fun handleStoreTestCardVisibility(
        visibilityState: Int,
        pagePosition: Int?,
        carouselPosition: Int?,
        blockItemUid: String?,
        entityUid: String?,
        blockPosition: Int?
    ) {
        viewModel.impressionVisibilitySet.triggerImpressionViewedEvent(key = blockItemUid, event = visibilityState) {
            storeEvents.trackImpressionViewed(
                data =
                ImpressionTrackingData(
                    "Test",
                    entityUid,
                    "card",
                    pagePosition.orZero(),
                    carouselPosition,
                    "Test Series",
                    blockPosition
                ),
                currentGoal = viewModel.currentGoal
            )
        }
    }

    /**
     * Offline Batches impressions from the find-centre button use the component type button; the
     * offline centre card below uses card.
     */
    fun handleFindCentreButtonVisibility(
        visibilityState: Int,
        pagePosition: Int?,
        carouselPosition: Int?,
        blockItemUid: String?,
        entityUid: String?,
        blockPosition: Int?
    ) {
        viewModel.impressionVisibilitySet.triggerImpressionViewedEvent(key = blockItemUid, event = visibilityState) {
            storeEvents.trackImpressionViewed(
                data = ImpressionTrackingData(
                    "Offline Batches",
                    entityUid,
                    "button",
                    pagePosition.orZero(),
                    carouselPosition,
                    "Offline Batches",
                    blockPosition
                ),
                currentGoal = viewModel.currentGoal
            )
        }
    }

    fun handleGetSubscriptionButtonVisibility(
        visibilityState: Int,
        pagePosition: Int?,
        carouselPosition: Int?,
        blockItemUid: String?,
        entityUid: String?,
        blockPosition: Int?
    ) {
        viewModel.impressionVisibilitySet.triggerImpressionViewedEvent(key = blockItemUid, event = visibilityState) {
            storeEvents.trackImpressionViewed(
                data = ImpressionTrackingData(
                    "Get Subscription",
                    entityUid,
                    "button",
                    pagePosition.orZero(),
                    carouselPosition,
                    "Get Subscription",
                    blockPosition
                ),
                currentGoal = viewModel.currentGoal
            )
        }
    }

    fun handleOfflineCentreCardVisibility(
        visibilityState: Int,
        pagePosition: Int?,
        carouselPosition: Int?,
        blockItemUid: String?,
        entityUid: String?,
        blockPosition: Int?
    ) {
        viewModel.impressionVisibilitySet.triggerImpressionViewedEvent(key = blockItemUid, event = visibilityState) {
            storeEvents.trackImpressionViewed(
                data = ImpressionTrackingData(
                    "Offline Batches",
                    entityUid,
                    "card",
                    pagePosition.orZero(),
                    carouselPosition,
                    "Offline Batches",
                    blockPosition
                ),
                currentGoal = viewModel.currentGoal
            )
        }
    }

    /**
     * Routes each visibility callback to the matching per-type impression handler; other card
     * types are ignored. The parameter is spelled blockitemuid and is passed as blockItemUid.
     */
    override fun onVisibilityStateChanged(
        type: StoreCardViewType,
        visibilityState: Int,
        pagePosition: Int?,
        carouselPosition: Int?,
        blockitemuid: String?,
        entityUid: String?,
        blockPosition: Int?
    ) {
        when (type) {
            StoreCardViewType.STORE_BATCH_CARD -> {
                handleStoreBatchCardVisibility(
                    visibilityState,
                    pagePosition,
                    carouselPosition,
                    blockitemuid,
                    entityUid,
                    blockPosition
                )
            }

            StoreCardViewType.STORE_TEST_CARD -> {
                handleStoreTestCardVisibility(
                    visibilityState,
                    pagePosition,
                    carouselPosition,
                    blockitemuid,
                    entityUid,
                    blockPosition
                )
            }

            StoreCardViewType.STORE_NOTES_CARD -> {
                handleStoreNotesCardVisibility(
                    visibilityState,
                    pagePosition,
                    carouselPosition,
                    blockitemuid,
                    entityUid,
                    blockPosition
                )
            }

            StoreCardViewType.STORE_FIND_CENTRE_BUTTON -> {
                handleFindCentreButtonVisibility(
                    visibilityState,
                    pagePosition,
                    carouselPosition,
                    blockitemuid,
                    entityUid,
                    blockPosition
                )
            }

            StoreCardViewType.STORE_GET_SUBSCRIPTION_BUTTON -> {
                handleGetSubscriptionButtonVisibility(
                    visibilityState,
                    pagePosition,
                    carouselPosition,
                    blockitemuid,
                    entityUid,
                    blockPosition
                )
            }

            StoreCardViewType.STORE_OFFLINE_CENTRE_CARD -> {
                handleOfflineCentreCardVisibility(
                    visibilityState,
                    pagePosition,
                    carouselPosition,
                    blockitemuid,
                    entityUid,
                    blockPosition
                )
            }

            else -> {}
        }
    }

    /**
     * Store is the value reported to the base fragment as its LPS, separate from the Store tab
     * fallback used by sendStorePageLandedEvent.
     */
    override fun getLPSForFragment(): String = "Store"

    override fun getScreenNameForFragment(): String = "Store Home Page"
}
