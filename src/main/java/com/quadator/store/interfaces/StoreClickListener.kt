package com.quadator.store.interfaces

interface StoreClickListener {
    /**
     * item defaults to null and position to 0 when callers omit them.
     */
    fun <T : Any> onClicked(type: StoreClickTypes, item: T?=null, position: Int? = 0)
}
