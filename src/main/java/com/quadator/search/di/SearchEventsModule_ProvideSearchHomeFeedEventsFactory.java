/*
 * Supplies SearchHomeFeedEvents by taking an IAnalyticsManager from its provider on each get()
 * call and passing it to the module's provideSearchHomeFeedEvents. The static helper wraps that
 * call, so a null from the module throws instead of being returned. No result is kept, so each
 * get() yields whatever the module produces on that call.
 */
package com.quadator.search.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.search.event.SearchHomeFeedEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchEventsModule_ProvideSearchHomeFeedEventsFactory implements Factory<SearchHomeFeedEvents> {
  private final SearchEventsModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SearchEventsModule_ProvideSearchHomeFeedEventsFactory(SearchEventsModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchHomeFeedEvents get() {
    return provideSearchHomeFeedEvents(module, analyticsManagerProvider.get());
  }

  public static SearchHomeFeedEvents provideSearchHomeFeedEvents(SearchEventsModule instance,
      IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHomeFeedEvents(analyticsManager));
  }

  /**
   * create only stores the module and the provider, and no dependency is resolved until get() is
   * called.
   */
  public static SearchEventsModule_ProvideSearchHomeFeedEventsFactory create(SearchEventsModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SearchEventsModule_ProvideSearchHomeFeedEventsFactory(module, analyticsManagerProvider);
  }
}
