package com.quadator.consumption.setup.glo.viewmodels

import android.app.Activity
import com.quadator.consumption.setup.glo.GLOActivity

/**
 * Action run once the preference completed click is handled.
 */
private class PreferenceCompletedAction(
    private val activity: Activity, private val viewModel: GLOViewModel
) : () -> Unit {
    /**
     * Observers are removed only when the activity is a GLOActivity.
     */
    override fun invoke() {
        (activity as? GLOActivity)?.let { activity ->
            viewModel.allPreferenceLiveData.removeObservers(activity)
        }
        viewModel.gloSimpliButtonStateFlow.value = false
        viewModel.miscHelper.getPageDeeplink().run {
            val deeplink = link
            // A null or empty deeplink falls back to home. A non-empty one redirects only from a
            // GLOActivity.
            if (deeplink.isNullOrEmpty()) {
                viewModel.redirectToHome(activity)
            } else {
                (activity as? GLOActivity)?.checkForPageDeepLinkAndRedirect(deeplink, source)
            }
        }
    }
}

/**
 * The action run once the goal is enrolled after the preferences are completed.
 */
internal fun enrollCompletedCallback(activity: Activity, viewModel: GLOViewModel): () -> Unit =
    PreferenceCompletedAction(activity, viewModel)
