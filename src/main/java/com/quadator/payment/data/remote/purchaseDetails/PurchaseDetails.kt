/*
 * Holds the purchase-details payload as nested Kotlin types that Moshi fills from JSON and that
 * Android can pass between components as Parcelables. Moshi's generated adapters map the
 * snake_case keys named in @Json to properties, and properties without @Json use their own name as
 * the key. Each type writes itself to a Parcel field by field and rebuilds itself in a secondary
 * constructor that reads the same fields in the same order. Nested objects are written inline,
 * with no class name, so a parent's constructor calls the child's Parcel constructor directly. A
 * nullable number, boolean, object or list is preceded by an int flag (0 for null, 1 for present),
 * while strings rely on Parcel's own null handling.
 */
package com.quadator.payment.data.remote.purchaseDetails

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the response: a Subscription and a RedirectionDetails, either of which may be null. Its
 * Parcel form is two presence flags, each followed by the inline fields of the object it guards.
 */
@JsonClass(generateAdapter = true)
data class PurchaseDetails(
    val subscription: Subscription?,
    @Json(name = "redirection_details")
    val redirectionDetails: RedirectionDetails?
) : Parcelable {
    /**
     * Holds validTill and redirectionUrl as the raw strings from JSON; nothing here parses or
     * checks them.
     */
    @JsonClass(generateAdapter = true)
    data class RedirectionDetails(
        @Json(name = "valid_till")
        val validTill: String?,
        @Json(name = "redirection_url")
        val redirectionUrl: String?
    ) : Parcelable {
        /**
         * Reads validTill, then redirectionUrl, the order writeToParcel uses. A null string comes
         * back as null because Parcel.writeString records null itself, so no flag is needed.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Writes the two strings with no presence flag or type header, so the reader must already
         * know it is reading a RedirectionDetails, as PurchaseDetails' Parcel constructor does.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(validTill)
            parcel.writeString(redirectionUrl)
        }

        /**
         * Returns 0 because none of these fields is a file descriptor; every type in this file
         * returns the same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Kotlin exposes it as the static CREATOR field that Android's
         * Parcel looks up when it unparcels this class by name.
         */
        companion object CREATOR : Parcelable.Creator<RedirectionDetails> {
            /**
             * Delegates to the Parcel constructor, which reads from the parcel's current position
             * onward.
             */
            override fun createFromParcel(parcel: Parcel): RedirectionDetails {
                return RedirectionDetails(parcel)
            }

            /**
             * Supplies an array of the requested size with every slot null, for callers that
             * unparcel arrays of this type.
             */
            override fun newArray(size: Int): Array<RedirectionDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One purchasable plan with prices, tax lines, credits, offers and child plans. upgradeRefund
     * and availableOffer are vars that default to null, so they can be replaced after parsing;
     * every other property is a val. As a data class, its equals and copy cover every constructor
     * property, including the nested objects.
     */
    @JsonClass(generateAdapter = true)
    data class Subscription(
        val uid: String?,
        val price: String?,
        val duration: Int?,
        @Json(name = "tax_breakdown")
        val taxBreakdown: List<TaxBreakdown>?,
        @Json(name = "tax_breakdown_with_credits")
        val taxBreakdownWithCredits: List<TaxBreakdownWithCredit>?,
        @Json(name = "upgrade_refund")
        var upgradeRefund: UpgradeRefund? = null,
        @Json(name = "redeemable_credit_percent")
        val redeemableCreditPercent: Int?,
        @Json(name = "redeemable_credit_amount")
        val redeemableCreditAmount: Int?,
        val type: Int?,
        val gateway: Int?,
        val currency: String?,
        @Json(name = "country_code")
        val countryCode: String?,
        @Json(name = "part_payments")
        val partPayments: PartPayments?,
        val title: String?,
        @Json(name = "sub_title")
        val subTitle: String?,
        @Json(name = "bundle_saved_amount")
        val bundleSavedAmount: Double?,
        @Json(name = "available_offer")
        var availableOffer: AvailableOffer? = null,
        @Json(name = "checkout_dates_with_benefits")
        val checkoutDatesWithBenefits: CheckoutDatesWithBenefits?,
        @Json(name = "display_duration")
        val displayDuration: String?,
        @Json(name = "access_end_date")
        val accessEndDate: String?,
        @Json(name = "sub_type")
        val subType: Int?,
        @Json(name = "child_subscriptions")
        val childSubscriptions: List<ChildSubscription>?,
        @Json(name = "is_icon_goal")
        val isIconGoal: Boolean?,
        val referral: Referral?,
        val goal: Goal?,
        @Json(name = "processor_name")
        val processorName: String?,
        val value: Value?,
        @Json(name = "max_retail_price")
        val maxRetailPrice: String?,
        @Json(name = "offer_discount_percentage")
        val offerDiscountPercent: Int?,
        @Json(name = "content_type_id")
        val contentTypeId: Long?,
        @Json(name = "object_uid")
        val objectUid: String?,
        @Json(name = "google_play_product_details")
        val googlePlayDetails: GooglePlayDetails?,
        @Json(name = "ask_exit_feedback")
        val askExitFeedback: Boolean?
    ) : Parcelable {
        // One labelled tax or price line. installmentDetails is a list of nullable lists, so the
        // outer list and each inner list carry their own presence flag in the Parcel, and each
        // present list is prefixed by its size.
        @JsonClass(generateAdapter = true)
        data class TaxBreakdown(
            val amount: Double?,
            val label: String?,
            @Json(name = "installment_details")
            val installmentDetails: List<List<InstallmentDetails>?>?,
            @Json(name = "no_of_installment")
            val noOfInstallment: Int?
        ) : Parcelable {
            /**
             * Reads amount, label, installmentDetails and noOfInstallment in the order
             * writeToParcel writes them. If installmentDetails is [[a, b], null], the stream holds
             * 1 and 2 for the outer list, then 1, 2, a and b for the first inner list, and a lone
             * 0 for the null one. This constructor rebuilds exactly that shape.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<List<InstallmentDetails>?>().apply {
                    // The count read here is the outer size written before the elements. Each pass
                    // reads one inner list's flag and, if that flag is 1, the inner list's own
                    // size and elements.
                    repeat(parcel.readInt()) {
                        add(
                            if (parcel.readInt() == 0) null else ArrayList<InstallmentDetails>().apply {
                                // Each InstallmentDetails is written inline, so it is rebuilt
                                // straight from its Parcel constructor without reading a class
                                // name.
                                repeat(parcel.readInt()) {
                                    add(InstallmentDetails(parcel))
                                }
                            }
                        )
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            /**
             * Mirrors the constructor field for field. If a write here is added, removed or
             * reordered without the same change there, every later read is shifted, and the damage
             * reaches the fields of whichever parent wrote this object.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (amount == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeDouble(amount)
                }
                parcel.writeString(label)
                // An empty outer list still writes flag 1 and size 0, so it comes back as an empty
                // list, not null.
                if (installmentDetails == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(installmentDetails.size)
                    installmentDetails.forEach {
                        // A null inner list costs only its 0 flag; a present one writes 1, its
                        // size and then each element.
                        if (it == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            parcel.writeInt(it.size)
                            it.forEach { data ->
                                data.writeToParcel(parcel, flags)
                            }
                        }
                    }
                }
                // noOfInstallment goes last, to match the final argument read by the constructor.
                if (noOfInstallment == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(noOfInstallment)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Used when a TaxBreakdown is unparcelled on its own. The parent types here bypass it
             * and call the Parcel constructor directly.
             */
            companion object CREATOR : Parcelable.Creator<TaxBreakdown> {
                override fun createFromParcel(parcel: Parcel): TaxBreakdown {
                    return TaxBreakdown(parcel)
                }

                override fun newArray(size: Int): Array<TaxBreakdown?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Has the same fields, JSON keys and Parcel layout as TaxBreakdown, but is a separate type
        // for the tax_breakdown_with_credits lists. Each parent keeps the two kinds of list in
        // separate slots.
        @JsonClass(generateAdapter = true)
        data class TaxBreakdownWithCredit(
            val amount: Double?,
            val label: String?,
            @Json(name = "installment_details")
            val installmentDetails: List<List<InstallmentDetails>?>?,
            @Json(name = "no_of_installment")
            val noOfInstallment: Int?
        ) : Parcelable {
            /**
             * Reads the same four fields in the same order as TaxBreakdown's constructor. A change
             * to this layout must be matched in this class's writeToParcel, whatever happens to
             * TaxBreakdown.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<List<InstallmentDetails>?>().apply {
                    repeat(parcel.readInt()) {
                        add(
                            if (parcel.readInt() == 0) null else ArrayList<InstallmentDetails>().apply {
                                repeat(parcel.readInt()) {
                                    add(InstallmentDetails(parcel))
                                }
                            }
                        )
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            /**
             * Writes amount behind a flag, label as a plain string, then the nested installment
             * lists with outer and inner flags and sizes, then noOfInstallment behind a flag.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (amount == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeDouble(amount)
                }
                parcel.writeString(label)
                if (installmentDetails == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(installmentDetails.size)
                    installmentDetails.forEach {
                        if (it == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            parcel.writeInt(it.size)
                            it.forEach { data ->
                                data.writeToParcel(parcel, flags)
                            }
                        }
                    }
                }
                if (noOfInstallment == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(noOfInstallment)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<TaxBreakdownWithCredit> {
                override fun createFromParcel(parcel: Parcel): TaxBreakdownWithCredit {
                    return TaxBreakdownWithCredit(parcel)
                }

                override fun newArray(size: Int): Array<TaxBreakdownWithCredit?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // A single installment amount and label, the leaf of the installment lists. It has no size
        // of its own, so the counts written by its parent decide how many are read.
        @JsonClass(generateAdapter = true)
        data class InstallmentDetails(
            val amount: Double?,
            val label: String?
        ) : Parcelable {
            /**
             * Reads the amount flag, then the amount if the flag is 1, then the label. An amount
             * of 0.0 stays 0.0, because only the flag marks null.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            ) {
            }

            /**
             * A null amount writes a single 0; an amount of 250.0 writes 1 followed by the double
             * 250.0. The label always follows.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (amount == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeDouble(amount)
                }
                parcel.writeString(label)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Used for standalone unparcelling; the list readers above call the Parcel constructor
             * directly instead.
             */
            companion object CREATOR : Parcelable.Creator<InstallmentDetails> {
                override fun createFromParcel(parcel: Parcel): InstallmentDetails {
                    return InstallmentDetails(parcel)
                }

                override fun newArray(size: Int): Array<InstallmentDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // A plain class rather than a data class, so it gets no generated equals, hashCode,
        // toString or copy. Two instances with the same values are therefore unequal, and
        // Subscription's data-class equals compares this field by reference.
        @JsonClass(generateAdapter = true)
        class UpgradeRefund(
            @Json(name = "refund_amount")
            val refundAmount: Int?,
            @Json(name = "remaining_days")
            val remainingDays: Long?
        ) : Parcelable {
            /**
             * Reads refundAmount as an Int and remainingDays as a Long, each behind its own flag,
             * matching the order and widths that writeToParcel uses. Reading the Long with readInt
             * would misalign every value after it.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            ) {
            }

            /**
             * A refund of 0 and a missing refund differ in the stream: the first writes 1 then 0,
             * the second writes a single 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (refundAmount == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(refundAmount)
                }
                if (remainingDays == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeLong(remainingDays)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<UpgradeRefund> {
                override fun createFromParcel(parcel: Parcel): UpgradeRefund {
                    return UpgradeRefund(parcel)
                }

                override fun newArray(size: Int): Array<UpgradeRefund?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // A promotional offer attached to a plan. Durations appear both as display strings and as
        // day counts, and the two are stored independently of each other.
        @JsonClass(generateAdapter = true)
        data class AvailableOffer(
            @Json(name = "allowed_duration")
            val allowedDuration: String?,
            @Json(name = "allowed_duration_days")
            val allowedDurationDays: Int?,
            @Json(name = "goal_name")
            val goalName: String?,
            @Json(name = "goal_title")
            val goalTitle: String?,
            @Json(name = "goal_uid")
            val goalUid: String?,
            @Json(name = "offered_duration")
            val offeredDuration: String?,
            @Json(name = "offered_duration_days")
            val offeredDurationDays: Int?,
            @Json(name = "subscription_type")
            val subscriptionType: Int?,
            val uid: String?,
            @Json(name = "valid_for")
            val validFor: Int?,
            @Json(name = "valid_till")
            val validTill: String?
        ) : Parcelable {
            /**
             * Reads 11 fields in declaration order, mixing plain strings with flagged Ints:
             * allowedDuration, allowedDurationDays, goalName, goalTitle, goalUid, offeredDuration,
             * offeredDurationDays, subscriptionType, uid, validFor and validTill.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            ) {
            }

            /**
             * Each flagged Int writes 0 for null, or 1 plus the value. So offeredDurationDays = 30
             * adds the ints 1 and 30, while a null one adds a single 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(allowedDuration)
                if (allowedDurationDays == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(allowedDurationDays)
                }
                parcel.writeString(goalName)
                parcel.writeString(goalTitle)
                parcel.writeString(goalUid)
                parcel.writeString(offeredDuration)
                if (offeredDurationDays == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(offeredDurationDays)
                }
                if (subscriptionType == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(subscriptionType)
                }
                parcel.writeString(uid)
                if (validFor == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(validFor)
                }
                parcel.writeString(validTill)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AvailableOffer> {
                override fun createFromParcel(parcel: Parcel): AvailableOffer {
                    return AvailableOffer(parcel)
                }

                override fun newArray(size: Int): Array<AvailableOffer?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // The start and end of the checkout benefit period, kept as the unparsed strings from
        // JSON.
        @JsonClass(generateAdapter = true)
        data class CheckoutDatesWithBenefits(
            @Json(name = "starts_at")
            val startsAt: String?,
            @Json(name = "ends_at")
            val endsAt: String?
        ) : Parcelable {
            /**
             * Reads startsAt, then endsAt; nulls survive through Parcel's own string handling.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(startsAt)
                parcel.writeString(endsAt)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CheckoutDatesWithBenefits> {
                override fun createFromParcel(parcel: Parcel): CheckoutDatesWithBenefits {
                    return CheckoutDatesWithBenefits(parcel)
                }

                override fun newArray(size: Int): Array<CheckoutDatesWithBenefits?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // A child plan nested in a Subscription. It reuses TaxBreakdown, AvailableOffer,
        // CheckoutDatesWithBenefits and Goal but has fewer fields, so its Parcel layout differs
        // from Subscription's and neither can be read with the other's constructor. availableOffer
        // is a mutable var.
        @JsonClass(generateAdapter = true)
        data class ChildSubscription(
            val uid: String?,
            val price: String?,
            val duration: Int?,
            @Json(name = "tax_breakdown")
            val taxBreakdown: List<TaxBreakdown>?,
            val type: Int?,
            val currency: String?,
            @Json(name = "country_code")
            val countryCode: String?,
            val title: String?,
            @Json(name = "sub_title")
            val subTitle: String?,
            @Json(name = "available_offer")
            var availableOffer: Subscription.AvailableOffer?,
            @Json(name = "checkout_dates_with_benefits")
            val checkoutDatesWithBenefits: CheckoutDatesWithBenefits?,
            @Json(name = "display_duration")
            val displayDuration: String?,
            @Json(name = "sub_type")
            val subType: Int?,
            val goal: Goal?
        ) : Parcelable {
            /**
             * Reads uid, price, duration, the tax list, type, currency, countryCode, title,
             * subTitle, the offer, the benefit dates, displayDuration, subType and goal, which is
             * the order writeToParcel uses.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<TaxBreakdown>().apply {
                    // Reads the element count written before the list, then that many
                    // TaxBreakdowns. Each one reads all of its nested installment data before the
                    // next one begins.
                    repeat(parcel.readInt()) {
                        add(TaxBreakdown(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AvailableOffer(parcel),
                if (parcel.readInt() == 0) null else CheckoutDatesWithBenefits(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Goal(parcel)
            ) {
            }

            /**
             * Each list is written as a flag, a size and then each element inline, so an empty
             * list gives 1, 0 while null gives only 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(uid)
                parcel.writeString(price)
                if (duration == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(duration)
                }
                if (taxBreakdown == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(taxBreakdown.size)
                    taxBreakdown.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                if (type == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(type)
                }
                parcel.writeString(currency)
                parcel.writeString(countryCode)
                parcel.writeString(title)
                parcel.writeString(subTitle)
                // availableOffer is a var, which Kotlin cannot smart-cast after the null check, so
                // the write goes through a safe call. checkoutDatesWithBenefits below uses the
                // same form.
                if (availableOffer == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    availableOffer?.writeToParcel(parcel, flags)
                }
                if (checkoutDatesWithBenefits == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    checkoutDatesWithBenefits?.writeToParcel(parcel, flags)
                }
                parcel.writeString(displayDuration)
                if (subType == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(subType)
                }
                // Goal is written last, to match the final argument of the Parcel constructor.
                if (goal == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    goal.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ChildSubscription> {
                override fun createFromParcel(parcel: Parcel): ChildSubscription {
                    return ChildSubscription(parcel)
                }

                override fun newArray(size: Int): Array<ChildSubscription?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // A goal reference made of a uid and a name, used by both Subscription and
        // ChildSubscription.
        @JsonClass(generateAdapter = true)
        data class Goal(
            val uid: String?,
            val name: String?
        ) : Parcelable {
            /**
             * Reads uid, then name; either may come back null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(uid)
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Goal> {
                override fun createFromParcel(parcel: Parcel): Goal {
                    return Goal(parcel)
                }

                override fun newArray(size: Int): Array<Goal?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Referral terms attached to a plan. discountValue and discountPercent are separate
        // nullable Ints, and nothing in this type picks between them based on discountType.
        @JsonClass(generateAdapter = true)
        data class Referral(
            @Json(name = "referral_type")
            val referralType: Int?,
            val message: String?,
            @Json(name = "discount_type")
            val discountType: Int?,
            @Json(name = "discount_value")
            val discountValue: Int?,
            @Json(name = "discount_percent")
            val discountPercent: Int?,
            val code: String?,
            @Json(name = "user_id")
            val userId: Long?
        ) : Parcelable {
            /**
             * Reads referralType, message, discountType, discountValue, discountPercent, code and
             * userId. userId is read with readLong because writeToParcel writes it with writeLong.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            ) {
            }

            /**
             * Every numeric field has its own presence flag. A referral that has only a message
             * and a code still writes five 0 flags (four Ints and the Long) around its two
             * strings.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (referralType == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(referralType)
                }
                parcel.writeString(message)
                if (discountType == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(discountType)
                }
                if (discountValue == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(discountValue)
                }
                if (discountPercent == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(discountPercent)
                }
                parcel.writeString(code)
                if (userId == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeLong(userId)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Referral> {
                override fun createFromParcel(parcel: Parcel): Referral {
                    return Referral(parcel)
                }

                override fun newArray(size: Int): Array<Referral?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Image references for the item being sold, both kept as raw strings.
        @JsonClass(generateAdapter = true)
        data class Value(
            @Json(name = "sellable_entity_icon_url")
            val sellableEntityIconUrl: String?,
            @Json(name = "thumbnail")
            val thumbnail: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(sellableEntityIconUrl)
                parcel.writeString(thumbnail)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Value> {
                override fun createFromParcel(parcel: Parcel): Value {
                    return Value(parcel)
                }

                override fun newArray(size: Int): Array<Value?> {
                    return arrayOfNulls(size)
                }
            }
        }
        // The price and type from the google_play_product_details object, both held as strings.
        @JsonClass(generateAdapter = true)
        data class GooglePlayDetails(
            val price: String?,
            val type: String?
        ): Parcelable{
            /**
             * Reads price, then type, matching writeToParcel; Kotlin allows the trailing comma,
             * and it changes nothing.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(price)
                parcel.writeString(type)
            }

            override fun describeContents()= 0

            companion object CREATOR : Parcelable.Creator<GooglePlayDetails> {
                override fun createFromParcel(parcel: Parcel): GooglePlayDetails {
                    return GooglePlayDetails(parcel)
                }

                override fun newArray(size: Int): Array<GooglePlayDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Part-payment data: an AmountBreakdown and a dueDate string. Like UpgradeRefund, it is a
        // plain class, so equality between Subscriptions compares it by reference.
        @JsonClass(generateAdapter = true)
        class PartPayments(
            @Json(name = "amount_breakdown")
            val amountBreakdown: AmountBreakdown?,
            @Json(name = "due_date")
            val dueDate: String?
        ) : Parcelable {
            /**
             * The tax lines for a part payment, with and without credits. Each is a nullable list
             * written as a flag, a size and then the elements inline.
             */
            @JsonClass(generateAdapter = true)
            data class AmountBreakdown(
                @Json(name = "tax_breakdown")
                val taxBreakdown: List<TaxBreakdown>?,
                @Json(name = "tax_breakdown_with_credits")
                val taxBreakdownWithCredits: List<TaxBreakdownWithCredit>?
            ) : Parcelable {
                /**
                 * Reads the plain tax list first and the credit list second. Both element types
                 * share one layout, so reading them in swapped order would not fail, but it would
                 * put each list in the wrong property.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else ArrayList<TaxBreakdown>().apply {
                        repeat(parcel.readInt()) {
                            add(TaxBreakdown(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else ArrayList<TaxBreakdownWithCredit>().apply {
                        repeat(parcel.readInt()) {
                            add(TaxBreakdownWithCredit(parcel))
                        }
                    }
                ) {
                }

                /**
                 * A null list writes a single 0; a list of two writes 1 and 2, then both elements.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (taxBreakdown == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(taxBreakdown.size)
                        taxBreakdown.forEach {
                            it.writeToParcel(parcel, flags)
                        }
                    }
                    if (taxBreakdownWithCredits == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(taxBreakdownWithCredits.size)
                        taxBreakdownWithCredits.forEach {
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<AmountBreakdown> {
                    override fun createFromParcel(parcel: Parcel): AmountBreakdown {
                        return AmountBreakdown(parcel)
                    }

                    override fun newArray(size: Int): Array<AmountBreakdown?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Reads the AmountBreakdown flag and, if it is 1, the breakdown inline before dueDate.
             * That is why writeToParcel must write the breakdown first.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else AmountBreakdown(parcel),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (amountBreakdown == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    amountBreakdown.writeToParcel(parcel, flags)
                }
                parcel.writeString(dueDate)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PartPayments> {
                override fun createFromParcel(parcel: Parcel): PartPayments {
                    return PartPayments(parcel)
                }

                override fun newArray(size: Int): Array<PartPayments?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Reads every property in the order writeToParcel writes it. Flagged scalars use readInt,
        // readLong or readDouble according to the property's type. Booleans read a second int and
        // treat any nonzero value as true. Nested objects and lists call the child constructors
        // inline, so each child must read exactly what its writeToParcel wrote.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<TaxBreakdown>().apply {
                repeat(parcel.readInt()) {
                    add(TaxBreakdown(parcel))
                }
            },
            if (parcel.readInt() == 0) null else ArrayList<TaxBreakdownWithCredit>().apply {
                repeat(parcel.readInt()) {
                    add(TaxBreakdownWithCredit(parcel))
                }
            },
            if (parcel.readInt() == 0) null else UpgradeRefund(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PartPayments(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else AvailableOffer(parcel),
            if (parcel.readInt() == 0) null else CheckoutDatesWithBenefits(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<ChildSubscription>().apply {
                // Each ChildSubscription reads its full layout, including its tax lists, offer,
                // dates and goal, before the next one is read.
                repeat(parcel.readInt()) {
                    add(ChildSubscription(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Referral(parcel),
            if (parcel.readInt() == 0) null else Goal(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Value(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else GooglePlayDetails(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        ) {
        }

        // Writes in the order the Parcel constructor reads. isIconGoal = false writes 1 then 0,
        // true writes 1 then 1, and null writes a single 0; the constructor maps these back to
        // false, true and null.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
            parcel.writeString(price)
            if (duration == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(duration)
            }
            if (taxBreakdown == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(taxBreakdown.size)
                taxBreakdown.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (taxBreakdownWithCredits == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(taxBreakdownWithCredits.size)
                taxBreakdownWithCredits.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // upgradeRefund is a var, so it is not smart-cast after the null check, and the safe
            // call is needed for this to compile. availableOffer below is handled the same way.
            if (upgradeRefund == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                upgradeRefund?.writeToParcel(parcel, flags)
            }
            if (redeemableCreditPercent == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(redeemableCreditPercent)
            }
            if (redeemableCreditAmount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(redeemableCreditAmount)
            }
            if (type == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(type)
            }
            if (gateway == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(gateway)
            }
            parcel.writeString(currency)
            parcel.writeString(countryCode)
            if (partPayments == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                partPayments.writeToParcel(parcel, flags)
            }
            parcel.writeString(title)
            parcel.writeString(subTitle)
            // bundleSavedAmount is the only Double at this level; it is written with writeDouble
            // and read back with readDouble.
            if (bundleSavedAmount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(bundleSavedAmount)
            }
            if (availableOffer == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                availableOffer?.writeToParcel(parcel, flags)
            }
            if (checkoutDatesWithBenefits == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                checkoutDatesWithBenefits?.writeToParcel(parcel, flags)
            }
            parcel.writeString(displayDuration)
            parcel.writeString(accessEndDate)
            if (subType == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(subType)
            }
            if (childSubscriptions == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(childSubscriptions.size)
                childSubscriptions.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // After the presence flag, a Boolean is stored as the int 1 or 0.
            if (isIconGoal == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (isIconGoal) 1 else 0)
            }
            if (referral == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                referral.writeToParcel(parcel, flags)
            }
            if (goal == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                goal.writeToParcel(parcel, flags)
            }
            parcel.writeString(processorName)
            if (value == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                value.writeToParcel(parcel, flags)
            }
            parcel.writeString(maxRetailPrice)
            if (offerDiscountPercent == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(offerDiscountPercent)
            }
            // contentTypeId is a Long, so it is written with writeLong, and the constructor must
            // read it with readLong at this same position.
            if (contentTypeId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(contentTypeId)
            }
            parcel.writeString(objectUid)
            if (googlePlayDetails == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                googlePlayDetails.writeToParcel(parcel, flags)
            }
            // askExitFeedback is the last value in the Subscription layout. Anything added after
            // it must also be read last in the constructor.
            if (askExitFeedback == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (askExitFeedback) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Used when a Subscription is unparcelled by itself; PurchaseDetails bypasses it and calls
        // the Parcel constructor directly.
        companion object CREATOR : Parcelable.Creator<Subscription> {
            override fun createFromParcel(parcel: Parcel): Subscription {
                return Subscription(parcel)
            }

            override fun newArray(size: Int): Array<Subscription?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the Subscription flag and body, then the RedirectionDetails flag and body. For a
     * purchase with only redirection details, the stream starts with 0, then 1, then the two
     * redirection strings.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Subscription(parcel),
        if (parcel.readInt() == 0) null else RedirectionDetails(parcel)
    ) {
    }

    /**
     * Writes subscription before redirectionDetails, the order the constructor expects; each
     * present object follows its 1 flag inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (subscription == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, flags)
        }
        if (redirectionDetails == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            redirectionDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The entry point Android's Parcel uses to rebuild a PurchaseDetails. It reads the whole
     * nested tree in one pass from the current position.
     */
    companion object CREATOR : Parcelable.Creator<PurchaseDetails> {
        override fun createFromParcel(parcel: Parcel): PurchaseDetails {
            return PurchaseDetails(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseDetails?> {
            return arrayOfNulls(size)
        }
    }
}
