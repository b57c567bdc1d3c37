/*
 * Provides a GoalSelectionViewModel by passing the GoalSelectionActivity and an
 * AppViewModelFactory to GoalSelectionModule.provideGoalSelectionViewModel. create stores the
 * module and two providers, get() resolves them on each call, and the static method performs the
 * call and rejects null.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalSelectionModule_ProvideGoalSelectionViewModelFactory implements Factory<GoalSelectionViewModel> {

    private final GoalSelectionModule module;

    /**
     * Despite its name, this supplies a GoalSelectionActivity, the type the module method takes.
     */
    private final Provider<GoalSelectionActivity> gloActivityProvider;

    private final Provider<AppViewModelFactory> factoryProvider;

    public GoalSelectionModule_ProvideGoalSelectionViewModelFactory(
            GoalSelectionModule module,
            Provider<GoalSelectionActivity> gloActivityProvider,
            Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.gloActivityProvider = gloActivityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public GoalSelectionViewModel get() {
        // The activity and factory are resolved at call time rather than stored, so nothing is
        // reused between calls.
        return provideGoalSelectionViewModel(module, gloActivityProvider.get(), factoryProvider.get());
    }

    public static GoalSelectionViewModel provideGoalSelectionViewModel(
            GoalSelectionModule instance,
            GoalSelectionActivity gloActivity,
            AppViewModelFactory factory) {
        // Fails fast with a NullPointerException if the module returns null.
        return Preconditions
                .checkNotNullFromProvides(instance.provideGoalSelectionViewModel(gloActivity, factory));
    }

  public static GoalSelectionModule_ProvideGoalSelectionViewModelFactory create(GoalSelectionModule module, Provider<GoalSelectionActivity> gloActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GoalSelectionModule_ProvideGoalSelectionViewModelFactory(module, gloActivityProvider, factoryProvider);
  }
}
