/*
 * Holds one batch's dialog data, decoded from JSON by the Moshi adapter and passed between Android
 * components as a Parcelable. Parceling is written by hand, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. The nullable Boolean and
 * list fields are preceded by a presence flag, and each author goes through Author's own
 * Parcelable implementation.
 */
package com.quadator.consumption.entitiesModule.heroBatchDialogModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * The false default for all_topics_covered gives the Moshi adapter a synthetic defaults
 * constructor to call when that key is missing.
 */
@JsonClass(generateAdapter = true)
data class BatchDialogData(
    @Json(name = "all_topics_covered")
    val all_topics_covered: Boolean? = false,
    @Json(name = "authors")
    val authors: List<Author>?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "starts_at")
    val starts_at: String?,
    @Json(name = "completed_at")
    val completed_at: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name="cover_photo")
    val coverPhoto: String?
) : Parcelable {
  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Nullable values are preceded by a presence flag
    if (all_topics_covered == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Example: false writes 1 then 0, while null writes just 0, so the reader consumes one or
      // two ints.
      parcel.writeInt(if (all_topics_covered) 1 else 0)
    }
    if (authors == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The size goes before the elements so createFromParcel knows how many Author records to
      // read back.
      parcel.writeInt(authors.size)
      for (author in authors) {
        author.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(name)
    parcel.writeString(starts_at)
    parcel.writeString(completed_at)
    parcel.writeString(uid)
    parcel.writeString(coverPhoto)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BatchDialogData> = object : Parcelable.Creator<BatchDialogData> {
      override fun createFromParcel(parcel: Parcel): BatchDialogData {
        val allTopicsCovered: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        var authors: ArrayList<Author>? = null
        if (parcel.readInt() != 0) {
          val size = parcel.readInt()
          authors = ArrayList(size)
          repeat(size) {
            authors.add(parcelableCreator<Author>().createFromParcel(parcel))
          }
        }
        return BatchDialogData(
             all_topics_covered = allTopicsCovered,
             authors = authors,
             name = parcel.readString(),
             starts_at = parcel.readString(),
             completed_at = parcel.readString(),
             uid = parcel.readString(),
            coverPhoto = parcel.readString()
        )
      }

      // Used by the platform when it needs an array of this type.
      override fun newArray(size: Int): Array<BatchDialogData?> = arrayOfNulls(size)
    }
  }

}
