/*
 * Models a subscription plan and its nested details, read from JSON through Moshi-generated
 * adapters and passed between Android components as Parcelables. Each type writes its fields to a
 * Parcel in a fixed order, and its CREATOR reads them back in exactly that order, calling the
 * nested types' own writeToParcel and CREATOR at the matching points. Nullable numbers and nested
 * objects are preceded by an int flag, 0 for null and 1 for present, while strings rely on
 * Parcel's own null handling. The data has no tags or field names, so any change to order or types
 * must be made on both sides, or every later field is misread.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
        val uid: String?,
        val price: String?,
        val duration: Long?,
        @Json(name = "checkout_dates") val checkoutDates: CheckoutDates?,
        @Json(name = "tax_breakdown") val taxBreakdown: List<TaxBreakdown>?,
        @Json(name = "upgrade_refund") val upgradeRefund: UpgradeRefund?,
        val type: Int?,
        val currency: String?,
        val title: String?,
        @Json(name = "available_offer") val availableOffer: AvailableOffer?,
        @Json(name = "display_duration") val displayDuration: String?,
        @Json(name = "is_purchase_allowed") val isPurchaseAllowed: Int?,
        @Json(name = "sub_type") val subType: Int?,
        @Json(name = "sub_title") val subTitle: String?,
        @Json(name = "display_data_v2") val displayDataV2: DisplayDataV2?,
        @Json(name = "bundle_saved_amount") val bundleSavedAmount: Double?,
        @Json(name = "recommendation_info") val recommendationInfo: RecommendationInfo?
): Parcelable {
    /**
     * Returns 0 because only strings, numbers and nested Parcelables are written, with no file
     * descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes the 17 properties in constructor order, which is the order the CREATOR's constructor
     * call reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so strings need no presence flag.
        parcel.writeString(uid)
        parcel.writeString(price)
        // For duration 30 this writes int 1 then long 30; for null it writes only int 0, and the
        // reader then skips readLong.
        if (duration==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        if (checkoutDates==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Nested objects write their fields inline with no length prefix, so the reader must
            // call CheckoutDates.CREATOR at exactly this position.
            checkoutDates.writeToParcel(parcel, flags)
        }
        if (taxBreakdown==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size comes after the presence flag so an empty list stays distinct from null:
            // empty writes 1, 0, and null writes only 0.
            parcel.writeInt(taxBreakdown.size)
            // The lambda parameter shadows the list property, so inside this block the name refers
            // to one element, written inline.
            taxBreakdown.forEach { taxBreakdown ->
                taxBreakdown.writeToParcel(parcel, flags)
            }
        }
        if (upgradeRefund==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            upgradeRefund.writeToParcel(parcel, flags)
        }
        // Boxed Int values use the same flag-then-value pattern as the Long and Double fields.
        if (type==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(currency)
        parcel.writeString(title)
        if (availableOffer==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            availableOffer.writeToParcel(parcel, flags)
        }
        parcel.writeString(displayDuration)
        if (isPurchaseAllowed==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isPurchaseAllowed)
        }
        if (subType==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(subType)
        }
        parcel.writeString(subTitle)

        // Written after subTitle; moving this block would shift every read after it.
        if (displayDataV2==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            displayDataV2.writeToParcel(parcel, flags)
        }

        // Written as a full double, so the value read back is exactly the value written.
        if (bundleSavedAmount==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(bundleSavedAmount)
        }
        // Last field, so its flag is the final int the reader consumes for this object.
        if (recommendationInfo==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            recommendationInfo.writeToParcel(parcel,flags)
        }
    }

    /**
     * Android looks up a static CREATOR field through reflection to rebuild the object from a
     * Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
            // Kotlin evaluates constructor arguments left to right, so the reads consume the
            // Parcel in parameter order, matching writeToParcel.
            override fun createFromParcel(source: Parcel): Subscription =
                    Subscription(
                            source.readString(),
                            source.readString(),
                            if (source.readInt()==0) null else source.readLong(),
                            if (source.readInt()==0) null else CheckoutDates.CREATOR.createFromParcel(source),
                            if (source.readInt()==0) null else arrayListOf<TaxBreakdown>().apply {
                                // The size is read once when the range is built. With flag 1 and
                                // size 2, two TaxBreakdown records are read, each taking its flag,
                                // optional double and label.
                                for (i in 0 until source.readInt()) add(TaxBreakdown.CREATOR.createFromParcel(source))
                            },
                            if (source.readInt()==0) null else UpgradeRefund.CREATOR.createFromParcel(source),
                            if (source.readInt()==0) null else source.readInt(),
                            source.readString(),
                            source.readString(),
                            if (source.readInt()==0) null else AvailableOffer.CREATOR.createFromParcel(source),
                            source.readString(),
                            if (source.readInt()==0) null else source.readInt(),
                            if (source.readInt()==0) null else source.readInt(),
                            source.readString(),
                            if (source.readInt()==0) null else DisplayDataV2.CREATOR.createFromParcel(source),
                            if (source.readInt()==0) null else source.readDouble(),
                            if (source.readInt()==0) null else RecommendationInfo.CREATOR.createFromParcel(source)
                    )

            // Creates an array of nulls that the framework fills when it reads a typed array of
            // Subscription.
            override fun newArray(size: Int): Array<Subscription?>  = arrayOfNulls(size)
        }
    }

    /**
     * Parcel layout is a string, the UnitPrice flag and its optional body, then a string, which
     * the CREATOR below mirrors.
     */
    @JsonClass(generateAdapter = true)
    data class DisplayDataV2(
            @Json(name = "display_duration") val displayDuration: String?,
            @Json(name = "unit_price") val unitPrice: UnitPrice?,
            @Json(name = "percent_less") val percentLess: String?
    ):Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(displayDuration)
            // The UnitPrice body is written only when the flag is 1, so the reader calls
            // UnitPrice.CREATOR only in that case.
            if (unitPrice==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                unitPrice.writeToParcel(parcel,flags)
            }
            parcel.writeString(percentLess)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DisplayDataV2> = object : Parcelable.Creator<DisplayDataV2> {

                // Reads displayDuration, then the unitPrice flag and body, then percentLess, the
                // same order writeToParcel uses.
                override fun createFromParcel(source: Parcel): DisplayDataV2 =
                        DisplayDataV2(
                                source.readString(),
                                if (source.readInt()==0) null else UnitPrice.CREATOR.createFromParcel(source),
                                source.readString()
                        )


                // Required by Parcelable.Creator for reading arrays of this type.
                override fun newArray(size: Int): Array<DisplayDataV2?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * Has the same fields, JSON keys and parcel layout as DisplayDataV2 but is a separate type, so
     * the two cannot be swapped where a specific CREATOR is called.
     */
    @JsonClass(generateAdapter = true)
    data class DisplayData(
            @Json(name = "display_duration") val displayDuration: String?,
            @Json(name = "unit_price") val unitPrice: UnitPrice?,
            @Json(name = "percent_less") val percentLess: String?
    ):Parcelable {
        override fun describeContents() = 0

        /**
         * Same field order as DisplayDataV2.writeToParcel, and read back by this class's own
         * CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(displayDuration)
            if (unitPrice==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                unitPrice.writeToParcel(parcel,flags)
            }
            parcel.writeString(percentLess)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DisplayData> = object : Parcelable.Creator<DisplayData> {

                override fun createFromParcel(source: Parcel): DisplayData =
                        DisplayData(
                                source.readString(),
                                if (source.readInt()==0) null else UnitPrice.CREATOR.createFromParcel(source),
                                source.readString()
                        )


                override fun newArray(size: Int): Array<DisplayData?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A unit string paired with an optional whole-number value.
     */
    @JsonClass(generateAdapter = true)
    data class UnitPrice(
            val unit: String?,
            val value: Long?
    ): Parcelable {
        override fun describeContents() = 0

        /**
         * For unit "month" and value 3 this writes the string, then int 1, then long 3.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(unit)
            if (value==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(value)
            }
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UnitPrice> = object : Parcelable.Creator<UnitPrice> {
                // The string is read first, then the flag decides whether a long follows,
                // mirroring writeToParcel.
                override fun createFromParcel(source: Parcel): UnitPrice =
                        UnitPrice(source.readString(), if (source.readInt()==0) null else source.readLong())
                override fun newArray(size: Int): Array<UnitPrice?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * One labelled amount from the list that Subscription writes after its count.
     */
    @JsonClass(generateAdapter = true)
    data class TaxBreakdown(
            val amount: Double?,
            val label: String?
    ): Parcelable {
        override fun describeContents() = 0

        /**
         * The amount flag comes before the label, so a record with amount 1.5 is written as 1,
         * 1.5, then the label string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (amount==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(amount)
            }
            parcel.writeString(label)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TaxBreakdown> = object : Parcelable.Creator<TaxBreakdown> {
                // Reads the flag and optional double first, then the label, the same order as
                // writeToParcel.
                override fun createFromParcel(source: Parcel): TaxBreakdown =
                        TaxBreakdown(if (source.readInt()==0) null else source.readDouble(), source.readString())
                override fun newArray(size: Int): Array<TaxBreakdown?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Both properties are numeric, so each one carries its own presence flag.
     */
    @JsonClass(generateAdapter = true)
    data class UpgradeRefund(
            @Json(name = "remaining_days") val remainingDays: Long?,
            @Json(name = "refund_amount") val refundAmount: Double?
    ): Parcelable {
        override fun describeContents() = 0

        /**
         * remainingDays null and refundAmount 4.0 is written as 0, then 1, 4.0; the reader
         * consumes the same three values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (remainingDays==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(remainingDays)
            }
            if (refundAmount==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(refundAmount)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpgradeRefund> = object : Parcelable.Creator<UpgradeRefund> {
                // The two flags are checked one after the other, so each field can be null on its
                // own.
                override fun createFromParcel(source: Parcel): UpgradeRefund =
                        UpgradeRefund(
                                if (source.readInt()==0) null else source.readLong(),
                                if (source.readInt()==0) null else source.readDouble()
                        )
                override fun newArray(size: Int): Array<UpgradeRefund?> = arrayOfNulls(size)
            }
        }
    }
    
    /**
     * Start and end are kept as the raw strings from JSON, with no date parsing here.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutDates(
            @Json(name = "starts_at") val startsAt: String?,
            @Json(name = "ends_at") val endsAt: String?
    ): Parcelable {
        override fun describeContents() = 0

        /**
         * Two strings and no flags, so the layout is just startsAt followed by endsAt.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startsAt)
            parcel.writeString(endsAt)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckoutDates> = object : Parcelable.Creator<CheckoutDates> {
                override fun createFromParcel(source: Parcel): CheckoutDates =
                        CheckoutDates(source.readString(), source.readString())
                override fun newArray(size: Int): Array<CheckoutDates?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same keys, fields and two-string parcel layout as CheckoutDates, but a separate type with
     * its own CREATOR.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutDatesWithBenefits(
        @Json(name = "starts_at") val startsAt: String?,
        @Json(name = "ends_at") val endsAt: String?
    ): Parcelable {
        override fun describeContents() = 0

        /**
         * Writes startsAt then endsAt, read back in that order by the CREATOR below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startsAt)
            parcel.writeString(endsAt)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckoutDatesWithBenefits> = object : Parcelable.Creator<CheckoutDatesWithBenefits> {
                override fun createFromParcel(source: Parcel): CheckoutDatesWithBenefits =
                    CheckoutDatesWithBenefits(source.readString(), source.readString())
                override fun newArray(size: Int): Array<CheckoutDatesWithBenefits?> = arrayOfNulls(size)
            }
        }
    }
    
    /**
     * The `= null` defaults apply only when the constructor is called without those arguments, as
     * the generated adapter may do for absent keys; the CREATOR passes all 11 arguments by
     * position and never uses them.
     */
    @JsonClass(generateAdapter = true)
    data class AvailableOffer(
            val uid: String?,
            @Json(name = "goal_name") val goalName: String? = null,
            @Json(name = "allowed_duration") val allowedDuration: String? = null,
            @Json(name = "offered_duration") val offeredDuration: String? = null,
            @Json(name = "subscription_type") val subscriptionType: Int?,
            @Json(name = "valid_till") val validTill: String? = null,
            @Json(name = "goal_uid") val goalUid: String? = null,
            @Json(name = "goal_title") val goalTitle: String? = null,
            @Json(name = "allowed_duration_days") val allowedDurationDays: Long?,
            @Json(name = "valid_for") val validFor: Int?,
            @Json(name = "offered_duration_days") val offeredDurationDays: Long?
    ): Parcelable {
        override fun describeContents() = 0

        /**
         * Writes all 11 fields in constructor order; strings go in as they are, and the Int and
         * Long fields are flagged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
            parcel.writeString(goalName)
            parcel.writeString(allowedDuration)
            parcel.writeString(offeredDuration)
            // subscriptionType sits between the duration strings and validTill, so its flag is the
            // fifth value in the layout.
            if (subscriptionType==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(subscriptionType)
            }
            parcel.writeString(validTill)
            parcel.writeString(goalUid)
            parcel.writeString(goalTitle)
            // The three trailing numbers each get their own flag, so any mix of them can be null.
            if (allowedDurationDays==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(allowedDurationDays)
            }
            if (validFor==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(validFor)
            }
            if (offeredDurationDays==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(offeredDurationDays)
            }
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AvailableOffer> = object : Parcelable.Creator<AvailableOffer> {
                // The arguments are positional, so their order must match writeToParcel: four
                // strings, flagged Int, three strings, flagged Long, flagged Int, flagged Long.
                override fun createFromParcel(source: Parcel): AvailableOffer =
                        AvailableOffer(source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                if (source.readInt()==0) null else source.readInt(),
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                if (source.readInt()==0) null else source.readLong(),
                                if (source.readInt()==0) null else source.readInt(),
                                if (source.readInt()==0) null else source.readLong()
                        )
                // Required by Parcelable.Creator for reading arrays of AvailableOffer.
                override fun newArray(size: Int): Array<AvailableOffer?> = arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class RecommendationInfo(
        @Json(name = "icon_url") val iconUrl: String?,
        @Json(name = "text") val text: String?
    ): Parcelable {
        override fun describeContents() = 0

        /**
         * Two plain strings, iconUrl then text, with no presence flags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(iconUrl)
            parcel.writeString(text)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecommendationInfo> = object : Parcelable.Creator<RecommendationInfo> {
                // Reads iconUrl then text, in the order writeToParcel wrote them.
                override fun createFromParcel(source: Parcel): RecommendationInfo =
                    RecommendationInfo(source.readString(), source.readString())
                override fun newArray(size: Int): Array<RecommendationInfo?> = arrayOfNulls(size)
            }
        }
    }
}
