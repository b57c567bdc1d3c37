/*
 * Enum of feedback polarity, each constant paired with an integer type code, that can be sent in a
 * Parcel.
 */
package com.quadator.livementorship.api.data.remote.feedback

import android.os.Parcel
import android.os.Parcelable

enum class FeedbackState(val type: Int): Parcelable {
    POSITIVE(64),
    NEGATIVE(65);

    /**
     * Only the constant name is written, and createFromParcel rebuilds the constant with valueOf;
     * the type code is never stored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeedbackState> {
        override fun createFromParcel(parcel: Parcel) = FeedbackState.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<FeedbackState>(size)
    }
}
