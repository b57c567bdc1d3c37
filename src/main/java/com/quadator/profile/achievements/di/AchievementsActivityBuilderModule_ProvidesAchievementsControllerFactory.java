/*
 * Adapts the module's providesAchievementsController method to Dagger's Factory interface, so a
 * controller is built on demand from an AchievementsActivity taken from a provider. Each get()
 * call fetches the activity, calls the module method again and rejects a null result. This class
 * caches nothing.
 */
package com.quadator.profile.achievements.di;

import com.quadator.profile.achievements.AchievementsActivity;
import com.quadator.profile.achievements.AchievementsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchievementsActivityBuilderModule_ProvidesAchievementsControllerFactory implements Factory<AchievementsController> {
  private final AchievementsActivityBuilderModule module;

  private final Provider<AchievementsActivity> contextProvider;

  public AchievementsActivityBuilderModule_ProvidesAchievementsControllerFactory(
      AchievementsActivityBuilderModule module, Provider<AchievementsActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AchievementsController get() {
    // The activity is read from the provider on each call rather than at construction, so the
    // factory itself holds no activity reference.
    return providesAchievementsController(module, contextProvider.get());
  }

  public static AchievementsController providesAchievementsController(
      AchievementsActivityBuilderModule instance, AchievementsActivity context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise it returns the same controller.
    return Preconditions.checkNotNullFromProvides(instance.providesAchievementsController(context));
  }

  /**
   * Equivalent to calling the constructor; the module and the provider are stored unchanged.
   */
  public static AchievementsActivityBuilderModule_ProvidesAchievementsControllerFactory create(AchievementsActivityBuilderModule module, Provider<AchievementsActivity> contextProvider) {
    return new AchievementsActivityBuilderModule_ProvidesAchievementsControllerFactory(module, contextProvider);
  }
}
