/*
 * Shows the educator blocks for the current goal as an Epoxy list inside the Browse screen. On
 * view creation, initUi wires the controller and click handlers; once per fragment instance, it
 * waits for the current goal and then asks the view model to load blocks and level config.
 * observeListeners pushes each result into the controller and rebuilds the list. Loading and error
 * observers are attached in onResume and removed in onPause, so only the visible tab drives the
 * shared loading state in BrowseViewModel. isErrorSheetDisplayed decides whether an incoming error
 * is shown.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.Carousel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.browse.R
import com.quadator.browse.databinding.FragmentBrowseListHomeBinding
import com.quadator.browse.epoxy.controller.HomeEducatorsController
import com.quadator.browse.event.EducatorEvents
import com.quadator.browse.viewmodel.BrowseHomeEducatorsViewModel
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.removeObserverFreshly
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.consumption.entitiesModule.preSubscriptionModel.RecommendedEducatorsBlock
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import javax.inject.Inject

class HomeEducatorsFragment : UnAnalyticsTabFragment() {

    @Inject
    lateinit var controller: HomeEducatorsController

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var homeEducatorsViewModel: BrowseHomeEducatorsViewModel

    @Inject
    lateinit var educatorEvents: EducatorEvents

    @Inject
    lateinit var browseViewModel: BrowseViewModel

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * callbacks arriving without a view do nothing.
     */
    private var binding: FragmentBrowseListHomeBinding? = null

    /**
     * Set when blocks arrive or a bottom sheet is shown, and cleared only by a retry action; while
     * true, errorObserver ignores errors.
     */
    private var isErrorSheetDisplayed = false

    override fun shouldAutoTrace(): Boolean {
        // The key is read from remote config on each call; a key with no value yields false, so no
        // automatic trace happens.
        return firebaseRemoteConfig.getBoolean(
            "browse_screen_load_trace"
        )
    }
    override fun getScreenNameForFragment(): String {
        return "Browse - Educators Tab"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBrowseListHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeListeners()
    }

    fun observeListeners() {
        homeEducatorsViewModel.educatorBlocks.observeFreshly(
            viewLifecycleOwner,
            {
                // Once data is delivered, later error emissions no longer cover the list with a
                // sheet or empty state.
                isErrorSheetDisplayed = true
                // Report the screen as loaded once the list has been laid out
                binding?.epoxyView?.apply {
                    // If the list has already been laid out with no pending layout, report at
                    // once; otherwise wait for the next layout pass so the list is actually drawn.
                    if (this.isLaidOut && !this.isLayoutRequested) {
                        trackScreenAsLoaded()
                    } else {
                        this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removing the listener first makes it fire only once, so the
                                // screen is reported as loaded a single time.
                                v?.removeOnLayoutChangeListener(this)
                                trackScreenAsLoaded()
                            }
                        })
                    }
                }
                controller.data = it
                // Assigning data alone does not rebuild the list; each emission triggers its own
                // build, so blocks may render before levels arrive.
                controller.requestModelBuild()
            }
        )

        homeEducatorsViewModel.educatorLevelsMap.observeFreshly(
            this.viewLifecycleOwner,
            {
                controller.levelsMap = it
                controller.requestModelBuild()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Seeds the shared loading state with this tab's current value, or false when none has
        // been set yet, so the screen does not keep another tab's spinner.
        browseViewModel.mutableLoadingLiveData.postValue(homeEducatorsViewModel.isLoading.value ?: false)
        homeEducatorsViewModel.isLoading.observeFreshly(viewLifecycleOwner, loadingObserver)
        homeEducatorsViewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
    }

    /**
     * Held in fields so onPause can remove the exact instances that onResume added.
     */
    private val loadingObserver = Observer<Boolean> {
        browseViewModel.mutableLoadingLiveData.postValue(it)
    }

    /**
     * The pair carries the error data and a retry callback that reissues the failed request.
     */
    private val errorObserver = Observer<Pair<NetworkResponse.ErrorData, () -> (Unit)>> {
        if (!isErrorSheetDisplayed) {
            val errorTitle = it.first?.errorMessage

            // The no-internet message gets a bottom sheet; any other error is shown in the
            // layout's empty state view.
            if (errorTitle == NetworkResponse.NO_INTERNET_ERROR_MSG) {
                val bsIcon = R.drawable.ic_error_bs_icon
                ErrorBottomSheet.show(
                    childFragmentManager,
                    errorTitle,
                    it.first?.errorMessageDesc,
                    {
                        isErrorSheetDisplayed = false
                        it.second()
                    },
                    bsIcon
                )
                // Set after showing, so repeated errors while the sheet is up are ignored; the
                // sheet's action clears the flag before retrying.
                isErrorSheetDisplayed = true
            } else {
                val emptyView = binding?.emptyStateView
                emptyView?.show()
                emptyView?.setListener(object : UnEmptyStateView.EmptyStateViewListener {
                    override fun onRetryClicked() {
                        isErrorSheetDisplayed = false
                        binding?.emptyStateView?.hide()
                        it.second()
                    }
                })

                val data = UnEmptyStateView.Data(
                    title = errorTitle,
                    subText = it.first?.errorMessageDesc,
                    buttonLabel = getString(R.string.try_again),
                    image = ImageSource.DrawableSource(com.quadator.browse.R.drawable.ic_spot_bs_something_went_wrong),
                    isRetryEnabled = true
                )
                emptyView?.setData(data)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A paused tab resets the shared loading state to false, so no spinner is left behind for
        // the next tab.
        browseViewModel.mutableLoadingLiveData.postValue(false)
        homeEducatorsViewModel.isLoading.removeObserverFreshly(loadingObserver)
        homeEducatorsViewModel.errorLiveData.removeObserver(errorObserver)
    }

    /**
     * Lives on the fragment instance, not the view, so a view recreated from the back stack does
     * not refetch; it gets existing data through observeListeners.
     */
    private var shouldObserve = true

    fun initUi() {
        if (shouldObserve) {
            // Takes only the first goal value; a goal without a uid is requested with an empty
            // string.
            browseViewModel.currentGoalLiveData.observeOnce(viewLifecycleOwner, { goalData ->
                homeEducatorsViewModel.getEducatorBlocks(goalData.uid ?: "")
                homeEducatorsViewModel.getEducatorLevelsConfig()
            })
            shouldObserve = false
        }

        // Passing null leaves carousels without a snap helper; the setting is static, so it
        // applies to every Epoxy Carousel built afterwards.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        // Handlers are set before the first model build so the initial models already carry them.
        controller.onEducatorClick = ::handleEducatorClick
        controller.onSeeAllClick = ::handleSeeAllClick
        binding?.epoxyView?.setControllerAndBuildModels(controller)
    }

    fun handleEducatorClick(educator: Educator) {
        // Educators without a username are ignored.
        educator.username?.let { userName ->
            homeEducatorsViewModel.goToNewEducatorProfile(requireContext(), userName)
        }
    }

    fun handleSeeAllClick(block: RecommendedEducatorsBlock) {
        val goalUid = browseViewModel.currentGoalLiveData.value?.uid ?: ""
        // For example, a block of type "topic_group" passes its topology uid as topic_group_id;
        // any other type puts null under that key.
        val topicGroupId = if (block.blockType == "topic_group") block.topology.uid else null

        browseViewModel.setCurrentEducatorBlock(block)

        educatorEvents.sendSeeAllEducatorFromBrowseClickEvent(
            browseViewModel.currentGoalLiveData.value,
            browseViewModel.getLPSSection()
        )
        val bundle = Bundle().apply {
            putString("goal_id", goalUid)
            putString("block_type", block.blockType)
            putString("topic_group_id", topicGroupId)
        }

        val currentDestination = findNavController().currentDestination
        // Navigates only while still on browseHome. A second tap after the destination changed
        // would otherwise fire an action that the new destination lacks, which Navigation rejects
        // with an exception.
        if (currentDestination != null && currentDestination.id == R.id.browseHome) {
            findNavController().navigate(R.id.action_home_to_educators_list, bundle)
        }
    }

    override fun onDestroyView() {
        // Clears the Epoxy view before dropping the binding, so models and the adapter are
        // released along with the view.
        binding?.epoxyView?.clear()
        binding = null
        super.onDestroyView()
    }
}
