/*
 * Supplies a CouponAndOfferViewModel by passing the CouponAndOfferFragment and the
 * AppViewModelFactory to the module's providesCouponAndOfferViewModel. get() unwraps both
 * providers when called and hands them, with the stored module, to the static helper. The helper
 * makes the module call and rejects null. create mirrors the constructor.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.fragment.CouponAndOfferFragment;
import com.quadator.payment.viewModel.CouponAndOfferViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponAndOfferFragmentModule_ProvidesCouponAndOfferViewModelFactory implements Factory<CouponAndOfferViewModel> {
  private final CouponAndOfferFragmentModule module;

  /**
   * Provider of the fragment handed to the module method.
   */
  private final Provider<CouponAndOfferFragment> fragmentProvider;

  /**
   * Provider of the AppViewModelFactory passed alongside the fragment.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public CouponAndOfferFragmentModule_ProvidesCouponAndOfferViewModelFactory(
      CouponAndOfferFragmentModule module, Provider<CouponAndOfferFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CouponAndOfferViewModel get() {
    // The fragment is resolved before the factory, and no instance is kept between calls.
    return providesCouponAndOfferViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CouponAndOfferViewModel providesCouponAndOfferViewModel(
      CouponAndOfferFragmentModule instance, CouponAndOfferFragment fragment,
      AppViewModelFactory factory) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCouponAndOfferViewModel(fragment, factory));
  }

  public static CouponAndOfferFragmentModule_ProvidesCouponAndOfferViewModelFactory create(CouponAndOfferFragmentModule module, Provider<CouponAndOfferFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CouponAndOfferFragmentModule_ProvidesCouponAndOfferViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
