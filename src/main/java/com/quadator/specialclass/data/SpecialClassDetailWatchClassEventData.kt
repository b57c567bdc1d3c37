/*
 * Carries a carousel number, a card type and an entity content type as a Parcelable. writeToParcel
 * and createFromParcel must handle the same fields in the same order.
 */
package com.quadator.specialclass.data

import android.os.Parcel
import android.os.Parcelable

class SpecialClassDetailWatchClassEventData(
  val carouselNumber: Int? = null, val cardType: String? = null,
    val entityContentType: String? = null) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The nullable Int is stored as a flag followed by the value, so 5 writes 1 and then 5, while
    // null writes only 0. createFromParcel reads the flag first to decide whether a second int
    // follows.
    out.writeInt(carouselNumber?.let {
      out.writeInt(1)
      it
    } ?: 0)
    out.writeString(cardType)
    out.writeString(entityContentType)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SpecialClassDetailWatchClassEventData> =
        object : Parcelable.Creator<SpecialClassDetailWatchClassEventData> {
      override fun createFromParcel(parcel: Parcel): SpecialClassDetailWatchClassEventData =
          SpecialClassDetailWatchClassEventData(
          carouselNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
          cardType = parcel.readString(),
          entityContentType = parcel.readString()
      )

      override fun newArray(size: Int): Array<SpecialClassDetailWatchClassEventData?> =
          arrayOfNulls(size)
    }
  }
}
