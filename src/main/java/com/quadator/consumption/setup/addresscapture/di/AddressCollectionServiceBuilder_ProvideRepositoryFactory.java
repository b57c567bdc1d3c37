/*
 * Supplies AddressCollectionRepository, built by AddressCollectionServiceBuilder from an
 * AddressCollectionClient and a SharedPreferenceSingleton. get resolves the client before the
 * preferences and then calls the static provideRepository. Whether repeated gets share one
 * repository is decided by the builder method or by scoping, not by this factory.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionClient;
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressCollectionServiceBuilder_ProvideRepositoryFactory implements Factory<AddressCollectionRepository> {
  private final AddressCollectionServiceBuilder module;

  private final Provider<AddressCollectionClient> clientProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  public AddressCollectionServiceBuilder_ProvideRepositoryFactory(
      AddressCollectionServiceBuilder module, Provider<AddressCollectionClient> clientProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
  }

  @Override
  public AddressCollectionRepository get() {
    // Both providers are queried on every call, client first; a failure in the client provider
    // stops the call before the preferences are touched.
    return provideRepository(module, clientProvider.get(), sharedPreferenceSingletonProvider.get());
  }

  public static AddressCollectionRepository provideRepository(
      AddressCollectionServiceBuilder instance, AddressCollectionClient client,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    // A null repository from the builder fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(client, sharedPreferenceSingleton));
  }

  // Static entry point that stores the builder and both providers without resolving any of them.
  public static AddressCollectionServiceBuilder_ProvideRepositoryFactory create(AddressCollectionServiceBuilder module, Provider<AddressCollectionClient> clientProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
    return new AddressCollectionServiceBuilder_ProvideRepositoryFactory(module, clientProvider, sharedPreferenceSingletonProvider);
  }
}
