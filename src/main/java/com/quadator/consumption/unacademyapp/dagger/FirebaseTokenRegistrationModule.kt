/*
 * Provides FirebaseTokenRegistration wrapping a DeviceRegistrationImpl, which Dagger resolves from
 * whatever binding supplies it, such as DeviceRegistrationModule; the wrapper is rebuilt on every
 * request.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.consumption.unacademyapp.firebase.FirebaseTokenRegistration
import com.quadator.consumption.unacademyapp.utils.DeviceRegistrationImpl
import dagger.Module
import dagger.Provides

@Module
class FirebaseTokenRegistrationModule {

    @Provides
    fun providesFirebaseTokenRegistration(
        deviceRegistrationImpl: DeviceRegistrationImpl
    ): FirebaseTokenRegistration {
        return FirebaseTokenRegistration(deviceRegistrationImpl)
    }
}
