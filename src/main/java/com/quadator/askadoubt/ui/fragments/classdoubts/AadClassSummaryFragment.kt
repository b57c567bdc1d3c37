/*
 * Shows the summary screen after a class: a list of the user's doubts from that class, a class
 * feedback card, handouts, practice, special classes and recommendations, all drawn by one Epoxy
 * controller. onViewCreated wires the controller's click lambdas first, then starts the view-model
 * requests, then observes their LiveData results. Each observer copies its result into controller
 * fields such as isLoading, feedbackSubmitted or batchHandoutsList. The fragment keeps the current
 * feedback type, the last feedback response and the daily doubt counts in its own fields, and the
 * click handlers read them later. Back presses, EventBus feedback events and an occasional Play
 * in-app review request are handled alongside.
 */
package com.quadator.askadoubt.ui.fragments.classdoubts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.google.android.play.core.review.ReviewManagerFactory
import com.quadator.aimentoruna.api.AimNavigationInterfce
import com.quadator.askadoubt.databinding.FragmentAadClassSummaryBinding
import com.quadator.askadoubt.epoxy.controllers.classdoubts.AadClassDoubtController
import com.quadator.askadoubt.epoxy.mapper.isTextOnlyDoubt
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.ClassFeedbackType
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.helper.toReactLessonData
import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.askadoubt.model.classdoubts.ClassDoubtDetails
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackResponse
import com.quadator.askadoubt.model.classdoubts.Doubt
import com.quadator.askadoubt.model.classdoubts.DoubtStats
import com.quadator.askadoubt.model.classdoubts.Solution
import com.quadator.askadoubt.model.event.PositiveFeedbackEvent
import com.quadator.askadoubt.ui.dialogs.HeroBatchFloatingDialogFragment
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.utils.AadClassFeedbackHelper
import com.quadator.askadoubt.utils.SpecialClassStatus
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.specialclass.data.Datum
import com.squareup.moshi.Moshi
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.presubscription.api.interfaces.HomeFeedbackApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AadClassSummaryFragment : AadBaseAnalyticsFragment() {
    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var viewModel: AadViewModel

    @Inject
    lateinit var classDoubtController: AadClassDoubtController

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var practiceNavigation: PracticeNavigation

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject
    lateinit var preSubSharedPref: PreSubSharedPrefInterface

    @Inject
    lateinit var events: AskADoubtEvents

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    @Inject
    lateinit var homeFeedBackApi: HomeFeedbackApi

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that may run after the view is gone
     * reads this nullable field instead of binding.
     */
    internal var _binding: FragmentAadClassSummaryBinding? = null

    @Inject
    lateinit var aimNavigationInterfce: AimNavigationInterfce
    /**
     * Throws outside the span from onCreateView to onDestroyView, so only view-lifecycle code
     * should use it.
     */
    val binding get() = _binding!!

    internal var isScreenTracked = false
    /**
     * Passed to the solution player launch so the "class summary to CLX player launch" trace is
     * stopped there. onDestroyView sets it to null, which is why onViewCreated assigns it again
     * when the view is rebuilt.
     */
    private var clxLaunchedCallback: (() -> Unit)? = {
        // End trace for AAD Class summary to CLX player launch
        appPerformanceTraces.stopTrace("AAD Class summary to CLX player launch")
    }
    /**
     * Makes handleHeaderText run only for the first metadata emission per fragment instance.
     */
    private var isClassSummaryEventSent = false
    /**
     * Holds the last review request time in epoch millis, read from preferences: -1 when nothing
     * is stored, null when the stored text is not a number.
     */
    private var lastShownPlayStoreReviewDialogTime: Long? = null

    /**
     * Inflation only. Wiring happens in onViewCreated once the binding exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAadClassSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. The controller lambdas are set before any request starts, and
     * initApiCalls sets classFeedbackType before the observers that read it are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clxLaunchedCallback = {
            // End trace for AAD Class summary to CLX player launch
            appPerformanceTraces.stopTrace("AAD Class summary to CLX player launch")
        }
        // Shows the ask-Una model in the list only when the view model reports the AI mentor as
        // enabled. The flag is never reset to false here.
        if (viewModel.isAIMentorEnabled()) {
            classDoubtController.showAskUnaModel = true
        }
        setToolbarTitleAndIcon()
        setClassDoubtController()
        initApiCalls()
        subscribeToObservers()
        backPressHanding()
        // Sends the end-screen analytics event each time the view is created.
        events.sendEventClxClassEndScreen()
        triggerGoogleInAppReviewFlow()
    }

    /**
     * Asks Play for an in-app review only when the class session lasted longer than 900 seconds
     * and the day-limit check on the last request time passes. For example, sessionTime 1000 with
     * no stored timestamp passes -1 as the last time to that check. Nothing happens when
     * sessionTime is null.
     */
    fun triggerGoogleInAppReviewFlow() {
        viewModel.sessionTime?.let { seconds ->
            val secsLong = seconds.toInt()

            // Empty string is the default, so an unset key gives -1 below instead of a parse.
            val timeResult = appSharedPreference.getString(LAST_GOOGLE_REVIEW_API_HIT_TIMESTAMP, "")
            lastShownPlayStoreReviewDialogTime = if (timeResult.isNullOrEmpty()) -1 else timeResult.toLongOrNull()

            // Compares whole seconds. A session of exactly 900 seconds does not qualify; 901 does.
            if (secsLong > CLASS_EXIT_GOOGLE_REVIEW_MIN_WATCH_TIME_IN_SECS && DateHelper.hasFeedbackInpastExceeds(DAY_LIMIT_TO_HIT_GOOGLE_REVIEW_API.toLong(), lastShownPlayStoreReviewDialogTime)) {
                val manager = ReviewManagerFactory.create(requireContext())
                val request = manager.requestReviewFlow()
                // The review flow can only launch on a successful request and while the fragment
                // still has an activity. Otherwise nothing is shown and no analytics event is
                // sent.
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        activity?.let { safeActivity ->
                            manager.launchReviewFlow(safeActivity, reviewInfo)
                            events.sendGoolgeInAppReviewApiTriggered(viewModel.currentGoal)
                        }
                    }
                }
                // The timestamp is written as soon as the request is made, before the listener
                // runs, so a failed request still counts as an attempt for the day limit.
                appSharedPreference.setString(LAST_GOOGLE_REVIEW_API_HIT_TIMESTAMP, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * The back callback is tied to the fragment's own lifecycle, so system back reaches
     * handleBackClick only while this fragment is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackClick()
                }
            }
        )
    }

    /**
     * The header's back button takes the same path as system back.
     */
    fun backPressHanding() {
        binding.header.setOnBackPress {
            handleBackClick()
        }
    }

    /**
     * While the summary feedback card is on and the metadata says no solution was watched, back
     * opens the watch-solutions sheet instead of closing. isAnySolutionWatched starts true, so
     * before metadata arrives, back closes the activity.
     */
    fun handleBackClick() {
        if (viewModel.showSummaryFeedbackCard && !isAnySolutionWatched) {
            renderWatchSolutionsBottomSheet()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * The summary variant gets the summary title and a close icon. The plain doubts list gets the
     * doubts title and a back chevron.
     */
    fun setToolbarTitleAndIcon() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = getString(
                if (viewModel.showSummaryFeedbackCard)
                    com.quadator.askadoubt.R.string.aad_class_summary
                else
                    com.quadator.askadoubt.R.string.aad_my_class_doubts
            )
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                if (viewModel.showSummaryFeedbackCard) {
                    com.quadator.askadoubt.R.drawable.ic_close_24
                } else {
                    com.quadator.askadoubt.R.drawable.ic_left_chevron_24
                }
            )
        }
    }

    /**
     * EventBus registration lasts only between onStart and onStop, so PositiveFeedbackEvent is
     * missed while the fragment is stopped. The isRegistered checks stop a second register or
     * unregister from throwing.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, so the view model call below starts
     * from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPositiveFeedbackEvent(positiveFeedbackEvent: PositiveFeedbackEvent) {
        submitPositiveFeedback()
    }

    /**
     * Needs a selected doubt with a non-null uid. Otherwise neither the request nor the "Helpful"
     * analytics event is sent. The retry in the doubtFeedbackSubmit error path calls this again,
     * which sends the event again.
     */
    fun submitPositiveFeedback() {
        viewModel.selectedDoubt?.let {
            it.uid?.let { uid ->
                viewModel.submitPositiveFeedback(uid)
                sendEventFeedbackSubmitted("Helpful")
            }
        }
    }

    /**
     * The flow label depends on isAutomaticSubjectFlowEnabled. The other arguments are fixed for
     * this screen.
     */
    fun sendEventFeedbackSubmitted(feedback: String) {
        viewModel.selectedDoubt?.let {
            events.sendEventFeedbackSubmitted(it.uid, feedback, if (viewModel.isAutomaticSubjectFlowEnabled) "Automatic Subject Selection" else "Regular AAD flow", "Live Class Doubts", false, "Recorded Class")
        }
    }

    /**
     * Checked on every resume, so returning from another screen with the negative-feedback flag
     * set opens the feedback options.
     */
    override fun onResume() {
        super.onResume()
        goToFeedbackOptionsScreenIfNegativeFeedback()
    }

    /**
     * The "Not Helpful" event is sent whenever the flag is set. Navigation also needs the first
     * solution's uid, the doubt uid and the first attachment's content. If any of these is null,
     * only the event goes out. The flag is not cleared here.
     */
    fun goToFeedbackOptionsScreenIfNegativeFeedback() {
        if (viewModel.goToFeedbackOptionsScreen) {
            val selectedDoubt = viewModel.selectedDoubt
            val solution = selectedDoubt?.solutions?.firstOrNull()
            val solutionUid = solution?.uid
            val doubtUid = selectedDoubt?.uid
            val imageUrl = selectedDoubt?.attachments?.firstOrNull()?.content
            sendEventFeedbackSubmitted("Not Helpful")

            // solutionIndex is passed as the literal 1 whatever solution was read.
            if (solutionUid != null && doubtUid != null && imageUrl != null) {
                findNavController().safeNavigate(
                    AadClassSummaryFragmentDirections.actionClassSummaryToFeedbackOptions(
                        solutionIndex = 1,
                        doubtUid = doubtUid,
                        solutionUid = solutionUid,
                        doubtImageUrl = imageUrl
                    )
                )
            }
        }
    }

    /**
     * Feedback-card and DPP requests need a class uid. Handouts, the class feedback list, doubt
     * config and the doubt list fetch are started regardless, though the last two also use
     * classUid inside.
     */
    fun initApiCalls() {
        viewModel.fetchBatchHandouts()
        fetchClassFeedbackList()
        viewModel.fetchDoubtConfig(fromConfigCall = false, isDoubtsPage = false)
        viewModel.classUid?.let {
            viewModel.fetchFeedbackCardDetails()
            viewModel.fetchDppPracticeDetails(it)
        }
        startFetchingMyClassDoubts()
    }

    /**
     * Holds back the doubt list fetch for 15 seconds after a doubt was asked in a live class. For
     * example, a doubt asked 10,000 ms ago gives currentDiff 10000, so the list shows loading,
     * waits 5000 ms, then fetches. Replays, timestamps older than 15 s, and a null or zero
     * timestamp fetch at once.
     */
    fun startFetchingMyClassDoubts() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The stored timestamp is text. A non-numeric value becomes null and takes the
            // immediate-fetch path.
            val lastAskedDoubtTime = viewModel.lastAskedDoubtTimeStamp?.toLongOrNull()

            if (lastAskedDoubtTime != null && lastAskedDoubtTime != 0L) {
                val currentDiff = System.currentTimeMillis() - lastAskedDoubtTime

                // All three conditions are required. A recent timestamp without
                // didUserAskAnyDoubt, or any replay, skips the wait.
                if (!viewModel.isReplay && currentDiff <= FIFTEEN_SECS_IN_MILLIS && viewModel.didUserAskAnyDoubt) {
                    // api should come after 15 seconds, setting Loading true before that
                    classDoubtController.isLoading = true
                    // Runs in the view lifecycle scope, so the wait is cancelled when the view is
                    // destroyed, and the fetch then never happens.
                    delay(FIFTEEN_SECS_IN_MILLIS - currentDiff)
                    fetchAndObserveClassDoubts()
                    // Subscribes again after the delayed fetch. The first
                    // subscribeToMetadataObserver call, from subscribeToObservers, ran before this
                    // fetch started.
                    subscribeToMetadataObserver()
                } else {
                    fetchAndObserveClassDoubts()
                }
            } else {
                fetchAndObserveClassDoubts()
            }
        }
    }

    /**
     * Does nothing without a class uid. The paged list for "live_class" is submitted to the
     * controller on Epoxy's background handler, then a model build is requested back on the main
     * thread.
     */
    fun fetchAndObserveClassDoubts() {
        viewModel.classUid?.let { classUid ->
            val data = viewModel.fetchClassDoubtsPagedList(classUid, "live_class")
            data.observeFreshly(
                viewLifecycleOwner,
                Observer {
                    val asyncBackgroundHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
                    asyncBackgroundHandler.post {
                        classDoubtController.submitList(it)
                        // Uses the fragment's lifecycleScope, not the view's, to hop back to the
                        // main thread after submitList.
                        lifecycleScope.launch(Dispatchers.Main) {
                            classDoubtController.requestModelBuild()
                        }
                    }
                }
            )
        }
    }

    /**
     * ocxPromoData is copied once here. A later change in the view model does not reach the
     * controller through this line.
     */
    fun subscribeToObservers() {
        classDoubtController.ocxPromoData = viewModel.ocxPromoData

        // On success, keeps the response in data and recomputes feedbackSubmitted. An error only
        // clears isFeedBackApiSuccess and leaves earlier data in place.
        viewModel.classFeedbackListLiveData.observeFreshly(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is ApiState.Success -> {
                        isFeedBackApiSuccess = true
                        data = it.data
                        updateFeedBackSubmitFlag()
                    }
                    is ApiState.Error -> isFeedBackApiSuccess = false
                    else -> {}
                }
            }
        )

        // The counts fall back to 0 when missing, which makes getSolutionOnClick show the
        // daily-limit sheet.
        viewModel.homeDoubtConfig.observeFreshly(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is ApiState.Success -> {
                        val data = it.data
                        dailyRemainingDoubtsCount = data.dailyRemainingDoubtsCount ?: 0
                        dailyTotalDoubtsCount = data.dailyTotalDoubtsCount ?: 0
                    }
                    is ApiState.Error -> {}
                    else -> {}
                }
            }
        )
        subscribeToMetadataObserver()

        // On success, stores the class detail used by feedback, ask-Una and special-class clicks,
        // then starts the similar special class fetch and the floating dialog setup from it.
        viewModel.classFeedbackDetailsCardLiveData.observeFreshly(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is ApiState.Loading -> classDoubtController.isLoading = true
                    is ApiState.Success -> {
                        classDoubtController.classFeedbackDetailResponse = it.data
                        classDoubtController.isLoading = false
                        viewModel.fetchSimilarSpecialClass(it.data)
                        viewModel.setUpFloatingDialogData(it)
                    }
                    is ApiState.Error -> {
                        classDoubtController.isLoading = false
                    }
                    else -> {}
                }
            }
        )

        // Any non-loading, non-success state marks feedback as not submitted.
        viewModel.classSubmitFeedbackLiveData.observeFreshly(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is ApiState.Loading -> classDoubtController.isLoading = true
                    is ApiState.Success -> {
                        classDoubtController.feedbackSubmitted = it.data
                        classDoubtController.isLoading = false
                    }
                    else -> {
                        classDoubtController.feedbackSubmitted = false
                        classDoubtController.isLoading = false
                    }
                }
            }
        )

        // On success, marks the selected doubt's uid in feedbackMap and rebuilds so that row shows
        // feedback as given. On error, the shown error offers a retry that resubmits positive
        // feedback.
        viewModel.doubtFeedbackSubmitLiveData.observeFreshly(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is ApiState.Loading -> classDoubtController.isLoading = true
                    is ApiState.Success -> {
                        classDoubtController.isLoading = false
                        showToast(com.quadator.askadoubt.R.string.thanks_for_your_feedback)
                        viewModel.selectedDoubt?.let {
                            it.uid?.let {
                                classDoubtController.feedbackMap[it] = true
                                classDoubtController.requestModelBuild()
                            }
                        }
                    }
                    is ApiState.Error -> {
                        classDoubtController.isLoading = false
                        showError(it.error) {
                            submitPositiveFeedback()
                        }
                    }
                    else -> {}
                }
            }
        )

        // The value is force-unwrapped, so a null emission throws here.
        viewModel.specialClassABBucketVariant.observe(
            viewLifecycleOwner,
            {
                classDoubtController.postSpecialClassABBucket = it!!
            }
        )

        viewModel.dppPracticeDetailsLiveData.observeFreshly(
            viewLifecycleOwner,
            {
                when (it) {
                    is ApiState.Loading -> {
                        classDoubtController.isLoading = true
                    }
                    is ApiState.Success -> {
                        classDoubtController.isLoading = false
                        classDoubtController.practiceDppDetails = it.data
                    }
                    is ApiState.Error -> {
                        classDoubtController.isLoading = false
                    }
                    else -> {}
                }
            }
        )

        // Only success is handled. It feeds the controller and records the one-time viewed event.
        viewModel.similarSpecialClassData.observeFreshly(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is ApiState.Success -> {
                        classDoubtController.similarSpecialClassData = it.data
                        onSimilarSpecialClassesFetched()
                    }
                    else -> {}
                }
            }
        )

        viewModel.educatorLevelsConfig.observeFreshly(
            viewLifecycleOwner,
            Observer { levels ->
                classDoubtController.educatorLevels = levels
            }
        )

        // The hero batch dialog is shown only when the success payload carries batchDialogData.
        viewModel.batchRecommendationDialogData.observeFreshly(
            viewLifecycleOwner,
            Observer { response ->
                when (response) {
                    is ApiState.Success -> {
                        if (response.data?.batchDialogData != null) {
                            HeroBatchFloatingDialogFragment.newInstance(response.data)
                                .show(parentFragmentManager, "hero_batch_dialog_fragment_tag")
                        }
                    }
                    else -> {}
                }
            }
        )

        // The goal uid of the first handout becomes handoutGoalUid, which the subscription click
        // needs to navigate. An empty list sets it to null.
        viewModel.batchesHandoutData.observeFreshly(
            viewLifecycleOwner,
            Observer { response ->
                when (response) {
                    is ApiState.Success -> {
                        classDoubtController.batchHandoutsList = response.data
                        val goalUid = response.data.firstOrNull()?.getObjectDetails()?.goal?.uid
                        viewModel.handoutGoalUid = goalUid
                    }
                    else -> {}
                }
            }
        )

        viewModel.recommendedClassesLiveData.observeFreshly(
            viewLifecycleOwner,
            Observer { response ->
                when (response) {
                    is ApiState.Success -> {
                        classDoubtController.recommendedCourses = response.data
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * isSimilarSpecialClassesViewed lives on the view model, so the viewed event is sent once per
     * view model, not per view.
     */
    fun onSimilarSpecialClassesFetched() {
        if (!viewModel.isSimilarSpecialClassesViewed) {
            viewModel.isSimilarSpecialClassesViewed = true
            events.classFeedbackSpecialClassesViewed(goal = viewModel.currentGoal)
        }
    }

    /**
     * The feedback type picks the first-ten-minutes or after-ten-minutes block, and isReplay picks
     * recorded or live. Feedback counts as submitted when that block has a lastSubmittedAt. For
     * example, a live after-ten type with isReplay false reads liveClassAfterTenMin. It reads
     * classFeedbackType, so fetchClassFeedbackList must have run first.
     */
    fun updateFeedBackSubmitFlag() {
        classDoubtController.feedbackSubmitted = if (classFeedbackType == ClassFeedbackType.LiveClassFirstTenMins.type || classFeedbackType == ClassFeedbackType.RecordedClassFirstTenMins.type) {
            if (viewModel.isReplay) data?.recordedClassFirstTenMin?.lastSubmittedAt != null else data?.liveClassFirstTenMin?.lastSubmittedAt != null
        } else {
            if (viewModel.isReplay) data?.recordedClassAfterTenMin?.lastSubmittedAt != null else data?.liveClassAfterTenMin?.lastSubmittedAt != null
        }
    }

    /**
     * Starts true, so back finishes the activity until metadata says otherwise.
     */
    private var isAnySolutionWatched = true

    /**
     * Both sources come from the view model and may be null, in which case nothing is observed. A
     * null metadata emission is ignored.
     */
    fun subscribeToMetadataObserver() {
        viewModel.getDoubtMetaData()?.observeFreshly(
            viewLifecycleOwner,
            {
                it ?: return@observeFreshly
                isAnySolutionWatched = it.isAnySolutionWatched
                classDoubtController.showAskADoubtBanner = it.showAskADoubtBanner
                classDoubtController.totalCount = it.doubtsTotalCount
                // Header stats are applied only from the first metadata emission. Later emissions
                // update only the banner flag, total count and watched state.
                if (!isClassSummaryEventSent) {
                    isClassSummaryEventSent = true
                    handleHeaderText(it.doubtStats)
                }
            }
        )
        viewModel.getNetworkStatusForClassDoubts()?.observeFreshly(
            viewLifecycleOwner,
            Observer {
                // Loading is true only for first-page and next-page loading. Every end state
                // clears it.
                when (it) {
                    ApiStatePaged.FirstPageLoading -> {
                        classDoubtController.isLoading = true
                    }
                    ApiStatePaged.NextPageLoading -> {
                        classDoubtController.isLoading = true
                    }
                    ApiStatePaged.NoMorePage -> {
                        classDoubtController.isLoading = false
                    }
                    ApiStatePaged.Success -> {
                        classDoubtController.isLoading = false
                    }
                    is ApiStatePaged.Error -> {
                        classDoubtController.isLoading = false
                    }
                    is ApiStatePaged.EmptyData -> {
                        classDoubtController.isLoading = false
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Instant-match count wins when positive. For example, doubtsWithIm 2 sets instant match.
     * doubtsWithIm 0 with doubtsCount 3 sets the count with instant match false. If neither is
     * positive, the controller is left as it was.
     */
    fun handleHeaderText(stats: DoubtStats?) {
        val doubtsWithIM = stats?.doubtsWithIm
        if (doubtsWithIM != null && doubtsWithIM > 0) {
            classDoubtController.doubtsWithIm = doubtsWithIM
            classDoubtController.isInstantMatch = true
        } else {
            val doubtsCount = stats?.doubtsCount
            if (doubtsCount != null && doubtsCount > 0) {
                classDoubtController.doubtsCount = doubtsCount
                classDoubtController.isInstantMatch = false
            }
        }
    }

    /**
     * The trailing lambda finishes the activity. Which button or dismissal triggers it depends on
     * showBottomSheet.
     */
    fun renderWatchSolutionsBottomSheet() {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = getString(com.quadator.askadoubt.R.string.aad_we_have_solved_a_few_of_your_doubts),
                subTitle = getString(com.quadator.askadoubt.R.string.aad_watch_solution_description),
                iconImage = ImageSource.DrawableSource(com.quadator.askadoubt.R.drawable.ic_askadoubt_girl),
                comboButtonData = UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        text = getString(com.quadator.askadoubt.R.string.aad_maybe_later),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    buttonEnd = UnButtonData(
                        text = getString(com.quadator.askadoubt.R.string.aad_watch_solutions),
                        type = UnButtonNew.ButtonType.PRIMARY,
                    )
                )
            )
        ) {
            activity?.finish()
        }
    }

    /**
     * Last successful class feedback response, read by updateFeedBackSubmitFlag and
     * setFeedbackData. It stays null until the list call succeeds.
     */
    private var data: ClassFeedbackResponse? = null
    private var isFeedBackApiSuccess = false
    /**
     * Sets classFeedbackType before the request. A watch counted as successful gives an
     * after-ten-minutes type, otherwise a first-ten-minutes type, each split by recorded or live.
     * The type is set even when classUid is null and no request is made.
     */
    fun fetchClassFeedbackList() {
        classFeedbackType = if (viewModel.isSuccessFullWatch) {
            if (viewModel.isReplay) ClassFeedbackType.RecordedClassAfterTenMins.type else ClassFeedbackType.LiveClassAfterTenMins.type
        } else {
            if (viewModel.isReplay) ClassFeedbackType.RecordedClassFirstTenMins.type else ClassFeedbackType.LiveClassFirstTenMins.type
        }
        viewModel.classUid?.let { classUid ->
            viewModel.fetchClassFeedbackList(
                classUid,
                classFeedbackType
            )
        }
    }

    /**
     * lateinit, so reading it before fetchClassFeedbackList runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var classFeedbackType: String

    /**
     * Attaches the controller, copies the summary and replay flags, and installs every click
     * handler before the first model build at the end.
     */
    fun setClassDoubtController() {
        binding.recyclerView.setController(classDoubtController)
        classDoubtController.showFeedbackCard = viewModel.showSummaryFeedbackCard
        classDoubtController.hasRecordedClass = viewModel.isReplay
        // Stores the chosen choice and feedback uid first. It opens the feedback sheet only once
        // class feedback details exist, and sends the selection event either way.
        classDoubtController.feedbackOnClick = { isLiked: Boolean ->
            val classFeedbackDetailResponse = classDoubtController.classFeedbackDetailResponse
            setFeedbackData(isLiked)
            if (classFeedbackDetailResponse != null) {
                findNavController().safeNavigate(
                    AadClassSummaryFragmentDirections.actionClassSummaryToAadClassDoubtFeedbackBs(
                        isPositiveFeedback = isLiked,
                        classFeedbackType = classFeedbackType,
                        classFeedbackDetailResponse = classFeedbackDetailResponse
                    )
                )
            }
            events.classFeedbackSelected(
                goal = viewModel.currentGoal,
                response = classDoubtController.classFeedbackDetailResponse,
                whichOptionSelected = if (isLiked) "liked" else "disliked",
                hasCompletedFirst10minWatch = viewModel.isSuccessFullWatch,
                sessionEnded = viewModel.isLiveClassEnded,
                contentType = if (viewModel.isReplay) "recorded class" else "live class"
            )
        }
        // A null image is ignored.
        classDoubtController.doubtImageOnClick = { image: String? ->
            image?.let {
                findNavController().safeNavigate(
                    AadClassSummaryFragmentDirections.actionClassSummaryToImagePreview(
                        image
                    )
                )
            }
        }
        // Stores the tapped doubt, even null, as selectedDoubt, since later feedback calls read
        // it. The launch trace starts here and is stopped by clxLaunchedCallback when the player
        // launches.
        classDoubtController.watchInstantSolutionClick = { doubt: Doubt? ->
            viewModel.selectedDoubt = doubt
            doubt?.let {
                // Start trace for AAD Class summary to CLX player launch
                appPerformanceTraces.startTrace("AAD Class summary to CLX player launch")
                // Reads index 0 of a non-null solutions list, so an empty list throws here.
                val solution = doubt.solutions?.get(0)
                viewModel.solutionUid = solution?.uid
                events.sendEventSolutionViewed(doubt.uid, false, "Live Class Doubts", if (viewModel.isAutomaticSubjectFlowEnabled) "Automatic Subject Selection" else "Regular AAD flow", if (doubt.isTextOnlyDoubt() == true) "Text" else "Image", lastPrimarySource = "Recorded Class")
                viewModel.goToDoubtSolutionVideoScreen(requireActivity(), doubt.toReactLessonData(solution?.uid, false, "Live Class Doubts", "Recorded Class", viewModel.currentGoal?.name, viewModel.currentGoal?.uid), SectionType.CLASS_DOUBT, true, clxLaunchedCallback)
            }
        }
        // All class fields come from classFeedbackDetailResponse. Before that call succeeds they
        // are null and isSpecial is false.
        classDoubtController.askUnaClick = {
            val isSpecial: Boolean = classDoubtController.classFeedbackDetailResponse?.programme?.isSpecial ?: false
            val classTitle = classDoubtController.classFeedbackDetailResponse?.name
            val authorDetail = classDoubtController.classFeedbackDetailResponse?.author

            aimNavigationInterfce.gotoAimQuiz(
                context,
                aimId = viewModel.currentGoal?.uid,
                title = viewModel.currentGoal?.name,
                quizId = classDoubtController.classFeedbackDetailResponse?.uid,
                isSequential = isSpecial,
                subjectId = classTitle,
                topicId = authorDetail?.username,
                from = authorDetail?.uid,
                sessionId = authorDetail?.fullName
            )
            events.aiMentorStarted(
                "Class Feedback",
                goalName = viewModel.currentGoal?.name,
                goalLanguage = viewModel.currentGoal?.language,
                classUid = classDoubtController.classFeedbackDetailResponse?.uid,
                goalUid = viewModel.currentGoal?.uid,
                isSpecial = isSpecial,
                className = classTitle,
                educatorUsername = authorDetail?.username,
                educatorUid = authorDetail?.uid,
                educatorName = authorDetail?.fullName,
                screenName = viewModel.currentGoal?.name
            )
        }
        // Needs a current goal uid. Without it there is no navigation and no event.
        classDoubtController.goToPracticeScreenClick = {
            viewModel.currentGoal?.uid?.let {
                practiceNavigation.goToPracticeScreen(requireContext(), it)
                events.sendGoToPracticeScreenClicked(viewModel.currentGoal, viewModel.currentUser)
            }
        }
        // Scrolls to the top through the nullable binding, so a late callback after the view is
        // gone does nothing.
        classDoubtController.onBatchHandoutsLoaded = {
            lifecycleScope.launch(Dispatchers.Main) {
                _binding?.recyclerView?.scrollToPosition(0)
            }
        }
        // An objectType of 4 is tracked as "CLX Ads", any other value as "CLX Handouts". The
        // checkout event is always sent, but navigation needs handoutGoalUid from the handouts
        // observer, and a missing slug is sent as an empty string.
        classDoubtController.goToSubscriptionScreenClick = goToSubscriptionScreenClick@{ batchHandoutsData: BatchHandoutsData? ->
            val isAd = batchHandoutsData?.objectType == 4
            val trackingType = if (isAd) "CLX Ads" else "CLX Handouts"
            events.sendEventHandoutCheckoutStarted(batchHandoutsData, viewModel.currentUser, trackingType, viewModel.isInteresetedInAtleastOneBatchHandout)
            val goalUid = viewModel.handoutGoalUid
            if (goalUid != null) {
                navigation.reactNativeNavigation.goToSubscriptionPricingScreenWithCode(requireContext(), batchHandoutsData?.getObjectDetails()?.slug ?: "", goalUid, viewModel.handoutEducatorReferralCode, trackingType)
            }
        }
        // Needs both the handout and a non-null detail uid. Otherwise neither the viewed event nor
        // navigation happens.
        classDoubtController.goToBatchDetails = batchHandoutDetails@{ batchHandoutsData: BatchHandoutsData? ->
            val isAd = batchHandoutsData?.objectType == 4
            val trackingType = if (isAd) "CLX Ads" else "CLX Handouts"
            val batchHandoutDetails = batchHandoutsData?.getObjectDetails()
            if (batchHandoutsData != null && batchHandoutDetails?.uid != null) {
                events.sendEventHandoutBatchViewed(batchHandoutsData, trackingType, viewModel.isInteresetedInAtleastOneBatchHandout)
                val intent = navigation.batchesNavigation.gotoBatchDetails(requireContext(), batchHandoutsData.getObjectDetails()?.uid ?: "", from = "CLX Handouts")
                startActivity(intent)
            }
        }
        // The view model both sends the banner events and opens the target, using the events
        // object passed in.
        classDoubtController.onOcxPromoBannerClick = {
            viewModel.sendPromotionalBannerEventsAndOpenScreenWithUrl(requireContext(), events)
        }
        classDoubtController.askADoubtClick = {
            findNavController().safeNavigate(AadClassSummaryFragmentDirections.actionClassSummaryToAadHome(isFromClassSummary = true))
        }

        classDoubtController.onEducatorClick = { author ->
            navigation.reactNativeNavigation.goToPlusEducatorProfile(requireContext(), author.username ?: "")
        }

        // Goes to the class redirection screen when the class is not upcoming and has a non-blank
        // next-session uid. Upcoming classes, or those without that uid, open the special class
        // detail screen. The click event is sent in both cases.
        classDoubtController.onSpecialClassClick = goToSpecialClassDetailScreen@{ classPS: Datum, lpss: String ->
            val specialClassStatus = AadClassFeedbackHelper.getSpecialClassTypeFromTime(classPS.programme?.startsAt, classPS.programme?.endsAt)
            events.classFeedbackSpecialClassClick(goal = viewModel.currentGoal, lpss)
            val batchUid = classPS.programme?.nextSession?.properties?.uid
            if (specialClassStatus != SpecialClassStatus.UPCOMING && !batchUid.isNullOrBlank()) {
                navigation.reactNativeNavigation.goToClassRedirectionScreen(requireContext(), batchUid, null, false, true, classPS.uid)
            } else {
                specialClassDetailNavigation.goToSpecialClassDetailScreen(requireContext(), classPS.uid)
            }
        }

        // The solutions list is ignored. The destination loads by doubt uid.
        classDoubtController.viewMoreSolutionsClick = { doubtUid: String, _: List<Solution>? ->
            findNavController().safeNavigate(
                AadClassSummaryFragmentDirections.actionClassSummaryToDoubtSolution(
                    doubtUid = doubtUid,
                    isDemoFlow = false,
                    shouldReinitReact = true
                )
            )
        }

        // Zero or fewer remaining daily doubts shows the limit sheet and nothing else. Otherwise
        // image doubts go to image issue review and text doubts to the camera screen, with the
        // subject id turned into text by interpolation. The click event is sent even when
        // doubtDetails is null.
        classDoubtController.getSolutionOnClick = { doubtDetails: ClassDoubtDetails? ->
            if (dailyRemainingDoubtsCount <= 0) {
                showDailyLimitReachedBottomSheet()
            } else {
                doubtDetails?.let {
                    // Only an explicit false counts as an image doubt. A null isTextOnlyDoubt
                    // takes the text path.
                    if (it.isTextOnlyDoubt == false) {
                        findNavController().safeNavigate(AadClassSummaryFragmentDirections.actionAadClassSummaryFragmentToAadDoubtImageIssueReviewFragment(it.doubtImageUrl, it.doubtUid, isTextOnlyDoubt = false, isImageBasedDoubt = true, preSelectedSubjectName = it.preSelectedSubjectName, preSelectedSubjectId = "${it.preSelectedSubjectId}"))
                    } else {
                        findNavController().safeNavigate(
                            AadClassSummaryFragmentDirections.actionClassSummaryToCamera(
                                isTextOnlyDoubt = true,
                                doubtText = it.doubtText,
                                doubtUid = it.doubtUid,
                                preSelectedSubjectName = it.preSelectedSubjectName,
                                preSelectedSubjectId = "${it.preSelectedSubjectId}"
                            )
                        )
                    }
                }
                events.askADoubtGetSolutionClicked(goal = viewModel.currentGoal, isAvailableRecording = viewModel.isReplay, "Live Class Doubts", if (doubtDetails?.isTextOnlyDoubt == true) "Text" else "Image", isFromHome = false, isDemo = false)
            }
        }
        // Reads the first attachment of the first solution without a bounds check, and builds the
        // live class data with the fixed "planner" source.
        classDoubtController.watchAvailableRecordingClick = { doubt: Doubt? ->
            val slideUid = doubt?.solutions?.get(0)?.attachments?.get(0)?.content?.slideUid
            val data = ClassMetaData("planner", slideUid)
            viewModel.goToLiveClassScreen(requireContext(), data)
        }

        // Positional destructuring takes the first, fourth and fifth components. The question
        // screen needs a set uid and a distribution; any missing one falls back to the general
        // practice screen.
        classDoubtController.startPracticeClick = { practiceSetDetail ->
            if (practiceSetDetail != null) {
                val (practiceSetUid, _, _, distribution, subjectUid) = practiceSetDetail
                if (practiceSetUid != null && distribution != null) {
                    viewModel.goToPracticeQuestionScreen(
                        requireContext(),
                        practiceSetUid,
                        distribution,
                        subjectUid
                    )
                } else {
                    viewModel.goToPracticeScreen(requireContext())
                }
            } else {
                viewModel.goToPracticeScreen(requireContext())
            }
        }
        // Builds the first models with the flags set above, before any data has arrived.
        classDoubtController.requestModelBuild()
    }

    /**
     * Filled by the homeDoubtConfig observer, with 0 used for missing values. The total is shown
     * in the limit sheet text.
     */
    private var dailyRemainingDoubtsCount: Int = 0
    private var dailyTotalDoubtsCount: Int = 0
    fun showDailyLimitReachedBottomSheet() {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = getString(com.quadator.askadoubt.R.string.daily_limit_reached),
                subTitle = getString(com.quadator.askadoubt.R.string.daily_limit_reached_desc, dailyTotalDoubtsCount),
                iconImage = ImageSource.DrawableSource(com.quadator.askadoubt.R.drawable.ic_spot_bs_daily_limit_reached),
                comboButtonData = UnComboButtonData.Single(
                    buttonStart = UnButtonData(
                        text = getString(com.quadator.askadoubt.R.string.got_it),
                        type = UnButtonNew.ButtonType.SECONDARY
                    )
                )
            )
        )
    }

    /**
     * Uses the same four-way choice as updateFeedBackSubmitFlag. Choice 0 is taken as the positive
     * answer and choice 1 as the negative. With no matching block, the uid becomes an empty string
     * and the main feedback null. A block with fewer choices than the index needs throws.
     */
    fun setFeedbackData(isPositiveFeedback: Boolean) {
        if (classFeedbackType == ClassFeedbackType.LiveClassFirstTenMins.type || classFeedbackType == ClassFeedbackType.RecordedClassFirstTenMins.type) {
            if (viewModel.isReplay) {
                val classFeedbackDetails = data?.recordedClassFirstTenMin
                viewModel.selectedFeedbackUid = (
                    classFeedbackDetails?.uid ?: ""
                )
                viewModel.setMainFeedback(
                    if (isPositiveFeedback) classFeedbackDetails?.choices?.get(0) else
                        classFeedbackDetails?.choices?.get(1)
                )
            } else {
                val classFeedbackDetails = data?.liveClassFirstTenMin
                viewModel.selectedFeedbackUid = (
                    classFeedbackDetails?.uid ?: ""
                )
                viewModel.setMainFeedback(
                    if (isPositiveFeedback) classFeedbackDetails?.choices?.get(0) else
                        classFeedbackDetails?.choices?.get(1)
                )
            }
        } else {
            if (viewModel.isReplay) {
                val classFeedbackDetails = data?.recordedClassAfterTenMin
                viewModel.selectedFeedbackUid = (
                    classFeedbackDetails?.uid ?: ""
                )
                viewModel.setMainFeedback(
                    if (isPositiveFeedback) classFeedbackDetails?.choices?.get(0) else
                        classFeedbackDetails?.choices?.get(1)
                )
            } else {
                val classFeedbackDetails = data?.liveClassAfterTenMin
                viewModel.selectedFeedbackUid = (
                    classFeedbackDetails?.uid ?: ""
                )
                viewModel.setMainFeedback(
                    if (isPositiveFeedback) classFeedbackDetails?.choices?.get(0) else
                        classFeedbackDetails?.choices?.get(1)
                )
            }
        }
    }

    /**
     * Clears the list and drops the launch callback and trace while the binding is still set.
     * _binding is nulled last because binding throws after that.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.clear()
        clxLaunchedCallback = null
        appPerformanceTraces.removeTrace("AAD Class summary to CLX player launch")
        _binding = null
    }

    /**
     * Screen and LPS names reported through the analytics base fragment.
     */
    override fun getScreenNameForFragment() = "Ask a Doubt - Class Summary"
    override fun getLPSForFragment() = "Post Class Summary"
    companion object {
        /**
         * Preference key holding the last review request time as epoch millis in text.
         */
        private const val LAST_GOOGLE_REVIEW_API_HIT_TIMESTAMP = "last_google_review_api_hit_time"
        /**
         * 900 seconds, the session length the review request must exceed.
         */
        private const val CLASS_EXIT_GOOGLE_REVIEW_MIN_WATCH_TIME_IN_SECS = 900
        /**
         * Day limit passed to the date check on the last review request.
         */
        private const val DAY_LIMIT_TO_HIT_GOOGLE_REVIEW_API = 30
        /**
         * Wait, in ms, between asking a doubt in a live class and fetching the class doubt list.
         */
        private const val FIFTEEN_SECS_IN_MILLIS = 15000
    }
}
