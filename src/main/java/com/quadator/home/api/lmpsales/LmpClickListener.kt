/*
 * Callback that receives a click type and an item of any type.
 */
package com.quadator.home.api.lmpsales

interface LmpClickListener {
    fun <T> onClicked(clickType: ClickTypes, item: T)
}
