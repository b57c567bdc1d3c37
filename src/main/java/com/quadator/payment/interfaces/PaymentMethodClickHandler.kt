/*
 * Receives a PaymentClickTypes value plus an optional payload of any type.
 */
package com.quadator.payment.interfaces

interface PaymentMethodClickHandler{
    fun <T : Any> onClicked(type: PaymentClickTypes, data: T?)
}
