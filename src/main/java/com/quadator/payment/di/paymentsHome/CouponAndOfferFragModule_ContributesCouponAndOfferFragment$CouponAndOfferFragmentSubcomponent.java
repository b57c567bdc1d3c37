package com.quadator.payment.di.paymentsHome;

import com.quadator.payment.ui.fragment.CouponAndOfferFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for CouponAndOfferFragment; its inject method fills the fragment's injected members.
 */
public interface CouponAndOfferFragModule_ContributesCouponAndOfferFragment$CouponAndOfferFragmentSubcomponent extends AndroidInjector<CouponAndOfferFragment> {
}
