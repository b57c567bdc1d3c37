/*
 * Declares the navigation entry points of the compete feature: opening its screens from a Context,
 * starting feedback with an optional ActivityResultLauncher, and signing out of Firebase.
 */
package com.quadator.compete.api

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.quadator.compete.api.data.CompeteFeedbackIntentData
import com.quadator.compete.api.data.CompeteSolutionsIntentData

interface CompeteNavigation {
    fun openCompeteLandingPage(
        context: Context,
        competeId: String,
        isHomeScreenIntent: Boolean,
        userId: String? = null
    )

    /**
     * competeId and userId both default to null, so a Context alone is enough for a call.
     */
    fun startCompete(
        context: Context,
        competeId: String? = null,
        userId: String? = null
    )

    /**
     * launcher is nullable, so a caller can start feedback without registering for a result.
     */
    fun startCompeteFeedback(
        context: Context,
        data: CompeteFeedbackIntentData,
        launcher: ActivityResultLauncher<Intent>?
    )

    fun openCompeteRatingScreen(context: Context,
                                competeId: String,
                                title: String?
    )

    fun openCompeteSolutions(context: Context, data: CompeteSolutionsIntentData)

    /**
     * type and belongsTo are nullable and have no defaults, so callers must pass them explicitly,
     * even as null.
     */
    fun openCompeteLeaderBoardRankingScreen(
        context: Context,
        id: String,
        type: String?,
        belongsTo: Int?,
    )

    fun logoutFromFirebase()
}
