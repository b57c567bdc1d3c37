/*
 * Callback contract that receives the position reached after a snap change.
 */
package com.quadator.presubscription.helper

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
