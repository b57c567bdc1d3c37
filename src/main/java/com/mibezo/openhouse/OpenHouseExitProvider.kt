/*
 * Host hook that shows the abandon dialog with leave and cancel callbacks.
 */
package com.mibezo.openhouse

interface OpenHouseExitProvider {
    fun showOpenHouseAbandonDialog(onLeave: () -> Unit, onCancel: () -> Unit)
}
