/*
 * Callback contract receiving a details click type and a per-call typed value.
 */
package com.quadator.payincash.clickInterface

interface PicDetailsClickListener {
    fun <T> onClicked(type: PicDetailsClickTypes, value: T)
}
