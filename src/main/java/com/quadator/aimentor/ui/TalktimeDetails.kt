/*
 * Holds an optional header, quota_type code and usage list, read from JSON by a Moshi-generated
 * adapter and passed between Android components through a hand-written Parcelable implementation.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order, and
 * each nullable field is preceded by a 0/1 presence flag.
 */
package com.quadator.aimentor.ui

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalktimeDetails(
    val header: String? = null,
    @Json(name = "quota_type")
    val quotaType: Int? = null,
    val usages: List<UsageDetail>? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header)
        if (quotaType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(quotaType)
        }
        // An empty list writes 1 then 0 and reads back as an empty list, while null writes only 0
        // and reads back as null.
        if (usages == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(usages.size)
            for (u in usages) u.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<TalktimeDetails> {
        override fun createFromParcel(parcel: Parcel): TalktimeDetails {
            val header = parcel.readString()
            val quotaType = if (parcel.readInt() == 0) null else parcel.readInt()
            // sizeUsage is really the presence flag, and the element count is read right after it.
            val sizeUsage = parcel.readInt()
            var usages: ArrayList<UsageDetail>? = null
            if (sizeUsage != 0) {
                val temp = parcel.readInt()
                usages = ArrayList(temp)
                for (index in 0 until temp) usages.add(parcelableCreator<UsageDetail>().createFromParcel(parcel))
            }
            return TalktimeDetails(header, quotaType, usages)
        }

        override fun newArray(size: Int) = arrayOfNulls<TalktimeDetails>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TalktimeDetails> = Creator()
    }
}
