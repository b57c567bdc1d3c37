/*
 * Supplies the BrowseViewModel for BrowseActivity by handing the activity and an
 * AppViewModelFactory to the module's provideBrowseViewModel method. The static create method
 * returns a new factory over the same three arguments the constructor takes, and get() goes back
 * to the module on every call.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseActivityModule_ProvideBrowseViewModelFactory implements Factory<BrowseViewModel> {
    private final BrowseActivityModule module;
    private final Provider<BrowseActivity> activityProvider;
    private final Provider<AppViewModelFactory> factoryProvider;

    public BrowseActivityModule_ProvideBrowseViewModelFactory(BrowseActivityModule module, Provider<BrowseActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    public static BrowseActivityModule_ProvideBrowseViewModelFactory create(BrowseActivityModule module, Provider<BrowseActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        return new BrowseActivityModule_ProvideBrowseViewModelFactory(module, activityProvider, factoryProvider);
    }

    @Override
    public BrowseViewModel get() {
        // The activity and the view-model factory are fetched fresh on each call, activity first;
        // a failure in either provider stops the call before the module runs.
        return provideBrowseViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static BrowseViewModel provideBrowseViewModel(BrowseActivityModule instance, BrowseActivity activity, AppViewModelFactory factory) {
        // The module's result is checked here, and a NullPointerException is thrown if it is null.
        return Preconditions.checkNotNullFromProvides(instance.provideBrowseViewModel(activity, factory));
    }
}
