package com.quadator.recorded.common.di

import com.quadator.recorded.api.RecordedNavigation
import com.quadator.recorded.common.RecordedNavigationImpl

class RecordedNavigationBuilderModule {
    /**
     * Builds a new instance on every call; nothing is cached here.
     */
    fun providesRecordedNavigation(): RecordedNavigation {
        return RecordedNavigationImpl()
    }
}
