/*
 * Hosts the batch screens inside a navigation graph and opens bottom sheets for schedule items the
 * user taps. The activity first copies intent extras into the injected BatchViewModel, and then
 * builds the graph from those flags. Clicks reach onClicked as a Result and pass to
 * openSessionBsHelper. That helper chooses the details to build from the user's access state, the
 * item type, and whether a post is live or a quiz has secondary type 2. clickHandler then routes
 * each built object by its runtime type: to the planner's session or test sheet, or to
 * BatchSessionBs.
 */
package com.quadator.unacademyhome.batch

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.home.api.batches.BatchClickListener
import com.quadator.home.api.batches.ClickTypes
import com.quadator.home.api.batches.ClickTypes.OPEN_SESSION_BS
import com.quadator.home.api.data.BatchSessionData
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.local.InitialTestItemDetails
import com.quadator.planner.api.data.local.PlannerItemStatus
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.BottomSheets.BatchSessionBs
import com.quadator.unacademyhome.batch.helpers.DateHelpers
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel
import dagger.android.support.DaggerAppCompatActivity
import java.util.Date
import javax.inject.Inject

/**
 * Acts as the BatchClickListener for its own screens, and all of its fields are injected by Dagger
 * before onCreate runs.
 */
class BatchDetailsActivity : DaggerAppCompatActivity(), BatchClickListener {
    @Inject
    lateinit var viewModel: BatchViewModel

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var plannerNavigation: PlannerNavigation

    @Inject
    lateinit var colorUtils: ColorUtils

