/*
 * A custom view that runs the rematch step after a Compete match, with avatars for both players, a
 * countdown and a rematch button. Callers set listeners, pass names and avatars to init, start the
 * timer, then pass each rematch response to update. update compares both players' ready flags with
 * invitationCreator, which remembers who asked first, and chooses one change: the opponent
 * invited, the user invited, or the other side accepted. An acceptance cancels the timer, and the
 * countdown ending or a null duration fires the timer-end callback.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.quadator.compete.R
import com.quadator.compete.data.models.response.CompeteRematchResponse
import com.quadator.compete.databinding.LayoutCompeteRematchViewBinding
import com.quadator.compete.utils.CompeteOpponentType
import com.quadator.compete.utils.setOnSingleClickListener
import com.quadator.compete.utils.slideFromLeft
import com.quadator.compete.utils.slideFromRight
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx

class CompeteRematchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutCompeteRematchViewBinding
    private var data: Data? = null
    /**
     * Starts as an empty response so the checks below always read a non-null object, and a null
     * usersReady makes all four checks false.
     */
    private var rematch: CompeteRematchResponse = CompeteRematchResponse()
    /**
     * Null until one side asks first. Only update sets it, and only resetRematchInvitation clears
     * it.
     */
    var invitationCreator: CompeteOpponentType? = null
        private set
    private var onRematchClicked: (() -> Unit)? = null
    private var onTimerEnds: (() -> Unit)? = null

    init {
        // Passing this as the parent attaches the inflated layout directly to this view.
        binding = LayoutCompeteRematchViewBinding.inflate(LayoutInflater.from(context), this)

        binding.timerRematch.setWarningColor(R.color.color_compete_white)

        onClicks()
    }

    fun onClicks() {
        // The lambda reads the field at click time, so listeners set later through setListeners
        // still take effect.
        binding.btnReMatch.setOnSingleClickListener {
            onRematchClicked?.invoke()
        }
    }

    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        binding.timerRematch.registerLifecycleOwner(lifecycle)
    }

    /**
     * Call before startTimer and update, because their texts read the opponent name from this data
     * and show an empty name without it.
     */
    fun init(data: Data) {
        this.data = data

        data.currentUserAvatar?.let {
            GlideLoader.load(ImageSource.UrlSource(it), binding.myAvatar)
        }

        data.opponentAvatar?.let {
            GlideLoader.load(ImageSource.UrlSource(it), binding.opponentAvatar)
        }
    }

    fun startTimer(duration: Long?) {

        UnLog.d("COMPETE_GAME_PLAY", "Rematch startTimer $duration ")
        if (duration != null) {
            binding.tvReMatchText.text = context.getString(
                R.string.compete_rematch_with_person_text,
                data?.opponentUserName ?: ""
            )
            binding.timerRematch.initTimer(duration) {
                onTimerEnds?.invoke()
            }
            binding.timerRematch.start()
        } else {
            // No duration to count down: the rematch window is already over
            onTimerEnds?.invoke()
        }
    }

    fun setListeners(onRematchClicked: () -> Unit, onTimerEnd: () -> Unit) {
        this.onRematchClicked = onRematchClicked
        onTimerEnds = onTimerEnd
    }

    fun update(response: CompeteRematchResponse?, onRematchRequestSent: () -> Unit) {

        // A null response becomes an empty one, so no branch below matches.
        rematch = response ?: CompeteRematchResponse()
        // The first two branches need invitationCreator to be null and the last two need it set,
        // so a round records a first invitation once and only then looks for acceptance. For
        // example, self true and opponent false give SELF, and a later response with opponent true
        // matches hasOpponentAcceptedInvitation.
        when {
            isOpponentFirstToSentInvitation() -> {
                invitationCreator = CompeteOpponentType.OPPONENT
                onOpponentSentInvitation()
            }
            isCurrentUserFirstToSentInvitation() -> {
                invitationCreator = CompeteOpponentType.SELF
                // This runs only on the change to SELF. Later updates skip it because
                // invitationCreator is no longer null.
                onRematchRequestSent.invoke()
                onCurrentUseSentInvitation()
            }
            hasOpponentAcceptedInvitation() -> {
                binding.timerRematch.cancel()
                slideAndShowOpponentAvatar()
            }
            hasCurrentUserAcceptedInvitation() -> {
                binding.timerRematch.cancel()
                slideAndShowMyAvatar()
            }
        }
    }

    fun onOpponentSentInvitation() {
        binding.tvReMatchText.text = context.getString(
            R.string.compete_person_wants_rematch,
            data?.opponentUserName ?: ""
        )
        slideAndShowOpponentAvatar()
    }

    fun onCurrentUseSentInvitation() {
        binding.tvReMatchText.text = context.getString(
            R.string.compete_waiting_for_person,
            data?.opponentUserName ?: ""
        )
        slideAndShowMyAvatar()
        // Once the user has asked, the button stops taking input for the rest of the round.
        disableTouch()
    }

    fun slideAndShowMyAvatar() {
        // Converts 70 dp to pixels to use as the slide distance, hiding the layout before it
        // slides in.
        binding.layoutMyAvatar.slideFromLeft(context.dpToPx(70f).toFloat(), hideFirst = true)
    }

    fun slideAndShowOpponentAvatar() {
        binding.layoutOpponentAvatar.slideFromRight(context.dpToPx(70f).toFloat(), hideFirst = true)
    }

    fun isAnyOneHadSendInvitation() = invitationCreator != null

    fun showLoading() {
        binding.btnReMatch.loading = true
    }

    fun isLoading() = binding.btnReMatch.loading

    /**
     * Clears only the creator, not the stored response, so the next update starts a new round.
     */
    fun resetRematchInvitation() {
        invitationCreator = null
    }

    /**
     * Comparing with true and false means a null flag matches neither side.
     */
    fun isCurrentUserFirstToSentInvitation() =
        rematch.usersReady?.currentUserStatus == true &&
            rematch.usersReady?.opponentStatus == false &&
            invitationCreator == null

    fun isOpponentFirstToSentInvitation() =
        rematch.usersReady?.currentUserStatus == false &&
            rematch.usersReady?.opponentStatus == true &&
            invitationCreator == null

    fun hasCurrentUserAcceptedInvitation() =
        invitationCreator == CompeteOpponentType.OPPONENT && rematch.usersReady?.currentUserStatus == true

    fun hasOpponentAcceptedInvitation() =
        invitationCreator == CompeteOpponentType.SELF && rematch.usersReady?.opponentStatus == true

    fun disableTouch() {
        binding.btnReMatch.isClickable = false
        binding.btnReMatch.isEnabled = false
    }

    /**
     * Avatar fields hold URLs. When one is null, init leaves that image unchanged.
     */
    data class Data(
        private val currentUserName: String? = null,
        val opponentUserName: String? = null,
        val currentUserAvatar: String? = null,
        val opponentAvatar: String? = null,
        private val rematchDuration: Long = REMATCH_DURATION
    )

    companion object {
        /**
         * 30 * 1000 gives 30,000 milliseconds, the default rematchDuration for Data.
         */
        private const val REMATCH_DURATION: Long = 30 * 1000L
    }
}
