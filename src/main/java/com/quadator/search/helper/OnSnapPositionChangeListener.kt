/*
 * Callback that receives the adapter position a carousel has snapped to.
 */
package com.quadator.search.helper

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
