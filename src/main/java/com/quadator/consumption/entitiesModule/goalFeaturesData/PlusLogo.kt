/*
 * Carries metadata for one stored image file (size, dimensions, type, links, timestamps), is
 * filled from JSON by the generated Moshi adapter, and is flattened into an Android Parcel so it
 * can move between components. `writeToParcel` writes the fields in a fixed order, and
 * `Creator.createFromParcel` reads them back in exactly that order by position. Nullable numbers
 * are written with a leading presence flag. Strings go through the nullable string calls, and
 * `width` and `height` are always written because they cannot be null.
 */
package com.quadator.consumption.entitiesModule.goalFeaturesData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlusLogo(
    var id: Int?,
    var name: String?,
    var alternativeText: String?,
    var caption: String?,
    var width: Double,
    var height: Double,
    var hash: String?,
    var ext: String?,
    var mime: String?,
    var size: Double?,
    var url: String?,
    var previewUrl: String?,
    var provider: String?,
    var created_at: String?,
    var updated_at: String?,
) : Parcelable {

    /**
     * The write order here is the only contract with `createFromParcel`, so adding, removing or
     * reordering a field means changing both in step. Otherwise every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value.
        val id = this.id
        // For example, a null id writes the single int 0, while id 5 writes 1 and then 5.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // `Parcel.writeString` records null strings itself, so string fields need no separate
        // flag.
        parcel.writeString(name)
        parcel.writeString(alternativeText)
        parcel.writeString(caption)
        // `width` and `height` are non-null `Double`s, so they are written directly with no flag.
        parcel.writeDouble(width)
        parcel.writeDouble(height)
        parcel.writeString(hash)
        parcel.writeString(ext)
        parcel.writeString(mime)
        val size = this.size
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(size)
        }
        parcel.writeString(url)
        parcel.writeString(previewUrl)
        parcel.writeString(provider)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    /**
     * No file descriptors are flattened, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlusLogo> {
        override fun createFromParcel(parcel: Parcel): PlusLogo {
            // Arguments are read in constructor order, matching the write order. For `id` and
            // `size`, the flag is read first and the value only when the flag is not 0.
            return PlusLogo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlusLogo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlusLogo> = Creator()
    }
}
