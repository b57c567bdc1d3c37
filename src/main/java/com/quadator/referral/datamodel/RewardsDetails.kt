/*
 * Carries one reward's required detail text and its optional icon URL and sub-detail, and makes it
 * Parcelable so Android can pass it between components. writeToParcel writes four strings in a
 * fixed order, and the nested Creator reads them back in that same order, so the two must change
 * together. The companion's CREATOR field is what the framework looks up to rebuild instances.
 */
package com.quadator.referral.datamodel

import android.os.Parcel
import android.os.Parcelable

data class RewardsDetails (
        private val type : RewardsType ,
        val reward_icon_url : String? = null ,
        val detail : String ,
        val sub_detail : String? = null)
    : Parcelable {
    override fun writeToParcel(out : Parcel , flags : Int) {
        // The enum is stored by its name, so renaming a constant makes older parcels fail in
        // valueOf on read.
        out.writeString(type.name)
        out.writeString(reward_icon_url)
        out.writeString(detail)
        out.writeString(sub_detail)
    }
    override fun describeContents() : Int {
         return 0
    }
    class Creator : Parcelable.Creator<RewardsDetails> {
        /**
         * Throws if the enum name or detail reads back as null, since both are non-null fields.
         */
        override fun createFromParcel(source : Parcel) : RewardsDetails {
            return RewardsDetails(
                    type = RewardsType.valueOf(source.readString()!!),
                    reward_icon_url = source.readString(),
                    detail = source.readString()!!,
                    sub_detail = source.readString()
            )
        }
        override fun newArray(size : Int) : Array<RewardsDetails?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<RewardsDetails> = Creator()
    }
}
