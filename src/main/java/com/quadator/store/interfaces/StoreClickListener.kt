/*
 * Generic store click callback; position is nullable and defaults to zero.
 */
package com.quadator.store.interfaces

interface StoreClickListener {
    fun <T> onClicked(type: StoreClickTypes, item: T, position: Int? = 0)
}
