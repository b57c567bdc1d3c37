/*
 * Describes a colour by one of four sources (a theme attribute, a colour resource, a hex string or
 * a ready colour int) and turns any of them into a colour int when asked. Each variant is
 * Parcelable and writes only its one value, so its CREATOR reads back exactly that single int or
 * string. Both getColor overloads do the lookup. Attributes are looked up in the theme of the view
 * or context, and resources through ContextCompat. Hex strings are parsed, and colour ints are
 * returned unchanged.
 */
package com.quadator.designsystem.platform.utils

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.material.color.MaterialColors

/**
 * Being sealed lets the when blocks in both getColor overloads cover every variant without an else
 * branch.
 */
sealed class ColorSource {
    class Attribute(@AttrRes val id: Int) : ColorSource(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
        }

        companion object CREATOR : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel): Attribute {
                return Attribute(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Attribute?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ColorResource(@ColorRes val id: Int) : ColorSource(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
        }

        companion object CREATOR : Parcelable.Creator<ColorResource> {
            override fun createFromParcel(parcel: Parcel): ColorResource {
                return ColorResource(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ColorResource?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Hex(val hexValue: String) : ColorSource(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(hexValue)
        }

        companion object CREATOR : Parcelable.Creator<Hex> {
            override fun createFromParcel(parcel: Parcel): Hex {
                // readString returns a nullable String; the !! relies on writeToParcel having
                // written the non-null hexValue.
                return Hex(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Hex?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The property holds a packed colour int rather than a resource id, so getColor returns it as
     * it is.
     */
    class ColorInteger(@ColorInt val id: Int) : ColorSource(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
        }

        companion object CREATOR : Parcelable.Creator<ColorInteger> {
            override fun createFromParcel(parcel: Parcel): ColorInteger {
                return ColorInteger(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ColorInteger?> {
                return arrayOfNulls(size)
            }
        }
    }

    @ColorInt
    fun getColor(view: View): Int {
        return when (this) {
            is ColorResource -> {
                ContextCompat.getColor(view.context, id)
            }
            is Attribute -> {
                MaterialColors.getColor(view, id)
            }
            is Hex -> {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for anything else.
                Color.parseColor(hexValue)
            }
            is ColorInteger -> {
                id
            }
        }
    }

    @ColorInt
    fun getColor(context: Context): Int {
        return when (this) {
            is ColorResource -> {
                ContextCompat.getColor(context, id)
            }
            is Attribute -> {
                // Unlike the View overload, this passes a message that MaterialColors puts in the
                // exception it throws when the attribute is not in the context's theme.
                MaterialColors.getColor(context, id, "Attribute not found for the context!")
            }
            is Hex -> {
                Color.parseColor(hexValue)
            }
            is ColorInteger -> {
                id
            }
        }
    }
}
