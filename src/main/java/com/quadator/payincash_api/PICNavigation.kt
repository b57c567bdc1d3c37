/*
 * Declares how callers open the pay-in-cash home screen.
 */
package com.quadator.payincash_api

import android.content.Context

interface PICNavigation {
    fun gotoPayInCashHomeActivity(context: Context, subscriptionUid: String, goalUid: String)
}
