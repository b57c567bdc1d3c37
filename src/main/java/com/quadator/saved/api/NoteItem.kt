/*
 * Holds one note that Moshi parses from JSON and that is passed between Android components as a
 * Parcelable. Each nullable Int field is parceled as a 0/1 presence flag, followed by the value
 * only when present, and CREATOR reads them back in the same order. imageUrl is not a constructor
 * property: init derives it from description, including when a NoteItem is rebuilt from a parcel.
 */
package com.quadator.saved.api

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
     val description: String? = null,
)  : Parcelable {

    var imageUrl: String? = null;

    /**
     * A description that has no imageUrl key also throws here, which leaves imageUrl null.
     */
    init {
        // The image URL is embedded in the description JSON; non-JSON descriptions are ignored
        try {
            imageUrl = JSONObject(description).getString("imageUrl")
        } catch (e:Exception) {

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        // Each nullable Int writes its presence flag before its value; createFromParcel must
        // consume them in exactly this order.
        parcel.writeInt(if(category == null) 0 else 1)
        category?.let {
            parcel.writeInt(it)
        }

        parcel.writeInt(if(orderingId == null) 0 else 1)
        orderingId?.let {
            parcel.writeInt(it)
        }

        parcel.writeInt(if(status == null) 0 else 1)
        status?.let {
            parcel.writeInt(it)
        }

        parcel.writeString(createdAt)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteItem> {
        override fun createFromParcel(parcel: Parcel): NoteItem {
            return NoteItem(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NoteItem?> {
            return arrayOfNulls(size)
        }
    }

}
