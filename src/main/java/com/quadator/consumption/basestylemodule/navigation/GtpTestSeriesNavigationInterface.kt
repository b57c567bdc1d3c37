/*
 * Declares navigation to the test home screen, accepting a null context or bundle.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context
import android.os.Bundle

interface GtpTestSeriesNavigationInterface {

    fun goToTestHomeScreen(context: Context?, bundle: Bundle?)
}
