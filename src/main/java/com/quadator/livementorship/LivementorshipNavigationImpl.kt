/*
 * Builds intents and a dialog that open live mentorship screens. Most routes start LMActivity with
 * a different set of extras that selects its flow: goal home, session cancel, image preview,
 * welcome session reschedule, topic booking or not-attended reasons. Feedback and instant connect
 * start their own activities. Extra keys are plain string literals written inline, so any renamed
 * key has to match wherever it is read.
 */
package com.quadator.livementorship

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.data.args.RCFeedbackArgs
import com.quadator.livementorship.api.data.args.RCSessionNotAttendReasonsFragData
import com.quadator.livementorship.feedback.RCFeedbackActivity
import com.quadator.livementorship.lmpsales.InstantConnectActivity
import com.quadator.livementorship.ui.LMActivity
import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment

class LivementorshipNavigationImpl : LivementorshipNavigation {

    override fun gotoLm(context: Context, goalUid: String, hasPreferencesSet: Boolean) {
        val intent = Intent(context, LMActivity::class.java).apply {
            putExtra("goal_uid", goalUid)
            putExtra("has_preferences_set", hasPreferencesSet)
        }
        context.startActivity(intent)
    }

    override fun gotoLmSessionDetailsDialog(activity: AppCompatActivity, bundle: Bundle) {
        val dialog = LMSessionDetailsDialogFragment().apply {
            arguments = bundle
        }
        // The fragment takes the caller's bundle as is and is shown under a fixed tag on the
        // activity's support fragment manager.
        dialog.show(activity.supportFragmentManager, "lm_session_detail_bottom_sheet_fragment_tag")
    }

    override fun gotoCancelSession(context: Context, sessionUid: String?, hasCancelSessionSet: Boolean) {
        val intent = Intent(context, LMActivity::class.java).apply {
            // sessionUid may be null; it is still put under session_uid.
            putExtra("session_uid", sessionUid)
            putExtra("has_cancel_session_set", hasCancelSessionSet)
        }
        context.startActivity(intent)
    }

    override fun gotoImagePreview(context: Context, imageUrl: String, hasImagePreviewSet: Boolean) {
        val intent = Intent(context, LMActivity::class.java).apply {
            putExtra("url", imageUrl)
            putExtra("go_to_image_preview", hasImagePreviewSet)
        }
        context.startActivity(intent)
    }

    //Reschedule flow for the welcome session
    override fun gotoLmSlotBooking(
        context: Context,
        feedbackId: String?,
    ) {
        val intent = Intent(context, LMActivity::class.java).apply {
            putExtra("is_reschedule_welcome_session", true)
            // The feedbackId argument is stored under session_uid, the same key gotoCancelSession
            // uses for its session id.
            putExtra("session_uid", feedbackId)
        }
        context.startActivity(intent)
    }

    //Book slot + topic selection flow
    override fun gotoLmBookingWithTopicFlow(context: Context, goalUid: String, verticalUid: String) {
        val intent = Intent(context, LMActivity::class.java).apply {
            putExtra("goal_uid", goalUid)
            putExtra("vertical_uid", verticalUid)
            putExtra("is_topic_selection_and_booking", true)
        }
        context.startActivity(intent)
    }

    override fun gotoRCSessionNotAttendReasons(
        context: Context,
        sessionData: RCSessionNotAttendReasonsFragData,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(context, LMActivity::class.java).apply {
            putExtra("session_cant_attend_frag", sessionData)
        }
        // Started through the caller's result launcher instead of startActivity, so the caller
        // receives the result; sessionData travels as a single extra.
        resultLauncher.launch(intent)
    }

    override fun gotoRCHome(context: Context, goalUid: String) {
        // Reuses gotoLm with hasPreferencesSet fixed to true.
        gotoLm(context, goalUid, true)
    }

    override fun gotoFeedbackActivity(context: Context, args: RCFeedbackArgs, eventValues: HashMap<String, Any?>) {
        val intent = Intent(context, RCFeedbackActivity::class.java).apply {
            putExtra("data", args)
            // eventValues goes in as a Serializable HashMap, so every value in it must be
            // serializable for the intent to be delivered.
            putExtra("events_data", eventValues)
        }
        context.startActivity(intent)
    }

    override fun goToInstantConnectActivity(context: Context, goalUid: String, goalName: String, timeout: Long) {
        // Builds the intent through the shared builder, so callers that need the intent without
        // starting it get identical extras.
        val intent = getInstantConnectActivityIntent(context, goalUid, goalName, timeout)
        context.startActivity(intent)
    }

    override fun getInstantConnectActivityIntent(context: Context, goalUid: String, goalName: String, timeout: Long): Intent {
        return Intent(context, InstantConnectActivity::class.java).apply {
            putExtra("goal_uid", goalUid)
            putExtra("goal_name", goalName)
            // timeout is stored as a Long extra and has to be read back as a Long.
            putExtra("timeout", timeout)
        }
    }
}
