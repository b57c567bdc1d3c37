/*
 * Supplies a CouponsAndOfferController by calling the module's no-argument
 * provideCouponAndOfferController. The only state held is the module itself, so get() needs no
 * other dependencies.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.payment.epoxy.controllers.couponsAndOffer.CouponsAndOfferController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponAndOfferFragmentModule_ProvideCouponAndOfferControllerFactory implements Factory<CouponsAndOfferController> {
  private final CouponAndOfferFragmentModule module;

  public CouponAndOfferFragmentModule_ProvideCouponAndOfferControllerFactory(
      CouponAndOfferFragmentModule module) {
    this.module = module;
  }

  @Override
  public CouponsAndOfferController get() {
    // Delegates on every call. Whether callers see one controller or many depends on the module
    // method, since nothing is cached here.
    return provideCouponAndOfferController(module);
  }

  public static CouponsAndOfferController provideCouponAndOfferController(
      CouponAndOfferFragmentModule instance) {
    // A null controller from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponAndOfferController());
  }

  public static CouponAndOfferFragmentModule_ProvideCouponAndOfferControllerFactory create(CouponAndOfferFragmentModule module) {
    return new CouponAndOfferFragmentModule_ProvideCouponAndOfferControllerFactory(module);
  }
}
