/*
 * Shows the syllabus of the current goal through an Epoxy controller and sends the user on to a
 * topic tab screen. Once the view exists, the fragment attaches the controller and may jump
 * straight to a topic named in its arguments. It then subscribes to the view models. The first
 * goal value starts either a flag check (deep-link path) or a home-data load. Home results fill
 * the controller, expand one subject and scroll to the deep-linked one. Flag results either
 * continue into the app or finish the activity and hand the deep link to another navigation route.
 * The deep-link uid and uri, the flow flags and the goal all live in SyllabusMainViewModel and are
 * read throughout.
 */
package com.quadator.syllabus.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController

import com.google.android.material.color.MaterialColors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.syllabus.R
import com.quadator.syllabus.data.remote.SyllabusSubject
import com.quadator.syllabus.databinding.SyllabusHomeFragmentBinding
import com.quadator.syllabus.epoxy.controller.SyllabusHomeController
import com.quadator.syllabus.epoxy.listeners.SyllabusHomeListener
import com.quadator.syllabus.event.SyllabusEvents
import com.quadator.syllabus.helpers.showError
import com.quadator.syllabus.helpers.showWithAutoDismiss
import com.quadator.syllabus.viewmodel.SyllabusHomeViewModel
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The controller's row callbacks (topic click, subscription, subject expand, tooltip request) come
 * back here through SyllabusHomeListener.
 */
class SyllabusHomeFragment : UnAnalyticsFragment(), SyllabusHomeListener {
    @Inject
    lateinit var viewModel: SyllabusHomeViewModel
    @Inject
    lateinit var mainViewModel: SyllabusMainViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so a callback
     * arriving after the view is gone does nothing.
     */
    private var binding: SyllabusHomeFragmentBinding? = null
    @Inject
    lateinit var controller: SyllabusHomeController
    @Inject
    lateinit var syllabusEvents: SyllabusEvents
    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Captured in onViewCreated and read by navigateToTabFragment.
     */
    private var navController: NavController? = null
    /**
     * Holds the tooltip that is showing now; while it is non-null, handleToolTipForD7 will not
     * create a second one, and the dismiss listener resets it.
     */
    private var unToolTip: UnToolTipView? = null

    override fun getLPSForFragment(): String = "Syllabus"

    override fun getScreenNameForFragment(): String = "Syllabus"

    override fun shouldAutoTrace(): Boolean {
        // Screen-load tracing is switched by this remote config key; FirebaseRemoteConfig returns
        // false when the key has no value.
        return firebaseRemoteConfig.getBoolean("syllabus_screen_load_trace")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SyllabusHomeFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Drops the goal observers owned by this view's lifecycle before the view is torn down.
        mainViewModel.currentGoalLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
        // The recycler is cleared while the binding is still held, then the binding is released.
        binding?.recyclerView?.clear()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // The controller is attached before subscribing, so data arriving from the observers
        // always has a controller to render into.
        setupUI()
        subscribeToObservers()
    }

    fun setupUI() {
        binding?.recyclerView?.setController(controller)
        shouldGoToStartLearning()
    }

    fun shouldGoToStartLearning() {
        // Missing arguments give null, which fails the == true check, so only an explicit true
        // navigates.
        val isStartLearning = arguments?.getBoolean("go_to_start_learning_tab")
        if (isStartLearning == true) {
            val topicUid = arguments?.getString("topic_uid") ?: ""
            val topicTitle = arguments?.getString("topic_name") ?: ""
            // Passes isFromStartLearning = true, so navigation pops back to this fragment but
            // keeps it on the back stack below the tab screen.
            navigateToTabFragment(topicUid, topicTitle, true, true, false)
        }
    }

    /**
     * An empty uid is sent when no goal has been loaded yet.
     */
    fun fetchHomeData() = viewModel.fetchSyllabusHome(
        mainViewModel.currentGoalLiveData.value?.uid ?: ""
    )

    fun fetchFlag() = viewModel.fetchFlag(
        mainViewModel.currentGoalLiveData.value?.uid ?: "",
        if (mainViewModel.isHomeScreen) null
        else mainViewModel.deepLinkUid
    )

