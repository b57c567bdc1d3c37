/*
 * Drives the bottom row of a class card: updateState either counts down to the start time or shows
 * the join date and time. The countdown writes mm:ss each second and calls the listener with 5
 * when it ends. timerEndAt and timerListener survive detachment, so onAttachedToWindow can restart
 * the countdown for whatever time is still left.
 */
package com.quadator.presubscription.bookClass.ui

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.core.util.DateHelper
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.BookClassViewFooterBinding

class BookClassViewFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: BookClassViewFooterBinding

    private var countDownTimer: CountDownTimer? = null
    private var timerEndAt = 0L
    private var timerListener: ((classState: Int) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = BookClassViewFooterBinding.inflate(inflater, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun updateState(classState: Int, startTime: String?, updateListener: (classState: Int) -> Unit) {
        // Clearing the timer and listener first stops a previous state's countdown from firing
        // into this one and keeps onAttachedToWindow from restarting it.
        countDownTimer?.cancel()
        countDownTimer = null
        timerListener = null
        when(classState){
            // about to start: count down to the start time
            4 -> {
                startTimer(DateHelper.getTimeLeftInMilliSecs(startTime).orZero(), updateListener)
            }
            2, 3 -> {
                val timeText = startTime?.let { "${getDateString(it)} \u2022 ${getTimeString(it)}" }
                binding.textView.text = String.format(context.getString(R.string.join_class_on), timeText)
                val minutesLeft = DateHelper.getMinutesLeft(startTime)
                // Only 1 to 14 minutes left calls the listener with 4; zero, negative or 15 and
                // more leave the join text showing.
                if(minutesLeft in 1..14) {
                    updateListener(4)
                }
            }
            else -> { }
        }
    }

    fun getTimeString(startTime: String): String {
        return DateHelper.formatTime(DateHelper.getCalendarFromIso(startTime))
    }

    fun getDateString(startTime: String):String {
        val parsed = DateHelper.getCalendarFromIso(startTime)
        return if (DateHelper.isToday(parsed)) {
            "today"
        } else if (DateHelper.isTomorrow(parsed)) {
            "tomorrow"
        } else {
            "on ${DateHelper.formatDateDayMonth(parsed)}"
        }
    }

    fun startTimer(timeToLive: Long, updateListener: (classState: Int) -> Unit) {
        countDownTimer?.cancel()
        // elapsedRealtime keeps counting during sleep and ignores wall-clock changes, so
        // timerEndAt stays a valid deadline across detach and reattach.
        timerEndAt = SystemClock.elapsedRealtime() + timeToLive
        timerListener = updateListener
        countDownTimer = object: CountDownTimer(timeToLive, 1000){

            override fun onTick(millisUntilFinished: Long) {
                // Taking MILLISECONDS_IN_SECOND as 1000 and SECONDS_IN_MINUTE as 60, 125400 ms
                // gives 125 s, which is minute 2 and second 5, shown as "02:05".
                val timer = millisUntilFinished / DateHelper.MILLISECONDS_IN_SECOND
                val minute = getFormattedText(timer / DateHelper.SECONDS_IN_MINUTE)
                val second = getFormattedText(timer % DateHelper.SECONDS_IN_MINUTE)
                binding.textView.text = String.format(context.getString(R.string.class_starts_in), "$minute:$second")
            }

            override fun onFinish() {
                // class is live now
                countDownTimer = null
                timerListener = null
                updateListener(5)
            }
        }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val listener = timerListener
        if (countDownTimer == null && listener != null) {
            // If the deadline passed while detached, the time left is clamped to 0, so the timer
            // finishes at once and reports 5.
            startTimer((timerEndAt - SystemClock.elapsedRealtime()).coerceAtLeast(0L), listener)
        }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    fun getFormattedText(time: Long): String {
        // Single digits are padded to two places; 100 minutes or more prints three digits.
        return if (time < 10) {
            "0$time"
        } else "$time"
    }
}
