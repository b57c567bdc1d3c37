/*
 * Through @ContributesAndroidInjector, lets dagger.android inject PaidTrialWelcomeActivity through
 * a subcomponent installing PaidTrialExpWelcomeActivityModule.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.PaidTrialWelcomeActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaidTrialExpWelcomeModule {

    @ContributesAndroidInjector(modules = [PaidTrialExpWelcomeActivityModule::class])
    abstract fun contributeFreeTrialExpWelcomeHome(): PaidTrialWelcomeActivity
}
