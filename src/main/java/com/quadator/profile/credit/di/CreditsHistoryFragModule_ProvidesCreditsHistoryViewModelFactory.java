/*
 * Supplies a CreditsHistoryViewModel by handing the module a CreditsHistoryFragment and an
 * AppViewModelFactory, both pulled from providers at the moment get() runs. The fragment provider
 * is resolved first, then the factory provider, and the module method decides how the two become a
 * view model. create and the constructor only keep references, so the fragment is not looked up
 * until a view model is requested.
 */
package com.quadator.profile.credit.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.profile.credit.fragments.CreditsHistoryFragment;
import com.quadator.profile.credit.viewmodel.CreditsHistoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditsHistoryFragModule_ProvidesCreditsHistoryViewModelFactory implements Factory<CreditsHistoryViewModel> {
  private final CreditsHistoryFragModule module;

  private final Provider<CreditsHistoryFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CreditsHistoryFragModule_ProvidesCreditsHistoryViewModelFactory(
      CreditsHistoryFragModule module, Provider<CreditsHistoryFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CreditsHistoryViewModel get() {
    // Both providers are resolved on every call, so the fragment passed is whatever the fragment
    // provider yields at that time.
    return providesCreditsHistoryViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CreditsHistoryViewModel providesCreditsHistoryViewModel(
      CreditsHistoryFragModule instance, CreditsHistoryFragment fragment,
      AppViewModelFactory factory) {
    // A null view model from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditsHistoryViewModel(fragment, factory));
  }

  public static CreditsHistoryFragModule_ProvidesCreditsHistoryViewModelFactory create(CreditsHistoryFragModule module, Provider<CreditsHistoryFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CreditsHistoryFragModule_ProvidesCreditsHistoryViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
