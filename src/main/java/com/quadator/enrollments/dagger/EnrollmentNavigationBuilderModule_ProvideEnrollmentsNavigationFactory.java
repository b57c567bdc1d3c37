/*
 * Supplies EnrollmentsNavigation to Dagger by calling the module's provideEnrollmentsNavigation
 * each time get() runs, with no caching in this class. The static provide method passes the
 * module's result through checkNotNullFromProvides, which throws a NullPointerException if the
 * module returns null. create is a static shorthand for the constructor.
 */
package com.quadator.enrollments.dagger;

import com.quadator.enrolment.api.EnrollmentsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentNavigationBuilderModule_ProvideEnrollmentsNavigationFactory implements Factory<EnrollmentsNavigation> {
  private final EnrollmentNavigationBuilderModule module;

  public EnrollmentNavigationBuilderModule_ProvideEnrollmentsNavigationFactory(
      EnrollmentNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public EnrollmentsNavigation get() {
    return provideEnrollmentsNavigation(module);
  }

  public static EnrollmentsNavigation provideEnrollmentsNavigation(
      EnrollmentNavigationBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnrollmentsNavigation());
  }

  public static EnrollmentNavigationBuilderModule_ProvideEnrollmentsNavigationFactory create(EnrollmentNavigationBuilderModule module) {
    return new EnrollmentNavigationBuilderModule_ProvideEnrollmentsNavigationFactory(module);
  }
}
