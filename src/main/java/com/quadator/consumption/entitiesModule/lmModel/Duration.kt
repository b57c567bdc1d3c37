/*
 * Holds a duration's unit, amount, optional session debit count and default flag. A generated
 * Moshi adapter reads and writes it as JSON, and Parcelable lets instances move between Android
 * components.
 */
package com.quadator.consumption.entitiesModule.lmModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Duration(
    val unit: String,
    val value: Int,
    @Json(name = "session_debit_count")
    val sessionDebitCount: Int?,
    val default: Boolean? = false
) :Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. The nullable fields come back
     * through readValue, and a null unit string becomes the text "null" through toString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeInt(value)
        parcel.writeValue(sessionDebitCount)
        parcel.writeValue(default)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel): Duration = Duration(parcel)

        override fun newArray(size: Int): Array<Duration?> = arrayOfNulls(size)
    }
}
