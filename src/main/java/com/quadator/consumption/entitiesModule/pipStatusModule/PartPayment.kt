/*
 * Holds one part payment: a nested Payment, a due date kept as a string, an integer amount and a
 * uid, all nullable.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartPayment(
  @Json(name="payment") var payment: Payment?,
  @Json(name="due_date") var dueDate: String?,
  @Json(name="amount") var amount: Int?,
  @Json(name="uid") var uid: String?
)
