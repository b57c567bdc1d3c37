/*
 * Dagger module that binds SavedNavigation to a new, unscoped SavedNavigationImpl each time it is
 * injected.
 */
package com.quadator.saved.dagger

import com.quadator.saved.SavedNavigationImpl
import com.quadator.saved.api.SavedNavigation
import dagger.Module
import dagger.Provides

@Module
class SavedNavigationBuilderModule {

    @Provides
    fun provideSavedNavigation(): SavedNavigation {
        return SavedNavigationImpl()
    }
}
