/*
 * Produces a CalendarService by resolving a ClientProvider and calling
 * PlannerRepositoryBuilderModule.calendarService with it. It shares its module type with the
 * PlannerService factories but calls a separate module method.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.planner.calendar.repository.CalendarService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerRepositoryBuilderModule_CalendarServiceFactory implements Factory<CalendarService> {
  private final PlannerRepositoryBuilderModule module;

  private final Provider<ClientProvider> clientProvider;

  public PlannerRepositoryBuilderModule_CalendarServiceFactory(
      PlannerRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CalendarService get() {
    // Delegates to the static method so both paths apply the same null check.
    return calendarService(module, clientProvider.get());
  }

  public static CalendarService calendarService(PlannerRepositoryBuilderModule instance,
      ClientProvider clientProvider) {
    // A null returned by the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.calendarService(clientProvider));
  }


  /**
   * Stores the module and provider without touching either, so building the factory has no side
   * effects.
   */
  public static PlannerRepositoryBuilderModule_CalendarServiceFactory create(
      PlannerRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {

    return new PlannerRepositoryBuilderModule_CalendarServiceFactory(module, clientProvider);

  }
}
