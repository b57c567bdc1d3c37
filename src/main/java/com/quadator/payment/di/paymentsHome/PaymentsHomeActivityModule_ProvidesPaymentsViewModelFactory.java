/*
 * Supplies a PaymentsViewModel by passing the PaymentsHomeActivity and AppViewModelFactory to the
 * module's providesPaymentsViewModel. get() resolves both through their providers each time and
 * delegates to the static helper, which calls the module and rejects null. The class implements
 * the raw Provider type, with get() narrowing the return type to PaymentsViewModel. create wraps
 * the constructor.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.PaymentsHomeActivity;
import com.quadator.payment.viewModel.PaymentsViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsHomeActivityModule_ProvidesPaymentsViewModelFactory implements Provider {
  private final PaymentsHomeActivityModule module;

  /**
   * Provider of the activity passed first to the module method.
   */
  private final Provider<PaymentsHomeActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PaymentsHomeActivityModule_ProvidesPaymentsViewModelFactory(
      PaymentsHomeActivityModule module, Provider<PaymentsHomeActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // The activity is resolved before the factory, and no view model is kept between calls.
    return providesPaymentsViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PaymentsViewModel providesPaymentsViewModel(PaymentsHomeActivityModule instance,
      PaymentsHomeActivity activity, AppViewModelFactory factory) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentsViewModel(activity, factory));
  }


  public static PaymentsHomeActivityModule_ProvidesPaymentsViewModelFactory create(
      PaymentsHomeActivityModule module, Provider<PaymentsHomeActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {

    return new PaymentsHomeActivityModule_ProvidesPaymentsViewModelFactory(module, activityProvider, factoryProvider);

  }
}
