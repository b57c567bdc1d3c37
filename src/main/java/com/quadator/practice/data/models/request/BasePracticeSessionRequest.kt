/*
 * Open Parcelable base with no properties, which request types extend. Its parcel form is a single
 * int, written by writeToParcel and consumed by the Parcel constructor.
 */
package com.quadator.practice.data.models.request

import android.os.Parcel
import android.os.Parcelable

open class BasePracticeSessionRequest() : Parcelable {

    // The parcel holds only a single marker int, since there are no properties to store
    constructor(parcel: Parcel) : this() {
        // The value is discarded; reading it keeps the parcel position in step with the int that
        // writeToParcel wrote.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel always builds the base class itself, whatever subclass wrote the parcel.
     */
    companion object CREATOR : Parcelable.Creator<BasePracticeSessionRequest> {
        override fun createFromParcel(parcel: Parcel): BasePracticeSessionRequest {
            return BasePracticeSessionRequest(parcel)
        }

        override fun newArray(size: Int): Array<BasePracticeSessionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
