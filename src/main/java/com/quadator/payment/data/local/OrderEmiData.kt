/*
 * Holds the EMI terms for an order, all of them nullable, which can be read from JSON through
 * Moshi and passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must agree field for field. Each nullable number or boolean is written as a presence flag (0
 * absent, 1 present) followed by its value. Strings go through writeString, and the reader
 * consumes everything in exactly the same order.
 */
package com.quadator.payment.data.local

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderEmiData(
    @Json(name = "no_cost_emi_available") val noCostEmiAvailable: Boolean?,
    @Json(name = "no_cost_emi_min_amount") val noCostEmiMinAmount: Int?,
    val interest: Double?,
    @Json(name = "is_phone_number_required") val isPhoneNumberRequired: Boolean?,
    val duration: Int?,
    @Json(name = "emi_provider") val emiProvider: String?,
    val bank: String?,
    @Json(name = "emi_type") val emiType: String?,
    @Json(name = "min_amount") val minAmount: Int?,
    @Json(name = "no_cost_emi_monthly_min_amount") val noCostEmiMonthlyMinAmount: Int?
) : Parcelable {
    /**
     * The order of writes here is the parcel layout; adding, removing or reordering a field needs
     * the same change in createFromParcel, or every later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
    // A present boolean takes two ints: flag 1, then 1 for true or 0 for false. For example, false
    // writes 1,0 and null writes only 0.
    noCostEmiAvailable.let {
          if(it == null) {
            out.writeInt(0)
          } else {
            out.writeInt(1)
            out.writeInt(if(it) 1 else 0)
          }
        }
    noCostEmiMinAmount.let {
          if(it == null) {
            out.writeInt(0)
          } else {
            out.writeInt(1)
            out.writeInt(it)
          }
        }
    // interest is written with writeDouble after its flag, so the reader must use readDouble at
    // this position rather than readInt.
    interest.let {
          if(it == null) {
            out.writeInt(0)
          } else {
            out.writeInt(1)
            out.writeDouble(it)
          }
        }
    isPhoneNumberRequired.let {
          if(it == null) {
            out.writeInt(0)
          } else {
            out.writeInt(1)
            out.writeInt(if(it) 1 else 0)
          }
        }
    duration.let {
          if(it == null) {
            out.writeInt(0)
          } else {
            out.writeInt(1)
            out.writeInt(it)
          }
        }
    // These strings carry no separate flag because writeString records null itself and readString
    // gives it back.
    out.writeString(emiProvider)
    out.writeString(bank)
    out.writeString(emiType)
    minAmount.let {
          if(it == null) {
            out.writeInt(0)
          } else {
            out.writeInt(1)
            out.writeInt(it)
          }
        }
    noCostEmiMonthlyMinAmount.let {
          if(it == null) {
            out.writeInt(0)
          } else {
            out.writeInt(1)
            out.writeInt(it)
          }
        }
    }

    /**
     * Nothing here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * The companion is named CREATOR so the Android Parcelable machinery finds it under that field
     * name.
     */
    companion object CREATOR : Parcelable.Creator<OrderEmiData> {
    /**
     * Arguments are read in the same order as writeToParcel. A 0 flag yields null without reading
     * further, and any other flag reads the value that follows.
     */
    override fun createFromParcel(parcel: Parcel) = OrderEmiData(parcel.readInt().let {
          if(it == 0) {
            null
          } else {
            // Any nonzero int becomes true, which matches the 1 written for true.
            parcel.readInt() != 0
          }
        },
        parcel.readInt().let {
          if(it == 0) {
            null
          } else {
            parcel.readInt()
          }
        },
        parcel.readInt().let {
          if(it == 0) {
            null
          } else {
            parcel.readDouble()
          }
        },
        parcel.readInt().let {
          if(it == 0) {
            null
          } else {
            parcel.readInt() != 0
          }
        },
        parcel.readInt().let {
          if(it == 0) {
            null
          } else {
            parcel.readInt()
          }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
          if(it == 0) {
            null
          } else {
            parcel.readInt()
          }
        },
        parcel.readInt().let {
          if(it == 0) {
            null
          } else {
            parcel.readInt()
          }
        })

    /**
     * Allocates an all-null array of the requested size, as the Parcelable.Creator contract
     * expects.
     */
    override fun newArray(size: Int): Array<OrderEmiData?> = arrayOfNulls(size)
  }
}
