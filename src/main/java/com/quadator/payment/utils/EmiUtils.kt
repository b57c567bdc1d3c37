/*
 * Turns an EMI payment-method response into eligibility checks and display rows for EMI screens:
 * bank lists for card-less, credit-card and debit-card EMI, and tenure rows for one chosen bank.
 * isEmiAvailable and isNoCostEmiAvailable decide whether a list is built at all.
 * calculateMonthlyEmiAmount and isPlanApplicable price each plan and filter it. The two transform
 * functions turn a downtime payload into maps, and the bank-list builders read those maps to
 * attach a downtime state and message to each bank. Thresholds from the response are divided by
 * 100 before they are compared with the payable amount, and nothing is kept between calls.
 */
package com.quadator.payment.utils

import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.local.EmiLandingData
import com.quadator.payment.data.local.EmiLandingEpoxyData
import com.quadator.payment.data.local.EmiLandingEpoxyType
import com.quadator.payment.data.local.EmiTenureData
import com.quadator.payment.data.local.EmiTenureEpoxyData
import com.quadator.payment.data.local.EmiTenureEpoxyType
import com.quadator.payment.data.local.OrderEmiData
import com.quadator.payment.data.remote.emi.DcEmiEligibility
import java.util.UUID
import kotlin.math.pow

/**
 * Holds one constant, one enum and helpers that read only their arguments plus the shared currency
 * mapping and text formatter.
 */
object EmiUtils {

    /**
     * nameId of the single bank whose no-cost eligibility decides, in cardLessEpoxyData, whether
     * the card-less list is shown at all.
     */
    const val BAJAJ_FINSERV = "BAJAJFINSERV"

    /**
     * True only when the subscription meets the minimum duration and at least one plan in bankData
     * is flagged no-cost with a minimum, divided by 100, that is not above payableAmount. Example:
     * a minimum of 500000 becomes 5000, so a payable of 6000 passes and 4999 fails.
     */
    fun isNoCostEmiAvailable(
        bankData: List<Data>?,
        noCostEmiMinimumSubscriptionDuration: Int?,
        payableAmount: Int?,
        subscriptionDuration: Int?
    ): Boolean {
        // Every caller in this object passes payable and duration as non-null values, often
        // through ?: 0. In practice, then, only a null minimum duration ends up in this false
        // branch.
        return if (noCostEmiMinimumSubscriptionDuration == null || payableAmount == null || subscriptionDuration == null) {
            false
        } else if (noCostEmiMinimumSubscriptionDuration > subscriptionDuration) {
            // Equal values pass: a minimum of 6 with a subscription of 6 goes on to the plan
            // check.
            return false
        } else {
            // ?.any on a null list yields null, and null == true is false. A missing bank list
            // therefore counts as no no-cost EMI, and so does an empty list.
            bankData?.any {
                if (it.noCostEmiAvailable == true) {
                    // A no-cost plan with no minimum falls back to Integer.MAX_VALUE / 100, which
                    // is 21474836, so it passes only for a payable amount at least that large. The
                    // division is on integers, so 150099 / 100 is 1500.
                    payableAmount >= ((it.noCostEmiMinAmount
                        ?: Integer.MAX_VALUE) / 100)
                } else {
                    false
                }
            } == true
        }
    }

    /**
     * True when at least one bank's minimum, divided by 100, is at most totalAmount. A bank with
     * no metaInfo or no minAmount counts as minimum 0 and qualifies for any non-negative amount.
     */
    fun isEmiAvailable(emiInfo: List<Data.Bank>?, totalAmount: Int?): Boolean {
        // A null or empty bank list, or a null amount, means no EMI for the whole group.
        return if (emiInfo.isNullOrEmpty() || (totalAmount == null)) {
            false
        } else {
            // Example: a minAmount of 300000 becomes 3000, so a totalAmount of 2999 fails and 3000
            // passes.
            emiInfo.any {
                ((totalAmount) >= ((it.metaInfo?.minAmount ?: 0) / 100))
            }
        }
    }


    /**
     * Returns the monthly instalment as an unrounded Double for interest plans, and callers floor
     * it. All arithmetic is on doubles, so months of 0 gives an infinite or NaN value instead of
     * an exception.
     */
    fun calculateMonthlyEmiAmount(amount: Int, months: Int, rate: Double?): Double {
        if (rate == null || rate == 0.0) {
            // Interest-free plans split the amount evenly and round up. For example, 10000 over 3
            // months gives ceil(3333.33) = 3334.
            return kotlin.math.ceil(amount.toDouble().div(months))
        }
        // rate is read as an annual percentage. Dividing by 12 months and by 100 gives the monthly
        // fraction, so 12 becomes 0.01.
        val roi = rate / 1200
        // Reducing-balance instalment P·r·(1+r)^n / ((1+r)^n − 1). For example, 12000 over 12
        // months at 12 gives 12000 · 0.01 · 1.126825 / 0.126825 ≈ 1066.19.
        val result = amount * roi * (1 + roi).pow(months)
        return result / ((1 + roi).pow(months) - 1)
    }

