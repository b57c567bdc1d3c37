/*
 * Holds the payload of a clash entry: bank and subscription details, a goal, a credit count, order
 * and transaction identifiers, cash payment state, verification flags and several URLs. Every
 * property is a nullable var, so callers must handle null for each one.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "bank_name")
    var bankName: String?,
    @Json(name = "subscription_details")
    var subscriptionDetails: SubscriptionDetails?,
    @Json(name = "goal")
    var goal: Goal?,
    @Json(name = "credits")
    var credits: Int?,
    @Json(name = "order_id")
    var orderId: String?,
    @Json(name = "cash_payment_state")
    var cashPaymentState: Int?,
    @Json(name = "has_ongoing_cash_payment")
    var hasOngoingCashPayment: Boolean?,
    @Json(name = "client_code")
    var clientCode: String?,
    @Json(name = "is_phone_verified")
    var isPhoneVerified: Boolean?,
    @Json(name = "payment_via")
    var paymentVia: String?,
    @Json(name = "web_receipt_url")
    var webReceiptUrl: String?,
    @Json(name = "is_email_verified")
    var isEmailVerified: Boolean?,
    @Json(name = "branch_locator_url")
    var branchLocatorUrl: String?,
    @Json(name = "referral_code")
    var referralCode: String?,
    @Json(name = "receipt_url")
    var receiptUrl: String?,
    @Json(name = "transaction_id")
    var transactionId: String?
)
