/*
 * Holds one available-language entry read from JSON and can be passed between Android components
 * as a Parcelable. writeToParcel and createFromParcel must agree on field order: a presence flag
 * and code come first, then color, displayName, iconUrl and stroke as strings.
 */
package com.quadator.consumption.entitiesModule.combatModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDetailsAvailableLanguages(
    val code: Int?,
    val color: String?,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    val stroke: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable code
        if (code != null) {
            // Writes 1 and then the value, so code 5 becomes 1,5, while a null code writes just 0.
            parcel.writeInt(1)
            parcel.writeInt(code)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(color)
        parcel.writeString(displayName)
        parcel.writeString(iconUrl)
        parcel.writeString(stroke)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemDetailsAvailableLanguages> {
        /**
         * Reads the flag first: a nonzero flag means the next int is code, and zero means code is
         * null, mirroring writeToParcel.
         */
        override fun createFromParcel(
            parcel: Parcel
        ): ItemDetailsAvailableLanguages = ItemDetailsAvailableLanguages(
            code = if (parcel.readInt() != 0) parcel.readInt() else null,
            color = parcel.readString(),
            displayName = parcel.readString(),
            iconUrl = parcel.readString(),
            stroke = parcel.readString()
        )

        override fun newArray(size: Int): Array<ItemDetailsAvailableLanguages?> = arrayOfNulls(size)
    }
}
