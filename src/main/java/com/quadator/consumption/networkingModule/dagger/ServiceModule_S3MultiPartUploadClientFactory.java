/*
 * Supplies IS3MultipartUploadClient to Dagger by resolving a ClientProvider in get() and passing
 * it to ServiceModule.s3MultiPartUploadClient. The static method wraps that call in a non-null
 * check, and create() only stores the module and provider.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.networkingModule.interfaces.IS3MultipartUploadClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_S3MultiPartUploadClientFactory implements Factory<IS3MultipartUploadClient> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_S3MultiPartUploadClientFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IS3MultipartUploadClient get() {
    // The factory keeps nothing between calls, so the module is consulted each time.
    return s3MultiPartUploadClient(module, clientProvider.get());
  }

  public static IS3MultipartUploadClient s3MultiPartUploadClient(ServiceModule instance,
      ClientProvider clientProvider) {
    // Callers holding a resolved ClientProvider can use this directly; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.s3MultiPartUploadClient(clientProvider));
  }

  public static ServiceModule_S3MultiPartUploadClientFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_S3MultiPartUploadClientFactory(module, clientProvider);
  }
}
