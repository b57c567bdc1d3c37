/*
 * A single click callback, with a click type and a payload of any type.
 */
package com.quadator.platformbatches.interfaces

interface BatchesItemClickListener {
    fun <T> onClicked(actionType: ClickTypes, clickData: T)
}
