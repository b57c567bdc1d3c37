package com.quadator.auth.common.di

import com.quadator.auth.common.utils.UaCountDownTimer
import com.quadator.auth.common.utils.UaCountDownTimerInterface

class UaCountDownTimerModule {

    /**
     * Every call returns a new timer, so callers never share countdown state.
     */
    fun provideUaCountDownTimer(
    ): UaCountDownTimerInterface = UaCountDownTimer()
}
