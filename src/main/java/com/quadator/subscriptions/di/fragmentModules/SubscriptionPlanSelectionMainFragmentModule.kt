/*
 * Declares to Dagger-Android which plan selection fragments can be injected, six in all, and the
 * module each injector may use. Dagger only reads these abstract functions: the return type names
 * the fragment, and modules lists the bindings its subcomponent adds. A component that includes
 * this module gets one injector factory per fragment in a map keyed by fragment class, and each
 * injection finds its factory by the fragment's exact class.
 */
package com.quadator.subscriptions.di.fragmentModules

import com.quadator.subscriptions.ui.fragments.SubscriptionComboRedirectionFragment
import com.quadator.subscriptions.ui.fragments.SubscriptionComboSelectionFragment
import com.quadator.subscriptions.ui.fragments.SubscriptionComparePlanSelectionFragment
import com.quadator.subscriptions.ui.fragments.SubscriptionDurationSelectionFragment
import com.quadator.subscriptions.ui.fragments.SubscriptionReferralFragment
import com.quadator.subscriptions.ui.fragments.SubscriptionTypeSelectionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The plan selection activity's screens.
 */
@Module
abstract class SubscriptionPlanSelectionMainFragmentModule {

    /**
     * A second function returning the same fragment class would clash with this entry in that map.
     */
    @ContributesAndroidInjector(modules = [SubscriptionTypeSelectionFragmentModule::class])
    abstract fun contributesSubscriptionTypeSelectionFragment(): SubscriptionTypeSelectionFragment

    @ContributesAndroidInjector(modules = [SubscriptionDurationSelectionFragmentModule::class])
    abstract fun contributesSubscriptionDurationSelectionFragment(): SubscriptionDurationSelectionFragment

    @ContributesAndroidInjector(modules = [SubscriptionComboSelectionFragmentModule::class])
    abstract fun contributesSubscriptionComboSelectionFragment(): SubscriptionComboSelectionFragment

    @ContributesAndroidInjector(modules = [SubscriptionComboRedirectionFragmentModule::class])
    abstract fun contributesSubscriptionComboRedirectionFragment(): SubscriptionComboRedirectionFragment

    /**
     * SubscriptionReferralFragmentModule's view model provider receives the fragment instance that
     * this injector binds.
     */
    @ContributesAndroidInjector(modules = [SubscriptionReferralFragmentModule::class])
    abstract fun contributesSubscriptionReferralFragment(): SubscriptionReferralFragment

    @ContributesAndroidInjector(modules = [SubscriptionComparePlanFragmentModule::class])
    abstract fun contributesSubscriptionComparePlanSelectionFragment(): SubscriptionComparePlanSelectionFragment
}
