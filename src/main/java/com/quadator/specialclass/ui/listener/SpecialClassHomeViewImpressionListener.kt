/*
 * Callback that reports a viewed item, its nullable position and a source label.
 */
package com.quadator.specialclass.ui.listener

interface SpecialClassHomeViewImpressionListener {
    fun onItemViewed(position: Int?, item: Any?, source: String)
}
