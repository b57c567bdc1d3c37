/*
 * Adds a CreditsRewardFragment injector, built with CreditsRewardFragModule, to the injector map
 * of the installing component.
 */
package com.quadator.profile.credit.di

import com.quadator.profile.credit.fragments.CreditsRewardFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreditsRewardFragmentModule {

    @ContributesAndroidInjector(modules = [CreditsRewardFragModule::class])
    abstract fun contributesCreditsRewardFragment(): CreditsRewardFragment
}
