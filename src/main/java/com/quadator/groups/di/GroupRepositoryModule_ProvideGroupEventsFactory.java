/*
 * Supplies GroupEvents built by GroupRepositoryModule from an IAnalyticsManager. Each get()
 * resolves the analytics manager and asks the module for a GroupEvents object.
 */
package com.quadator.groups.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.groups.event.GroupEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupRepositoryModule_ProvideGroupEventsFactory implements Factory<GroupEvents> {
  private final GroupRepositoryModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public GroupRepositoryModule_ProvideGroupEventsFactory(GroupRepositoryModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GroupEvents get() {
    // The analytics manager is fetched on every call, and nothing here keeps the result, so any
    // reuse depends on the provider and the module.
    return provideGroupEvents(module, analyticsManagerProvider.get());
  }

  public static GroupEvents provideGroupEvents(GroupRepositoryModule instance,
      IAnalyticsManager analyticsManager) {
    // A null GroupEvents from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupEvents(analyticsManager));
  }

  public static GroupRepositoryModule_ProvideGroupEventsFactory create(GroupRepositoryModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new GroupRepositoryModule_ProvideGroupEventsFactory(module, analyticsManagerProvider);
  }
}
