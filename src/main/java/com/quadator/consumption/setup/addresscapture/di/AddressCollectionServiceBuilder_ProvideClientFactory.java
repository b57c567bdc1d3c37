/*
 * Supplies AddressCollectionClient by asking AddressCollectionServiceBuilder to build it from a
 * ClientProvider. get resolves the ClientProvider on every call and delegates to the static
 * provideClient, which callers holding the builder can also use directly.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressCollectionServiceBuilder_ProvideClientFactory implements Factory<AddressCollectionClient> {
  private final AddressCollectionServiceBuilder module;

  private final Provider<ClientProvider> clientProvider;

  public AddressCollectionServiceBuilder_ProvideClientFactory(
      AddressCollectionServiceBuilder module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AddressCollectionClient get() {
    // The ClientProvider is resolved again on each call; this factory caches nothing.
    return provideClient(module, clientProvider.get());
  }

  public static AddressCollectionClient provideClient(AddressCollectionServiceBuilder instance,
      ClientProvider clientProvider) {
    // Throws a NullPointerException if the builder returns null, so no null client is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(clientProvider));
  }

  // Stores the builder and provider without resolving either.
  public static AddressCollectionServiceBuilder_ProvideClientFactory create(AddressCollectionServiceBuilder module, Provider<ClientProvider> clientProvider) {
    return new AddressCollectionServiceBuilder_ProvideClientFactory(module, clientProvider);
  }
}
