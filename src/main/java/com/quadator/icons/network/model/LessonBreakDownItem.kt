/*
 * Gson-mapped lesson segment that can also be written to and rebuilt from an Android Parcel.
 * writeToParcel and Creator.createFromParcel must follow the same field order: uuid, entityType,
 * then each nullable field behind a 0/1 presence int. The nested entity is handed to
 * LessonBreakdownEntity's own parcel code. CREATOR is the static field Android looks up to rebuild
 * instances.
 */
package com.quadator.icons.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LessonBreakDownItem(
    @field:SerializedName("uuid") val uuid: String,
    @field:SerializedName("entity_type") val entityType: String?,
    @field:SerializedName("entity_details") val entityDetails: LessonBreakdownEntity?,
    @field:SerializedName("start_at") val startAt: Float? = 0f,
    @field:SerializedName("end_at") val endAt: Float? = 0f,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(entityType)
        // A 0 marker means null and 1 means the value follows. For example, endAt = 2.5f writes 1
        // and then 2.5.
        if (entityDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            entityDetails.writeToParcel(out, flags)
        }
        if (startAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(startAt)
        }
        if (endAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(endAt)
        }
    }

    class Creator : Parcelable.Creator<LessonBreakDownItem> {
        override fun createFromParcel(parcel: Parcel): LessonBreakDownItem {
            // uuid is read with !! because writeToParcel writes the non-null uuid first. Reads
            // must mirror the write order exactly, or every later field shifts.
            return LessonBreakDownItem(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else LessonBreakdownEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<LessonBreakDownItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonBreakDownItem> = Creator()
    }
}
