/*
 * Defines a subscription payload that Moshi parses from JSON, with the @Json names mapping
 * snake_case keys onto properties, and that Android can pass between components as a Parcelable.
 * PIPSubscriptionData sits at the top and holds meta info, a list of part payments, an optional
 * Subscription and optional offer details. Subscription in turn nests part payments, tax lines, a
 * referral, a refund, checkout dates, child subscriptions and a goal. Each type writes its own
 * fields in a fixed order in writeToParcel, and its CREATOR reads them back in the same order. A
 * parent writes and reads its children inline, so the whole tree becomes one flat stream in which
 * lists go out as a count followed by their elements. Any change to the order on one side must be
 * made on the other, or every later read is misaligned.
 */
package com.quadator.payment.api.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Top-level type. partPayments has no default and is non-null, so JSON without part_payments
 * cannot be parsed into it. metaInfo and offerDetails default to null when their keys are absent.
 * metaInfo and subscription are var, so callers can replace them after parsing.
 */
@JsonClass(generateAdapter = true)
data class PIPSubscriptionData(
    @Json(name = "meta_info")
    var metaInfo: MetaInfo? = null,
    @Json(name = "part_payments")
    val partPayments: List<PartPaymentDetails>,
    var subscription: Subscription?,
    @Json(name = "offer_details")
    val offerDetails: OfferDetails? = null
): Parcelable {


    /**
     * One part payment entry. In the parcel it is the uid string, a flagged amount int, the
     * dueDate string, and then a flagged Payment written inline with no class name or length
     * before it.
     */
    @JsonClass(generateAdapter = true)
    data class PartPaymentDetails(
        var uid: String?,
        var amount: Int?,
        @Json(name = "due_date")
        val dueDate: String?,
        val payment: Payment?
    ): Parcelable {
        /**
         * Payment parcel layout: the uid string, a flagged type int, a flagged state int, then the
         * purchasedAt and orderId strings.
         */
        @JsonClass(generateAdapter = true)
        data class Payment(
            var uid: String?,
            var type: Int?,
            var state: Int?,
            @Json(name = "purchased_at")
            val purchasedAt: String?,
            @Json(name = "order_id")
            val orderId: String?
        ): Parcelable {

            /**
             * No file descriptors or other special objects are written, so the content-description
             * bitmask is 0. The same holds for every describeContents in this file.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * type and state are mutable properties, so Kotlin cannot smart-cast them after the
             * null check, and the value is taken with !!. Example: uid "a", type 3 and state null
             * write "a", then ints 1 and 3, then int 0, then the two strings.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(uid)
                if (type == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(type!!)
                }
                if (state == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(state!!)
                }
                parcel.writeString(purchasedAt)
                parcel.writeString(orderId)
            }

            /**
             * A companion object named CREATOR becomes a static field of that name on the class,
             * which is where Android's Parcelable machinery looks for the creator.
             */
            companion object CREATOR : Parcelable.Creator<Payment> {
                override fun createFromParcel(parcel: Parcel): Payment {
                    // Kotlin evaluates arguments left to right, so these reads consume the parcel
                    // in the order writeToParcel produced it. In each flagged field the first
                    // readInt is the presence flag and the second is the value. Any non-zero flag
                    // counts as present.
                    return Payment(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }
                /**
                 * Required by Parcelable.Creator: returns an array of the requested size with
                 * every slot null, which the caller fills in.
                 */
                override fun newArray(parcelSize: Int): Array<Payment?> {
                    return arrayOfNulls(parcelSize)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * payment is a val, so it smart-casts after its null check and needs no !!. amount is a
         * var and does need one.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(amount!!)
            }
            parcel.writeString(dueDate)

            if (payment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested Payment shares this parcel and the flags. The reader must call
                // Payment.createFromParcel immediately after reading flag 1.
                payment.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<PartPaymentDetails> {
            override fun createFromParcel(parcel: Parcel): PartPaymentDetails {
                // Mirrors writeToParcel: a string, then a flag and an int, then a string, then a
                // flag and a Payment. The trailing comma after the last argument has no effect.
                return PartPaymentDetails(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Payment.createFromParcel(parcel),
                )
            }

            override fun newArray(parcelSize: Int): Array<PartPaymentDetails?> {
                return arrayOfNulls(parcelSize)
            }
        }
    }

    /**
     * Several properties default to null, so missing JSON keys leave them unset. The parcel format
     * covers all of the constructor properties, in declaration order.
     */
    @JsonClass(generateAdapter = true)
    data class Subscription(
        var uid: String?,
        var price: String?,
        @Json(name = "part_payments")
        val partPayments: PartPayments?,
        val duration: Int?,
        @Json(name = "tax_breakdown")
        val taxBreakdown: List<TaxBreakdown>?,
        val type: Int?,
        @Json(name = "referral_code")
        val referral: ReferralCode?,
        @Json(name = "credits_used")
        val creditsUsed: Int?,
        @Json(name = "upgrade_refund")
        val upgradeRefund: UpgradeRefund? = null,
        @Json(name = "tax_breakdown_with_credits")
        val taxBreakdownWithCredits: List<TaxBreakdownWithCredit>? = null,
        @Json(name = "redeemable_credit_percent")
        val redeemableCreditPercent: Int?,
        val title: String? = null,
        @Json(name = "sub_type")
        val subType: Int?,
        val currency: String? = null,
        @Json(name = "country_code")
        val countryCode: String? = null,
        @Json(name = "bundle_saved_amount")
        val bundleSavedAmount: Double?,
        @Json(name = "display_duration")
        val displayDuration: String? = null,
        @Json(name = "checkout_dates_with_benefits")
        val checkoutDatesWithBenefits: CheckoutDatesWithBenefits? = null,
        @Json(name = "child_subscriptions")
        val childSubscriptions: List<ChildSubscription>? = null,
        val goal: Goal?
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel in the companion below reads the fields in exactly this order. Adding,
         * removing or reordering a field here without the same change there shifts every later
         * read, so later fields decode the wrong values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
            parcel.writeString(price)

            // PartPayments writes its own fields inline. The reader calls
            // PartPayments.createFromParcel right after seeing flag 1.
            if (partPayments == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                partPayments.writeToParcel(parcel, flags)
            }

            if (duration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(duration)
            }

            // A nullable list is stored as a flag, then a count, then each element inline.
            // Example: entries (10.5, "GST") and (2.0, null) produce 1, 2, then 1, 10.5, "GST",
            // then 1, 2.0, null. A null list writes only the single 0.
            if (taxBreakdown == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(taxBreakdown.size)
                taxBreakdown.forEach { it.writeToParcel(parcel, flags) }
            }

            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(type)
            }

            // The referral is written inline. The reader must use ReferralCode's creator at the
            // same position.
            if(referral == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                referral.writeToParcel(parcel, flags)
            }

            if (creditsUsed == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(creditsUsed)
            }

            if(upgradeRefund == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                upgradeRefund.writeToParcel(parcel,flags)
            }

            // This list uses the same flag, count and elements layout as taxBreakdown, but its
            // elements are TaxBreakdownWithCredit.
            if (taxBreakdownWithCredits == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(taxBreakdownWithCredits.size)
                taxBreakdownWithCredits.forEach { it.writeToParcel(parcel, flags) }
            }

            if(redeemableCreditPercent == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(redeemableCreditPercent)
            }

            // Strings need no presence flag, because writeString accepts null and readString
            // returns it back as null.
            parcel.writeString(title)

            if(subType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(subType)
            }

            parcel.writeString(currency)

            parcel.writeString(countryCode)

            // bundleSavedAmount is a Double, so it is written with writeDouble and must be read
            // with readDouble. Reading it at any other width would misalign every field after it.
            if(bundleSavedAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(bundleSavedAmount)
            }

            parcel.writeString(displayDuration)

            if(checkoutDatesWithBenefits == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                checkoutDatesWithBenefits.writeToParcel(parcel, flags)
            }

            // Each ChildSubscription writes its full layout inline, including its own nested tax
            // list and goal, so one child's length in the parcel depends on its contents.
            if (childSubscriptions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(childSubscriptions.size)
                childSubscriptions.forEach { it.writeToParcel(parcel, flags) }
            }

            // goal is written last. It is also the last argument read in createFromParcel.
            if (goal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                goal.writeToParcel(parcel, flags)
            }
        }

        /**
         * amountBreakdown is written inline through its own writeToParcel and read back with
         * Data.InstallmentDetails.CREATOR, so both sides rely on that type's layout matching.
         */
        @JsonClass(generateAdapter = true)
        data class PartPayments(
            @Json(name = "amount_breakdown")
            var amountBreakdown: Data.InstallmentDetails?,
            @Json(name = "due_date")
            var dueDate: String?
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout: a flagged amountBreakdown, then the dueDate string. amountBreakdown is a
             * var, so it is dereferenced with !! after the null check.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (amountBreakdown == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    amountBreakdown!!.writeToParcel(parcel, flags)
                }
                parcel.writeString(dueDate)
            }

            companion object CREATOR: Parcelable.Creator<PartPayments> {
                /**
                 * Reads the flag first. Only when the flag is non-zero does it hand the parcel to
                 * the InstallmentDetails creator, and then it reads dueDate.
                 */
                override fun createFromParcel(parcel: Parcel): PartPayments {
                    return PartPayments(
                        if (parcel.readInt() == 0) null else Data.InstallmentDetails.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                    )
                }

                override fun newArray(parcelSize: Int): Array<PartPayments?> {
                    return arrayOfNulls(parcelSize)
                }
            }
        }

        /**
         * Referral details, with four nullable ints and two strings. message and code default to
         * null when absent from JSON.
         */
        @JsonClass(generateAdapter = true)
        data class ReferralCode(
            @Json(name = "referral_type")
            val referralType: Int?,
            val message: String? = null,
            @Json(name = "discount_type")
            val discountType: Int?,
            @Json(name = "discount_value")
            val discountValue: Int?,
            @Json(name = "discount_percent")
            val discountPercent: Int?,
            val code: String? = null
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout: a flagged referralType, the message string, flagged discountType,
             * discountValue and discountPercent, then the code string.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if(referralType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(referralType)
                }
                parcel.writeString(message)
                if (discountType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(discountType)
                }
                if (discountValue == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(discountValue)
                }
                if (discountPercent == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(discountPercent)
                }
                parcel.writeString(code)
            }

            companion object CREATOR: Parcelable.Creator<ReferralCode> {
                override fun createFromParcel(parcel: Parcel): ReferralCode {
                    // The reads alternate between flag and value pairs and plain strings, exactly
                    // as writeToParcel emits them. Each flagged field consumes one or two ints,
                    // depending on its flag.
                    return ReferralCode(
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                    )
                }

                override fun newArray(parcelSize: Int): Array<ReferralCode?> {
                    return arrayOfNulls(parcelSize)
                }
            }
        }

        /**
         * remainingDays is a Long. Its presence flag is still an int, but the value is written
         * with writeLong.
         */
        @JsonClass(generateAdapter = true)
        data class UpgradeRefund (
            @Json(name = "refund_amount")
            val refundAmount: Int?,
            @Json(name = "remaining_days")
            val remainingDays: Long?
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Example: refundAmount 500 and remainingDays null produce ints 1 and 500, then int 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if(refundAmount == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(refundAmount)
                }
                if(remainingDays == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(remainingDays)
                }
            }

            companion object CREATOR: Parcelable.Creator<UpgradeRefund> {
                override fun createFromParcel(parcel: Parcel): UpgradeRefund {
                    // The second read in the remainingDays pair uses readLong to match writeLong.
                    // Using readInt there would consume too few bytes.
                    return UpgradeRefund(
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() == 0) null else parcel.readLong()
                    )
                }

                override fun newArray(parcelSize: Int): Array<UpgradeRefund?> {
                    return arrayOfNulls(parcelSize)
                }
            }
        }

        /**
         * One tax line: a flagged Double amount, then the label string.
         */
        @JsonClass(generateAdapter = true)
        data class TaxBreakdown(
            val amount: Double?,
            val label: String?
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The amount presence flag is an int, and the value is a double, read back with
             * readDouble.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (amount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(amount)
                }
                parcel.writeString(label)
            }

            companion object CREATOR: Parcelable.Creator<TaxBreakdown> {
                override fun createFromParcel(parcel: Parcel): TaxBreakdown {
                    return TaxBreakdown(
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString()
                    )
                }

                override fun newArray(parcelSize: Int): Array<TaxBreakdown?> {
                    return arrayOfNulls(parcelSize)
                }
            }
        }

        /**
         * Has the same parcel layout as TaxBreakdown but is a separate type. Subscription reads
         * the taxBreakdownWithCredits list with this creator.
         */
        @JsonClass(generateAdapter = true)
        data class TaxBreakdownWithCredit(
            val amount: Double?,
            val label: String?
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (amount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(amount)
                }
                parcel.writeString(label)
            }

            companion object CREATOR: Parcelable.Creator<TaxBreakdownWithCredit> {
                override fun createFromParcel(parcel: Parcel): TaxBreakdownWithCredit {
                    return TaxBreakdownWithCredit(
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString()
                    )
                }

                override fun newArray(parcelSize: Int): Array<TaxBreakdownWithCredit?> {
                    return arrayOfNulls(parcelSize)
                }
            }
        }

        /**
         * Two date strings written back to back with no flags, since null strings round-trip
         * through writeString and readString.
         */
        @JsonClass(generateAdapter = true)
        data class CheckoutDatesWithBenefits(
            @Json(name = "starts_at")
            val startsAt: String?,
            @Json(name = "ends_at")
            val endsAt: String?
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(startsAt)
                parcel.writeString(endsAt)
            }

            companion object CREATOR: Parcelable.Creator<CheckoutDatesWithBenefits> {
                override fun createFromParcel(parcel: Parcel): CheckoutDatesWithBenefits {
                    return CheckoutDatesWithBenefits(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(parcelSize: Int): Array<CheckoutDatesWithBenefits?> {
                    return arrayOfNulls(parcelSize)
                }
            }
        }

        /**
         * A nested subscription entry. It reuses TaxBreakdown, CheckoutDatesWithBenefits and Goal,
         * so changing those layouts affects both this type and Subscription. Every property except
         * goal is a var.
         */
        @JsonClass(generateAdapter = true)
        data class ChildSubscription(
            var uid: String?,
            var price: String?,
            var duration: Int?,
            @Json(name = "tax_breakdown")
            var taxBreakdown: List<TaxBreakdown>?,
            var type: Int?,
            var currency: String?,
            @Json(name = "country_code")
            var countryCode: String?,
            var title: String?,
            @Json(name = "sub_title")
            var subTitle: String?,
            @Json(name = "checkout_dates_with_benefits")
            var checkoutDatesWithBenefits: CheckoutDatesWithBenefits?,
            @Json(name = "display_duration")
            var displayDuration: String?,
            @Json(name = "sub_type")
            var subType: Int?,
            val goal: Goal?
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Order: uid, price, flagged duration, a flagged and counted taxBreakdown list,
             * flagged type, four strings, flagged checkout dates, displayDuration, flagged
             * subType, then a flagged goal.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(uid)
                parcel.writeString(price)
                if(duration == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // These properties are var, so the !! after each null check is what allows the
                    // Int and list values to be used as non-null.
                    parcel.writeInt(duration!!)
                }
                if(taxBreakdown == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(taxBreakdown!!.size)
                    taxBreakdown!!.forEach { it.writeToParcel(parcel, flags) }
                }
                if(type == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(type!!)
                }
                parcel.writeString(currency)
                parcel.writeString(countryCode)
                parcel.writeString(title)
                parcel.writeString(subTitle)
                if(checkoutDatesWithBenefits == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    checkoutDatesWithBenefits!!.writeToParcel(parcel, flags)
                }
                parcel.writeString(displayDuration)
                if(subType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(subType!!)
                }
                if(goal == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    goal.writeToParcel(parcel, flags)
                }
            }

            companion object CREATOR: Parcelable.Creator<ChildSubscription> {
                override fun createFromParcel(parcel: Parcel): ChildSubscription {
                    // The reads follow the order of writeToParcel above, one argument per
                    // property, evaluated left to right.
                    return ChildSubscription(
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() == 0) null else ArrayList<TaxBreakdown>().apply {
                            // repeat runs for the count just read. A count of 0 gives an empty,
                            // non-null list, which is distinct from flag 0, which gives null.
                            repeat(parcel.readInt()) {
                                add(TaxBreakdown.createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else CheckoutDatesWithBenefits.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else Goal.createFromParcel(parcel)
                    )
                }

                override fun newArray(parcelSize: Int): Array<ChildSubscription?> {
                    return arrayOfNulls(parcelSize)
                }
            }
        }

        /**
         * A goal reference made of two strings, written and read in the order uid then name.
         */
        @JsonClass(generateAdapter = true)
        data class Goal(
            val uid: String?,
            val name: String?
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(uid)
                parcel.writeString(name)
            }

            /**
             * The same creator serves Subscription.goal and ChildSubscription.goal.
             */
            companion object CREATOR: Parcelable.Creator<Goal> {
                override fun createFromParcel(parcel: Parcel): Goal {
                    return Goal(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(parcelSize: Int): Array<Goal?> {
                    return arrayOfNulls(parcelSize)
                }
            }
        }

        /**
         * The companion creator for Subscription. The parent PIPSubscriptionData and nested
         * lookups reach it as Subscription.createFromParcel.
         */
        companion object CREATOR : Parcelable.Creator<Subscription> {
            override fun createFromParcel(parcel: Parcel): Subscription {
                // The reads follow writeToParcel's order field by field. Flagged Ints, Doubles and
                // nested objects each read the flag first, while strings are read directly.
                return Subscription(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PartPayments.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ArrayList<TaxBreakdown>().apply {
                        // The tax list is rebuilt as an ArrayList from the count that follows the
                        // flag. Each element consumes its own flagged amount and its label.
                        repeat(parcel.readInt()) {
                            add(TaxBreakdown.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ReferralCode.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else UpgradeRefund.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<TaxBreakdownWithCredit>().apply {
                        // Uses TaxBreakdownWithCredit's creator, which matches the type written
                        // for taxBreakdownWithCredits.
                        repeat(parcel.readInt()) {
                            add(TaxBreakdownWithCredit.createFromParcel(parcel))
                        }
                    },
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else CheckoutDatesWithBenefits.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<ChildSubscription>().apply {
                        // Each child is decoded in full before the next count iteration, because
                        // children are stored back to back with no per-child length.
                        repeat(parcel.readInt()) {
                            add(ChildSubscription.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else Goal.createFromParcel(parcel)
                )
            }

            /**
             * Returns an array of the requested size with every element null.
             */
            override fun newArray(parcelSize: Int): Array<Subscription?> {
                return arrayOfNulls(parcelSize)
            }
        }
    }

    /**
     * No file descriptors are written at this level either, so the mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes metaInfo, the part payment list, subscription and offerDetails in that order.
     * CREATOR.createFromParcel at the bottom of the class reads them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (metaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // metaInfo is a var, hence the !!. Its layout is whatever MetaInfo.writeToParcel
            // emits, and MetaInfo.CREATOR reads it back.
            metaInfo!!.writeToParcel(parcel,flags)
        }
        // partPayments is non-null, so it gets no presence flag, only the count followed by each
        // entry. An empty list writes a single 0.
        parcel.writeInt(partPayments.size)
        partPayments.forEach { it.writeToParcel(parcel, flags) }
        if (subscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // subscription is a var, so !! is needed here. Its nested fields follow inline, before
            // offerDetails.
            subscription!!.writeToParcel(parcel, flags)
        }
        if(offerDetails == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // offerDetails is a val, so the null check smart-casts it and no !! is needed.
            offerDetails.writeToParcel(parcel,flags)
        }
    }

    /**
     * Offer information holding a single flagged Int, so the parcel form is either int 0, or int 1
     * followed by the day count.
     */
    @JsonClass(generateAdapter = true)
    data class OfferDetails(
        @Json(name = "offered_duration_days")
        val offeredDurationDays: Int?
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: offeredDurationDays 30 writes 1 then 30. A null value writes only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(offeredDurationDays == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(offeredDurationDays)
            }
        }

        companion object CREATOR : Parcelable.Creator<OfferDetails> {
            override fun createFromParcel(parcel: Parcel): OfferDetails {
                return OfferDetails(
                    if(parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(parcelSize: Int): Array<OfferDetails?> {
                return arrayOfNulls(parcelSize)
            }
        }
    }

    /**
     * The creator for the top-level type, exposed as the static CREATOR field that Android uses
     * when unparcelling it.
     */
    companion object CREATOR : Parcelable.Creator<PIPSubscriptionData> {
        override fun createFromParcel(parcel: Parcel): PIPSubscriptionData {
            // Reads a flagged MetaInfo, the counted part payments, a flagged Subscription and
            // flagged OfferDetails, mirroring writeToParcel.
            return PIPSubscriptionData(
                if(parcel.readInt() == 0) null else MetaInfo.CREATOR.createFromParcel(parcel),
                ArrayList<PartPaymentDetails>().apply {
                    // Unlike the nested lists, this count has no flag before it, matching the
                    // writer. The result is always a non-null list, and it is empty when the count
                    // is 0.
                    repeat(parcel.readInt()) {
                        add(PartPaymentDetails.createFromParcel(parcel))
                    }
                },
                if(parcel.readInt() == 0) null else Subscription.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else OfferDetails.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every element null.
         */
        override fun newArray(parcelSize: Int): Array<PIPSubscriptionData?> {
            return arrayOfNulls(parcelSize)
        }
    }
}
