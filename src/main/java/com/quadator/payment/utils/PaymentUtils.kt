/*
 * Builds display data for a checkout screen from a PurchaseDetails response and holds the intent
 * keys, content-type ids and processor names used with it. getSummaryEpoxyData is the main path:
 * it reads the subscription once and appends item rows, then an optional combo-discount row, an
 * optional divider and always a final total row, in that order. The total comes from the "Total"
 * tax-breakdown entry, which getPayableAmount also reads. The other helpers are stateless lookups
 * and conversions, and no member keeps state between calls.
 */
package com.quadator.payment.utils

import android.content.Context
import android.util.TypedValue
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.payment.R
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.api.data.SummaryItemData
import com.quadator.payment.api.data.SummaryItemType
import com.quadator.payment.api.data.local.PaymentMethodGroupsData
import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyData
import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyType
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails

object PaymentUtils {

    const val USER_SUBSCRIPTION_STATUS = "user_subscription_status"
    const val TOTAL = "Total"
    const val IS_FROM_PIP = "IS_FROM_PIP"
    const val BASE_URL = "https://learnhub.example"
    const val REFERRAL_CODE = "referral_code"
    const val IS_CREDITS_APPLIED = "is_credits_applied"
    const val SUBSCRIPTION_UID = "subscription_uid"
    const val INR_CURRENCY = "INR"
    private const val DISCOUNT_TYPE_1 = 1
    private const val DISCOUNT_TYPE_2 = 2
    /**
     * Content-type ids; BATCH is also the fallback contentTypeId for store items.
     */
    const val BATCH = 500L
    const val TEST_SERIES = 501L
    const val NOTES_BUNDLE = 600L
    const val PIP_DATA_FOR_ORDER = "PIP_DATA_FOR_ORDER"
    const val STORE_BUNDLE_BASED = "StoreBundle"
    const val STORE_SUBSCRIPTION_BASED = "StoreSubscriptionBased"
    const val THANK_YOU_INVOICE_PDF_NAME = "Invoice pdf"

    const val ICONS_GOAL = "OUUJV"

    const val ICONS_GOAL_GAMMA = "KDLIR"

    /**
     * Maps a currency code to its symbol; a code with no entry, such as "USD", is shown as the
     * code itself.
     */
    val currencyMapping = mapOf(
        INR_CURRENCY to "₹"
    )

    /**
     * Takes the amount of the first entry whose label equals "Total" exactly, case-sensitive; null
     * when the list is null or has no such entry.
     */
    fun getTotalAmountFromTaxBreakDown(taxBreakDownList: List<PurchaseDetails.Subscription.TaxBreakdown>?): Double? {
        return taxBreakDownList?.firstOrNull { it.label == TOTAL }?.amount
    }

    /**
     * Uses integer division by 30, so 60 gives "2 months", 45 gives "1 month" and 29 gives "0
     * months".
     */
    fun getMonthTextFromDays(days: Int): String {
        val month = (days / 30)
        return if (month == 1) "${month.toString()} month" else "${month.toString()} months"
    }

    /**
     * Discount type 1 needs a positive discountValue and type 2 a positive discountPercent; any
     * other type gives false.
     */
    fun isReferralCodeApplicable(data: PurchaseDetails): Boolean {
        return (data.subscription?.referral?.discountType == DISCOUNT_TYPE_1 && data.subscription?.referral?.discountValue.isPositive())
                || (data.subscription?.referral?.discountType == DISCOUNT_TYPE_2 && data.subscription?.referral?.discountPercent.isPositive())
    }

    fun getPayableAmount(data: PurchaseDetails): Double {
        // A missing breakdown or missing "Total" entry yields 0.0 rather than null.
        return getTotalAmountFromTaxBreakDown(data.subscription?.taxBreakdown) ?: 0.0
    }

    fun getGoalUidForSubscription(data: PurchaseDetails?): String? {
        return data?.subscription?.goal?.uid
    }

    fun getPipRedirectionUid(data: PurchaseDetails?): String? {
        // A bundle redirects to its first child's goal, while any other type uses the
        // subscription's own goal.
        val isBundleSubscription = data?.subscription?.type == SubscriptionType.BUNDLE.type
        return if (isBundleSubscription)
            data?.subscription?.childSubscriptions?.firstOrNull()?.goal?.uid
        else data?.subscription?.goal?.uid
    }

