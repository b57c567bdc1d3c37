/*
 * Supplies the LMPFreeSessionViewModel for LMPFreeSessionActivity by passing the activity and an
 * AppViewModelFactory to LMPFreeSessionActivityModule.provideViewModel. It follows the same
 * pattern as the feed view model factory: resolve both providers, delegate, then reject a null
 * result. No instance is cached here.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionActivity;
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPFreeSessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMPFreeSessionActivityModule_ProvideViewModelFactory implements Factory<LMPFreeSessionViewModel> {
  private final LMPFreeSessionActivityModule module;

  private final Provider<LMPFreeSessionActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LMPFreeSessionActivityModule_ProvideViewModelFactory(LMPFreeSessionActivityModule module,
      Provider<LMPFreeSessionActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LMPFreeSessionViewModel get() {
    // The activity is resolved before the factory on every call; a failure in the activity
    // provider means the factory provider is never invoked.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static LMPFreeSessionViewModel provideViewModel(LMPFreeSessionActivityModule instance,
      LMPFreeSessionActivity activity, AppViewModelFactory factory) {
    // Turns a null from the module into a NullPointerException, so the activity never gets a null
    // view model this way.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, factory));
  }

  /**
   * Creating the factory resolves nothing; the providers are read only when get() is called.
   */
  public static LMPFreeSessionActivityModule_ProvideViewModelFactory create(LMPFreeSessionActivityModule module, Provider<LMPFreeSessionActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LMPFreeSessionActivityModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}
