/*
 * Parcelable UI data for UPI list rows. The Small variant writes and reads its fields in one fixed
 * order. Nullable colors are stored as a presence flag followed by the value, so both sides must
 * stay in the same order.
 */
package com.quadator.payment.customLayouts.uiData

import android.os.Parcel
import android.os.Parcelable

sealed class UpiListItemData(private val id: String) : Parcelable {

    data class Small(
        private val id: String,
        val title: String,
        val shouldHideToggleButton: Boolean,
        val error: String? = null,
        val titleColor: Int?,
        val errorColor: Int?
    ) : UpiListItemData(id) {

        /**
         * Reads fields in exactly the order writeToParcel writes them. The !! calls throw if no id
         * or title string is present.
         */
        companion object CREATOR : Parcelable.Creator<Small> {
            override fun createFromParcel(parcel: Parcel): Small {
                return Small(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Small?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            out.writeInt(if (shouldHideToggleButton) 1 else 0)
            out.writeString(error)
            // Writes 0 for null. Otherwise, it writes 1 followed by the color. For example, a null
            // title color and an error color of 5 produce 0, 1, 5.
            if (titleColor == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(titleColor)
            }
            if (errorColor == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(errorColor)
            }
        }
    }

}
