/*
 * Maps Google Billing payment-type metadata to picker UI data, making one NewPaymentMethod per
 * incoming type in the same order. The receiver Value supplies the shared youPayText prefix and
 * the no-cost EMI flag, and the arguments supply both prices and the saving subtext. The
 * google_play type gets googlePrice and an empty saveAmount. Every other type gets uaPrice and
 * subtextLowestPrice. Null fields fall back to empty strings or empty lists.
 */
package com.quadator.payment.epoxy.mapper

import com.quadator.payment.data.local.GoogleBillingPaymentUiData
import com.quadator.payment.data.local.NewPaymentMethod
import com.quadator.payment.data.remote.paymentMethod.PaymentGoogleBillingMetadata

/**
 * Public so other code can compare against the same type string used to pick the Google price.
 */
const val GOOGLE_PLAY_METHOD_TYPE = "google_play"
/**
 * Info item type that is filtered out for non-Google methods when isNoCostEmiPresent is false.
 */
private const val NO_COST_EMI_INFO = "no_cost_emi_loans"


fun PaymentGoogleBillingMetadata.Value.mapToNewPaymentMethod(
    paymentMethods: List<PaymentGoogleBillingMetadata.Value.PaymentType>,
    uaPrice: String,
    googlePrice: String,
    subtextLowestPrice: String?,
): GoogleBillingPaymentUiData {
    return GoogleBillingPaymentUiData(
        paymentMethods = paymentMethods.map { googlePaymentMethod ->
            val isGooglePlay = googlePaymentMethod.type == GOOGLE_PLAY_METHOD_TYPE
            // For example, prefix "Pay" with googlePrice "99" gives "Pay 99" for google_play,
            // while a null prefix still leaves a leading space before the price.
            NewPaymentMethod(
                id = googlePaymentMethod.type ?: "",
                youPayText = "${youPayText ?: ""} ${if (isGooglePlay) googlePrice else uaPrice}",
                infoItems = googlePaymentMethod.infoItems?.filter {
                    // Google Play keeps every info item; other methods drop the no-cost EMI item
                    // when isNoCostEmiPresent is false.
                    if (isGooglePlay) {
                        true
                    } else {
                        // No-cost EMI info is shown only when that option is available
                        !(it?.type == NO_COST_EMI_INFO &&
                                !isNoCostEmiPresent
                                )
                    }
                }?.mapNotNull {
                    // Runs after filtering: null items and items without a title are dropped, and
                    // a null infoItems list becomes an empty list.
                    it?.title
                } ?: emptyList(),
                paymentMethodIcons = (googlePaymentMethod.paymentMethodIcons ?: emptyList())
                    .filterNotNull(),
                paymentMethodSingleIcon = googlePaymentMethod.paymentMethodSingleIcon ?: "",
                title = googlePaymentMethod.title ?: "",
                saveAmount = if (isGooglePlay) {
                    ""
                } else {
                    subtextLowestPrice ?: ""
                }
            )
        }
    )
}
