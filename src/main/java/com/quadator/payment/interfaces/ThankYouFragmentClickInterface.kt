/*
 * Receives a ThankYouClickTypes value plus an optional payload of any type.
 */
package com.quadator.payment.interfaces

interface ThankYouFragmentClickInterface {
    fun <T : Any> onClicked(type: ThankYouClickTypes, data: T?)
}
