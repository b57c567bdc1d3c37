/*
 * Assembles an S3Repository from an S3Service, an S3UploadService and an IS3MultipartUploadClient,
 * passing them to LmRepositoryModule.providesS3Repository. The three providers are stored at
 * construction. get resolves all three on every call, in the order they are declared, and routes
 * them through the static helper, which refuses a null result.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.baseRepos.s3.imageupload.S3Repository;
import com.quadator.consumption.networkingModule.apiServices.S3Service;
import com.quadator.consumption.networkingModule.apiServices.S3UploadService;
import com.quadator.consumption.networkingModule.interfaces.IS3MultipartUploadClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmRepositoryModule_ProvidesS3RepositoryFactory implements Factory<S3Repository> {
  private final LmRepositoryModule module;

  private final Provider<S3Service> s3ServiceProvider;

  private final Provider<S3UploadService> s3UploadServiceProvider;

  /**
   * Supplies the multipart upload client, the third and last dependency resolved in get.
   */
  private final Provider<IS3MultipartUploadClient> s3MultipartUploadClientProvider;

  public LmRepositoryModule_ProvidesS3RepositoryFactory(LmRepositoryModule module,
      Provider<S3Service> s3ServiceProvider, Provider<S3UploadService> s3UploadServiceProvider,
      Provider<IS3MultipartUploadClient> s3MultipartUploadClientProvider) {
    this.module = module;
    this.s3ServiceProvider = s3ServiceProvider;
    this.s3UploadServiceProvider = s3UploadServiceProvider;
    this.s3MultipartUploadClientProvider = s3MultipartUploadClientProvider;
  }

  /**
   * All three providers are called each time, even if the module ignores one. For example, two get
   * calls make six provider calls and two module calls, since nothing is cached.
   */
  @Override
  public S3Repository get() {
    return providesS3Repository(module, s3ServiceProvider.get(), s3UploadServiceProvider.get(), s3MultipartUploadClientProvider.get());
  }

  /**
   * The argument order here must match the module method's parameters: service, upload service,
   * multipart client. A null return becomes a NullPointerException.
   */
  public static S3Repository providesS3Repository(LmRepositoryModule instance,
      S3Service s3Service, S3UploadService s3UploadService,
      IS3MultipartUploadClient s3MultipartUploadClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesS3Repository(s3Service, s3UploadService, s3MultipartUploadClient));
  }

  /**
   * Takes the providers in the same order as the constructor and does not call them.
   */
  public static LmRepositoryModule_ProvidesS3RepositoryFactory create(LmRepositoryModule module, Provider<S3Service> s3ServiceProvider, Provider<S3UploadService> s3UploadServiceProvider, Provider<IS3MultipartUploadClient> s3MultipartUploadClientProvider) {
    return new LmRepositoryModule_ProvidesS3RepositoryFactory(module, s3ServiceProvider, s3UploadServiceProvider, s3MultipartUploadClientProvider);
  }
}
