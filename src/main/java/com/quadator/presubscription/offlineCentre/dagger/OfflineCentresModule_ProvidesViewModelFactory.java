/*
 * Provides the OfflineCentreShareViewModel by handing the OfflineCentreActivity and an
 * AppViewModelFactory to OfflineCentresModule.providesViewModel. Both inputs come from Providers
 * resolved at each get(), so the activity used is whichever one the activity provider yields at
 * that moment. The static providesViewModel makes the module call and rejects null with a
 * NullPointerException. create() mirrors the constructor's argument order.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreActivity;
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentresModule_ProvidesViewModelFactory implements Factory<OfflineCentreShareViewModel> {
    private final Provider<OfflineCentreActivity> activityProvider;
    private final Provider<AppViewModelFactory> factoryProvider;
    private final OfflineCentresModule module;

    /**
     * provider is the activity source and provider2 the view-model factory source.
     */
    public OfflineCentresModule_ProvidesViewModelFactory(OfflineCentresModule offlineCentresModule, Provider<OfflineCentreActivity> provider, Provider<AppViewModelFactory> provider2) {
        this.module = offlineCentresModule;
        this.activityProvider = provider;
        this.factoryProvider = provider2;
    }

    public static OfflineCentreShareViewModel providesViewModel(OfflineCentresModule offlineCentresModule, OfflineCentreActivity offlineCentreActivity, AppViewModelFactory appViewModelFactory) {
        return Preconditions.checkNotNullFromProvides(offlineCentresModule.providesViewModel(offlineCentreActivity, appViewModelFactory));
    }

    @Override
    public OfflineCentreShareViewModel get() {
        // The activity is resolved before the factory, matching the module method's parameter
        // order. Each provider is queried once per call.
        return providesViewModel(this.module, this.activityProvider.get(), this.factoryProvider.get());
    }

    public static OfflineCentresModule_ProvidesViewModelFactory create(OfflineCentresModule module, Provider<OfflineCentreActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        return new OfflineCentresModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
    }
}
