/*
 * Supplies the RecordedRepository by passing a RecordedService and a Moshi instance to
 * RecordedRepositoryModule. get() asks the service provider first and then the Moshi provider, and
 * the static method rejects a null repository. Nothing is stored between calls, so each get()
 * builds the result through the module.
 */
package com.quadator.recorded.common.di;

import com.squareup.moshi.Moshi;
import com.quadator.recorded.network.service.RecordedService;
import com.quadator.recorded.repository.RecordedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordedRepositoryModule_ProvideRecordedRepositoryFactory implements Factory<RecordedRepository> {
  private final RecordedRepositoryModule module;

  private final Provider<RecordedService> recordedServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public RecordedRepositoryModule_ProvideRecordedRepositoryFactory(
      RecordedRepositoryModule module, Provider<RecordedService> recordedServiceProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.recordedServiceProvider = recordedServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RecordedRepository get() {
    // Both providers are asked again on every call, in the order service, then Moshi.
    return provideRecordedRepository(module, recordedServiceProvider.get(), moshiProvider.get());
  }

  public static RecordedRepository provideRecordedRepository(RecordedRepositoryModule module,
      RecordedService recordedService, Moshi moshi) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRecordedRepository(recordedService, moshi));
  }

  public static RecordedRepositoryModule_ProvideRecordedRepositoryFactory create(RecordedRepositoryModule module, Provider<RecordedService> recordedServiceProvider, Provider<Moshi> moshiProvider) {
    return new RecordedRepositoryModule_ProvideRecordedRepositoryFactory(module, recordedServiceProvider, moshiProvider);
  }
}
