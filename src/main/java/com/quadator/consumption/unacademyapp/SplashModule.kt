/*
 * Asks Dagger for a SplashActivity injector whose subcomponent also installs SplashActivityModule.
 */
package com.quadator.consumption.unacademyapp

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SplashModule {
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    abstract fun contributeSplashActivity(): SplashActivity
}
