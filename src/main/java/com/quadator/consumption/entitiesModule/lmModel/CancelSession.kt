/*
 * Moshi model of four non-null values, with @Json mapping sessionRefund and sessionCreditAmount to
 * their snake_case keys.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CancelSession(
  public val count: Long,
  @Json(name = "session_refund")
  public val sessionRefund: Boolean,
  @Json(name = "session_credit_amount")
  public val sessionCreditAmount: Long,
  public val reasons: List<Reason>,
)
