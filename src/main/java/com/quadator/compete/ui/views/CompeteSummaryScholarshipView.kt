/*
 * Shows the post-match scholarship panel in one of three states chosen by setData: an unlocked
 * state whose button opens the scholarship, a start-next-match state with a games-left message, or
 * an auto-play countdown. Callers wire behaviour through setListeners, and the single button's
 * action is decided at click time from its current label. The auto-play path runs two timers over
 * the same span: one drives the seconds message and the bot-match trigger, the other drives a
 * progress bar. Both timers are stopped when a new countdown starts or the view is detached.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.compete.R
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.databinding.LayoutCompeteSummaryScholarshipBinding
import com.quadator.compete.ui.views.timer.Timer
import com.quadator.compete.utils.setOnSingleClickListener
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show

class CompeteSummaryScholarshipView : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflation has to happen before onClicks, because onClicks reads binding, which is
        // lateinit and throws if read before this assignment.
        binding =
            LayoutCompeteSummaryScholarshipBinding.inflate(LayoutInflater.from(context), this)
        onClicks()
    }

    private lateinit var binding: LayoutCompeteSummaryScholarshipBinding
    private var onViewScholarshipClicked: (() -> Unit)? = null
    private var startMatchWithBot: (() -> Unit)? = null
    private var startNextMatchClicked: (() -> Unit)? = null
    /**
     * Receives true when the auto-play countdown starts and false at the tick where the bot match
     * is requested.
     */
    private var crossVisibilityChanges: ((Boolean) -> Unit)? = null
    /**
     * Receives gameStartBufferTime, falling back through orZero() when absent, once the main
     * countdown finishes.
     */
    private var onBufferTimeStart: ((Int) -> Unit)? = null
    /**
     * Both timers are kept in fields so that a new countdown or a detach can stop the previous
     * ones.
     */
    private var timer: Timer? = null
    private var countDownTimer: CountDownTimer? = null
    private var data: Data? = null

    fun onClicks() {
        binding.btnViewScholarship.setOnSingleClickListener {
            // The action follows the label last set by showStartNextMatchUI or
            // showScholarshipUnlockedState. Any other text does nothing, including during
            // auto-play, where the button is hidden.
            when (binding.btnViewScholarship.text) {
                context.getString(R.string.compete_view_scholarship) -> {
                    onViewScholarshipClicked?.invoke()
                }
                context.getString(R.string.compete_start_next_match) -> {
                    startNextMatchClicked?.invoke()
                }
                else -> Unit
            }
        }
    }

    fun setListeners(
        startNextMatchClicked: () -> Unit,
        onViewScholarshipClicked: () -> Unit,
        startMatchWithBot: () -> Unit,
        crossVisibilityChanges: (Boolean) -> Unit,
        onBufferTimeStart: (Int) -> Unit
    ) {
        this.onViewScholarshipClicked = onViewScholarshipClicked
        this.startMatchWithBot = startMatchWithBot
        this.crossVisibilityChanges = crossVisibilityChanges
        this.onBufferTimeStart = onBufferTimeStart
        this.startNextMatchClicked = startNextMatchClicked
    }

    fun setData(data: Data) {
        this.data = data
        // Order matters here. An unlocked scholarship wins even when autoGamePlay is set, and the
        // next-match prompt is the fallback when neither condition applies.
        when {
            data.isScholarshipUnlocked() -> {
                showScholarshipUnlockedState()
            }
            data.autoGamePlay != null -> {
                createMatchWithBot(data)
            }
            else -> {
                showStartNextMatchUI(data)
            }
        }
    }

    fun showStartNextMatchUI(data: Data) {
        binding.btnViewScholarship.text = context.getString(R.string.compete_start_next_match)
        binding.tvScholarshipMsg.text = data.getScholarshipMsg(context)
        binding.tvScholarshipMsg.show()
        binding.btnViewScholarship.show()
        binding.autoStartGamePlayTimer.hide()
    }

    fun showScholarshipUnlockedState() {
        binding.btnViewScholarship.show()
        binding.btnViewScholarship.text = context.getString(R.string.compete_view_scholarship)
        binding.tvScholarshipMsg.invisible()
        binding.autoStartGamePlayTimer.hide()
    }

    fun createMatchWithBot(data: Data) {
        binding.btnViewScholarship.hide()
        binding.autoStartGamePlayTimer.show()
        binding.tvScholarshipMsg.show()
        crossVisibilityChanges?.invoke(true)
        // Example: autoStartGameTimer 10 and exitGameFlow 3 give a 10000 ms countdown and a
        // timeToCreateMatch of 7. The bot match is therefore requested when the shown seconds
        // reach 7, three seconds after the start.
        val countDownBuffer =
            data.autoGamePlay?.autoStartGameTimer.orZero() * 1000L
        val timeToCreateMatch =
            data.autoGamePlay?.autoStartGameTimer.orZero() - data.autoGamePlay?.exitGameFlow.orZero()
        // The bar's max is the total in milliseconds, so the 50 ms ticks below can pass the
        // remaining millis straight in as progress, draining the bar from full to empty.
        binding.autoStartGamePlayTimer.max = countDownBuffer.toInt()
        binding.tvScholarshipMsg.text =
            context.getString(
                R.string.compete_match_starting_in,
                "${data.autoGamePlay?.autoStartGameTimer.orZero()}"
            )
        // Stopping the old timers first means a repeated setData does not leave two countdowns
        // writing to the same views.
        timer?.stop()
        countDownTimer?.cancel()
        timer = Timer(
            millisInFuture = countDownBuffer,
            onFinish = {
                showBufferTime()
                onBufferTimeStart?.invoke(data.autoGamePlay?.gameStartBufferTime.orZero())
                binding.autoStartGamePlayTimer.progress = 0
            },
            onTick = { millisUntilFinished: Long ->
                val secUntilFinished = millisUntilFinished / 1000
                binding.tvScholarshipMsg.text =
                    context.getString(R.string.compete_match_starting_in, "$secUntilFinished")
                if (secUntilFinished == timeToCreateMatch.toLong()) {
                    crossVisibilityChanges?.invoke(false)
                    startMatchWithBot?.invoke()
                }
            }
        )
        // This timer only drives the progress bar in small steps. Its onFinish is empty because
        // the reset of progress to 0 happens in timer's onFinish.
        countDownTimer = object : CountDownTimer(countDownBuffer, 50) {
            override fun onTick(millisUntilFinished: Long) {
                binding.autoStartGamePlayTimer.setProgress(millisUntilFinished.toInt())
            }

            override fun onFinish() {
            }
        }
        timer?.start()
        countDownTimer?.start()
    }

    fun showBufferTime() {
        binding.btnViewScholarship.hide()
        binding.autoStartGamePlayTimer.show()
        binding.tvScholarshipMsg.text = context.getString(R.string.compete_prize_auto_game_play_buffer_msg)
    }

    data class Data(
        private val noOfGamesLeft: Int,
        private val scholarshipPercentage: Int? = null,
        val autoGamePlay: CompeteResultResponse.AutoGamePlay? = null
    ) {
        /**
         * Only exactly zero games left counts as unlocked, so any other count, negative included,
         * takes the locked path.
         */
        fun isScholarshipUnlocked(): Boolean {
            return noOfGamesLeft == 0
        }

        fun getScholarshipMsg(context: Context): String {
            // Example: 2 games left picks the plural form for 2 and formats 2 into it. When
            // unlocked, a percentage of 50 formats "50", and a null percentage uses the plain
            // unlocked text.
            return if (!isScholarshipUnlocked()) {
                context.resources.getQuantityString(
                    R.plurals.compete_n_matches_to_unlock_scholarship,
                    noOfGamesLeft,
                    noOfGamesLeft
                )
            } else scholarshipPercentage?.let {
                context.getString(
                    R.string.compete_unlocked_n_scholarship,
                    it.toString()
                )
            } ?: context.getString(R.string.compete_unlocked_scholarship)
        }
    }

    /**
     * Clears the callbacks and stops both timers, so pending ticks no longer update this view or
     * call into the host after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        onViewScholarshipClicked = null
        startMatchWithBot = null
        crossVisibilityChanges = null
        onBufferTimeStart = null
        timer?.stop()
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
