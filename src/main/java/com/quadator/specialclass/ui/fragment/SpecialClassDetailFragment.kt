/*
 * Shows the detail screen for one special class, whose id and entry flags come from the fragment
 * arguments read in onAttach. onViewCreated then registers a download-progress listener, sets up
 * the toolbar and error view, attaches LiveData observers and controller click callbacks, and only
 * then asks the view model to load data. View model results reach the Epoxy controller through its
 * fields, and the controller's click callbacks come back into private methods here that navigate,
 * open bottom sheets, log analytics or call the view model. Two fields filled by observers,
 * currentGoal and shouldShowAppUpdateBottomsheet, are read later by the analytics calls and by the
 * download click. onDestroyView undoes every registration so nothing points at the destroyed view.
 */
package com.quadator.specialclass.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.download.DownloadLessonInterface
import com.quadator.download.LessonDownloadProgressUpdateListener
import com.quadator.download.VideoDownloadInterface
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.planner.api.FreeLearnerPlannerUtils
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.specialclass.R
import com.quadator.specialclass.analytics.SpecialClassDetailEvents
import com.quadator.specialclass.data.Author
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.SpecialClassDetailData
import com.quadator.specialclass.databinding.FragmentSpecialClassDetailBinding
import com.quadator.specialclass.epoxy.controller.SpecialClassDetailController
import com.quadator.specialclass.event.CourseEnrollEvent
import com.quadator.specialclass.helper.PageState
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.specialclass.viewmodel.SpecialClassDetailViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements EmptyStateViewListener so that the retry button of binding.errorView, registered in
 * initUi, calls onRetryClicked on this fragment.
 */
class SpecialClassDetailFragment : UnAnalyticsFragment(), UnEmptyStateView.EmptyStateViewListener {

    /**
     * Argument keys read in onAttach. LPSS_SCREEN_SPECIAL_CLASS is passed as the last primary
     * source section in the batch-click and notify-me analytics events.
     */
    companion object {
        const val SPECIAL_CLASS_ID = "SPECIAL_CLASS_ID"
        const val IS_OPENED_FROM_DEEPLINK = "IS_OPENED_FROM_DEEPLINK"
        const val IS_REDIRECTED_FROM_REACT = "IS_REDIRECTED_FROM_REACT"
        const val SHOULD_REINIT_REACT = "SHOULD_REINIT_REACT"
        const val REDIRECT_TO_CLASS_VIDEO = "REDIRECT_TO_CLASS_VIDEO"
        const val WATCH_CLASS_EVENT_DATA = "watch_class_event_data"
        const val LPSS_SCREEN_SPECIAL_CLASS = "Free Live Class Batch Group Touch Point"
    }

    /**
     * Used only in onWatchClassClick, to turn a ClassMetaData into JSON for the class redirection
     * screen.
     */
    @Inject
    lateinit var moshi: Moshi

    /**
     * Checked at the start of onWatchClassClick; when consumption is blocked, a bottom sheet is
     * shown instead of opening the class.
     */
    @Inject
    lateinit var specialClassConsumptionLimit: SpecialClassConsumptionLimit

    /**
     * Source of every LiveData observed in initDataObservers. Its deeplink, React-redirect and
     * watch-event fields are set in onAttach, before makeInitialCalls runs in onViewCreated.
     */
    @Inject
    lateinit var specialClassDetailViewModel: SpecialClassDetailViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject
    lateinit var specialClassNavigation: SpecialClassNavigation

    @Inject
    lateinit var educatorProfileNavigation: EducatorProfileNavigation

    /**
     * Used only when the current goal is a GTP goal and the user is not on a paid subscription for
     * it, to open the goal-not-available screen.
     */
    @Inject
    lateinit var gtpNavigation: GtpNavigation

    /**
     * Invoked in showNotifyMeEnrollToast to choose between the planner nudge from
     * freeLearnerPlannerUtils and a plain toast.
     */
    @Inject
    lateinit var isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase

    @Inject
    lateinit var freeLearnerPlannerUtils: FreeLearnerPlannerUtils

    @Inject
    lateinit var specialClassDetailsEvent: SpecialClassDetailEvents

    /**
     * The progress listener is added in onViewCreated and removed in onDestroyView, so updates are
     * only received while a view exists.
     */
    @Inject
    lateinit var videoDownloadInterface: VideoDownloadInterface

