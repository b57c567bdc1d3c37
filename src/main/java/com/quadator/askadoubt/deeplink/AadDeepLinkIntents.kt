/*
 * Builds launch Intents for AskADoubtActivity, one per target screen. Every intent sets the
 * boolean extra "is_from_deep_link" to true, and all but the home intent also set one more true
 * boolean whose key names the screen. The Keep, WebDeepLink and JvmStatic annotations expose each
 * builder as a static entry point that takes only a Context and survives code shrinking.
 */
package com.quadator.askadoubt.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.quadator.askadoubt.ui.AskADoubtActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink

object AadDeepLinkIntents {
    /**
     * These keys select a screen; the value stored under them is always true, so the key's
     * presence is what marks the target.
     */
    const val AAD_GO_TO_DOUBT_CAMERA_SCREEN = "go_to_doubt_camera_screen"
    const val AAD_GO_TO_MY_DOUBTS_SCREEN = "go_to_my_doubts_screen"
    const val AAD_GO_TO_DOUBT_DETAILS_SCREEN = "go_to_doubt_details_screen"
    const val AAD_GO_TO_DOUBT_SOLUTION_SCREEN = "go_to_doubt_solution_screen"
    const val AAD_DOUBT_UID = "doubt_uid"
    const val AAD_DOUBT_SOLUTION_UID = "solution_uid"

    // Deep Link to AAD Home Screen
    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideDoubtHomeIntent(context: Context): Intent {
        // An explicit component intent, so it goes straight to AskADoubtActivity without
        // intent-filter resolution.
        return Intent(context, AskADoubtActivity::class.java).apply {
            // The home intent carries only this flag and no screen key.
            putExtra("is_from_deep_link", true)
        }
    }

    // Deep Link to AAD Camera Screen
    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideDoubtCameraIntent(context: Context): Intent {
        return Intent(context, AskADoubtActivity::class.java).apply {
            // The camera, my-doubts, details and solution builders differ only in which constant
            // key they set.
            putExtra(AAD_GO_TO_DOUBT_CAMERA_SCREEN, true)
            putExtra("is_from_deep_link", true)
        }
    }

    // Deep Link to AAD My Doubts Screen
    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideMyDoubtsIntent(context: Context): Intent {
        return Intent(context, AskADoubtActivity::class.java).apply {
            putExtra(AAD_GO_TO_MY_DOUBTS_SCREEN, true)
            putExtra("is_from_deep_link", true)
        }
    }

    // Deep Link to AAD Doubt Details Screen
    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideDoubtDetailsIntent(context: Context): Intent {
        return Intent(context, AskADoubtActivity::class.java).apply {
            putExtra(AAD_GO_TO_DOUBT_DETAILS_SCREEN, true)
            putExtra("is_from_deep_link", true)
        }
    }

    // Deep Link to AAD DoubtSolution Screen
    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideDoubtSolutionIntent(context: Context): Intent {
        return Intent(context, AskADoubtActivity::class.java).apply {
            putExtra(AAD_GO_TO_DOUBT_SOLUTION_SCREEN, true)
            putExtra("is_from_deep_link", true)
        }
    }

    // Deep Link to AAD Specific Catalog Screen
    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideTextBookSpecialScreenIntent(context: Context): Intent {
        return Intent(context, AskADoubtActivity::class.java).apply {
            // This key is a literal rather than a constant, so any code reading it must match this
            // exact text, including case.
            putExtra("SPECIFIC_CATALOG_SCREEN", true)
            putExtra("is_from_deep_link", true)
        }
    }

    // Deep Link to AAD Curated Educator Solutions Screen
    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideCuratedEducatorDoubtsScreenIntent(context: Context): Intent {
        return Intent(context, AskADoubtActivity::class.java).apply {
            putExtra("GO_TO_CURATED_SOLUTIONS_BY_EDUCATOR_SCREEN", true)
            putExtra("is_from_deep_link", true)
        }
    }

    // Deep Link to AAD Top Educator List Screen
    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideEducatorListScreenIntent(context: Context): Intent {
        return Intent(context, AskADoubtActivity::class.java).apply {
            // The same literal-key rule as for the catalog screen applies here.
            putExtra("TOP_EDUCATOR_LIST_SCREEN", true)
            putExtra("is_from_deep_link", true)
        }
    }
}
