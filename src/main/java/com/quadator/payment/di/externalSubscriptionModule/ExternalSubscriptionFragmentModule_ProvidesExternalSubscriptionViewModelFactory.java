/*
 * Supplies an ExternalSubscriptionViewModel by forwarding to the
 * providesExternalSubscriptionViewModel method of an ExternalSubscriptionFragmentModule. get()
 * pulls the fragment and the AppViewModelFactory from their providers at call time. It hands them,
 * with the held module, to the static helper, which calls the module and rejects a null result.
 * The static create method only wraps the constructor.
 */
package com.quadator.payment.di.externalSubscriptionModule;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.fragment.ExternalSubscriptionFragment;
import com.quadator.payment.viewModel.ExternalSubscriptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalSubscriptionFragmentModule_ProvidesExternalSubscriptionViewModelFactory implements Factory<ExternalSubscriptionViewModel> {
  /**
   * Module whose method builds the view model; held for the life of this factory and used on every
   * get().
   */
  private final ExternalSubscriptionFragmentModule module;

  private final Provider<ExternalSubscriptionFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public ExternalSubscriptionFragmentModule_ProvidesExternalSubscriptionViewModelFactory(
      ExternalSubscriptionFragmentModule module, Provider<ExternalSubscriptionFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExternalSubscriptionViewModel get() {
    // Nothing is cached here. Each call resolves the fragment provider first, then the factory
    // provider, because Java evaluates arguments left to right, and then invokes the module again.
    return providesExternalSubscriptionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ExternalSubscriptionViewModel providesExternalSubscriptionViewModel(
      ExternalSubscriptionFragmentModule instance, ExternalSubscriptionFragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalSubscriptionViewModel(fragment, factory));
  }

  public static ExternalSubscriptionFragmentModule_ProvidesExternalSubscriptionViewModelFactory create(ExternalSubscriptionFragmentModule module, Provider<ExternalSubscriptionFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ExternalSubscriptionFragmentModule_ProvidesExternalSubscriptionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
