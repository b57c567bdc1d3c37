/*
 * Creates the SelfStudyRemoteDataStore from a SelfStudyService through the module's
 * userRemoteDataStore. By type it sits between the other two service factories: it takes what
 * MenuServiceFactory yields and yields what MenuRepositoryFactory takes. A repository therefore
 * needs a service first, then a data store.
 */
package com.quadator.selfstudy.di;

import dagger.internal.Factory;
import com.quadator.selfstudy.data.remote.SelfStudyRemoteDataStore;
import com.quadator.selfstudy.repo.SelfStudyService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyServicesBuilderModule_UserRemoteDataStoreFactory implements Factory<SelfStudyRemoteDataStore> {
  private final SelfStudyServicesBuilderModule module;

  private final Provider<SelfStudyService> serviceProvider;

  public SelfStudyServicesBuilderModule_UserRemoteDataStoreFactory(
      SelfStudyServicesBuilderModule module, Provider<SelfStudyService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SelfStudyRemoteDataStore get() {
    // The service is fetched on every call, and a null store returned by the module throws
    // NullPointerException.
    return userRemoteDataStore(module, serviceProvider.get());
  }

  public static SelfStudyRemoteDataStore userRemoteDataStore(SelfStudyServicesBuilderModule instance,
      SelfStudyService service) {
    return Preconditions.checkNotNullFromProvides(instance.userRemoteDataStore(service));
  }


  public static SelfStudyServicesBuilderModule_UserRemoteDataStoreFactory create(
      SelfStudyServicesBuilderModule module, Provider<SelfStudyService> serviceProvider) {

    return new SelfStudyServicesBuilderModule_UserRemoteDataStoreFactory(module, serviceProvider);

  }
}
