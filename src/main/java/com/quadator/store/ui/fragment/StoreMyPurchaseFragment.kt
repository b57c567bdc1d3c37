/*
 * Shows the user's purchased store items in an Epoxy list, with a row of filter chips that narrow
 * the list through selection bottom sheets. The view model holds the shared state: the full item
 * list, the current and default filter values, and the in-sheet selection. Items come either from
 * a parcelable on the host activity's intent or from a LiveData fetch. Each filter change re-runs
 * StoreMyPurchaseUtils.onFilterApplied over the full list, and the result goes to
 * setControllerData. Card and schedule clicks arrive through onClicked and open batch, test-series
 * or notes screens according to the item's card type.
 */
package com.quadator.store.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.entitiesModule.StoreMyPurchase.MyPurchaseIntentData
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.configMultiSelectionList
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnChipView
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.store.R
import com.quadator.store.analytics.StoreEvents
import com.quadator.store.api.data.StoreBatchType
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.data.local.StoreFilterData
import com.quadator.store.databinding.FragmentStoreMyPurchaseBinding
import com.quadator.store.epoxy.controller.StoreMyPurchaseController
import com.quadator.store.interfaces.StoreClickListener
import com.quadator.store.interfaces.StoreClickTypes
import com.quadator.store.utils.StoreHomeUtils
import com.quadator.store.utils.StoreMyPurchaseUtils
import com.quadator.store.viewModel.StoreMyPurchaseViewModel
import com.quadator.testfeature.api.TestFeatureNavigation
import com.quadator.testfeature.util.TestSeriesDetailsPageType
import javax.inject.Inject

class StoreMyPurchaseFragment : UnAnalyticsFragment(), StoreClickListener {

    @Inject
    lateinit var controller: StoreMyPurchaseController

    @Inject
    lateinit var storeEvents: StoreEvents

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var testFeatureNavigation: TestFeatureNavigation

    @Inject
    lateinit var batchNavigation: BatchDetailsNavigationInterface

    private var _binding: FragmentStoreMyPurchaseBinding? = null

    /**
     * Throws NullPointerException while _binding is null, before onCreateView and after onDestroyView.
     */
    val binding: FragmentStoreMyPurchaseBinding get() = _binding!!

    @Inject
    lateinit var viewModel: StoreMyPurchaseViewModel

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    override fun getLPSForFragment(): String {
        return "My purchase"
    }

    override fun getScreenNameForFragment(): String {
        return "Store my purchase"
    }

