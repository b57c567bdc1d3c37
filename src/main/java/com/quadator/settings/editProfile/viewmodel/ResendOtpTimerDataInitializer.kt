/*
 * Builds a fresh holder for the resend-OTP timer state that already carries a default timer
 * object.
 */
package com.quadator.settings.editProfile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.settings.common.datamodel.ResendPhoneOtpTimerData

private object ResendOtpTimerDataInitializer :
    () -> MutableLiveData<ResendPhoneOtpTimerData> {
    override fun invoke(): MutableLiveData<ResendPhoneOtpTimerData> {
        // Because the holder starts with a value, observers receive it as soon as they subscribe,
        // and reading value before any update does not return null.
        return MutableLiveData(ResendPhoneOtpTimerData())
    }
}
