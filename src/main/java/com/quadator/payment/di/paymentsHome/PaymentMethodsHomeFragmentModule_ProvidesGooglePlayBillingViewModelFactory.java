/*
 * Supplies a GooglePlayBillingViewModel by giving the PaymentMethodsHomeFragment and
 * AppViewModelFactory to the module's providesGooglePlayBillingViewModel. get() resolves both
 * providers on each call and forwards them, with the held module, to the static helper, which also
 * runs the null check. The same module type also backs the billing support controller and client
 * observer factories in this package.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.fragment.PaymentMethodsHomeFragment;
import com.quadator.payment.viewModel.GooglePlayBillingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsHomeFragmentModule_ProvidesGooglePlayBillingViewModelFactory implements Factory<GooglePlayBillingViewModel> {
  private final PaymentMethodsHomeFragmentModule module;

  /**
   * Provider of the fragment handed to the module method.
   */
  private final Provider<PaymentMethodsHomeFragment> fragmentProvider;

  /**
   * Provider of the AppViewModelFactory passed after the fragment.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public PaymentMethodsHomeFragmentModule_ProvidesGooglePlayBillingViewModelFactory(
      PaymentMethodsHomeFragmentModule module,
      Provider<PaymentMethodsHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GooglePlayBillingViewModel get() {
    // The fragment is resolved before the factory, and nothing is cached between calls.
    return providesGooglePlayBillingViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static GooglePlayBillingViewModel providesGooglePlayBillingViewModel(
      PaymentMethodsHomeFragmentModule instance, PaymentMethodsHomeFragment fragment,
      AppViewModelFactory factory) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGooglePlayBillingViewModel(fragment, factory));
  }

  public static PaymentMethodsHomeFragmentModule_ProvidesGooglePlayBillingViewModelFactory create(PaymentMethodsHomeFragmentModule module, Provider<PaymentMethodsHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PaymentMethodsHomeFragmentModule_ProvidesGooglePlayBillingViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
