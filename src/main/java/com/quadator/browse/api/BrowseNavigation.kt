/*
 * Declares the navigation entry points that callers use to open browse screens, each taking the
 * Context to launch from plus that screen's identifiers.
 */
package com.quadator.browse.api

import android.content.Context

interface BrowseNavigation {
    /**
     * Callers that omit the arguments get tab 0 with enrolment disabled; overriding
     * implementations inherit these defaults and cannot redeclare them.
     */
    fun goToBrowseScreen(context: Context, defaultSelectedTab: Int = 0, batchEnrolmentEnabled: Boolean = false)
    fun goToBatchEnrolmentScreen(context: Context, goalUid: String?)
    fun goToLevelsFAQsScreen(context: Context, goalUid: String)
    fun goToBrowseEducatorsListScreen(
        context: Context,
        goalUid: String,
        blockType: String,
        topicGroupId: String?,
        shouldShowTopicGroupFilterFirst: Boolean = false
    )
    fun goToBrowseCoursesListScreen(
        context: Context,
        goalUid: String,
        type: String,
        title: String
    )
    fun goToBrowseBatchesListScreen(
        context: Context,
        goalUid: String,
        type: String,
        title: String,
        sourceScreen: String?,
    )
    fun goToCourseHomeScreen(
        context: Context,
        goalUid: String,
        type: String,
        title: String,
        sourceScreen: String?,
        isDiscoveryFlow: Boolean
    )
}
