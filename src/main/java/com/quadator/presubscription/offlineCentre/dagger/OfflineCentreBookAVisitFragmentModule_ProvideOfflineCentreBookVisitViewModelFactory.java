/*
 * Supplies OfflineCentreBookVisitViewModel to Dagger for the book-a-visit fragment's graph. It
 * calls the module's provider method with a fragment and an AppViewModelFactory taken from their
 * providers. get() asks both providers again on every call and keeps nothing, so any scoping comes
 * from how the graph wraps this factory.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreBookAVisitFragment;
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreBookVisitViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreBookAVisitFragmentModule_ProvideOfflineCentreBookVisitViewModelFactory implements Factory<OfflineCentreBookVisitViewModel> {
  private final OfflineCentreBookAVisitFragmentModule module;

  private final Provider<OfflineCentreBookAVisitFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public OfflineCentreBookAVisitFragmentModule_ProvideOfflineCentreBookVisitViewModelFactory(
      OfflineCentreBookAVisitFragmentModule module,
      Provider<OfflineCentreBookAVisitFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OfflineCentreBookVisitViewModel get() {
    // The fragment provider is read before the factory provider, and both values go straight to
    // the static helper.
    return provideOfflineCentreBookVisitViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static OfflineCentreBookVisitViewModel provideOfflineCentreBookVisitViewModel(
      OfflineCentreBookAVisitFragmentModule instance, OfflineCentreBookAVisitFragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineCentreBookVisitViewModel(fragment, factory));
  }

  /**
   * Used by the component to build the factory; it only stores the module and providers and
   * resolves nothing yet.
   */
  public static OfflineCentreBookAVisitFragmentModule_ProvideOfflineCentreBookVisitViewModelFactory create(OfflineCentreBookAVisitFragmentModule module, Provider<OfflineCentreBookAVisitFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new OfflineCentreBookAVisitFragmentModule_ProvideOfflineCentreBookVisitViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
