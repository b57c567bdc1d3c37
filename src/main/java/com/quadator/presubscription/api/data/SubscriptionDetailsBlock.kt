/*
 * Holds seven optional display strings for a subscription details block. Moshi fills it from JSON
 * using the snake_case names in the @Json annotations, and Android passes it between components as
 * a Parcelable. The Parcel constructor reads the strings by position in the same order that
 * writeToParcel writes them, so a new property must go in the same slot in both.
 */
package com.quadator.presubscription.api.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDetailsBlock(
    @Json(name = "display_text_suffix")
    val displayTextSuffix: String? = null,
    @Json(name = "display_text_prefix")
    val displayTextPrefix: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "display_price")
    val displayPrice: String? = null,
    @Json(name = "light_theme_display_image")
    val lightThemeDisplayImage: String? = null,
    @Json(name = "currency_image")
    val currencyImage: String? = null,
    @Json(name = "dark_theme_display_image")
    val darkThemeDisplayImage: String? = null): Parcelable {

    /**
     * Reads by position, not by name, so the order here must match writeToParcel exactly. A null
     * written there comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayTextSuffix)
        parcel.writeString(displayTextPrefix)
        parcel.writeString(description)
        parcel.writeString(displayPrice)
        parcel.writeString(lightThemeDisplayImage)
        parcel.writeString(currencyImage)
        parcel.writeString(darkThemeDisplayImage)
    }

    /**
     * Returns 0 because the block holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionDetailsBlock> {
        override fun createFromParcel(parcel: Parcel): SubscriptionDetailsBlock {
            return SubscriptionDetailsBlock(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionDetailsBlock?> {
            return arrayOfNulls(size)
        }
    }
}
