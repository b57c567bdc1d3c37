/*
 * Click callback carrying a click type and an item of any type.
 */
package com.quadator.batch.api.batches

interface BatchClickListener {
    fun <T> onClicked(
        clickType: ClickTypes, item: T
    )
}
