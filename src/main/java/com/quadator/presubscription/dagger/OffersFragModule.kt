/*
 * Through @ContributesAndroidInjector, asks Dagger for an OffersFragment injector subcomponent
 * installing OffersFragementModule.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.OffersFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OffersFragModule {

    @ContributesAndroidInjector(modules = [OffersFragementModule::class])
    abstract fun contributeOffersFragment(): OffersFragment
}
