/*
 * Dagger module binding AppResourceInterface to an AppResourceInterfaceImpl built from the
 * injected Application; the provider is unscoped, so each request constructs a new instance.
 */
package com.quadator.consumption.unacademyapp.dagger

import android.app.Application
import com.quadator.consumption.basestylemodule.applicationHelpers.AppResourceInterface
import com.quadator.consumption.unacademyapp.utils.AppResourceInterfaceImpl
import dagger.Module
import dagger.Provides

@Module
class AppResourceModule {

    @Provides
    fun providesAppResourceInterface(application: Application): AppResourceInterface {
        return AppResourceInterfaceImpl(application)
    }
}
