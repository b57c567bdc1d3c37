/*
 * Hands out an EnrolledCourseListener that
 * SyllabusEnrolledCoursesFragmentModule.providerEnrolledCourseListener makes from a
 * SyllabusEnrolledCoursesFragment. An instance keeps the module and a fragment provider. get
 * resolves the fragment and forwards it to the static method of the same name, which checks the
 * module's result for null.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.epoxy.listeners.EnrolledCourseListener;
import com.quadator.syllabus.ui.fragments.SyllabusEnrolledCoursesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusEnrolledCoursesFragmentModule_ProviderEnrolledCourseListenerFactory implements Factory<EnrolledCourseListener> {
  private final SyllabusEnrolledCoursesFragmentModule module;

  private final Provider<SyllabusEnrolledCoursesFragment> fragmentProvider;

  public SyllabusEnrolledCoursesFragmentModule_ProviderEnrolledCourseListenerFactory(
      SyllabusEnrolledCoursesFragmentModule module,
      Provider<SyllabusEnrolledCoursesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EnrolledCourseListener get() {
    // Resolves the fragment on each call, and this class never stores the listener.
    return providerEnrolledCourseListener(module, fragmentProvider.get());
  }

  public static EnrolledCourseListener providerEnrolledCourseListener(
      SyllabusEnrolledCoursesFragmentModule instance,
      SyllabusEnrolledCoursesFragment fragment) {
    // If the module returns null, a NullPointerException is thrown, so callers of get can rely on
    // a non-null listener.
    return Preconditions.checkNotNullFromProvides(instance.providerEnrolledCourseListener(fragment));
  }

  public static SyllabusEnrolledCoursesFragmentModule_ProviderEnrolledCourseListenerFactory create(SyllabusEnrolledCoursesFragmentModule module, Provider<SyllabusEnrolledCoursesFragment> fragmentProvider) {
    return new SyllabusEnrolledCoursesFragmentModule_ProviderEnrolledCourseListenerFactory(module, fragmentProvider);
  }
}
