package com.quadator.designsystem.platform.widget.button

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * No subtype tag is written, so a parcel must be read with the CREATOR of the subtype that wrote
 * it.
 */
sealed class UnComboButtonData : Parcelable {
    data class Single(val buttonStart: UnButtonData) : UnComboButtonData() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            buttonStart.writeToParcel(parcel, flags)
        }

        /**
         * Named CREATOR so Java sees a static CREATOR field, which Parcelable lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<Single> {
            override fun createFromParcel(parcel: Parcel): Single {
                return Single(
                    UnButtonData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Single?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Double(
        val buttonStart: UnButtonData,
        val buttonEnd: UnButtonData,
        val orientation: Int = LinearLayoutCompat.HORIZONTAL
    ) : UnComboButtonData() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order must match createFromParcel: start, end, orientation.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            buttonStart.writeToParcel(parcel, flags)
            buttonEnd.writeToParcel(parcel, flags)
            parcel.writeInt(orientation)
        }

        companion object CREATOR : Parcelable.Creator<Double> {
            override fun createFromParcel(parcel: Parcel): Double {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                return Double(
                    UnButtonData.CREATOR.createFromParcel(parcel),
                    UnButtonData.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Double?> {
                return arrayOfNulls(size)
            }
        }
    }
}
