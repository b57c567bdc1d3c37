package com.quadator.auth.common.utils

import android.os.CountDownTimer
import com.quadator.auth.common.constants.RESEND_OTP_TIMER_DURATION
import com.quadator.auth.common.constants.RESEND_OTP_TIMER_INTERVAL

/**
 * The resend-OTP countdown: ticks every RESEND_OTP_TIMER_INTERVAL with the time left, and reports
 * finished (true) at the end of RESEND_OTP_TIMER_DURATION; starting again reports not finished.
 */
class UaCountDownTimer : UaCountDownTimerInterface {
  private var onTick: (Long) -> Unit = {}
  private var onFinish: (Boolean) -> Unit = {}
  private var timer: CountDownTimer? = null

  override fun init(onTick: (Long) -> Unit, onFinish: (Boolean) -> Unit) {
    this.onTick = onTick
    this.onFinish = onFinish
  }

  override fun start() {
    timer?.cancel()
    onFinish(false)
    timer = object : CountDownTimer(RESEND_OTP_TIMER_DURATION, RESEND_OTP_TIMER_INTERVAL) {
      override fun onTick(millisUntilFinished: Long) = this@UaCountDownTimer.onTick(millisUntilFinished)

      override fun onFinish() = this@UaCountDownTimer.onFinish(true)
    }.start()
  }

  override fun cancel() {
    timer?.cancel()
    timer = null
  }

  override fun reset() {
    cancel()
    start()
  }
}
