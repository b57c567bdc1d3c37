/*
 * Provides an EnrollmentsPastCoursesController from the module, which receives the
 * EnrollmentsActivity as its context argument. get() resolves the activity on each call, and the
 * static helper throws a NullPointerException if the module returns null. create is shorthand for
 * the constructor.
 */
package com.quadator.enrollments.dagger;

import com.quadator.enrollments.EnrollmentsActivity;
import com.quadator.enrollments.epoxy.controllers.EnrollmentsPastCoursesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsPastCoursesFragModule_ProvideEpoxyControllerFactory implements Factory<EnrollmentsPastCoursesController> {
  private final EnrollmentsPastCoursesFragModule module;

  /**
   * Although named for a context, this provider yields the EnrollmentsActivity itself, so the
   * module receives the activity and not some other Context.
   */
  private final Provider<EnrollmentsActivity> contextProvider;

  public EnrollmentsPastCoursesFragModule_ProvideEpoxyControllerFactory(
      EnrollmentsPastCoursesFragModule module, Provider<EnrollmentsActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnrollmentsPastCoursesController get() {
    return provideEpoxyController(module, contextProvider.get());
  }

  public static EnrollmentsPastCoursesController provideEpoxyController(
      EnrollmentsPastCoursesFragModule instance, EnrollmentsActivity context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context));
  }

  public static EnrollmentsPastCoursesFragModule_ProvideEpoxyControllerFactory create(EnrollmentsPastCoursesFragModule module, Provider<EnrollmentsActivity> contextProvider) {
    return new EnrollmentsPastCoursesFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
