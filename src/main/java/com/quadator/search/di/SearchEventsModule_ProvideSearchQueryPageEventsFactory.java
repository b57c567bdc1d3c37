/*
 * Supplies SearchQueryPageEvents built by the module's provideSearchQueryPageEvents from an
 * IAnalyticsManager. get() resolves the manager from its provider, then calls the static helper,
 * which invokes the module and throws through Preconditions if it returns null. Only the module
 * and the provider are stored, so each get() call repeats both the lookup and the module call.
 */
package com.quadator.search.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.search.event.SearchQueryPageEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchEventsModule_ProvideSearchQueryPageEventsFactory implements Factory<SearchQueryPageEvents> {
  private final SearchEventsModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SearchEventsModule_ProvideSearchQueryPageEventsFactory(SearchEventsModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchQueryPageEvents get() {
    // The manager is fetched here, when get() is called, not when the factory is constructed.
    return provideSearchQueryPageEvents(module, analyticsManagerProvider.get());
  }

  public static SearchQueryPageEvents provideSearchQueryPageEvents(SearchEventsModule instance,
      IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchQueryPageEvents(analyticsManager));
  }

  public static SearchEventsModule_ProvideSearchQueryPageEventsFactory create(SearchEventsModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SearchEventsModule_ProvideSearchQueryPageEventsFactory(module, analyticsManagerProvider);
  }
}
