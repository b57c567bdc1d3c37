/*
 * Callback that receives a click kind and a payload of any type.
 */
package com.quadator.home.api.batches

interface BatchClickListener {
    fun <T> onClicked(item: ClickTypes, data: T)
}
