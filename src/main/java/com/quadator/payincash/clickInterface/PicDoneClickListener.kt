/*
 * Callback contract receiving a done click type and a per-call typed value.
 */
package com.quadator.payincash.clickInterface

interface PicDoneClickListener {
    fun <T> onClicked(type: PicDoneClickTypes , value: T)
}
