/*
 * Contract for showing an abandon dialog, with an optional cancel callback.
 */
package com.mibezo.api

interface OpenHouseExitProvider {

    fun showOpenHouseAbandonDialog(onAbandon: () -> Unit, onCancel: (() -> Unit)?)
}
