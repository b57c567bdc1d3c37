/*
 * Models a payment-method list as sealed heading rows and method rows, so consumers can branch
 * exhaustively over both.
 */
package com.quadator.payment.api.data.local

import com.quadator.designsystem.platform.utils.ImageSource

sealed class PaymentMethodGroupsData {

    data class Heading(val groupType: String?): PaymentMethodGroupsData()

    /**
     * Only paymentTypeName is non-null; every other field may be absent.
     */
    data class MethodData(
        val state: Int?,
        val paymentTypeId: Int?,
        val paymentTypeName: String,
        val description: String?,
        val image: ImageSource?,
        val imageEnd: ImageSource?,
        val methodHeading: String?,
    ): PaymentMethodGroupsData()
}
