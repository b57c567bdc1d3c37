/*
 * Binds RecordedNavigation to RecordedNavigationImpl, creating a new implementation object on each
 * provision because the method has no scope.
 */
package com.quadator.recorded.common.di

import com.quadator.recorded.api.RecordedNavigation
import com.quadator.recorded.common.RecordedNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class RecordedNavigationBuilderModule {
    @Provides
    fun providesRecordedNavigation(): RecordedNavigation {
        return RecordedNavigationImpl()
    }
}