    fun subscribeToObservers() {
        // Picks the first request from the goal: with the deep-link flag set it checks the flag,
        // otherwise it loads home data only if none is loaded yet.
        mainViewModel.currentGoalLiveData.observeOnce(viewLifecycleOwner) {
            if (mainViewModel.isDeepLinkFlag) {
                fetchFlag()
            } else {
                handleHomeScreenAPICall()
            }
        }
        mainViewModel.goalFetchLiveData.observeFreshly(viewLifecycleOwner) {
            binding?.root?.setLoading(it)
        }
        viewModel.syllabusHomeLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Loading -> binding?.root?.setLoading(true)
                is ApiState.Success -> {
                    // Screen-loaded tracking waits until the recycler has been laid out with the
                    // new data.
                    binding?.recyclerView?.doOnLayout { trackScreenAsLoaded() }
                    binding?.root?.setLoading(false)
                    // Expansion rule: with subjects [A, B] and deep-link uid B found, B is
                    // expanded; with no deep link or no match, A is expanded; an empty or null
                    // subject list expands nothing.
                    if (viewModel.syllabusFound(mainViewModel.deepLinkUid, apiState.data)) {
                        controller.expandedSubjects.add(mainViewModel.deepLinkUid ?: "")
                    } else {
                        apiState.data.subjects?.getOrNull(0)?.uid?.let { uid ->
                            controller.expandedSubjects.add(uid)
                        }
                    }

                    // The expanded set is filled before the data is handed to the controller.
                    controller.syllabusSubject = apiState.data
                    // The index is looked up on IO from the LiveData's current value, and the
                    // scroll itself goes back to Main. For example, a deep-link uid matching the
                    // third subject gives position 2. No match gives -1 and no scroll.
                    mainViewModel.deepLinkUid?.let { deepLinkUid ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Bring the deep-linked subject into view
                            val subjects = (viewModel.syllabusHomeLiveData.value as? ApiState.Success<SyllabusSubject>)
                                ?.data?.subjects
                            val position = subjects?.indexOfFirst { subject -> subject.uid == deepLinkUid } ?: -1
                            if (position >= 0) {
                                withContext(Dispatchers.Main) {
                                    binding?.recyclerView?.scrollToPosition(position)
                                }
                            }
                        }
                    }
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    // Retry from the error UI repeats the home request with the current goal uid.
                    showError(apiState.error) {
                        fetchHomeData()
                        Unit
                    }
                }
                else -> {}
            }
        }

        viewModel.flagLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Loading -> binding?.root?.setLoading(true)
                is ApiState.Success -> {
                    val syllabusEnabled = apiState.data.isSyllabusEnabled
                    val title = apiState.data.topicName ?: ""
                    // A null hasTopicCourses is treated as false, and a null topic name becomes
                    // empty.
                    val hasTopicCourses = apiState.data.hasTopicCourses ?: false

                    if (syllabusEnabled) {
                        if (mainViewModel.isHomeScreen) {
                            binding?.root?.setLoading(false)
                            // Enabled on the home screen: continue with the normal home load,
                            // which is skipped if a successful result is already held.
                            handleHomeScreenAPICall()
                        } else {
                            binding?.root?.setLoading(false)
                            // Enabled from a deep link: open the tab screen for the deep-linked
                            // topic with isFromD7Flow = true, so this fragment is popped
                            // inclusively and Back does not return to it.
                            navigateToTabFragment(
                                mainViewModel.deepLinkUid ?: "",
                                title,
                                hasTopicCourses,
                                true,
                                true
                            )
                        }
                    } else {
                        binding?.root?.setLoading(false)
                        // Disabled: the activity is finished, then the deep link is routed
                        // elsewhere. A uri containing "topics" goes to the topic group screen, any
                        // other uri is opened by URL, and a null uri just finishes.
                        requireActivity().finish()
                        mainViewModel.deepLinkUri?.let { deepLinkUri ->
                            if (deepLinkUri.contains("topics")) {
                                navigationInterface.reactNativeNavigation.goToSyllabusTopicGroupScreen(
                                    requireContext()
                                )
                            } else {
                                navigationInterface.reactNativeNavigation.gotoReactNativeScreenWithUrl(
                                    requireContext(),
                                    deepLinkUri
                                )
                            }
                        }
                    }
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    showError(apiState.error) {
                        fetchFlag()
                        Unit
                    }
                }
                else -> {}
            }
        }

        // Recomputes plus status and the header whenever either the goal or the private user
        // emits.
        zipLiveData(mainViewModel.currentGoalLiveData, mainViewModel.privateUserLiveData).observe(viewLifecycleOwner) { (currentGoal, _) ->
            val isPlus = mainViewModel.isPlusUserForCurrentGoal()
            controller.isPlus = isPlus
            // The title and subtitle are set only when isGtpGoal is not true, including when the
            // goal or the flag is null. The subtitle format depends on plus status and takes the
            // goal name.
            if (currentGoal?.isGtpGoal != true) {
                binding?.root?.setTitle(getString(R.string.playlist))
                binding?.root?.setSubTitle(
                    getString(
                        if (isPlus) R.string.header_subtitle else R.string.header_free_user_subtitle,
                        currentGoal?.name
                    )
                )
            }
        }
    }

    fun handleHomeScreenAPICall() {
        // Prevents a refetch when the view is recreated and the view model still holds a
        // successful result.
        if (viewModel.syllabusHomeLiveData.value !is ApiState.Success) {
            fetchHomeData()
        }
    }

    override fun onListItemClick(topic: SyllabusSubject.Topic) {
        topic.uid?.let {
            // Tapping any topic other than the one held in pairOfSyllabusTopicModel ends the
            // activation flow.
            if (controller.pairOfSyllabusTopicModel?.first != it) breakD7Flow()
            navigateToTabFragment(
                topicUid = it,
                topicTitle = topic.title ?: "",
                shouldShowSplitScreen = topic.coursesAvailable ?: true,
                isFromStartLearning = false,
                isFromD7Flow = false
            )
            // The event's sessionType is read after breakD7Flow, so it is null when that flow was
            // just ended.
            syllabusEvents.sendSyllabusCardClickedEvent(
                goal_uid = mainViewModel.currentGoalLiveData.value?.uid,
                goal_name = mainViewModel.currentGoalLiveData.value?.name,
                topic = it,
                topic_name = topic.title,
                sessionType = mainViewModel.flowName,
                source = getString(R.string.full_syllabus)

            )
        }
    }

    override fun onSubscriptionClick() {
        viewModel.goToGetSubscriptionScreen(
            requireContext(),
            mainViewModel.currentGoalLiveData.value?.uid ?: ""
        )
        syllabusEvents.getSubscriptionClicked(
            mainViewModel.currentGoalLiveData.value?.uid,
            mainViewModel.currentGoalLiveData.value?.name,
            mainViewModel.privateUserLiveData.value,
            null
        )
    }

    override fun invokeTooltip() {
        handleToolTipForD7()
    }

    override fun onSubjectExpandedEvent(uid: String, subjectName: String?) {
        syllabusEvents.sendExpandSubjectEvent(
            goal = mainViewModel.currentGoalLiveData.value,
            topic_id = uid,
            topic_name = subjectName,
            lpss = getScreenNameForFragment()
        )
    }

    fun navigateToTabFragment(
        topicUid: String,
        topicTitle: String,
        shouldShowSplitScreen: Boolean,
        isFromStartLearning: Boolean,
        isFromD7Flow: Boolean
    ) {
        // Navigates only while this fragment is the current destination; a repeated tap after the
        // first navigation has moved on is ignored instead of firing the action from another
        // destination.
        if (navController?.currentDestination?.id == R.id.syllabusHomeFragment) {
            navController?.navigate(
                SyllabusHomeFragmentDirections.actionSyllabusHomeFragmentToSyllabusTabFragment(
                    topicUid = topicUid,
                    topicName = topicTitle,
                    hasCourses = shouldShowSplitScreen,
                ),
                navOptions {
                    // Plain topic clicks push without popping. Start-learning pops down to this
                    // fragment and keeps it. The D7 flow also removes this fragment.
                    if (isFromStartLearning || isFromD7Flow) {
                        popUpTo(R.id.syllabusHomeFragment) {
                            inclusive = isFromD7Flow
                        }
                    }
                }
            )
        }
    }

    fun handleToolTipForD7(): Boolean? {
        // Returns null when there is no stored pair. Otherwise it returns the result of View.post,
        // which only says whether the runnable was queued, not whether a tooltip appeared.
        return controller.pairOfSyllabusTopicModel?.let {
            it.second?.root?.post {
                // Posting defers the check until the row view has been laid out, so a zero height
                // means it is not measured yet and nothing is shown.
                if ((it.second?.root?.height ?: 0) > 0 && unToolTip == null) {
                    // Show your tooltip only if there is not any other instance already showing
                    // and if the feature was activated
                    if (mainViewModel.isFeatureActivationD7Flow) {
                        val data = UnToolTipView.Data(
                            text = getString(R.string.syllabus_tooltip_1),
                            verticalGravity = UnToolTipView.VerticalGravity.TOP,
                            horizontalGravity = UnToolTipView.HorizontalGravity.CENTER
                        )
                        val toolTip = UnToolTipView(
                            context = requireContext(),
                            data = data,
                            lifecycle = lifecycle
                        )
                        lifecycle.addObserver(toolTip)
                        toolTip.isOutsideTouchable = true
                        // Vertical gap between the anchor row and the tooltip.
                        val offset = requireContext().resources.getDimensionPixelOffset(
                            com.quadator.designsystem.platform.R.dimen.spacing_8
                        )
                        toolTip.showWithAutoDismiss(
                            anchor = it.second?.root,
                            yOffset = offset,
                            lifecycleOwner = viewLifecycleOwner
                        )
                        // The highlighter's dismiss callback goes through unToolTip, which is
                        // assigned below before any user tap can reach it.
                        binding?.let { viewBinding ->
                            viewBinding.overlayContainer.showTooltipHighlighter(
                                UnToolTipHighlighterView.Data(
                                    anchorView = it.second!!.root,
                                    unToolTipView = toolTip,
                                    color = MaterialColors.getColor(
                                        viewBinding.root, R.attr.colorBase1
                                    ),
                                    mAlpha = 1f,
                                    dismissCallBack = { unToolTip?.dismiss() }
                                )
                            )
                        }
                        // On dismiss, the field is reset, the overlay is hidden and the row
                        // regains its tap effect. Clearing the pair's second value means later
                        // handleToolTipForD7 calls find no view to anchor to.
                        toolTip.setOnDismissListener {
                            unToolTip = null
                            binding?.overlayContainer?.dismiss()
                            (it.second?.root)?.addTapEffect()
                            controller.pairOfSyllabusTopicModel = it.first to null
                        }
                        unToolTip = toolTip
                    }
                }
            }
        }
    }

    fun breakD7Flow() {
        // Turning the flag off stops handleToolTipForD7 from showing the tooltip again. A null
        // flowName is what later events report as their session type.
        mainViewModel.isFeatureActivationD7Flow = false
        mainViewModel.flowName = null
    }
}
