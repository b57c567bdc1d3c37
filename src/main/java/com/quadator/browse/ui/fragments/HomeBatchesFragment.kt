/*
 * Shows the batches list on the browse home tab and lets the user narrow it with educator, status
 * and time filters. When the view is created, it requests the unfiltered batches for the current
 * goal once, attaches the epoxy controller, and starts listening for the batch result. If
 * enrolment is enabled, that result seeds default filters and posts them to the filter LiveData.
 * The filter observer then either returns to the unfiltered page or fetches filtered pages and
 * follows their paging status. Loading and error observers are attached only between onResume and
 * onPause, and once isErrorSheetDisplayed is set, later errors show nothing.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.browse.R
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.data.remote.ExtraBlockInfo
import com.quadator.browse.databinding.FragmentBrowseListHomeBinding
import com.quadator.browse.epoxy.controller.BatchesController
import com.quadator.browse.event.BrowseEvents
import com.quadator.browse.utils.BatchesListener
import com.quadator.browse.viewmodel.BatchesViewModel
import com.quadator.browse.viewmodel.BrowseHomeBatchesViewModel
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.removeObserverFreshly
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import javax.inject.Inject

/**
 * Receives card and see-all callbacks from the list through BatchesListener; both send an
 * analytics event and then leave the screen.
 */
class HomeBatchesFragment : UnAnalyticsTabFragment(), BatchesListener {
    @Inject
    lateinit var batchesViewModel: BatchesViewModel

    @Inject
    lateinit var viewModel: BrowseHomeBatchesViewModel

    @Inject
    lateinit var browseViewModel: BrowseViewModel

    @Inject
    lateinit var browseEvent: BrowseEvents

    @Inject
    lateinit var controller: BatchesController

    /**
     * Kept in the order educator, status, time, matching the INDEX_FILTER constants, so that index
     * 0, 1 and 2 of this list line up with the third, first and second Triple elements when
     * analytics titles are chosen.
     */
    private var appliedFilters = mutableListOf<Filter>()

    /**
     * Gates errorObserver. It is set when batch data arrives and after the no-internet sheet is
     * shown, and this class never sets it back to false.
     */
    internal var isErrorSheetDisplayed: Boolean = false

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var navigationHelper: NavigationInterface

    /**
     * Nullable because it only exists between onCreateView and onDestroyView; callbacks that fire
     * outside that window use safe calls and become no-ops.
     */
    internal var binding: FragmentBrowseListHomeBinding? = null
    /**
     * A fragment field rather than view state, so it survives view recreation and initHomePage
     * requests the goal's batches at most once per fragment instance.
     */
    private var shouldObserve: Boolean = true

