/*
 * Receives a WalletClickTypes value plus an optional payload of any type.
 */
package com.quadator.payment.interfaces

interface WalletClickHandler {
    fun <T : Any> onClicked(type: WalletClickTypes, data: T?)
}
