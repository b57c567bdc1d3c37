/*
 * Supplies the TestDetailFeatureService from TestSeriesApiModule using a ClientProvider; this
 * service type is what the repository factory for the same module consumes. Each get() pulls the
 * ClientProvider and runs the module method.
 */
package com.quadator.testfeature.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.testfeature.api.TestDetailFeatureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesApiModule_ProvideTestFeatureServiceFactory implements Factory<TestDetailFeatureService> {
  private final TestSeriesApiModule module;

  private final Provider<ClientProvider> clientProvider;

  public TestSeriesApiModule_ProvideTestFeatureServiceFactory(TestSeriesApiModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TestDetailFeatureService get() {
    // clientProvider here is a Provider of ClientProvider, so its get() yields the ClientProvider
    // that the module receives.
    return provideTestFeatureService(module, clientProvider.get());
  }

  public static TestDetailFeatureService provideTestFeatureService(TestSeriesApiModule instance,
      ClientProvider clientProvider) {
    // A null service throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTestFeatureService(clientProvider));
  }

  public static TestSeriesApiModule_ProvideTestFeatureServiceFactory create(TestSeriesApiModule module, Provider<ClientProvider> clientProvider) {
    return new TestSeriesApiModule_ProvideTestFeatureServiceFactory(module, clientProvider);
  }
}
