/*
 * Declares a single call for opening the pay-in-parts activity from a Context.
 */
package com.quadator.payinparts.api.navigation

import android.content.Context

interface PayInPartsNavigation {
    fun gotoPayInPartsActivity(context: Context, payloadEntity: String, openedFrom: Boolean)
}
