/*
 * Supplies S3UploadService to Dagger. get() takes a ClientProvider from its provider and forwards
 * it to ServiceModule.s3UploadService through the static method, which refuses a null result.
 * create() stores the module and provider without resolving anything.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.S3UploadService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_S3UploadServiceFactory implements Factory<S3UploadService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_S3UploadServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public S3UploadService get() {
    // The provider and module are called again on every invocation.
    return s3UploadService(module, clientProvider.get());
  }

  public static S3UploadService s3UploadService(ServiceModule instance,
      ClientProvider clientProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.s3UploadService(clientProvider));
  }

  public static ServiceModule_S3UploadServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_S3UploadServiceFactory(module, clientProvider);
  }
}
