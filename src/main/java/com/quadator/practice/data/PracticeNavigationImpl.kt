/*
 * Opens PracticeActivity for each navigation entry point the PracticeNavigation interface defines.
 * The session, result and see-all entries go through helpers on PracticeActivity. The
 * practice-screen and custom-practice entries build an explicit Intent with string extras
 * themselves. No state is kept between calls.
 */
package com.quadator.practice.data

import android.content.Context
import android.content.Intent

import com.quadator.practice.api.PracticeNavigation
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.ui.PracticeActivity

class PracticeNavigationImpl : PracticeNavigation {

    override fun startPracticeSessionFlow(context: Context, request: PracticeSessionRequest) {
        PracticeActivity.start(context, request)
    }

    override fun startSessionResultPage(context: Context, request: PracticeSessionRequest?) {
        // A null request makes this a no-op; otherwise the request's sessionUID is passed on its
        // own alongside the whole request.
        request?.let { PracticeActivity.goToResultScreen(context, it.sessionUID, it) }
    }

    override fun startSeeAllDailyPracticeScreen(
        context: Context,
        goalName: String?,
        goalUid: String?,
        source: String?
    ) {
        PracticeActivity.goToSeeAllScreen(context, goalName, goalUid, source)
    }

    override fun goToPracticeScreen(context: Context, goalId: String, openTabFragment: Boolean, lpss: String) {
        val intent = Intent(context, PracticeActivity::class.java)
        // The extra keys written here are plain strings, so they must match the keys
        // PracticeActivity reads.
        intent.putExtra("goal_uid", goalId)
        intent.putExtra("lpss", lpss)
        context.startActivity(intent)
    }

    override fun goToCustomPractice(context: Context, goalId: String) {
        val intent = Intent(context, PracticeActivity::class.java)
        intent.putExtra("goal_uid", goalId)
        // Adds a fixed screen_name value that goToPracticeScreen does not send; the goal_uid key
        // is the same as in that method.
        intent.putExtra("screen_name", "Subject Selection Screen")
        context.startActivity(intent)
    }

}
