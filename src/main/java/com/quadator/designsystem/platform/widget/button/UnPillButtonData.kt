/*
 * Immutable holder for a pill button's text, optional type, drawable id, tint flag and toggle
 * state, made Parcelable by hand. writeToParcel and CREATOR must keep the same field order: text;
 * a presence int followed by the enum name for type; drawable; then both booleans as 0/1 ints.
 */
package com.quadator.designsystem.platform.widget.button

import android.os.Parcel
import android.os.Parcelable

data class UnPillButtonData(
    val text: String = "",
    val type: UnPillButton.ButtonType? = null,
    val drawable: Int = 0,
    val disableDrawableDefaultTint: Boolean = false,
    val toggleState: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnPillButtonData> =
            object : Parcelable.Creator<UnPillButtonData> {
                override fun createFromParcel(`in`: Parcel): UnPillButtonData {
                    // Reads the fields in write order. type is null when the flag int is 0;
                    // otherwise it is rebuilt by name with valueOf, which throws if the name
                    // matches no current enum constant.
                    return UnPillButtonData(
                        `in`.readString()!!,
                        if (`in`.readInt() == 0) null
                        else
                            UnPillButton.ButtonType
                                .valueOf(`in`.readString()!!),
                        `in`.readInt(),
                        `in`.readInt() != 0,
                        `in`.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<UnPillButtonData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.run {
            // The leading int lets a null type round-trip without writing a null string.
            if (type == null) writeInt(0)
            else {
                writeInt(1)
                writeString(type.name)
            }
        }
        dest.writeInt(drawable)
        dest.writeInt(if (disableDrawableDefaultTint) 1 else 0)
        dest.writeInt(if (toggleState) 1 else 0)
    }
}