    /**
     * Injected controller that renders the list. Its click callbacks point at methods of this
     * fragment from initController until onDestroyView sets them back to null.
     */
    @Inject
    lateinit var specialClassDetailController: SpecialClassDetailController

    private var _binding: FragmentSpecialClassDetailBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws, so code that touches views must run while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach; it becomes an empty string when the argument is missing or the arguments
     * bundle is null.
     */
    private lateinit var classId: String
    /**
     * Forwarded to the React Native class-redirection and Plus course screens.
     */
    private var shouldReInitReact: Boolean = false
    /**
     * Together with isRedirectedVideoWatched, opens the class video automatically, at most once,
     * when the lesson first arrives. The guard lives on the fragment rather than the view, so a
     * recreated view does not open the video again.
     */
    private var redirectToClassVideo: Boolean = false
    private var isRedirectedVideoWatched = false
    private var privateUserData: PrivateUser? = null
    /**
     * Cached by handleCurrentGoalOrPrivateUserChange, even when null. The app-update nudge events
     * read its uid and name, and they send nulls until the goal arrives.
     */
    private var currentGoal: CurrentGoal? = null
    /**
     * Set from the app-update check's Success data once loading ends. When true,
     * onDownloadClassClick shows the update sheet instead of the download sheet.
     */
    private var shouldShowAppUpdateBottomsheet = false

    /**
     * Runs before any view exists, so the view model flags are in place before onViewCreated
     * starts loading. The elvis defaults cover a null arguments bundle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        classId = arguments?.getString(SPECIAL_CLASS_ID) ?: ""
        specialClassDetailViewModel.apply {
            isOpenedFromDeeplink = arguments?.getBoolean(IS_OPENED_FROM_DEEPLINK) ?: false
            isRedirectedFromReact = arguments?.getBoolean(IS_REDIRECTED_FROM_REACT) ?: false
        }
        shouldReInitReact = arguments?.getBoolean(SHOULD_REINIT_REACT) ?: false
        redirectToClassVideo = arguments?.getBoolean(REDIRECT_TO_CLASS_VIDEO) ?: false
        // Null when the argument is absent. onWatchClassClick reads carousel number, card type and
        // content type from it.
        specialClassDetailViewModel.watchClassEventData =
            arguments?.getParcelable(
                WATCH_CLASS_EVENT_DATA
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpecialClassDetailBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Order matters: observers and controller callbacks are attached before getLevelConfig and
     * makeInitialCalls, so no result arrives without an observer to apply it to the controller.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoDownloadInterface.addLessonDownloadProgressListener(lessonDownloadProgressListener)
        initTopBar()
        initUi()
        initDataObservers()
        initController()
        // Attaches the controller to the list and performs the first model build, before any data
        // has loaded.
        binding.listView.setControllerAndBuildModels(specialClassDetailController)
        // The same pair of calls is repeated by onRetryClicked.
        specialClassDetailViewModel.getLevelConfig()
        specialClassDetailViewModel.makeInitialCalls(classId)
    }

    /**
     * Called on every classDetail emission that has a batch group, and replaces the previous click
     * listener. The click event is logged even when batchGroupUid is null, but navigation happens
     * only for a non-null uid. The activity is then finished, so this screen is not left behind
     * the batch group screen.
     */
    private fun setUpViewBatchClick(batchGroupUid: String?, data: SpecialClassDetailData) {
        binding.buttonViewBatchSchedule.setOnClickListener {
            sendBatchClickedEvent(data)
            batchGroupUid?.let {
                navigation.batchGroupNavigation.goToBatchGroupDetail(
                    requireContext(),
                    batchGroupUid
                )
                requireActivity().finish()
            }
        }
    }

    /**
     * isFreeTrial is true only when trialInfo has non-empty text and a non-null type. For example,
     * text "7 days" with a null type gives false, and an empty text with any type also gives
     * false.
     */
    private fun sendBatchClickedEvent(data: SpecialClassDetailData) {
        val currentGoal = specialClassDetailViewModel.currentGoalData
        val privateUser = specialClassDetailViewModel.privateUserData
        val hasDetailedTrialInfo =
            data.trialInfo != null && data.trialInfo?.text != null && data.trialInfo?.text?.isNotEmpty() == true
        val isFreeTrial = if (hasDetailedTrialInfo) data.trialInfo?.type != null else false
        specialClassDetailsEvent.batchClicked(
            currentGoal,
            data,
            privateUser,
            isFreeTrial,
            null,
            LPSS_SCREEN_SPECIAL_CLASS,
        )
    }

