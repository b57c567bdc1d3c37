/*
 * Supplies a PreSubEnrollmentRepository to the dependency graph by giving the module a
 * PreSubEnrollmentService from a provider. get() resolves the service and delegates to the static
 * providesPreSubEnrollmentRepository, so the service is built before the repository on each call.
 */
package com.quadator.enrollments.dagger;

import com.quadator.enrollments.repository.PreSubEnrollmentRepository;
import com.quadator.enrollments.repository.PreSubEnrollmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubEnrollmentRepositoryModule_ProvidesPreSubEnrollmentRepositoryFactory implements Factory<PreSubEnrollmentRepository> {
  private final PreSubEnrollmentRepositoryModule module;

  private final Provider<PreSubEnrollmentService> preSubEnrollmentServiceProvider;

  public PreSubEnrollmentRepositoryModule_ProvidesPreSubEnrollmentRepositoryFactory(
      PreSubEnrollmentRepositoryModule module,
      Provider<PreSubEnrollmentService> preSubEnrollmentServiceProvider) {
    this.module = module;
    this.preSubEnrollmentServiceProvider = preSubEnrollmentServiceProvider;
  }

  @Override
  public PreSubEnrollmentRepository get() {
    // Resolving the service provider here means a failure while building the service surfaces
    // before the module is called.
    return providesPreSubEnrollmentRepository(module, preSubEnrollmentServiceProvider.get());
  }

  public static PreSubEnrollmentRepository providesPreSubEnrollmentRepository(
      PreSubEnrollmentRepositoryModule instance,
      PreSubEnrollmentService preSubEnrollmentService) {
    // If the module returns null instead of a repository, this throws a NullPointerException
    // rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesPreSubEnrollmentRepository(preSubEnrollmentService));
  }

  public static PreSubEnrollmentRepositoryModule_ProvidesPreSubEnrollmentRepositoryFactory create(PreSubEnrollmentRepositoryModule module, Provider<PreSubEnrollmentService> preSubEnrollmentServiceProvider) {
    return new PreSubEnrollmentRepositoryModule_ProvidesPreSubEnrollmentRepositoryFactory(module, preSubEnrollmentServiceProvider);
  }
}
