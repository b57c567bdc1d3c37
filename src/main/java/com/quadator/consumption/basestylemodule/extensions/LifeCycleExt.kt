/*
 * Runs a callback when a lifecycle owner is destroyed. The observer unregisters itself before
 * invoking the block, so the block fires only once.
 */
package com.quadator.consumption.basestylemodule.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.doOnDestroy(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            this@doOnDestroy.lifecycle.removeObserver(this)
            block()
            super.onDestroy(owner)
        }
    })
}
