/*
 * Declares how to open the class detail screen and how to show the video and PDF download bottom
 * sheets. The defaults on goToSpecialClassDetailScreen let callers pass just a context and class
 * id.
 */
package com.quadator.specialclass.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.quadator.specialclass.data.SpecialClassDetailWatchClassEventData

interface SpecialClassDetailNavigation {

    fun goToSpecialClassDetailScreen(
        context: Context,
        classId: String?,
        shouldReinitReact: Boolean = false,
        watchClassEventData: SpecialClassDetailWatchClassEventData? = null,
    )

    fun goToSpecialClassDetailFromReactScreen(
        context: Context,
        courseUid: String,
        shouldReinitReact: Boolean,
        redirectToClassVideo: Boolean
    )

    fun showDownloadSpecialClassBottomSheet(classUid: String, childFragmentManager: FragmentManager)

    fun showDownloadSpecialClassPDFBottomSheet(
        classUid: String,
        title: String?,
        url: String?,
        fileName: String?,
        childFragmentManager: FragmentManager,
    )
}
