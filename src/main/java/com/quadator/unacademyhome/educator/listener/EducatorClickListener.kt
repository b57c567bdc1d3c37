/*
 * Callback contract that receives a click type with a generic payload.
 */
package com.quadator.unacademyhome.educator.listener

interface EducatorClickListener {
    fun <T> onClicked(clickType: ClickTypes, data: T)
}
