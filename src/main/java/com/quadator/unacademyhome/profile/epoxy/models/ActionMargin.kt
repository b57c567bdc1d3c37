/*
 * Holds four float margins: top, left, right and bottom.
 */
package com.quadator.unacademyhome.profile.epoxy.models

data class ActionMargin(val top: Float, val left: Float, val right: Float, val bottom: Float)
