/*
 * Callback contract for value props clicks with an optional payload.
 */
package com.quadator.subscriptions.interfaces

interface ValuePropsClickHandler {

    fun <T> onClicked(clickType: ValuePropsClickTypes, payload: T?)

}
