/*
 * Declares the value propositions fragment to Dagger-Android, so a component including this module
 * can inject it.
 */
package com.quadator.subscriptions.di.fragmentModules

import com.quadator.subscriptions.ui.fragments.SubscriptionValuePropsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SubscriptionValuePropsMainFragmentModule {

    @ContributesAndroidInjector(modules = [SubscriptionValuePropsFragmentModule::class])
    abstract fun contributesSubscriptionValuePropsFragment(): SubscriptionValuePropsFragment
}
