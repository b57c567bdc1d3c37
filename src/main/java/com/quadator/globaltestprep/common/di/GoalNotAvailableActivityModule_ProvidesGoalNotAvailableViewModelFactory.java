/*
 * Builds the goal-not-available view model on request by fetching the activity and the app view
 * model factory from their providers, then passing both to the module's provider method. A static
 * entry point lets the same construction run with already-resolved arguments.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.globaltestprep.ui.GoalNotAvailableActivity;
import com.quadator.globaltestprep.viewmodel.GoalNotAvailableViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalNotAvailableActivityModule_ProvidesGoalNotAvailableViewModelFactory implements Provider {
    private final Provider<GoalNotAvailableActivity> activityProvider;
    private final GoalNotAvailableActivityModule module;
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public GoalNotAvailableActivityModule_ProvidesGoalNotAvailableViewModelFactory(GoalNotAvailableActivityModule goalNotAvailableActivityModule, Provider<GoalNotAvailableActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = goalNotAvailableActivityModule;
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = factoryProvider;
    }

    /**
     * Calls both providers on every invocation and then delegates, so whether the activity or
     * factory is shared depends on those providers.
     */
    public GoalNotAvailableViewModel get() {
        return providesGoalNotAvailableViewModel(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
    }

    /**
     * Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
     * null, so a null view model never reaches callers.
     */
    public static GoalNotAvailableViewModel providesGoalNotAvailableViewModel(GoalNotAvailableActivityModule goalNotAvailableActivityModule, GoalNotAvailableActivity goalNotAvailableActivity, AppViewModelFactory appViewModelFactory) {
        return Preconditions.checkNotNullFromProvides(goalNotAvailableActivityModule.providesGoalNotAvailableViewModel(goalNotAvailableActivity, appViewModelFactory));
    }
}
