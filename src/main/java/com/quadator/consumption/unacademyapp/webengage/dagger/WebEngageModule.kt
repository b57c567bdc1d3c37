/*
 * Dagger module binding WebEngageManager to WebEngageManagerImpl; with no scope annotation, each
 * injection gets a fresh instance.
 */
package com.quadator.consumption.unacademyapp.webengage.dagger

import com.quadator.consumption.analyticsmodule.WebEngageManager
import com.quadator.consumption.unacademyapp.webengage.WebEngageManagerImpl
import dagger.Module
import dagger.Provides

@Module
class WebEngageModule {

    @Provides
    fun providesWebEngageManager(): WebEngageManager {
        return WebEngageManagerImpl()
    }
}
