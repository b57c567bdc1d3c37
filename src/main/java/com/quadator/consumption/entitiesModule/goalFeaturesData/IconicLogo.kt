/*
 * IconicLogo carries one uploaded image's metadata (file identity, size, dimensions, location and
 * timestamps) as nullable fields, filled from JSON by a Moshi adapter and handed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form a matched pair: both
 * walk the fields in the same order, and the four nullable numbers use a flag-then-value layout.
 * CREATOR rebuilds instances by calling that constructor.
 */
package com.quadator.consumption.entitiesModule.goalFeaturesData

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconicLogo(
    var id: Int?,
    var name: String?,
    var alternativeText: String?,
    var caption: String?,
    var width: Double?,
    var height: Double?,
    var hash: String?,
    var ext: String?,
    var mime: String?,
    var size: Double?,
    var url: String?,
    var previewUrl: String?,
    var provider: String?,
    var created_at: String?,
    var updated_at: String?
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readDouble(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. Adding, removing or
     * reordering a property means changing both together, or every later read shifts onto the
     * wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The property is copied into a local because a var property cannot be smart-cast to
        // non-null. For example, width = 12.5 writes 1 then 12.5, while width = null writes only
        // 0, and the constructor reads no double for it.
        val id = this@IconicLogo.id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(name)
        writeString(alternativeText)
        writeString(caption)
        val width = this@IconicLogo.width
        if (width == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(width)
        }
        val height = this@IconicLogo.height
        if (height == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(height)
        }
        writeString(hash)
        writeString(ext)
        writeString(mime)
        val size = this@IconicLogo.size
        if (size == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(size)
        }
        writeString(url)
        writeString(previewUrl)
        writeString(provider)
        writeString(created_at)
        writeString(updated_at)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconicLogo> = object : Parcelable.Creator<IconicLogo> {
            // Delegates to the Parcel constructor, so parcel layout changes stay in one place.
            override fun createFromParcel(source: Parcel): IconicLogo = IconicLogo(source)
            override fun newArray(size: Int): Array<IconicLogo?> = arrayOfNulls(size)
        }
    }
}
