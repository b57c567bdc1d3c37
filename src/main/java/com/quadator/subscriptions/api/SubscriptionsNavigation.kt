/*
 * Declares how other modules open subscription screens and sheets, each from a caller-supplied
 * Context.
 */
package com.quadator.subscriptions.api

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.quadator.web.api.EntityType

interface SubscriptionsNavigation {
    fun gotoComboSelectionScreen(context: Context, currentGoalUID: String, userUID: String, nmv: String)
    fun gotoSubscriptionPlanSelectionLandingScreen(
        context: Context,
        currentGoalUID: String,
        collectionSourceNameAndColumn: String?,
    )

    fun gotoSubscriptionValueProps(context: Context, sourcePage: String, sourcePageTileName: String?)

    /**
     * Needs a FragmentManager to show the bottom sheet; either click callback may be null.
     */
    fun openExitNudgeBs(
        context: Context,
        title: String,
        currentGoalUid: String,
        associatedEntityType: EntityType?,
        associatedEntityId: String,
        tag: String? = null,
        hierarchy: String? = null,
        onPrimaryClick: (() -> Unit)?,
        onSecondaryClick: (() -> Unit)?,
        fragManager: FragmentManager,
    )
}
