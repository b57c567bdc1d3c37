/*
 * Shows a countdown as a progress indicator whose max is the total time in milliseconds and whose
 * progress is the time left, switching to a warning colour in the last five seconds. Callers run
 * initTimer, which either builds a platform CountDownTimer or fires the finish callback at once
 * when totalTime is not positive, and then call start. cancel stops the timer and clears the bar.
 * Registering a Lifecycle makes onDestroy cancel automatically. The warning colour is read on
 * every tick, so setWarningColor must run before the last five seconds to take effect.
 */
package com.quadator.compete.ui.views.timer

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteCountDownTimerBinding
import com.quadator.core.logger.UnLog

class CompeteCountDownTimer
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private lateinit var binding: LayoutCompeteCountDownTimerBinding
    private var timer: CountDownTimer? = null
    private var TAG = "COMPETE_GAME_PLAY"
    private var warningColor = R.color.color_compete_red
    private var onTimeFinished: (() -> Unit)? = null

    init {
        binding = LayoutCompeteCountDownTimerBinding.inflate(LayoutInflater.from(context), this)
        // No timer runs in the layout editor, so a half-filled bar (50 of 100) is shown as a
        // preview.
        if (isInEditMode) {
            binding.countdownTimer.max = 100
            binding.countdownTimer.progress = 50
        }
    }

    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun setWarningColor(colorRes: Int) {
        warningColor = colorRes
    }

    fun initTimer(
        totalTime: Long,
        remainingMilliSec: Long? = null,
        onTimeFinished: () -> Unit,
    ) {
        this.onTimeFinished = onTimeFinished
        // For zero or negative totalTime, no new timer is built and the callback runs
        // synchronously inside this call.
        if (totalTime > 0) {
            initCountDownTimer(totalTime, remainingMilliSec)
        } else {
            onTimeFinished.invoke()
        }
    }

    fun start() {
        timer?.start()
    }

    fun cancel() {
        timer?.cancel()
        resetProgressBar()
    }

    fun resetProgressBar() {
        // A max of 0 empties the bar regardless of its previous scale.
        binding.countdownTimer.max = 0
        binding.countdownTimer.progress = 0
        changeProgressColor(R.color.color_compete_white)
    }

    fun initCountDownTimer(
        totalTime: Long,
        remainingMilliSec: Long?,
    ) {
        UnLog.d(TAG, "initTimer: totalMillis : $totalTime remaining millis:: $remainingMilliSec")

        // toInt keeps the value within Int range, which holds up to about 24.8 days of
        // milliseconds.
        binding.countdownTimer.max = totalTime.toInt()
        // Progress is set before the first tick so the bar is right at once. For example, a total
        // of 60000 with 15000 remaining shows a quarter-full bar.
        setProgress(remainingMilliSec ?: totalTime)

        // The old timer is cancelled before it is replaced, so it cannot keep updating the bar.
        timer?.cancel()

        // Counts down from the remaining time when given, otherwise from the total, with a tick
        // every 50 ms.
        timer = object : CountDownTimer(
            remainingMilliSec ?: totalTime,
            COUNTDOWN_INTERVAL,
        ) {
            override fun onTick(millisUntilFinished: Long) {
                setProgress(millisUntilFinished)
            }

            override fun onFinish() {
                UnLog.d(TAG, "initTimer: onFinish Timer called")
                // The callback runs before the bar is emptied and turned back to white.
                onTimeFinished?.invoke()
                setProgress(0)
                changeProgressColor(R.color.color_compete_white)
            }
        }
    }

    private fun setProgress(millisUntilFinished: Long) {
        binding.countdownTimer.progress = millisUntilFinished.toInt()
        // Switch to the warning color once little time is left
        if (millisUntilFinished <= DELTA_FOR_WARNING_COLOR) {
            changeProgressColor(warningColor)
        }
    }

    fun changeProgressColor(
        @ColorRes color: Int,
    ) {
        binding.countdownTimer.setIndicatorColor(ContextCompat.getColor(context, color))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // cancel also resets the bar, so a destroyed owner leaves no running timer behind.
        cancel()
        super.onDestroy(owner)
    }

    companion object {
        private const val COUNTDOWN_INTERVAL = 50L
        private const val DELTA_FOR_WARNING_COLOR = 5000L
    }
}
