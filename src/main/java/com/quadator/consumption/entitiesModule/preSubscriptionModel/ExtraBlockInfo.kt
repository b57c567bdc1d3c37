/*
 * Holds one block of display data decoded from JSON by a generated Moshi adapter, and lets it
 * cross Android component boundaries as a Parcelable. writeToParcel flattens the fields in a fixed
 * sequence, and CREATOR.createFromParcel reads them back in exactly that sequence, so the two must
 * always change together. Nullable numbers, booleans, nested objects and lists are preceded by an
 * int flag, 0 for null and 1 for present, while strings rely on Parcel.writeString and readString
 * to carry null. Nested Tab, Feature, CtaDetails, CtaListItem and DisplayFrequency values are
 * written by their own writeToParcel and rebuilt by their own CREATOR.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBlockInfo(
    @Json(name = "block_header") val blockHeader: String?,
    @Json(name = "block_sub_header") val blockSubHeader: String?,
    @Json(name = "count") val count: Int?,
    @Json(name = "description") val description: String?,
    @Json(name = "entity_type") val entityType: String?,
    @Json(name = "header") val header: String?,
    @Json(name = "hide_separator") val hideSeparator: Boolean?,
    @Json(name = "id") val id: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "selected_filter_type") val selectedFilterType: String?,
    @Json(name = "selected_filter_value") val selectedFilterValue: String?,
    @Json(name = "show_get_subscription_label") val showGetSubscriptionLabel: Boolean?,
    @Json(name = "tabs") val tabs: List<Tab>?,
    @Json(name = "leaderboard_heading") val leaderboardHeading: String?,
    @Json(name = "features") val features: List<Feature>?,
    @Json(name = "sub_header") val subHeader: String?,
    @Json(name = "cta_details") val ctaDetails: CtaDetails?,
    @Json(name = "page_url") val pageUrl: String?,
    @Json(name = "cta_list") val ctaList: List<CtaListItem>?,
    @Json(name = "display_frequency") val displayFrequency: DisplayFrequency?,
    @Json(name = "refresh_frequency_seconds") val refreshFrequencySeconds: Int?,
    @Json(name = "social_proofing_header") val socialProofingHeader: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "is_onboarding_done") val isOnboardingDone: Boolean?,
    @Json(name = "is_openhouse_enabled") val isOpenHouseEnabled: Boolean?,
    val title: String?,
    val image: String?,
    @Json(name = "cta_text") val buttonText: String?,
    val url: String?,
) : Parcelable {
    // Returning 0 reports that the flattened form carries no special contents such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write sequence here is the contract with createFromParcel below; adding, removing or
    // reordering a write without the matching read shifts every later field and corrupts the
    // rebuilt object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.blockHeader)
        parcel.writeString(this.blockSubHeader)
        // A null count writes the single int 0, while a count of 5 writes 1 then 5, so the reader
        // must consume the flag before deciding whether a value follows.
        if (this.count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.count!!)
        }
        parcel.writeString(this.description)
        parcel.writeString(this.entityType)
        parcel.writeString(this.header)
        // Booleans use the presence flag plus an int: null writes 0, true writes 1 then 1, false
        // writes 1 then 0.
        if (this.hideSeparator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.hideSeparator!!) 1 else 0)
        }
        parcel.writeString(this.id)
        parcel.writeString(this.label)
        parcel.writeString(this.selectedFilterType)
        parcel.writeString(this.selectedFilterValue)
        if (this.showGetSubscriptionLabel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.showGetSubscriptionLabel!!) 1 else 0)
        }
        // Lists write the flag, then the size, then each element in order; an empty list writes 1
        // then 0 and comes back as an empty list rather than null.
        if (this.tabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.tabs!!.size)
            for (tabsItem in this@ExtraBlockInfo.tabs!!) {
                tabsItem.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.leaderboardHeading)
        if (this.features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.features!!.size)
            for (feature in this@ExtraBlockInfo.features!!) {
                feature.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.subHeader)
        // ctaDetails is a val, so the null check lets the compiler smart-cast it and call
        // writeToParcel without a non-null assertion.
        if (this.ctaDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.ctaDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.pageUrl)
        if (this.ctaList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.ctaList!!.size)
            for (ctaListItem in this@ExtraBlockInfo.ctaList!!) {
                ctaListItem.writeToParcel(parcel, flags)
            }
        }
        // Nested objects use the same flag, then delegate to their own writeToParcel, whose layout
        // must match DisplayFrequency.CREATOR.
        if (this.displayFrequency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.displayFrequency.writeToParcel(parcel, flags)
        }
        if (this.refreshFrequencySeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.refreshFrequencySeconds!!)
        }
        parcel.writeString(this.socialProofingHeader)
        parcel.writeString(this.iconUrl)
        if (this.isOnboardingDone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isOnboardingDone!!) 1 else 0)
        }
        if (this.isOpenHouseEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isOpenHouseEnabled!!) 1 else 0)
        }
        // The last four strings need no flag because writeString already records null.
        parcel.writeString(this.title)
        parcel.writeString(this.image)
        parcel.writeString(this.buttonText)
        parcel.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraBlockInfo> = object : Parcelable.Creator<ExtraBlockInfo> {
            // Kotlin evaluates named arguments in the order they appear at the call site, so the
            // order of these lines, not the constructor's parameter order, sets the read sequence
            // and must mirror writeToParcel.
            override fun createFromParcel(parcel: Parcel): ExtraBlockInfo {
                return ExtraBlockInfo(
                    blockHeader = parcel.readString(),
                    blockSubHeader = parcel.readString(),
                    count = if (parcel.readInt() == 0) null else parcel.readInt(),
                    description = parcel.readString(),
                    entityType = parcel.readString(),
                    header = parcel.readString(),
                    hideSeparator = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    id = parcel.readString(),
                    label = parcel.readString(),
                    selectedFilterType = parcel.readString(),
                    selectedFilterValue = parcel.readString(),
                    showGetSubscriptionLabel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    tabs = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size written after the flag sizes the ArrayList up front and bounds
                        // the loop; a size of 0 yields an empty list.
                        val size = parcel.readInt()
                        ArrayList<Tab>(size).apply {
                            for (i in 0 until size) {
                                // Each element is rebuilt by its class's CREATOR, which reads
                                // exactly what Tab.writeToParcel wrote, leaving the parcel
                                // positioned at the next element.
                                this.add(Tab.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    leaderboardHeading = parcel.readString(),
                    features = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<Feature>(size).apply {
                            for (i in 0 until size) {
                                this.add(Feature.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    subHeader = parcel.readString(),
                    ctaDetails = if (parcel.readInt() == 0) null else CtaDetails.CREATOR.createFromParcel(
                        parcel
                    ),
                    pageUrl = parcel.readString(),
                    ctaList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<CtaListItem>(size).apply {
                            for (i in 0 until size) {
                                this.add(CtaListItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    displayFrequency = if (parcel.readInt() == 0) null else DisplayFrequency.CREATOR.createFromParcel(
                        parcel
                    ),
                    refreshFrequencySeconds = if (parcel.readInt() == 0) null else parcel.readInt(),
                    socialProofingHeader = parcel.readString(),
                    iconUrl = parcel.readString(),
                    isOnboardingDone = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isOpenHouseEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    title = parcel.readString(),
                    image = parcel.readString(),
                    buttonText = parcel.readString(),
                    url = parcel.readString(),
                )
            }

            // Returns an array of the requested length with every slot null, for callers that fill
            // it with unparcelled items.
            override fun newArray(size: Int): Array<ExtraBlockInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
