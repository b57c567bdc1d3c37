/*
 * Implementations open each screen from a Context; goToLevelsFAQsScreen also takes goalUid.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context

/** Opens the browse screens. */
interface BrowseNavigationInterface {
    fun goToBrowseScreen(context: Context)

    fun goToLevelsFAQsScreen(context: Context, goalUid: String)
}
