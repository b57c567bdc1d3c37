/*
 * Adds a CreditsHistoryFragment injector, built with CreditsHistoryFragModule, to the injector map
 * of the component that installs this module.
 */
package com.quadator.profile.credit.di

import com.quadator.profile.credit.fragments.CreditsHistoryFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreditsHistoryFragmentModule {

    @ContributesAndroidInjector(modules = [CreditsHistoryFragModule::class])
    abstract fun contributesCreditsHistoryFragment(): CreditsHistoryFragment
}
