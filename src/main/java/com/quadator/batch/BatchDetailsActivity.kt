/*
 * Hosts the batch-details navigation graph and opens session or test bottom sheets when a schedule
 * item is clicked. In onCreate, initViewModel copies intent extras into the injected view model
 * before setUpNavGraph runs, because the start destination is chosen from the page type and
 * discovery flag set there. Clicks arrive through onClicked as a Result. openSessionBsHelper then
 * uses the user's access state and the item type to build either BatchSessionData,
 * InitialSessionItemDetails or InitialTestItemDetails. clickHandler sends that payload to a bottom
 * sheet based on its runtime class.
 */
package com.quadator.batch

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.quadator.batch.BottomSheets.BatchSessionBs
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.api.batches.ClickTypes
import com.quadator.batch.api.data.BatchPage
import com.quadator.batch.api.data.BatchSessionData
import com.quadator.batch.helpers.DateHelpers
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.local.InitialTestItemDetails
import dagger.android.support.DaggerAppCompatActivity
import java.util.Date
import javax.inject.Inject

/**
 * Implements BatchClickListener, so schedule lists can pass item clicks back here through
 * onClicked.
 */
class BatchDetailsActivity : DaggerAppCompatActivity(), BatchClickListener {
    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var plannerNavigation: PlannerNavigation

    @Inject
    lateinit var viewModel: BatchViewModel