    /**
     * Sends the notify-me analytics event with the view model's user data. onNotifyMeClick calls
     * it only after the class details have reached the controller.
     */
    private fun sendSpecialClassNotifyMeEvent(data: SpecialClassDetailData) {
        specialClassDetailsEvent.sendSpecialClassNotifyMeEvent(
            data,
            specialClassDetailViewModel.privateUserData,
            lastPrimarySourceSection = LPSS_SCREEN_SPECIAL_CLASS
        )
    }

    /**
     * Clears every callback assigned in initController, so the injected controller holds no
     * references to this fragment's methods after the view is gone. It also drops the error-view
     * and toolbar listeners, releases the binding and unregisters the download listener before the
     * base class tears down.
     */
    override fun onDestroyView() {
        specialClassDetailController.apply {
            onWatchClassClick = null
            onDownloadClassClick = null
            onDownloadPdfClick = null
            onEducatorClick = null
            onNotifyMeClick = null
            onClassClick = null
            onPlusCourseClick = null
            onEnrollmentClick = null
            onFollowClick = null
            seeAllSpecialClassClick = null
        }
        binding.errorView.setListener(null)
        binding.toolBarWrapper.toolbar.setNavigationOnClickListener(null)
        _binding = null
        videoDownloadInterface.removeLessonDownloadProgressListener(
            lessonDownloadProgressListener
        )
        super.onDestroyView()
    }

