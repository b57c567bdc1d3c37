/*
 * Produces the DiscoveryHomeTabViewModel by handing the fragment and an AppViewModelFactory, both
 * taken from providers, to the module's providesDiscoveryHomeTabViewModel. The module's result is
 * null-checked, so get() either returns a view model or throws.
 */
package com.quadator.discover.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.discover.DiscoveryHomeTabViewModel;
import com.quadator.discover.DiscoveryTabHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabViewModelFactory implements Factory<DiscoveryHomeTabViewModel> {
    private final Provider<AppViewModelFactory> factoryProvider;

    private final Provider<DiscoveryTabHomeFragment> fragmentProvider;

    private final DiscoveryHomeTabFragmentBuilderModule module;

    public DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabViewModelFactory(
            DiscoveryHomeTabFragmentBuilderModule module,
            Provider<DiscoveryTabHomeFragment> fragmentProvider,
            Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public DiscoveryHomeTabViewModel get() {
        // The fragment is resolved before the factory, and both are resolved again on every call.
        // Whether repeated calls return the same view model is decided inside the module, not
        // here.
        return providesDiscoveryHomeTabViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static DiscoveryHomeTabViewModel providesDiscoveryHomeTabViewModel(
            DiscoveryHomeTabFragmentBuilderModule instance,
            DiscoveryTabHomeFragment fragment,
            AppViewModelFactory factory) {
        // A null from the module becomes a NullPointerException at this point instead of reaching
        // the injection site.
        return Preconditions.checkNotNullFromProvides(instance.providesDiscoveryHomeTabViewModel(fragment, factory));
    }

  public static DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabViewModelFactory create(DiscoveryHomeTabFragmentBuilderModule module, Provider<DiscoveryTabHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
