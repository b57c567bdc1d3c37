package com.quadator.search.di

import com.quadator.search.navigation.SearchNavigation
import com.quadator.search.navigation.SearchNavigationImpl

class SearchNavigationModule {

    /**
     * Takes no dependencies; every call returns a new SearchNavigationImpl.
     */
    fun provideSearchNavigation(): SearchNavigation {
        return SearchNavigationImpl()
    }
}