    fun getSummaryEpoxyData(data: PurchaseDetails): List<SummaryItemData> {
        val summaryItemData = mutableListOf<SummaryItemData>()
        // Currency defaults to INR when absent, so the symbol defaults to ₹.
        val currency = data.subscription?.currency ?: INR_CURRENCY
        val currencySymbol = currencyMapping[currency] ?: currency
        val currencyRate = data.subscription?.googlePlayDetails?.price ?: ""
        val currencyRateValue = data.subscription?.googlePlayDetails?.price?.toDouble() ?: 0.0
        // Null whenever the Play price is missing or empty, which leaves every row without a
        // struck-through amount.
        val strikeThroughPrice =
            if (currencyRate.isNotEmpty()) currencySymbol.plus(TextHelper.convertToInrFormat(currencyRate))
            else null

        val isBundleSubscription = data.subscription?.type == SubscriptionType.BUNDLE.type
        val isBundleChildSubscriptionEmpty =
            data.subscription?.childSubscriptions.isNullOrEmpty().not()
        // Only a bundle with children takes the per-child branch and later gets the divider row.
        val isBundleChapterEmptyOrNull = isBundleSubscription && isBundleChildSubscriptionEmpty

        if (isBundleChapterEmptyOrNull) {
            data.subscription?.childSubscriptions?.forEach { mini ->
                val bundleTitle = mini.title ?: ""
                val offeredDurationInDays =
                    data.subscription?.availableOffer?.offeredDurationDays ?: 0
                val validity = mini.checkoutDatesWithBenefits?.endsAt.orEmpty()
                val description = if (offeredDurationInDays == 0)
                    "${mini.displayDuration.orEmpty()} · Valid till $validity"
                else {
                    // With displayDuration "6 months" and 60 offered days, the first word "6" and
                    // "2 months" combine into "6 + 2 months · Valid till …".
                    val text1 = mini.displayDuration?.split(" ")?.takeIf { it.isNotEmpty() }
                    val text2 = getMonthTextFromDays(offeredDurationInDays)
                    "${text1?.get(0)?.let { "$it + $text2" }.orEmpty()} · Valid till $validity"
                }
                val price =
                    currencySymbol.plus(TextHelper.convertToInrFormat(mini.price.orEmpty()))
                // Each child becomes a combo goal row priced from the child's own price, without
                // the Play strike-through amount.
                summaryItemData.add(
                    SummaryItemData(
                        type = SummaryItemType.GOAL_ITEM,
                        data = SummaryItem.GoalItem(
                            heading = bundleTitle,
                            subHeading = description,
                            amount = price,
                            isComboItem = true
                        )
                    )
                )
            }
        } else {
            // && binds tighter than ||, so this is true when there is no subscription or its
            // processor is neither store-based name.
            if (data.subscription == null || data.subscription?.processorName != STORE_SUBSCRIPTION_BASED && data.subscription?.processorName != STORE_BUNDLE_BASED) {
                val goalTitle = data.subscription?.title
                val iconsGoal = data.subscription?.isIconGoal
                val breakDownLabel = data.subscription?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type
                val duration = data.subscription?.displayDuration
                // Three cases: icon goals that are not post-purchase show "<duration>
                // subscription", post-purchase types show nothing, and everything else shows
                // duration plus validity, with extra offered months when offeredDurationDays is
                // non-zero.
                val durationText = if (!breakDownLabel && iconsGoal == true && !duration.isNullOrEmpty()) "$duration subscription"
                else if (breakDownLabel) "" else {
                    val offeredDurationInDays =
                        data.subscription?.availableOffer?.offeredDurationDays ?: 0
                    if (offeredDurationInDays == 0) "${
                        duration
                            ?: ""
                    } · Valid till ${data.subscription?.checkoutDatesWithBenefits?.endsAt.orEmpty()}"
                    else {
                        val text1 = data.subscription?.displayDuration?.split(" ")
                            ?.takeIf { it.isNotEmpty() }
                        val text2 = getMonthTextFromDays(offeredDurationInDays)
                        "${text1?.get(0)?.let { "$it + $text2" }.orEmpty()} · Valid till ${data.subscription?.checkoutDatesWithBenefits?.endsAt.orEmpty()}"
                    }
                }
                val totalAmount = data.subscription?.price
                val price = currencySymbol.plus(
                    TextHelper.convertToInrFormat(
                        totalAmount
                            ?: ""
                    )
                )
                summaryItemData.add(
                    SummaryItemData(
                        type = SummaryItemType.GOAL_ITEM,
                        data = SummaryItem.GoalItem(
                            heading = goalTitle.orEmpty(),
                            subHeading = durationText,
                            amount = price,
                            googleAmount = strikeThroughPrice
                        )
                    )
                )
            } else {
                // Store-processed subscriptions become a single store row carrying the content
                // type, object uid and thumbnail.
                val price = data.subscription?.price.orEmpty()
                val durationLabel =
                    if (data.subscription?.contentTypeId != NOTES_BUNDLE && data.subscription?.accessEndDate.isNullOrEmpty()
                            .not()
                    ) {
                        val validity =
                            data.subscription?.checkoutDatesWithBenefits?.endsAt.orEmpty()
                        "Valid till $validity"
                    } else "Valid for ${data.subscription?.displayDuration}"

                summaryItemData.add(
                    SummaryItemData(
                        type = SummaryItemType.STORE_ITEM,
                        data = SummaryItem.StoreItem(
                            contentTypeId = data.subscription?.contentTypeId ?: BATCH,
                            uid = data.subscription?.objectUid.orEmpty(),
                            imageUrl = data.subscription?.value?.thumbnail,
                            heading = data.subscription?.title.orEmpty(),
                            subHeading = durationLabel,
                            amount = currencySymbol.plus(TextHelper.convertToInrFormat(price)),
                            googleAmount = strikeThroughPrice
                        )
                    )
                )
            }
        }
        // The combo discount is rounded to whole units before display, so 149.6 shows as "- ₹150".
        val savedAmount = data.subscription?.bundleSavedAmount ?: 0.0
        val payableAmount = getTotalAmountFromTaxBreakDown(data.subscription?.taxBreakdown) ?: 0.0
        if (savedAmount > 0.0) {
            summaryItemData.add(
                SummaryItemData(
                    type = SummaryItemType.BREAKDOWN_ITEM,
                    data = SummaryItem.BreakdownItem(
                        heading = "Combo discount",
                        amount = "- ${currencySymbol.plus(
                            TextHelper.convertToInrFormat(
                                Math.round(savedAmount).toString()
                            )
                        )}"
                    )
                )
            )
        }
        // The divider sits after any combo discount and before the total, only for bundles with
        // children.
        if (isBundleChapterEmptyOrNull) {
            summaryItemData.add(SummaryItemData(type = SummaryItemType.DIVIDER, data = null))
        }
        // Savings compare the Play price with the payable total: 999 against 799 gives a
        // difference of 200.0, shown as savedPrice; a zero or negative difference shows nothing.
        val difference = currencyRateValue - payableAmount
        val savings: String? = if (difference.isPositive()) {
            currencySymbol.plus(TextHelper.convertToInrFormat(difference.toString()))
        } else null
        // The total row is always appended last, even when every other row is absent.
        summaryItemData.add(
            SummaryItemData(
                type = SummaryItemType.SUMMARY_ITEM,
                data = SummaryItem.Summary(
                    heading = "Total (Incl taxes)",
                    amount = currencySymbol.plus(
                        TextHelper.convertToInrFormat(
                            payableAmount.toString()
                        )
                    ),
                    googleProductType = data.subscription?.googlePlayDetails?.type,
                    googleAmount = strikeThroughPrice,
                    savedPrice = savings
                )
            )
        )
        return summaryItemData
    }

    // Rounds to the nearest rupee when paisa are left over, else divides exactly
    fun paisaToRupee(paisa: Double?): Long {
        // A null amount converts to 0 rather than failing.
        if (paisa == null) {
            return 0L
        }
        val roundedPaisa = Math.round(paisa)
        // For example, 12345.4 paisa rounds to 12345, whose remainder 45 leads to round(123.45) =
        // 123, while 15000 divides exactly to 150.
        return if (roundedPaisa % 100 > 0) {
            Math.round(roundedPaisa.toDouble() / 100.0)
        } else {
            roundedPaisa / 100
        }
    }

    fun dpToPxConverted(context: Context, dp: Float): Int {
        // applyDimension scales by the display density and toInt truncates, so 10dp at density
        // 2.625 gives 26.25 and then 26.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Returns a fixed two-row list, a group heading followed by its single method row; the heading
     * must stay first so the method renders beneath it.
     */
    fun getGammaPayMethodData(): List<PaymentMethodGroupsEpoxyData> = buildList {
        add(
            PaymentMethodGroupsEpoxyData(
                type = PaymentMethodGroupsEpoxyType.HEADING_ITEM,
                data = PaymentMethodGroupsData.Heading(
                    groupType = "Gamma Payment",
                )
            )
        )
        // The method row leaves state, paymentTypeId and methodHeading null and shows a remote
        // icon with a chevron drawable at the end.
        add(
            PaymentMethodGroupsEpoxyData(
                type = PaymentMethodGroupsEpoxyType.METHOD_ITEM,
                data = PaymentMethodGroupsData.MethodData(
                    state = null, paymentTypeId = null, methodHeading = null,
                    paymentTypeName = "Quick Payment",
                    description = "It will just work",
                    image = ImageSource.UrlSource(
                        url = "https://static.cdn.example/app_icons/payments/payment_methods/loan_1.png",
                    ),
                    imageEnd = ImageSource.DrawableSource(
                        drawable = R.drawable.ic_right_chevron_24,
                    ),
                )
            )
        )
    }
}
