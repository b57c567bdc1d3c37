/*
 * Receives a VpaClickTypes value plus an optional payload of any type.
 */
package com.quadator.payment.interfaces

interface VpaSelectionClickHandler {
    fun <T : Any> onClicked(type: VpaClickTypes, data: T?)
}
