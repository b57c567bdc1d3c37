/*
 * Opens SpecialClassDetailActivity with the class id and flags as intent extras. It shows each
 * download bottom sheet only when no fragment with that sheet's tag is already in the given
 * fragment manager. The extra key strings written here must match the ones the activity reads, and
 * both start methods store the id under SPECIAL_CLASS_ID.
 */
package com.quadator.specialclass.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.quadator.specialclass.data.SpecialClassDetailWatchClassEventData
import com.quadator.specialclass.ui.activity.SpecialClassDetailActivity
import com.quadator.specialclass.ui.fragment.DownloadClassPdfBottomSheet
import com.quadator.specialclass.ui.fragment.DownloadClassVideoBottomSheet

class SpecialClassDetailNavigationImpl : SpecialClassDetailNavigation {
    override fun goToSpecialClassDetailScreen(
        context: Context,
        classId: String?,
        shouldReinitReact: Boolean,
        watchClassEventData: SpecialClassDetailWatchClassEventData?
    ) {
        // The watch event data is written under its key even when it is null.
        val intent = Intent(context, SpecialClassDetailActivity::class.java).apply {
            putExtra("SPECIAL_CLASS_ID", classId)
            putExtra("SHOULD_REINIT_REACT", shouldReinitReact)
            putExtra("watch_class_event_data", watchClassEventData)
        }
        context.startActivity(intent)
    }

    override fun goToSpecialClassDetailFromReactScreen(
        context: Context,
        courseUid: String,
        shouldReinitReact: Boolean,
        redirectToClassVideo: Boolean
    ) {
        val intent = Intent(context, SpecialClassDetailActivity::class.java)
        intent.putExtra("SPECIAL_CLASS_ID", courseUid)
        intent.putExtra("SHOULD_REINIT_REACT", shouldReinitReact)
        intent.putExtra("REDIRECT_TO_CLASS_VIDEO", redirectToClassVideo)
        // If the first start throws, for example from a non-activity context that needs
        // FLAG_ACTIVITY_NEW_TASK, it retries once with that flag. The assignment replaces any
        // earlier flags, and a second failure propagates to the caller.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun showDownloadSpecialClassBottomSheet(
        classUid: String,
        childFragmentManager: FragmentManager
    ) {
        // The tag lookup stops repeated calls from stacking a second sheet while one is still
        // attached. The same tag is passed to show so that the next lookup finds it.
        val fragment = childFragmentManager.findFragmentByTag("DownloadClassVideoBottomSheet")
        if(fragment == null){
            val fragment = DownloadClassVideoBottomSheet.newInstance(classUid)
            fragment.show(childFragmentManager, "DownloadClassVideoBottomSheet")
        }
    }

    override fun showDownloadSpecialClassPDFBottomSheet(
        classUid: String,
        title: String?,
        url: String?,
        fileName: String?,
        childFragmentManager: FragmentManager
    ) {
        val fragment = childFragmentManager.findFragmentByTag("DownloadClassPdfBottomSheet")
        if(fragment == null){
            // A null title becomes an empty string, while url and fileName are passed on as they
            // are, possibly null.
            val fragment = DownloadClassPdfBottomSheet.newInstance(
                classUid,
                title.orEmpty(),
                url,
                fileName
            )
            fragment.show(childFragmentManager, "DownloadClassPdfBottomSheet")
        }
    }
}
