package com.quadator.saved.dagger

import com.quadator.saved.SavedNavigationImpl
import com.quadator.saved.api.SavedNavigation

class SavedNavigationBuilderModule {

    fun provideSavedNavigation(): SavedNavigation {
        return SavedNavigationImpl()
    }
}
