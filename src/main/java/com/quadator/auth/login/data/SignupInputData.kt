/*
 * Carries signup phone and age-group choices as a Parcelable, so they can cross Android component
 * boundaries. writeToParcel and Creator.createFromParcel must keep the same field order: four
 * strings, then the flag.
 */
package com.quadator.auth.login.data

import android.os.Parcel
import android.os.Parcelable

data class SignupInputData(
    val phone: String = "",
    val countryCode: String = "",
    val phoneCode: String = "",
    val selectedAgeGroupUid: String = "",
    val isMinorAgrGroup: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(countryCode)
        parcel.writeString(phoneCode)
        parcel.writeString(selectedAgeGroupUid)
        // The flag is stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (isMinorAgrGroup) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SignupInputData> {
        /**
         * The !! holds because every property is non-null, so writeToParcel never writes a null
         * string.
         */
        override fun createFromParcel(parcel: Parcel): SignupInputData {
            return SignupInputData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SignupInputData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignupInputData> = Creator()
    }
}
