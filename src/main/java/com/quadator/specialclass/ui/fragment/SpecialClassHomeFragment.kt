/*
 * Shows the special-class home feed for one goal. Work starts in onAttach, which reads the goal
 * uid and the React re-init flag from the arguments and starts the feed and level-config fetches
 * on the injected view model, all before any view exists. The view then observes the view model's
 * LiveData and copies each value onto the Epoxy controller, which rebuilds the list. Taps on list
 * items go through controller callbacks to private handlers, which either navigate or call the
 * view model. The EventBus registration spans onCreate to onDestroy, so course-enrolment events
 * reach the view model even when no view exists.
 */
package com.quadator.specialclass.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.planner.api.FreeLearnerPlannerUtils
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.SpecialClassListPageEventProps
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.databinding.FragmentSpecialClassHomeBinding
import com.quadator.specialclass.epoxy.controller.SpecialClassHomeController
import com.quadator.specialclass.event.CourseEnrollEvent
import com.quadator.specialclass.helper.PageState
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.ui.listener.SpecialClassHomeViewImpressionListener
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.specialclass.util.toInitialSessionDetails
import com.quadator.specialclass.viewmodel.SpecialClassHomeViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Besides screen analytics, the fragment receives list impressions through
 * SpecialClassHomeViewImpressionListener.onItemViewed.
 */
