/*
 * Renders a community feed card for one live practice session. A host calls setPostListener and
 * then setData. setData stores the post and the viewer's context in fields and then calls
 * updateCard. updateCard reads those fields to fill the title, author, question summary and time.
 * It also chooses the action button's label, icon and visibility from the practice status and the
 * viewer's subscription. Clicks on the action button and on the card go to the
 * CommunityPostListener, and an action click first flips the planner label locally.
 */
package com.quadator.community.view.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.community.R
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.community.api.data.post.PostData
import com.quadator.community.databinding.ViewCommunityLivePracticeBinding
import com.quadator.community.utils.CommunityPostListener
import com.quadator.community.utils.LivePracticeState
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import java.util.Calendar

class LivePracticeView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout with this view as parent, so the card's child views live inside this
     * ConstraintLayout from construction on.
     */
    private val binding = ViewCommunityLivePracticeBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Nullable, so both click paths skip notification silently until a listener is set.
     */
    private var postListener: CommunityPostListener? = null
    private var postData: LivePracticeData? = null
    /**
     * These three lateinit fields are assigned only in setData, before updateCard reads them.
     * Reading them before any successful setData throws.
     */
    private lateinit var postUid: String
    private lateinit var postTypeLabel: String
    private lateinit var quizUid: String
    /**
     * Defaults to true, but setData always overwrites it. It controls the action button's
     * visibility and whether card clicks are forwarded.
     */
    private var educatorActive = true
    private var communityGoalSubscriptionType: SubscriptionType? = null
    private var isRecordedGoal: Boolean? = null
    private var isOfflineCentreLearner = false

    /**
     * Both secondary constructors chain to the primary one, filling in null attrs and a
     * defStyleAttr of 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setPostListener(postListener: CommunityPostListener?) {
        this.postListener = postListener
    }

    /**
     * Any data that is not LivePracticeData, including null, returns early. The view then keeps
     * whatever it showed before. All fields are stored before updateCard runs, because updateCard
     * and its click lambdas read them.
     */
    fun setData(
        data: PostData?,
        postUid: String,
        postTypeLabel: String,
        educatorActive: Boolean,
        communityGoalSubscriptionType: SubscriptionType?,
        quizUid: String,
        isRecordedGoal: Boolean?,
        isOfflineCentreLearner: Boolean,
    ) {
        if (data == null || data !is LivePracticeData) return
        postData = data
        this.postUid = postUid
        this.quizUid = quizUid
        this.postTypeLabel = postTypeLabel
        this.educatorActive = educatorActive
        this.communityGoalSubscriptionType = communityGoalSubscriptionType
        this.isRecordedGoal = isRecordedGoal
        this.isOfflineCentreLearner = isOfflineCentreLearner

        updateCard()
    }

    private fun updateCard() {
        val livePracticeData = postData ?: return
        val binding = binding
        binding.tvTitle.text = livePracticeData.title
        binding.tvAuthorName.text = getName(livePracticeData.author?.first_name, livePracticeData.author?.last_name)
        binding.tvQuestion.text = getQuestionDetails(livePracticeData)
        // Only this branch shows and configures the action button. The else branch hides the
        // button and the live indicators and shows just the time.
        if (educatorActive && postUid != null && quizUid != null) {
            // Each call replaces the previous listener. The text is read at click time.
            // updateButtonText may flip the planner label, but the listener still receives the
            // text from before the flip.
            binding.btnAction.setOnClickListener {
                val buttonText = binding.btnAction.text
                if (buttonText != null) {
                    updateButtonText(buttonText)
                    postListener?.onLivePracticeActionClick(
                        postData,
                        postTypeLabel,
                        postUid,
                        buttonText,
                        quizUid
                    )
                }
            }
            binding.btnAction.show()
            // Only the three known statuses are handled. For any other status the button stays
            // visible with whatever data it last held, and the tags and time are left as they
            // were.
            when(livePracticeData.status) {
                LivePracticeState.COMPLETED.mode -> {
                    binding.apply {
                        ivLiveTag.hide()
                        ivGroup.hide()
                        tvLearnerJoined.hide()

                        tvTime.text = getPracticeTime(livePracticeData)
                        tvTime.show()

                        // PLUS, ICONIC and offline-centre learners with a practiceUid always see
                        // the button: "View leaderboard" if they joined, otherwise "Attempt
                        // practice". All other viewers see "View leaderboard" only when they
                        // joined, and otherwise the button is hidden.
                        if (isPlusCentreOrIconicLearner() && livePracticeData.practiceUid != null) {
                            if (livePracticeData.stats?.isUserJoined == true) {
                                btnAction.setData(UnPillButtonData(
                                    "View leaderboard",
                                    UnPillButton.ButtonType.TOGGLE,
                                    R.drawable.ic_leaderboard
                                ))
                                btnAction.setButtonType(UnPillButton.ButtonType.TOGGLE)
                            } else {
                                btnAction.setData(UnPillButtonData(
                                    "Attempt practice",
                                    UnPillButton.ButtonType.TOGGLE
                                ))
                                btnAction.setButtonType(UnPillButton.ButtonType.TOGGLE)
                            }
                            btnAction.show()
                        }
                        else {
                            btnAction.setData(UnPillButtonData(
                                "View leaderboard",
                                UnPillButton.ButtonType.TOGGLE,
                                R.drawable.ic_leaderboard
                            ))
                            btnAction.setButtonType(UnPillButton.ButtonType.TOGGLE)
                            if (livePracticeData.stats?.isUserJoined == true) {
                                btnAction.show()
                            } else {
                                btnAction.hide()
                            }
                        }
                    }
                }
                LivePracticeState.STARTED.mode -> {
                    binding.apply {
                        ivLiveTag.show()
                        ivGroup.show()

                        // Only a running practice shows the live tag and the joined count. The
                        // scheduled time is hidden instead.
                        tvLearnerJoined.text = getNumberOfLearnerJoined(livePracticeData, tvLearnerJoined.context)
                        tvLearnerJoined.show()

                        tvTime.hide()
                        btnAction.setData(UnPillButtonData(
                            "Join practice",
                            UnPillButton.ButtonType.PRIMARY
                        ))
                    }
                }
                LivePracticeState.SCHEDULED.mode -> {
                    binding.apply {
                        ivLiveTag.hide()
                        ivGroup.hide()
                        tvLearnerJoined.hide()

                        tvTime.text = getPracticeTime(livePracticeData)
                        tvTime.show()

                        var actionButtonText: String?
                        var iconId: Int
                        var isSelected: Boolean
                        // A null isRecordedGoal counts like true here. Viewers outside PLUS,
                        // ICONIC or an offline centre, and any goal not known to be unrecorded,
                        // get the share action. Other viewers get the planner toggle, and a null
                        // isUserEnrolled is treated as not enrolled.
                        if (!isPlusCentreOrIconicLearner() || isRecordedGoal != false) {
                            actionButtonText = "Share practice link"
                            iconId = R.drawable.ic_share_24
                            isSelected = true
                        } else {
                            actionButtonText = if (livePracticeData.isUserEnrolled != true) {
                                context.getString(R.string.add_to_planner_cta)
                            } else {
                                context.getString(R.string.live_practice_added_to_planner)
                            }
                            iconId = if (livePracticeData.isUserEnrolled != true) {
                                R.drawable.ic_add_24
                            } else {
                                R.drawable.ic_tick_24
                            }
                            isSelected = livePracticeData.isUserEnrolled == true
                        }
                        binding.btnAction.setData(UnPillButtonData(
                            actionButtonText,
                            UnPillButton.ButtonType.TOGGLE,
                            iconId,
                            toggleState = isSelected
                        ))
                    }
                }
            }
        } else {
            binding.btnAction.hide()
            binding.apply {
                ivLiveTag.hide()
                ivGroup.hide()
                tvLearnerJoined.hide()

                tvTime.text = getPracticeTime(livePracticeData)
                tvTime.show()
            }
        }

        // The card click is always wired, but it forwards only while educatorActive is true. It
        // passes postData as it stands at click time.
        binding.viewSession.setOnClickListener {
            if (educatorActive) {
                postListener?.onLivePracticeCardClick(
                    postData = postData
                )
            }
        }
    }

    /**
     * True for a PLUS or ICONIC subscription, or for any offline centre learner whatever the
     * subscription type.
     */
    private fun isPlusCentreOrIconicLearner(): Boolean = communityGoalSubscriptionType == SubscriptionType.PLUS
            || isOfflineCentreLearner || communityGoalSubscriptionType == SubscriptionType.ICONIC

    /**
     * Returns an empty string when startTime is null or cannot be turned into a calendar. A
     * completed practice shows only its date after "Ended on". Other statuses show date, time and
     * AM/PM.
     */
    private fun getPracticeTime(data: LivePracticeData): String {
        val startTime = data.startTime
        var calendar: Calendar? = null
        startTime?.let { calendar = DateHelper.getCalendarFromIso(it) }
        val time = calendar?.time ?: return ""
        val dateText = time?.getFormattedDate()
        val timeText = time?.getTimeString()
        val amPmText = time?.getAMPMString()
        val fullText = "$dateText, $timeText $amPmText"
        return if (data.status == LivePracticeState.COMPLETED.mode) "Ended on $dateText " else fullText
    }

    /**
     * Toggles between the two planner labels by comparing the button text with the localized
     * strings, so the text must match a resource exactly. Share, leaderboard, join and attempt
     * labels match neither branch, and the button stays as it is.
     */
    private fun updateButtonText(buttonText: String) {

        when (buttonText) {
            context.getString(R.string.live_practice_added_to_planner) -> {
                val actionButtonText = context.getString(R.string.add_to_planner_cta)
                // Going from "added" back to "add" also clears the toggle state and swaps in the
                // plus icon. The branch below sets the tick icon and marks the toggle selected.
                setUnPillButtonData(
                    actionButtonText,
                    R.drawable.ic_add_24,
                    false
                )
            }

            context.getString(R.string.add_to_planner_cta) -> {
                val actionButtonText = context.getString(R.string.live_practice_added_to_planner)
                setUnPillButtonData(
                    actionButtonText,
                    R.drawable.ic_tick_24,
                    true
                )
            }

            else -> {
                // no change
            }
        }
    }

    /**
     * Every planner update uses the TOGGLE type, so the icon and the selected state change
     * together.
     */
    private fun setUnPillButtonData(
        actionButtonText: String,
        iconId: Int,
        isSelected: Boolean
    ) {
        binding.btnAction.setData(UnPillButtonData(
            actionButtonText,
            UnPillButton.ButtonType.TOGGLE,
            iconId,
            toggleState = isSelected
        ))
    }

    /**
     * Missing stats count as 0. Only counts above 1 take the plural string, so 0 and 1 both use
     * the singular one. For example, 3 joined uses live_practice_learners_joined.
     */
    private fun getNumberOfLearnerJoined(data: LivePracticeData, context: Context) : String {
        val quizStatLearners = data.stats?.numberOfLearnersJoined ?: 0
        val message = if (quizStatLearners > 1) {
            context.getString(R.string.live_practice_learners_joined)
        } else {
            context.getString(R.string.live_practice_learner_joined)
        }
        // Formats the count into the chosen string with the default locale.
        return String.format(message, quizStatLearners)
    }

    /**
     * The question count is fixed text. A null duration gives "10 questions • 0 m".
     */
    private fun getQuestionDetails(data: LivePracticeData) : String {
        val duration = data.duration
        // duration is counted in units of 1/6 second: 360 per minute, 6 per second
        val minutes = duration?.let { it / 360 } ?: 0L
        // For example, 800 gives 2 minutes and 800/6 = 133, and 133 % 60 = 13, so the result is
        // "10 questions • 2 m 13 s".
        val seconds = duration?.let { it / 6 % 60 } ?: 0L
        val secondsString = if (seconds != 0L) "$seconds s" else ""
        // With zero seconds, for example 720 giving "2 m ", trim removes the trailing space left
        // by the empty seconds part.
        return "10 questions • $minutes m $secondsString".trim()
    }
}
