/*
 * Supplies a PIPHomeViewModel by asking PayInPartsActivityModule to build it from the
 * PayInPartsActivity and an AppViewModelFactory. get() resolves both dependencies from their
 * providers and passes them to the static method. That method delegates to the module and throws
 * on a null result. create() wires the module and both providers into a new factory.
 */
package com.quadator.payinparts.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payinparts.PayInPartsActivity;
import com.quadator.payinparts.viewModel.PIPHomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayInPartsActivityModule_ProvidesPIPHomeViewModelFactory implements Factory<PIPHomeViewModel> {
  private final PayInPartsActivityModule module;

  private final Provider<PayInPartsActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PayInPartsActivityModule_ProvidesPIPHomeViewModelFactory(PayInPartsActivityModule module,
      Provider<PayInPartsActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PIPHomeViewModel get() {
    // Both providers are queried on every get(), activity first, and nothing is cached here, so
    // each call reaches the module again.
    return providesPIPHomeViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PIPHomeViewModel providesPIPHomeViewModel(PayInPartsActivityModule instance,
      PayInPartsActivity activity, AppViewModelFactory factory) {
    // A null view model from the module raises a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPIPHomeViewModel(activity, factory));
  }

  public static PayInPartsActivityModule_ProvidesPIPHomeViewModelFactory create(PayInPartsActivityModule module, Provider<PayInPartsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PayInPartsActivityModule_ProvidesPIPHomeViewModelFactory(module, activityProvider, factoryProvider);
  }
}
