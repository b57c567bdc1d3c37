package com.quadator.subscriptions.di

import com.quadator.subscriptions.ui.activity.SubscriptionPlanSelection
import com.quadator.subscriptions.ui.activity.SubscriptionValueProps
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The subscription screens' injectors. The activities' fragment modules (SubscriptionPlanSelectionMainFragmentModule,
 * SubscriptionValuePropsMainFragmentModule) and SubscriptionExitNudgeBs' contribution join when those screens come into
 * the build.
 */
@Module
abstract class SubscriptionsMainBuilderModule {

    @ContributesAndroidInjector
    abstract fun contributesSubscriptionPlanSelectionActivity(): SubscriptionPlanSelection

    @ContributesAndroidInjector
    abstract fun contributesSubscriptionValuePropsActivity(): SubscriptionValueProps
}
