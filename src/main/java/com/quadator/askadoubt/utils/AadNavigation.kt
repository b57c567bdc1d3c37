/*
 * Opens the ask-a-doubt screens by building explicit Intents with string-keyed extras and starting
 * them from the given Context or Activity. All routes except the class summary route target
 * AskADoubtActivity and differ only in which extras they set. The class summary route can instead
 * open one of two post-class recommendation activities and can start for a result. Methods taking
 * a nullable Context do nothing when it is null, and the receiving activity must read the same
 * extra keys used here.
 */
package com.quadator.askadoubt.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.askadoubt.api.AskADoubtCameraFlow
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationActivity
import com.quadator.askadoubt.postclassrecommendation.vertical.PostClassRecommendationVerticalActivity
import com.quadator.askadoubt.ui.AskADoubtActivity
import com.quadator.consumption.basestylemodule.extensions.isTrue

class AadNavigation : AadNavigationInterface {
    override fun gotoAad(
        context: Context?,
        goalUid: String?,
        isAskADoubtEnabled: Boolean,
        isDoubtsBrowseEnabled: Boolean,
        flowType: String?
    ) {
        context?.let {
            context.startActivity(
                Intent(
                    context, AskADoubtActivity::class.java
                ).apply {
                    putExtra("goal_uid", goalUid)
                    putExtra("is_doubts_browse_enabled", isDoubtsBrowseEnabled)
                    putExtra("is_ask_a_doubt_enabled", isAskADoubtEnabled)
                    putExtra("flow_type", flowType)
                })
        }
    }

    /**
     * This opens the same target as gotoAad but carries is_ai_ask_a_doubt instead of the two
     * enable flags.
     */
    override fun gotoAIAad(
        context: Context?,
        goalUid: String?,
        isAiAskADoubt: Boolean,
        flowType: String?
    ) {
        context?.let {
            context.startActivity(
                Intent(
                    context,
                    AskADoubtActivity::class.java
                ).apply {
                    putExtra("goal_uid", goalUid)
                    putExtra("is_ai_ask_a_doubt", isAiAskADoubt)
                    putExtra("flow_type", flowType)
                }
            )
        }
    }

    override fun gotoFeedbackOptions(context: Context?, goalUid: String?) {
        context?.let {
            Intent(context, AskADoubtActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses a running AskADoubtActivity already in the
                // task. It finishes the activities above that instance and delivers this intent to
                // it through onNewIntent instead of creating a new instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("goal_uid", goalUid)
                putExtra("gotoFeedbackOptionsScreen", true)
            }.also { context.startActivity(it) }
        }
    }

    override fun openScreenFromClxAfterCrop(
        context: Context?,
        action: String?,
        feedback: String?,
        isSkipped: Boolean?
    ) {
        // A skipped crop starts no screen.
        if (isSkipped.isTrue()) return
        context?.let {
            context.startActivity(
                Intent(context, AskADoubtActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("action", action)
                    putExtra("feedback", feedback)
                    putExtra("is_from_clx_after_submit", true)
                }
            )
        }
    }

    override fun gotoClassSummeryFeedbackScreen(
        activity: Activity,
        goalUid: String,
        goalName: String,
        courseUid: String,
        classUid: String,
        isSuccessfulWatch: Boolean,
        isReplay: Boolean,
        isLiveClassEnded: Boolean,
        didUserAskAnyDoubt: Boolean,
        timestamp: String,
        sessionWatchTime: Int,
        handoutsDataMap: HashMap<String, Any>,
        ocxPromoDataMap: java.util.HashMap<String, Any>,
        isFlagUnused: Boolean,
        lessonTitle: String,
        lessonDuration: Int,
        showFeedback: Boolean,
        isFiveMinSv: Boolean,
        isForResult: Boolean,
        autoPlayEnabled: Boolean,
        isPostClassRecommendationEnabled: Boolean,
        isVerticalRecommendation: Boolean
    ) {
        // Either isForResult or isPostClassRecommendationEnabled routes to a recommendation
        // screen, and isVerticalRecommendation picks its vertical or default activity. Otherwise
        // AskADoubtActivity opens. For example, isForResult=true with
        // isVerticalRecommendation=false gives PostClassRecommendationActivity.
        val intent = when {
            isForResult || isPostClassRecommendationEnabled -> {
                if (isVerticalRecommendation) {
                    Intent(activity, PostClassRecommendationVerticalActivity::class.java)
                } else {
                    Intent(activity, PostClassRecommendationActivity::class.java)
                }
            }

            else -> Intent(activity, AskADoubtActivity::class.java)
        }
        // The same extras go to whichever activity was chosen, so each of the three must read
        // these keys.
        intent.apply {
            putExtra("goal_uid", goalUid)
            putExtra("goalName", goalName)
            putExtra("gotoSummeryScreen", true)
            putExtra("isSuccessfulWatch", isSuccessfulWatch)
            putExtra("courseUid", courseUid)
            putExtra("classUid", classUid)
            putExtra("isReplay", isReplay)
            putExtra("isLiveClassEnded", isLiveClassEnded)
            putExtra("did_user_asked_any_doubt", didUserAskAnyDoubt)
            putExtra("ask_doubt_timestamp", timestamp)
            putExtra("session_watch_time", sessionWatchTime)
            putExtra("handouts_data", handoutsDataMap)
            putExtra("ocx_promo_data", ocxPromoDataMap)
            putExtra("lesson_title", lessonTitle)
            putExtra("lesson_duration", lessonDuration)
            putExtra("show_feedback", showFeedback)
            putExtra("is_five_min_sv", isFiveMinSv)
            putExtra("auto_play_enabled", autoPlayEnabled)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // Only the for-result path uses request code 4000, so the caller's onActivityResult has to
        // match that code.
        if (isForResult) {
            activity.startActivityForResult(intent, 4000)
        } else {
            activity.startActivity(intent)
        }
    }

    override fun gotoAskDoubtCameraScreen(
        context: Context?,
        goalUid: String?,
        flowType: AskADoubtCameraFlow
    ) {
        // Unlike the let-based routes, this returns early on a null context, and the camera flow
        // is passed as its flowName string.
        context ?: return
        Intent(context, AskADoubtActivity::class.java)
            .putExtra("goal_uid", goalUid)
            .putExtra("go_to_doubt_camera_screen", true)
            .putExtra("ASK_DOUBT_CAMERA_FLOW_KEY", flowType.flowName)
            .also { context.startActivity(it) }
    }


}
