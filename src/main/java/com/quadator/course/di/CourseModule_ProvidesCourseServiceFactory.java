/*
 * Builds a CourseService for Dagger by taking a ClientProvider from its injected Provider and
 * passing it to the module's providesCourseService method. get fetches the dependency on each call
 * and goes through the static helper, which rejects a null result via
 * Preconditions.checkNotNullFromProvides; create is a static shortcut for the constructor.
 */
package com.quadator.course.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.course.api.CourseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModule_ProvidesCourseServiceFactory implements Factory<CourseService> {
  private final CourseModule module;

  private final Provider<ClientProvider> clientProvider;

  public CourseModule_ProvidesCourseServiceFactory(CourseModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CourseService get() {
    // The client provider is resolved at call time, not at construction.
    return providesCourseService(module, clientProvider.get());
  }

  public static CourseService providesCourseService(CourseModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesCourseService(clientProvider));
  }

  public static CourseModule_ProvidesCourseServiceFactory create(CourseModule module, Provider<ClientProvider> clientProvider) {
    return new CourseModule_ProvidesCourseServiceFactory(module, clientProvider);
  }
}
