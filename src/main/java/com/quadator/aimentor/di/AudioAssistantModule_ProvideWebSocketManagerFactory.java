/*
 * Builds the IWebSocketManager through AudioAssistantModule.provideWebSocketManager, which
 * receives a ClientProvider and a DeviceInfoInterface. Both dependencies come from providers
 * stored at construction and are resolved only when get() runs, client provider first. The static
 * provideWebSocketManager does the module call and the null check, so callers that already have
 * both dependencies can use it without building a factory.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.helper.IWebSocketManager;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AudioAssistantModule_ProvideWebSocketManagerFactory implements Factory<IWebSocketManager> {
  @NotNull
  private final AudioAssistantModule module;

  @NotNull
  private final Provider<ClientProvider> clientProvider;

  /**
   * Supplies the device information argument; it is looked up once per get().
   */
  @NotNull
  private final Provider<DeviceInfoInterface> deviceInfoProvider;

  public AudioAssistantModule_ProvideWebSocketManagerFactory(@NotNull AudioAssistantModule module,
      @NotNull Provider<ClientProvider> clientProvider,
      @NotNull Provider<DeviceInfoInterface> deviceInfoProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public IWebSocketManager get() {
    return provideWebSocketManager(module, clientProvider.get(), deviceInfoProvider.get());
  }

  @NotNull
  public static IWebSocketManager provideWebSocketManager(@NotNull AudioAssistantModule instance,
      @NotNull ClientProvider clientProvider, @NotNull DeviceInfoInterface deviceInfoInterface) {
    // A null manager from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketManager(clientProvider, deviceInfoInterface));
  }

  public static AudioAssistantModule_ProvideWebSocketManagerFactory create(@NotNull AudioAssistantModule module, @NotNull Provider<ClientProvider> clientProvider, @NotNull Provider<DeviceInfoInterface> deviceInfoProvider) {
    return new AudioAssistantModule_ProvideWebSocketManagerFactory(module, clientProvider, deviceInfoProvider);
  }
}
