/*
 * Supplies an LMViewModel for the session-details dialog by passing an
 * LMSessionDetailsDialogFragment and an AppViewModelFactory to
 * LmSessionDetailsDialogFragmentModule.provideLmViewModel. Both inputs come from providers stored
 * at construction and are resolved again on each get call. The static helper applies the null
 * check, so direct callers get the same guarantee.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmSessionDetailsDialogFragmentModule_ProvideLmViewModelFactory implements Factory<LMViewModel> {
  private final LmSessionDetailsDialogFragmentModule module;

  /**
   * The fragment instance handed to the module. It is resolved on each get, not once.
   */
  private final Provider<LMSessionDetailsDialogFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LmSessionDetailsDialogFragmentModule_ProvideLmViewModelFactory(
      LmSessionDetailsDialogFragmentModule module,
      Provider<LMSessionDetailsDialogFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The fragment is resolved first, then the factory, and then the module runs. Nothing is kept
   * between calls.
   */
  @Override
  public LMViewModel get() {
    return provideLmViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Throws NullPointerException if the module yields null. Callers holding a fragment and factory
   * can use it without providers.
   */
  public static LMViewModel provideLmViewModel(LmSessionDetailsDialogFragmentModule instance,
      LMSessionDetailsDialogFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideLmViewModel(fragment, factory));
  }

  public static LmSessionDetailsDialogFragmentModule_ProvideLmViewModelFactory create(LmSessionDetailsDialogFragmentModule module, Provider<LMSessionDetailsDialogFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LmSessionDetailsDialogFragmentModule_ProvideLmViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
