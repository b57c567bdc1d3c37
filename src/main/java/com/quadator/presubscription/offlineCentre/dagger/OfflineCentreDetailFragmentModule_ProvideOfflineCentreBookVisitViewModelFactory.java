/*
 * Supplies OfflineCentreBookVisitViewModel inside the detail fragment's graph. It works like the
 * book-a-visit factory but takes an OfflineCentreDetailFragment. On each get() it pulls the
 * fragment and an AppViewModelFactory from their providers and passes both to the module's
 * provider method. Whether repeated calls yield the same view model depends on that module method,
 * not on this class.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreDetailFragment;
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreBookVisitViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreDetailFragmentModule_ProvideOfflineCentreBookVisitViewModelFactory implements Factory<OfflineCentreBookVisitViewModel> {
  private final OfflineCentreDetailFragmentModule module;

  private final Provider<OfflineCentreDetailFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public OfflineCentreDetailFragmentModule_ProvideOfflineCentreBookVisitViewModelFactory(
      OfflineCentreDetailFragmentModule module,
      Provider<OfflineCentreDetailFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OfflineCentreBookVisitViewModel get() {
    // Both providers are read on every call, fragment first and then the factory.
    return provideOfflineCentreBookVisitViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static OfflineCentreBookVisitViewModel provideOfflineCentreBookVisitViewModel(
      OfflineCentreDetailFragmentModule instance, OfflineCentreDetailFragment fragment,
      AppViewModelFactory factory) {
    // The module's result is null-checked; a null becomes a NullPointerException instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineCentreBookVisitViewModel(fragment, factory));
  }

  /**
   * Static constructor used when the component is wired; no dependency is resolved until get().
   */
  public static OfflineCentreDetailFragmentModule_ProvideOfflineCentreBookVisitViewModelFactory create(OfflineCentreDetailFragmentModule module, Provider<OfflineCentreDetailFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new OfflineCentreDetailFragmentModule_ProvideOfflineCentreBookVisitViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
