/*
 * Describes a payment option as Moshi's generated adapters decode it from JSON, and lets it move
 * between Android components as a Parcelable. Data is recursive: its data list, and each Bank's
 * data list, hold more Data, so one response forms a tree of options with Bank, Downtime, MetaInfo
 * and installment breakdown values hanging off it. Each type's writeToParcel emits its fields in a
 * fixed order and its Creator reads them back in that same order, recursing through child
 * writeToParcel and CREATOR calls. The parcel carries no field names, so any change to a
 * constructor must be mirrored in both the writer and the reader.
 */
package com.quadator.payment.api.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the constructor defaults when a key is absent from the JSON, so
 * isTopBank becomes false rather than null in that case. Every property is nullable, so any key
 * may be missing or null without failing decoding.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "due_date") val dueDate: String?,
    @Json(name = "no_cost_emi_minimum_subscription_duration") val noCostEmiMinimumSubscriptionDuration: Int?,
    @Json(name = "bank_name") val bankName: String?,
    @Json(name = "pay_in_parts_enabled") val payInPartsEnabled: Boolean?,
    @Json(name = "no_cost_emi_available") val noCostEmiAvailable: Boolean?,
    @Json(name = "no_cost_emi_min_amount") val noCostEmiMinAmount: Int?,
    @Json(name = "no_cost_emi_monthly_min_amount") val noCostEmiMonthlyMinAmount: Int?,
    val interest: Double?,
    @Json(name = "is_phone_number_required") val isPhoneNumberRequired: Boolean?,
    val duration: Int?,
    @Json(name = "emi_provider") val emiProvider: String?,
    @Json(name = "min_amount") val minAmount: Int?,
    @Json(name = "payment_method_type") val paymentMethodType: String? = null,
    @Json(name = "meta_info") val metaInfo: MetaInfo? = null,
    @Json(name = "data") val data: List<Data>? = null,
    @Json(name = "payment_method") val paymentMethod: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "grayscale_image_url") val grayscaleImageUrl: String? = null,
    @Json(name = "is_top_bank") val isTopBank: Boolean? = false,
    @Json(name = "upi_suffix") val upiSuffix: String? = null,
    @Json(name = "downtime") val downtime: Downtime?,
    val banks: List<Bank>?,
    val type: String?,
    @Json(name = "amount_breakdown") val amountBreakdown: InstallmentDetails?,
    @Json(name = "branch_locator_url") val branchLocatorUrl: String?,
    @Json(name = "valid_upto_days") val validUptoDays: Int?,
) : Parcelable {
    // Holds two lists with the same layout, one with credits applied and one without. Each list is
    // parcelled as a presence flag, a size and then each InstallmentBreakdown in turn, with
    // taxBreakdown always first.
    @JsonClass(generateAdapter = true)
    data class InstallmentDetails(
        @Json(name = "tax_breakdown") val taxBreakdown: List<InstallmentBreakdown>?,
        @Json(name = "tax_breakdown_with_credits") val taxBreakdownWithCredits: List<InstallmentBreakdown>?,
    ) : Parcelable {
        /**
         * One breakdown for a given installment count. installmentDetails is a list of rows, and
         * each row carries its own length in the parcel, so rows of uneven length survive the
         * round trip.
         */
        @JsonClass(generateAdapter = true)
        data class InstallmentBreakdown(
            @Json(name = "no_of_installment") val noOfInstallment: Int? = null,
            @Json(name = "installment_details") val installmentDetails: List<List<InstallmentBreakdownDetails>>?,
        ) : Parcelable {
            /**
             * Smallest unit of a breakdown: an optional amount paired with a label, both of which
             * may be absent.
             */
            @JsonClass(generateAdapter = true)
            data class InstallmentBreakdownDetails(
                val amount: Double? = null,
                val label: String? = null,
            ) : Parcelable {
                class Creator : Parcelable.Creator<InstallmentBreakdownDetails> {
                    /**
                     * Reads the amount's presence flag, then the double only when the flag is
                     * non-zero, then the label. Kotlin evaluates the constructor arguments left to
                     * right, which keeps the reads in write order.
                     */
                    override fun createFromParcel(parcel: Parcel): InstallmentBreakdownDetails {
                        return InstallmentBreakdownDetails(
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            parcel.readString()
                        )
                    }

                    /**
                     * Lets Parcel build typed arrays of this class. The slots start as null and
                     * are filled by the caller; each Creator in this model has the same newArray.
                     */
                    override fun newArray(size: Int): Array<InstallmentBreakdownDetails?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<InstallmentBreakdownDetails> = Creator()
                }

                /**
                 * Zero, because none of these types write file descriptors into the parcel.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Example: amount 12.5 with label "Fee" writes 1, 12.5, "Fee". A null amount
                 * writes 0 and then the label, with no double in between.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (amount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(amount)
                    }
                    // The label has no flag of its own, because Parcel.writeString records null
                    // itself.
                    parcel.writeString(label)
                }
            }

            class Creator : Parcelable.Creator<InstallmentBreakdown> {
                override fun createFromParcel(parcel: Parcel): InstallmentBreakdown {
                    // Reads the flag first and the count only when the flag is non-zero, mirroring
                    // the first block of writeToParcel.
                    val noOfInstallment = if (parcel.readInt() == 0) null else parcel.readInt()
                    var installmentDetails: ArrayList<List<InstallmentBreakdownDetails>>? = null
                    if (parcel.readInt() != 0) {
                        // Reads the outer row count. A misaligned parcel that yields a negative
                        // size makes the ArrayList constructor throw, so reader and writer must
                        // stay in step.
                        val size = parcel.readInt()
                        installmentDetails = ArrayList(size)
                        for (i in 0 until size) {
                            // Each row's length is read before its items, matching the per-row
                            // size that writeToParcel emits.
                            val rowSize = parcel.readInt()
                            val row = ArrayList<InstallmentBreakdownDetails>(rowSize)
                            for (j in 0 until rowSize) {
                                // Items are read inline through the details Creator with no
                                // per-item presence flag, because rows only hold non-null
                                // elements.
                                row.add(InstallmentBreakdownDetails.CREATOR.createFromParcel(parcel))
                            }
                            installmentDetails.add(row)
                        }
                    }
                    return InstallmentBreakdown(noOfInstallment, installmentDetails)
                }

                override fun newArray(size: Int): Array<InstallmentBreakdown?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InstallmentBreakdown> = Creator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Example: noOfInstallment 3 writes 1, 3, while null writes a single 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (noOfInstallment == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(noOfInstallment)
                }
                // Example: [[a, b], [c]] is written as 1, 2, 2, a, b, 1, c. A null list writes a
                // single 0, and an empty list writes 1, 0.
                if (installmentDetails == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(installmentDetails.size)
                    for (row in installmentDetails) {
                        parcel.writeInt(row.size)
                        for (details in row) {
                            details.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
        }

        class Creator : Parcelable.Creator<InstallmentDetails> {
            /**
             * Reads taxBreakdown and then taxBreakdownWithCredits. Both blocks have the same
             * layout, so swapping them here or in writeToParcel would silently exchange the two
             * lists.
             */
            override fun createFromParcel(parcel: Parcel): InstallmentDetails {
                var taxBreakdown: ArrayList<InstallmentBreakdown>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    taxBreakdown = ArrayList(size)
                    for (i in 0 until size) {
                        taxBreakdown.add(InstallmentBreakdown.CREATOR.createFromParcel(parcel))
                    }
                }
                var taxBreakdownWithCredits: ArrayList<InstallmentBreakdown>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    taxBreakdownWithCredits = ArrayList(size)
                    for (i in 0 until size) {
                        taxBreakdownWithCredits.add(InstallmentBreakdown.CREATOR.createFromParcel(parcel))
                    }
                }
                return InstallmentDetails(taxBreakdown, taxBreakdownWithCredits)
            }

            override fun newArray(size: Int): Array<InstallmentDetails?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InstallmentDetails> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the two read blocks in the Creator above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (taxBreakdown == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(taxBreakdown.size)
                for (breakdown in taxBreakdown) {
                    breakdown.writeToParcel(parcel, flags)
                }
            }
            if (taxBreakdownWithCredits == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(taxBreakdownWithCredits.size)
                for (breakdown in taxBreakdownWithCredits) {
                    breakdown.writeToParcel(parcel, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<Data> {
        /**
         * Reads the fields in constructor order, which is also the order writeToParcel writes
         * them. Each nested object and list is consumed by its own Creator from the shared parcel
         * position.
         */
        override fun createFromParcel(parcel: Parcel): Data {
            val dueDate = parcel.readString()
            val noCostEmiMinimumSubscriptionDuration = if (parcel.readInt() == 0) null else parcel.readInt()
            val bankName = parcel.readString()
            // A non-null boolean takes two ints: the presence flag, then 1 or 0, with any non-zero
            // value read as true. For example, false arrives as 1, 0, and null as a single 0.
            val payInPartsEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val noCostEmiAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val noCostEmiMinAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            val noCostEmiMonthlyMinAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            // interest is the only double in Data, so only this branch uses readDouble.
            val interest = if (parcel.readInt() == 0) null else parcel.readDouble()
            val isPhoneNumberRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val duration = if (parcel.readInt() == 0) null else parcel.readInt()
            val emiProvider = parcel.readString()
            val minAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            val paymentMethodType = parcel.readString()
            // MetaInfo reads its own fields from the current parcel position. It must consume
            // exactly what its writeToParcel produced, or every later field is misread.
            val metaInfo = if (parcel.readInt() == 0) null else MetaInfo.CREATOR.createFromParcel(parcel)
            var data: ArrayList<Data>? = null
            // Child Data are read recursively through this same Creator, so each child's full
            // layout sits inline before paymentMethod.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                data = ArrayList(size)
                for (i in 0 until size) {
                    data.add(Data.CREATOR.createFromParcel(parcel))
                }
            }
            val paymentMethod = parcel.readString()
            val image = parcel.readString()
            val description = parcel.readString()
            val grayscaleImageUrl = parcel.readString()
            val isTopBank = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val upiSuffix = parcel.readString()
            // Downtime follows the same flag rule; its own Creator then reads a second flag for
            // its state.
            val downtime = if (parcel.readInt() == 0) null else Downtime.CREATOR.createFromParcel(parcel)
            var banks: ArrayList<Bank>? = null
            // Each Bank may hold its own data list, so reading banks can recurse back into
            // Data.CREATOR.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                banks = ArrayList(size)
                for (i in 0 until size) {
                    banks.add(Bank.CREATOR.createFromParcel(parcel))
                }
            }
            val type = parcel.readString()
            // The installment breakdown comes after type and before branchLocatorUrl, matching the
            // write side.
            val amountBreakdown =
                if (parcel.readInt() == 0) null else InstallmentDetails.CREATOR.createFromParcel(parcel)
            val branchLocatorUrl = parcel.readString()
            val validUptoDays = if (parcel.readInt() == 0) null else parcel.readInt()
            // Arguments are positional. Reordering constructor parameters without updating this
            // call would put values into the wrong fields wherever their types coincide.
            return Data(
                dueDate,
                noCostEmiMinimumSubscriptionDuration,
                bankName,
                payInPartsEnabled,
                noCostEmiAvailable,
                noCostEmiMinAmount,
                noCostEmiMonthlyMinAmount,
                interest,
                isPhoneNumberRequired,
                duration,
                emiProvider,
                minAmount,
                paymentMethodType,
                metaInfo,
                data,
                paymentMethod,
                image,
                description,
                grayscaleImageUrl,
                isTopBank,
                upiSuffix,
                downtime,
                banks,
                type,
                amountBreakdown,
                branchLocatorUrl,
                validUptoDays
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }

    // A bank entry that wraps its own list of Data options. Its parcel layout is metaInfo, data,
    // five strings, then downtime.
    @JsonClass(generateAdapter = true)
    data class Bank(
        @Json(name = "meta_info") val metaInfo: MetaInfo?,
        @Json(name = "data") val data: List<Data>?,
        @Json(name = "payment_method") val paymentMethod: String?,
        val image: String?,
        val description: String?,
        @Json(name = "grayscale_image_url") val grayscaleImageUrl: String?,
        @Json(name = "payment_method_type") val paymentMethodType: String?,
        val downtime: Downtime?,
    ) : Parcelable {
        class Creator : Parcelable.Creator<Bank> {
            override fun createFromParcel(parcel: Parcel): Bank {
                val metaInfo = if (parcel.readInt() == 0) null else MetaInfo.CREATOR.createFromParcel(parcel)
                var data: ArrayList<Data>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    data = ArrayList(size)
                    for (i in 0 until size) {
                        data.add(Data.CREATOR.createFromParcel(parcel))
                    }
                }
                val paymentMethod = parcel.readString()
                val image = parcel.readString()
                val description = parcel.readString()
                val grayscaleImageUrl = parcel.readString()
                val paymentMethodType = parcel.readString()
                // Same presence rule as elsewhere, written with the comparison reversed: a
                // non-zero flag means a Downtime follows.
                val downtime = if (parcel.readInt() != 0) Downtime.CREATOR.createFromParcel(parcel) else null
                return Bank(
                    metaInfo,
                    data,
                    paymentMethod,
                    image,
                    description,
                    grayscaleImageUrl,
                    paymentMethodType,
                    downtime
                )
            }

            override fun newArray(size: Int): Array<Bank?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bank> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (metaInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // MetaInfo writes its fields inline after the flag, which the Creator reads back
                // with MetaInfo.CREATOR.
                metaInfo.writeToParcel(parcel, flags)
            }
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(data.size)
                // Each Data writes its whole subtree here, which Bank.Creator reads back through
                // Data.CREATOR.
                for (item in data) {
                    item.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(paymentMethod)
            parcel.writeString(image)
            parcel.writeString(description)
            parcel.writeString(grayscaleImageUrl)
            parcel.writeString(paymentMethodType)
            if (downtime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                downtime.writeToParcel(parcel, flags)
            }
        }
    }

    // Wraps one optional state value. The presence flag keeps Downtime(null) and Downtime(0)
    // distinct after parcelling: the first writes 0, the second writes 1, 0.
    @JsonClass(generateAdapter = true)
    data class Downtime(
        val state: Int? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (state == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(state)
            }
        }

        class Creator : Parcelable.Creator<Downtime> {
            /**
             * Reads the flag and then the state only when the flag is non-zero, matching
             * writeToParcel above.
             */
            override fun createFromParcel(parcel: Parcel): Downtime {
                return Downtime(
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Downtime?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Downtime> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Every nullable non-string value is preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings get no separate flag, since Parcel.writeString encodes null itself.
        parcel.writeString(dueDate)
        if (noCostEmiMinimumSubscriptionDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noCostEmiMinimumSubscriptionDuration)
        }
        parcel.writeString(bankName)
        if (payInPartsEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints, so true becomes 1, 1 and false becomes 1, 0.
            parcel.writeInt(if (payInPartsEnabled) 1 else 0)
        }
        if (noCostEmiAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (noCostEmiAvailable) 1 else 0)
        }
        if (noCostEmiMinAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noCostEmiMinAmount)
        }
        if (noCostEmiMonthlyMinAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noCostEmiMonthlyMinAmount)
        }
        if (interest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The only writeDouble in Data, paired with readDouble for interest in the Creator.
            parcel.writeDouble(interest)
        }
        if (isPhoneNumberRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPhoneNumberRequired) 1 else 0)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(emiProvider)
        if (minAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minAmount)
        }
        parcel.writeString(paymentMethodType)
        if (metaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // MetaInfo writes its own fields inline directly after the flag.
            metaInfo.writeToParcel(parcel, flags)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each child Data writes its full layout inline, including its own nested lists, so
            // the parcel grows with both the depth and the width of the option tree.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(paymentMethod)
        parcel.writeString(image)
        parcel.writeString(description)
        parcel.writeString(grayscaleImageUrl)
        // Null is still possible here despite the JSON default of false, for example when the
        // constructor is called directly, so the flag is kept.
        if (isTopBank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTopBank) 1 else 0)
        }
        parcel.writeString(upiSuffix)
        if (downtime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            downtime.writeToParcel(parcel, flags)
        }
        if (banks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(banks.size)
            // Each Bank writes its own nested Data list, which can recurse back into this method.
            for (bank in banks) {
                bank.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(type)
        if (amountBreakdown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The breakdown writes its two tax lists inline, as InstallmentDetails.writeToParcel
            // lays them out.
            amountBreakdown.writeToParcel(parcel, flags)
        }
        parcel.writeString(branchLocatorUrl)
        // This is the last field, and the Creator's final read is this flag and value. Any added
        // field must be written and read at the same position on both sides.
        if (validUptoDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validUptoDays)
        }
    }
}
