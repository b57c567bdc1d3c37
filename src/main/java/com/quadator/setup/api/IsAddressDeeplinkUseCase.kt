/*
 * Declares a setter for a deeplink flag and an invoke operator that returns a Boolean.
 */
package com.quadator.setup.api

interface IsAddressDeeplinkUseCase {

    fun set(isDeeplink: Boolean)

    operator fun invoke(): Boolean
}
