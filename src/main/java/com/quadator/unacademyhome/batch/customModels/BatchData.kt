/*
 * Carries four nullable batch strings across Android parcels. writeToParcel writes them in
 * declaration order, and Creator reads them back in that same order, so the two sequences must
 * change together. CREATOR exposes Creator under the static name that the Parcelable contract
 * looks up.
 */
package com.quadator.unacademyhome.batch.customModels

import android.os.Parcel
import android.os.Parcelable

data class BatchData(
    val batchUid : String?,
    val batchStartDate:String?,
    val batchCompleteDate: String?,
    val batchGoalUid: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(batchUid)
        out.writeString(batchStartDate)
        out.writeString(batchCompleteDate)
        out.writeString(batchGoalUid)
    }

    class Creator : Parcelable.Creator<BatchData> {
        /**
         * A null string written by writeString comes back as null from readString, so absent
         * fields survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel): BatchData {
            return BatchData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BatchData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchData> = Creator()
    }

}
