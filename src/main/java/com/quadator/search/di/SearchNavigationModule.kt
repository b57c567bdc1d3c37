/*
 * Dagger module that binds SearchNavigation to a new SearchNavigationImpl on each injection, with
 * no dependencies.
 */
package com.quadator.search.di

import com.quadator.search.navigation.SearchNavigation
import com.quadator.search.navigation.SearchNavigationImpl
import dagger.Provides
import dagger.Module

@Module
class SearchNavigationModule {

    @Provides
    fun provideSearchNavigation(): SearchNavigation {
        return SearchNavigationImpl()
    }
}
