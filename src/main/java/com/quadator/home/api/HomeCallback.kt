/*
 * Contract a home host implements for switching tabs with a bookmark-category filter, reaching and
 * translating the bottom navigation view, and driving onboarding.
 */
package com.quadator.home.api

import android.view.View
import com.quadator.home.api.data.TabItemType

interface HomeCallback {
    fun goToTab(
        tabItemType: TabItemType,
        filteredBookmarksCategories: String,
    )

    fun getBottomNav(): View

    fun translateBottomNav(translation: Float)

    fun resetTabPosition()

    fun startOnboardingTooltip()
    fun killOnboarding()
    fun getOpenhouseMinimizedView(): View
}
