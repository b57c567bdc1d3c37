/*
 * Callback for checkout clicks that delivers the click kind together with a payload of any type.
 */
package com.quadator.checkout.interfaces

import com.quadator.checkout.enumclasses.ClickTypes

interface CheckoutClickListener {
    fun <T> onClicked(item: ClickTypes, data: T)
}
