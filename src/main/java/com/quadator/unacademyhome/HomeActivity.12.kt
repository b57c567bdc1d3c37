package com.quadator.unacademyhome

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.quadator.community.api.data.CommunityHomeLiveBannerSeenEvent
import com.quadator.community.api.data.CommunityHomeResumeEvent
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.entitiesModule.doubtsModel.DoubtSuccessfullySubmittedEvent
import com.quadator.globaltestprep.api.data.GtpHomeBrowseClickEvent
import com.quadator.home.api.HomeCallback
import com.quadator.recorded.api.data.RecordedHomeLessonClickEvent
import org.greenrobot.eventbus.Subscribe

// This file shows part of the HomeActivity class: its event subscriber methods and the
// callback that handles the result of the system location settings request.
// Members used here but declared elsewhere in the class:
//   val viewModel: HomeViewModel
//   val homeEvents: HomeEvents
//   fun goToLessonsTab()
@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {

    /**
     * A null request means no settings dialog can be shown, so the user gets a toast instead. The
     * trailing Unit fixes the lambda's return type.
     */
    private val locationRequestListener = { intentSenderRequest: IntentSenderRequest? ->
        if (intentSenderRequest == null) {
            Toast.makeText(
                this,
                "Failed To Retrieve Location Preference From Device",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            locationSettingsRequest.launch(intentSenderRequest)
        }
        Unit
    }

    @Subscribe
    fun onEvent(doubtSuccessfullySubmittedEvent: DoubtSuccessfullySubmittedEvent) {
        viewModel.onDoubtSuccessfullySubmitted()
    }

    @Subscribe
    fun onEvent(event: GtpHomeBrowseClickEvent) {
        goToLessonsTab()
    }

    @Subscribe
    fun onEvent(event: RecordedHomeLessonClickEvent) {
        goToLessonsTab()
    }

    @Subscribe
    fun onCommunityHomeResumeEvent(event: CommunityHomeResumeEvent) {
        // With no current goal or uid, no unread-posts fetch happens.
        viewModel.currentGoal.value?.uid?.let {
            viewModel.fetchUnreadPostsNotification(goalId = it)
        }
    }

    @Subscribe
    fun onCommunityHomeLiveBannerSeenEvent(event: CommunityHomeLiveBannerSeenEvent) {
        // The default EventBus mode delivers on the posting thread, so postValue is used because
        // it accepts any thread. Posts null when no notification is held yet.
        viewModel.unreadPostsNotification.postValue(
            viewModel.unreadPostsNotification.value?.copy(
                shouldShowLiveWidget = false
            )
        )
    }

    companion object {
        fun locationSettingsRequestResult(activity: HomeActivity, result: ActivityResult?) {
            // A null result counts as declined and is logged as a negative CTA click.
            if (result?.resultCode == RESULT_OK) {
                activity.homeEvents.sendPopUpCtaClickedEvent(
                    isPositiveCta = true,
                    ctaValue = "System Location Popup"
                )
                // Location is requested only after the user accepts; the listener may launch the
                // settings dialog again.
                activity.viewModel.requestOneTimeUserLocationPostPermission(
                    activity.locationRequestListener
                )
            } else {
                activity.homeEvents.sendPopUpCtaClickedEvent(
                    isPositiveCta = false,
                    ctaValue = "System Location Popup"
                )
            }
        }
    }
}
