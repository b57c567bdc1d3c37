/*
 * Builds S3ViewModel objects for Dagger: get pulls an S3Repository from the held provider and
 * passes it to newInstance, which calls the view model's constructor directly.
 */
package com.quadator.livementorship.viewmodels;

import com.quadator.livementorship.repos.S3Repository;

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

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * factory.
   */
  public static S3ViewModel newInstance(S3Repository s3Repository) {
    return new S3ViewModel(s3Repository);
  }
}
