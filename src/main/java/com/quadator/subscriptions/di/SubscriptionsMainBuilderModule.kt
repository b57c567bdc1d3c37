package com.quadator.subscriptions.di

import com.quadator.subscriptions.ui.activity.SubscriptionPlanSelection
import com.quadator.subscriptions.ui.activity.SubscriptionValueProps
import com.quadator.subscriptions.di.fragmentModules.SubscriptionExitNudgeBsFragmentModule
import com.quadator.subscriptions.di.fragmentModules.SubscriptionValuePropsMainFragmentModule
import com.quadator.subscriptions.ui.bottomSheets.SubscriptionExitNudgeBs
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The subscription screens' injectors. The plan selection activity's fragment module (SubscriptionPlanSelectionMainFragmentModule)
 * joins when its screens come into the build.
 */
@Module
abstract class SubscriptionsMainBuilderModule {

    @ContributesAndroidInjector
    abstract fun contributesSubscriptionPlanSelectionActivity(): SubscriptionPlanSelection

    @ContributesAndroidInjector(modules = [SubscriptionValuePropsMainFragmentModule::class])
    abstract fun contributesSubscriptionValuePropsActivity(): SubscriptionValueProps

    @ContributesAndroidInjector(modules = [SubscriptionExitNudgeBsFragmentModule::class])
    abstract fun contributesSubscriptionExitNudgeBs(): SubscriptionExitNudgeBs
}
