/*
 * Supplies a PreSubscriptionViewModel to the Dagger graph for the offline centre detail screen. On
 * each get() it takes the fragment and the AppViewModelFactory from their providers and passes
 * them to the module's providesPreSubscriptionViewModel. The static helper then rejects a null
 * result. create() is the entry point that builds the factory from the module instance and the two
 * providers.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreDetailFragment;
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreDetailFragmentModule_ProvidesPreSubscriptionViewModelFactory implements Factory<PreSubscriptionViewModel> {
  private final OfflineCentreDetailFragmentModule module;

  private final Provider<OfflineCentreDetailFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public OfflineCentreDetailFragmentModule_ProvidesPreSubscriptionViewModelFactory(
      OfflineCentreDetailFragmentModule module,
      Provider<OfflineCentreDetailFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PreSubscriptionViewModel get() {
    // Both providers are queried on every call and nothing is cached here, so each get() builds a
    // new view model request from whatever the providers return at that moment.
    return providesPreSubscriptionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PreSubscriptionViewModel providesPreSubscriptionViewModel(
      OfflineCentreDetailFragmentModule instance, OfflineCentreDetailFragment fragment,
      AppViewModelFactory factory) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesPreSubscriptionViewModel(fragment, factory));
  }

  public static OfflineCentreDetailFragmentModule_ProvidesPreSubscriptionViewModelFactory create(OfflineCentreDetailFragmentModule module, Provider<OfflineCentreDetailFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new OfflineCentreDetailFragmentModule_ProvidesPreSubscriptionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
