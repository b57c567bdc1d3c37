/*
 * Receives an EmiTenureClickTypes value plus an optional payload of any type.
 */
package com.quadator.payment.interfaces

interface EmiTenureClickHandler{
    fun <T : Any> onClicked(type: EmiTenureClickTypes, data: T?)
}
