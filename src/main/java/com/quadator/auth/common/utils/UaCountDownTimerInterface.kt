/*
 * Declares a countdown timer whose tick and finish callbacks are supplied through init.
 */
package com.quadator.auth.common.utils

interface UaCountDownTimerInterface {
  fun start()
  fun init(onTick:(Long)->Unit, onFinish: (Boolean)->Unit)
  fun cancel()
  fun reset()
}
