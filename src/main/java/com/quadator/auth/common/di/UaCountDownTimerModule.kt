/*
 * Binds UaCountDownTimerInterface to a new UaCountDownTimer; without a scope annotation, each
 * injection point gets its own timer.
 */
package com.quadator.auth.common.di

import com.quadator.auth.common.utils.UaCountDownTimer
import com.quadator.auth.common.utils.UaCountDownTimerInterface
import dagger.Module
import dagger.Provides

@Module
class UaCountDownTimerModule {

    @Provides
    fun provideUaCountDownTimer(
    ): UaCountDownTimerInterface = UaCountDownTimer()
}
