/*
 * Binds the BrowseNavigation interface to BrowseNavigationImpl; because the binding is unscoped,
 * each injection gets a new instance.
 */
package com.quadator.browse.dagger

import com.quadator.browse.BrowseNavigationImpl
import com.quadator.browse.api.BrowseNavigation

import dagger.Module
import dagger.Provides

@Module
class BrowseNavigationBuilderModule {
    @Provides
    fun provideBrowseNavigation(): BrowseNavigation {
        return BrowseNavigationImpl()
    }
}