    /**
     * A null minimum means there is no monthly floor, so the plan applies.
     */
    fun isPlanApplicable(minMonthlyAmount: Int?, payableMonthlyAmount: Double): Boolean {
        // The minimum is divided by 100 as an integer before the comparison. For example, 50000
        // becomes 500, so a monthly 499.0 fails and 500.0 passes.
        return (if (minMonthlyAmount == null) true else (minMonthlyAmount / 100) <= payableMonthlyAmount)
    }

    /**
     * Filters a tenure row list, such as the one getTenureControllerData returns, against
     * debit-card eligibility. It puts a phone-number row first, keeps every non-tenure row in
     * order, and keeps a tenure row only when the first eligibility entry with the same tenure is
     * eligible.
     */
    fun filterDcEmiEligibleItem(
        epoxyItems: List<EmiTenureEpoxyData>,
        dcEligibleItems: List<DcEmiEligibility>,
        userPhoneNo: String
    ): List<EmiTenureEpoxyData> {
        // The phone row always leads and is built from userPhoneNo as given with a "+91-" prefix.
        // An empty number still produces the row.
        val filteredEpoxyList =
            mutableListOf<EmiTenureEpoxyData>(
                EmiTenureEpoxyData(
                    EmiTenureData.PhoneNo(phoneNo = "+91-$userPhoneNo"),
                    EmiTenureEpoxyType.PHONE_NO_ITEM
                )
            )
        // Input order is preserved for every row that is kept.
        epoxyItems.forEach { epoxyData ->
            when (epoxyData.type) {
                // A tenure row is dropped if its data is not a TenureItem, its durationRaw is
                // null, or no entry has that tenure. find stops at the first match, so an
                // ineligible entry listed before an eligible duplicate drops the row.
                EmiTenureEpoxyType.TENURE_ITEM -> {
                    (epoxyData.data as? EmiTenureData.TenureItem)?.durationRaw?.let { duration ->
                        dcEligibleItems.find { it.tenure == duration }?.takeIf { it.isEligible }
                            ?.let {
                                filteredEpoxyList.add(epoxyData)
                            }
                    }
                }
                else -> filteredEpoxyList.add(epoxyData)
            }
        }
        // The result is never empty, because the phone row is added before filtering.
        return filteredEpoxyList
    }

    /**
     * Keeps only events whose issuer is exactly "ALL" and whose paymentMethodName is non-empty,
     * keyed by that name. A later event with the same name replaces the stored value, but the
     * LinkedHashMap keeps that key in its first-insertion position. A null payload or null event
     * list gives an empty map.
     */
    fun transformDowntimeData(downTimeInfo: CardIntentData.Downtime?): Map<String, CardIntentData.Downtime.Events> {
        val downtimeMap = linkedMapOf<String, CardIntentData.Downtime.Events>()
        downTimeInfo?.events?.forEach {
            val method = it.paymentMethodName
            val issuerType = it.issuer
            if (!method.isNullOrEmpty() && issuerType == "ALL") {
                downtimeMap[method] = it
            }
        }
        return downtimeMap
    }

    /**
     * Indexes message details by their integer state and skips null states. For a repeated state
     * the last entry wins. The bank-list builders look up a downtime event's state here to find
     * its text.
     */
    fun transformDowntimeMessage(downTimeInfo: CardIntentData.Downtime?): Map<Int, CardIntentData.Downtime.MessageDetails> {
        val tnMessageMap = linkedMapOf<Int, CardIntentData.Downtime.MessageDetails>()
        downTimeInfo?.messageDetails?.forEach {
            val tnState = it.state
            if (tnState != null) {
                tnMessageMap[tnState] = it
            }
        }
        return tnMessageMap
    }

    /**
     * Only a valid type can get a card-specific message. A debit source with any type other than
     * "DEBIT" asks for a debit card, and a credit or card-less source with any type other than
     * "CREDIT" asks for a credit card. A matching type, a null source or isValidType false all
     * return the generic text. The comparison is case-sensitive, so "debit" counts as a mismatch.
     */
    fun getCardErrorString(isValidType: Boolean, emiSource: EmiSourceType?, type: String?): String {
        return if (isValidType) {
            if (emiSource == EmiSourceType.DEBIT_CARD && type != "DEBIT") {
                "Card number is wrong. Please enter a valid debit card number"
            } else if ((emiSource == EmiSourceType.CREDIT_CARD || emiSource == EmiSourceType.CARD_LESS) && (type != "CREDIT")) {
                "Card number is wrong. Please enter a valid credit card number"
            } else {
                "Please enter a valid card number"
            }
        } else "Please enter a valid card number"
    }

