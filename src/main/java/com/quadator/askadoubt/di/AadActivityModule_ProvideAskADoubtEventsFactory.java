/*
 * Supplies AskADoubtEvents by passing an analytics manager and an AadViewModel, each taken from a
 * provider, to the module's provideAskADoubtEvents. The static method lets callers run the same
 * path with instances they already have.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadActivityModule_ProvideAskADoubtEventsFactory implements Provider {
    private final Provider<AadViewModel> aadViewModelProvider;
    private final Provider<IAnalyticsManager> analyticsManagerProvider;
    private final AadActivityModule module;

    /**
     * Callers must pass the providers in this order: module, analytics manager, then view model.
     */
    public AadActivityModule_ProvideAskADoubtEventsFactory(AadActivityModule module, Provider<IAnalyticsManager> analyticsManagerProvider, Provider<AadViewModel> aadViewModelProvider) {
        this.module = module;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.aadViewModelProvider = aadViewModelProvider;
    }

    public static AskADoubtEvents provideAskADoubtEvents(AadActivityModule module, IAnalyticsManager manager, AadViewModel model) {
        // This throws if the module returns null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideAskADoubtEvents(manager, model));
    }

    @Override
    public AskADoubtEvents get() {
        // Both providers are read again on every call.
        return provideAskADoubtEvents(this.module, this.analyticsManagerProvider.get(), this.aadViewModelProvider.get());
    }
}
