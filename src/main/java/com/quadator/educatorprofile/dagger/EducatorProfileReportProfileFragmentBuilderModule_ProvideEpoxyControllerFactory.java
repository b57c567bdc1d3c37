/*
 * Exposes an EducatorProfileErrorController through a Dagger Factory by calling the report-profile
 * module's provideEpoxyController. Each get() invokes the module again, so a new controller per
 * call is possible unless the module shares one. A null result is rejected with
 * NullPointerException.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.epoxy.EducatorProfileErrorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileReportProfileFragmentBuilderModule_ProvideEpoxyControllerFactory implements Factory<EducatorProfileErrorController> {
  private final EducatorProfileReportProfileFragmentBuilderModule module;

  public EducatorProfileReportProfileFragmentBuilderModule_ProvideEpoxyControllerFactory(
      EducatorProfileReportProfileFragmentBuilderModule module) {
    this.module = module;
  }

  @Override
  public EducatorProfileErrorController get() {
    return provideEpoxyController(module);
  }

  /**
   * Callable directly with a module, bypassing the factory instance, with the same null check as
   * get().
   */
  public static EducatorProfileErrorController provideEpoxyController(
      EducatorProfileReportProfileFragmentBuilderModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController());
  }

  public static EducatorProfileReportProfileFragmentBuilderModule_ProvideEpoxyControllerFactory create(EducatorProfileReportProfileFragmentBuilderModule module) {
    return new EducatorProfileReportProfileFragmentBuilderModule_ProvideEpoxyControllerFactory(module);
  }
}
