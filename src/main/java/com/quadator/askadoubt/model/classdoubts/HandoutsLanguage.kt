/*
 * Pairs an optional numeric code with an optional name for a handouts language. Moshi serialises
 * it to JSON, and it is flattened into a Parcel with a presence flag for the nullable int.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HandoutsLanguage(
        val code: Int? = null,
        val name: String? = null
) : Parcelable {
    /**
     * A flag of 0 gives a null code and reads no further int. Otherwise the next int is the code.
     * In both cases the name string comes last.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether a code follows
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HandoutsLanguage> {
        override fun createFromParcel(parcel: Parcel): HandoutsLanguage {
            return HandoutsLanguage(parcel)
        }

        override fun newArray(size: Int): Array<HandoutsLanguage?> {
            return arrayOfNulls(size)
        }
    }


}