    /**
     * These are the intent extra keys exposed to callers, while several other extras, such as
     * "is_enrolled" and "batch_flow_type", are read below with literal keys.
     */
    companion object {
        const val BATCH_UID = "batch_uid"
        const val IS_FROM_STORE_PURCHASE = "is_from_store_purchase"
        const val IS_BATCH_ENROLMENT = "is_batch_enrolment"
        const val IS_ONBOARDING_FLOW = "is_onboarding_flow"
        const val IS_VIDEO_PREVIEW_FLOW = "is_video_preview_flow"
        const val IS_DIRECT_NAVIGATION_TO_FULL_SCHEDULE = "is_direct_navigation_to_full_schedule"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_details);
        // initViewModel must run before setUpNavGraph, because the graph's start destination is
        // chosen from the view model flags it sets.
        initViewModel()
        setUpNavGraph()
    }

    fun setUpNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        navController.apply {
            // If both flags are true, the direct-to-schedule flag wins because it is checked
            // first; if neither is set, the graph keeps the start destination declared in
            // navigation_batches.
            navInflater.inflate(R.navigation.navigation_batches).also { graph ->
                when {
                    viewModel.isDirectNavigationToSchedule -> graph.startDestination =
                        R.id.fullScheduleFragment
                    viewModel.isDiscoveryFlow -> graph.startDestination =
                        R.id.batchConfirmationFragment
                }
                // The graph is set only after its start destination has been changed, so the
                // chosen fragment is the first one shown.
                setGraph(graph)
            }
        }
    }

    fun openSessionBsHelper(data: Result) {
        val storeSkuData = viewModel.storeSkuData
        // Free users: posts open the batch session sheet, quizzes open the test sheet
        if (storeSkuData?.userBatchAccessState?.isConsiderFreeUser == true) {
            // Types other than "post" and "quiz" match no branch here or in the paid branch, so
            // the tap opens nothing.
            when (data.type) {
                "post" -> {
                    openSessionBsFragment(data, false)
                }
                "quiz" -> {
                    // A missing startTime falls back to the current time, and a missing
                    // videoDuration falls back to 0.
                    val startDate = data.properties?.startTime?.let {
                        DateHelpers.getDateObj(it)
                    } ?: Date()
                    val videoDuration = data.properties?.videoDuration?.toInt() ?: 0
                    // Quiz secondary type 2 sets the fifth argument to false and every other type
                    // sets it to true, while the seventh argument is false throughout this free
                    // branch.
                    if (data.properties?.quizSecondaryType == 2) {
                        clickHandler(
                            OPEN_SESSION_BS,
                            InitialTestItemDetails(
                                data.properties?.uid ?: "",
                                data.properties?.title ?: "",
                                startDate,
                                videoDuration,
                                false,
                                -1,
                                false,
                                viewModel.shouldReinitReact
                            )
                        )
                    } else {
                        clickHandler(
                            OPEN_SESSION_BS,
                            InitialTestItemDetails(
                                data.properties?.uid ?: "",
                                data.properties?.title ?: "",
                                startDate,
                                videoDuration,
                                true,
                                -1,
                                false,
                                viewModel.shouldReinitReact
                            )
                        )
                    }
                }
            }
        } else {
            when (data.type) {
                "post" -> {
                    // Live posts open BatchSessionBs through openSessionBsFragment, while non-live
                    // posts go to the planner's session sheet with a computed status.
                    if (data.properties?.isLive == true) {
                        openSessionBsFragment(data, true)
                    } else {
                        val topicGroup = data.topicGroups?.firstOrNull()
                        // The value is false when liveAt is null or empty, and null when liveAt is
                        // present but videoDuration is missing. Only true yields Missed. For
                        // example, a completed session gives Missed, and a missing duration gives
                        // Upcomming.
                        val additionalInfo =
                            if (!data.liveAt.isNullOrEmpty()) data.properties?.videoDuration?.let {
                                // The non-null assertion on liveAt relies on the isNullOrEmpty
                                // check in the condition above.
                                DateHelpers.isSessionCompleted(
                                    data.liveAt!!,
                                    it.toLong()
                                )
                            } else false
                        val liveAt = data.liveAt?.let {
                            DateHelpers.getDateObj(it)
                        }
                        clickHandler(
                            OPEN_SESSION_BS,
                            InitialSessionItemDetails(
                                data.properties?.uid ?: "",
                                data.properties?.name ?: "",
                                topicGroup?.title ?: "",
                                getName(
                                    data.properties?.author?.firstName,
                                    data.properties?.author?.lastName
                                ),
                                data.properties?.author?.avatar ?: "",
                                "",
                                topicGroup?.uid,
                                if (additionalInfo == true) PlannerItemStatus.Missed.name else PlannerItemStatus.Upcomming.name,
                                data.properties?.programme?.isSpecial.isTrue(),
                                -1,
                                liveAt,
                                false,
                                viewModel.shouldReinitReact,
                                levelInfo = data.properties?.author?.levelInfo,
                                primarySourceSection = intent.getStringExtra("last_primary_source_section"),
                                isSellable = viewModel.batchDetails.value?.isSellable
                            )
                        )
                    }
                }
                "quiz" -> {
                    val startDate = data.properties?.startTime?.let {
                        DateHelpers.getDateObj(it)
                    } ?: Date()
                    val videoDuration = data.properties?.videoDuration?.toInt() ?: 0
                    // The paid branch mirrors the free quiz branch, except that the seventh
                    // argument is true in both cases.
                    if (data.properties?.quizSecondaryType == 2) {
                        clickHandler(
                            OPEN_SESSION_BS,
                            InitialTestItemDetails(
                                data.properties?.uid ?: "",
                                data.properties?.title ?: "",
                                startDate,
                                videoDuration,
                                false,
                                -1,
                                true,
                                viewModel.shouldReinitReact
                            )
                        )
                    } else {
                        clickHandler(
                            OPEN_SESSION_BS,
                            InitialTestItemDetails(
                                data.properties?.uid ?: "",
                                data.properties?.title ?: "",
                                startDate,
                                videoDuration,
                                true,
                                -1,
                                true,
                                viewModel.shouldReinitReact
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The click type and data type pick the action, with the data type checked at runtime. Any
     * click type other than OPEN_SESSION_BS, and any other data type, is silently ignored.
     */
    fun <T> clickHandler(item: ClickTypes, data: T) {
        when (item) {
            OPEN_SESSION_BS -> {
                when (data) {
                    is InitialSessionItemDetails -> {
                        openSessionBs(data)
                    }
                    is BatchSessionData -> {
                        // Each call shows a new sheet under the tag "sessionBottomSheet"; nothing
                        // here checks for a sheet already shown under that tag.
                        BatchSessionBs.newInstance(data)
                            .show(supportFragmentManager, "sessionBottomSheet")
                    }
                    is InitialTestItemDetails -> {
                        plannerNavigation.openTestBottomSheet(
                            supportFragmentManager,
                            data
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * This builds the live-session sheet data from the Result. The first topic group supplies both
     * the session name and the colour, which is derived from that title's text, so the colour is
     * null when no topic group or title exists.
     */
    fun openSessionBsFragment(
        data: Result,
        isLive: Boolean
    ) {
        val topicGroup = data.topicGroups?.firstOrNull()
        val tempBsData = BatchSessionData(
            programName = data.properties?.name ?: "",
            sessionName = topicGroup?.title ?: "",
            mentor = getName(
                data.properties?.author?.firstName,
                data.properties?.author?.lastName
            ),
            mentorImage = data.properties?.author?.avatar ?: "",
            followerCount = TextHelper.getFollowerString(data.properties?.author?.followersCount?.toInt()),
            color = topicGroup?.title?.let { ContextCompat.getColor(this, it.getColorForText()) },
            activityType = data.properties?.programme?.uid,
            activityStartTime = data.liveAt?.let {
                // The start time is parsed here with DateHelper.getCalendarFromIso into a
                // calendar, unlike the Date objects that openSessionBsHelper builds with
                // DateHelpers.getDateObj.
                DateHelper.getCalendarFromIso(it)
            },
            userName = data.properties?.author?.username,
            isLive = isLive,
            sessionId = data.properties?.uid,
            shouldReinitReactClient = viewModel.shouldReinitReact,
            primarySourceSection = intent.getStringExtra("last_primary_source_section"),
            isSellable = viewModel.batchDetails.value?.isSellable
        )
        clickHandler(
            OPEN_SESSION_BS,
            tempBsData
        )
    }

    /**
     * This hands the non-live, paid-path session details to the planner module, which owns the
     * sheet itself.
     */
    fun openSessionBs(initialSessionDetails: InitialSessionItemDetails) {
        plannerNavigation.openSessionBottomSheet(
            supportFragmentManager,
            initialSessionDetails
        )
    }

    fun initViewModel() {
        // A missing batch uid becomes an empty string, not null.
        viewModel.batchUid = intent.getStringExtra(BATCH_UID) ?: ""
        viewModel.fromStorePurchase = intent.getBooleanExtra(IS_FROM_STORE_PURCHASE, false)
        // The same "is_enrolled" key is read again on the next assignment as a String compared
        // with "1". A Bundle read with a type that does not match the stored value returns the
        // default, so for any one intent at most one of these two reads can reflect the stored
        // value.
        viewModel.initiallyEnrolled = intent.getBooleanExtra("is_enrolled", false)
        viewModel.shouldReinitReact = intent.getBooleanExtra("should_reinit_react", false)
        // Without a flow type the value is "default", and onboardingFlow is true only for the
        // exact string "on_boarding".
        viewModel.flowType =
            intent.getStringExtra("batch_flow_type")
                ?: "default"
        viewModel.onboardingFlow =
            viewModel.flowType == "on_boarding"
        viewModel.batchEnrolledLocal =
            intent.getStringExtra("is_enrolled") == "1"
        viewModel.batchEnrolmentFlow = intent.getBooleanExtra(IS_BATCH_ENROLMENT, false)
        viewModel.isDiscoveryFlow = intent.getBooleanExtra("is_discovery_flow", false)
        viewModel.isDirectNavigationToSchedule =
            intent.getBooleanExtra(IS_DIRECT_NAVIGATION_TO_FULL_SCHEDULE, false)
    }

    /**
     * This is the listener entry point. Only OPEN_SESSION_BS carrying a Result is handled, and
     * every other combination is dropped.
     */
    override fun <T> onClicked(item: ClickTypes, data: T) {
        when (item) {
            OPEN_SESSION_BS -> {
                if (data is Result) {
                    openSessionBsHelper(data)
                }
            }
            else -> {}
        }
    }
}
