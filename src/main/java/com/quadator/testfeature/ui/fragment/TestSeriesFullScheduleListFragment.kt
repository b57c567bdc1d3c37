/*
 * Shows a paged list of a test series' full schedule and opens a test or class when a row is
 * tapped. onViewCreated copies the navigation arguments into the injected view model, connects the
 * Epoxy controller and swipe-to-refresh, starts observing the controller's paging state, and then
 * asks the view model for the schedule and feeds each paged result into the controller. The
 * isListEmpty flag is shared between the fetch's empty callback and the paging-state observer, so
 * the empty state is not replaced by the list. The view binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.quadator.testfeature.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.TestUserState
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse.Schedule
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.epoxy.paging3.UnPagingState
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentTestSeriesFullScheduleListBinding
import com.quadator.testfeature.epoxy.controller.TestSeriesFullScheduleListEpoxyController
import com.quadator.testfeature.viewmodel.TestSeriesDetailViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TestSeriesFullScheduleListFragment : UnAnalyticsFragment() {

    override fun getScreenNameForFragment(): String = "Test Full Schedule"

    /**
     * Tracing is turned on or off by a remote config boolean, so it can change without a new
     * build; trackScreenAsLoaded is called after each submitted page.
     */
    override fun shouldAutoTrace() = firebaseRemoteConfig.getBoolean("test_series_full_schedule_load_remote_trace")

    val args: TestSeriesFullScheduleListFragmentArgs by navArgs()

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: FragmentTestSeriesFullScheduleListBinding? = null
    val binding: FragmentTestSeriesFullScheduleListBinding
        get() = _binding!!
    /**
     * Set to true only by the empty callback in fetchFullSchedule and reset to false at the start
     * of each fetch; observeApiResponses reads it so NoMorePages does not call showLoader, which
     * would hide the empty view.
     */
    private var isListEmpty = false

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var epoxyController: TestSeriesFullScheduleListEpoxyController

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var mViewModel: TestSeriesDetailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTestSeriesFullScheduleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These values must be set before any row can be tapped, because handleOnScheduleClick
        // reads isFromStorePurchase and storeSkuData from the view model.
        mViewModel.isFromStorePurchase = args.isFromStorePurchase
        mViewModel.storeSkuData = args.testStoreSkuData
        mViewModel.hasTSAccess = args.hasTestSeriesAccess
        mViewModel.isTestSeriesIconic = args.isTestSeriesIconic
        mViewModel.isTestSeriesSpecial = args.isTestSeriesSpecial

        setUpUI()
        observeApiResponses()
        fetchFullSchedule()
    }

    fun setUpUI() {
        epoxyController.attachLoadStateListener()
        // With no item animator, rows replaced by paging updates are swapped without the default
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setController(epoxyController)

        binding.recyclerView.isVisible = true

        epoxyController.attachLoadStateListener()

        // The swipe spinner is stopped at once; after that, progress shows only through the header
        // loader driven by the paging states.
        binding.swipeRefresh.setOnRefreshListener {
            epoxyController.refresh()
            binding.swipeRefresh.isRefreshing = false
        }

        epoxyController.onScheduleClick = { schedule ->
            handleOnScheduleClick(schedule)
        }
    }

    fun fetchFullSchedule() {
        isListEmpty = false
        // A null series uid is passed on as an empty string. The trailing lambda marks the list as
        // empty and shows the empty state; the view model decides when to call it.
        mViewModel.getFullScheduleOfTestSeries(args.testSeriesUid.orEmpty()) {
            isListEmpty = true
            showEmpty()
        }
            .observe(viewLifecycleOwner) { result ->
                viewLifecycleOwner.lifecycleScope.launch {
                    epoxyController.submitData(result)
                    trackScreenAsLoaded()
                }
            }
    }

    fun observeApiResponses() {
        // Maps the controller's paging states onto the loader. Only FirstPageLoading shows it;
        // PreviousPageLoading, EmptyData and Default leave the screen unchanged.
        epoxyController.pageStateFlow.asLiveData().observe(
            viewLifecycleOwner,
            { state ->
                when (state) {
                    is UnPagingState.FirstPageLoading -> showLoader(true)
                    // An empty list keeps showing the empty state instead of the list
                    is UnPagingState.NoMorePages -> if (!isListEmpty) showLoader(false)
                    is UnPagingState.NextPageLoading -> showLoader(false)
                    is UnPagingState.PageLoaded -> showLoader(false)

                    is UnPagingState.Error -> {
                        // Try again refreshes the controller. The loader is then hidden so the
                        // list becomes visible again behind the bottom sheet.
                        showError(state.error) {
                            epoxyController.refresh()
                        }
                        showLoader(false)
                    }

                    is UnPagingState.PreviousPageLoading -> {
                    }
                    is UnPagingState.EmptyData -> {
                    }
                    is UnPagingState.Default -> {
                    }
                }
            }
        )
    }

    /**
     * While loading, the header shows progress and the list and swipe container are hidden. The
     * empty view is hidden in both cases, which is why NoMorePages skips this call when the list
     * is empty.
     */
    fun showLoader(isLoading: Boolean) {
        binding.header.setLoading(isLoading)
        binding.recyclerView.showIf(isLoading.not())
        binding.swipeRefresh.showIf(isLoading.not())
        binding.emptyView.hide()
    }

    /**
     * Hides the swipe container, fills the empty view with a no-result image and title and no
     * button, and shows it.
     */
    fun showEmpty() {
        binding.header.setLoading(false)
        binding.swipeRefresh.hide()
        binding.emptyView.setData(emptyViewData())
        binding.emptyView.show()
    }

    fun emptyViewData() = UnEmptyStateView.Data(
        buttonLabel = null,
        image = ImageSource.DrawableSource(R.drawable.ic_no_result),
        title = getString(R.string.test_feature_no_result_title),
    )

    /**
     * Nothing happens if the schedule, its value or its uid is null. A test opens the test detail
     * screen, and the coming-from value depends on isFromStorePurchase. A class is handled only if
     * one of the four access checks passes; otherwise the tap does nothing.
     */
    fun handleOnScheduleClick(schedule: TestSeriesFullScheduleListResponse.Schedule?) {
        schedule?.value?.let { scheduleValue ->
            val scheduleUid = scheduleValue.uid ?: return
            if (schedule.isTest()) {
                val bundle = bundleOf(
                    requireContext().getString(R.string.test_feature_key_coming_from) to if (mViewModel.isFromStorePurchase) "STORE_TEST_SERIES_DETAILS_PAGE" else "TEST_SERIES_DETAILS_PAGE"
                )
                navigation.testSeriesNavigation.goToTestDetailScreen(requireContext(), scheduleUid, bundle)
            } else if (schedule.isClass()) {
                val promotion = mViewModel.storeSkuData?.getUserTestAccessState()
                if (mViewModel.isTestSeriesFree() || mViewModel.isFromStoreAndHasAccess() || promotion is TestUserState.SubPurchased || promotion is TestUserState.StorePurchased) {
                    // For example, a class whose isLive is false and that is in the future shows
                    // the not-live toast, while a live class or a past one opens the class
                    // redirection screen.
                    if (schedule.isLive.isTrue().not() && (schedule.isInFuture())) {
                        getToastMessage(schedule)?.let {
                            showToast(it)
                        }
                    } else {
                        navigation.reactNativeNavigation.goToClassRedirectionScreen(requireContext(), scheduleUid, null)
                    }
                }
            }
        }
    }

    /**
     * Returns null for a schedule that is neither a test nor a class, so the caller shows no
     * toast.
     */
    fun getToastMessage(schedule: TestSeriesFullScheduleListResponse.Schedule) = when {
        schedule.isTest() -> getString(R.string.test_series_test_not_live_message)
        schedule.isClass() -> getString(R.string.test_series_class_not_live_message)
        else -> null
    }

    /**
     * The binding is cleared and the load-state listener attached in setUpUI is removed before the
     * superclass tears the view down.
     */
    override fun onDestroyView() {
        _binding = null
        epoxyController.detachLoadStateListener()
        super.onDestroyView()
    }
}

// Shows an error bottom sheet with a "try again" button; the icon depends on whether the device is offline.
fun UnAnalyticsFragment.showError(error: NetworkResponse.ErrorData, tryAgain: () -> Unit) {
    // The message is compared by exact string equality with the no-internet constant; any other
    // message, including a null one, gets the generic something-went-wrong image.
    val icrUid = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG)
        R.drawable.ic_error_bs_icon
    else
        R.drawable.ic_spot_bs_something_went_wrong

    val data = InfoBottomSheetFragment.Data(
        error.errorMessage,
        error.errorMessageDesc,
        ImageSource.DrawableSource(icrUid),
        UnComboButtonData.Single(
            UnButtonData(
                getString(R.string.try_again),
                UnButtonNew.ButtonType.PRIMARY
            )
        )
    )

    // The caller's tryAgain runs when the sheet's single primary button is tapped.
    this.showBottomSheet(infoBottomSheetFragmentData = data, startButtonClickListener = tryAgain)
}
