/*
 * Hooks CheckoutActivity into the class-keyed map of injector factories and puts the checkout
 * fragments' injectors inside the activity's component. Each fragment's component is therefore a
 * child of the activity's and can use its bindings. Injecting an instance picks the factory by the
 * instance's class, and that factory builds a new component for the instance.
 */
package com.quadator.checkout.dagger

import com.quadator.checkout.ApplyReferralFragment
import com.quadator.checkout.CheckoutActivity
import com.quadator.checkout.ComparePlansFragment
import com.quadator.checkout.PlanSelectionFragment
import com.quadator.checkout.RedirectionFragment
import com.quadator.checkout.SelectedPlanDetailsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * CheckoutActivity's injector. Its fragments get theirs from CheckoutFragModule, inside the
 * activity's component, so they share its CheckoutViewModel and CheckoutEvents.
 */
@Module
abstract class CheckoutModule {
    /**
     * Scoped bindings from the activity module live once per activity instance and are shared by
     * its fragments.
     */
    @CheckoutActivityScope
    @ContributesAndroidInjector(modules = [CheckoutActivityModule::class, CheckoutFragModule::class])
    abstract fun contributeCheckoutActivity(): CheckoutActivity
}

/**
 * The injectors of the checkout graph's fragments (navigation_checkout).
 */
@Module
abstract class CheckoutFragModule {
    /**
     * The fragment scopes differ from CheckoutActivityScope because Dagger rejects a child
     * component that reuses an ancestor's scope.
     */
    @PlanSelectionFragmentScope
    @ContributesAndroidInjector(modules = [PlanSelectionFragmentModule::class])
    abstract fun contributesPlanSelectionFragment(): PlanSelectionFragment

    @SelectedPlanFragmentScope
    @ContributesAndroidInjector(modules = [SelectedPlanDetailsFragmentModule::class])
    abstract fun contributesSelectedPlanDetailsFragment(): SelectedPlanDetailsFragment

    @ComparePlansFragmentScope
    @ContributesAndroidInjector(modules = [ComparePlansFragmentModule::class])
    abstract fun contributesComparePlansFragment(): ComparePlansFragment

    /**
     * This fragment has no scope and no modules, so only its parent components' bindings reach it.
     */
    @ContributesAndroidInjector
    abstract fun contributesApplyReferralFragment(): ApplyReferralFragment

    @ContributesAndroidInjector
    abstract fun contributesRedirectionFragment(): RedirectionFragment
}
