/*
 * Holds one language option decoded by Moshi and makes it Parcelable, along with its nested
 * LanguageInfo. The constructor must read fields in exactly the order writeToParcel writes them:
 * code, selected, name, then info. Any mismatch shifts every later read.
 */
package com.quadator.consumption.entitiesModule.gloModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Language(
    @Json(name = "code") val code: Int?,
    @Json(name = "selected") val selected: Boolean?,
    @Json(name = "name") val name: String?,
    @Json(name = "extra_info") val info: LanguageInfo?
) : Parcelable {
    // Each nullable value except name is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.let { if (it.readInt() != 0) it.readInt() else null },
        parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null },
        parcel.readString(),
        parcel.let { if (it.readInt() != 0) LanguageInfo.CREATOR.createFromParcel(it) else null }
    )

    /**
     * For code, the 1 is followed by the raw Int, while selected is followed by 1 or 0. name needs
     * no flag because Parcel strings encode null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code != null) {
            parcel.writeInt(1)
            parcel.writeInt(code)
        } else {
            parcel.writeInt(0)
        }
        if (selected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        // info is written inline after a 1, with no class name, so the reader rebuilds it by
        // calling LanguageInfo.CREATOR directly.
        if (info != null) {
            parcel.writeInt(1)
            info.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            return Language(parcel)
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }
}
