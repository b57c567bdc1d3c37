/*
 * Supplies TestSeriesApi from TestSeriesApiModule by passing it a TestSeriesRepo taken from the
 * repo provider on each get().
 */
package com.quadator.testfeature.di;

import dagger.internal.Factory;
import com.quadator.testfeature.api.TestSeriesApi;
import com.quadator.testfeature.repo.TestSeriesRepo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesApiModule_ProvideTestSeriesApiFactory implements Factory<TestSeriesApi> {
  private final TestSeriesApiModule module;

  private final Provider<TestSeriesRepo> repoProvider;

  public TestSeriesApiModule_ProvideTestSeriesApiFactory(TestSeriesApiModule module,
      Provider<TestSeriesRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public TestSeriesApi get() {
    return provideTestSeriesApi(module, repoProvider.get());
  }

  public static TestSeriesApi provideTestSeriesApi(TestSeriesApiModule instance,
      TestSeriesRepo repo) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTestSeriesApi(repo));
  }


  public static TestSeriesApiModule_ProvideTestSeriesApiFactory create(TestSeriesApiModule module,
      Provider<TestSeriesRepo> repoProvider) {

    // Holds only the module and repo provider; the repo is first fetched when get() runs.
    return new TestSeriesApiModule_ProvideTestSeriesApiFactory(module, repoProvider);

  }
}
