package com.quadator.educatorprofile.v2.viewmodel

import android.content.Context
import com.quadator.auth.common.AuthNavigationImpl
import com.quadator.educatorprofile.repo.EducatorProfileRepository
import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the lesson [lessonUid] of a joinable free class through the class redirection screen. The
 * context is the educator profile screen (as in handleFreeClassClickLambda), whose view model holds
 * the app's navigation; the screen is started on the main thread.
 */
internal suspend fun Context.goToUtility(lessonUid: String, repository: EducatorProfileRepository) {
    val activity = this as EducatorDetailsV2Activity
    withContext(Dispatchers.Main) {
        activity.viewModel.navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(
            activity,
            lessonUid,
            null,
            true,
            true,
            null,
            null
        )
    }
}

/** Sends a user who can't join the class yet to the login screen. */
internal suspend fun Context.goLogin() {
    withContext(Dispatchers.Main) {
        AuthNavigationImpl().gotoGlobalLogin(this@goLogin, false, null, null)
    }
}