    /**
     * The share icon is shown here unconditionally. The classDetail observer later hides or shows
     * it again depending on whether the permalink is blank.
     */
    private fun initTopBar() {
        binding.toolBarWrapper.apply {
            menuIconPrimary.show()
            menuIconPrimary.setImageSource(
                ImageSource.DrawableSource(R.drawable.ic_share_24)
            )
            menuIconPrimary.setOnClickListener {
                onShareClick()
            }
            toolbar.setNavigationOnClickListener {
                // popBackStack returns false when there is nothing to pop in this nav graph; the
                // hosting activity is then finished instead, so back always leaves the screen.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun onShareClick() {
        val classDetail = specialClassDetailViewModel.classDetail.value
        // The shared text is the class name and permalink joined by a space, both read from the
        // latest classDetail value at tap time.
        val settext = "${classDetail?.name} ${classDetail?.permalink}"
        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle("Share")
            .setText(settext)
            .startChooser()
    }

    /**
     * Configures the error view once with a retry button. Its visibility is controlled separately
     * by the pageState observer.
     */
    private fun initUi() {
        val emptyStateData = UnEmptyStateView.Data(
            title = "Something went wrong",
            buttonLabel = "Retry",
            isRetryEnabled = true
        )
        binding.errorView.setData(emptyStateData)
        binding.errorView.setListener(this)
    }

    private fun showFollowToast() {
        // context?.run does nothing if the fragment is detached by the time the follow result
        // arrives.
        context?.run {
            // Apps targeting Android 11 (R) and above cannot show custom toast views from the
            // background, so the custom layout is used only on older versions. Newer versions show
            // a plain text toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.sc_you_ve_followed_this_educator),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                val toast = Toast(this)
                toast.duration = Toast.LENGTH_LONG
                val inflater =
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout: View =
                    inflater.inflate(R.layout.custom_toast, null)
                toast.view = layout
                toast.show()
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observers stop at onDestroyView and are
     * attached again when a new view is created.
     */
    private fun initDataObservers() {
        // Each emission logs a course-viewed event and pushes the GTP goals and class details into
        // the controller. Two layouts result. With no detail or no batch group, the educator
        // follower count and special class sections are shown and the batch banner is hidden. With
        // a batch group, those sections are hidden and the banner shows the group name with a
        // working click.
        specialClassDetailViewModel.classDetail.observe(viewLifecycleOwner) { classDetail ->
            specialClassDetailViewModel.sendCourseViewedEvent()
            specialClassDetailController.gtpGoals =
                specialClassDetailViewModel.commonRepository.constantInfo.value?.gtpGoals
            specialClassDetailController.classDetails = classDetail
            val batchGroup = classDetail?.batchGroup
            if (classDetail == null || batchGroup == null) {
                setSpecialClassVisibility(true)
                binding.viewBatchContainer.hide()
            } else {
                setSpecialClassVisibility(false)
                binding.viewBatchContainer.show()
                binding.descriptionTv.text =
                    getString(R.string.sc_special_class_batch_group_name, batchGroup.name)
                setUpViewBatchClick(batchGroup.uid, classDetail)
            }

            // Null when the detail or its permalink is null. The share icon is shown only when
            // isTrue() holds for this value.
            val showMenuItem = classDetail?.permalink?.isNotBlank()

            binding.toolBarWrapper.apply {
                if (showMenuItem.isTrue()) {
                    menuIconPrimary.show()
                } else {
                    menuIconPrimary.hide()
                }
            }
        }

        // Copies the downloaded flag into the controller and requests a rebuild, so the
        // download/watch control reflects the current state.
        specialClassDetailViewModel.isClassVideoDownloaded
            .observe(viewLifecycleOwner) { isClassVideoDownloaded ->
                specialClassDetailController.isClassVideoDownloaded = isClassVideoDownloaded
                specialClassDetailController.requestModelBuild()
            }

        // Each lesson emission rechecks download status for its uid, passing null when there is no
        // lesson. The auto-redirect to the video fires only when the lesson is non-null, the
        // redirect argument was set, and it has not fired before.
        specialClassDetailViewModel.lessonDetail.observe(viewLifecycleOwner) { lesson ->
            specialClassDetailViewModel.checkClassVideoDownloadedStatus(lesson?.value?.uid)
            if (lesson != null && redirectToClassVideo && !isRedirectedVideoWatched) {
                isRedirectedVideoWatched = true
                onWatchClassClick()
            }
        }

        // The subscription flag, redirection data and experiment variant are read at the moment
        // the list emits. They are not observed themselves, so later changes reach the controller
        // only with the next list emission. Missing redirection data becomes an empty list.
        specialClassDetailViewModel.similarClassesData.observe(viewLifecycleOwner) { list ->
            specialClassDetailController.hasSubscription = specialClassDetailViewModel.hasSubscription
            specialClassDetailController.specialClassRedirectionData =
                specialClassDetailViewModel.specialClassRedirectionData.value
                    ?: emptyList()
            specialClassDetailController.classExitScreenExpVariant =
                specialClassDetailViewModel.classExitExperimentVariant
            specialClassDetailController.similarClassesData = list
        }

        // Pairs the loading flag with the app-update check state. The loader plays while either
        // side is still loading. Otherwise it stops, the screen is tracked as loaded, and a
        // Success result stores whether an update is required. Any other state leaves
        // shouldShowAppUpdateBottomsheet as it was, false by default.
        specialClassDetailViewModel.loading.zipLiveData(specialClassDetailViewModel.isAppUpdateReqd)
            .observe(viewLifecycleOwner) {
                if (it.first == true || it.second is ApiState.Loading) {
                    binding.loadingView.playAnimation()
                } else {
                    binding.loadingView.stopAnimation()
                    trackScreenAsLoaded()
                    if (it.second is ApiState.Success<*>) {
                        shouldShowAppUpdateBottomsheet = (it.second as ApiState.Success<Boolean>).data
                    }
                }
            }

        // Covers the period before the app-update check has any value. Once isAppUpdateReqd holds
        // a value, stopping the loader and tracking the screen are left to the zipped observer
        // above.
        specialClassDetailViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                binding.loadingView.playAnimation()
            } else if (specialClassDetailViewModel.isAppUpdateReqd.value == null) {
                binding.loadingView.stopAnimation()
                trackScreenAsLoaded()
            }
        }

        // The error view is visible only in PageState.ERROR; every other state hides it.
        specialClassDetailViewModel.pageState.observe(viewLifecycleOwner) { pageState ->
            if (pageState == PageState.ERROR)
                binding.errorView.show()
            else
                binding.errorView.hide()
        }

        // Lets the controller mark which listed courses the user is already enrolled in.
        specialClassDetailViewModel.enrolledCourseIds.observe(viewLifecycleOwner) { enrolledCourseIds ->
            specialClassDetailController.enrolledCoursesUid = enrolledCourseIds
        }

        specialClassDetailViewModel.isEnrolled.observe(viewLifecycleOwner) { isEnrolled ->
            specialClassDetailController.isEnrolled = isEnrolled.isTrue()
        }

        // Acts only on a successful follow with a non-empty username. It opens that educator's
        // profile, logs the educator card click and shows the follow toast. A result with
        // followStatus false or a missing username does nothing.
        specialClassDetailViewModel.educatorFollowSuccess.observe(viewLifecycleOwner) {
            val username = it?.username
            val followStatus = it?.followStatus
            if (!username.isNullOrEmpty() && followStatus == true) {
                educatorProfileNavigation.goToEducatorProfileScreen(
                    requireContext(),
                    username,
                )
                specialClassDetailViewModel.educatorCardClicked(username, it?.educatorUid)
                showFollowToast()
            }
        }

        // After a successful enrolment, shows the planner nudge or toast, then posts
        // CourseEnrollEvent for subscribers outside this screen.
        specialClassDetailViewModel.onCourseEnrolled.observe(viewLifecycleOwner) {
            if (it.isTrue()) {
                showNotifyMeEnrollToast()
                sendCourseEnrollEvent()
            }
        }

        // A non-null payload opens the React Native book-class detail screen, with a missing slug
        // or goal id passed as an empty string. The activity is then finished.
        specialClassDetailViewModel.navigateToBookClassDetailScreen.observe(viewLifecycleOwner) {
            it?.run {
                navigation.reactNativeNavigation.gotoBookClassDetailScreen(
                    requireContext(),
                    slug ?: "",
                    goalId ?: "",
                    classId
                )
                requireActivity().finish()
            }
        }

        specialClassDetailViewModel.educatorLevelsConfig.observe(viewLifecycleOwner) { levels ->
            specialClassDetailController.levelsMap = levels
        }

        // Errors from follow or unfollow requests are shown in a bottom sheet by
        // handleEducatorFollowUnFollowError.
        specialClassDetailViewModel.educatorFollowUnFollowError.observe(
            viewLifecycleOwner,
            this::handleEducatorFollowUnFollowError
        )

        // Combines the current goal and the private user so the GTP access check runs with both
        // values at hand.
        specialClassDetailViewModel.currentGoal.zipLiveData(
            specialClassDetailViewModel.privateUser
        ).observe(
            viewLifecycleOwner,
            this::handleCurrentGoalOrPrivateUserChange
        )
    }

    /**
     * The goal is cached before the null check, so the analytics calls see a null goal too. The
     * offline-learner flag and the GTP check run only when both values are present. A GTP goal
     * with a uid sends users without a paid subscription to the goal-not-available screen. Non-GTP
     * goals, a null isGtpGoal and a null uid stop without navigating.
     */
    private fun handleCurrentGoalOrPrivateUserChange(pair: Pair<CurrentGoal?, PrivateUser?>) {
        val (currentGoal, privateUser) = pair
        this.currentGoal = currentGoal
        if (currentGoal == null || privateUser == null) {
            return
        }
        specialClassDetailViewModel.initOfflineLearnerFlag(currentGoal)
        with(currentGoal) {
            if (isGtpGoal == true) {
                val goalUid = uid ?: return
                val subscriptionType =
                    privateUser.getSubscriptionType(goalUid)
                if (!SubscriptionType.isPaidUser(subscriptionType)) {
                    gtpNavigation.gotoGoalNotAvailable(requireContext(), goalUid)
                }
            }
        }
    }

    /**
     * Both controller flags always take the same value: true for a plain special class, false when
     * the class belongs to a batch group.
     */
    private fun setSpecialClassVisibility(show: Boolean) {
        specialClassDetailController.shouldShowEducatorFollowerCount = show
        specialClassDetailController.shouldShowSpecialClass = show
    }

    /**
     * Wires controller clicks to methods of this fragment. onDestroyView resets each of these to
     * null.
     */
    private fun initController() {
        specialClassDetailController.onWatchClassClick = this::onWatchClassClick
        specialClassDetailController.onDownloadClassClick = this::onDownloadClassClick
        specialClassDetailController.onDownloadPdfClick = this::onDownloadPdfClick
        specialClassDetailController.onEducatorClick = this::onEducatorClick
        specialClassDetailController.onNotifyMeClick = this::onNotifyMeClick
        specialClassDetailController.onClassClick = this::onClassClick
        specialClassDetailController.onPlusCourseClick = this::onPlusCourseClick
        specialClassDetailController.onEnrollmentClick = this::onEnrollmentClick
        specialClassDetailController.onFollowClick = this::onFollowClick
        specialClassDetailController.seeAllSpecialClassClick = this::seeAllSpecialClassClick
    }

    /**
     * Repeats the loading calls from onViewCreated. The existing observers pick up the new
     * results, and the pageState observer hides the error view once the state leaves ERROR.
     */
    override fun onRetryClicked() {
        specialClassDetailViewModel.getLevelConfig()
        specialClassDetailViewModel.makeInitialCalls(classId)
    }

    /**
     * Null id or title becomes an empty string. The classId parameter shadows the fragment's own
     * classId here.
     */
    private fun seeAllSpecialClassClick(classId: String?, classTitle: String?) {
        specialClassNavigation.goToSpecialClassListScreen(requireContext(), classId.orEmpty(), classTitle.orEmpty())
    }

    /**
     * Also called from the lesson observer for the one-time redirect and from onDownloadClassClick
     * for downloaded videos. The lesson uid falls back to an empty string when no lesson has
     * loaded yet. The launch runs in the view's lifecycle scope, so it is cancelled if the view is
     * destroyed first.
     */
    private fun onWatchClassClick() {
        if (specialClassConsumptionLimit.isSpecialClassConsumptionBlocked()) {
            SpecialClassConsumptionBlockedBS.newInstance().show(childFragmentManager, null)
        } else {
            val lessonUid =
                (specialClassDetailViewModel.lessonDetail.value)?.value?.uid ?: ""
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val carouselPosition =
                        specialClassDetailViewModel.watchClassEventData?.carouselNumber
                    val cardType = specialClassDetailViewModel.watchClassEventData?.cardType
                    val contentType =
                        specialClassDetailViewModel.watchClassEventData?.entityContentType
                    val reactParams =
                        ClassMetaData(
                            "planner",
                            null,
                            carouselNumber = carouselPosition,
                            cardType = cardType,
                            entityContentType = contentType,
                        )
                    // The metadata is serialized with Moshi and then URI-encoded before being
                    // handed to the class redirection screen.
                    val reactJson =
                        moshi.adapter(ClassMetaData::class.java).toJson(reactParams)
                    navigation.reactNativeNavigation.goToClassRedirectionScreen(
                        requireContext(),
                        lessonUid,
                        specialClassDetailViewModel.lessonDetailsEncoded,
                        shouldReInitReact,
                        false,
                        null,
                        Uri.encode(reactJson),
                    )
                } catch (e: Exception) {
                    // On any exception the stack trace is printed and no navigation happens.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Three outcomes. An already-downloaded video is opened like the watch button. If the
     * app-update check said an update is required, the update sheet is shown and a nudge-viewed
     * event is logged. Otherwise the download sheet opens for the current lesson uid, or an empty
     * uid if none is loaded.
     */
    private fun onDownloadClassClick() {
        if (specialClassDetailViewModel.isClassVideoDownloaded.value.isTrue()) {
            onWatchClassClick()
        } else {
            if (shouldShowAppUpdateBottomsheet) {
                showUpdateBottomsheet()
                val lesson = specialClassDetailViewModel.lessonDetail.value?.value
                val teacher = lesson?.liveClass?.author
                val isSpecial = lesson?.isSpecial
                // The last argument is the negation of isSpecial with null treated as false: true
                // gives false, and false or null gives true. The same shape is used for the
                // clicked and dismissed events.
                specialClassDetailsEvent.appUpdateNudgeViewed(
                    currentGoal?.uid,
                    currentGoal?.name,
                    null,
                    null,
                    null,
                    null,
                    lesson?.uid,
                    lesson?.title,
                    teacher?.uid,
                    teacher?.username,
                    null,
                    isSpecial,
                    !(isSpecial ?: false)
                )
            } else {
                val uid = (specialClassDetailViewModel.lessonDetail.value)?.value?.uid ?: ""
                DownloadClassVideoBottomSheet.newInstance(uid).show(parentFragmentManager, null)
            }
        }
    }

    /**
     * The primary end button logs a nudge click and opens the Play Store page for this app's
     * package. The secondary start button logs a dismissal. The package name becomes empty if the
     * fragment is detached.
     */
    private fun showUpdateBottomsheet() {
        val packageName = context?.packageName ?: ""
        val forceUpdateDescription =
            getString(R.string.force_update_bs_description)
        val forceUpdateTitle =
            getString(R.string.force_update_bs_title)
        val forceUpdateImg =
            ImageSource.DrawableSource(R.drawable.force_update_reqd)
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = forceUpdateTitle,
                subTitle = forceUpdateDescription,
                iconImage = forceUpdateImg,
                comboButtonData = UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        getString(R.string.force_update_bs_btn1),
                        UnButtonNew.ButtonType.SECONDARY
                    ),
                    buttonEnd = UnButtonData(
                        getString(R.string.force_update_bs_btn2),
                        UnButtonNew.ButtonType.PRIMARY
                    ),
                )
            ),
            endButtonClickListener = {
                try {
                    val lesson = specialClassDetailViewModel.lessonDetail.value?.value
                    val teacher = lesson?.liveClass?.author
                    val isSpecial = lesson?.isSpecial
                    specialClassDetailsEvent.appUpdateNudgeClicked(
                        currentGoal?.uid,
                        currentGoal?.name,
                        null,
                        null,
                        null,
                        null,
                        lesson?.uid,
                        lesson?.title,
                        teacher?.uid,
                        teacher?.username,
                        null,
                        isSpecial,
                        !(isSpecial ?: false)
                    )
                    // Any exception from the logging or the store launch is caught and dropped, so
                    // the click cannot crash the screen.
                    CommonUtils.openPlayStore(requireActivity(), packageName)
                } catch (e: Exception) {

                }
            },
            startButtonClickListener = {
                sendAppUpdateNudgeDismissedEvent()
            }
        )?.apply {
            // Attach the dismiss listener once the bottom sheet's dialog has been created
            Handler(Looper.getMainLooper()).postDelayed({
                // If the dialog still does not exist after the delay, no dismiss listener is
                // attached and a dismissal by other means sends no event.
                dialog?.setOnDismissListener {
                    sendAppUpdateNudgeDismissedEvent()
                }
            }, 1000)
        }
    }

