/*
 * Holds the payload of a cash payment status response: sixteen nullable fields, each mapped to a
 * snake_case JSON key by its @Json name. The @JsonClass annotation makes Moshi look up
 * DataJsonAdapter by name to read and write this class.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a key that is absent or null in the JSON becomes null here instead
 * of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "bank_name")
    val bankName: String?,
    @Json(name = "subscription_details")
    val subscriptionDetails: SubscriptionDetails?,
    @Json(name = "goal")
    val goal: Goal?,
    @Json(name = "credits")
    val credits: Int?,
    @Json(name = "order_id")
    val orderId: String?,
    @Json(name = "cash_payment_state")
    val cashPaymentState: Int?,
    @Json(name = "has_ongoing_cash_payment")
    val hasOngoingCashPayment: Boolean?,
    @Json(name = "client_code")
    val clientCode: String?,
    @Json(name = "is_phone_verified")
    val isPhoneVerified: Boolean?,
    @Json(name = "payment_via")
    val paymentVia: String?,
    @Json(name = "web_receipt_url")
    val webReceiptUrl: String?,
    @Json(name = "is_email_verified")
    val isEmailVerified: Boolean?,
    @Json(name = "branch_locator_url")
    val branchLocatorUrl: String?,
    @Json(name = "referral_code")
    val referralCode: String?,
    @Json(name = "receipt_url")
    val receiptUrl: String?,
    @Json(name = "transaction_id")
    val transactionId: String?
)
