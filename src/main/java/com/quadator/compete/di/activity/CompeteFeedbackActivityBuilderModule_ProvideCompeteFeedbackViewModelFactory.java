/*
 * Builds a CompeteFeedbackViewModel for Dagger by calling CompeteFeedbackActivityBuilderModule
 * with a CompeteFeedbackActivity and an AppViewModelFactory. create stores the module and two
 * providers; get fetches the activity and factory from those providers at each call and delegates
 * to the static method. That method is the only place the module is called, and it throws if the
 * module yields null.
 */
package com.quadator.compete.di.activity;

import com.quadator.compete.ui.activities.CompeteFeedbackActivity;
import com.quadator.compete.viewmodels.CompeteFeedbackViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteFeedbackActivityBuilderModule_ProvideCompeteFeedbackViewModelFactory implements Factory<CompeteFeedbackViewModel> {
  private final CompeteFeedbackActivityBuilderModule module;

  private final Provider<CompeteFeedbackActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteFeedbackActivityBuilderModule_ProvideCompeteFeedbackViewModelFactory(
      CompeteFeedbackActivityBuilderModule module,
      Provider<CompeteFeedbackActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteFeedbackViewModel get() {
    // Provider values are pulled on each call, not at construction, so the activity passed is the
    // one the provider supplies at that moment.
    return provideCompeteFeedbackViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CompeteFeedbackViewModel provideCompeteFeedbackViewModel(
      CompeteFeedbackActivityBuilderModule instance, CompeteFeedbackActivity activity,
      AppViewModelFactory factory) {
    // A null from the module method raises NullPointerException via checkNotNullFromProvides, so
    // get either returns a view model or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideCompeteFeedbackViewModel(activity, factory));
  }

  public static CompeteFeedbackActivityBuilderModule_ProvideCompeteFeedbackViewModelFactory create(CompeteFeedbackActivityBuilderModule module, Provider<CompeteFeedbackActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteFeedbackActivityBuilderModule_ProvideCompeteFeedbackViewModelFactory(module, activityProvider, factoryProvider);
  }
}
