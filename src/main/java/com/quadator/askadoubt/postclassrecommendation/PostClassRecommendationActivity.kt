/*
 * Hosts the post class recommendation navigation graph in a full-screen window and copies the
 * launch intent's extras into an injected view model. Each new intent replaces those values and
 * resets the view model, and the activity sets RESULT_OK on create. When destroyed for any reason
 * other than a configuration change, it starts AskADoubtActivity with the same extras, clearing
 * activities above it.
 */
package com.quadator.askadoubt.postclassrecommendation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ActivityPostClassRecommendationBinding
import com.quadator.askadoubt.ui.AskADoubtActivity
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import javax.inject.Inject

/**
 * Activity hosting the post class recommendation screens
 */
class PostClassRecommendationActivity : UnAnalyticsAppCompatActivity() {

    private var binding: ActivityPostClassRecommendationBinding? = null
    /**
     * Must be injected before onCreate reaches extractData, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: PostClassRecommendationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostClassRecommendationBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setGraphHome()
        setFullScreen()
        extractData(intent)
        setResult(Activity.RESULT_OK)
    }

    fun setFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    fun setGraphHome() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater
            .inflate(R.navigation.post_class_recommendation_navigation)
        navController.graph = navGraph
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, including openClassSummary during onDestroy, use
        // the newest extras.
        setIntent(intent)
        extractData(intent)
        viewModel.reset()
    }

    /**
     * Missing string extras become null in the view model, while the boolean and duration values
     * fall back to the defaults given here.
     */
    fun extractData(intent: Intent?) {
        intent?.apply {
            viewModel.currentGoal = getStringExtra("goal_uid")
            viewModel.goalName = getStringExtra("goalName")
            viewModel.fiveMinSv = getBooleanExtra("is_five_min_sv", false)
            viewModel.classUid = getStringExtra("classUid")
            viewModel.lessonTitle = getStringExtra("lesson_title")
            viewModel.lessonDuration = getIntExtra("lesson_duration",0)
            // isReplay defaults to true, so an intent without it marks the class as not live.
            viewModel.live = !(getBooleanExtra("isReplay", true))
            viewModel.shouldAutoPlay = getBooleanExtra("auto_play_enabled", false)
        }
    }

    override fun onDestroy() {
        // Runs on every destroy except a configuration change, so leaving this screen always
        // reopens AskADoubtActivity when the intent has extras.
        if (!isChangingConfigurations) {
            openClassSummary()
        }
        binding = null
        super.onDestroy()
    }

    fun openClassSummary() {
        // With no extras nothing is started; SINGLE_TOP with CLEAR_TOP lets an existing
        // AskADoubtActivity receive these extras through onNewIntent instead of being recreated.
        intent.extras?.let { bundle ->
            val i = Intent(this, AskADoubtActivity::class.java).let {
                it.putExtras(bundle)
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                it
            }
            startActivity(i)
        }
    }
    override fun getLPSForActivity() = "Post class screen"
}
