/*
 * Through @ContributesAndroidInjector, asks Dagger for a FreeTrialExpiryInfoActivity injector
 * subcomponent that installs FreeTrialExpiryInfoActivityModule.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.FreeTrialExpiryInfoActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FreeTrialExpiryInfoModule {

    @ContributesAndroidInjector(modules = [FreeTrialExpiryInfoActivityModule::class])
    abstract fun contributeWelcomeHome(): FreeTrialExpiryInfoActivity
}
