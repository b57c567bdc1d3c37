/*
 * Shows a scrollable home feed built by an Epoxy controller from LiveData in an injected view
 * model, and turns the feed's listener callbacks into navigation, analytics events or view-model
 * requests. loadData starts the first fetch. Observers copy the goal, user, feed state, levels map
 * and experiment variation into the toolbar and the controller. A scroll listener asks for the
 * next page once the list rests at its bottom. Most click handlers read the view model's current
 * goal and user values at click time. The view binding is shared by every UI method and is valid
 * only between onCreateView and onDestroyView.
 */
package com.quadator.recorded.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.browse.api.BrowseNavigation
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.LeaderBoardBottomSheetInterface
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.notes.api.NotesNavigation
import com.quadator.openhouse.api.mapLessonData
import com.quadator.openhouse.api.mapUserData
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.practice.api.PracticeNavigation
import com.quadator.recorded.R
import com.quadator.recorded.api.data.RecordedHomeLessonClickEvent
import com.quadator.recorded.data.FeedState
import com.quadator.recorded.data.remote.Course
import com.quadator.recorded.data.remote.Educator
import com.quadator.recorded.data.remote.Feature
import com.quadator.recorded.data.remote.Properties
import com.quadator.recorded.data.remote.ScholarshipResultType
import com.quadator.recorded.data.remote.SpecialClass
import com.quadator.recorded.data.remote.TakeScholarShipTestType
import com.quadator.recorded.databinding.FragmentRecordedHomeBinding
import com.quadator.recorded.epoxy.controller.RecordedHomeController
import com.quadator.recorded.event.RecordedEvents
import com.quadator.recorded.util.ClickTypes
import com.quadator.recorded.util.RecordedHomeListener
import com.quadator.recorded.util.goToAddressScreen
import com.quadator.recorded.util.goToBrowseCoursesListScreen
import com.quadator.recorded.util.goToBrowseEducatorsListScreen
import com.quadator.recorded.util.goToBrowseScreen
import com.quadator.recorded.util.goToClassRedirectionScreen
import com.quadator.recorded.util.goToDoubtsScreen
import com.quadator.recorded.util.goToFreeCourses
import com.quadator.recorded.util.goToFreeLiveClasses
import com.quadator.recorded.util.goToLiveMentoringScreen
import com.quadator.recorded.util.goToLmClxScreen
import com.quadator.recorded.util.goToNotesScreen
import com.quadator.recorded.util.goToOpenHouse
import com.quadator.recorded.util.goToOpenHouseListScreen
import com.quadator.recorded.util.goToSpecialClassListScreen
import com.quadator.recorded.util.goToTestsAndPracticeScreen
import com.quadator.recorded.util.gotToPracticeScreen
import com.quadator.recorded.util.gotoPlusEducatorProfileScreen
import com.quadator.recorded.util.checkAndStartOpenHouseSession
import com.quadator.recorded.util.showLmSessionDetailsDialog
import com.quadator.recorded.util.setLoading
import com.quadator.recorded.util.toLpss
import com.quadator.recorded.viewmodel.RecordedHomeViewModel
import com.quadator.setup.api.AddressNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import com.quadator.consumption.basestylemodule.openHouse.IUserModel
import com.quadator.consumption.basestylemodule.openHouse.IOpenHouseLessonData

/**
 * Receives every RecordedHomeListener callback from the feed's models, so each override here runs
 * on the main thread in response to a tap or a visibility event in the list.
 */
class RecordedHomeFragment : LazyLoadFragment(), RecordedHomeListener {

    /**
     * Backing field for the binding: set by onCreateView and cleared by onDestroyView, so it is
     * non-null only while the view exists.
     */
    private var _binding: FragmentRecordedHomeBinding? = null

    /**
     * Reading this while _binding is null throws NullPointerException, so it must only be used
     * between onCreateView and onDestroyView.
     */
    val binding: FragmentRecordedHomeBinding get() = _binding!!

