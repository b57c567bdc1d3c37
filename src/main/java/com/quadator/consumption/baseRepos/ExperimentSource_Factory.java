/*
 * Creates ExperimentSource objects from a single CmsService provider: get() fetches the service
 * and passes it to newInstance, while create wraps a provider in a new factory.
 */
package com.quadator.consumption.baseRepos;

import com.quadator.consumption.networkingModule.apiServices.CmsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentSource_Factory implements Factory<ExperimentSource> {
  private final Provider<CmsService> cmsServiceProvider;

  public ExperimentSource_Factory(Provider<CmsService> cmsServiceProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Each call returns a new ExperimentSource, though the CmsService inside may be shared,
   * depending on the provider.
   */
  @Override
  public ExperimentSource get() {
    return newInstance(cmsServiceProvider.get());
  }

  public static ExperimentSource_Factory create(Provider<CmsService> cmsServiceProvider) {
    return new ExperimentSource_Factory(cmsServiceProvider);
  }

  public static ExperimentSource newInstance(CmsService cmsService) {
    return new ExperimentSource(cmsService);
  }
}
