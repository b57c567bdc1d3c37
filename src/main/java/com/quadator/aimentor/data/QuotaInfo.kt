/*
 * Describes one quota: an optional header, an optional numeric type and an optional list of
 * UsageDetail entries, with a Moshi JSON mapping and hand-written Parcelable support.
 * writeToParcel writes the header, then a flag and the type, then a flag, a count and each entry.
 * createFromParcel must read these values back in exactly that order.
 */
package com.quadator.aimentor.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class QuotaInfo (
    val header: String?,
    @Json(name = "quota_type") val quotaType: Int?,
    val usages: List<UsageDetail>? = emptyList(),
): Parcelable {
    companion object CREATOR : Parcelable.Creator<QuotaInfo> {
        override fun createFromParcel(parcel: Parcel): QuotaInfo {
            return QuotaInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // The list is rebuilt only when the presence flag is nonzero; otherwise usages
                    // stays null instead of taking the empty-list default.
                    val list = ArrayList<UsageDetail>()
                    // The count is read once when the range is built, so the loop reads exactly as
                    // many entries as writeToParcel wrote.
                    for (i in 0 until parcel.readInt()) {
                        // Each entry is read with the creator that kotlinx.parcelize supplies for
                        // UsageDetail, starting right where the previous entry ended.
                        list.add(parcelableCreator<UsageDetail>().createFromParcel(parcel))
                    }
                    list
                } else null)
        }

        override fun newArray(size: Int) = arrayOfNulls<QuotaInfo>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        // The flag keeps a null type apart from every real int value across the round trip.
        if (quotaType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quotaType)
        }

        if (usages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the entries so the reader knows how many to read; an empty list
            // comes back empty, not null.
            parcel.writeInt(usages.size)
            usages.forEach { usageDetail ->
                usageDetail.writeToParcel(parcel, flags)
            }
        }
    }

}
