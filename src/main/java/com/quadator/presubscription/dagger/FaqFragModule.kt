/*
 * Through @ContributesAndroidInjector, asks Dagger for a FaqFragment injector subcomponent that
 * installs FaqFragementModule.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.FaqFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FaqFragModule {

    @ContributesAndroidInjector(modules = [FaqFragementModule::class])
    abstract fun contributeOffersFragment(): FaqFragment
}
