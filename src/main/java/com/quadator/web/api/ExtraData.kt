/*
 * Holds optional goal and entity identifiers plus an exit-intent flag as a Parcelable. Fields are
 * written and read one by one in a fixed order, so the writer and the Creator must change
 * together.
 */
package com.quadator.web.api

import android.os.Parcel
import android.os.Parcelable

data class ExtraData(
    val goalUid: String? = null,
    val goalName: String? = null,
    val entityUid: String? = null,
    val showExitIntent: Boolean = false,
    val entityType: EntityType? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(goalUid)
            writeString(goalName)
            writeString(entityUid)
            writeInt(if (showExitIntent) 1 else 0)
            // A 0/1 marker comes before the optional enum so the reader knows whether a name
            // string follows: null writes only 0, while a set type writes 1 and then its constant
            // name.
            writeInt(if (entityType == null) 0 else 1)
            entityType?.let { writeString(entityType.name) }
        }
    }

    class Creator : Parcelable.Creator<ExtraData> {
        override fun createFromParcel(parcel: Parcel): ExtraData {
            // The read order mirrors writeToParcel. valueOf throws if the stored name matches no
            // EntityType constant.
            return ExtraData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else EntityType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<ExtraData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraData> = Creator()
    }
}
