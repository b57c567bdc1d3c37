/*
 * Declares the two ways to open search: one scoped to a goal, and one scoped to both a goal and an
 * educator.
 */
package com.quadator.search.navigation

import android.content.Context

interface SearchNavigation {
    fun goToSearchHomeScreen(context: Context, goalUid: String, lastPrimarySourceSection: String? = null)

    fun goToEducatorSearchHomeScreen(
        context: Context,
        goalUid: String,
        educatorUid: String,
        educatorName: String,
        freeClassesInEducatorSearchAb: String? = null
    )
}
