/*
 * Supplies an LMViewModel by calling LmActivityModule.provideLmViewModel with an LMActivity and an
 * AppViewModelFactory, both taken from the providers fixed at construction. get pulls fresh values
 * from both providers and passes them to the static helper, which refuses a null result.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.livementorship.ui.LMActivity;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmActivityModule_ProvideLmViewModelFactory implements Factory<LMViewModel> {
  private final LmActivityModule module;

  private final Provider<LMActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LmActivityModule_ProvideLmViewModelFactory(LmActivityModule module,
      Provider<LMActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Nothing is cached, so every call runs the module method again. The activity provider is
   * queried before the factory provider because Java evaluates arguments left to right.
   */
  @Override
  public LMViewModel get() {
    return provideLmViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * Static, so code that already holds the module and both arguments can skip the providers. A
   * null from the module raises NullPointerException instead of being returned.
   */
  public static LMViewModel provideLmViewModel(LmActivityModule instance, LMActivity activity,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideLmViewModel(activity, factory));
  }

  /**
   * Same as the constructor; the providers are stored, not called, until get runs.
   */
  public static LmActivityModule_ProvideLmViewModelFactory create(LmActivityModule module, Provider<LMActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LmActivityModule_ProvideLmViewModelFactory(module, activityProvider, factoryProvider);
  }
}
