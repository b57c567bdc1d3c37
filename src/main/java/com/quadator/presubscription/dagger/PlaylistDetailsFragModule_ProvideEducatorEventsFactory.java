/*
 * Builds EducatorEvents by handing an IAnalyticsManager to
 * PlaylistDetailsFragModule.provideEducatorEvents. The factory keeps the module and a manager
 * provider. Each get() asks the provider for a manager and runs the module method again, caching
 * nothing. The static provideEducatorEvents does the same work for callers that already hold a
 * manager.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.presubscription.events.EducatorEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistDetailsFragModule_ProvideEducatorEventsFactory implements Factory<EducatorEvents> {
  private final PlaylistDetailsFragModule module;

  private final Provider<IAnalyticsManager> managerProvider;

  public PlaylistDetailsFragModule_ProvideEducatorEventsFactory(PlaylistDetailsFragModule module,
      Provider<IAnalyticsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public EducatorEvents get() {
    return provideEducatorEvents(module, managerProvider.get());
  }

  public static PlaylistDetailsFragModule_ProvideEducatorEventsFactory create(
      PlaylistDetailsFragModule module, Provider<IAnalyticsManager> managerProvider) {
    return new PlaylistDetailsFragModule_ProvideEducatorEventsFactory(module, managerProvider);
  }

  public static EducatorEvents provideEducatorEvents(PlaylistDetailsFragModule instance,
      IAnalyticsManager manager) {
    // Throws if the module method returns null, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideEducatorEvents(manager));
  }
}
