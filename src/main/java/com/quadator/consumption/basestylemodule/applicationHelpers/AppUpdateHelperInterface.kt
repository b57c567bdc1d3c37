/*
 * Declares a contract for a version check given a Context and a mandatory-update flag.
 */
package com.quadator.consumption.basestylemodule.applicationHelpers

import android.content.Context

interface AppUpdateHelperInterface {
    fun checkForSupportVersion(context: Context, isMandatoryUpdate:Boolean)
}
