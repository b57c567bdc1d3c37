/*
 * Describes an order response for Moshi: @JsonClass requests an adapter for each class, and @Json
 * maps snake_case keys onto camelCase properties. The first nine properties default to null when
 * their key is absent. The last four declare no default. The nested Dortarix and PaymentLinks
 * objects are read by their own adapters.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EnrollOrderResponse(
  public val credits: Int? = null,
  public val amount: Double? = null,
  @Json(name = "customer_id")
  public val customerId: String? = null,
  public val dortarix: Dortarix? = null,
  @Json(name = "order_id")
  public val orderId: String? = null,
  @Json(name = "payment_links")
  public val paymentLinks: PaymentLinks? = null,
  @Json(name = "customer_phone")
  public val customerPhone: String? = null,
  @Json(name = "branch_locator_url")
  public val branchLocatorUrl: String? = null,
  @Json(name = "client_code")
  public val clientCode: String? = null,
  @Json(name = "payment_via")
  public val paymentVia: String?,
  @Json(name = "receipt_url")
  public val receiptUrl: String?,
  @Json(name = "transaction_id")
  public val transactionId: String?,
  @Json(name = "bank_name")
  public val bankName: String?
) {
  /**
   * Both fields default to null, so an empty JSON object, or one without these keys, yields a
   * Dortarix holding two nulls.
   */
  @JsonClass(generateAdapter = true)
  public data class Dortarix(
    @Json(name = "client_auth_token")
    public val clientAuthToken: String? = null,
    @Json(name = "client_auth_token_expiry")
    public val clientAuthTokenExpiry: String? = null
  )

  /**
   * Same rule as Dortarix: an empty object yields all three links null.
   */
  @JsonClass(generateAdapter = true)
  public data class PaymentLinks(
    public val mobile: String? = null,
    public val web: String? = null,
    public val iframe: String? = null
  )
}
