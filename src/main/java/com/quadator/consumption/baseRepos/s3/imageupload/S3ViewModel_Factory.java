/*
 * Dagger factory that builds an S3ViewModel: get asks the stored provider for an S3Repository on
 * each call and passes it to newInstance, so every get returns a new view model, whether or not
 * the repository is shared.
 */
package com.quadator.consumption.baseRepos.s3.imageupload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class S3ViewModel_Factory implements Factory<S3ViewModel> {
  private final Provider<S3Repository> s3RepositoryProvider;

  public S3ViewModel_Factory(Provider<S3Repository> s3RepositoryProvider) {
    this.s3RepositoryProvider = s3RepositoryProvider;
  }

  @Override
  public S3ViewModel get() {
    return newInstance(s3RepositoryProvider.get());
  }

  public static S3ViewModel_Factory create(Provider<S3Repository> s3RepositoryProvider) {
    return new S3ViewModel_Factory(s3RepositoryProvider);
  }

  public static S3ViewModel newInstance(S3Repository s3Repository) {
    return new S3ViewModel(s3Repository);
  }
}
