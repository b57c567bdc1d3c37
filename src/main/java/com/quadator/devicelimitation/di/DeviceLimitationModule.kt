/*
 * Gives DeviceLimitationActivity a subcomponent with its activity module and the fragment module,
 * so the blocker sheet injects under it.
 */
package com.quadator.devicelimitation.di

import com.quadator.devicelimitation.ui.DeviceLimitationActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DeviceLimitationModule {

    @ContributesAndroidInjector(modules = [DeviceLimitationActivityModule::class, DeviceLimitationFragModule::class])
    abstract fun contributeDeviceLimitationActivity(): DeviceLimitationActivity
}
