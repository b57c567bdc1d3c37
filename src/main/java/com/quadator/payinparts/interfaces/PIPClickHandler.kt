/*
 * One generic callback that carries a click type along with data of any type.
 */
package com.quadator.payinparts.interfaces

interface PIPClickHandler {
    fun <T> onClicked(clickType: PaymentClickTypes, data: T)
}
