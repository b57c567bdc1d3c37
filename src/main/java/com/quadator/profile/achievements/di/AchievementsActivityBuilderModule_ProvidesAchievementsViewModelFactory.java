/*
 * Adapts the module's providesAchievementsViewModel method to Dagger's Factory interface. It
 * builds an AchievementsViewModel from an AchievementsActivity and an AppViewModelFactory, each
 * taken from its own provider. On every get() call both providers are read, the module method runs
 * with the two values, and a null result is rejected. Nothing is cached here, so any reuse of a
 * view model depends on the module method.
 */
package com.quadator.profile.achievements.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.profile.achievements.AchievementsActivity;
import com.quadator.profile.achievements.AchievementsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchievementsActivityBuilderModule_ProvidesAchievementsViewModelFactory implements Factory<AchievementsViewModel> {
  private final AchievementsActivityBuilderModule module;

  private final Provider<AchievementsActivity> achievementsActivityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public AchievementsActivityBuilderModule_ProvidesAchievementsViewModelFactory(
      AchievementsActivityBuilderModule module,
      Provider<AchievementsActivity> achievementsActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.achievementsActivityProvider = achievementsActivityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public AchievementsViewModel get() {
    // Java evaluates the arguments left to right, so the activity is fetched first, then the view
    // model factory, and only then does the module method run.
    return providesAchievementsViewModel(module, achievementsActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static AchievementsViewModel providesAchievementsViewModel(
      AchievementsActivityBuilderModule instance, AchievementsActivity achievementsActivity,
      AppViewModelFactory appViewModelFactory) {
    // Throws a NullPointerException when the module returns null. This static form lets a caller
    // that already has the module, activity and factory build the view model without going through
    // providers.
    return Preconditions.checkNotNullFromProvides(instance.providesAchievementsViewModel(achievementsActivity, appViewModelFactory));
  }

  /**
   * Returns a new factory on each call. The module and both providers are stored as given, and no
   * provider is called until get().
   */
  public static AchievementsActivityBuilderModule_ProvidesAchievementsViewModelFactory create(AchievementsActivityBuilderModule module, Provider<AchievementsActivity> achievementsActivityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new AchievementsActivityBuilderModule_ProvidesAchievementsViewModelFactory(module, achievementsActivityProvider, appViewModelFactoryProvider);
  }
}
