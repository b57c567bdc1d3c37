/*
 * Adds three dagger.android injectors, for the plan selection activity, the value props activity
 * and the exit nudge bottom sheet, each with its own module list. Unlike the store contributions,
 * none of these methods carries a scope annotation, so their subcomponents are unscoped.
 */
package com.quadator.subscriptions.di

import com.quadator.subscriptions.ui.activity.SubscriptionPlanSelection
import com.quadator.subscriptions.ui.activity.SubscriptionValueProps
import com.quadator.subscriptions.di.fragmentModules.SubscriptionExitNudgeBsFragmentModule
import com.quadator.subscriptions.di.fragmentModules.SubscriptionPlanSelectionMainFragmentModule
import com.quadator.subscriptions.di.fragmentModules.SubscriptionValuePropsMainFragmentModule
import com.quadator.subscriptions.ui.bottomSheets.SubscriptionExitNudgeBs
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The subscription screens' injectors; each activity's fragment module contributes its screens.
 */
@Module
abstract class SubscriptionsMainBuilderModule {

    /**
     * The activity's fragment module is installed in its subcomponent; bindings it gives are
     * visible to that activity's fragments.
     */
    @ContributesAndroidInjector(modules = [SubscriptionPlanSelectionMainFragmentModule::class])
    abstract fun contributesSubscriptionPlanSelectionActivity(): SubscriptionPlanSelection

    /**
     * Unscoped like the other two, so this subcomponent cannot hold scoped bindings of its own.
     */
    @ContributesAndroidInjector(modules = [SubscriptionValuePropsMainFragmentModule::class])
    abstract fun contributesSubscriptionValuePropsActivity(): SubscriptionValueProps

    /**
     * The bottom sheet has its own injector at this level, so it is injected from the parent
     * component directly.
     */
    @ContributesAndroidInjector(modules = [SubscriptionExitNudgeBsFragmentModule::class])
    abstract fun contributesSubscriptionExitNudgeBs(): SubscriptionExitNudgeBs
}
