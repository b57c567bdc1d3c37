/*
 * Supplies CalendarRepository by resolving a CalendarRemoteDataSource and passing it to
 * CalendarFragmentModule.provideRepository. This links the data-source factory and the repository.
 * A remote data source is requested on each get, and the static provideRepository applies the same
 * non-null rule for direct callers.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.calendar.data.CalendarRepository;
import com.quadator.unacademyhome.calendar.data.remote.CalendarRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarFragmentModule_ProvideRepositoryFactory implements Factory<CalendarRepository> {
  private final CalendarFragmentModule module;

  /**
   * Resolution of the data source is deferred to get, so building this factory does not create the
   * remote data source.
   */
  private final Provider<CalendarRemoteDataSource> remoteDataSourceProvider;

  public CalendarFragmentModule_ProvideRepositoryFactory(CalendarFragmentModule module,
      Provider<CalendarRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CalendarRepository get() {
    // Each call resolves its dependency first, then runs the module method through the static
    // helper.
    return provideRepository(module, remoteDataSourceProvider.get());
  }

  public static CalendarFragmentModule_ProvideRepositoryFactory create(
      CalendarFragmentModule module,
      Provider<CalendarRemoteDataSource> remoteDataSourceProvider) {
    return new CalendarFragmentModule_ProvideRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static CalendarRepository provideRepository(CalendarFragmentModule instance,
      CalendarRemoteDataSource remoteDataStore) {
    // The module method must not return null; if it does, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRepository(remoteDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
