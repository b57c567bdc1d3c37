/*
 * Callbacks FormController uses for input focus changes and month taps.
 */
package com.quadator.featureactivation.formflow.controller.listener

interface FormListener {
    fun onFocusChange(show: Boolean)
    fun openMonthBS(month: String?)
}
