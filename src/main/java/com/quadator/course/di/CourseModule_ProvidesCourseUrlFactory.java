/*
 * Supplies a CourseURLInterface through Dagger: get resolves the URLConstantsInterface provider
 * and hands the value to the module's providesCourseUrl, and the static helper fails on a null
 * return through Preconditions.checkNotNullFromProvides. The module and the provider are both
 * fixed at construction, either directly or through create.
 */
package com.quadator.course.di;

import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface;
import com.quadator.course.api.CourseURLInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModule_ProvidesCourseUrlFactory implements Factory<CourseURLInterface> {
  private final CourseModule module;

  private final Provider<URLConstantsInterface> urlConstantsInterfaceProvider;

  public CourseModule_ProvidesCourseUrlFactory(CourseModule module,
      Provider<URLConstantsInterface> urlConstantsInterfaceProvider) {
    this.module = module;
    this.urlConstantsInterfaceProvider = urlConstantsInterfaceProvider;
  }

  @Override
  public CourseURLInterface get() {
    // The URL constants dependency is looked up on every get call, so the module receives whatever
    // the provider yields at that moment.
    return providesCourseUrl(module, urlConstantsInterfaceProvider.get());
  }

  public static CourseURLInterface providesCourseUrl(CourseModule instance,
      URLConstantsInterface urlConstantsInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesCourseUrl(urlConstantsInterface));
  }

  public static CourseModule_ProvidesCourseUrlFactory create(CourseModule module, Provider<URLConstantsInterface> urlConstantsInterfaceProvider) {
    return new CourseModule_ProvidesCourseUrlFactory(module, urlConstantsInterfaceProvider);
  }
}
