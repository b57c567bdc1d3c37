/*
 * Registers this device with the auth backend, skipping the network call when the data to post is
 * unchanged since the last successful registration. A Device is built from the device ID, the
 * given registration ID, two fixed literals and the AppsFlyer UID. The fingerprint checker hashes
 * it and compares the result with the stored hash. Only a Success response stores the new hash, so
 * a failed call is tried again on the next invocation.
 */
package com.quadator.consumption.unacademyapp.utils

import com.appsflyer.AppsFlyerLib
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.login.util.DeviceIdFactory
import com.quadator.consumption.entitiesModule.authModel.Device
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher
import kotlinx.coroutines.launch

class DeviceRegistrationImpl(
    private val authRepository: AuthRepository,
    private val appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
    private val fingerprintChecker: DeviceRegistrationPostDataFingerprintChecker,
) {
    fun registerDevice(registrationId: String) {
        val deviceId: String = DeviceIdFactory.getDeviceId()
        val device =
            Device(
                deviceId,
                registrationId,
                5,
                197495.toString(),
                AppsFlyerLib.getInstance().getAppsFlyerUID(QuadatorApplication.getInstance().applicationContext),
            )
        val currentDeviceDataHashCode = fingerprintChecker.getFingerprint(device)
        val previousDeviceDataHashCode = fingerprintChecker.getPreviousDeviceDataFingerprint()
        if (currentDeviceDataHashCode == previousDeviceDataHashCode) {
            return
        }
        appScopeCoroutineDispatcher.applicationScope.launch {
            val response = authRepository.registerDevice(device)
            if (response is NetworkResponse.Success) {
                fingerprintChecker.setDeviceDataFingerprint(currentDeviceDataHashCode)
            }
        }
        // Runs right after the coroutine is launched, without waiting for the network response,
        // and is skipped when the fingerprints match.
        AuthUtil.getInstance().updateRegistrationId(registrationId)
    }
}
