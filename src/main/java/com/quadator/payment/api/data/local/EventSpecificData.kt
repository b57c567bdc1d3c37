/*
 * Holds a fixed set of mostly optional event fields and moves them through an Android Parcel.
 * writeToParcel appends the fields in declaration order, and the nested Creator reads them back in
 * that same order, so the two sequences must stay aligned field for field. Strings rely on
 * Parcel's own null handling, while nullable numbers and the boolean use an explicit presence int.
 * The static CREATOR is what the platform looks up to unparcel the class.
 */
package com.quadator.payment.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class EventSpecificData(
    val businessPlatform: String?,
    val entityContentType: String?,
    val title: String?,
    val uid: String?,
    val goalName: String?,
    val goalUid: String?,
    val type: Int?,
    val referralCode: String?,
    val isUpgrade: Boolean?,
    val duration: Int?,
    val subPrice: String?,
    val subscriptionSubType: String?,
    val price: Int?,
    val batchTitle: String? = "",
    val creditsApplied: Int? = null,
    val discountPercent: Int? = null,
    val offerEndDate: String? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(businessPlatform)
            writeString(entityContentType)
            writeString(title)
            writeString(uid)
            writeString(goalName)
            writeString(goalUid)
            // For type = 5 this writes 1 then 5; for null only a single 0 is written, so the
            // reader must not consume a second int in that case.
            type.let{
                if(it == null) writeInt(0) else{writeInt(1); writeInt(it)}
            }
            writeString(referralCode)
            isUpgrade.let{
                // The boolean goes out as an int: false becomes flag 1 then 0, and the reader
                // turns that 0 back into false through != 0.
                if(it == null) writeInt(0) else{writeInt(1); writeInt(if(it) 1 else 0)}
            }
            duration.let{
                if(it == null) writeInt(0) else{writeInt(1); writeInt(it)}
            }
            writeString(subPrice)
            writeString(subscriptionSubType)
            price.let{
                if(it == null) writeInt(0) else{writeInt(1); writeInt(it)}
            }
            writeString(batchTitle)
            creditsApplied.let{
                if(it == null) writeInt(0) else{writeInt(1); writeInt(it)}
            }
            discountPercent.let{
                if(it == null) writeInt(0) else{writeInt(1); writeInt(it)}
            }
            writeString(offerEndDate)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EventSpecificData> {
        override fun createFromParcel(parcel: Parcel): EventSpecificData {
            // Arguments are positional and must follow the write order exactly; moving one read
            // shifts every later field and misreads the rest of the parcel.
            return EventSpecificData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let{ if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let{ if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let{ if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let{ if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let{ if (it == 0) null else parcel.readInt() },
                parcel.readInt().let{ if (it == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventSpecificData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventSpecificData> = Creator()
    }
}
