/*
 * Supplies the GTP home view model by taking the fragment and the app view model factory from
 * their providers and letting the module combine them. A static create method builds the factory
 * itself, and a static provide method runs the construction when the arguments are already
 * resolved.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.globaltestprep.ui.GtpHomeFragment;
import com.quadator.globaltestprep.viewmodel.GtpHomeViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpHomeFragmentModule_ProvideGtpHomeViewModelFactory implements Provider {
    private final Provider<GtpHomeFragment> fragmentProvider;
    private final GtpHomeFragmentModule module;
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public GtpHomeFragmentModule_ProvideGtpHomeViewModelFactory(GtpHomeFragmentModule gtpHomeFragmentModule, Provider<GtpHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = gtpHomeFragmentModule;
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = factoryProvider;
    }

    /**
     * Both providers are queried each time this runs, so repeated calls may rebuild the view model
     * unless the module or the factory reuses an instance.
     */
    public GtpHomeViewModel get() {
        return provideGtpHomeViewModel(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
    }

    /**
     * A null return from the module is turned into a NullPointerException by
     * checkNotNullFromProvides.
     */
    public static GtpHomeViewModel provideGtpHomeViewModel(GtpHomeFragmentModule gtpHomeFragmentModule, GtpHomeFragment gtpHomeFragment, AppViewModelFactory appViewModelFactory) {
        return Preconditions.checkNotNullFromProvides(gtpHomeFragmentModule.provideGtpHomeViewModel(gtpHomeFragment, appViewModelFactory));
    }


    /**
     * Equivalent to the constructor, with the same argument order: module, fragment provider,
     * factory provider.
     */
    public static GtpHomeFragmentModule_ProvideGtpHomeViewModelFactory create(GtpHomeFragmentModule gtpHomeFragmentModule, Provider<GtpHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {

      return new GtpHomeFragmentModule_ProvideGtpHomeViewModelFactory(gtpHomeFragmentModule, fragmentProvider, factoryProvider);

    }
}
