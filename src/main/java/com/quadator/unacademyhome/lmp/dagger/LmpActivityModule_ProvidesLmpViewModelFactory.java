/*
 * Supplies the LmpViewModel for InstantConnectActivity by passing an activity and an
 * AppViewModelFactory to LmpActivityModule.providesLmpViewModel. get() pulls both inputs from the
 * stored providers and routes them through the static providesLmpViewModel. Callers that already
 * hold both inputs can call that static method directly.
 */
package com.quadator.unacademyhome.lmp.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.lmp.InstantConnectActivity;
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmpActivityModule_ProvidesLmpViewModelFactory implements Factory<LmpViewModel> {
    private final Provider<InstantConnectActivity> activityProvider;
    private final Provider<AppViewModelFactory> factoryProvider;
    private final LmpActivityModule module;

    public LmpActivityModule_ProvidesLmpViewModelFactory(LmpActivityModule lmpActivityModule, Provider<InstantConnectActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = lmpActivityModule;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    public static LmpActivityModule_ProvidesLmpViewModelFactory create(LmpActivityModule lmpActivityModule, Provider<InstantConnectActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        return new LmpActivityModule_ProvidesLmpViewModelFactory(lmpActivityModule, activityProvider, factoryProvider);
    }

    public static LmpViewModel providesLmpViewModel(LmpActivityModule lmpActivityModule, InstantConnectActivity instantConnectActivity, AppViewModelFactory appViewModelFactory) {
        // A null from the module becomes a NullPointerException carrying this message instead of
        // reaching the caller.
        return (LmpViewModel) Preconditions.checkNotNull(lmpActivityModule.providesLmpViewModel(instantConnectActivity, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LmpViewModel get() {
        // Both providers are queried on each call, activity first, and the module runs every time.
        // Any reuse of one view model has to come from the module or from AppViewModelFactory, not
        // from this class.
        return providesLmpViewModel(this.module, this.activityProvider.get(), this.factoryProvider.get());
    }
}
