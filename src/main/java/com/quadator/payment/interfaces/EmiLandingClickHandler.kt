/*
 * Receives an EmiLandingClickTypes value plus an optional payload of any type.
 */
package com.quadator.payment.interfaces

interface EmiLandingClickHandler {
    fun <T : Any> onClicked(type: EmiLandingClickTypes, data: T?)
}