    /**
     * Remote config returns false for a key it does not hold, so auto tracing stays off unless the
     * key is set.
     */
    override fun shouldAutoTrace(): Boolean =
        firebaseRemoteConfig.getBoolean("browse_screen_load_trace")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBrowseListHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The order matters: the controller must be attached before batch data is handed to it, and
     * observeFilters must be registered for the filters posted by setInitialFilter to be acted on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHomePage()
        initController()
        observeListener()
        observeFilters()
    }

    /**
     * Each batch delivery replaces the controller's home data and hides any error or empty state
     * shown earlier.
     */
    fun observeListener() {
        viewModel.batchesLiveData.observeFreshly(viewLifecycleOwner, {
            // Marks the screen as past the error stage so that a later error from the home request
            // no longer opens a sheet or empty state over loaded content.
            isErrorSheetDisplayed = true
            controller.homeBatches = it
            binding?.emptyStateView?.hide()
            controller.resetBatches()

            // Deferring until the list has been laid out makes the load trace end when content is
            // actually measured, not just when data arrives.
            binding?.epoxyView?.doOnLayout {
                trackScreenAsLoaded()
            }

            // With enrolment off the filter bar is removed and no filter is posted, so only the
            // unfiltered home page is shown.
            if (browseViewModel.batchEnrolmentEnabled) {
                controller.showCTAOnCard = true
                setInitialFilter()
            } else {
                controller.showCTAOnCard = false
                controller.setFilters(null)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Copies the current loading state into the shared flag at once, because the observer
        // below only reacts to later changes.
        browseViewModel.mutableLoadingLiveData.postValue(viewModel.loadingLiveData.value ?: false)

        // Attached here and removed in onPause so that only the resumed tab drives the shared
        // loading flag and reacts to errors.
        viewModel.loadingLiveData.observeFreshly(viewLifecycleOwner, loadingObserver)

        viewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)

    }

    override fun onPause() {
        super.onPause()
        // Clears the shared loading flag so that a request still running in this tab does not
        // leave a spinner on another tab.
        browseViewModel.mutableLoadingLiveData.postValue(false)
        viewModel.loadingLiveData.removeObserverFreshly(loadingObserver)
        viewModel.errorLiveData.removeObserver(errorObserver)
    }

    /**
     * The Triple carries the status value, the time value and the educator uids. A filter change
     * first re-enables the list, undoing invisibleAndDisable from an EmptyData status.
     */
    fun observeFilters() {
        batchesViewModel.filterLiveData.observe(viewLifecycleOwner, { result ->
            binding?.epoxyView?.showAndEnable()
            // All filters at their defaults means there is no filter, so the list falls back to
            // the home batches. initHomePage requests nothing again once shouldObserve is false.
            if (result.first == 0 && result.second == 0 && result.third.isEmpty()) {
                controller.resetBatches()
                initHomePage()
            } else {
                // Example: (2, 0, ["u1"]) calls getBatches with goalId 2, eventsCount 0 and
                // educator ["u1"]. The event then gets the educator and status titles, and null
                // for time.
                result.let { filterParams ->
                    batchesViewModel.getBatches(
                        goalId = filterParams.first,
                        eventsCount = filterParams.second,
                        goal = browseViewModel.currentGoalLiveData.value,
                        version = "v2",
                        educator = filterParams.third
                    ).observeFreshly(viewLifecycleOwner, {
                        // Replaces the list shown by the controller with the filtered result for
                        // these parameters.
                        controller.submitList(it)
                        // One entry is added for each of the three filter slots, with a null title
                        // when that slot is at its default. The size passed on below is therefore
                        // three for every result.
                        val filterAppliedEventObjectArray = ArrayList<Pair<String, String?>>()

                        filterAppliedEventObjectArray.add(
                            Pair(
                                "filter",
                                if (result.third.isEmpty()) null else appliedFilters.getOrNull(0)?.title
                            )
                        )
                        filterAppliedEventObjectArray.add(
                            Pair(
                                "filter",
                                if (result.first == 0) null else appliedFilters.getOrNull(1)?.title
                            )
                        )
                        filterAppliedEventObjectArray.add(
                            Pair(
                                "filter",
                                if (result.second == 0) null else appliedFilters.getOrNull(2)?.title
                            )
                        )
                        sendFilterAppliedEvent(result, filterAppliedEventObjectArray.size)

                    })
                    // Starts following the paging status of the filtered request so that loaders,
                    // end-of-list and empty results are reflected in the list.
                    startObservingFilterList()
                }
            }
        })
    }

    /**
     * A title is sent only when its Triple element is non-default: educator needs non-empty uids,
     * status needs a non-zero first element, and time needs a non-zero second element. Missing
     * filter entries give null.
     */
    fun sendFilterAppliedEvent(
        result: Triple<Int, Int, List<String>>, filterSize: Int
    ) {
        browseEvent.sendFilterAppliedEvent(
            browseViewModel.currentGoalLiveData.value,
            appliedFilters.getOrNull(0)?.let { data ->
                if (result.third.isEmpty()) null else data.title
            },
            appliedFilters.getOrNull(1)?.let { data ->
                if (result.first != 0) data.title else null
            },
            appliedFilters.getOrNull(2)?.let { data ->
                if (result.second != 0) data.title else null
            },
            filterSize,
            batchesViewModel.filteredEducator?.second == true,
            "Batches"
        )
    }

    /**
     * If networkStatus is null, nothing is observed. isLoading is true only for NextPageLoading,
     * so a first-page load shows no footer loader. Error leaves noMorePage as it was.
     */
    fun startObservingFilterList() {
        batchesViewModel.networkStatus?.observe(viewLifecycleOwner, { status ->
            when {
                status is ApiStatePaged.FirstPageLoading -> {
                    controller.isLoading = (false)
                    controller.noMorePage = (false)
                }
                status is ApiStatePaged.NextPageLoading -> {
                    controller.isLoading = (true)
                    controller.noMorePage = (false)
                }
                status is ApiStatePaged.NoMorePage -> {
                    binding?.emptyStateView?.hide()
                    controller.isLoading = (false)
                    controller.noMorePage = (true)
                }
                status is ApiStatePaged.Success -> {
                    binding?.emptyStateView?.hide()
                    controller.isLoading = (false)
                    controller.noMorePage = (false)
                }
                // Errors during filtered loading always open a bottom sheet; they do not go
                // through isErrorSheetDisplayed.
                status is ApiStatePaged.Error -> {
                    controller.isLoading = (false)
                    showError(status.error)
                }
                // With no data at all, the list is hidden and disabled, and nothing is shown in
                // its place. The next filter change shows it again.
                status is ApiStatePaged.EmptyData -> {
                    binding?.epoxyView?.invisibleAndDisable()
                    controller.isLoading = (false)
                }
                // No results for the chosen filters shows the empty state with a hint to change
                // the filters.
                status is ApiStatePaged.EmptyDataFilter -> {
                    controller.isLoading = (false)
                    handleEmptyState()
                }
            }
        })
    }

    /**
     * A null errorData gives a blank title and subtitle. The icon is the no-internet one only when
     * the message equals NO_INTERNET_ERROR_MSG.
     */
    fun showError(errorData: NetworkResponse.ErrorData?) {
        val sheetData = InfoBottomSheetFragment.Data(
            title = errorData?.errorMessage ?: "",
            subTitle = errorData?.errorMessageDesc ?: "",
            iconImage = ImageSource.DrawableSource(if (errorData?.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) R.drawable.ic_error_bs_icon else R.drawable.ic_spot_bs_something_went_wrong),
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    getString(R.string.got_it),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )

        // The button listener has an empty body, so this sheet offers no retry.
        showBottomSheet(infoBottomSheetFragmentData = sheetData, startButtonClickListener = {
        })
    }

    /**
     * Uses colorBase0 here, while the error empty state in errorObserver uses colorBase1. The
     * empty state has no button because buttonLabel is null.
     */
    fun handleEmptyState() {
        binding?.emptyStateView?.apply {
            setBackgroundColor(context.getColorFromAttr(R.attr.colorBase0))
            show()
            setData(
                UnEmptyStateView.Data(
                    title = getString(R.string.no_results_found),
                    subText = getString(R.string.browse_try_changing_filter),
                    image = ImageSource.DrawableSource(R.drawable.ic_no_result),
                    buttonLabel = null
                )
            )
        }
    }

    /**
     * Forwards every loading change from this tab's view model to the flag shared with the browse
     * screen.
     */
    private val loadingObserver = Observer<Boolean> {
        browseViewModel.mutableLoadingLiveData.postValue(it)
    }

    /**
     * The pair holds the error and a retry action. A no-internet message opens a one-time sheet
     * whose button retries. Any other error fills the empty state with a Try again button that
     * runs the same action.
     */
    private val errorObserver = Observer<Pair<NetworkResponse.ErrorData?, () -> Unit>> {
        if (!isErrorSheetDisplayed) {
            val errorData = it.first
            if (errorData?.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
                val sheetData = InfoBottomSheetFragment.Data(
                    title = errorData?.errorMessage ?: "",
                    subTitle = errorData?.errorMessageDesc ?: "",
                    iconImage = ImageSource.DrawableSource(R.drawable.ic_error_bs_icon),
                    comboButtonData = UnComboButtonData.Single(
                        UnButtonData(
                            getString(R.string.got_it),
                            UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                )

                showBottomSheet(infoBottomSheetFragmentData = sheetData, startButtonClickListener = {
                    it.second.invoke()
                })
                // Set after the sheet is shown, so at most one no-internet sheet appears until
                // something else changes the flag.
                isErrorSheetDisplayed = true

            } else {
                binding?.emptyStateView?.apply {
                    setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                    show()

                    // Inside onRetryClicked, `it` still refers to the error pair, so the retry
                    // runs the action supplied with this error.
                    setListener(object : UnEmptyStateView.EmptyStateViewListener {
                        override fun onRetryClicked() {
                            it.second.invoke()
                        }

                    })
                    setData(
                        UnEmptyStateView.Data(
                            title = errorData?.errorMessage,
                            subText = errorData?.errorMessageDesc,
                            buttonLabel = getString(R.string.try_again),
                            image = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                            isRetryEnabled = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears the epoxy view before dropping the binding so that the recycler does not keep holding
     * models after the view is gone.
     */
    override fun onDestroyView() {
        binding?.epoxyView?.clear()
        binding = null
        super.onDestroyView()
    }

    /**
     * observeOnce takes a single goal value. A null goal uid becomes an empty string. The flag is
     * cleared right away, not when the goal arrives.
     */
    fun initHomePage() {
        if (shouldObserve) {
            browseViewModel.currentGoalLiveData.observeOnce(
                viewLifecycleOwner
            ) {
                viewModel.getBatches(it.uid ?: "")
            }
            shouldObserve = false
        }
    }

    fun initController() {
        binding?.apply {
            epoxyView.setController(controller)
        }
    }

    /**
     * The destination check means a second tap after navigation has started does nothing, instead
     * of calling an action that is not valid from the new destination. The filters are passed as
     * an array, or null when the view model has none.
     */
    override fun onSeeAllClick(type: String, extraBlockInfo: ExtraBlockInfo?) {
        browseEvent.seeAllClickedEvent(
            browseViewModel.currentGoalLiveData.value,
            extraBlockInfo?.label
        )
        if (findNavController().currentDestination?.id == R.id.browseHome) {
            findNavController().navigate(
                BrowseHomeFragmentDirections.actionHomeToBatchesList(
                    type,
                    extraBlockInfo?.label ?: "",
                    viewModel.filtersList?.toTypedArray()
                )
            )
        }
    }

    /**
     * The batch details screen is opened as a separate activity from the intent built by the
     * navigation helper; a null uid becomes an empty string.
     */
    override fun onItemClick(
        data: BatchCourseData,
        extraBlockInfo: ExtraBlockInfo?,
        customEvent: Boolean,
        position: Int
    ) {
        browseEvent.batchCardClicked(
            browseViewModel.currentGoalLiveData.value,
            data,
            extraBlockInfo?.label
        )

        startActivity(
            navigationHelper.batchesNavigation.gotoBatchDetails(
                requireContext(),
                data.uid ?: ""
            )
        )
    }

    /**
     * Builds the three filters at value 0, in educator, status, time order. Each Triple element is
     * read through its index constant. If the educator entry's filterUids is empty, observeFilters
     * takes its reset branch.
     */
    fun setInitialFilter() {

        val filterList = mutableListOf<Filter>()

        filterList.add(
            Filter(
                title = getString(R.string.educator),
                selected = false,
                value = 0
            )
        )

        filterList.add(
            Filter(
                title = getString(R.string.status),
                selected = false,
                value = 0
            )
        )

        filterList.add(
            Filter(
                title = getString(R.string.time),
                selected = false,
                value = 0
            )
        )

        controller.setFilters(filterList)
        // The same list object is handed to the controller and kept here for analytics titles.
        appliedFilters = filterList
        // Posted as (status, time, educator uids)
        batchesViewModel.filterLiveData.postValue(
            Triple(
                filterList[INDEX_FILTER_STATUS].value,
                filterList[INDEX_FILTER_TIME].value,
                filterList[INDEX_FILTER_EDUCATOR].filterUids
            )
        )
    }

    override fun getScreenNameForFragment(): String = "Browse - Batches Tab"

    /**
     * These indices must match the insertion order in setInitialFilter; changing one without the
     * other sends the wrong value or title.
     */
    companion object {
        const val INDEX_FILTER_EDUCATOR = 0
        const val INDEX_FILTER_STATUS = 1
        const val INDEX_FILTER_TIME = 2
    }
}