class SpecialClassHomeFragment : UnAnalyticsFragment(),
    SpecialClassHomeViewImpressionListener {

    private var _binding: FragmentSpecialClassHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject lateinit var isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase

    @Inject lateinit var freeLearnerPlannerUtils: FreeLearnerPlannerUtils

    @Inject lateinit var homeFeedViewModel: SpecialClassHomeViewModel

    @Inject lateinit var controller: SpecialClassHomeController

    @Inject lateinit var specialClassConsumptionLimit: SpecialClassConsumptionLimit

    @Inject lateinit var moshi: Moshi

    /**
     * Read once from the arguments and passed on in every navigation bundle and detail-screen
     * call, so screens opened from here get the same flag.
     */
    private var shouldReInitReact: Boolean = false

    override fun onAttach(context: Context) {
        // Injection must run first, because the lateinit view model is used a few lines below and
        // reading it before injection throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A missing argument gives an empty goal uid rather than null.
        val goalUid = arguments?.getString(GOAL_UID).orEmpty()
        homeFeedViewModel.goalUid = goalUid
        shouldReInitReact = arguments?.getBoolean(SHOULD_REINIT_REACT) ?: false
        // The fetches start at attach time so data can load while the view is inflating; the
        // results are delivered later through the LiveData observed in initUI.
        homeFeedViewModel.fetchSpecialHomeFeed()
        homeFeedViewModel.fetchLevelConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration follows the fragment's lifetime, not its view's, so onEvent must not touch
        // binding.
        registerToEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpecialClassHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click callbacks are set before initUI attaches the controller, so no model is built
        // without its handlers.
        initController()
        initUI()
        // Cards report a partial impression once CARD_VISIBILITY_THRESHOLD_PERCENTAGE (50) percent
        // of them is visible, which drives onItemViewed.
        EpoxyVisibilityTracker().apply {
            partialImpressionThresholdPercentage = CARD_VISIBILITY_THRESHOLD_PERCENTAGE
            attach(binding.listView)
        }
        addListScrollListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFromEventBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive while the
        // fragment waits on the back stack.
        _binding = null
    }

    private fun initController() {
        // Each controller callback only forwards its arguments to the matching private handler
        // below.
        controller.onSeeAllClassClick = { url, title, lpss, eventSource ->
            onSeeAllClassesClick(url, title, lpss, eventSource)
        }
        controller.onClassClick = { data, lpss, index ->
            onClassClick(data, lpss, index)
        }
        controller.onUpcomingClassClick = { data, lpss ->
            onUpcomingClassClick(data, lpss)
        }
        controller.onSeeAllEducatorsClick = { url ->
            onSeeAllEducatorsClick(url)
        }
        controller.onEducatorClick = { educatorUid ->
            onEducatorClick(educatorUid)
        }
        controller.onSubjectClick = { datum ->
            onSubjectClick(datum)
        }
        controller.onNotifyMeClick = { courseId ->
            onNotifyMeClick(courseId)
        }
        controller.onGetSubscriptionClick = {
            onGetSubscriptionClick()
        }
    }

    private fun initUI() {
        // Attaches the controller to the list; the observers below then set its data, enrolled ids
        // and level map as they arrive.
        binding.listView.setControllerAndBuildModels(controller)
        homeFeedViewModel.feedData.observe(viewLifecycleOwner) {
            controller.data = it
        }
        homeFeedViewModel.enrolledCourseIds.observe(viewLifecycleOwner) {
            controller.enrolledCoursesUid = it
        }

        // Only LOADING, SUCCESS and ERROR change the UI. Both SUCCESS and ERROR mark the screen as
        // loaded for analytics, so a failed load is still reported once loading ends.
        homeFeedViewModel.pageState.observe(viewLifecycleOwner) { state ->
            when (state) {
                PageState.LOADING -> {
                    binding.container.setLoading(true)
                }
                PageState.SUCCESS -> {
                    binding.container.setLoading(false)
                    trackScreenAsLoaded()
                }
                PageState.ERROR -> {
                    binding.container.setLoading(false)
                    showErrorBottomSheet()
                    trackScreenAsLoaded()
                }
                else -> {}
            }
        }

        // The flag is reset after the toast because LiveData re-sends its last value to a new
        // observer, for example after the view is recreated, which would otherwise repeat the
        // toast.
        homeFeedViewModel.onCourseEnrolled.observe(viewLifecycleOwner) {
            if (it.isTrue()) {
                showNotifyMeEnrollToast()
                homeFeedViewModel.onCourseEnrolledHandled()
            }
        }

        homeFeedViewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            controller.levelsMap = it
        }
    }

    /**
     * The retry button repeats the same two fetches that onAttach starts.
     */
    private fun showErrorBottomSheet() {
        showBottomSheet(
            infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                title = getString(R.string.something_went_wrong),
                subTitle = getString(R.string.message_server_issue),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_error_bs_icon),
                comboButtonData = UnComboButtonData.Single(
                    UnButtonData(
                        text = getString(R.string.try_again),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            ),
            endButtonClickListener = {
                homeFeedViewModel.fetchSpecialHomeFeed()
                homeFeedViewModel.fetchLevelConfig()
            }
        )
    }

    private fun showNotifyMeEnrollToast() {
        // The goal uid comes from the view model's current goal here, not from the goalUid
        // argument.
        val goalUid = homeFeedViewModel.currentGoal?.uid
        val subscriptionType = homeFeedViewModel.user?.getSubscriptionType(goalUid)?.type
        // When the planner is enabled for this free learner, an enrolment nudge replaces the plain
        // notify-me toast.
        if (isPlannerEnabledForFreeLearnerUseCase.invoke(goalUid, subscriptionType, homeFeedViewModel.user)) {
            freeLearnerPlannerUtils.showClassEnrolmentNudge(requireContext(),
                goalUid,
                subscriptionType,
                homeFeedViewModel.user
            )
        } else {
            showToast(R.string.sc_course_notify_me_message)
        }
    }

    private fun addListScrollListener() {
        binding.listView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) is false once the list cannot move further down.
                    // Because this check runs on every scroll-state change, fetchNextPage can be
                    // called more than once while the list sits at the bottom.
                    if (!recyclerView.canScrollVertically(1)) {
                        homeFeedViewModel.fetchNextPage()
                    }
                }
            }
        )
    }

    private fun registerToEventBus() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterFromEventBus() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Only Datum items are reported; other item types are dropped.
     */
    override fun onItemViewed(index: Int?, item: Any?, lpss: String) {
        if (item is Datum) {
            homeFeedViewModel.sendClassCardViewedImpressionEvent(item, index, lpss)
        }
    }

    private fun onSeeAllClassesClick(url: String?, title: String?, lpss: String?, eventSource: String?) {
        findNavController().apply {
            // Navigates only while this fragment is the current destination. A second tap that
            // arrives after navigation has moved on is skipped, because the action id is not valid
            // from the new destination.
            if (currentDestination?.id == R.id.special_class_home_fragment) {
                navigate(
                    R.id.action_special_class_home_fragment_to_special_class_list_fragment,
                    bundleOf(
                        "CLASS_LIST_PAGE_URL" to url,
                        "CLASS_LIST_PAGE_TITLE" to title,
                        SHOULD_REINIT_REACT to shouldReInitReact,
                        "CLASS_LIST_EVENT_PROPS" to SpecialClassListPageEventProps(sectionName = eventSource)
                    )
                )
            }
        }
    }

    private fun onSeeAllEducatorsClick(url: String?) {
        findNavController().apply {
            if (currentDestination?.id == R.id.special_class_home_fragment) {
                navigate(
                    R.id.action_special_class_home_fragment_to_educators_list_fragment,
                    bundleOf(
                        "PAGE_URL" to url,
                        "PAGE_TITLE" to EDUCATORS_LIST_PAGE_TITLE,
                        SHOULD_REINIT_REACT to shouldReInitReact
                    )
                )
            }
        }
    }

    private fun onUpcomingClassClick(data : Datum, lpss: String?) {
         specialClassDetailNavigation.goToSpecialClassDetailScreen(requireContext(), data.uid, shouldReInitReact)
    }

    private fun onClassClick(data : Datum, lpss: String?, index: Int?) {
        // The route is chosen in three steps. A blocked consumption limit, an upcoming class or a
        // blank next-session uid opens the detail screen. Otherwise a live offline class whose
        // centre explicitly disables streaming opens the session sheet. Everything else opens the
        // class redirection. For example, a live offline class with no centre details gets
        // orTrue() = true, then not() = false, so it goes to the redirection.
        val classState = SpecialClassTimeHelper.getClassTypeFromTime(data.startsAt, data.endsAt)
        val nextSessionUid = data.nextSession?.properties?.uid
        val isSpecialPremiumBlocked = specialClassConsumptionLimit.isSpecialClassConsumptionBlocked()
        // The click impression is sent before the route is chosen, so every path records it.
        homeFeedViewModel.sendClassCardClickedImpressionEvent(data, index, lpss)
        if (
            isSpecialPremiumBlocked || classState == SpecialClassStatus.UPCOMING || nextSessionUid.isNullOrBlank()
        ) {
            specialClassDetailNavigation.goToSpecialClassDetailScreen(requireContext(), data.uid, shouldReInitReact)
        } else {
            if (
                data.isLive.orFalse() &&
                data.isOffline.orFalse() &&
                data.offlineClassDetails?.centreDetails?.isStreamingEnabled.orTrue().not()
            ) {
                // Opens the session bottom sheet as a child of this fragment, built from the
                // class's own data.
                homeFeedViewModel.openSessionBS(childFragmentManager, data.toInitialSessionDetails())
            } else {
                // Runs in the view's lifecycle scope, so the launch is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        val metaData = ClassMetaData(
                            "planner",
                            null,
                            lpss = lpss,
                            cardType = "class",
                            carouselNumber = index
                        )
                        // The card metadata is serialised to JSON with Moshi and URI-encoded
                        // before being passed as the redirect URL.
                        val metaDataJson = moshi.adapter(ClassMetaData::class.java).toJson(metaData)
                        navigation.reactNativeNavigation.goToClassRedirectionScreen(
                            context = requireContext(),
                            classId = nextSessionUid,
                            courseSlug = null,
                            redirectUrl = Uri.encode(metaDataJson)
                        )
                    } catch (e: Exception) {
                        // Any failure while building or opening the redirection is only printed;
                        // the user stays on this screen.
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    private fun onEducatorClick(educatorUid: String?) {
        // A null educator uid makes the tap do nothing.
        if(educatorUid != null) {
            homeFeedViewModel.goToNewEducatorProfile(requireContext(), educatorUid)
        }
    }

    private fun onSubjectClick(datum: Datum) {
        findNavController().apply {
            if (currentDestination?.id == R.id.special_class_home_fragment) {
                // The topic group is the first child entry's uid; an empty or null list gives
                // null, and that null is passed on as is.
                val topicGroupUid = datum.data?.firstOrNull()?.uid
                val title = datum.extraInfo?.blockHeader
                homeFeedViewModel.goToTopicGroupHomeFeedActivity(
                    requireContext(),
                    topicGroupUid,
                    title
                )
            }
        }
    }

    private fun onNotifyMeClick(courseId : String?){
        // The outcome comes back through onCourseEnrolled, which the observer in initUI turns into
        // the toast or nudge.
        homeFeedViewModel.enrollToCourse(courseId)
    }

    /**
     * Called by EventBus when a CourseEnrollEvent is posted elsewhere; it only passes the course
     * id to the view model.
     */
    @Subscribe
    fun onEvent(courseEnrollEvent: CourseEnrollEvent) {
        homeFeedViewModel.onCourseEnrollmentEvent(courseEnrollEvent.courseId)
    }

    private fun onGetSubscriptionClick() {
        // Uses the goal uid stored on the view model in onAttach.
        navigation.reactNativeNavigation.goToPlanSelectionScreen(requireContext(), homeFeedViewModel.goalUid)
    }

    // region constants

    companion object {
        /**
         * Argument keys; SHOULD_REINIT_REACT is also reused as a key in the bundles passed to the
         * list screens.
         */
        const val GOAL_UID = "GOAL_UID"
        const val SHOULD_REINIT_REACT = "SHOULD_REINIT_REACT"
        const val REDIRECT_TO_NEW_SCREEN = "REDIRECT_TO_NEW_SCREEN"
        const val SEE_ALL_EDUCATORS_TYPE = "goal"
        const val SUBJECT_LIST_PAGE_TITLE = "Free classes"

        /**
         * A percentage of card area, applied to the EpoxyVisibilityTracker in onViewCreated.
         */
        private const val CARD_VISIBILITY_THRESHOLD_PERCENTAGE = 50
        const val EDUCATORS_LIST_PAGE_TITLE = "Educators"
    }

    // endregion

    override fun getScreenNameForFragment(): String {
        // Screen name and LPS return the same label.
        return "Free Live Classes"
    }

    override fun getLPSForFragment(): String {
        return "Free Live Classes"
    }
}
