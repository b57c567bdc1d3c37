/*
 * Wraps the private shared-preferences file used by checkout and gives lazy access to it and to an
 * editor for it.
 */
package com.quadator.unacademyhome.checkout.sharedPref

import android.content.Context
import android.content.SharedPreferences

class CheckoutSharedPref(private val context: Context) {

    companion object {
        private const val CHECKOUT_SHARED_PREF = "checkout_shared_pref"
        private const val USER_SELECTED_PLAN_INFO = "user_selected_plan_info"
    }

    /**
     * Opened on first access only; MODE_PRIVATE keeps the file readable by this app alone.
     */
    val pref: SharedPreferences by lazy {
        context.getSharedPreferences(
            CHECKOUT_SHARED_PREF,
            Context.MODE_PRIVATE
        )
    }

    private val editor: SharedPreferences.Editor by lazy {
        pref.edit()
    }


}