    /**
     * The injected fields are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var recordedHomeController: RecordedHomeController

    @Inject
    lateinit var notesNavigation: NotesNavigation

    @Inject
    lateinit var browseNavigation: BrowseNavigation

    @Inject
    lateinit var practiceNavigation: PracticeNavigation

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var openHouseNavigation: OpenHouseNavigationInterface

    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface

    @Inject
    lateinit var livementorshipNavigation: LivementorshipNavigation

    @Inject
    lateinit var leaderBoardBottomSheetInterface: LeaderBoardBottomSheetInterface

    @Inject
    lateinit var recordedEvents: RecordedEvents

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var addressNavigation: AddressNavigation

    @Inject
    lateinit var lmEventDataPointApi: LmEventDataPointApi

    /**
     * Source of every LiveData observed here and of the goal and user values that most click
     * handlers read when they run.
     */
    @Inject
    lateinit var recordedHomeViewModel: RecordedHomeViewModel

    @Inject
    lateinit var aadNavigationInterface: AadNavigationInterface

    @Inject
    lateinit var specialClassNavigation: SpecialClassNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A binding is inflated only when none is held; otherwise the old root is reused and
        // detached from container first, because adding a view that still has a parent throws
        // IllegalStateException.
        if (_binding == null) {
            _binding = FragmentRecordedHomeBinding.inflate(inflater, container, false)
        } else {
            container?.removeView(binding.root)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupUi runs before setupObservers so the controller is already attached to the list
        // when observers start assigning its fields.
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun loadData() {
        // Only starts the request; results reach the screen later through the feedState observer.
        recordedHomeViewModel.fetchInitialData()
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the destroyed view hierarchy be released; the
        // next onCreateView then inflates a fresh one.
        _binding = null
        super.onDestroyView()
    }

    fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            // The pull gesture only triggers handleSwipeRefresh, which decides whether to refetch.
            handleSwipeRefresh()
        }
        with(binding.rvFeed) {
            setController(recordedHomeController)
            // The tracker attached to this RecyclerView reports model visibility changes, which is
            // how the "viewed" callbacks near the end of this class can be reached.
            val epoxyVisibilityTracker = EpoxyVisibilityTracker()
            epoxyVisibilityTracker.attach(this)
            initScrollListener()
        }
    }

    fun setupObservers() {
        recordedHomeViewModel.run {
            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and are not duplicated when onViewCreated runs again.
            currentGoal.observe(viewLifecycleOwner, ::handleCurrentGoalChange)
            privateUser.observe(viewLifecycleOwner, ::handlePrivateUserChange)
            feedState.observe(viewLifecycleOwner, ::handleFeedStateChange)
            // Only the field is assigned here; unlike the variation observer below, this block
            // does not call requestModelBuild.
            educatorLevelsConfig.observe(viewLifecycleOwner) { map ->
                recordedHomeController.levelsMap = map
            }
            instantDSTCtaExpVariation.observe(viewLifecycleOwner) { expVariation ->
                expVariation?.let {
                    recordedHomeController.instantDSTCtaExpVariation = it
                    recordedHomeController.requestModelBuild()
                }
            }
        }
    }

    fun handleCurrentGoalChange(currentGoal: CurrentGoal?) {
        // A null goal leaves the previous title in place.
        currentGoal?.let {
            binding.incToolbar.tvTitle.text = it.name
        }
    }

    fun handlePrivateUserChange(privateUser: PrivateUser?) {
        privateUser?.let {
            // Paid status needs both a user and a goal uid; if the user arrives while currentGoal
            // has no value, this call sets nothing on the controller.
            recordedHomeViewModel.currentGoal.value?.uid?.let { uid ->
                val isPaidUser = SubscriptionType.isPaidUser(it.getSubscriptionType(uid))
                recordedHomeController.isPaidUser = isPaidUser
                // The onboarding check is reached only for paid users.
                if(isPaidUser) checkAndStartOnboardingFlow()
            }
        }
    }

    fun handleFeedStateChange(feedState: FeedState?) {
        feedState?.let {
            // A feed state with a null pagedState is ignored entirely, leaving the controller's
            // previous state.
            it.pagedState?.let { _ ->
                recordedHomeController.feedState = it
                // The toolbar loader shows only for FirstPageLoading; e.g. Success or a later-page
                // state hides it.
                binding.incToolbar.loader.setLoading(it.pagedState is ApiStatePaged.FirstPageLoading)
            }
        }
    }

    fun handleSwipeRefresh() {
        // The refresh spinner is turned off at once, so only the toolbar loader signals loading.
        binding.swipeRefresh.isRefreshing = false
        recordedHomeViewModel.feedState.value?.pagedState?.let { pagedState ->
            if (pagedState !is ApiStatePaged.FirstPageLoading) {
                recordedHomeViewModel.fetchInitialData()
            }
        }
    }

    fun initScrollListener() {
        binding.rvFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // If scroll state is not scrolling, and end of the recyclerView is no more scrollable
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recordedHomeViewModel.feedState.value?.let { feedState ->
                        // Only load more if previous page loading was successful and there are more pages to load
                        if (feedState.pagedState == ApiStatePaged.Success
                            && feedState.nextOffset != null
                        ) {
                            recordedHomeViewModel.fetchMore()
                        }
                    }
                }
            }
        })
    }

    override fun onLessonTabClick() {
        // Posts to the default EventBus; whatever subscribes to this event handles the tab change.
        EventBus.getDefault().post(RecordedHomeLessonClickEvent())
    }

    override fun onWatchItemClick(data: Properties, type: String) {
        // A card without a uid does nothing.
        val uid = data.uid ?: return
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The click metadata is serialised to JSON with Moshi and passed as redirectUrl,
                // with the section type mapped through toLpss.
                val classMetaData = ClassMetaData(
                    clickSource = "Recorded Home",
                    cardType = "syllabus_feed",
                    lpss = type.toLpss()
                )
                val classMetaDataString = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                // context is read inside the coroutine; if the fragment has detached by then it is
                // null and navigation is skipped.
                val context = context
                if (context != null) {
                    navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(context, uid, null, redirectUrl = classMetaDataString)
                }
            } catch (e: Exception) {
                // Any exception thrown while building the JSON or navigating is logged and
                // swallowed.
                Log.e("RecordedHomeFragment", "Watch item navigation failed", e)
            }
        }
    }

    override fun onFeaturedClick(data: Feature) {
        // Nothing happens without a current goal uid; types not listed, and the empty SYLLABUS and
        // TESTS_&_PRACTICE branches, also do nothing.
        recordedHomeViewModel.getCurrentGoalUid()?.let { uid ->
            when (data.type) {
                "FREE_LIVE_CLASSES" -> requireContext().goToFreeLiveClasses(uid, specialClassNavigation)
                "COURSES_BATCHES" -> requireContext().goToBrowseScreen(browseNavigation)
                "SYLLABUS" -> {}
                "OTHER_COURSES" -> requireContext().goToFreeCourses(uid, navigationInterface)
                "TESTS_&_PRACTICE" -> {}
                "PRACTICE" -> requireContext().gotToPracticeScreen(uid, practiceNavigation)
                "TESTS" -> requireContext().goToTestsAndPracticeScreen(
                    navigationInterface,
                    recordedHomeViewModel.currentGoal.value,
                    recordedHomeViewModel.privateUser.value,
                    recordedHomeViewModel.testV2UserSavedLanguage
                )
                "NOTES" -> recordedHomeViewModel.currentGoal.value?.name?.let {
                    // Notes open only when the goal has a name; the K12 flag comes from
                    // isPlusUser.
                    requireContext().goToNotesScreen(
                        goalUid = uid,
                        goalName = it,
                        pageSource = null, notesNavigation = notesNavigation,
                        isGoalK12 = recordedHomeViewModel.isPlusUser()
                    )
                }
                "PRINTED_NOTES" -> requireContext().goToAddressScreen(uid, data.isNew.orFalse(), addressNavigation = addressNavigation)
                "DOUBT_&_SOLUTIONS" -> requireContext().goToDoubtsScreen(
                    goalId = uid,
                    isGoalK12 = data.isDoubtBrowseEnabled ?: true,
                    isAskMentorEnabled = data.isAadEnabled ?: true,
                    pageSource = null, aadNavigationInterFace = aadNavigationInterface
                )
                "LIVE_MENTORING" -> {
                    // The welcome-screen status is set only when preferences are set; navigation
                    // happens either way, with a null flag passed as false.
                    if (data.hasPreferencesSet == true) {
                        recordedHomeViewModel.setLMWelcomeScreenStatusForNewUser(uid)
                    }
                    requireContext().goToLiveMentoringScreen(
                        uid,
                        data.hasPreferencesSet.orFalse(),
                        livementorshipNavigation
                    )
                }
                "OPEN_HOUSE" -> {
                    requireContext().goToOpenHouse(
                        uid,
                        data.isOnboardingDone.orFalse(),
                        "Recorded Home",
                        openHouseNavigation
                    )
                }
            }
        }
    }

    override fun onOpenHouseSeeAllClick() {
        // With no goal, an empty uid is passed to the list screen.
        val currentGoalUid = recordedHomeViewModel.getCurrentGoalUid().orEmpty()
        val goal = recordedHomeViewModel.currentGoal.value
        val user = recordedHomeViewModel.privateUser.value
        requireContext().goToOpenHouseListScreen(openHouseNavigation, currentGoalUid)
    }

    fun checkAndStartOnboardingFlow(){
        // Calls kill then start on the host activity; this assumes the activity implements
        // HomeCallback, otherwise the cast throws.
        if(recordedHomeViewModel.isFirstTime()){
            (activity as HomeCallback).killOnboarding()
            (activity as HomeCallback).startOnboardingTooltip() // Start onboarding flow
        }
    }

    override fun onOpenHouseCTAClick(openHouse: OpenHouse) {
        // Runs on the IO dispatcher and aborts without navigating if the access token, goal, user
        // or attached activity is missing.
        GlobalScope.launch(Dispatchers.IO) {
            val goalUid = recordedHomeViewModel.getCurrentGoalUid()
            val accessToken = recordedHomeViewModel.getAccessToken() ?: return@launch
            val goal = recordedHomeViewModel.currentGoal.value ?: return@launch
            val user = recordedHomeViewModel.privateUser.value ?: return@launch
            val localUserPlans = recordedHomeViewModel.getUserPurchaseItemsLocal()
            // Goal and open-house data are mapped into the lesson model, and the user into the
            // model that the session start call expects.
            val lessonModel: IOpenHouseLessonData = mapLessonData(goal, openHouse)
            val transformedUser: IUserModel = mapUserData(user,
                goalUid = goal.uid.orEmpty(),
                freeSubscriptionType = getFreeSubscriptionType(goal.isPlatformGoal),
                purchaseItems = localUserPlans,
                isPlatformGoal = goal.isPlatformGoal ?: false
            )
            val activity = activity ?: return@launch
            activity.checkAndStartOpenHouseSession(
                navigation = navigationInterface,
                accessToken = accessToken,
                lessonData = lessonModel,
                userData = transformedUser,
                url = recordedHomeViewModel.getConstantBaseUrl()
            )
        }

    }

    /**
     * Only an explicit true gives PLATFORM_PRE_PURCHASE; false or null gives FREE.
     */
    fun getFreeSubscriptionType(isPlatformGoal: Boolean?): SubscriptionType =
        if (isPlatformGoal == true)
            SubscriptionType.PLATFORM_PRE_PURCHASE
        else
            SubscriptionType.FREE

    override fun onCourseCardClick(course: Course, sectionType: String) {
        val goal = recordedHomeViewModel.currentGoal.value
        val user = recordedHomeViewModel.privateUser.value
        // The viewed event is sent before navigation, with the section type mapped through toLpss
        // and the offline-centre flag from the view model.
        recordedEvents.sendCourseViewedEvent(
            course,
            goal,
            user,
            sectionType.toLpss(),
            recordedHomeViewModel.isOfflineCentreLearner
        )
        navigationInterface.reactNativeNavigation.goToPlusCourseLandingScreen(
            requireContext(),
            "slug",
            course.uid.sanitized()
        )
    }

    override fun onEducatorProfileClick(data: Educator) {
        // An educator without a username does nothing.
        data.username?.let {
            requireContext().gotoPlusEducatorProfileScreen(it, navigationInterface)
        }
    }

    override fun onContinueWatchingSeeAllClick() {
        val goal = recordedHomeViewModel.currentGoal.value
        val user = recordedHomeViewModel.privateUser.value
        // Delegates to goToContinueWatchingActivity, which passes the goal uid to the activity.
        goToContinueWatchingActivity()
    }

    override fun onEducatorSeeAllClick() {
        // The educators list opens only when a goal uid is known.
        recordedHomeViewModel.getCurrentGoalUid()?.let { goalUid ->
            val goal = recordedHomeViewModel.currentGoal.value
            val user = recordedHomeViewModel.privateUser.value
            requireContext().goToBrowseEducatorsListScreen(goalUid, browseNavigation)
        }
    }

    override fun onSeeAllCoursesClick(sectionType: String, title: String) {
        val goal = recordedHomeViewModel.currentGoal.value
        val user = recordedHomeViewModel.privateUser.value
        val lpss = sectionType.toLpss()
        // The start_watching section reuses onLessonTabClick and posts the event instead of
        // opening a list.
        if (sectionType == "start_watching") {
            onLessonTabClick()
        } else {
            recordedHomeViewModel.currentGoal.value?.uid?.let { goalUid ->
                requireContext().goToBrowseCoursesListScreen(
                    browseNavigation = browseNavigation,
                    goalUid = goalUid,
                    type = sectionType,
                    title = title
                )
            }
        }
    }

    /**
     * data is untyped, so each branch checks its runtime type; a payload of the wrong type, or an
     * unlisted click type, is ignored.
     */
    override fun <T> onScholarshipCardClick(clickTypes: ClickTypes, data: T) {
        val goal = recordedHomeViewModel.currentGoal.value
        when (clickTypes) {
            ClickTypes.COPY_TO_CLIP_BOARD -> {
                if (data is String) {
                    // The clipboard lookup is cast nullable; the toast shows only after the clip
                    // has been set.
                    val clipboardManager =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clipData = ClipData.newPlainText("scholar_code", data)
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clipData)
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.copied_scholarship_code),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            ClickTypes.GET_SCHOLARSHIP_NOW -> {
                if (data is String) {
                    // Needs a goal uid, which is passed along with the String payload.
                    goal?.uid?.let {
                        navigationInterface.reactNativeNavigation
                            .goToSubscriptionPricingScreenWithReferral(
                                requireContext(),
                                it,
                                data,
                                true
                            )
                    }
                }
            }
            ClickTypes.TAKE_SCHOLARSHIP_TEST -> {
                if (data is TakeScholarShipTestType) {
                    // A goal uid must exist even though it is not passed; the test screen gets
                    // classPref and quizId.
                    goal?.uid?.let { _ ->
                        navigationInterface.homeNavigation.gotoScholarshipTestScreen(
                            context = requireContext(),
                            deeplinkPathName = data.classPref,
                            from = data.quizId
                        )
                    }
                }
            }
            ClickTypes.VIEW_SCHOLARSHIP_TEST_SUMMARY -> {
                if (data is ScholarshipResultType) {
                    // The goal uid is passed as testId, the session id as the attempt id.
                    goal?.uid?.let {
                        navigationInterface.reactNativeNavigation
                            .gotoScholarshipResultScreen(
                                context = requireContext(),
                                testId = it,
                                attemptId = data.sessionId,
                                analyticSource = data.quizId
                            )
                    }
                }

            }
            ClickTypes.VIEW_SCHOLARSHIP_LEADERBOARD -> {
                if (data is String) {
                    // Uses childFragmentManager, so the sheet belongs to this fragment.
                    leaderBoardBottomSheetInterface.showLeaderBoardBottomSheet(
                        screenName = data,
                        fragmentManager = childFragmentManager
                    )
                }
            }
            else -> {}
        }
    }

    override fun onMentorshipCardClick(data: Session) {
        val goal = recordedHomeViewModel.currentGoal.value
        val user = recordedHomeViewModel.privateUser.value
        // A null status becomes zero before being mapped to a state label for the event.
        val state = getSessionState(data.status.orZero())
        val status = data.status
        val isStarted = status == SessionStatus.STARTED.value
        recordedEvents.sendMentorCardClicked(goal, user, state, isStarted)

        // Any status other than STARTED, including null, shows the details dialog; only a started
        // session opens the class screen.
        if (data.status != SessionStatus.STARTED.value) {
            showLmSessionDetailsDialog(data.uid.orEmpty(), data)
        } else openLmClxScreen(data.uid.orEmpty(), data)
    }

    /**
     * Values not matching the three listed statuses map to an empty string.
     */
    fun getSessionState(sessionStatus: Int): String = when (sessionStatus) {
        SessionStatus.UPCOMING.value -> "UPCOMING"
        SessionStatus.STARTED.value -> "STARTED"
        SessionStatus.CANCELLED.value -> "CANCELLED"
        else -> ""
    }

    override fun onMentorshipCtaClick(data: Session) {
        // Unlike the card click, the CTA opens the class screen regardless of status.
        openLmClxScreen(data.uid.orEmpty(), data)
    }

    fun goToContinueWatchingActivity() {
        val intent = Intent(requireActivity(), RecordedContinueWatchingActivity::class.java)
        val goal = recordedHomeViewModel.currentGoal.value
        // The extra is null when no goal is loaded.
        intent.putExtra("goal_uid", goal?.uid)
        startActivity(intent)
    }

    override fun onContinueWatchItemClick(properties: Properties) {
        // Unlike onWatchItemClick, a missing uid is sent as an empty string rather than stopping
        // early.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val classMetaData = ClassMetaData(
                    clickSource = "Recorded Home",
                    cardType = "syllabus_feed",
                    lpss = "Continue Watching"
                )
                val classMetaDataString = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                // context is read inside the coroutine and navigation is skipped if the fragment
                // has detached.
                val context = context
                if (context != null) {
                    navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(context, properties.uid.orEmpty(), null, redirectUrl = classMetaDataString)
                }
            } catch (e: Exception) {
                // Failures are logged and swallowed.
                Log.e("RecordedHomeFragment", "Continue watching navigation failed", e)
            }
        }
    }


    override fun onMoreFromGoalCardViewed() {
        val goal = recordedHomeViewModel.currentGoal.value
        val user = recordedHomeViewModel.privateUser.value
    }

    override fun onOpenHouseCardViewed() {
        recordedHomeViewModel.run {
            // Sends the current goal and user values, either of which may still be null.
            recordedEvents.sendOpenHouseCardViewed(
                currentGoal.value,
                privateUser.value
            )
        }
    }

    override fun onMentorSectionViewed() {
        recordedHomeViewModel.run {
            // Sends the current goal and user values, either of which may still be null.
            recordedEvents.sendMentorSectionViewed(
                currentGoal.value,
                privateUser.value
            )
        }
    }

    override fun onGetSubscriptionClick() {
        recordedHomeViewModel.run {
            // The plan screen opens only when a goal uid is known.
            currentGoal.value?.uid?.let {
                navigationInterface.reactNativeNavigation.goToPlanSelectionScreen(
                    requireContext(),
                    it
                )
            }
        }
    }

    override fun onSpecialClassesSeeAllClick() {
        val goal = recordedHomeViewModel.currentGoal.value
        val user = recordedHomeViewModel.privateUser.value
        // With no goal, an empty uid is passed.
        requireContext().goToSpecialClassListScreen(
            specialClassNavigation,
            goal?.uid.orEmpty()
        )
    }

    override fun onSpecialClassCardClick(item: SpecialClass) {
        // Only a card whose next session has a uid navigates; that uid becomes the lesson uid and
        // the card's uid the course uid.
        item.nextSession?.properties?.uid?.let { sessionUid ->
            requireContext().goToClassRedirectionScreen(
                lifecycleScope = viewLifecycleOwner.lifecycleScope,
                navigation = navigationInterface,
                lessonUid = sessionUid,
                courseUid = item.uid,
                moshi = moshi,
                pageSource = "Free Classes"
            )
        }
    }

    fun showLmSessionDetailsDialog(sessionUid: String, data: Session) {
        // Inside, the call resolves to the imported extension because its receiver is the
        // activity; requireActivity throws if the fragment is detached.
        requireActivity().showLmSessionDetailsDialog(
            sessionUid,
            data,
            livementorshipNavigation
        )
    }

    fun openLmClxScreen(sessionUid: String, data: Session) {
        // Needs an attached activity, since requireActivity throws otherwise; the current goal may
        // be null.
        requireActivity().goToLmClxScreen(
            sessionUid,
            data,
            navigationInterface,
            recordedHomeViewModel.currentGoal.value,
            moshi,
            lmEventDataPointApi
        )
    }

    override fun getScreenNameForFragment(): String {
        // Same label as the clickSource used in the class metadata above.
        return "Recorded Home"
    }

    override fun getLPSForFragment(): String {
        return "Recorded Home"
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads all its data from injected members.
         */
        fun newInstance(): RecordedHomeFragment = RecordedHomeFragment()
    }
}
