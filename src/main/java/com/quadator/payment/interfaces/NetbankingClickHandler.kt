/*
 * Receives an NbClickTypes value plus an optional payload of any type.
 */
package com.quadator.payment.interfaces

interface NetbankingClickHandler {
    fun <T: Any> onClicked(type: NbClickTypes, data: T?)
}
