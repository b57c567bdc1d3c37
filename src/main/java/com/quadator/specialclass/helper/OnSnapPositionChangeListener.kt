/*
 * Callback that receives the position a carousel has snapped to.
 */
package com.quadator.specialclass.helper

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
