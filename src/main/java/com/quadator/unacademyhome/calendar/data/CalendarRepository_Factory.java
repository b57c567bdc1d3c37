/*
 * Supplies CalendarRepository objects to Dagger by wrapping a provider of the remote data source.
 * Nothing is resolved when the factory is built; each get() pulls one data source from that
 * provider and hands it to newInstance, which calls the repository constructor.
 */
package com.quadator.unacademyhome.calendar.data;

import com.quadator.unacademyhome.calendar.data.remote.CalendarRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  private final Provider<CalendarRemoteDataSource> remoteDataSourceProvider;

  public CalendarRepository_Factory(Provider<CalendarRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CalendarRepository get() {
    // Every call builds a new repository. Whether the data source is also new depends on how its
    // provider is bound, not on this class.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CalendarRepository_Factory create(
      Provider<CalendarRemoteDataSource> remoteDataSourceProvider) {
    return new CalendarRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Lets callers build a repository from a data source they already hold, without going through a
   * provider.
   */
  public static CalendarRepository newInstance(CalendarRemoteDataSource remoteDataSource) {
    return new CalendarRepository(remoteDataSource);
  }
}
