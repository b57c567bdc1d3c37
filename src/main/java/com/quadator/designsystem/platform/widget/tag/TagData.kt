/*
 * Immutable description of a tag (size, title, optional background and text colors, type), made
 * Parcelable by hand. writeToParcel and createFromParcel must keep the same field order, since the
 * parcel carries no field names.
 */
package com.quadator.designsystem.platform.widget.tag

import android.os.Parcel
import android.os.Parcelable

data class TagData(
    val tagSize: TagSize = TagSize.SMALL,
    val title: String,
    val bgColor: Int?,
    val textColor: Int?,
    val tagType: TagType = TagType.LIVE
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored by name and rebuilt with valueOf, so renaming a constant breaks reading
        // parcels written under the old name.
        parcel.writeString(tagSize.name)
        parcel.writeString(title)
        // A null color writes only a 0 flag, e.g. bgColor null and textColor 5 write the ints 0,
        // 1, 5.
        if (bgColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bgColor)
        }
        if (textColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textColor)
        }
        parcel.writeString(tagType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagData> {
        override fun createFromParcel(parcel: Parcel): TagData {
            // Nullable colors are written as a presence flag followed by the value
            return TagData(
                TagSize.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                TagType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<TagData?> {
            return arrayOfNulls(size)
        }
    }
}
