/*
 * Creates the GTP landing view model by pulling the landing activity and the app view model
 * factory from their providers and passing them to the module. The class offers a static create
 * method that builds this factory and a static provide method that works with values already
 * resolved.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.globaltestprep.ui.GtpLandingActivity;
import com.quadator.globaltestprep.viewmodel.GtpLandingViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpLandingActivityModule_ProvidesGtpLandingViewModelFactory implements Provider {
    private final Provider<GtpLandingActivity> activityProvider;
    private final GtpLandingActivityModule module;
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public GtpLandingActivityModule_ProvidesGtpLandingViewModelFactory(GtpLandingActivityModule gtpLandingActivityModule, Provider<GtpLandingActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = gtpLandingActivityModule;
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = factoryProvider;
    }

    /**
     * Both providers are read on each call, so any caching of the view model must happen in the
     * module or in the factory it uses.
     */
    public GtpLandingViewModel get() {
        return providesGtpLandingViewModel(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
    }

    /**
     * A null view model from the module makes checkNotNullFromProvides throw NullPointerException.
     */
    public static GtpLandingViewModel providesGtpLandingViewModel(GtpLandingActivityModule gtpLandingActivityModule, GtpLandingActivity gtpLandingActivity, AppViewModelFactory appViewModelFactory) {
        return Preconditions.checkNotNullFromProvides(gtpLandingActivityModule.providesGtpLandingViewModel(gtpLandingActivity, appViewModelFactory));
    }


    /**
     * Same as calling the constructor; arguments go in as module, activity provider, factory
     * provider.
     */
    public static GtpLandingActivityModule_ProvidesGtpLandingViewModelFactory create(GtpLandingActivityModule gtpLandingActivityModule, Provider<GtpLandingActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {

      return new GtpLandingActivityModule_ProvidesGtpLandingViewModelFactory(gtpLandingActivityModule, activityProvider, factoryProvider);

    }
}
