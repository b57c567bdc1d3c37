/*
 * Single-method callback interface that hands an implementer a View to act on.
 */
package com.quadator.askadoubt.epoxy.listeners

import android.view.View

interface AadToolTipListener {
    fun toolTipOnBindCallback(view : View)
}
