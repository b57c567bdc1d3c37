/*
 * Creates SearchAllResultsPageEvents from an IAnalyticsManager. get() takes the manager from its
 * provider and passes it, together with the module, to the static
 * provideSearchAllResultsPageEvents. That static method forwards to the module and checks that the
 * result is non-null. The factory holds no events object of its own, so repeated get() calls each
 * invoke the module again.
 */
package com.quadator.search.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.search.event.SearchAllResultsPageEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchEventsModule_ProvideSearchAllResultsPageEventsFactory implements Factory<SearchAllResultsPageEvents> {
  private final SearchEventsModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SearchEventsModule_ProvideSearchAllResultsPageEventsFactory(SearchEventsModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchAllResultsPageEvents get() {
    return provideSearchAllResultsPageEvents(module, analyticsManagerProvider.get());
  }

  /**
   * Being static, this lets code that already holds an IAnalyticsManager build the events object
   * without wrapping the manager in a Provider.
   */
  public static SearchAllResultsPageEvents provideSearchAllResultsPageEvents(
      SearchEventsModule instance, IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAllResultsPageEvents(analyticsManager));
  }

  public static SearchEventsModule_ProvideSearchAllResultsPageEventsFactory create(SearchEventsModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SearchEventsModule_ProvideSearchAllResultsPageEventsFactory(module, analyticsManagerProvider);
  }
}
