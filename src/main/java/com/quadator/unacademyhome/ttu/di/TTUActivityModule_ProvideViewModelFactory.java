/*
 * Produces a TTUViewModel each time get is called. It asks its providers for the TTUActivity and
 * the AppViewModelFactory and hands both to TTUActivityModule.provideViewModel.
 */
package com.quadator.unacademyhome.ttu.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.ttu.TTUActivity;
import com.quadator.unacademyhome.ttu.TTUViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTUActivityModule_ProvideViewModelFactory implements Factory<TTUViewModel> {
  private final TTUActivityModule module;

  private final Provider<TTUActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public TTUActivityModule_ProvideViewModelFactory(TTUActivityModule module,
      Provider<TTUActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TTUViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static TTUViewModel provideViewModel(TTUActivityModule instance, TTUActivity activity,
      AppViewModelFactory factory) {
    // Wraps the module's result in a null check that throws NullPointerException instead of
    // letting a null view model reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, factory));
  }

  /**
   * Static builder used in place of the constructor. It only stores the arguments and calls no
   * provider.
   */
  public static TTUActivityModule_ProvideViewModelFactory create(TTUActivityModule module, Provider<TTUActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new TTUActivityModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}
