/*
 * Holds one subscription entry from a remote JSON response and carries it between Android
 * components through a Parcel. Moshi fills the constructor from JSON using the key in each @Json
 * annotation, and every field is nullable, so a missing key becomes null. writeToParcel flattens
 * the fields in constructor order. CREATOR.createFromParcel reads them back in exactly that order
 * and rebuilds the object through the same constructor. Nested offer, date, display and tax values
 * are handed to those types' own parcel code, so their write and read sides must also stay in
 * step.
 */
package com.quadator.checkout.data.remote.referralData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.checkout.data.remote.subscriptionListingData.AvailableOffer
import com.quadator.checkout.data.remote.subscriptionListingData.CheckoutDatesWithBenefits
import com.quadator.checkout.data.remote.subscriptionListingData.DisplayData
import com.quadator.checkout.data.remote.subscriptionListingData.TaxBreakdown

@JsonClass(generateAdapter = true)
data class SubscriptionData(
    @Json(name = "object_id")
    val objectId: Int?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "price")
    val price: String?,
    @Json(name = "duration")
    val duration: Long?,
    @Json(name="tax_breakdown")
    val taxBreakdown: List<TaxBreakdown>?,
    @Json(name = "tax_breakdown_with_credits")
    val taxBreakdownWithCredits: List<TaxBreakdownWithCredit>?,
    @Json(name = "redeemable_credit_percent")
    val redeemableCreditPercent: Int?,
    @Json(name = "redeemable_credit_amount")
    val redeemableCreditAmount: Long?,
    @Json(name = "bundle_saved_amount")
    val bundleSavedAmount: Double?,
    @Json(name = "type")
    val type: Int?,
    @Json(name = "gateway")
    val gateway: Int?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "country_code")
    val countryCode: String?,
    @Json(name = "available_offer")
    val availableOffer: AvailableOffer?,
    @Json(name="checkout_dates_with_benefits")
    val checkoutDatesWithBenefits: CheckoutDatesWithBenefits?,
    @Json(name = "display_data")
    val displayData: DisplayData?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "sub_title")
    val subTitle: String?
):Parcelable
{
    // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written strictly in constructor order, and createFromParcel reads by
        // position, not by name. Adding, removing or reordering a field here needs the same change
        // in createFromParcel, or every later read is shifted.
        if (objectId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(objectId)
        }
        // writeString records null on its own, so the string fields need no separate presence
        // flag.
        out.writeString(uid)
        out.writeString(price)

        // duration is a Long, so after its flag it goes through writeLong; reading it back with
        // readInt would misalign every value after it.
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(duration!!)
        }
        // A list is written as a flag, then the element count, then each element's own parcel
        // data. For example, a two-entry list writes 1, 2, entry one, entry two, while a null list
        // writes just 0. An empty list writes 1, 0 and so comes back as an empty list rather than
        // null.
        if (taxBreakdown == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taxBreakdown.size)
            // Each element writes itself, so this list only decodes if the element type's
            // writeToParcel and createFromParcel agree.
            taxBreakdown.forEach { it.writeToParcel(out, flags) }
        }
        if (taxBreakdownWithCredits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taxBreakdownWithCredits.size)
            taxBreakdownWithCredits.forEach { it.writeToParcel(out, flags) }
        }
        if (redeemableCreditPercent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(redeemableCreditPercent)
        }
        if (redeemableCreditAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(redeemableCreditAmount!!)
        }
        // bundleSavedAmount is a Double and uses writeDouble, matching readDouble on the read
        // side.
        if (bundleSavedAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(bundleSavedAmount!!)
        }

        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type!!)
        }

        if (gateway == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gateway!!)
        }

        // currency and countryCode sit between gateway and availableOffer in the stream, and the
        // reader expects them at exactly that point.
        out.writeString(currency)
        out.writeString(countryCode)

        // Nested objects get the same 0/1 flag, followed by whatever the object itself writes when
        // present.
        if(availableOffer == null)
        {
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            availableOffer.writeToParcel(out,flags)
        }
        if(checkoutDatesWithBenefits == null)
        {
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            checkoutDatesWithBenefits.writeToParcel(out, flags)
        }
        if(displayData == null)
        {
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            displayData.writeToParcel(out, flags)
        }
        // title and subTitle are the last values written and the last read for this object.
        out.writeString(title)
        out.writeString(subTitle)
    }
    // Returning 0 declares that the parcelled content holds no file descriptors needing special
    // handling.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the static CREATOR by name to rebuild Parcelable objects, and naming the
    // companion object CREATOR provides it.
    companion object CREATOR : Parcelable.Creator<SubscriptionData> {

        override fun createFromParcel(parcel: Parcel): SubscriptionData {
            val objectId: Int?
            val objectIdIsNull = parcel.readInt()
            // Any flag other than 0 counts as present, so only a 0 written by writeToParcel yields
            // null.
            if (objectIdIsNull == 0) {
                objectId = null
            } else {
                objectId = parcel.readInt()
            }
            val uid: String?
            uid =  parcel.readString()
            val price:String?
            price = parcel.readString()
            val durationIsNull = parcel.readInt()
            val duration : Long?
            if(durationIsNull==0)
            {
                duration = null
            }
            else{
                duration = parcel.readLong()
            }
            // The read mirrors writeToParcel: flag, then size, then that many elements in order.
            val taxBreakdownIsNull = parcel.readInt()
            val taxBreakdown: MutableList<TaxBreakdown>?
            if (taxBreakdownIsNull == 0) {
                taxBreakdown = null
            } else {
                val taxBreakdownSize = parcel.readInt()
                // The count read from the parcel sizes the ArrayList up front. A count of 0 gives
                // an empty list, because the loop below runs zero times.
                val taxBreakdownList = ArrayList<TaxBreakdown>(taxBreakdownSize)
                for (i in 0 until taxBreakdownSize) {
                    taxBreakdownList.add(TaxBreakdown.createFromParcel(parcel))
                }
                taxBreakdown = taxBreakdownList
            }
            val taxBreakdownWithCreditsIsNull = parcel.readInt()
            val taxBreakdownWithCredits: MutableList<TaxBreakdownWithCredit>?
            if (taxBreakdownWithCreditsIsNull == 0) {
                taxBreakdownWithCredits = null
            } else {
                val taxBreakdownWithCreditsSize = parcel.readInt()
                val taxBreakdownWithCreditsList = ArrayList<TaxBreakdownWithCredit>(taxBreakdownWithCreditsSize)
                for (i in 0 until taxBreakdownWithCreditsSize) {
                    // TaxBreakdownWithCredit is rebuilt through its CREATOR, while TaxBreakdown
                    // and the nested objects below are rebuilt by calling createFromParcel
                    // directly on the type.
                    taxBreakdownWithCreditsList.add(TaxBreakdownWithCredit.CREATOR.createFromParcel(parcel))
                }
                taxBreakdownWithCredits = taxBreakdownWithCreditsList
            }
            val redeemableCreditPercentIsNull = parcel.readInt()
            val redeemableCreditPercent : Int?
            if(redeemableCreditPercentIsNull==0)
            {
                redeemableCreditPercent = null
            }
            else{
                redeemableCreditPercent = parcel.readInt()
            }

            val redeemableCreditAmountIsNull = parcel.readInt()
            val redeemableCreditAmount : Long?
            if(redeemableCreditAmountIsNull==0)
            {
                redeemableCreditAmount = null
            }
            else{
                redeemableCreditAmount = parcel.readLong()
            }

            val bundleSavedAmountIsNull = parcel.readInt()
            val bundleSavedAmount : Double?
            if(bundleSavedAmountIsNull==0)
            {
                bundleSavedAmount = null
            }
            else{
                bundleSavedAmount = parcel.readDouble()
            }

            val type : Int?
            val typeIsNull = parcel.readInt()
            if(typeIsNull==0)
            {
                type = null
            }
            else{
                type = parcel.readInt()
            }

            val gateway : Int?
            val gatewayIsNull = parcel.readInt()
            if(gatewayIsNull==0)
            {
                gateway = null
            }
            else{
                gateway = parcel.readInt()
            }
            // currency and countryCode are read after gateway because writeToParcel wrote them
            // there.
            val currency: String?
            currency = parcel.readString()
            val countryCode: String?
            countryCode = parcel.readString()

            val availableOffer : AvailableOffer?
            val availableOfferIsNull = parcel.readInt()
            if(availableOfferIsNull==0)
            {
                availableOffer = null
            }
            else{
                // The nested reader must consume exactly what the matching writeToParcel produced,
                // leaving the parcel positioned at the next flag.
                availableOffer = AvailableOffer.createFromParcel(parcel)
            }
            val checkoutDatesWithBenefits : CheckoutDatesWithBenefits?
            val checkoutDatesWithBenefitsIsNull = parcel.readInt()

            if(checkoutDatesWithBenefitsIsNull==0)
            {
                checkoutDatesWithBenefits = null
            }
            else{
                checkoutDatesWithBenefits = CheckoutDatesWithBenefits.createFromParcel(parcel)

            }
            val displayData :DisplayData?
            val displayDataIsNull = parcel.readInt()
            if(displayDataIsNull==0)
            {
                displayData = null
            }
            else{
                displayData = DisplayData.createFromParcel(parcel)
            }

            val title : String?
            title = parcel.readString()
            val subTitle : String?
            subTitle = parcel.readString()

            // Arguments are passed by position in constructor order. Adjacent fields of the same
            // type, such as the strings or the Int values, would swap without any error if
            // misordered.
            return SubscriptionData(
                objectId,
                uid,
                price,
                duration,
                taxBreakdown,
                taxBreakdownWithCredits,
                redeemableCreditPercent,
                redeemableCreditAmount,
                bundleSavedAmount,
                type,
                gateway,
                currency,
                countryCode,
                availableOffer,
                checkoutDatesWithBenefits,
                displayData,
                title,
                subTitle
            )
        }

        /**
         * newArray returns an array of nulls of the requested size, for the framework to fill when
         * reading arrays of this type.
         */
        override fun newArray(size: Int): Array<SubscriptionData?> {
            return arrayOfNulls(size)
        }
    }
}
