/*
 * Dagger factory for CalendarService: get() fetches a ClientProvider and passes it to
 * ServiceModule.calendarService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.CalendarService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module and the ClientProvider source; no service is stored, so each get() call
 * repeats the module call.
 */
public final class ServiceModule_CalendarServiceFactory implements Factory<CalendarService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_CalendarServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CalendarService get() {
    return calendarService(module, clientProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same module and provider.
   */
  public static ServiceModule_CalendarServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_CalendarServiceFactory(module, clientProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message shown when the module method
   * returns null, so a non-null service always comes back.
   */
  public static CalendarService calendarService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.calendarService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