    /**
     * Builds the same argument list as the viewed and clicked nudge events, from the current goal
     * and lesson.
     */
    private fun sendAppUpdateNudgeDismissedEvent() {
        val lesson = specialClassDetailViewModel.lessonDetail.value?.value
        val teacher = lesson?.liveClass?.author
        val isSpecial = lesson?.isSpecial
        specialClassDetailsEvent.appUpdateNudgeDismissed(
            currentGoal?.uid,
            currentGoal?.name,
            null,
            null,
            null,
            null,
            lesson?.uid,
            lesson?.title,
            teacher?.uid,
            teacher?.username,
            null,
            isSpecial,
            !(isSpecial ?: false)
        )
    }

    /**
     * With no slides PDF, or no lesson loaded, a short toast says the PDF will come later.
     * Otherwise the PDF sheet receives both the annotated and the plain variants.
     */
    private fun onDownloadPdfClick() {
        val lesson = specialClassDetailViewModel.lessonDetail.value?.value
        val slidesPdf = lesson?.liveClass?.slidesPdf
        if (slidesPdf == null) {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.sc_class_pdf_will_be_available_shortly),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val lessonUid = lesson?.uid ?: ""
            val lessonTitle = lesson?.title
            DownloadClassPdfBottomSheet.newInstance(
                lessonUid,
                lessonTitle,
                slidesPdf.withAnnotation,
                slidesPdf.noAnnotation
            )
                .show(parentFragmentManager, null)
        }
    }

    /**
     * A null username does nothing. Otherwise it opens the profile and logs the educator card
     * click with the optional uid.
     */
    private fun onEducatorClick(username: String?, educatorUid: String?) {
        val classDetail = specialClassDetailViewModel.classDetail.value
        username?.let {
            educatorProfileNavigation.goToEducatorProfileScreen(
                requireContext(),
                userName = it
            )
            specialClassDetailViewModel.educatorCardClicked(it, educatorUid)
        }
    }

    /**
     * Enrols the user in this screen's class. The outcome arrives later through onCourseEnrolled.
     * The notify-me event is logged only if the controller already holds the class details.
     */
    private fun onNotifyMeClick() {
        val classId = classId
        specialClassDetailViewModel.enrollToProgramme(classId)

        val classDetailData = specialClassDetailController.classDetails
        if (classDetailData != null) {
            sendSpecialClassNotifyMeEvent(classDetailData)
        }
    }

    /**
     * Looks up the subscription type for the current goal, null when goal or user is missing. The
     * planner use case then decides between the free-learner enrolment nudge and a fixed toast.
     */
    private fun showNotifyMeEnrollToast() {
        val goalUid = specialClassDetailViewModel.currentGoal.value?.uid
        val subscriptionType =
            specialClassDetailViewModel.privateUserData
                ?.getSubscriptionType(goalUid)
                ?.type
        val isPlannerEnabledForFreeLearner =
            isPlannerEnabledForFreeLearnerUseCase(
                goalUid,
                subscriptionType,
                specialClassDetailViewModel.privateUserData
            )

        if (isPlannerEnabledForFreeLearner) {
            freeLearnerPlannerUtils.showClassEnrolmentNudge(
                requireContext(),
                goalUid,
                subscriptionType,
                specialClassDetailViewModel.privateUserData
            )
        } else {
            Toast.makeText(
                requireContext(),
                R.string.sc_course_notify_me_message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Posts this screen's class id on the default EventBus after a successful enrolment.
     */
    private fun sendCourseEnrollEvent() {
        EventBus.getDefault().post(CourseEnrollEvent(classId))
    }

    /**
     * Opens a new detail screen for the tapped class, using that class's uid.
     */
    private fun onClassClick(classDetail: Datum, strLessonUid: String?) {
        specialClassDetailNavigation.goToSpecialClassDetailScreen(
            requireContext(),
            classId = classDetail.uid,
        )
    }

    /**
     * Needs a non-null uid; a missing slug is passed as an empty string.
     */
    private fun onPlusCourseClick(classDetail: Datum, liveClassUid: String?) {
        classDetail.uid?.let {
            navigation.reactNativeNavigation.goToPlusCourseLandingScreen(
                requireContext(), classDetail.slug ?: "", it, shouldReInitReact
            )
        }
    }

    private fun onEnrollmentClick(courseId: String?, enrollStatus: Boolean) {
        specialClassDetailViewModel.enrollToPlusCourse(courseId, enrollStatus)
    }

    /**
     * Requires a username. The follow request and the followed event are sent together; the result
     * comes back through educatorFollowSuccess or educatorFollowUnFollowError.
     */
    private fun onFollowClick(author: Author) {
        author.username?.let {
            specialClassDetailViewModel.followEducator(username = it, author.uid)
            specialClassDetailViewModel.sendEducatorFollowedEvent(author)
        }
    }

    /**
     * A null error is ignored. Otherwise the error message becomes the sheet title and the
     * description becomes the subtitle, with nulls shown as empty text. The local error shadows
     * the parameter and holds the description.
     */
    private fun handleEducatorFollowUnFollowError(error: NetworkResponse.ErrorData?) {
        error?.let {
            val errorMessage = error.errorMessage
            val error = error.errorMessageDesc
            val errorImg =
                ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong)
            showBottomSheet(
                InfoBottomSheetFragment.Data(
                    title = errorMessage.orEmpty(),
                    subTitle = error.orEmpty(),
                    iconImage = errorImg,
                    comboButtonData = UnComboButtonData.Single(
                        UnButtonData(
                            getString(R.string.got_it),
                            UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                ),
            )
        }
    }

    /**
     * Screen name reported by the UnAnalyticsFragment base class.
     */
    override fun getScreenNameForFragment(): String = "Special Class"

    /**
     * Acts only when a lesson has finished downloading and its uid matches the lesson on this
     * screen. It updates the controller flag directly and uses postValue, which may be called from
     * any thread. The isClassVideoDownloaded observer then sets the flag again and rebuilds.
     */
    private val lessonDownloadProgressListener = object : LessonDownloadProgressUpdateListener {
        override fun onUpdate(lesson: DownloadLessonInterface) {
            val classUid = (specialClassDetailViewModel.lessonDetail.value)?.value?.uid ?: ""
            if (lesson.isDownloaded && lesson.lesson.uid == classUid) {
                specialClassDetailController.isClassVideoDownloaded = lesson.isDownloaded
                specialClassDetailViewModel.isClassVideoDownloaded.postValue(true)

                specialClassDetailController.requestModelBuild()
            }
        }
    }
}
