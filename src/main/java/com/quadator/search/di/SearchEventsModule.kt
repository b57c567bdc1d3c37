package com.quadator.search.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.search.event.SearchAllResultsPageEvents
import com.quadator.search.event.SearchHomeFeedEvents
import com.quadator.search.event.SearchQueryPageEvents

class SearchEventsModule {

    /**
     * Each provider returns a new event object on every call, wrapping whichever analytics manager
     * is passed in.
     */
    fun provideSearchQueryPageEvents(analyticsManager: IAnalyticsManager): SearchQueryPageEvents {
        return SearchQueryPageEvents(analyticsManager)
    }

    fun provideSearchHomeFeedEvents(analyticsManager: IAnalyticsManager): SearchHomeFeedEvents {
        return SearchHomeFeedEvents(analyticsManager)
    }

    fun provideSearchAllResultsPageEvents(analyticsManager: IAnalyticsManager): SearchAllResultsPageEvents {
        return SearchAllResultsPageEvents(analyticsManager)
    }
}
