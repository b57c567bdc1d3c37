/*
 * A callback a view fires once its animation has finished.
 */
package com.quadator.compete.listeners

interface ViewAnimationListener {
    fun onAnimationEnd()
}
