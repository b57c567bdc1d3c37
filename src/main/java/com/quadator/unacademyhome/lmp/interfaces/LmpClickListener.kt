/*
 * Single click callback; each receiver must know which data type goes with each ClickTypes value.
 */
package com.quadator.unacademyhome.lmp.interfaces

interface LmpClickListener {
    fun <T> onClicked(type : ClickTypes, data : T)
}
