/*
 * One installment of a part payment as read from JSON, with a payment, a due date as text, an
 * integer amount and a uid, all nullable and without defaults.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartPayment(

    @Json(name = "payment")
    val payment: Payment?,

    @Json(name = "due_date")
    val dueDate: String?,

    @Json(name = "amount")
    val amount: Int?,

    @Json(name = "uid")
    val uid: String?
)
