/*
 * Publishes the remaining milliseconds of a countdown into the view model's _time, ticking about
 * once per second.
 */
package com.quadator.practice.viewmodels

import android.os.CountDownTimer

internal class CountdownTimer(
    millisInFuture: Long,
    private val viewModel: PracticeViewModel
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel._time.value = millisUntilFinished
    }

    override fun onFinish() {
        // Sets zero explicitly so observers see the countdown end.
        viewModel._time.value = 0L
    }
}
