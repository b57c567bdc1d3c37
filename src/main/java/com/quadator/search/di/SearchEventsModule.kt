/*
 * Dagger module that provides three search analytics event classes: query page, home feed and
 * all-results page. Each one wraps the same injected IAnalyticsManager. The providers carry no
 * scope, so every injection site gets its own new instance.
 */
package com.quadator.search.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.search.event.SearchAllResultsPageEvents
import com.quadator.search.event.SearchHomeFeedEvents
import com.quadator.search.event.SearchQueryPageEvents
import dagger.Provides
import dagger.Module

@Module
class SearchEventsModule {

    @Provides
    fun provideSearchQueryPageEvents(analyticsManager: IAnalyticsManager): SearchQueryPageEvents {
        return SearchQueryPageEvents(analyticsManager)
    }

    @Provides
    fun provideSearchHomeFeedEvents(analyticsManager: IAnalyticsManager): SearchHomeFeedEvents {
        return SearchHomeFeedEvents(analyticsManager)
    }

    @Provides
    fun provideSearchAllResultsPageEvents(analyticsManager: IAnalyticsManager): SearchAllResultsPageEvents {
        return SearchAllResultsPageEvents(analyticsManager)
    }
}
