/*
 * Through @ContributesAndroidInjector, lets dagger.android inject FreeTrialExpWelcomeActivity with
 * a subcomponent installing FreeTrailExpWelcomeActivityModule.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.FreeTrialExpWelcomeActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FreeTrialExpWelcomeModule {

    @ContributesAndroidInjector(modules = [FreeTrailExpWelcomeActivityModule::class])
    abstract fun contributeFreeTrialExpWelcomeHome(): FreeTrialExpWelcomeActivity
}
