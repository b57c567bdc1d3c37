/*
 * Binds WebEngageApi to a WebEngageDeviceImpl built without arguments; the provider is unscoped,
 * so each request gets a new instance.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.app.legacy.api.WebEngageApi
import com.quadator.consumption.unacademyapp.webengage.WebEngageDeviceImpl
import dagger.Module
import dagger.Provides

@Module
class WebEngageDeviceModule {

    @Provides
    fun providesWebEngageDeviceImpl(): WebEngageApi {
        return WebEngageDeviceImpl()
    }
}
