/*
 * Holds one subscription plan's price, duration, tax breakdowns, credit redemption figures, offer,
 * checkout dates and display text. It is read from JSON through a Moshi-generated adapter that
 * maps snake_case keys, and it is passed between Android components as a Parcelable. writeToParcel
 * writes every property in a fixed order, and Creator.createFromParcel reads the values back in
 * exactly that order. Nested types write and read themselves through their own writeToParcel and
 * CREATOR, so the bytes they use must also match.
 */
package com.quadator.consumption.entitiesModule.referralData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.subscriptionListingData.AvailableOffer
import com.quadator.consumption.entitiesModule.subscriptionListingData.CheckoutDatesWithBenefits
import com.quadator.consumption.entitiesModule.subscriptionListingData.DisplayData
import com.quadator.consumption.entitiesModule.subscriptionListingData.TaxBreakdown

/**
 * Every property is nullable, so a JSON null for any key is stored as null instead of causing a
 * parse failure.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionData(
    @Json(name = "object_id")var objectId: Int?,
    @Json(name = "uid")var uid: String?,
    @Json(name = "price")var price: String?,
    @Json(name = "duration")var duration: Long?,
    @Json(name = "tax_breakdown")var taxBreakdown: List<TaxBreakdown>?,
    @Json(name = "tax_breakdown_with_credits")var taxBreakdownWithCredits: List<TaxBreakdownWithCredit>?,
    @Json(name = "redeemable_credit_percent")var redeemableCreditPercent: Int?,
    @Json(name = "redeemable_credit_amount")var redeemableCreditAmount: Long?,
    @Json(name = "bundle_saved_amount")var bundleSavedAmount: Double?,
    @Json(name = "type")var type: Int?,
    @Json(name = "gateway")var gateway: Int?,
    @Json(name = "currency")var currency: String?,
    @Json(name = "country_code")var countryCode: String?,
    @Json(name = "available_offer")var availableOffer: AvailableOffer?,
    @Json(name = "checkout_dates_with_benefits")var checkoutDatesWithBenefits: CheckoutDatesWithBenefits?,
    @Json(name = "display_data")var displayData: DisplayData?,
    @Json(name = "title")var title: String?,
    @Json(name = "sub_title")var subTitle: String?,
) : Parcelable {

    // Nullable values are written behind a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply{
            // Copying the property into a local lets Kotlin smart-cast it to non-null, which a
            // mutable var property cannot get.
            val objectId = objectId
            if (objectId != null) {
                writeInt(1)
                writeInt(objectId)
            } else {
                writeInt(0)
            }
            // writeString accepts null directly, and readString returns null for it, so strings
            // need no presence flag.
            writeString(uid)
            writeString(price)
            val duration = duration
            if (duration != null) {
                writeInt(1)
                writeLong(duration)
            } else {
                writeInt(0)
            }
            val taxBreakdown = taxBreakdown
            if (taxBreakdown != null) {
                writeInt(1)
                // The size goes before the elements so the reader knows how many records to build.
                // Two entries write 1, 2 and then two records. An empty list writes 1, 0 and reads
                // back as an empty list, while null writes only 0 and reads back as null.
                writeInt(taxBreakdown.size)
                taxBreakdown.forEach {
                    // Each element is written with flags 0, and the reader rebuilds it with
                    // TaxBreakdown.CREATOR, so the element type's write and read must match.
                    it.writeToParcel(parcel, 0)
                }
            } else {
                writeInt(0)
            }
            val taxBreakdownWithCredits = taxBreakdownWithCredits
            if (taxBreakdownWithCredits != null) {
                writeInt(1)
                writeInt(taxBreakdownWithCredits.size)
                taxBreakdownWithCredits.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else {
                writeInt(0)
            }
            val redeemableCreditPercent = redeemableCreditPercent
            if (redeemableCreditPercent != null) {
                writeInt(1)
                writeInt(redeemableCreditPercent)
            } else {
                writeInt(0)
            }
            val redeemableCreditAmount = redeemableCreditAmount
            if (redeemableCreditAmount != null) {
                writeInt(1)
                writeLong(redeemableCreditAmount)
            } else {
                writeInt(0)
            }
            val bundleSavedAmount = bundleSavedAmount
            if (bundleSavedAmount != null) {
                writeInt(1)
                writeDouble(bundleSavedAmount)
            } else {
                writeInt(0)
            }
            val type = type
            if (type != null) {
                writeInt(1)
                writeInt(type)
            } else {
                writeInt(0)
            }
            val gateway = gateway
            if (gateway != null) {
                writeInt(1)
                writeInt(gateway)
            } else {
                writeInt(0)
            }

            // currency and countryCode sit between gateway and availableOffer here and in the
            // reader, and that position must stay the same in both.
            writeString(currency)
            writeString(countryCode)
            val availableOffer = availableOffer
            if (availableOffer != null) {
                writeInt(1)
                // The nested object writes its fields inline after the flag, and
                // AvailableOffer.CREATOR must read back exactly as many values as this call
                // writes.
                availableOffer.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            val checkoutDatesWithBenefits = checkoutDatesWithBenefits
            if (checkoutDatesWithBenefits != null) {
                writeInt(1)
                checkoutDatesWithBenefits.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            val displayData = displayData
            if (displayData != null) {
                writeInt(1)
                displayData.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            // title and subTitle are written last and read last.
            writeString(title)
            writeString(subTitle)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
       return 0
    }

    /**
     * The reader must consume values in the same order and with the same types as writeToParcel.
     * If one field is added, removed or reordered on only one side, every later read takes the
     * wrong bytes.
     */
    class Creator : Parcelable.Creator<SubscriptionData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionData {
            // For objectId 42 the parcel holds 1 then 42: the flag 1 is read, then 42. For null
            // the parcel holds only 0, so the flag is read and no value is read after it.
            val objectId = if (parcel.readInt() != 0) parcel.readInt() else null
            val uid = parcel.readString()
            val price = parcel.readString()
            val duration = if (parcel.readInt() != 0) parcel.readLong() else null
            val taxBreakdown = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is sized up front from the written count, and repeat adds exactly that
                // many decoded elements.
                ArrayList<TaxBreakdown>(size).apply {
                    repeat(size) { add(TaxBreakdown.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            val taxBreakdownWithCredits = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<TaxBreakdownWithCredit>(size).apply {
                    repeat(size) { add(TaxBreakdownWithCredit.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            val redeemableCreditPercent = if (parcel.readInt() != 0) parcel.readInt() else null
            val redeemableCreditAmount = if (parcel.readInt() != 0) parcel.readLong() else null
            val bundleSavedAmount = if (parcel.readInt() != 0) parcel.readDouble() else null
            val type = if (parcel.readInt() != 0) parcel.readInt() else null
            val gateway = if (parcel.readInt() != 0) parcel.readInt() else null
            val currency = parcel.readString()
            val countryCode = parcel.readString()
            // A flag of 0 skips the nested read entirely, which matches the single 0 written for a
            // null object.
            val availableOffer =
                if (parcel.readInt() != 0) AvailableOffer.CREATOR.createFromParcel(parcel) else null
            val checkoutDatesWithBenefits =
                if (parcel.readInt() != 0) CheckoutDatesWithBenefits.CREATOR.createFromParcel(parcel) else null
            val displayData =
                if (parcel.readInt() != 0) DisplayData.CREATOR.createFromParcel(parcel) else null
            val title = parcel.readString()
            val subTitle = parcel.readString()
            // The arguments follow the constructor's parameter order, which is the same as the
            // read order above.
            return SubscriptionData(
                objectId, uid, price, duration, taxBreakdown, taxBreakdownWithCredits,
                redeemableCreditPercent, redeemableCreditAmount, bundleSavedAmount, type, gateway, currency,
                countryCode, availableOffer, checkoutDatesWithBenefits, displayData, title, subTitle
            )
        }

        /**
         * newArray returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<SubscriptionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionData> = Creator()
    }
}
