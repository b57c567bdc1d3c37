/*
 * Decides whether the GLO view model should offer a centre redirection URL and stores the result
 * in gloRedirectionData. Only preference type 7 is handled. Free learners whose selected options
 * include the current goal's offline option get a URL built from the experiment's default.
 * Everyone else who reaches the end has the redirection fields cleared.
 */
package com.quadator.consumption.setup.glo.viewmodels

import com.quadator.consumption.setup.glo.viewmodels.checkForCentreGloRedirection as checkCentreRedirection
import android.net.Uri
import com.quadator.core.util.replaceQueryParameter

suspend fun GLOViewModel.checkForCentreGloRedirection(
    preferenceType: Int?,
    selectedOptionsUid: List<String>,
) {
    // Any other type returns here without touching gloRedirectionData, so an earlier result stays
    // in place.
    if (preferenceType != 7) {
        return
    }
    when (userOnBoardingStatus) {
        10 -> Unit
        else -> {
            if (privateUser?.isFreeLearner(goalUid) == true) {
                // Only free learners who picked the offline option of the current goal are redirected
                val isCGPSelected =
                    gloCgpRedirectionPreference?.experimentValue?.redirectionOptionGoals?.find {
                        it?.goalUid == goalUid
                    }?.offlineOptionUid.let { selectedOptionsUid.find { optionId -> optionId == it } != null }
                if (isCGPSelected) {
                    var uri: Uri? = null
                    val urlToLaunch =
                        gloCgpRedirectionPreference?.experimentValue?.defaultRedirectionUrl?.replace(
                            "<current_goal_uid>",
                            goalUid
                        )
                    // A missing or empty default URL leaves uri null, which stores redirection as
                    // disabled.
                    if (!urlToLaunch.isNullOrEmpty()) {
                        uri = Uri.parse(urlToLaunch)
                        uri = uri?.replaceQueryParameter("is_from_glo_redirection", "true")
                    }
                    gloRedirectionData =
                        gloRedirectionData.copy(isCentreRedirectionEnabled = uri != null, centreRedirectionUrl = uri?.toString())
                    // Free learners who picked the offline option return here; otherwise the
                    // redirection data is cleared below.
                    return
                }
            }
        }
    }
    gloRedirectionData = gloRedirectionData.copy(isCentreRedirectionEnabled = false, centreRedirectionUrl = null)
}

/**
 * Drops null ids from a possibly null list before delegating.
 */
internal suspend fun checkCentreGloRedirection(
    preferenceType: Int?,
    viewModel: GLOViewModel,
    selectedOptionsUid: List<String?>?,
): Unit = viewModel.checkCentreRedirection(preferenceType, selectedOptionsUid.orEmpty().filterNotNull())
