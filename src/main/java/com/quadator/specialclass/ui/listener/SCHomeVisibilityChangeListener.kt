/*
 * Callback for when a home card of a given type changes visibility, with the state passed as a raw
 * Int.
 */
package com.quadator.specialclass.ui.listener

interface SCHomeVisibilityChangeListener {
    fun onVisibilityStateChanged(cardType: SCHomeCardType, visibilityState: Int)
}
