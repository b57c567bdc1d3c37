/*
 * Holds one selectable reason, made of its id, its display text and whether an explanation is
 * allowed. It is read from JSON by Moshi and passed between Android components as a Parcelable.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class Reason(

    val uid: String,

    val text: String,

    @Json(name = "allow_explanation")
    val allowExplanation: Boolean) : Parcelable {

    /**
     * Builds a reason that does not allow an explanation.
     */
    constructor(uid:String,text:String):this(uid,text,false)
    /**
     * Reads the fields in the same order writeToParcel writes them; changing the order on only one
     * side would mix up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(text)
        parcel.writeByte(if (allowExplanation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            return Reason(parcel)
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }
}
