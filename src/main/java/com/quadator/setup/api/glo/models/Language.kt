/*
 * Holds one language entry parsed by Moshi from its JSON keys and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on field order
 * and null flags, since the parcel carries no names.
 */
package com.quadator.setup.api.glo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "code") val code: Int?,
    @Json(name = "selected") val selected: Boolean?,
    @Json(name = "name") val name: String?,
    @Json(name = "extra_info") val info: LanguageInfo?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Language> {
            override fun createFromParcel(parcel: Parcel): Language {
                // Arguments are evaluated left to right, so each read consumes a flag and value in
                // the order writeToParcel wrote them. The info flag decides whether
                // LanguageInfo.CREATOR reads its fields inline.
                return Language(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) LanguageInfo.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<Language?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * code and selected are each written as an Int flag (0 for null, 1 for present) followed by
     * the value, with selected stored as 1 or 0. Then name is written as a string, then a flag and
     * LanguageInfo's fields. For example, code 5 with selected true starts the parcel as 1, 5, 1,
     * 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (code == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(code)
        }
        if (selected == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (selected) 1 else 0)
        }
        out.writeString(name)
        if (info == null) out.writeInt(0) else {
            out.writeInt(1)
            // Writes LanguageInfo's fields directly rather than as a named Parcelable, which is
            // why the reader calls LanguageInfo.CREATOR itself.
            info.writeToParcel(out, flags)
        }
    }
}
