/*
 * Shows the courses tab of the browse area: a header, an Epoxy list driven by an injected
 * controller, and an empty-state view for errors. On first view it waits once for the current goal
 * from the shared browse view model, asks the courses view model to load courses for that goal's
 * uid, and hands each result to the controller. While the fragment is resumed, the courses loading
 * flag is copied into the shared view model. Errors are shown either as a bottom sheet or in the
 * empty-state view, and both call the retry action that arrives with the error. List callbacks log
 * analytics events and then navigate.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.browse.R
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.data.remote.ExtraBlockInfo
import com.quadator.browse.databinding.FragmentBrowseListHomeBinding
import com.quadator.browse.epoxy.controller.HomeCoursesController
import com.quadator.browse.event.BrowseEvents
import com.quadator.browse.utils.AdoptionCardType
import com.quadator.browse.utils.HomeCourseListener
import com.quadator.browse.utils.toInitialSessionDetails
import com.quadator.browse.viewmodel.BrowseHomeCoursesViewModel
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.removeObserverFreshly
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.syllabus.api.SyllabusNavigation
import javax.inject.Inject
import kotlin.Pair

class HomeCoursesFragment : UnAnalyticsTabFragment(), HomeCourseListener {
    private var binding: FragmentBrowseListHomeBinding? = null
    /**
     * Automatic screen-load tracing is switched by a remote config flag, so it depends on
     * firebaseRemoteConfig having been injected first.
     */
    override fun shouldAutoTrace() = firebaseRemoteConfig.getBoolean("browse_screen_load_trace")

    @Inject
    lateinit var syllabusNavigation: SyllabusNavigation

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var controller: HomeCoursesController

    @Inject
    lateinit var browseEvents: BrowseEvents

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var viewModel: BrowseHomeCoursesViewModel

    @Inject
    lateinit var browseViewModel: BrowseViewModel
    /**
     * Lives on the fragment rather than the view, so a recreated view does not start a second goal
     * observer or course request.
     */
    private var shouldObserve: Boolean = true
    private var isDiscoveryFlow = false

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
        // An absent bundle or key gives false, which hides the header in initUi.
        isDiscoveryFlow = arguments?.getBoolean("IS_DISCOVERY_FLOW") ?: false

        // Adding observers
        observeListener()
        initUi()
    }

    fun observeListener() {
        viewModel.coursesLiveData.observeFreshly(
            viewLifecycleOwner,
            Observer {
                binding?.header?.setLoading(false)
                // From here on errorObserver drops every error until a dismissal or retry clears
                // the flag.
                isErrorSheetDisplayed = true
                binding?.epoxyView?.run {
                    // doOnLayout runs at once if the list is already laid out with no layout
                    // pending, otherwise after the next layout, so the load trace ends only once
                    // the list has been laid out.
                    doOnLayout { trackScreenAsLoaded() }
                }
                controller.data = it
            }
        )
    }

    /**
     * When true, errorObserver returns early. It is set when courses arrive and when the
     * no-internet sheet opens, and cleared by the sheet's callback or the empty-state retry.
     */
    private var isErrorSheetDisplayed: Boolean = false

    override fun onResume() {
        super.onResume()
        // Adding observers
        browseViewModel.mutableLoadingLiveData.postValue(viewModel.loadingLiveData.value ?: false)
        viewModel.loadingLiveData.observeFreshly(viewLifecycleOwner, loadingObserver)
        // A fresh LiveData registration delivers the latest stored error again on each resume, and
        // the isErrorSheetDisplayed guard decides whether it is shown.
        viewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
    }

    override fun onPause() {
        super.onPause()
        // Turns the shared indicator off and detaches both observers, so they act only between
        // onResume and onPause.
        browseViewModel.mutableLoadingLiveData.postValue(false)
        viewModel.loadingLiveData.removeObserverFreshly(loadingObserver)
        viewModel.errorLiveData.removeObserver(errorObserver)
    }

    private val loadingObserver = Observer<Boolean> { browseViewModel.mutableLoadingLiveData.postValue(it) }

    /**
     * The pair carries the error details and the action that repeats the failed request.
     */
    private val errorObserver = Observer<Pair<NetworkResponse.ErrorData?, () -> Unit>> {
        if (isErrorSheetDisplayed) return@Observer
        val errorMsg = it.first?.errorMessage
        // Only the exact no-internet message gets the bottom sheet. Any other message, including a
        // null one from missing error data, goes to the empty state.
        if (errorMsg == NetworkResponse.NO_INTERNET_ERROR_MSG) {
            showBottomSheet(
                InfoBottomSheetFragment.Data(
                    title = errorMsg ?: "",
                    subTitle = it.first?.errorMessageDesc ?: "",
                    iconImage = ImageSource.DrawableSource(R.drawable.ic_error_bs_icon),
                    comboButtonData = UnComboButtonData.Single(
                        buttonStart = UnButtonData(
                            getString(R.string.got_it),
                            UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                )
            ) {
                // Clears the guard before retrying so an error from the retried request can be
                // shown.
                isErrorSheetDisplayed = false
                it.second()
            }
            // Set after the sheet is requested, so errors that arrive while it is open are
            // ignored.
            isErrorSheetDisplayed = true
        } else {
            binding?.emptyStateView?.run {
                show()
                setListener(
                    value = object : UnEmptyStateView.EmptyStateViewListener {
                        override fun onRetryClicked() {
                            // Clears the guard, hides the error view, and then repeats the
                            // request.
                            isErrorSheetDisplayed = false
                            binding?.emptyStateView?.hide()
                            it.second()
                        }
                    }
                )
                setData(
                    UnEmptyStateView.Data(
                        errorMsg,
                        it.first?.errorMessageDesc,
                        getString(R.string.try_again),
                        ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                        true
                    )
                )
            }
        }
    }

    fun initUi() {
        if (shouldObserve) {
            // The goal's uid becomes the course request key, with null sent as an empty string.
            browseViewModel.currentGoalLiveData.observeOnce(viewLifecycleOwner) {
                binding?.header?.setLoading(true)
                viewModel.getCourses(it.uid.orEmpty())
                if (browseViewModel.isPlusUserForCurrentGoal()) {
                    // Only Plus users for the current goal get the goal name as the controller's
                    // title.
                    controller.plusUserTitle = it.name
                }
            }
            shouldObserve = false
        }
        binding?.epoxyView?.run {
            setController(controller)
            EpoxyVisibilityTracker().attach(this)
        }
        binding?.header?.run {
            showIf(isDiscoveryFlow)
            setOnBackPress {
                // Pops this graph's back stack and, if there is nothing to pop, closes the whole
                // activity.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Card types already reported, compared by equals, so each type is logged at most once per
     * fragment instance.
     */
    private val adoptionCardEventTracker: MutableList<AdoptionCardType> = mutableListOf()

    override fun onSeeAllClick(type: String, info: ExtraBlockInfo?) {
        browseEvents.seeAllClickedEvent(browseViewModel.currentGoalLiveData.value, info?.label)
        // This fragment can sit under two navigation destinations, each with its own generated
        // action. Under any other destination the click is logged but does not navigate.
        when (findNavController().currentDestination?.id) {
            R.id.browseHome -> {
                findNavController().navigate(
                    BrowseHomeFragmentDirections.actionHomeToCoursesList(
                        type = type,
                        title = info?.label ?: ""
                    )
                )
            }
            R.id.coursesHome -> {
                findNavController().navigate(
                    HomeCoursesFragmentDirections.actionCoursesHomeToCoursesList(
                        type = type,
                        title = info?.label ?: ""
                    )
                )
            }
            else -> { }
        }
    }

    override fun onItemClick(data: BatchCourseData, info: ExtraBlockInfo?) {
        browseEvents.sendCourseViewedEvent(
            browseViewModel.currentGoalLiveData.value, data, info?.label,
            isOffline = browseViewModel.isOfflineCentreLearner
        )
        // Courses live at a centre open a session bottom sheet through the shared view model.
        // Every other status opens the course landing screen with the course uid, where null
        // becomes an empty string.
        if (data.courseStatus == UnCourseStatus.LIVE_AT_CENTRE) {
            browseViewModel.openSessionBS(childFragmentManager, data.toInitialSessionDetails())
        } else {
            navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(requireContext(), slug = "slug", courseSlug = data.uid ?: "")
        }
    }

    override fun onOtherCoursesClick() {
        // With no goal loaded yet, an empty goal uid is passed.
        val goalUid = browseViewModel.currentGoalLiveData.value?.uid ?: ""
        navigationHelper.reactNativeNavigation.goToFreeCourses(requireContext(), goalUid)
    }

    override fun onSyllabusCardClick() {
        browseEvents.sendSyllabusCardClickedEvent(browseViewModel.currentGoalLiveData.value)
        val currentGoal = browseViewModel.currentGoalLiveData.value
        // Only an explicit true opens the native syllabus screen. False, or a missing goal, falls
        // back to the topic group screen.
        if (currentGoal?.isSyllabusV1Enabled == true)
            syllabusNavigation.goToSyllabusScreen(requireContext())
        else
            navigationHelper.reactNativeNavigation.goToSyllabusTopicGroupScreen(requireContext())
    }

    override fun onVisibilityChange(percentVisible: Int, type: AdoptionCardType) {
        // Only a percentVisible of exactly 4 counts. The type is recorded even when no event is
        // sent for it, so it is never checked again.
        if (percentVisible == 4 && !adoptionCardEventTracker.contains(type)) {
            adoptionCardEventTracker.add(type)
            when (type) {
                is AdoptionCardType.Syllabus -> {
                    browseEvents.sendSyllabusCardViewedEvent(browseViewModel.currentGoalLiveData.value)
                }
                else -> { }
            }
        }
    }

    override fun onDestroyView() {
        // Clears the list while the binding is still set, then nulls the binding so the destroyed
        // view hierarchy is not kept while the fragment lives on.
        binding?.epoxyView?.clear()
        binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        // Fixed screen name returned to the analytics base fragment.
        return "Browse - Courses Tab"
    }
}
