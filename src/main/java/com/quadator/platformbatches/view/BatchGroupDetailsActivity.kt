/*
 * Shows one batch group and turns taps on its lessons into session or test bottom sheets. On
 * create and on each new intent, initViewModel copies the group uid and a reinit flag from the
 * current intent into the injected view model, then calls initUi. A tapped lesson arrives through
 * onClicked and goes to openSessionBsHelper. That method builds a data object chosen by lesson
 * type and by whether the user is enrolled with access still open. clickHandler then routes the
 * object by its runtime class to the planner navigation or to the batch session sheet.
 */
package com.quadator.platformbatches.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.quadator.batch.api.batches.BatchSessionBsInterface
import com.quadator.batch.api.data.BatchSessionData
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.curriculumModel.LessonResult
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.local.InitialTestItemDetails
import com.quadator.platformbatches.databinding.ActivityBatchGroupDetailsBinding
import com.quadator.platformbatches.interfaces.BatchesItemClickListener
import com.quadator.platformbatches.interfaces.ClickTypes
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel
import dagger.android.support.DaggerAppCompatActivity
import java.util.Date
import javax.inject.Inject

/**
 * Acts as its own BatchesItemClickListener, so lesson taps are delivered back to onClicked on this
 * activity.
 */
@WebDeepLink
class BatchGroupDetailsActivity : DaggerAppCompatActivity(), BatchesItemClickListener {
    /**
     * Inflated in onCreate, so reading it before onCreate throws because the lateinit property is
     * not yet set.
     */
    lateinit var binding: ActivityBatchGroupDetailsBinding

    @Inject
    lateinit var batchGroupDetailViewModel: BatchGroupDetailViewModel

    @Inject
    lateinit var plannerNavigation: PlannerNavigation

    @Inject
    lateinit var batchSessionBs: BatchSessionBsInterface

