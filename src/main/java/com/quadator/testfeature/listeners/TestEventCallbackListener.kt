/*
 * Single-method callback an implementer uses to refresh its screen.
 */
package com.quadator.testfeature.listeners

interface TestEventCallbackListener {
    fun refreshScreen()
}
