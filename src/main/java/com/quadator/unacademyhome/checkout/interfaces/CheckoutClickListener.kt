/*
 * Callback through which checkout UI reports a click type and a clicked item of any type.
 */
package com.quadator.unacademyhome.checkout.interfaces

import com.quadator.unacademyhome.checkout.enumClasses.ClickTypes

interface CheckoutClickListener {
    fun <T> onClicked(clickType: ClickTypes, item: T)
}
