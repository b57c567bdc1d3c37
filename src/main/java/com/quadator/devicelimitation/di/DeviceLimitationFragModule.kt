/*
 * Gives DeviceLimitationBlockerBS its own dagger-android subcomponent, with no extra modules, so
 * the sheet can be injected.
 */
package com.quadator.devicelimitation.di

import com.quadator.devicelimitation.ui.DeviceLimitationBlockerBS
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DeviceLimitationFragModule {

    @ContributesAndroidInjector
    abstract fun contributeDeviceLimitationBlockerBS(): DeviceLimitationBlockerBS
}
