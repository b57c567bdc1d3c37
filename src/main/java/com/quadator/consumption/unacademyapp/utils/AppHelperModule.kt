package com.quadator.consumption.unacademyapp.utils

import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface

class AppHelperModule {

    /**
     * Returns a new ApplicationHelper on every call.
     */
    fun provideAppHelper(): AppHelperInterface {
        return ApplicationHelper()
    }
}
