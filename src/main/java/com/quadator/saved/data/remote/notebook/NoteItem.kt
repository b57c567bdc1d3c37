/*
 * A note record that Moshi reads and writes with snake_case keys mapped by @Json, and that is
 * passed between Android components as a Parcelable. Construction tries to pull imageUrl out of
 * description when description holds a JSON object. Parceling writes each nullable Int as a 0/1
 * presence flag followed by the value, and Creator reads the fields back in exactly that order, so
 * the two must change together.
 */
package com.quadator.saved.data.remote.notebook

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class NoteItem(
    val uid: String,
    val category: Int? = null,
    @Json(name = "ordering_id")
    val orderingId: Int? = null,
    val status: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    val description: String? = null
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel; after unparcelling it is rebuilt only by init.
     */
    var imageUrl: String? = null

    init {
        try {
            // A null description throws on the non-null assertion, and a missing key makes
            // getString throw; both end up in the catch and leave imageUrl null.
            imageUrl = JSONObject(description!!).getString("imageUrl")
        } catch (e: Exception) {
            // description is not JSON or has no imageUrl
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(category)
        }
        if (orderingId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderingId)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        out.writeString(createdAt)
        out.writeString(description)
    }

    class Creator : Parcelable.Creator<NoteItem> {
        override fun createFromParcel(parcel: Parcel): NoteItem {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // value, matching the order writeToParcel used.
            return NoteItem(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<NoteItem?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteItem> = Creator()
    }
}
