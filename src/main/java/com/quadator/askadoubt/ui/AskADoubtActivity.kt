/*
 * Hosts the ask-a-doubt flow by copying launch extras and one stored preference into an injected
 * AadViewModel, then inflating and showing a view-binding layout. Dagger fills the lateinit fields
 * inside super.onCreate, so they must not be touched before it. Later intents delivered to an
 * existing instance update only the feedback-options flag and, when is_from_clx_after_submit is
 * true, post an action/feedback pair to the view model.
 */
package com.quadator.askadoubt.ui

import android.content.Intent
import android.os.Bundle
import com.quadator.askadoubt.data_models.CuratedDeepLinkData
import com.quadator.askadoubt.databinding.ActivityAskAdoubtBinding
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class AskADoubtActivity : DaggerAppCompatActivity() {
    lateinit var binding: ActivityAskAdoubtBinding
    @Inject lateinit var appSharedPreference: AppSharedPreference
    @Inject lateinit var viewModel: AadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, because reading the uninjected lateinit fields earlier would
        // throw.
        initParamsInViewModel()
        binding = ActivityAskAdoubtBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Overwritten on every new intent, so an intent without this extra resets an earlier true
        // to false.
        viewModel.goToFeedbackOptionsScreen = intent.getBooleanExtra("gotoFeedbackOptionsScreen", false)
        if (intent.getBooleanExtra("is_from_clx_after_submit", false)) {
            val action = intent.getStringExtra("action")
            val feedback = intent.getStringExtra("feedback")
            // Either string is null if its extra is missing; setting the LiveData value this way
            // must happen on the main thread.
            viewModel.clxScreenFeedbackLiveData.value = Pair(action, feedback)
        }
    }

    /**
     * Fields set inside let change only when the extra is present, keeping their earlier value
     * otherwise. Direct assignments always take the extra or its default, which is null for
     * getStringExtra.
     */
    fun initParamsInViewModel() {
        // This is the only value read from stored preferences rather than from the intent.
        viewModel.hasExploredAad = appSharedPreference.getBoolean("has_explored_aad")
        intent.getStringExtra("goal_uid")?.let { viewModel.goalUid = it }
        intent.getStringExtra("doubt_uid")?.let { viewModel.doubtUid = it }
        viewModel.setGoToDoubtCameraScreen(intent.getBooleanExtra("go_to_doubt_camera_screen", false))
        viewModel.goToMyDoubtsScreen = intent.getBooleanExtra("go_to_my_doubts_screen", false)
        viewModel.goToDoubtDetailsScreen = intent.getBooleanExtra("go_to_doubt_details_screen", false)
        viewModel.goToDoubtSolutionScreen = intent.getBooleanExtra("go_to_doubt_solution_screen", false)
        intent.getStringExtra("solution_uid")?.let { viewModel.solutionUid = it }
        // This flag, doubt browsing and the summary feedback card default to true when absent; the
        // other boolean extras default to false.
        viewModel.isAadEnabled = intent.getBooleanExtra("is_ask_a_doubt_enabled", true)
        viewModel.isAIAad = intent.getBooleanExtra("is_ai_ask_a_doubt", false)
        viewModel.isDoubtBrowseEnabled = intent.getBooleanExtra("is_doubts_browse_enabled", true)
        // hasExtra keeps aadVersion unchanged when absent; an int extra of 3 becomes the string
        // "3".
        if (intent.hasExtra("aad_version")) viewModel.aadVersion = intent.getIntExtra("aad_version", 0).toString()
        viewModel.gotoSummeryScreen = intent.getBooleanExtra("gotoSummeryScreen", false)
        viewModel.isSuccessFullWatch = intent.getBooleanExtra("isSuccessfulWatch", false)
        intent.getStringExtra("classUid")?.let { viewModel.classUid = it }
        intent.getStringExtra("courseUid")?.let { viewModel.courseUid = it }
        viewModel.isReplay = intent.getBooleanExtra("isReplay", false)
        viewModel.isLiveClassEnded = intent.getBooleanExtra("isLiveClassEnded", false)
        viewModel.showSummaryFeedbackCard = intent.getBooleanExtra("show_summary_feedback", true)
        viewModel.didUserAskAnyDoubt = intent.getBooleanExtra("did_user_asked_any_doubt", false)
        viewModel.lastAskedDoubtTimeStamp = intent.getStringExtra("ask_doubt_timestamp")
        viewModel.sessionTime = intent.getIntExtra("session_watch_time", 0)
        // Needs an exact string match; a missing extra yields null, which compares unequal and
        // gives false.
        viewModel.isFeatureActivationD7Flow = intent.getStringExtra("flow_type") == "Feature Activation - D7"
        viewModel.tabType = intent.getStringExtra("tab")
        viewModel.catalogSlug = intent.getStringExtra("catalogSlug")
        viewModel.goalSlug = intent.getStringExtra("goalSlug")
        viewModel.catalogUID = intent.getStringExtra("catalogUID")
        viewModel.catalogSubject = intent.getStringExtra("subject")
        viewModel.isSpecificCatalogScreen = intent.getBooleanExtra("SPECIFIC_CATALOG_SCREEN", false)
        // The serializable extras after this line are cast to nullable types, so absent ones leave
        // their fields alone; maps are copied with toMutableMap before being stored.
        viewModel.isFromDeepLink = intent.getBooleanExtra("is_from_deep_link", false)
        (intent.getSerializableExtra("handouts_data") as HashMap<String, Any>?)?.toMutableMap()?.let { viewModel.handoutsData = it }
        (intent.getSerializableExtra("ocx_promo_data") as HashMap<String, Any>?)?.toMutableMap()?.let { viewModel.ocxPromoData = it }
        (intent.getSerializableExtra("lesson_title") as String?)?.let { viewModel.lessonTitle = it }
        (intent.getSerializableExtra("lesson_duration") as Int?)?.let { viewModel.lessonDuration = it }

        viewModel.isSpecialClass = intent.getBooleanExtra("special_class", false)

        viewModel.goToTopEducatorListScreen = intent.getBooleanExtra("TOP_EDUCATOR_LIST_SCREEN", false)
        // Hyphens become spaces, so "class-12" turns into "class 12"; a missing extra leaves null.
        viewModel.goalName = intent.getStringExtra("goalName")?.replace("-", " ")

        viewModel.goToCuratedSolutionsByEducatorScreen =
            intent.getBooleanExtra("GO_TO_CURATED_SOLUTIONS_BY_EDUCATOR_SCREEN", false)
        // Built on every launch, even when the curated-solutions flag is false, with null for any
        // of the three missing extras.
        viewModel.curatedDeepLinkData = CuratedDeepLinkData(
            intent.getStringExtra("book_uid"),
            intent.getStringExtra("educator_name"), intent.getStringExtra("subject_name")
        )

        viewModel.isFiveMinSv = intent.getBooleanExtra("is_five_min_sv", false)
    }
}