    @Inject
    lateinit var colorUtils: ColorUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBatchGroupDetailsBinding.inflate(layoutInflater)
        // The view model gets its uid and flags before the layout is attached, so initUi already
        // sees them.
        initViewModel()
        setContentView(binding.root)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance loads the batch group named by the new intent.
        setIntent(intent)
        // The existing binding is kept; only the view model is configured again and asked to
        // rebuild its UI for the new uid.
        initViewModel()
    }

    /**
     * A lesson type other than "post" or "quiz" falls through both when blocks, so the tap does
     * nothing.
     */
    fun openSessionBsHelper(lessonResult: LessonResult) {
        // Enrolled users with open access get live posts as a live batch session sheet, other
        // posts as a planner session sheet, and quizzes with the seventh test argument true.
        // Everyone else gets every post as a non-live batch session sheet, and quizzes with that
        // argument false.
        if (batchGroupDetailViewModel.isBatchEnrolled && !batchGroupDetailViewModel.isBatchGroupAccessEnded) {
            when (lessonResult.type) {
                "post" -> {
                    if (lessonResult.properties?.isLive == true) {
                        openSessionBsFragment(lessonResult, true)
                    } else {
                        val topicGroup = lessonResult.topicGroups?.firstOrNull()
                        var isCompleted = false
                        // Completion is checked only when liveAt is non-empty and a video duration
                        // exists. In every other case isCompleted stays false and the status below
                        // becomes "Upcomming".
                        if (!lessonResult.liveAt.isNullOrEmpty() && lessonResult.properties?.videoDuration != null) {
                            isCompleted =
                                BatchGroupHelper.isSessionCompleted(
                                    lessonResult.liveAt!!,
                                    lessonResult.properties?.videoDuration!!.toLong()
                                )
                        }
                        // A null liveAt gives a null date rather than the current time, unlike the
                        // quiz branch.
                        val userCalendar =
                            if (lessonResult.liveAt != null) DateHelper.getCalendarFromIsoIst(
                                lessonResult.liveAt!!
                            ).time else null
                        // The arguments are positional, so their order must match
                        // InitialSessionItemDetails. The status string is "Missed" when
                        // BatchGroupHelper reports the session completed and "Upcomming"
                        // otherwise.
                        val initialSessionItemDetails =
                            InitialSessionItemDetails(
                                lessonResult.properties?.uid ?: "",
                                lessonResult.properties?.name ?: "",
                                topicGroup?.title ?: "",
                                getName(
                                    lessonResult.properties?.author?.firstName,
                                    lessonResult.properties?.author?.lastName
                                ),
                                lessonResult.properties?.author?.avatar ?: "",
                                "",
                                topicGroup?.uid,
                                if (isCompleted) "Missed" else "Upcomming",
                                lessonResult.properties?.programme?.isSpecial.isTrue(),
                                -1,
                                userCalendar,
                                false,
                                batchGroupDetailViewModel.shouldReinitReact,
                                false,
                                false,
                                lessonResult.properties?.author?.levelInfo,
                                false
                            )
                        clickHandler(ClickTypes.OPEN_SESSION_BS, initialSessionItemDetails)
                    }
                }

                "quiz" -> {
                    // A missing startTime falls back to the current time, so the test sheet always
                    // receives a date.
                    val userCalendar =
                        if (lessonResult.properties?.startTime != null) {
                            DateHelper.getCalendarFromIsoIst(lessonResult.properties!!.startTime!!).time
                        } else Date()
                    // The fifth argument is true unless quizSecondaryType equals RECORDED_SESSION.
                    // For example, a type of 2 gives false, while 1 or null gives true.
                    val initialTestItemDetails =
                        InitialTestItemDetails(
                            lessonResult.properties?.uid ?: "",
                            lessonResult.properties?.title ?: "",
                            userCalendar ?: Date(),
                            lessonResult.properties?.videoDuration?.toInt() ?: 0,
                            lessonResult.properties?.quizSecondaryType != RECORDED_SESSION,
                            -1,
                            true,
                            batchGroupDetailViewModel.shouldReinitReact,
                            false
                        )
                    clickHandler(ClickTypes.OPEN_SESSION_BS, initialTestItemDetails)
                }

            }
        } else {
            when (lessonResult.type) {
                "post" -> {
                    openSessionBsFragment(lessonResult, false)
                }

                "quiz" -> {
                    // The non-enrolled path uses getStartDate, which applies the same now-fallback
                    // as the enrolled branch above.
                    val userCalendar = getStartDate(lessonResult)
                    val initialTestItemDetails =
                        InitialTestItemDetails(
                            lessonResult.properties?.uid ?: "",
                            lessonResult.properties?.title ?: "",
                            userCalendar,
                            lessonResult.properties?.videoDuration?.toInt() ?: 0,
                            lessonResult.properties?.quizSecondaryType != RECORDED_SESSION,
                            -1,
                            false,
                            batchGroupDetailViewModel.shouldReinitReact,
                            false
                        )
                    clickHandler(ClickTypes.OPEN_SESSION_BS, initialTestItemDetails)
                }
            }
        }
    }

    /**
     * Parses startTime with DateHelper.getCalendarFromIsoIst and takes its Date. When properties
     * or startTime is null, it returns the current time instead.
     */
    fun getStartDate(lessonResult: LessonResult): Date {
        return lessonResult.properties?.startTime?.let {
            DateHelper.getCalendarFromIsoIst(it).time
        } ?: Date()
    }

    /**
     * Only OPEN_SESSION_BS does anything. Data of any class other than the three checked below is
     * ignored without error, because the match is made on the runtime type of the unbounded T.
     */
    fun <T : Any?> clickHandler(type: ClickTypes, data: T) {
        when (type) {
            ClickTypes.OPEN_SESSION_BS -> {
                when (data) {
                    is InitialSessionItemDetails -> {
                        openSessionBs(data)
                    }

                    is BatchSessionData -> {
                        // The sheet is shown on this activity's supportFragmentManager under the
                        // fixed tag "sessionBottomSheet".
                        batchSessionBs.show(
                            data,
                            supportFragmentManager,
                            "sessionBottomSheet"
                        )
                    }

                    is InitialTestItemDetails -> {
                        // Test details go to the planner's test sheet in both the enrolled and the
                        // non-enrolled path.
                        plannerNavigation.openTestBottomSheet(supportFragmentManager, data)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Always ends in the BatchSessionData branch of clickHandler. isLive comes from the caller:
     * true only for live posts of enrolled users with open access.
     */
    fun openSessionBsFragment(batchGroupResult: LessonResult, isLive: Boolean) {
        val topicGroup = batchGroupResult.topicGroups?.firstOrNull()
        // Recorded sessions get no scheduled calendar
        val userCalendar =
            if (batchGroupResult.properties?.classType != RECORDED_SESSION && batchGroupResult.liveAt != null
            ) DateHelper.getCalendarFromIsoIst(batchGroupResult.liveAt!!) else null
        val batchSessionData = BatchSessionData(
            batchGroupResult.properties?.name ?: "",
            topicGroup?.title ?: "",
            getName(
                batchGroupResult.properties?.author?.firstName,
                batchGroupResult.properties?.author?.lastName
            ),
            batchGroupResult.properties?.author?.avatar ?: "",
            "",
            topicGroup?.title?.let {
                // The color is resolved from the topic title through getColorForText; a null title
                // passes a null color instead.
                ContextCompat.getColor(
                    this,
                    getColorForText(
                        it
                    )
                )
            },
            batchGroupResult.properties?.programme?.uid,
            userCalendar,
            batchGroupResult.properties?.author?.username,
            isLive,
            batchGroupResult.properties?.uid,
            batchGroupDetailViewModel.shouldReinitReact,
            false
        )
        clickHandler(ClickTypes.OPEN_SESSION_BS, batchSessionData)
    }

    fun openSessionBs(initialSessionItemDetails: InitialSessionItemDetails) {
        plannerNavigation.openSessionBottomSheet(supportFragmentManager, initialSessionItemDetails)
    }

    /**
     * A missing uid extra becomes an empty string, and a missing reinit flag becomes false. All
     * fields must be set before initUi, which runs last.
     */
    fun initViewModel() {
        batchGroupDetailViewModel.batchGroupUid =
            intent.getStringExtra(EXTRA_BATCH_GROUP_UID) ?: ""
        batchGroupDetailViewModel.isBatchGroup = true
        batchGroupDetailViewModel.shouldReinitReact =
            intent.getBooleanExtra("should_reinit_react", false)
        batchGroupDetailViewModel.initUi()
    }

    /**
     * Only LessonResult payloads tagged OPEN_SESSION_BS reach openSessionBsHelper; every other
     * click type or payload is dropped.
     */
    override fun <T : Any?> onClicked(item: ClickTypes, data: T) {
        when (item) {
            ClickTypes.OPEN_SESSION_BS -> {
                when (data) {
                    is LessonResult -> {
                        openSessionBsHelper(data)
                    }
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Compared against classType for posts and against quizSecondaryType for quizzes.
         */
        const val RECORDED_SESSION = 2
        const val EXTRA_BATCH_GROUP_UID = "batchGroupUID"

        /**
         * With shouldClearTask, CLEAR_TOP together with SINGLE_TOP lets a running instance in the
         * task be reused. It then receives the new uid through onNewIntent instead of being
         * recreated.
         */
        fun startActivity(context: Context, batchGroupUID: String, shouldClearTask: Boolean) {
            val intent = Intent(context, BatchGroupDetailsActivity::class.java)

            if (shouldClearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // This key is the one initViewModel reads back into the view model.
            intent.putExtra(EXTRA_BATCH_GROUP_UID, batchGroupUID)
            context.startActivity(intent)
        }
    }
}
