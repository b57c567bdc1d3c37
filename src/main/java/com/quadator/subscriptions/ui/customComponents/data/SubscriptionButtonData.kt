/*
 * Holds the display settings of a subscription button and writes them to a Parcel by hand.
 * writeToParcel and createFromParcel must keep the same field order: text, a flag with the
 * optional type name, the end and start drawables, then two booleans stored as ints. If one side
 * changes without the other, every later field is misread.
 */
package com.quadator.subscriptions.ui.customComponents.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.quadator.subscriptions.ui.customComponents.SubscriptionButton.SubscriptionButtonType

data class SubscriptionButtonData(
    val text: String = "",
    val type: SubscriptionButtonType? = null,
    @DrawableRes val drawableEnd: Int = 0,
    @DrawableRes val drawableStart: Int = 0,
    val disableDrawableDefaultTint: Boolean = false,
    private val toggleState: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A leading flag marks whether the optional type follows
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name. On reading, valueOf throws if no constant has that
            // name.
            parcel.writeString(type.name)
        }
        parcel.writeInt(drawableEnd)
        parcel.writeInt(drawableStart)
        // Booleans are written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (disableDrawableDefaultTint) 1 else 0)
        parcel.writeInt(if (toggleState) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionButtonData> {

        override fun createFromParcel(parcel: Parcel): SubscriptionButtonData {
            // The arguments are positional and follow the write order. For example, a null type
            // writes only 0, so the next int read is drawableEnd.
            return SubscriptionButtonData(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else SubscriptionButtonType.valueOf(parcel.readString()!!) },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SubscriptionButtonData?> {
            return arrayOfNulls(size)
        }
    }
}
