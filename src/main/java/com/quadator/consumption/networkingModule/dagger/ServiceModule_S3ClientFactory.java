/*
 * Supplies S3Service to Dagger: get() resolves a ClientProvider and hands it to
 * ServiceModule.s3Client via the static s3Client method, which rejects null. Nothing is resolved
 * before get() is called.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.S3Service;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_S3ClientFactory implements Factory<S3Service> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_S3ClientFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public S3Service get() {
    // Each call re-resolves the ClientProvider and calls the module again.
    return s3Client(module, clientProvider.get());
  }

  public static S3Service s3Client(ServiceModule instance, ClientProvider clientProvider) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.s3Client(clientProvider));
  }

  public static ServiceModule_S3ClientFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_S3ClientFactory(module, clientProvider);
  }
}