    /**
     * Builds the tenure screen for one bank: a heading row, then tenure rows priced by
     * calculateMonthlyEmiAmount and kept when isPlanApplicable passes. If the bank qualifies for
     * no-cost EMI, no-cost rows come first, followed by rows for plans with no no-cost flags.
     * Otherwise every plan becomes a standard row. Each group is sorted with the longest tenure
     * first.
     */
    fun getTenureControllerData(
        methodData: Data?,
        emiIntentData: EmiIntentData?,
        selectedBankData: EmiLandingData.EmiBankData?,
        type: String,
        emiSourceType: EmiSourceType,
        currency: String
    ): List<EmiTenureEpoxyData> {
        //Get data according to type of emi
        val targetedEmisData = methodData?.data?.find {
            // Takes the first group whose type equals type exactly. If there is no match, or
            // methodData or its data is null, the function returns an empty list below, without
            // even the heading.
            it.type == type
        }

        //Get tenure data for the bank given in selectedBankData
        val selectedBankTenureData = targetedEmisData?.banks?.find {
            // When selectedBankData is null this compares nameId with null, so it matches the
            // first bank whose metaInfo or nameId is null. If no bank matches, the result is
            // empty.
            it.metaInfo?.nameId == selectedBankData?.bankId
        } ?: return emptyList()

        // Rows are appended in display order: heading, then no-cost rows, then standard rows.
        val epoxyItemList = mutableListOf<EmiTenureEpoxyData>()

        //Header of tenure controller
        epoxyItemList.add(
            EmiTenureEpoxyData(
                EmiTenureData.Heading("Select EMI tenure"), EmiTenureEpoxyType.HEADING
            )
        )

        //Applicable Tenure Item
        if (isNoCostEmiAvailable(
                selectedBankTenureData.data,
                targetedEmisData.noCostEmiMinimumSubscriptionDuration,
                emiIntentData?.payableAmount ?: 0,
                emiIntentData?.duration ?: 0
            )
        ) {
            //No cost EMI available
            val eligibleTenureList =
                selectedBankTenureData.data?.filter { plan: Data ->
                    plan.noCostEmiMinAmount.let {
                        // A plan joins the no-cost list only if it has a non-null
                        // noCostEmiMinAmount, the payable amount is non-null, noCostEmiAvailable
                        // is true, and the minimum divided by 100 is at or below the payable
                        // amount. For example, a minimum of 600000 becomes 6000, so a payable of
                        // 5999 excludes the plan.
                        it != null && (emiIntentData?.payableAmount != null) && plan.noCostEmiAvailable == true && ((it.div(
                            100
                        )).times(
                            1
                        ) <= (emiIntentData.payableAmount))
                    }
                }
            // This group is collected separately so it can be sorted on its own before it is
            // appended.
            val eligibleTenureEpoxyData = mutableListOf<EmiTenureEpoxyData>()
            // A plan with a null duration, or a call with a null payableAmount, produces no row.
            eligibleTenureList?.forEach { plan ->
                plan.duration
                    ?.let { duration ->
                        emiIntentData?.payableAmount?.let { payable ->
                            val monthlyEMIWithInterest = calculateMonthlyEmiAmount(
                                payable,
                                duration,
                                plan.interest
                            )
                            // The interest-free split sets the monthly price of a no-cost row,
                            // while the interest instalment only feeds the discount figures. For
                            // example, 12000 over 12 months gives 1000 per month.
                            val monthlyEMIWithNoInterest = calculateMonthlyEmiAmount(
                                payable,
                                duration,
                                0.0
                            )
                            // Total with interest is the floored instalment times the tenure. With
                            // the figures above, floor(1066.19) × 12 = 12792.
                            val payableAmount =
                                Math.round(kotlin.math.floor(monthlyEMIWithInterest).times(duration)).toInt()
                            // Interest is the amount above the principal: 12792 − 12000 = 792. It
                            // is shown both as the interest charged and as the no-cost discount.
                            val totalInterestAmount = payableAmount.minus(payable)
                            // Subtracting the interest gives the principal back, so the row total
                            // equals payable, which is 12000 in the example.
                            val stripedPrice = payableAmount.minus(totalInterestAmount)
                            // Holds the floored interest-free instalment, 1000 in the example.
                            // This value, not the interest instalment, is shown per month and
                            // checked against noCostEmiMonthlyMinAmount.
                            val monthlyEMIWithInterestFloor =
                                kotlin.math.floor(monthlyEMIWithNoInterest)
                            (isPlanApplicable(
                                plan.noCostEmiMonthlyMinAmount,
                                monthlyEMIWithInterestFloor
                            ).let { isApplicable ->
                                if (isApplicable) {
                                    // Each id gets a new random UUID, so ids change on every
                                    // rebuild. The no_cost_emi prefix separates these rows from
                                    // interest_emi rows, and orderEmiData copies the plan with
                                    // emiType NO_COST_EMI.
                                    eligibleTenureEpoxyData.add(
                                        EmiTenureEpoxyData(
                                            EmiTenureData.TenureItem(
                                                id = "no_cost_emi${UUID.randomUUID()}",
                                                duration = "${plan.duration} months",
                                                isNotCostEmi = true,
                                                pricePerMonth = "${
                                                    PaymentUtils.currencyMapping[currency]
                                                }${
                                                    TextHelper.convertToInrFormat(
                                                        Math.round(
                                                            monthlyEMIWithInterestFloor
                                                        ).toString()
                                                    )
                                                }/month",
                                                emiValue = "${
                                                    PaymentUtils.currencyMapping[currency]
                                                }${
                                                    TextHelper.convertToInrFormat(
                                                        payable.toString()
                                                    )
                                                }",
                                                interestCharged = "${
                                                    PaymentUtils.currencyMapping[currency]
                                                }${
                                                    TextHelper.convertToInrFormat(
                                                        totalInterestAmount.toString()
                                                    )
                                                }",
                                                noCostDiscount = "- ${
                                                    PaymentUtils.currencyMapping[currency]
                                                }${
                                                    TextHelper.convertToInrFormat(
                                                        totalInterestAmount.toString()
                                                    )
                                                }",
                                                total = "${
                                                    PaymentUtils.currencyMapping[currency]
                                                }${
                                                    TextHelper.convertToInrFormat(
                                                        stripedPrice.toString()
                                                    )
                                                }",
                                                durationRaw = duration,
                                                perMonthPriceRaw = kotlin.math.round(monthlyEMIWithInterestFloor)
                                                    .toInt(),
                                                interestRaw = totalInterestAmount,
                                                bankId = selectedBankData?.bankId ?: "",
                                                totalRaw = stripedPrice,
                                                emiSourceType = emiSourceType,
                                                orderEmiData = OrderEmiData(
                                                    noCostEmiAvailable = plan.noCostEmiAvailable,
                                                    noCostEmiMinAmount = plan.noCostEmiMinAmount,
                                                    interest = plan.interest,
                                                    isPhoneNumberRequired = plan.isPhoneNumberRequired,
                                                    duration = plan.duration,
                                                    emiProvider = plan.emiProvider,
                                                    bank = selectedBankData?.bankId,
                                                    emiType = "NO_COST_EMI",
                                                    minAmount = selectedBankTenureData.metaInfo?.minAmount,
                                                    noCostEmiMonthlyMinAmount = plan.noCostEmiMonthlyMinAmount,
                                                ),
                                                bankName = selectedBankTenureData.metaInfo?.name
                                                    ?: ""
                                            ),
                                            EmiTenureEpoxyType.TENURE_ITEM
                                        )
                                    )
                                }
                            })
                        }
                    }
            }
            // Sorts by durationRaw in descending order, because o2 is compared with o1, so a
            // 12-month row comes before a 6-month row. sortWith is stable, so equal tenures keep
            // their input order. The size check only skips sorting for zero or one row.
            if (eligibleTenureEpoxyData.size > 1) {
                eligibleTenureEpoxyData.sortWith { o1, o2 ->
                    compareValues(
                        (o2.data as EmiTenureData.TenureItem).durationRaw,
                        (o1.data as EmiTenureData.TenureItem).durationRaw
                    )
                }
            }
            // No-cost rows sit right after the heading, ahead of every standard row.
            epoxyItemList.addAll(eligibleTenureEpoxyData)
            // Only plans with no no-cost minimum and noCostEmiAvailable exactly false become
            // standard rows. A plan with a null flag, or a no-cost plan that failed the amount
            // check above, is in neither list. data is non-null here because isNoCostEmiAvailable
            // returns true only after scanning a non-null list.
            val standardEmiList =
                selectedBankTenureData.data!!.filter { plan ->
                    plan.noCostEmiMinAmount == null && plan.noCostEmiAvailable == false
                }
            // The standard group is collected separately so it can be sorted without mixing it
            // with the no-cost rows.
            val standardEligibleTenureData = mutableListOf<EmiTenureEpoxyData>()
            // As in the no-cost group, a null duration or a null payable amount skips the plan.
            standardEmiList.forEach { plan ->
                plan.duration?.let { duration ->
                    emiIntentData?.payableAmount?.let { payable ->
                        val monthlyEMIWithInterest = calculateMonthlyEmiAmount(
                            payable,
                            duration,
                            plan.interest
                        )
                        val monthlyEMIWithoutInterest = calculateMonthlyEmiAmount(
                            payable,
                            duration,
                            0.0
                        )
                        // Total with interest is the floored instalment times the tenure, rounded
                        // to Int. It serves as both the row total and totalRaw, for example 1066 ×
                        // 12 = 12792.
                        val payableAmount =
                            Math.round(kotlin.math.floor(monthlyEMIWithInterest).times(duration)).toInt()
                        // Interest charged on a standard row, 792 in the example. noCostDiscount
                        // stays empty for these rows.
                        val totalInterestAmount = payableAmount.minus(payable)
                        // Standard rows show and check the floored interest instalment, so 1066.19
                        // appears as 1066 per month.
                        val monthlyEMIWithInterestFloor =
                            kotlin.math.floor(monthlyEMIWithInterest)
                        (isPlanApplicable(
                            plan.noCostEmiMonthlyMinAmount,
                            monthlyEMIWithInterestFloor
                        ).let { isApplicable ->
                            if (isApplicable) {
                                // Uses the same row shape as the no-cost rows, but with
                                // interest_emi ids, isNotCostEmi false and emiType STANDARD_EMI in
                                // orderEmiData.
                                standardEligibleTenureData.add(
                                    EmiTenureEpoxyData(
                                        EmiTenureData.TenureItem(
                                            id = "interest_emi${UUID.randomUUID()}",
                                            duration = "${plan.duration} months",
                                            isNotCostEmi = false,
                                            pricePerMonth = "${
                                                PaymentUtils.currencyMapping[currency]
                                            }${
                                                TextHelper.convertToInrFormat(
                                                    Math.round(
                                                        monthlyEMIWithInterestFloor
                                                    ).toString()
                                                )
                                            }/month",
                                            emiValue = "${
                                                PaymentUtils.currencyMapping[currency]
                                            }${
                                                TextHelper.convertToInrFormat(
                                                    payable.toString()
                                                )
                                            }",
                                            interestCharged = "${
                                                PaymentUtils.currencyMapping[currency]
                                            }${
                                                TextHelper.convertToInrFormat(
                                                    totalInterestAmount.toString()
                                                )
                                            }",
                                            noCostDiscount = "",
                                            total = "${
                                                PaymentUtils.currencyMapping[currency]
                                            }${
                                                TextHelper.convertToInrFormat(
                                                    payableAmount.toString()
                                                )
                                            }",
                                            durationRaw = duration,
                                            perMonthPriceRaw = kotlin.math.round(monthlyEMIWithInterestFloor)
                                                .toInt(),
                                            interestRaw = totalInterestAmount,
                                            bankId = selectedBankData?.bankId ?: "",
                                            totalRaw = payableAmount,
                                            emiSourceType = emiSourceType,
                                            orderEmiData = OrderEmiData(
                                                noCostEmiAvailable = plan.noCostEmiAvailable,
                                                noCostEmiMinAmount = plan.noCostEmiMinAmount,
                                                interest = plan.interest,
                                                isPhoneNumberRequired = plan.isPhoneNumberRequired,
                                                duration = plan.duration,
                                                emiProvider = plan.emiProvider,
                                                bank = selectedBankData?.bankId,
                                                emiType = "STANDARD_EMI",
                                                minAmount = selectedBankTenureData.metaInfo?.minAmount,
                                                noCostEmiMonthlyMinAmount = plan.noCostEmiMonthlyMinAmount,
                                            ),
                                            bankName = selectedBankTenureData.metaInfo?.name ?: ""
                                        ), EmiTenureEpoxyType.TENURE_ITEM
                                    )
                                )
                            }
                        })
                    }
                }
            }
            // Applies the same longest-tenure-first order to the standard group alone.
            if (standardEligibleTenureData.size > 1) {
                standardEligibleTenureData.sortWith { o1, o2 ->
                    compareValues(
                        (o2.data as EmiTenureData.TenureItem).durationRaw,
                        (o1.data as EmiTenureData.TenureItem).durationRaw
                    )
                }
            }
            // Standard rows always follow every no-cost row.
            epoxyItemList.addAll(standardEligibleTenureData)
        } else {
            //No cost EMI is not available
            val eligibleTenureList =
                selectedBankTenureData.data
            // Without no-cost eligibility every plan is listed, whatever its no-cost flags, and
            // each one is priced with interest.
            val eligibleTenureEpoxyData = mutableListOf<EmiTenureEpoxyData>()
            // A null plan list leaves only the heading.
            eligibleTenureList?.forEach { plan ->
                plan.duration?.let { duration ->
                    emiIntentData?.payableAmount?.let { payable ->
                        val monthlyEMIWithInterest = calculateMonthlyEmiAmount(
                            payable,
                            duration,
                            plan.interest
                        )
                        // A plan with a null duration, or a null payable amount, produces no row.
                        val monthlyEMIWithoutInterest = calculateMonthlyEmiAmount(
                            payable,
                            duration,
                            0.0
                        )
                        // Total is the floored instalment times the tenure, for example 1066 × 12
                        // = 12792, which gives 792 of interest below.
                        val payableAmount =
                            Math.round(kotlin.math.floor(monthlyEMIWithInterest).times(duration)).toInt()
                        val totalInterestAmount = payableAmount.minus(payable)
                        // The floored interest instalment is both the displayed monthly price and
                        // the value checked against the plan's monthly minimum.
                        val monthlyEMIWithInterestFloor =
                            kotlin.math.floor(monthlyEMIWithInterest)
                        (isPlanApplicable(
                            plan.noCostEmiMonthlyMinAmount,
                            monthlyEMIWithInterestFloor
                        ).let { isApplicable ->
                            if (isApplicable) {
                                // Rows built here carry STANDARD_EMI even for a plan flagged as
                                // no-cost, because this branch runs only when the bank failed the
                                // no-cost check.
                                eligibleTenureEpoxyData.add(
                                    EmiTenureEpoxyData(
                                        EmiTenureData.TenureItem(
                                            id = "interest_emi${UUID.randomUUID()}",
                                            duration = "${plan.duration} months",
                                            isNotCostEmi = false,
                                            pricePerMonth = "${
                                                PaymentUtils.currencyMapping[currency]
                                            }${
                                                TextHelper.convertToInrFormat(
                                                    Math.round(
                                                        monthlyEMIWithInterestFloor
                                                    ).toString()
                                                )
                                            }/month",
                                            emiValue = "${
                                                PaymentUtils.currencyMapping[currency]
                                            }${
                                                TextHelper.convertToInrFormat(
                                                    payable.toString()
                                                )
                                            }",
                                            interestCharged = "${
                                                PaymentUtils.currencyMapping[currency]
                                            }${
                                                TextHelper.convertToInrFormat(
                                                    totalInterestAmount.toString()
                                                )
                                            }",
                                            noCostDiscount = "",
                                            total = "${
                                                PaymentUtils.currencyMapping[currency]
                                            }${
                                                TextHelper.convertToInrFormat(
                                                    payableAmount.toString()
                                                )
                                            }",
                                            durationRaw = duration,
                                            perMonthPriceRaw = kotlin.math.round(monthlyEMIWithInterestFloor)
                                                .toInt(),
                                            interestRaw = totalInterestAmount,
                                            bankId = selectedBankData?.bankId ?: "",
                                            totalRaw = payableAmount,
                                            emiSourceType = emiSourceType,
                                            orderEmiData = OrderEmiData(
                                                noCostEmiAvailable = plan.noCostEmiAvailable,
                                                noCostEmiMinAmount = plan.noCostEmiMinAmount,
                                                interest = plan.interest,
                                                isPhoneNumberRequired = plan.isPhoneNumberRequired,
                                                duration = plan.duration,
                                                emiProvider = plan.emiProvider,
                                                bank = selectedBankData?.bankId,
                                                emiType = "STANDARD_EMI",
                                                minAmount = selectedBankTenureData.metaInfo?.minAmount,
                                                noCostEmiMonthlyMinAmount = plan.noCostEmiMonthlyMinAmount,
                                            ),
                                            bankName = selectedBankTenureData.metaInfo?.name ?: ""
                                        ), EmiTenureEpoxyType.TENURE_ITEM
                                    )
                                )
                            }
                        })
                    }
                }
            }

            // Longest tenure first, with stable ordering for equal tenures.
            if (eligibleTenureEpoxyData.size > 1) {
                eligibleTenureEpoxyData.sortWith { o1, o2 ->
                    compareValues(
                        (o2.data as EmiTenureData.TenureItem).durationRaw,
                        (o1.data as EmiTenureData.TenureItem).durationRaw
                    )
                }
            }
            // This branch appends only one group of tenure rows after the heading.
            epoxyItemList.addAll(eligibleTenureEpoxyData)
        }
        // If every plan lacks a duration or fails isPlanApplicable, only the heading is returned.
        return epoxyItemList
    }

    /**
     * Builds the card-less bank list. It is shown only when the BAJAJ_FINSERV bank qualifies for
     * no-cost EMI and isEmiAvailable finds some bank that meets its minimum; otherwise the list is
     * empty. Each listed bank carries its own no-cost flag and any downtime state and message.
     */
    fun cardLessEpoxyData(
        methodData: Data?,
        emiIntentData: EmiIntentData?,
        downtime: Map<String, CardIntentData.Downtime.Events>,
        downtimeMessage: Map<Int, CardIntentData.Downtime.MessageDetails>
    ): List<EmiLandingEpoxyData> {
        // The group is chosen by the literal type "cardless-emi". When it is absent, both checks
        // below receive null and the result is empty.
        val cardLessEmi = methodData?.data?.find { it.type == "cardless-emi" }
        // Scans every bank in the group, so it passes when one bank meets its minimum even if
        // others do not.
        val isEmiAvailable = isEmiAvailable(cardLessEmi?.banks, emiIntentData?.payableAmount)
        return run eligibilitySection@{
            // Both conditions must hold. The labelled return leaves only the run block, whose
            // value is what the function returns.
            if (!isNoCostEmiAvailable(
                    cardLessEmi?.banks?.find { it.metaInfo?.nameId == BAJAJ_FINSERV }?.data,
                    cardLessEmi?.noCostEmiMinimumSubscriptionDuration,
                    emiIntentData?.payableAmount ?: 0,
                    emiIntentData?.duration ?: 0
                ) || !isEmiAvailable
            ) {
                return@eligibilitySection emptyList()
            }

            // Banks are added in response order, with no sorting.
            val cardLessEmiData = mutableListOf<EmiLandingEpoxyData>()
            val duration = emiIntentData?.duration ?: 0
            val payable = emiIntentData?.payableAmount ?: 0
            // A bank is skipped when payable is below its minimum divided by 100, or when its name
            // is missing or empty.
            cardLessEmi?.banks?.forEach { bank ->
                val bankName = bank.metaInfo?.name ?: ""
                val modeMinAmount = bank.metaInfo?.minAmount ?: 0
                val isModeAmount = (payable >= (modeMinAmount / 100))
                // The per-bank no-cost flag combines the group's minimum subscription duration
                // with this bank's own plans.
                val noCostEmiAvailable = isNoCostEmiAvailable(
                    bankData = bank.data,
                    noCostEmiMinimumSubscriptionDuration = cardLessEmi.noCostEmiMinimumSubscriptionDuration,
                    payableAmount = payable,
                    subscriptionDuration = duration
                )
                // Example: a minAmount of 500000 becomes 5000, so a payable of 4999 drops this
                // bank even though another bank passed isEmiAvailable.
                if (isModeAmount && bankName.isNotEmpty()) {
                    // A bank is disabled only when its downtime state has a non-empty message
                    val tnState = bank.metaInfo?.nameId.orEmpty().let { tnState ->
                        downtime[tnState]
                            .takeIf { it?.issuer == "ALL" }
                            ?.state
                    }
                    // tnMessage is null in three cases: no downtime event is stored under this
                    // bank's nameId with issuer ALL, the event has no state, or that state has no
                    // non-empty text in downtimeMessage.
                    val tnMessage = tnState?.let {
                        downtimeMessage[it]?.text
                            .takeIf { msg -> !msg.isNullOrEmpty() }
                    }
                    // downtimeState is set only when a message was found, so the state and the
                    // message are either both present or both null.
                    val emiBankData = EmiLandingData.EmiBankData(
                        bank = bankName,
                        isNoCostEmi = (noCostEmiAvailable),
                        image = bank.metaInfo?.image ?: "",
                        greyScaleImage = bank.metaInfo?.grayscaleImageUrl ?: "",
                        bankId = bank.metaInfo?.nameId ?: "",
                        downtimeState = tnMessage?.let { tnState },
                        downtimeMessage = tnMessage
                    )
                    cardLessEmiData.add(
                        EmiLandingEpoxyData(
                            data = emiBankData,
                            type = EmiLandingEpoxyType.EMI_BANK_TYPE
                        )
                    )
                }
            }
            // The value of the run block becomes the function result.
            cardLessEmiData
        }
    }

    /**
     * Builds the credit-card bank list. It applies the same per-bank rules as the card-less list
     * but is gated only by isEmiAvailable, with no BAJAJ_FINSERV check.
     */
    fun creditCardEpoxyData(
        methodData: Data?,
        emiIntentData: EmiIntentData?,
        downtime: Map<String, CardIntentData.Downtime.Events>,
        downtimeMessage: Map<Int, CardIntentData.Downtime.MessageDetails>
    ): List<EmiLandingEpoxyData> {
        // The group is chosen by the literal type "credit-card". When it is absent, isEmiAvailable
        // is false and the list is empty.
        val creditCardEmi = methodData?.data?.find { it.type == "credit-card" }
        val isEmiAvailable = isEmiAvailable(creditCardEmi?.banks, emiIntentData?.payableAmount)
        return run eligibilitySection@{
            if (!isEmiAvailable) {
                return@eligibilitySection emptyList()
            }
            val creditCardEmiData = mutableListOf<EmiLandingEpoxyData>()
            val duration = emiIntentData?.duration ?: 0
            val payable = emiIntentData?.payableAmount ?: 0
            // Banks are kept in response order. A bank below its minimum divided by 100, or with
            // no name, is skipped.
            creditCardEmi?.banks?.forEach { bank ->
                val bankName = bank.metaInfo?.name ?: ""
                val modeMinAmount = bank.metaInfo?.minAmount ?: 0
                val isModeAmount = (payable >= (modeMinAmount / 100))
                // Each bank's no-cost flag uses the group's minimum subscription duration and that
                // bank's plans.
                val noCostEmiAvailable = isNoCostEmiAvailable(
                    bankData = bank.data,
                    noCostEmiMinimumSubscriptionDuration = creditCardEmi.noCostEmiMinimumSubscriptionDuration,
                    payableAmount = payable,
                    subscriptionDuration = duration
                )
                if (isModeAmount && bankName.isNotEmpty()) {
                    // A bank is disabled only when its downtime state has a non-empty message
                    val tnState = bank.metaInfo?.nameId.orEmpty().let { tnState ->
                        downtime[tnState]
                            .takeIf { it?.issuer == "ALL" }
                            ?.state
                    }
                    // null unless the bank's downtime state maps to non-empty text.
                    val tnMessage = tnState?.let {
                        downtimeMessage[it]?.text
                            .takeIf { msg -> !msg.isNullOrEmpty() }
                    }
                    // State and message are set together or both left null.
                    val emiBankData = EmiLandingData.EmiBankData(
                        bank = bankName,
                        isNoCostEmi = (noCostEmiAvailable),
                        image = bank.metaInfo?.image ?: "",
                        greyScaleImage = bank.metaInfo?.grayscaleImageUrl ?: "",
                        bankId = bank.metaInfo?.nameId ?: "",
                        downtimeState = tnMessage?.let { tnState },
                        downtimeMessage = tnMessage
                    )
                    creditCardEmiData.add(
                        EmiLandingEpoxyData(
                            data = emiBankData,
                            type = EmiLandingEpoxyType.EMI_BANK_TYPE
                        )
                    )
                }
            }
            creditCardEmiData
        }
    }

    /**
     * Builds the debit-card bank list with the same rules as creditCardEpoxyData, read from the
     * "debit-card" group.
     */
    fun debitCardEpoxyData(
        methodData: Data?,
        emiIntentData: EmiIntentData?,
        downtime: Map<String, CardIntentData.Downtime.Events>,
        downtimeMessage: Map<Int, CardIntentData.Downtime.MessageDetails>
    ): List<EmiLandingEpoxyData> {
        // When no group has type "debit-card", isEmiAvailable receives null and the list is empty.
        val debitCardEmi = methodData?.data?.find { it.type == "debit-card" }
        val isEmiAvailable = isEmiAvailable(debitCardEmi?.banks, emiIntentData?.payableAmount)
        return run eligibilitySection@{
            if (!isEmiAvailable) {
                return@eligibilitySection emptyList()
            }
            val debitCardEmiData = mutableListOf<EmiLandingEpoxyData>()
            val duration = emiIntentData?.duration ?: 0
            val payable = emiIntentData?.payableAmount ?: 0
            // Response order is kept. A bank below its minimum divided by 100, or with no name, is
            // skipped.
            debitCardEmi?.banks?.forEach { bank ->
                val bankName = bank.metaInfo?.name ?: ""
                val modeMinAmount = bank.metaInfo?.minAmount ?: 0
                val isModeAmount = (payable >= (modeMinAmount / 100))
                val noCostEmiAvailable = isNoCostEmiAvailable(
                    bankData = bank.data,
                    noCostEmiMinimumSubscriptionDuration = debitCardEmi.noCostEmiMinimumSubscriptionDuration,
                    payableAmount = payable,
                    subscriptionDuration = duration
                )
                if (isModeAmount && bankName.isNotEmpty()) {
                    // A bank is disabled only when its downtime state has a non-empty message
                    val tnState = bank.metaInfo?.nameId.orEmpty().let { tnState ->
                        downtime[tnState]
                            .takeIf { it?.issuer == "ALL" }
                            ?.state
                    }
                    // null unless the bank's downtime state maps to non-empty text.
                    val tnMessage = tnState?.let {
                        downtimeMessage[it]?.text
                            .takeIf { msg -> !msg.isNullOrEmpty() }
                    }
                    // State and message are set together or both left null.
                    val emiBankData = EmiLandingData.EmiBankData(
                        bank = bankName,
                        isNoCostEmi = (noCostEmiAvailable),
                        image = bank.metaInfo?.image ?: "",
                        greyScaleImage = bank.metaInfo?.grayscaleImageUrl ?: "",
                        bankId = bank.metaInfo?.nameId ?: "",
                        downtimeState = tnMessage?.let { tnState },
                        downtimeMessage = tnMessage
                    )
                    debitCardEmiData.add(
                        EmiLandingEpoxyData(
                            data = emiBankData,
                            type = EmiLandingEpoxyType.EMI_BANK_TYPE
                        )
                    )
                }
            }
            debitCardEmiData
        }
    }

    /**
     * Maps the source type to its no-cost payment method string. The when has no else, so adding a
     * constant to EmiSourceType stops this from compiling until a branch is added.
     */
    fun getNoCostEmiPaymentMethod(sourceType: EmiSourceType): String =
        when (sourceType) {
            EmiSourceType.CARD_LESS -> "no-cost-cardless-emi"
            EmiSourceType.CREDIT_CARD -> "no-cost-credit-card-emi"
            EmiSourceType.DEBIT_CARD -> "no-cost-debit-card-emi"
        }

    /**
     * The card-less, credit and debit strings equal the group types that the three bank-list
     * builders look up. Like the function above, this when must cover every constant.
     */
    fun getStandardEmiPaymentMethod(sourceType: EmiSourceType): String =
        when (sourceType) {
            EmiSourceType.CARD_LESS -> "cardless-emi"
            EmiSourceType.CREDIT_CARD -> "credit-card"
            EmiSourceType.DEBIT_CARD -> "debit-card"
        }

    /**
     * Source of an EMI flow. It selects the card-specific error text, is stored on every tenure
     * row, and picks the payment method string in the two mappers above.
     */
    enum class EmiSourceType {
        CARD_LESS,
        CREDIT_CARD,
        DEBIT_CARD
    }
}
