/*
 * Supplies TestFeatureRepository from TestSeriesApiModule, which builds it from a
 * TestDetailFeatureService. That service is the type the module's ProvideTestFeatureService
 * factory produces. Every get() fetches the service from its provider and calls the module.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.api.TestDetailFeatureService;
import com.quadator.testfeature.repo.TestFeatureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesApiModule_ProvideRepoFactory implements Factory<TestFeatureRepository> {
  private final TestSeriesApiModule module;

  private final Provider<TestDetailFeatureService> serviceProvider;

  public TestSeriesApiModule_ProvideRepoFactory(TestSeriesApiModule module,
      Provider<TestDetailFeatureService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TestFeatureRepository get() {
    return provideRepo(module, serviceProvider.get());
  }

  public static TestFeatureRepository provideRepo(TestSeriesApiModule instance,
      TestDetailFeatureService service) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(service));
  }

  public static TestSeriesApiModule_ProvideRepoFactory create(TestSeriesApiModule module, Provider<TestDetailFeatureService> serviceProvider) {
    return new TestSeriesApiModule_ProvideRepoFactory(module, serviceProvider);
  }
}
