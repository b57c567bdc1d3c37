/*
 * Builds the NonAuthenticatedClientProvider for injection from four inputs: device info, URL
 * constants, a NetworkHelper and a Moshi instance. get resolves each from its Provider and passes
 * them to the ServiceModule's provideNonAuthenticatedClientProvider through the static method of
 * the same name. That method throws a NullPointerException if the module returns null. This client
 * is itself an input to the ClientProvider, CmsService and DomainUtilClient factories.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.squareup.moshi.Moshi;
import com.quadator.app.legacy.api.NetworkHelper;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface;
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideNonAuthenticatedClientProviderFactory implements Factory<NonAuthenticatedClientProvider> {
  private final ServiceModule module;

  private final Provider<DeviceInfoInterface> deviceInfoInterfaceProvider;

  private final Provider<URLConstantsInterface> urlConstantsInterfaceProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * The Moshi instance is passed last and given to the module along with the other three inputs.
   */
  private final Provider<Moshi> moshiProvider;

  public ServiceModule_ProvideNonAuthenticatedClientProviderFactory(ServiceModule module,
      Provider<DeviceInfoInterface> deviceInfoInterfaceProvider,
      Provider<URLConstantsInterface> urlConstantsInterfaceProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.deviceInfoInterfaceProvider = deviceInfoInterfaceProvider;
    this.urlConstantsInterfaceProvider = urlConstantsInterfaceProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NonAuthenticatedClientProvider get() {
    // The four providers are queried left to right on every call. The argument order must match
    // the parameter list of provideNonAuthenticatedClientProvider: device info, URL constants,
    // NetworkHelper, Moshi.
    return provideNonAuthenticatedClientProvider(module, deviceInfoInterfaceProvider.get(), urlConstantsInterfaceProvider.get(), networkHelperProvider.get(), moshiProvider.get());
  }

  public static NonAuthenticatedClientProvider provideNonAuthenticatedClientProvider(
      ServiceModule instance, DeviceInfoInterface deviceInfoInterface,
      URLConstantsInterface urlConstantsInterface, NetworkHelper networkHelper, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNonAuthenticatedClientProvider(deviceInfoInterface, urlConstantsInterface, networkHelper, moshi));
  }

  /**
   * Takes the module first, then the providers in the same order the constructor expects.
   */
  public static ServiceModule_ProvideNonAuthenticatedClientProviderFactory create(ServiceModule module, Provider<DeviceInfoInterface> deviceInfoInterfaceProvider, Provider<URLConstantsInterface> urlConstantsInterfaceProvider, Provider<NetworkHelper> networkHelperProvider, Provider<Moshi> moshiProvider) {
    return new ServiceModule_ProvideNonAuthenticatedClientProviderFactory(module, deviceInfoInterfaceProvider, urlConstantsInterfaceProvider, networkHelperProvider, moshiProvider);
  }
}
