/*
 * Dagger module that supplies an ApplicationHelper as the AppHelperInterface. It has no scope, so
 * each injection gets a new instance.
 */
package com.quadator.consumption.unacademyapp.utils

import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface
import dagger.Module
import dagger.Provides

@Module
class AppHelperModule {

    @Provides
    fun provideAppHelper(): AppHelperInterface {
        return ApplicationHelper()
    }
}
