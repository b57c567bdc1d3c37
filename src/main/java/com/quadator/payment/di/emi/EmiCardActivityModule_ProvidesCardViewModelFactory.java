/*
 * Supplies an EmiCardViewModel by calling EmiCardActivityModule.providesCardViewModel with the
 * EmiCardActivity and an AppViewModelFactory, each taken from its own provider. The instance keeps
 * only these three references, set once in the constructor. Nothing is cached, so every get() call
 * resolves both dependencies and calls the module again.
 */
package com.quadator.payment.di.emi;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.EmiCardActivity;
import com.quadator.payment.viewModel.EmiCardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiCardActivityModule_ProvidesCardViewModelFactory implements Factory<EmiCardViewModel> {
  private final EmiCardActivityModule module;

  private final Provider<EmiCardActivity> emiCardActivityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EmiCardActivityModule_ProvidesCardViewModelFactory(EmiCardActivityModule module,
      Provider<EmiCardActivity> emiCardActivityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.emiCardActivityProvider = emiCardActivityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmiCardViewModel get() {
    // The activity is fetched before the view-model factory; if the activity provider throws, the
    // factory provider is not called.
    return providesCardViewModel(module, emiCardActivityProvider.get(), factoryProvider.get());
  }

  public static EmiCardViewModel providesCardViewModel(EmiCardActivityModule instance,
      EmiCardActivity emiCardActivity, AppViewModelFactory factory) {
    // Null from the module method is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providesCardViewModel(emiCardActivity, factory));
  }

  /**
   * Equivalent to the constructor; it only passes the module and both providers through.
   */
  public static EmiCardActivityModule_ProvidesCardViewModelFactory create(EmiCardActivityModule module, Provider<EmiCardActivity> emiCardActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EmiCardActivityModule_ProvidesCardViewModelFactory(module, emiCardActivityProvider, factoryProvider);
  }
}
