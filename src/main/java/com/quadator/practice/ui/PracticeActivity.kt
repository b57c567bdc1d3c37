/*
 * Single activity that hosts the practice navigation graph. Each companion launcher opens it with
 * a "screen_name" extra plus the extras that screen needs. onCreate inflates the layout and copies
 * the session request and goal uid from the intent into the injected PracticeViewModel. It then
 * inflates practice_navigation and passes every intent extra to the graph as start arguments.
 * goToReminderActivity is public and delegates to the injected PlannerNavigation.
 */
package com.quadator.practice.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.planner.api.PlannerNavigation
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.databinding.ActivityPracticeBinding
import com.quadator.practice.viewmodels.PracticeResultViewModel
import com.quadator.practice.viewmodels.PracticeViewModel
import javax.inject.Inject

class PracticeActivity : UnAnalyticsAppCompatActivity() {

    private lateinit var binding : ActivityPracticeBinding

    /**
     * Field-injected. Each must be set before onCreate reaches initViewModel or before
     * goToReminderActivity is called, since reading an unset lateinit throws.
     */
    @Inject lateinit var viewModel: PracticeViewModel
    @Inject lateinit var resultViewModel: PracticeResultViewModel
    @Inject lateinit var plannerNavigation: PlannerNavigation

    companion object {

        /**
         * Opens the question screen. The Parcelable request travels in the intent, and
         * initViewModel reads it back under "intent_session_detail".
         */
        fun start(context: Context, request: PracticeSessionRequest) {
            val intent = Intent(context, PracticeActivity::class.java)
            intent.run {
                putExtra("screen_name", "Practice question")
                putExtra("intent_session_detail", request)
            }
            context.startActivity(intent)
        }

        /**
         * Uses the same request key as start, plus a sessionUid that may be null. All of these
         * extras also become the nav graph's start arguments.
         */
        fun goToResultScreen(
            context: Context,
            sessionUid: String?,
            request: PracticeSessionRequest
        ) {
            val intent = Intent(context, PracticeActivity::class.java)
            intent.apply {
                putExtra("screen_name", "Practice result")
                putExtra("session_uid", sessionUid)
                putExtra("intent_session_detail", request)
            }
            context.startActivity(intent)
        }

        /**
         * Puts no session request, so initViewModel sets createSessionRequestData to null. This is
         * the only launcher that gives validateGoal a goal_uid value.
         */
        fun goToSeeAllScreen(
            context: Context,
            educatorUid: String?,
            educatorName: String?,
            goalUid: String?
        ) {
            val intent = Intent(context, PracticeActivity::class.java)
            intent.apply {
                putExtra("screen_name", "See all practice")
                putExtra("educator_uid", educatorUid)
                putExtra("educator_name", educatorName)
                putExtra("goal_uid", goalUid)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPracticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before setNavGraph, so the view model already holds the request and goal when the
        // graph is set.
        initViewModel()
        setNavGraph()
    }

    fun goToReminderActivity(shouldShowTopicsBS: Boolean, lps: String) {
        plannerNavigation.gotoPracticeReminderScreen(
            this,
            shouldShowTopicsBS,
            null, null, lps,
        )
    }

    fun initViewModel() {
        // Skipped entirely when the intent has no extras, leaving both the request and
        // validateGoal untouched.
        intent.extras?.let {
            // The safe cast yields null when the key is missing or holds a different Parcelable
            // type.
            val request = intent.getParcelableExtra<Parcelable>("intent_session_detail") as? PracticeSessionRequest
            viewModel.createSessionRequestData = request
            // start and goToResultScreen put no goal_uid, so getString returns null here for those
            // launches.
            viewModel.validateGoal(it.getString("goal_uid"))
        }
    }

    fun setNavGraph() {
        // Requires the layout to contain a NavHostFragment with id nav_host_fragment; the hard
        // cast throws otherwise.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.practice_navigation)
        // Every intent extra, including screen_name, becomes the start destination's arguments. A
        // null extras bundle sets the graph with no arguments.
        navController.setGraph(graph, intent?.extras)
    }
}
