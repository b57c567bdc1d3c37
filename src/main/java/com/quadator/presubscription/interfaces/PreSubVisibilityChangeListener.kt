/*
 * Reports a nullable card type, its position and its item when visibility changes.
 */
package com.quadator.presubscription.interfaces

interface PreSubVisibilityChangeListener {
    fun <T> onVisibilityStateChanged(cardType: PreSubCardTypes?, position: Int, item: T)
}
