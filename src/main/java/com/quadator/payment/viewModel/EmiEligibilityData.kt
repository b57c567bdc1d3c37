/*
 * Carries an optional list of EMI eligibility entries and a phone number between Android
 * components through a handwritten Parcelable. writeToParcel writes a presence flag, then the
 * count and each entry, then the phone number. Creator reads these back in exactly that order, so
 * any change must be made to both sides together. CREATOR is the static field Android looks up to
 * rebuild the object.
 */
package com.quadator.payment.viewModel

import android.os.Parcel
import android.os.Parcelable
import com.quadator.payment.data.remote.emi.DcEmiEligibility

class EmiEligibilityData(
    val data: List<DcEmiEligibility>?,
    val phoneNo: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 stands for a null list. An empty list writes 1 and then a size of 0, so it comes
        // back as empty and not as null.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (dc in data) {
                out.writeParcelable(dc, flags)
            }
        }
        out.writeString(phoneNo)
    }

    class Creator : Parcelable.Creator<EmiEligibilityData> {
        override fun createFromParcel(parcel: Parcel): EmiEligibilityData {
            val data = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val dc = ArrayList<DcEmiEligibility>(size)
                repeat(size) {
                    dc.add(parcel.readParcelable(DcEmiEligibility::class.java.classLoader)!!)
                }
                dc
            }
            val phoneno = parcel.readString()!!
            return EmiEligibilityData(data, phoneno)
        }

        override fun newArray(size: Int): Array<EmiEligibilityData?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmiEligibilityData> = Creator()
    }
}
