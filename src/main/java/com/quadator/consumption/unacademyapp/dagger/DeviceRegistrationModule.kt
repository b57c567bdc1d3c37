/*
 * Supplies DeviceRegistrationImpl together with its fingerprint checker: Dagger first builds the
 * checker from AppSharedPreference through provideFingerprintChecker, then passes it with
 * AuthRepository and AppScopeCoroutineDispatcher into the registration constructor. Neither
 * provider is scoped.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.auth.common.repository.AuthRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.unacademyapp.utils.DeviceRegistrationImpl
import com.quadator.consumption.unacademyapp.utils.DeviceRegistrationPostDataFingerprintChecker
import dagger.Module
import dagger.Provides

@Module
class DeviceRegistrationModule {
    /**
     * The concrete class is returned, so injection points must ask for DeviceRegistrationImpl
     * itself rather than any interface it implements.
     */
    @Provides
    fun providesDeviceRegistration(
        authRepository: AuthRepository,
        appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
        fingerprintChecker: DeviceRegistrationPostDataFingerprintChecker,
    ): DeviceRegistrationImpl {
        return DeviceRegistrationImpl(
            authRepository,
            appScopeCoroutineDispatcher,
            fingerprintChecker
        )
    }

    /**
     * A new checker is created for every request.
     */
    @Provides
    fun provideFingerprintChecker(
        appSharedPreference: AppSharedPreference
    ): DeviceRegistrationPostDataFingerprintChecker {
        return DeviceRegistrationPostDataFingerprintChecker(appSharedPreference)
    }
}
