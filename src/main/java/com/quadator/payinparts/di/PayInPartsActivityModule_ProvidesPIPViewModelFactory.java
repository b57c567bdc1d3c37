/*
 * Supplies a PIPViewModel by asking PayInPartsActivityModule to build it from the
 * PayInPartsActivity and an AppViewModelFactory. get() resolves both dependencies from their
 * providers and forwards them to the static method. That method delegates to the module and fails
 * on a null result. create() wires the module and both providers into a new factory.
 */
package com.quadator.payinparts.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payinparts.PayInPartsActivity;
import com.quadator.payinparts.viewModel.PIPViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayInPartsActivityModule_ProvidesPIPViewModelFactory implements Factory<PIPViewModel> {
  private final PayInPartsActivityModule module;

  private final Provider<PayInPartsActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PayInPartsActivityModule_ProvidesPIPViewModelFactory(PayInPartsActivityModule module,
      Provider<PayInPartsActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PIPViewModel get() {
    // Nothing is cached in this factory; each get() resolves activity and view model factory again
    // and asks the module again.
    return providesPIPViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PIPViewModel providesPIPViewModel(PayInPartsActivityModule instance,
      PayInPartsActivity activity, AppViewModelFactory appViewModelFactory) {
    // Throws a NullPointerException if the module returns null, so injection sites never see a
    // null PIPViewModel.
    return Preconditions.checkNotNullFromProvides(instance.providesPIPViewModel(activity, appViewModelFactory));
  }

  public static PayInPartsActivityModule_ProvidesPIPViewModelFactory create(PayInPartsActivityModule module, Provider<PayInPartsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PayInPartsActivityModule_ProvidesPIPViewModelFactory(module, activityProvider, factoryProvider);
  }
}