    /**
     * Whether the screen-load trace runs automatically is read from a remote config boolean, so it
     * can be switched without a release.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("my_purchase_load_remote_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the intent has no extra under this key, the view model's data stays null, and
        // renderUi later takes the fetching path.
        val myPurchaseData = activity?.intent?.getParcelableExtra<MyPurchaseIntentData>("my_purchase_data")
        viewModel.myPurchaseData = myPurchaseData?.data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreMyPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initFilterData is called before the shared filter list is read. Chip positions match indexes
     * in myPurchaseFilterData, and onFilterClick looks the filter up by that same index.
     */
    fun setUpFilter() {
        viewModel.initFilterData()
        val data = StoreMyPurchaseUtils.myPurchaseFilterData
        val titles = arrayListOf<String>()
        data.forEach {
            titles.add(it.title)
        }
        binding.filterView.setData(titles)
        // A chip tap always opens that chip's bottom sheet; the boolean from the chip is ignored.
        binding.filterView.setOnChipClick { position: Int, _: Boolean ->
            onFilterClick(position, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderUi()
        setUpFilter()
    }

    /**
     * Chooses one of two data sources. With no intent data it fetches and rebuilds the list on
     * every LiveData emission. With intent data it builds the list once, synchronously. In both
     * paths the raw result is kept in myPurchaseEpoxyData, so later filters always start from the
     * unfiltered list.
     */
    fun renderUi() {
        binding.listView.setController(controller)
        if (viewModel.myPurchaseData == null) {
            viewModel.lps = "Home"
            viewModel.fetchStoreMyPurchaseData()
            viewModel.myPurchaseLiveData.observe(viewLifecycleOwner, {
                viewModel.myPurchaseEpoxyData =
                    StoreMyPurchaseUtils.getMyPurchaseEpoxyData(
                        it,
                        requireContext()
                    )
                // The screen counts as loaded only once the list has a finished layout. If a
                // layout is still pending, tracking waits for the next layout pass.
                if (binding.listView.isLaidOut && !binding.listView.isLayoutRequested) {
                    trackScreenAsLoaded()
                } else {
                    binding.listView.doOnLayout { trackScreenAsLoaded() }
                }
                setControllerData(viewModel.myPurchaseEpoxyData)
            })
        } else {
            viewModel.lps = "Profile"
            viewModel.myPurchaseEpoxyData =
                StoreMyPurchaseUtils.getMyPurchaseEpoxyData(viewModel.myPurchaseData, requireContext())
            if (binding.listView.isLaidOut && !binding.listView.isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                binding.listView.doOnLayout { trackScreenAsLoaded() }
            }
            setControllerData(viewModel.myPurchaseEpoxyData)
        }
    }

    /**
     * Builds a single-filter bottom sheet from the filter's definition and the current filter
     * values. The sheet is shown from parentFragmentManager, so its listeners keep references to
     * this fragment's view model and binding.
     */
    fun onFilterClick(position: Int, newFilterApplied: Boolean) {
        val filterData = StoreMyPurchaseUtils.myPurchaseFilterData.get(position)
        val data = StoreHomeUtils.getSelectionBsData(requireContext(), filterData, viewModel.currentFilterValue)
        val selectionBottomSheet = SelectionBottomSheetDialogFragment.make(data)
        if (data is SelectionBottomSheetDialogFragment.Data.Multi) {
            // Seeds the in-sheet selection with the preselected items. selectionBsSelectionHandler
            // finds what was just toggled by diffing each new list against this value.
            viewModel.filterBsSelectedItem = data.preSelections
            selectionBottomSheet
                .onSelectionListener = { list ->
                    selectionBsSelectionHandler(selectionBottomSheet, list, data, filterData)
                }
        }
        selectionBottomSheet.setEndButtonClickListener { list ->
            selectionBsEndButtonClickHandler(list, filterData, position)
        }

        // Resets this filter to its default value, or to an empty list when no default exists. It
        // then restores the chip's plain title and re-filters the full list.
        selectionBottomSheet.setStartButtonClickListener {
            viewModel.currentFilterValue[filterData.searchKey] =
                viewModel.defaultFilterValue[filterData.searchKey] ?: listOf()
            filterData.apply {
                (binding.filterView.llParent.getChildAt(position) as? UnChipView)
                    ?.setSelectedState(false, this.title)
            }
            setControllerData(
                StoreMyPurchaseUtils.onFilterApplied(
                    viewModel.myPurchaseEpoxyData,
                    viewModel.currentFilterValue
                )
            )
        }
        selectionBottomSheet.show(parentFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    /**
     * Keeps the "All" entry consistent with the other items in a multi-select sheet. A larger list
     * means an item was added; otherwise one was removed. For example, with filterItem holding
     * "All" plus three options, ticking the third option gives a list of size 3, which equals 4 -
     * 1. The else branch then re-selects every item, including "All".
     */
    fun selectionBsSelectionHandler(
        selectionBottomSheet: SelectionBottomSheetDialogFragment,
        list: List<SelectionItem>,
        data: SelectionBottomSheetDialogFragment.Data,
        filterData: StoreFilterData
    ) {
        if (list.size > viewModel.filterBsSelectedItem.size) { // selected item
            // The id that is in the new list but not in the previous selection; the empty string
            // stands for none.
            val selected =
                list.minus(viewModel.filterBsSelectedItem).firstOrNull()?.id ?: ""
            if (selected != "All" &&
                list.size != filterData.filterItem.size - 1
            ) {
                viewModel.filterBsSelectedItem = list
            } else {
                // The user picked "All", or every real option is now ticked, so the sheet is
                // redrawn with all items selected.
                selectionBottomSheet.binding?.rvSelection?.configMultiSelectionList(
                    data.items,
                    data.items
                ) { selectedItems ->
                    viewModel.filterBsSelectedItem = selectedItems
                }
                viewModel.filterBsSelectedItem = data.items
            }
        } else {
            // The id that left the selection. Unticking "All" clears everything, and unticking any
            // other item also drops "All".
            val selected =
                viewModel.filterBsSelectedItem.minus(list).firstOrNull()?.id ?: ""
            if (selected == "All") {
                selectionBottomSheet.binding?.rvSelection?.configMultiSelectionList(
                    data.items,
                    listOf(),
                    action = { selectedItems ->
                        viewModel.filterBsSelectedItem = selectedItems
                    }
                )
                viewModel.filterBsSelectedItem = listOf<SelectionItem>()
            } else {
                selectionBottomSheet.binding?.rvSelection?.configMultiSelectionList(
                    data.items,
                    list.filter { it.id != "All" }
                ) { selectedItems ->
                    viewModel.filterBsSelectedItem = selectedItems
                }
                viewModel.filterBsSelectedItem =
                    list.filter { it.id != "All" }
            }
        }
    }

    /**
     * Saves the confirmed selection as this filter's current value, then relabels the chip and
     * logs the event. The branch order matters because "All" is checked before size. A list
     * holding "All" labels the chip with that title and reports only that title. An empty list
     * restores the plain filter title. Two or more items show a count; for example, two items
     * under a filter titled "Category" give "2 Category". A single item shows its own title. The
     * casts expect SelectionItem.Small entries.
     */
    fun selectionBsEndButtonClickHandler(list: List<SelectionItem>, filterData: StoreFilterData, position: Int) {
        val selectedItems = arrayListOf<String>()
        viewModel.currentFilterValue[filterData.searchKey] =
            StoreHomeUtils.getStoreFilterItemData(list)
        val allItem = list.find { it.id == "All" }
        when {
            allItem is SelectionItem.Small -> {
                (binding.filterView.llParent.getChildAt(position) as? UnChipView)
                    ?.setSelectedState(true, allItem.title)
                selectedItems.add(allItem.title)
            }
            list.size == 0 -> {
                (binding.filterView.llParent.getChildAt(position) as? UnChipView)
                    ?.setSelectedState(false, filterData.title)
            }
            list.size > 1 -> {
                val title = "${list.size} ${filterData.title}"
                (binding.filterView.llParent.getChildAt(position) as? UnChipView)
                    ?.setSelectedState(true, title)
                selectedItems.addAll(list.map { (it as SelectionItem.Small).title })
            }
            else -> {
                (binding.filterView.llParent.getChildAt(position) as? UnChipView)
                    ?.setSelectedState(true, (list[0] as SelectionItem.Small).title)
                selectedItems.add((list[0] as SelectionItem.Small).title)
            }
        }
        storeEvents.myPurchaseFilterApplied(
            viewModel.currentGoal,
            viewModel.privateUser,
            filterData.title,
            selectedItems
        )
        // Filtering always starts from the unfiltered myPurchaseEpoxyData and applies every
        // filter's current value together, so earlier filters stay in effect.
        setControllerData(
            StoreMyPurchaseUtils.onFilterApplied(
                viewModel.myPurchaseEpoxyData,
                viewModel.currentFilterValue
            )
        )
    }

    /**
     * A null or empty list shows the "no result" empty state in place of the list. Otherwise the
     * empty state is hidden and the data is handed to the controller, which renders it.
     */
    fun setControllerData(data: List<StoreHomeData.StoreItem>?) {
        if (data.isNullOrEmpty()) {
            initEmptyStateView()
            binding.listView.hide()
        } else {
            binding.emptyStateView.hide()
            binding.listView.show()
            controller.myPurchaseData = data
        }
    }

    fun initEmptyStateView() {
        // The empty state always uses the same no-result message and drawable, whatever the cause:
        // no purchases, or filters that match nothing.
        binding?.emptyStateView?.show()
        binding?.emptyStateView?.setData(
            UnEmptyStateView.Data(
                context?.getString(R.string.no_result_found),
                null,
                "",
                ImageSource.DrawableSource(R.drawable.ic_no_result),
                false
            )
        )
    }

    override fun onDestroyView() {
        // The list is cleared while the binding still exists; the reference is then dropped so the
        // destroyed view is not held.
        _binding?.listView?.clear()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Only the card and view-schedule events are handled. Every other click type is ignored. The
     * generic id is type-checked inside each handler.
     */
    override fun <T> onClicked(event: StoreClickTypes, id: T, pos: Int?) {
        when (event) {
            StoreClickTypes.STORE_MY_PURCHASE_CARD_CLICK -> handleStoreMyPurchaseCardClicked(
                id
            )
            StoreClickTypes.STORE_MY_PURCHASE_VIEW_SCHEDULE_CLICK -> handleStoreMyPurchaseViewScheduleClicked(
                id
            )
            else -> {
            }
        }
    }

    fun <T> handleStoreMyPurchaseCardClicked(id: T) {
        // Ids that are not store items are ignored. Batch cards get an intent that is started
        // here, test cards go through the test-series navigation call, and notes cards open a URL
        // screen.
        if (id !is StoreHomeData.StoreItem) return
        when (id.type) {
            UnStoreCard.StoreCardType.BATCH_PURCHASE -> batchNavigation.gotoBatchDetails(
                requireContext(),
                id.uid,
                null,
                false,
                null,
                "My purchase"
            ).also { startActivity(it) }
            UnStoreCard.StoreCardType.TEST_PURCHASE -> testFeatureNavigation.openTestSeriesDetail(
                requireContext(),
                id.uid,
                TestSeriesDetailsPageType.STORE_TEST_SERIES_DETAILS_PAGE,
                "My purchase"
            )
            UnStoreCard.StoreCardType.NOTES_PURCHASE -> gotoStoreNotes(id.uid)
            else -> {
            }
        }
    }

    /**
     * Opens the notes page for the given uid by appending it to a fixed store URL and routing
     * through the app's URL navigation.
     */
    fun gotoStoreNotes(id: String) {
        navigation.appNavigation.goToScreenWithURL(
            requireContext(),
            ScreenNavData(
                "https://store.example/store/notes/-/" + id
            )
        )
    }

    /**
     * Same routing as the card click, but to the schedule screens. Notes have no schedule, so they
     * open the notes page.
     */
    fun <T> handleStoreMyPurchaseViewScheduleClicked(id: T) {
        if (id !is StoreHomeData.StoreItem) return
        when (id.type) {
            UnStoreCard.StoreCardType.BATCH_PURCHASE -> batchNavigation.gotoBatchSchedule(
                requireContext(),
                id.uid,
                id.batchGoalUid,
                id.batchFeatureType?.let {
                    // The module-batch flag is true only when the item's feature types include the
                    // module batch type; a null feature type yields false through orFalse.
                    StoreHomeUtils.containsStoreBatchFeature(it, StoreBatchType.ModuleBatchType)
                }.orFalse(),
                "My purchase"
            )
            UnStoreCard.StoreCardType.TEST_PURCHASE -> testFeatureNavigation.openTestSeriesFullSchedule(
                requireContext(),
                id.uid,
                TestSeriesDetailsPageType.STORE_TEST_SERIES_DETAILS_PAGE,
                "My purchase"
            )
            UnStoreCard.StoreCardType.NOTES_PURCHASE -> gotoStoreNotes(id.uid)
            else -> {
            }
        }
    }
}
