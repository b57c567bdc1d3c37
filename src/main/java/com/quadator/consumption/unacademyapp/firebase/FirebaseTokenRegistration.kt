/*
 * Fetches the Firebase instance ID token and passes it both to device registration and to the
 * application's libraries. A flag stops a second fetch from starting while one is still pending,
 * and the completion listener clears that flag on both the success and the failure path.
 */
package com.quadator.consumption.unacademyapp.firebase

import com.google.firebase.iid.FirebaseInstanceId
import com.quadator.consumption.unacademyapp.utils.DeviceRegistrationImpl
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.core.logger.UnLog
import java.util.concurrent.atomic.AtomicBoolean

class FirebaseTokenRegistration(
    private val deviceRegistrationImpl: DeviceRegistrationImpl
) {
    @Volatile
    private var registeringDeviceFlag: AtomicBoolean = AtomicBoolean(false)

    fun registerTokenInFCM() {
        // While the flag is true, a call returns without doing anything, so the flag has to be
        // reset on every way the listener can finish.
        if (!registeringDeviceFlag.get()) {
            registeringDeviceFlag.set(true)
            val firebaseInstance = FirebaseInstanceId.getInstance()
            val instanceId = firebaseInstance.instanceId
            instanceId.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    val message = task.exception?.message ?: ""
                    UnLog.w("ApplicationHelper", "getInstanceId failed message: $message")
                    // The flag is reset before returning so that a later call can try again after
                    // a failed fetch.
                    registeringDeviceFlag.set(false)
                    return@addOnCompleteListener
                }
                // Get new Instance ID token
                val token = task.result.token
                // The device is registered with the token before the same token is handed to the
                // libraries; the flag is cleared only after both calls.
                deviceRegistrationImpl.registerDevice(token)
                QuadatorApplication.getInstance().sendGcmTokenToLibraries(token)
                registeringDeviceFlag.set(false)
            }
        }
    }
}
