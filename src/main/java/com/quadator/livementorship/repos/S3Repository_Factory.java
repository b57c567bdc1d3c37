/*
 * Builds S3Repository for Dagger from two services, one from S3Service and one from
 * S3UploadService. get resolves both providers on every call and constructs a new repository,
 * while create and newInstance build the factory or the repository directly.
 */
package com.quadator.livementorship.repos;

import com.quadator.consumption.networkingModule.apiServices.S3Service;
import com.quadator.consumption.networkingModule.apiServices.S3UploadService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class S3Repository_Factory implements Factory<S3Repository> {
  private final Provider<S3Service> s3ServiceProvider;

  private final Provider<S3UploadService> s3UploadServiceProvider;

  public S3Repository_Factory(Provider<S3Service> s3ServiceProvider,
      Provider<S3UploadService> s3UploadServiceProvider) {
    this.s3ServiceProvider = s3ServiceProvider;
    this.s3UploadServiceProvider = s3UploadServiceProvider;
  }

  @Override
  public S3Repository get() {
    // The providers are resolved in constructor-argument order and each get returns a distinct
    // S3Repository.
    return newInstance(s3ServiceProvider.get(), s3UploadServiceProvider.get());
  }

  public static S3Repository_Factory create(Provider<S3Service> s3ServiceProvider,
      Provider<S3UploadService> s3UploadServiceProvider) {
    return new S3Repository_Factory(s3ServiceProvider, s3UploadServiceProvider);
  }

  public static S3Repository newInstance(S3Service s3Service, S3UploadService s3UploadService) {
    return new S3Repository(s3Service, s3UploadService);
  }
}
