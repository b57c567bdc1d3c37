/*
 * Supplies an AadViewModel by giving the module's provideAadViewModel an activity and an
 * AppViewModelFactory. Each get() reads fresh values from both providers, so any reuse of
 * instances depends on those providers and on the module. The static provideAadViewModel lets
 * callers run the same path with instances they already have.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadActivityModule_ProvideAadViewModelFactory implements Factory<AadViewModel> {
    private final Provider<AskADoubtActivity> activityProvider;
    private final Provider<AppViewModelFactory> factoryProvider;
    private final AadActivityModule module;

    public AadActivityModule_ProvideAadViewModelFactory(AadActivityModule module, Provider<AskADoubtActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * create only builds the factory. No provider is read until get() is called.
     */
    public static AadActivityModule_ProvideAadViewModelFactory create(AadActivityModule module, Provider<AskADoubtActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        return new AadActivityModule_ProvideAadViewModelFactory(module, activityProvider, factoryProvider);
    }

    public static AadViewModel provideAadViewModel(AadActivityModule module, AskADoubtActivity activity, AppViewModelFactory factory) {
        // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
        // null view model.
        return Preconditions.checkNotNullFromProvides(module.provideAadViewModel(activity, factory));
    }

    @Override
    public AadViewModel get() {
        return provideAadViewModel(this.module, this.activityProvider.get(), this.factoryProvider.get());
    }
}
