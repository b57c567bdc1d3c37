/*
 * Declares screen-navigation entry points that take a Context or an AppCompatActivity plus
 * arguments. All of them return nothing except getInstantConnectActivityIntent, which builds and
 * returns an Intent.
 */
package com.quadator.livementorship.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.quadator.livementorship.api.data.args.RCFeedbackArgs
import com.quadator.livementorship.api.data.args.RCSessionNotAttendReasonsFragData

interface LivementorshipNavigation {
    fun goToInstantConnectActivity(
        context: Context,
        redirectionIntentString: String,
        subType: String,
        orderId: Long,
    )

    fun gotoLm(context: Context, source: String, enableLmpLite: Boolean)

    /**
     * @param topicUid should not be null
     */
    fun gotoLmBookingWithTopicFlow(context: Context, goalUid: String, topicUid: String)
    /**
     * source is nullable here, unlike the non-null source gotoLm requires.
     */
    fun gotoLmSlotBooking(context: Context, source: String?)

    /**
     * Takes the same parameters as goToInstantConnectActivity but hands back the Intent, so the
     * caller can launch it itself.
     */
    fun getInstantConnectActivityIntent(
        context: Context,
        redirectionIntentString: String,
        subType: String,
        orderId: Long,
    ): Intent

    fun gotoFeedbackActivity(
        context: Context,
        args: RCFeedbackArgs,
        extras: HashMap<String, Any?>,
    )

    fun gotoCancelSession(
        context: Context,
        sessionUid: String?,
        isLmpLite: Boolean,
    )

    /**
     * Receives an ActivityResultLauncher that the caller registered, so the launch can be routed
     * through the caller's own result callback.
     */
    fun gotoRCSessionNotAttendReasons(
        context: Context,
        args: RCSessionNotAttendReasonsFragData,
        launcher: ActivityResultLauncher<Intent>,
    )

    fun gotoRCHome(context: Context, redirectionIntentString: String)
    fun gotoImagePreview(context: Context, imageUrl: String, isHindiP1: Boolean)


    /**
     * Requires an AppCompatActivity rather than a Context, and its arguments arrive as a raw
     * Bundle instead of a typed args class.
     */
    fun gotoLmSessionDetailsDialog(
        activity: AppCompatActivity, extras: Bundle
    )


}
