/*
 * Receives a ClickTypes value plus an optional payload of any type.
 */
package com.quadator.payment.interfaces

interface UpiWalletFragmentClickHandler {
    fun <T: Any> onClicked(type: ClickTypes, data: T?)
}
