/*
 * Renders a community post card for an open house session and decides which single action button,
 * if any, it shows. setData keeps the post and the viewer's context only when the post carries
 * OpenHouseSessionData, then calls updateCard for the title, author, date and card tap, and
 * updateActionButton to choose between a hidden button, a join-room button and a planner toggle.
 * That choice uses the stored flags together with a time check against the session's start and
 * duration, so the fields must be set before updateActionButton runs; setData keeps that order.
 * Every click is forwarded to postListener, which is read at click time.
 */
package com.quadator.community.view.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.community.R
import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.Post
import com.quadator.community.databinding.ViewCommunityOpenHouseSessionBinding
import com.quadator.community.utils.CommunityPostListener
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.openhouse.api.models.OpenHouseState
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class OpenHouseSessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Passing this as the parent attaches the inflated layout directly inside this
     * ConstraintLayout.
     */
    private val binding = ViewCommunityOpenHouseSessionBinding.inflate(LayoutInflater.from(context), this)

    private var post: Post? = null
    private var isOfflineCentreLearner: Boolean = false
    /**
     * Nullable on purpose: only an explicit false allows the planner toggle, so null hides it just
     * as true does.
     */
    private var isRecordedGoal: Boolean? = null
    private var communityGoalSubscriptionType: SubscriptionType? = null
    /**
     * Defaults to true, so before any setData call the card behaves as if the educator is active.
     */
    private var educatorActive: Boolean = true

    /**
     * Looked up when a click happens, so it can be assigned before or after setData.
     */
    var postListener: CommunityPostListener? = null

    fun setData(
        post: Post,
        communityGoalSubscriptionType: SubscriptionType?,
        educatorActive: Boolean,
        isRecordedGoal: Boolean?,
        isOfflineCentreLearner: Boolean
    ) {
        // Posts of other types are ignored and the card keeps whatever it showed before; the casts
        // in updateCard and the button methods depend on this check.
        if (post.postData != null && post.postData is OpenHouseSessionData) {
            this.post = post
            this.communityGoalSubscriptionType = communityGoalSubscriptionType
            this.educatorActive = educatorActive
            this.isRecordedGoal = isRecordedGoal
            this.isOfflineCentreLearner = isOfflineCentreLearner
            updateCard(post)
            updateActionButton(post)
        }
    }

    /**
     * Returns null for a null or empty string, and the callers then treat the session as neither
     * live nor ended. Changing the calendar's time zone changes only its field view, not the
     * instant, so the millis are the same absolute moment.
     */
    fun getStartTimeInMillis(startTimeIso: String?): Long? {
        val startTimeMillis: Long?
        if (!startTimeIso.isNullOrEmpty()) {
            val calendar = DateHelper.getCalendarFromIso(startTimeIso)
            calendar.timeZone = TimeZone.getDefault()
            startTimeMillis = calendar.timeInMillis
        } else {
            startTimeMillis = null
        }
        return startTimeMillis
    }

    /**
     * A LIVE status counts as live regardless of the clock. CREATED or UPCOMING counts only inside
     * the window from five minutes before the start up to, but not including, the end. For
     * example, a 10:00 start with no duration uses 180 minutes, so it is live from 09:55 until
     * just before 13:00. Any other status, or a missing start, gives false.
     */
    fun isLive(status: Int?, startTimeIso: String?, duration: Int?): Boolean {
        return when (status) {
            OpenHouseState.LIVE.mode -> true
            OpenHouseState.CREATED.mode, OpenHouseState.UPCOMING.mode -> {
                val currentTime =Calendar.getInstance(TimeZone.getDefault()).timeInMillis

                val startTimeMillis = getStartTimeInMillis(startTimeIso)
                val durationValue = duration ?: DEFAULT_SESSION_DURATION

                if (startTimeMillis != null) {
                    val endTimeMillis = startTimeMillis + TimeUnit.MINUTES.toMillis(durationValue.toLong())

                    val isWithinLiveTime = currentTime >= (startTimeMillis - LIVE_TIME_THRESHOLD) &&
                            currentTime < endTimeMillis

                    isWithinLiveTime
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Applies to every status except LIVE, including null and cancelled. It is true only when the
     * current time is strictly after start plus duration: a 10:00 start with a 30-minute duration
     * gives false at exactly 10:30 and true at 10:31.
     */
    fun hasDurationExceeded(status: Int?, startTimeIso: String?, duration: Int?): Boolean {
        return if (status != OpenHouseState.LIVE.mode) {

            val currentTimeInMillis = Calendar.getInstance(TimeZone.getDefault()).timeInMillis

            val startTimeMillis = getStartTimeInMillis(startTimeIso)
            val durationValue = duration ?: DEFAULT_SESSION_DURATION
            var arePastEventsShown: Boolean
            if (startTimeMillis != null) {
                arePastEventsShown =  currentTimeInMillis > (startTimeMillis + TimeUnit.MINUTES.toMillis(durationValue.toLong()))

            }else
                arePastEventsShown = false
            arePastEventsShown
        } else
            false
    }

    fun updateCard(post: Post) {
        val openHouseSessionData = post.postData as OpenHouseSessionData
        val status = openHouseSessionData.status
        val dateTime = openHouseSessionData.startTime?.let { DateHelper.getCalendarFromIso(it) }
        // Builds text such as date, then time and AM/PM; with no start time the label is set to
        // null.
        val formattedDate = if (dateTime != null) "${dateTime.time.getFormattedDate(true, true)}, ${
            dateTime.time.getTimeString()
        } ${dateTime.time.getAMPMString()}" else null
        // Only the first listed user is shown as the author; an empty or null list passes null
        // names to getName.
        val authorData =  openHouseSessionData.users?.firstOrNull()

        binding.tvTitle.text = openHouseSessionData.title
        binding.tvAuthorName.text = getName(authorData?.firstName,authorData?.lastName)
        binding.tvDateTime.text = formattedDate
        binding.viewSession.addCardTapEffect()
        binding.viewSession.setOnClickListener {
            // status is captured when the card is bound, but educatorActive is read when the tap
            // happens; cancelled sessions never report a tap.
            if (status != OpenHouseState.CANCELLED.mode && educatorActive) {
                postListener?.onOpenHouseSessionClick(post)
            }
        }
    }

    fun updateActionButton(post: Post) {
        val openHouseSessionData = post.postData as OpenHouseSessionData
        val status = openHouseSessionData.status
        val startTimeIso = openHouseSessionData.startTime
        val duration = openHouseSessionData.duration
        val isCreatedOrUpcoming = status == OpenHouseState.CREATED.mode || status == OpenHouseState.UPCOMING.mode
        val isPlusCentreOrIconicLearner = isPlusCentreOrIconicLearner()

        binding.run {
            // Branch order matters: an inactive educator hides the button even during a live
            // session, and a live session shows join-room before any planner check.
            when {
                !educatorActive -> {
                    btnAction.hide()
                    btnAction.setOnClickListener(null)
                }
                isLive(status, startTimeIso, duration) -> {
                    updateActionButtonForLiveState(post)
                }
                // The planner toggle needs a created or upcoming status, a PLUS, ICONIC or
                // offline-centre viewer, isRecordedGoal exactly false, and a session that has not
                // yet ended.
                isCreatedOrUpcoming && isPlusCentreOrIconicLearner && isRecordedGoal == false && !hasDurationExceeded(status, startTimeIso, duration) ->
                    updateActionButtonForEnrollOrUnEnroll(post)
                else -> {
                    btnAction.hide()
                    // Clearing the listener stops a card that earlier showed a button from keeping
                    // its old action.
                    btnAction.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * An offline centre learner qualifies whatever the subscription type, including null.
     */
    fun isPlusCentreOrIconicLearner(): Boolean {
        return communityGoalSubscriptionType == SubscriptionType.PLUS ||
                isOfflineCentreLearner ||
                communityGoalSubscriptionType == SubscriptionType.ICONIC
    }

    fun updateActionButtonForLiveState(post: Post) {
        binding.btnAction.run {
            setData(
                UnPillButtonData(
                    text = this@OpenHouseSessionView.context.getString(R.string.open_house_join_room),
                    type = UnPillButton.ButtonType.SECONDARY,
                    drawable = R.drawable.ic_open_house_mic
                )
            )
            show()
            setOnClickListener {
                postListener?.onOpenHouseSessionActionClick(post, OpenHouseSessionAction.JOIN_ROOM)
            }
        }
    }

    /**
     * An enrolled user gets a selected "added" toggle that sends REMOVE_FROM_PLANNER, and false or
     * null gets "add to planner" with ADD_TO_PLANNER. The action is fixed when the button is
     * bound, and nothing here rebinds it after a click.
     */
    fun updateActionButtonForEnrollOrUnEnroll(post: Post) {
        val openHouseSessionData = post.postData as OpenHouseSessionData
        val actionText: String
        val actionIcon: Int
        val openHouseSessionAction: OpenHouseSessionAction
        val defaultStateSelectedValue: Boolean
        if (openHouseSessionData.isUserEnrolled == true) {
            actionText = context.getString(R.string.added)
            actionIcon = R.drawable.ic_tick_24
            openHouseSessionAction = OpenHouseSessionAction.REMOVE_FROM_PLANNER
            defaultStateSelectedValue = true
        } else {
            actionText = context.getString(R.string.add_to_planner_cta)
            actionIcon = R.drawable.ic_add_24
            openHouseSessionAction = OpenHouseSessionAction.ADD_TO_PLANNER
            defaultStateSelectedValue = false
        }
        binding.btnAction.run {
            setData(
                UnPillButtonData(
                    text = actionText,
                    type = UnPillButton.ButtonType.TOGGLE,
                    drawable = actionIcon,
                    toggleState = defaultStateSelectedValue
                )
            )
            show()
            setOnClickListener {
                postListener?.onOpenHouseSessionActionClick(post, openHouseSessionAction)
            }
        }
    }

    companion object {
        /**
         * Minutes used whenever a session has no duration.
         */
        private const val DEFAULT_SESSION_DURATION = 180
        /**
         * How early a created or upcoming session counts as live: five minutes, which is 300000
         * ms.
         */
        private val LIVE_TIME_THRESHOLD = TimeUnit.MINUTES.toMillis(5)
    }
}
