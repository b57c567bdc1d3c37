/*
 * Goal holds a dozen optional fields for one goal entry, filled from JSON through Moshi and sent
 * between Android components as a Parcel. The Parcel constructor and writeToParcel form one
 * contract: they read and write fields in the same order. Nullable list, number, Boolean and
 * nested values get an int presence flag first, while strings go straight through writeString and
 * readString, which carry null themselves. Adding, removing or reordering a field means changing
 * both methods together. Otherwise every later field is read from the wrong offset.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "child_topology_details")
    var childTopologyDetails: List<ChildTopologyDetail>?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "originally_for")
    var originallyFor: Double?,
    @Json(name = "is_referral_invalid")
    var isReferralInvalid: Boolean?,
    @Json(name = "detailed_referral_error_message")
    var detailedReferralErrorMessage: String?,
    @Json(name = "add_for")
    var addFor: Double?,
    @Json(name = "slug")
    var slug: String?,
    @Json(name = "referral_error_message")
    var referralErrorMessage: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "display_title")
    var displayTitle: String?,
    @Json(name = "sub_title")
    var subTitle: String?,
    @Json(name = "primary_child_topology_details")
    var primaryChildTopologyDetails: ChildTopologyDetail?
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The element count follows the presence flag, and it also sizes the ArrayList.
            val size = parcel.readInt()
            ArrayList<ChildTopologyDetail>(size).apply {
                repeat(size) { add(ChildTopologyDetail.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ChildTopologyDetail.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Local copies like this let the null checks smart-cast the mutable properties.
        val childTopologyDetails = childTopologyDetails
        if (childTopologyDetails != null) {
            parcel.writeInt(1)
            parcel.writeInt(childTopologyDetails.size)
            for (detail in childTopologyDetails) {
                detail.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        // For example, originallyFor = 2.5 writes 1 then 2.5, while null writes only 0, so the
        // reader must check the flag before reading a double.
        val originallyFor = originallyFor
        if (originallyFor != null) {
            parcel.writeInt(1)
            parcel.writeDouble(originallyFor)
        } else {
            parcel.writeInt(0)
        }
        val isReferralInvalid = isReferralInvalid
        if (isReferralInvalid != null) {
            parcel.writeInt(1)
            // Together with the flag, true is written as 1,1, false as 1,0, and null as a single
            // 0.
            parcel.writeInt(if (isReferralInvalid) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(detailedReferralErrorMessage)
        val addFor = addFor
        if (addFor != null) {
            parcel.writeInt(1)
            parcel.writeDouble(addFor)
        } else {
            parcel.writeInt(0)
        }
        // These five strings must stay in this exact order to match the five readString calls in
        // the constructor.
        parcel.writeString(slug)
        parcel.writeString(referralErrorMessage)
        parcel.writeString(uid)
        parcel.writeString(displayTitle)
        parcel.writeString(subTitle)
        val primaryChildTopologyDetails = primaryChildTopologyDetails
        // The nested detail is written last. The constructor reads it last through
        // ChildTopologyDetail.CREATOR.
        if (primaryChildTopologyDetails != null) {
            parcel.writeInt(1)
            primaryChildTopologyDetails.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Goal> {
        override fun createFromParcel(parcel: Parcel): Goal {
            return Goal(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }

}
