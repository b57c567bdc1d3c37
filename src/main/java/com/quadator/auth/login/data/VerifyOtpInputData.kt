/*
 * Bundles the inputs for OTP verification (contact details, registration status, flow type, age
 * group and state) into a Parcelable that can pass between Android components. writeToParcel sets
 * a fixed order of twelve values, and createFromParcel replays that order exactly. Adding,
 * removing or reordering a property means editing both methods in step.
 */
package com.quadator.auth.login.data

import android.os.Parcel
import android.os.Parcelable

import com.quadator.auth.common.constants.AuthFlow

data class VerifyOtpInputData(
    val phone: String = "",
    val email: String = "",
    val countryCode: String = "IN",
    val firstName: String = "",
    val lastName: String = "",
    val isRegistered: Boolean = false,
    val otpSentTo: String = "",
    val loginMethod: String = "",
    val authFlowType: AuthFlow = AuthFlow.MOBILE,
    val selectedAgeGroupUid: String = "",
    val state: String = "",
    val isGoogleFlow: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(countryCode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Booleans travel as 1 or 0 and are read back as true when non-zero.
        parcel.writeInt(if (isRegistered) 1 else 0)
        parcel.writeString(otpSentTo)
        parcel.writeString(loginMethod)
        // The enum is stored by its constant name. On read, valueOf throws if that name no longer
        // matches an AuthFlow constant.
        parcel.writeString(authFlowType.name)
        parcel.writeString(selectedAgeGroupUid)
        parcel.writeString(state)
        parcel.writeInt(if (isGoogleFlow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VerifyOtpInputData> {
        override fun createFromParcel(parcel: Parcel): VerifyOtpInputData {
            // Values are positional and follow the write order. Defaults such as countryCode "IN"
            // never apply here, because the parcel always carries the written value.
            return VerifyOtpInputData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                AuthFlow.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<VerifyOtpInputData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyOtpInputData> = Creator()
    }
}
