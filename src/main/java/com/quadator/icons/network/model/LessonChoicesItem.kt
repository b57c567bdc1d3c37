/*
 * Holds one answer choice for a lesson question, mapped by Gson and parcelable so that
 * LessonBreakdownEntity can write and read its choices list inline. The parcel holds uuid, choice,
 * then order behind a 0/1 presence int.
 */
package com.quadator.icons.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LessonChoicesItem(
    @field:SerializedName("uuid") val uuid: String,
    @field:SerializedName("choice") val choice: String?,
    @field:SerializedName("order") val order: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(choice)
        // The marker keeps null distinct from order 0: null writes only 0, while order 0 writes 1
        // and then 0.
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(order)
        }
    }

    class Creator : Parcelable.Creator<LessonChoicesItem> {
        override fun createFromParcel(parcel: Parcel): LessonChoicesItem {
            return LessonChoicesItem(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LessonChoicesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonChoicesItem> = Creator()
    }
}
