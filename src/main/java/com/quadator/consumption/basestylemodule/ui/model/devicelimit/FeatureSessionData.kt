/*
 * Carries the details of a session feature access between Android components as a Parcelable,
 * tagged with the SESSION type through its sealed parent.
 */
package com.quadator.consumption.basestylemodule.ui.model.devicelimit

import android.os.Parcel
import android.os.Parcelable

data class FeatureSessionData(
    val uid: String,
    val sessionDetails: String?,
    val shouldReInitReact: Boolean = false,
    val redirectToSpecialClassDetailOnExit: Boolean = false,
    val courseUid: String? = null,
    val classMetaDataJSON: String?,
    val isFromAndroid: Boolean = false
) : PrimaryFeatureAccessData(PrimaryFeatureType.SESSION.type) {
    /**
     * Fields are written in constructor order, with booleans as 1 or 0; createFromParcel reads
     * them back in exactly this order, so adding or reordering a field means changing both
     * methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(sessionDetails)
        out.writeInt(if (shouldReInitReact) 1 else 0)
        out.writeInt(if (redirectToSpecialClassDetailOnExit) 1 else 0)
        out.writeString(courseUid)
        out.writeString(classMetaDataJSON)
        out.writeInt(if (isFromAndroid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureSessionData> {
        override fun createFromParcel(parcel: Parcel): FeatureSessionData {
            // Arguments are positional and mirror writeToParcel; uid is non-null, so its read is
            // asserted, and any nonzero int reads back as true.
            return FeatureSessionData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeatureSessionData?> {
            return arrayOfNulls(size)
        }
    }
}
