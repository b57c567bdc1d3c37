/*
 * Defines three list item variants (Large, Medium, Small) under one sealed Parcelable type, each
 * carrying a title plus optional text, images, tag data and type markers. Each variant's
 * writeToParcel writes its fields in a fixed sequence, and its CREATOR reads them back in exactly
 * that sequence, so the two must always change together. Nullable tag, notification tag type, item
 * type and color fields are written as an int presence flag (0 for null, 1 for present) followed
 * by the value. Enums travel as their constant names.
 */
package com.quadator.designsystem.platform.widget.list

import android.os.Parcel
import android.os.Parcelable

import com.quadator.designsystem.platform.UnListItemType
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView.TagType

/**
 * The base keeps id privately; Large and Medium pass their own private id up, while Small exposes
 * id as a public property.
 */
sealed class ListItem(
    private val id: String? = null
) : Parcelable {

    data class Large(
        private val id: String? = null,
        val title: String,
        val subText: String? = null,
        val imageStart: ImageSource? = null,
        val imageEnd: ImageSource? = null,
        val tag: TagData? = null,
        val notificationTagType: TagType? = null,
        val isSubtextOnTop: Boolean = false,
        val itemType: UnListItemType? = null
    ) : ListItem(id) {

        /**
         * Zero reports that no special contents, such as file descriptors, are carried.
         */
        override fun describeContents() = 0

        /**
         * Field order here must mirror the argument order in CREATOR.createFromParcel; a mismatch
         * makes every later read pick up the wrong value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(subText)
            // writeParcelable records null itself, so the images need no presence flag;
            // readParcelable restores them using this class's loader.
            dest.writeParcelable(imageStart, flags)
            dest.writeParcelable(imageEnd, flags)
            if (tag == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The tag is written inline without a class name, so it is read back through
                // TagData.CREATOR directly rather than readParcelable.
                tag.writeToParcel(dest, flags)
            }
            if (notificationTagType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The enum is stored by name, and valueOf on read throws if that name matches no
                // constant.
                dest.writeString(notificationTagType.name)
            }
            // The boolean is written as 1 or 0, and the reader treats any non-zero value as true.
            dest.writeInt(if (isSubtextOnTop) 1 else 0)
            if (itemType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(itemType.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<Large> {
            override fun createFromParcel(parcel: Parcel): Large {
                // Example: Large(title = "A") reads null id, "A", null subText, two null images,
                // then flags 0, 0, a 0 for isSubtextOnTop, and 0 for itemType.
                return Large(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(Large::class.java.classLoader),
                    parcel.readParcelable(Large::class.java.classLoader),
                    if (parcel.readInt() == 0) null else TagData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TagType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else UnListItemType.valueOf(parcel.readString()!!)
                )
            }

            /**
             * Returns an array of nulls of the given size, as Parcelable.Creator expects for typed
             * arrays.
             */
            override fun newArray(size: Int): Array<Large?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Medium(
        private val id: String? = null,
        val title: String,
        val subText: String? = null,
        val imageStart: ImageSource? = null,
        val imageEnd: ImageSource? = null,
        val tag: TagData? = null,
        val notificationTagType: TagType? = null,
        val itemType: UnListItemType? = null,
        val subTextColor: Int? = null
    ) : ListItem(id) {

        override fun describeContents() = 0

        /**
         * Matches Large's sequence except that there is no isSubtextOnTop slot, and subTextColor
         * is appended last.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(subText)
            dest.writeParcelable(imageStart, flags)
            dest.writeParcelable(imageEnd, flags)
            if (tag == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tag.writeToParcel(dest, flags)
            }
            if (notificationTagType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(notificationTagType.name)
            }
            if (itemType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(itemType.name)
            }
            if (subTextColor == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A present color writes two ints (for example, 1 then 5 for subTextColor = 5),
                // while null writes only the 0 flag, so the reader consumes a second int only
                // after seeing 1.
                dest.writeInt(subTextColor)
            }
        }

        companion object CREATOR : Parcelable.Creator<Medium> {
            /**
             * The final argument reads the color flag and, only when it is non-zero, the color int
             * that follows it.
             */
            override fun createFromParcel(parcel: Parcel): Medium {
                return Medium(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(Medium::class.java.classLoader),
                    parcel.readParcelable(Medium::class.java.classLoader),
                    if (parcel.readInt() == 0) null else TagData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TagType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else UnListItemType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Medium?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Small(
        val id: String? = null,
        val title: String,
        val imageStart: ImageSource? = null,
        val imageEnd: ImageSource? = null,
        val tag: TagData? = null,
        val notificationTagType: TagType? = null,
        val itemType: UnListItemType? = null
    ) : ListItem(id) {

        override fun describeContents() = 0

        /**
         * Small has no subText, so the images follow the title directly; the reader skips that
         * slot too.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeParcelable(imageStart, flags)
            dest.writeParcelable(imageEnd, flags)
            if (tag == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tag.writeToParcel(dest, flags)
            }
            if (notificationTagType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(notificationTagType.name)
            }
            if (itemType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(itemType.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<Small> {
            override fun createFromParcel(parcel: Parcel): Small {
                // Argument order follows writeToParcel: id, title, two images, then the tag,
                // notification type and item type, each behind its flag.
                return Small(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readParcelable(Small::class.java.classLoader),
                    parcel.readParcelable(Small::class.java.classLoader),
                    if (parcel.readInt() == 0) null else TagData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TagType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else UnListItemType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Small?> {
                return arrayOfNulls(size)
            }
        }
    }
}
