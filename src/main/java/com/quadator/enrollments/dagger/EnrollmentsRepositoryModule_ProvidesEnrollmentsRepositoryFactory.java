/*
 * Supplies an EnrollmentsRepository to the dependency graph by asking the module to build one from
 * an EnrollmentsService taken from a provider. get() resolves that provider on every call and
 * delegates to the static providesEnrollmentsRepository.
 */
package com.quadator.enrollments.dagger;

import com.quadator.enrollments.repository.EnrollmentsRepository;
import com.quadator.enrollments.repository.EnrollmentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsRepositoryModule_ProvidesEnrollmentsRepositoryFactory implements Factory<EnrollmentsRepository> {
  private final EnrollmentsRepositoryModule module;

  private final Provider<EnrollmentsService> enrollmentsServiceProvider;

  public EnrollmentsRepositoryModule_ProvidesEnrollmentsRepositoryFactory(
      EnrollmentsRepositoryModule module,
      Provider<EnrollmentsService> enrollmentsServiceProvider) {
    this.module = module;
    this.enrollmentsServiceProvider = enrollmentsServiceProvider;
  }

  @Override
  public EnrollmentsRepository get() {
    // The service is fetched again on each call, and nothing is cached here.
    return providesEnrollmentsRepository(module, enrollmentsServiceProvider.get());
  }

  public static EnrollmentsRepository providesEnrollmentsRepository(
      EnrollmentsRepositoryModule instance, EnrollmentsService enrollmentsService) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentsRepository(enrollmentsService));
  }

  /**
   * Holds the module and the provider for later get() calls; nothing is resolved at creation.
   */
  public static EnrollmentsRepositoryModule_ProvidesEnrollmentsRepositoryFactory create(EnrollmentsRepositoryModule module, Provider<EnrollmentsService> enrollmentsServiceProvider) {
    return new EnrollmentsRepositoryModule_ProvidesEnrollmentsRepositoryFactory(module, enrollmentsServiceProvider);
  }
}
