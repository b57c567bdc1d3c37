/*
 * Holds an optional author for an educator subscription so it can move both as JSON, through the
 * matching Moshi adapter, and inside a Parcel. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorSubscriptionObjectDetails(
        val author: HandoutAuthor? = null
): Parcelable {
    /**
     * Reads the flag int first. On 1, HandoutAuthor's creator reads the author's fields that
     * follow, mirroring what writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else HandoutAuthor.CREATOR.createFromParcel(parcel)
    )
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether an author follows
        if (author == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            author.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EducatorSubscriptionObjectDetails> {
        override fun createFromParcel(parcel: Parcel): EducatorSubscriptionObjectDetails {
            return EducatorSubscriptionObjectDetails(parcel)
        }

        override fun newArray(size: Int): Array<EducatorSubscriptionObjectDetails?> {
            return arrayOfNulls(size)
        }
    }
}
