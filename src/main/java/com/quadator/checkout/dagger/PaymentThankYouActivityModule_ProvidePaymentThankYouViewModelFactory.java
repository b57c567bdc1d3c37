/*
 * Supplies the PaymentThankYouViewModel. get() resolves the PaymentThankYouActivity and an
 * AppViewModelFactory, then passes both to
 * PaymentThankYouActivityModule.providePaymentThankYouViewModel. The module decides how the view
 * model is created from them. Each call repeats the lookups and the module call.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.PaymentThankYouActivity;
import com.quadator.checkout.viewmodel.PaymentThankYouViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentThankYouActivityModule_ProvidePaymentThankYouViewModelFactory implements Factory<PaymentThankYouViewModel> {
  private final PaymentThankYouActivityModule module;

  /**
   * Activity the view model belongs to, fetched on every get().
   */
  private final Provider<PaymentThankYouActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PaymentThankYouActivityModule_ProvidePaymentThankYouViewModelFactory(
      PaymentThankYouActivityModule module,
      Provider<PaymentThankYouActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaymentThankYouViewModel get() {
    // The activity is resolved first and the factory second, matching the module method's
    // parameter order.
    return providePaymentThankYouViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PaymentThankYouViewModel providePaymentThankYouViewModel(
      PaymentThankYouActivityModule instance, PaymentThankYouActivity activity,
      AppViewModelFactory factory) {
    // Fails with a NullPointerException if the module returns no view model.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentThankYouViewModel(activity, factory));
  }

  public static PaymentThankYouActivityModule_ProvidePaymentThankYouViewModelFactory create(PaymentThankYouActivityModule module, Provider<PaymentThankYouActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PaymentThankYouActivityModule_ProvidePaymentThankYouViewModelFactory(module, activityProvider, factoryProvider);
  }
}
