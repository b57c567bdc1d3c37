/*
 * Provides an EnrollmentsCourseController from the module's provideCourseEpoxyController, which
 * takes no arguments, so this factory holds no providers. Every get() calls the module again, and
 * checkNotNullFromProvides turns a null result into a NullPointerException. create wraps the
 * constructor.
 */
package com.quadator.enrollments.dagger;

import com.quadator.enrollments.epoxy.controllers.EnrollmentsCourseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsCourseFragModule_ProvideCourseEpoxyControllerFactory implements Factory<EnrollmentsCourseController> {
  private final EnrollmentsCourseFragModule module;

  public EnrollmentsCourseFragModule_ProvideCourseEpoxyControllerFactory(
      EnrollmentsCourseFragModule module) {
    this.module = module;
  }

  @Override
  public EnrollmentsCourseController get() {
    return provideCourseEpoxyController(module);
  }

  public static EnrollmentsCourseController provideCourseEpoxyController(
      EnrollmentsCourseFragModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourseEpoxyController());
  }

  public static EnrollmentsCourseFragModule_ProvideCourseEpoxyControllerFactory create(EnrollmentsCourseFragModule module) {
    return new EnrollmentsCourseFragModule_ProvideCourseEpoxyControllerFactory(module);
  }
}
