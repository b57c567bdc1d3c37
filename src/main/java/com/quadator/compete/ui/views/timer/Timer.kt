/*
 * Counts down from a fixed duration in steps of countDownInterval on an IO coroutine. It reports
 * each remaining value through onTick and the end through onFinish, both on the main dispatcher.
 * The remaining time lives in _tick and the run state in _timerStatus. start launches the loop
 * job, and stop cancels it and clears the time.
 */
package com.quadator.compete.ui.views.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class Timer(
    private val millisInFuture: Long,
    private val countDownInterval: Long = DEFAULT_COUNTDOWN_INTERVAL,
    runAtStart: Boolean = false,
    private val onFinish: (() -> Unit)? = null,
    private val onTick: ((Long) -> Unit)? = null
) {
    companion object {
        private const val DEFAULT_COUNTDOWN_INTERVAL = 1000L
    }

    enum class Status {
        PLAYING,
        PAUSED,
        STOPPED
    }

    private var job: Job = Job()
    private val _tick = MutableStateFlow(0L)
    private val tick: StateFlow<Long> = _tick.asStateFlow()
    private val _timerStatus = MutableStateFlow<Status>(Status.STOPPED)
    private val timerStatus: StateFlow<Status> = _timerStatus.asStateFlow()

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * This block sits after the property declarations because start reads job, _tick and scope,
     * which must already be initialized.
     */
    init {
        if (runAtStart) {
            start()
        }
    }

    fun start() {
        // Zero or less means fresh, stopped or finished. A positive value is kept, so calling
        // start again resumes from the remaining time.
        if (_tick.value <= 0L) {
            _tick.value = millisInFuture
        }
        // Cancelling the previous job keeps a second loop from decrementing _tick alongside the
        // new one.
        job.cancel()
        job = scope.launch(Dispatchers.IO) {
            _timerStatus.value = Status.PLAYING
            if (!isActive) {
                return@launch
            }
            // If millisInFuture is zero or negative, the loop is skipped and onFinish runs at
            // once.
            if (_tick.value > 0) {
                delay(countDownInterval)
                do {
                    // The value can drop below zero: 2500 ms with a 1000 ms interval reports 1500,
                    // 500, then -500 before finishing.
                    _tick.value = _tick.value - countDownInterval
                    withContext(Dispatchers.Main) {
                        onTick?.invoke(_tick.value)
                    }
                    // A cancel by stop or start during the callback ends the coroutine here,
                    // skipping onFinish and the status reset.
                    if (!isActive) {
                        return@launch
                    }
                    if (_tick.value <= 0)
                        break
                    delay(countDownInterval)
                } while (true)
            }
            withContext(Dispatchers.Main) {
                onFinish?.invoke()
            }
            // Cancelling its own job does not block the next line, since setting the status does
            // not suspend.
            job.cancel()
            _timerStatus.value = Status.STOPPED
        }
    }

    fun stop() {
        job.cancel()
        _tick.value = 0L
        _timerStatus.value = Status.STOPPED
    }
}
