/*
 * Generic callback that carries only the clicked data, with no click type.
 */
package com.quadator.payinparts.interfaces

interface PIPSelectPartsClickHandler {
    fun <T> onClicked(data: T)
}
