/*
 * Callback that receives a ClickTypes value with an item of any generic type.
 */
package com.quadator.presubscription.interfaces

interface PreSubClickListener {
    fun <T> onClicked(clickType: ClickTypes, item: T)
}
