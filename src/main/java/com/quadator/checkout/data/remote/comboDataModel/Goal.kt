/*
 * Goal is a nullable-field record that moves both as JSON (through Moshi) and between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one positional
 * binary layout. Each nullable list, number, boolean or nested object is preceded by an int flag,
 * 0 for null and 1 for present. Strings go straight through writeString/readString, which carry
 * null themselves. Because nothing in the parcel is keyed by name, any field added, removed or
 * reordered must change in both methods at the same position.
 */
package com.quadator.checkout.data.remote.comboDataModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up GoalJsonAdapter for this class instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "child_topology_details")
    val childTopologyDetails: List<ChildTopologyDetail>?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "originally_for")
    val originallyFor: Double?,
    @Json(name = "is_referral_invalid")
    val isReferralInvalid: Boolean?,
    @Json(name = "detailed_referral_error_message")
    val detailedReferralErrorMessage: String?,
    @Json(name = "add_for")
    val addFor: Double?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "referral_error_message")
    val referralErrorMessage: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "display_title")
    val displayTitle: String?,
    @Json(name = "sub_title")
    val subTitle: String?,
    @Json(name = "primary_child_topology_details")
    val primaryChildTopologyDetails: ChildTopologyDetail?
) : Parcelable {
    /**
     * The companion is named CREATOR so it shows up as the static CREATOR field that Android looks
     * for when it rebuilds a Goal from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Goal> {
        override fun createFromParcel(parcel: Parcel): Goal {
            return Goal(
                if (parcel.readInt()==0) null else {
                    parcel.readInt().let { _elementSize ->
                        ArrayList<ChildTopologyDetail>(_elementSize).also { _list ->
                            repeat(_elementSize) {
                                _list.add(ChildTopologyDetail.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                parcel.readString(),
                if (parcel.readInt()==0) null else {parcel.readDouble()},
                if (parcel.readInt()==0) null else {parcel.readInt()!=0},
                parcel.readString(),
                if (parcel.readInt()==0) null else {parcel.readDouble()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else {ChildTopologyDetail.CREATOR.createFromParcel(parcel)}
            )
        }

        /**
         * Android calls this when it needs a typed array of Goal for a Parcelable array. Every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the argument order in createFromParcel exactly, or every
        // later field would be read from the wrong bytes.
        if (childTopologyDetails==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The size is written before the elements so that the reader knows how many
            // ChildTopologyDetail entries to read.
            parcel.writeInt(childTopologyDetails.size)
            childTopologyDetails.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        if (originallyFor==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(originallyFor)
        }
        if (isReferralInvalid==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isReferralInvalid) 1 else 0)
        }
        parcel.writeString(detailedReferralErrorMessage)
        if (addFor==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(addFor)
        }
        parcel.writeString(slug)
        parcel.writeString(referralErrorMessage)
        parcel.writeString(uid)
        parcel.writeString(displayTitle)
        parcel.writeString(subTitle)
        // This is written last, so a reader that stops early never reaches it. Its flag comes
        // before the nested object's own fields.
        if (primaryChildTopologyDetails==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            primaryChildTopologyDetails.writeToParcel(parcel, flags)
        }
    }
}
