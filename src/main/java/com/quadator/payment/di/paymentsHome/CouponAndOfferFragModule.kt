/*
 * Contributes a CouponAndOfferFragment injector with CouponAndOfferFragmentModule;
 * PaymentsHomeActivitySubcomponent lists this module, so the injector is its child.
 */
package com.quadator.payment.di.paymentsHome

import com.quadator.payment.ui.fragment.CouponAndOfferFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CouponAndOfferFragModule {
    @ContributesAndroidInjector(modules = [CouponAndOfferFragmentModule::class])
    abstract fun contributesCouponAndOfferFragment(): CouponAndOfferFragment
}
