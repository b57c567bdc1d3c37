/*
 * A single call that takes a non-null Context, goalUid and goalName.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context

/** Opens the enrollments screen. */
interface EnrollmentsNavigationInterface {
    fun goToEnrollmentsScreen(context: Context, goalUid: String, goalName: String)
}
