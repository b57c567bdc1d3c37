/*
 * Hosts the post-class recommendation navigation graph and copies the launch intent's extras into
 * the injected view model. onCreate inflates the layout, sets the graph's start destination, reads
 * the extras and marks the result OK. onNewIntent replaces the stored intent, reads it again and
 * resets the view model. When the activity is finally destroyed, it relaunches AskADoubtActivity
 * with the same extras. The lateinit viewModel must be injected before onCreate reaches
 * extractData, or the first access throws.
 */
package com.quadator.askadoubt.postclassrecommendation.vertical

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ActivityPostClassRecommendationBinding
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationViewModel
import com.quadator.askadoubt.ui.AskADoubtActivity
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import javax.inject.Inject

class PostClassRecommendationVerticalActivity : UnAnalyticsAppCompatActivity() {

	/**
	 * Nulled in onDestroy so the destroyed activity does not keep the inflated views.
	 */
	private var binding: ActivityPostClassRecommendationBinding? = null
	@Inject
	lateinit var viewModel: PostClassRecommendationViewModel
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityPostClassRecommendationBinding.inflate(layoutInflater)
		setContentView(binding?.root)
		setGraphHome()
		extractData(intent)
		// Set right away, so a caller that started this screen for a result gets RESULT_OK even if
		// the user just backs out.
		setResult(Activity.RESULT_OK)
	}

	fun setGraphHome() {
		val hostFragment =
			(supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
		val navController = hostFragment.navController
		val navGraph = navController.navInflater.inflate(R.navigation.post_class_recommendation_navigation)
		// The start destination is changed before the graph is assigned, because assigning the
		// graph navigates to the start destination.
		navGraph.setStartDestination(R.id.postClassRecommendationVerticalFragment)
		navController.graph = navGraph
	}


	override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes openClassSummary later copy the newest extras rather than
        // the launch ones.
        setIntent(intent)
        extractData(intent)
        viewModel.reset()
    }

	fun extractData(intent: Intent?) {
        intent?.let {
            viewModel.currentGoal = it.getStringExtra("goal_uid")
            viewModel.goalName = it.getStringExtra("goalName")
            viewModel.fiveMinSv = it.getBooleanExtra("is_five_min_sv", false)
            viewModel.classUid = it.getStringExtra("classUid")
            viewModel.lessonTitle = it.getStringExtra("lesson_title")
            // A missing duration becomes 0.
            viewModel.lessonDuration = it.getIntExtra("lesson_duration", 0)
            // The flag is inverted and defaults to a replay, so a missing isReplay extra gives
            // live = false.
            viewModel.live = !it.getBooleanExtra("isReplay", true)
            viewModel.shouldAutoPlay = it.getBooleanExtra("auto_play_enabled", false)
        }
    }

	override fun onDestroy() {
		// This runs on every destroy except a configuration change.
		if (!isChangingConfigurations) {
			openClassSummary()
		}
		binding = null
        super.onDestroy()
	}
	fun openClassSummary() {

		// If the current intent has no extras, nothing is launched.
		val extras = intent.extras
		if (extras != null) {
			val intent = Intent(this, AskADoubtActivity::class.java)
			intent.putExtras(extras)
			// If AskADoubtActivity is already in the task, the activities above it are cleared and
			// that instance gets onNewIntent instead of a new copy being created.
			intent.flags =
				Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
			startActivity(intent)
		}
	}

    override fun getLPSForActivity(): String = "Post class screen"
}
