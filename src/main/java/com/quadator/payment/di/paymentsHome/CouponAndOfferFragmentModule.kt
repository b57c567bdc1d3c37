/*
 * Wires the coupon and offer fragment. Its view model is scoped to the fragment through the shared
 * factory, and its Epoxy controller is built with no dependencies.
 */
package com.quadator.payment.di.paymentsHome

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.epoxy.controllers.couponsAndOffer.CouponsAndOfferController
import com.quadator.payment.ui.fragment.CouponAndOfferFragment
import com.quadator.payment.viewModel.CouponAndOfferViewModel
import dagger.Module
import dagger.Provides

@Module
class CouponAndOfferFragmentModule {
    /**
     * Scoping to the fragment rather than its activity keeps this view model from being shared
     * with sibling fragments; it is cleared together with the fragment's store.
     */
    @Provides
    fun providesCouponAndOfferViewModel(
        fragment: CouponAndOfferFragment,
        factory: AppViewModelFactory
    ): CouponAndOfferViewModel = ViewModelProvider(fragment, factory)[CouponAndOfferViewModel::class.java]

    /**
     * Each injection creates a fresh controller, and nothing ties it to the fragment.
     */
    @Provides
    fun provideCouponAndOfferController(
    ): CouponsAndOfferController = CouponsAndOfferController()
}
