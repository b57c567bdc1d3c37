/*
 * Holds an app's package name and display name as a Parcelable with value equality written by
 * hand. writeToParcel and createFromParcel use the same two-string order. equals, hashCode and
 * toString all cover both fields, including the private packageName.
 */
package com.quadator.payment.api.data.local

import android.os.Parcel
import android.os.Parcelable

class UpiAvailableApps(private val packageName: String?, val appName: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(appName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpiAvailableApps) return false
        if (packageName != other.packageName) return false
        if (appName != other.appName) return false
        return true
    }

    /**
     * Uses the common 31-multiplier combination, where a null field contributes 0. Two instances
     * with both fields null therefore hash to 0.
     */
    override fun hashCode(): Int {
        var result = packageName?.hashCode() ?: 0
        result = 31 * result + (appName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpiAvailableApps(packageName=$packageName, appName=$appName)"
    }

    companion object CREATOR : Parcelable.Creator<UpiAvailableApps> {
        override fun createFromParcel(parcel: Parcel): UpiAvailableApps {
            return UpiAvailableApps(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UpiAvailableApps?> {
            return arrayOfNulls(size)
        }
    }
}