    /**
     * Intent extra keys used by callers; some extras read in initViewModel use literal keys
     * instead of these constants.
     */
    companion object {
        const val BATCH_UID = "batch_uid"
        const val IS_ONBOARDING_FLOW = "is_onboarding_flow"
        const val IS_FROM_STORE_PURCHASE = "is_from_store_purchase"
        const val IS_BATCH_ENROLMENT = "is_batch_enrolment"
        const val IS_DIRECT_NAVIGATION_TO_FULL_SCHEDULE = "is_direct_navigation_to_full_schedule"
        const val BATCH_PAGE_TYPE = "batch_page_type"
        const val BATCH_GOAL_UID = "batch_goal_uid"
        const val REFERRAL_CODE = "referral_code"
        const val IS_VIDEO_PREVIEW_FLOW = "is_video_preview_flow"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_details)
        // Must run before setUpNavGraph, which reads batchNavigationPageType and isDiscoveryFlow
        // from the view model.
        initViewModel()
        setUpNavGraph()
    }

    fun setUpNavGraph() {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.navigation_batches)
        // Checked in order, so a full-schedule page type wins over the discovery flag; if nothing
        // matches, the graph keeps the start destination declared in its XML.
        if (viewModel.batchNavigationPageType == BatchPage.DATE_BASED_FULL_SCHEDULE.type) {
            graph.setStartDestination(R.id.fullScheduleFragment)
        } else if (viewModel.batchNavigationPageType == BatchPage.WEEK_BASED_FULL_SCHEDULE.type) {
            graph.setStartDestination(R.id.recordedBatchFullScheduleFragment)
        } else if (viewModel.isDiscoveryFlow) {
            graph.setStartDestination(R.id.batchConfirmationFragment)
        }
        // The graph is assigned only after its start destination is changed, so the controller
        // opens the chosen screen first.
        navController.graph = graph
    }

    fun openSessionBsHelper(batchSession: Result) {
        // The comparison with true sends a null storeSkuData or a null access state to the else
        // branch, the same path as a user not considered free. Any item type other than "post" or
        // "quiz" does nothing in either branch.
        if (viewModel.storeSkuData?.getUserBatchAccessState()?.isConsiderFreeUser() == true) {
            when (batchSession.type) {
                "post" -> {
                    openSessionBsFragment(batchSession, false)
                }

                "quiz" -> {
                    // When startTime is null, the current time is used as the launch time.
                    val launchTime =
                        batchSession.properties?.startTime?.let { DateHelpers.getDateObj(it) }
                            ?: Date()
                    val duration = batchSession.properties?.videoDuration?.toInt() ?: 0
                    // Only a secondary type of exactly 2 takes the first branch; a null or any
                    // other value takes the second.
                    val isPostAssessment = batchSession.properties?.quizSecondaryType == 2
                    if (isPostAssessment) {
                        // The two calls differ only in the fifth argument: false here, true below.
                        // The seventh argument is false throughout this free-user branch.
                        clickHandler(
                            ClickTypes.OPEN_SESSION_BS,
                            InitialTestItemDetails(
                                batchSession.properties?.uid ?: "",
                                batchSession.properties?.title ?: "",
                                launchTime,
                                duration,
                                false,
                                -1,
                                false,
                                viewModel.shouldReinitReact,
                                !viewModel.isRecordedOrHybridBatch,
                                viewModel.isRecordedOrHybridBatch
                            )
                        )
                    } else {
                        clickHandler(
                            ClickTypes.OPEN_SESSION_BS,
                            InitialTestItemDetails(
                                batchSession.properties?.uid ?: "",
                                batchSession.properties?.title ?: "",
                                launchTime,
                                duration,
                                true,
                                -1,
                                false,
                                viewModel.shouldReinitReact,
                                !viewModel.isRecordedOrHybridBatch,
                                viewModel.isRecordedOrHybridBatch
                            )
                        )
                    }
                }
            }
        } else {
            // Same dispatch as above for other users. A "post" item opens the planner session
            // sheet unless it is live.
            when (batchSession.type) {
                "post" -> {
                    if (batchSession.properties?.isLive == true) {
                        // A live post opens the batch-module sheet with onHold set to true. A free
                        // user's post always uses that sheet with onHold false.
                        openSessionBsFragment(batchSession = batchSession, true)
                    } else {
                        val topic = batchSession.topicGroups?.firstOrNull()
                        // This needs both a recorded or hybrid batch and a non-null videoUrl, and
                        // the result is passed in two argument positions below.
                        val hasVideo = viewModel.isRecordedOrHybridBatch
                                && (batchSession.properties?.videoUrl != null)
                        clickHandler(
                            ClickTypes.OPEN_SESSION_BS,
                            InitialSessionItemDetails(
                                batchSession.properties?.uid ?: "",
                                batchSession.properties?.name ?: "",
                                topic?.title ?: "",
                                getName(
                                    batchSession.properties?.author?.firstName,
                                    batchSession.properties?.author?.lastName
                                ),
                                batchSession.properties?.author?.avatar ?: "",
                                "",
                                topic?.uid,
                                when {
                                    // A label is chosen: with a non-empty liveAt and a known
                                    // videoDuration, isSessionCompleted decides between the two
                                    // labels. A null duration falls back to false, and an empty or
                                    // null liveAt goes to the else case. The non-null assertion
                                    // holds because isNotEmpty() returning true requires a
                                    // non-null liveAt.
                                    batchSession.liveAt?.isNotEmpty() == true -> (batchSession.properties?.videoDuration?.let {
                                        DateHelpers.isSessionCompleted(
                                            batchSession.liveAt!!,
                                            it.toLong()
                                        )
                                    }
                                        ?: false).let {
                                        if (it) "Missed"
                                        else "Upcomming"
                                    }

                                    else -> "Upcomming"
                                },
                                batchSession.properties?.programme?.isSpecial.isTrue(),
                                -1,
                                batchSession.liveAt?.let { DateHelpers.getDateObj(it) },
                                false,
                                viewModel.shouldReinitReact,
                                viewModel.isRecordedOrHybridBatch,
                                false,
                                batchSession.properties?.author?.levelInfo,
                                false,
                                null,
                                hasVideo,
                                viewModel.isRecordedOrHybridBatch,
                                intent.getStringExtra("last_primary_source_section"),
                                viewModel.batchDetails.value?.isSellable,
                                hasVideo,
                                null
                            )
                        )
                    }
                }

                "quiz" -> {
                    // Mirrors the free-user quiz handling. The only difference is that the seventh
                    // argument is true here instead of false.
                    val launchTime =
                        batchSession.properties?.startTime?.let { DateHelpers.getDateObj(it) }
                            ?: Date()
                    val duration = batchSession.properties?.videoDuration?.toInt() ?: 0
                    val isPostAssessment = batchSession.properties?.quizSecondaryType == 2
                    if (isPostAssessment) {
                        clickHandler(
                            ClickTypes.OPEN_SESSION_BS,
                            InitialTestItemDetails(
                                batchSession.properties?.uid ?: "",
                                batchSession.properties?.title ?: "",
                                launchTime,
                                duration,
                                false,
                                -1,
                                true,
                                viewModel.shouldReinitReact,
                                !viewModel.isRecordedOrHybridBatch,
                                viewModel.isRecordedOrHybridBatch
                            )
                        )
                    } else {
                        clickHandler(
                            ClickTypes.OPEN_SESSION_BS,
                            InitialTestItemDetails(
                                batchSession.properties?.uid ?: "",
                                batchSession.properties?.title ?: "",
                                launchTime,
                                duration,
                                true,
                                -1,
                                true,
                                viewModel.shouldReinitReact,
                                !viewModel.isRecordedOrHybridBatch,
                                viewModel.isRecordedOrHybridBatch
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the runtime class of data because T is unchecked. A payload of any other
     * class, a null types or any other ClickTypes value is silently ignored.
     */
    fun <T> clickHandler(types: ClickTypes?, data: T) {
        when (types) {
            ClickTypes.OPEN_SESSION_BS -> {
                when (data) {
                    is InitialSessionItemDetails -> openSessionBs(data)
                    is BatchSessionData -> BatchSessionBs.newInstance(data).show(supportFragmentManager, "sessionBottomSheet")
                    is InitialTestItemDetails -> plannerNavigation.openTestBottomSheet(supportFragmentManager, data)
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the batch-module sheet payload from the first topic group, if there is one. The
     * colour is resolved only when that topic has a title.
     */
    fun openSessionBsFragment(batchSession: Result, onHold: Boolean) {
        val topic = batchSession.topicGroups?.firstOrNull()
        clickHandler(
            ClickTypes.OPEN_SESSION_BS,
            BatchSessionData(
                batchSession.properties?.name ?: "",
                topic?.title ?: "",
                getName(
                    batchSession.properties?.author?.firstName,
                    batchSession.properties?.author?.lastName
                ),
                batchSession.properties?.author?.avatar ?: "",
                TextHelper.getFollowerString(
                    batchSession.properties?.author?.followersCount?.toInt()
                ),
                topic?.title?.let { ContextCompat.getColor(this, getColorForText(it)) },
                batchSession.properties?.programme?.uid,
                if (viewModel.isRecordedOrHybridBatch) {
                    // Recorded or hybrid batches pass no scheduled calendar. For other batches, it
                    // is parsed from the ISO liveAt string, or is null when liveAt is missing.
                    null
                } else {
                    batchSession.liveAt?.let {
                        DateHelper.getCalendarFromIso(
                            it
                        )
                    }
                },
                batchSession.properties?.author?.username,
                onHold,
                batchSession.properties?.uid,
                viewModel.shouldReinitReact,
                !viewModel.isRecordedOrHybridBatch,
                intent.getStringExtra("last_primary_source_section"),
                viewModel.batchDetails.value?.isSellable,
                (batchSession.properties?.isLive.orFalse()
                        && batchSession.properties?.isOffline.orFalse()
                        && !batchSession.properties?.isStreamingEnabled.orTrue())
            )
        )
    }

    /**
     * Delegates to the planner module, which owns the non-live session sheet.
     */
    fun openSessionBs(data: InitialSessionItemDetails) {
        plannerNavigation.openSessionBottomSheet(supportFragmentManager, data)
    }

    fun initViewModel() {
        // A missing extra becomes an empty string rather than null.
        viewModel.batchUid = intent.getStringExtra(BATCH_UID).orEmpty()
        viewModel.isFromStorePurchase = intent.getBooleanExtra(IS_FROM_STORE_PURCHASE, false)
        viewModel.isInitiallyEnrolled = intent.getBooleanExtra("is_enrolled", false)
        viewModel.shouldReinitReact = intent.getBooleanExtra("should_reinit_react", false)
        // flowType must be set before isOnboardingFlow, which is derived from it on the next line.
        viewModel.flowType = intent.getStringExtra("batch_flow_type") ?: "default"
        viewModel.isOnboardingFlow = viewModel.flowType == "on_boarding"
        // The same "is_enrolled" key is also read as a boolean above. A Bundle returns the default
        // for a type mismatch, so only the read that matches the stored type can pick up the
        // sender's value.
        viewModel.isBatchEnrolledLocal = intent.getStringExtra("is_enrolled") == "1"
        viewModel.isBatchEnrolmentFlow = intent.getBooleanExtra(IS_BATCH_ENROLMENT, false)
        viewModel.isDiscoveryFlow = intent.getBooleanExtra("is_discovery_flow", false)
        viewModel.isDirectNavigationToSchedule =
            intent.getBooleanExtra(IS_DIRECT_NAVIGATION_TO_FULL_SCHEDULE, false)
        viewModel.batchGoalUid = intent.getStringExtra(BATCH_GOAL_UID).orEmpty()
        viewModel.batchNavigationPageType = intent.getStringExtra(BATCH_PAGE_TYPE).orEmpty()
        // The explicit extra takes priority. Otherwise the "referral-code" query parameter of the
        // launching URI is used, and the result is null if neither exists.
        viewModel.referralCode = intent.getStringExtra(REFERRAL_CODE)
            ?: intent.data?.getQueryParameter("referral-code")
        // This requires all five conditions, and it relies on the page type and discovery flag
        // already being set above. For example, link_through absent (null differs from
        // "internal_deep_link"), is_from_deeplink true, page type "" and no discovery flow gives
        // true. Adding a discovery flow, or making the page type either full-schedule type, gives
        // false.
        viewModel.webViewRedirectionEnabled =
            (intent.getStringExtra("link_through") != "internal_deep_link")
                    && (intent.getBooleanExtra("is_from_deeplink", false).isTrue())
                    && (viewModel.batchNavigationPageType != BatchPage.DATE_BASED_FULL_SCHEDULE.type)
                    && (viewModel.batchNavigationPageType != BatchPage.WEEK_BASED_FULL_SCHEDULE.type)
                    && !viewModel.isDiscoveryFlow
    }

    /**
     * Only OPEN_SESSION_BS with a Result payload is handled. The safe cast turns any other payload
     * into null, and the click is then dropped.
     */
    override fun <T> onClicked(item: ClickTypes, data: T) {
        when (item) {
            ClickTypes.OPEN_SESSION_BS -> {
                val batchSessionData = data as? Result
                if (batchSessionData != null) {
                    openSessionBsHelper(batchSessionData)
                }
            }
            else -> {}
        }
    }

}
