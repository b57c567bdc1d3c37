/*
 * Shows the footer under a match result in one of two modes chosen by setData: a compete-again
 * button with an online-user count, or an auto-play countdown that starts a bot match by itself.
 * In auto-play mode two timers run over the same total time. Timer updates the seconds text and
 * fires the bot-match and buffer callbacks, while a CountDownTimer drains the progress bar. The
 * countdown calls a callback as soon as it starts, so setListeners should be called before setData
 * for that call to reach a listener.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.R
import com.quadator.compete.api.utils.formatNumber
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.databinding.LayoutCompeteCompeteAgainViewBinding
import com.quadator.compete.ui.views.timer.Timer
import com.quadator.compete.utils.setOnSingleClickListener
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class CompeteResultCompeteAgainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onCompeteAgainClicked: (() -> Unit)? = null
    private var startMatchWithBot: (() -> Unit)? = null
    private var crossVisibilityChanges: ((Boolean) -> Unit)? = null
    private var onBufferTimeStart: ((time: Int) -> Unit)? = null
    /**
     * Inflated in init with this view as the parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: LayoutCompeteCompeteAgainViewBinding
    private var timer: Timer? = null
    private var countDownTimer: CountDownTimer? = null

    init {
        binding = LayoutCompeteCompeteAgainViewBinding.inflate(LayoutInflater.from(context), this)
        onClicks()
    }

    /**
     * Called once from init; the lambda reads onCompeteAgainClicked at click time, so a listener
     * set later still takes effect.
     */
    fun onClicks() {
        binding.btnCompeteAgain.setOnSingleClickListener {
            onCompeteAgainClicked?.invoke()
        }
    }

    /**
     * A null autoGamePlay selects the compete-again layout; any non-null value hides it and starts
     * the countdown at once.
     */
    fun setData(data: Data) {
        if (data.autoGamePlay == null) {
            binding.againLayout.show()
            binding.autoGamePlayLayout.hide()
            binding.tvCompetingCount.text = context.getString(
                R.string.compete_n_people_competing,
                formatNumber(data.onlineUsers)
            )
        } else {
            binding.againLayout.hide()
            binding.autoGamePlayLayout.show()
            createMatchWithBot(data)
        }
    }

    /**
     * Replaces all four callbacks together, so passing null for one of them clears it.
     */
    fun setListeners(
        onCompeteAgainClicked: (() -> Unit)?,
        startMatchWithBot: (() -> Unit)?,
        crossVisibilityChanges: ((Boolean) -> Unit)?,
        onBufferTimeStart: ((time: Int) -> Unit)?
    ) {
        this.onCompeteAgainClicked = onCompeteAgainClicked
        this.startMatchWithBot = startMatchWithBot
        this.crossVisibilityChanges = crossVisibilityChanges
        this.onBufferTimeStart = onBufferTimeStart
    }

    fun createMatchWithBot(
        data: Data
    ) {
        // Counts down to the automatic game start; the bot match is started once
        // the remaining seconds reach timeToCreateMatch.
        binding.autoStartGamePlayTimer.show()
        binding.tvScholarshipMsg.show()
        // Called with true when the countdown begins and with false when the bot match starts.
        crossVisibilityChanges?.invoke(true)
        val totalTimeInMillis = data.autoGamePlay?.autoStartGameTimer.orZero() * 1000L
        // The max is in milliseconds, the same unit as the progress values set every 50 ms, so the
        // bar drains from full to empty.
        binding.autoStartGamePlayTimer.setMax(totalTimeInMillis.toInt())
        val timeToCreateMatch =
            (data.autoGamePlay?.autoStartGameTimer.orZero() - data.autoGamePlay?.exitGameFlow.orZero())
        binding.tvScholarshipMsg.text = context.getString(
            R.string.compete_match_starting_in,
            data.autoGamePlay?.autoStartGameTimer.orZero().toString()
        )
        // Stops any countdown from an earlier call, so calling setData again does not leave two
        // sets of timers updating the same views.
        timer?.stop()
        countDownTimer?.cancel()
        // On finish, the text switches to the buffer message, onBufferTimeStart receives
        // gameStartBufferTime and the bar is set to 0, because the bar timer's own onFinish does
        // nothing.
        timer = Timer(
            totalTimeInMillis,
            onFinish = {
                showBufferTime()
                onBufferTimeStart?.invoke(data.autoGamePlay?.gameStartBufferTime.orZero())
                binding.autoStartGamePlayTimer.setProgress(0)
            },
            onTick = {
                val time = it / 1000
                binding.tvScholarshipMsg.text = context.getString(
                    R.string.compete_match_starting_in,
                    time.toString()
                )
                if (time == timeToCreateMatch.toLong()) {
                    // Runs on any tick whose whole-second value equals timeToCreateMatch. For
                    // example, autoStartGameTimer 10 and exitGameFlow 3 give 7, and any tick value
                    // from 7000 to 7999 divides down to 7.
                    crossVisibilityChanges?.invoke(false)
                    startMatchWithBot?.invoke()
                }
            }
        )
        // Updates the progress bar every 50 ms, independently of the text countdown.
        countDownTimer = object : CountDownTimer(totalTimeInMillis, 50) {
            override fun onTick(millisUntilFinished: Long) {
                binding.autoStartGamePlayTimer.setProgress(millisUntilFinished.toInt())
            }

            override fun onFinish() {
            }
        }
        // The two timers start one after the other, so the text and the bar count down the same
        // totalTimeInMillis from nearly the same moment.
        timer?.start()
        countDownTimer?.start()
    }

    fun showBufferTime() {
        binding.autoStartGamePlayTimer.show()
        binding.tvScholarshipMsg.text = context.getString(R.string.compete_prize_auto_game_play_buffer_msg)
    }

    /**
     * Drops every callback and stops both timers, so no later tick updates these views or calls a
     * listener.
     */
    override fun onDetachedFromWindow() {
        startMatchWithBot = null
        crossVisibilityChanges = null
        onBufferTimeStart = null
        onCompeteAgainClicked = null
        timer?.stop()
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    data class Data(
        val onlineUsers: Int,
        val autoGamePlay: CompeteResultResponse.AutoGamePlay? = null
    )
}
