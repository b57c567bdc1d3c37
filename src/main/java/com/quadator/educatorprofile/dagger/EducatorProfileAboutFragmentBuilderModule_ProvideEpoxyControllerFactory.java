/*
 * Wraps a module's no-argument provideEpoxyController as a Dagger Factory, so each get() asks the
 * module again and nothing is cached here. A null return is rejected with NullPointerException
 * through checkNotNullFromProvides.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.epoxy.EducatorProfileAboutController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileAboutFragmentBuilderModule_ProvideEpoxyControllerFactory implements Factory<EducatorProfileAboutController> {
  private final EducatorProfileAboutFragmentBuilderModule module;

  public EducatorProfileAboutFragmentBuilderModule_ProvideEpoxyControllerFactory(
      EducatorProfileAboutFragmentBuilderModule module) {
    this.module = module;
  }

  @Override
  public EducatorProfileAboutController get() {
    return provideEpoxyController(module);
  }

  public static EducatorProfileAboutController provideEpoxyController(
      EducatorProfileAboutFragmentBuilderModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController());
  }

  /**
   * Equivalent to the constructor; the module reference passed in is kept and reused for every
   * later get().
   */
  public static EducatorProfileAboutFragmentBuilderModule_ProvideEpoxyControllerFactory create(EducatorProfileAboutFragmentBuilderModule module) {
    return new EducatorProfileAboutFragmentBuilderModule_ProvideEpoxyControllerFactory(module);
  }
}
