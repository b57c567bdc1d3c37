/*
 * Drives the footer line of a booked-class card from a state code and an ISO start time.
 * updateState first clears any running countdown. It then shows the start date for states 2 and 3,
 * or starts a per-second countdown for state 4. New states reach the caller only through the
 * listener: 4 when 1 to 14 minutes remain, and 5 when the countdown ends. timerEndAt and
 * timerListener outlive a detach, so a countdown that was cancelled by detaching is resumed on the
 * next attach.
 */
package com.quadator.unacademyhome.bookClass.ui

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BookClassViewFooterBinding

class BookClassViewFooter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    //region Variables
    val binding = BookClassViewFooterBinding
        .inflate(LayoutInflater.from(context), this)

    private var countDownTimer: CountDownTimer? = null
    /**
     * This is the end of the countdown on the elapsedRealtime clock, so the remaining time can be
     * recomputed after a detach. It is only used while timerListener is non-null.
     */
    private var timerEndAt = 0L
    private var timerListener: ((state: Int) -> Unit)? = null

    //endregion


    //region init block
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

//endregion

    //region Functions
    fun updateState(bookingState: Int, startTime: String?, updateListener: (state: Int) -> Unit) {
        // The old countdown and its listener are dropped first so that a footer given a new state
        // never fires the previous listener.
        countDownTimer?.cancel()
        countDownTimer = null
        timerListener = null
        when (bookingState) {
            2, 3 -> {
                val date =
                    startTime?.let { getDateString(startTime) + " • " + getTimeString(startTime) }
                binding.textView.text = String.format(context.getString(R.string.join_class_on), date)
                val minutesLeft = DateHelper.getMinutesLeft(startTime)
                // Only the 1..14 range reports state 4. The listener is called synchronously
                // inside updateState, and this footer does not start a countdown by itself.
                if (minutesLeft in 1..14) {
                    updateListener(4)
                }
            }
            4 -> {
                val timeLeft = DateHelper.getTimeLeftInMilliSecs(startTime).orZero()
                startTimer(timeLeft, updateListener)
            }
        }
    }

    fun getTimeString(startTime: String): String {
        return DateHelper.formatTime(DateHelper.getCalendarFromIso(startTime))
    }

    fun getDateString(startTime: String): String {
        val calendar = DateHelper.getCalendarFromIso(startTime)
        val text: String = if (DateHelper.isToday(calendar)) {
            "today"
        } else {
            if (DateHelper.isTomorrow(calendar)) {
                "tomorrow"
            } else {
                "on " + DateHelper.formatDateDayMonth(calendar)
            }
        }
        return text
    }


    fun startTimer(timeLeft: Long, updateListener: (state: Int) -> Unit) {
        countDownTimer?.cancel()
        timerEndAt = SystemClock.elapsedRealtime() + timeLeft
        timerListener = updateListener
        countDownTimer = object : CountDownTimer(timeLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are split into minutes and seconds. For example, 125400 ms left
                // gives 125 s, which is 2 and 5, shown as 02:05.
                val millis = millisUntilFinished / 1000
                val minutes = millis / 60
                val seconds = millis % 60
                val timerText = "${getFormattedText(minutes)}:${getFormattedText(seconds)}"
                binding.textView.text = String
                    .format(context.getString(R.string.class_starts_in), timerText)
            }

            override fun onFinish() {
                // Clearing the listener stops onAttachedToWindow from restarting a countdown that
                // has already reported state 5.
                countDownTimer = null
                timerListener = null
                updateListener(5)
            }

        }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val listener = timerListener
        // A countdown is resumed only if it was cancelled by a detach and had not finished. The
        // remaining time is floored at zero if the end time passed while the view was detached.
        if (countDownTimer == null && listener != null) {
            startTimer((timerEndAt - SystemClock.elapsedRealtime()).coerceAtLeast(0L), listener)
        }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * Values below 10 are zero-padded to two digits, so 7 becomes 07 and 12 stays 12. The same
     * function is used for both minutes and seconds.
     */
    fun getFormattedText(minutes: Long) = when {
        minutes < 10 -> {
            "0$minutes"
        }
        else -> {
            minutes.toString()
        }
    }

//endregion
}
