/*
 * Supplies an educator-levels controller by calling the module with the educator profile activity
 * as its context. get() reads the activity from its provider on each call, so no instance is kept
 * here. It then defers to the static method, which forwards to the module and turns a null result
 * into a NullPointerException.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.EducatorProfileActivity;
import com.quadator.educatorprofile.epoxy.EducatorLevelsController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorLevelFragmentBuilderModule_ProvideEpoxyControllerFactory implements Provider {
  private final EducatorLevelFragmentBuilderModule module;

  private final Provider<EducatorProfileActivity> contextProvider;

  public EducatorLevelFragmentBuilderModule_ProvideEpoxyControllerFactory(
      EducatorLevelFragmentBuilderModule module,
      Provider<EducatorProfileActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EducatorLevelsController get() {
    return provideEpoxyController(module, contextProvider.get());
  }

  public static EducatorLevelsController provideEpoxyController(
      EducatorLevelFragmentBuilderModule instance, EducatorProfileActivity context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context));
  }
}
