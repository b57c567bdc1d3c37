/*
 * Turns the extras and deep-link path of the launching intent into navigation parameters held by
 * AimViewModel, then loads the navigation graph into the layout's NavHostFragment. Both onCreate
 * and onNewIntent send their intent through handleDeepLink. That method parses each value into a
 * local with a default, hands them all to the view model through setNavigationParams (and
 * setQuestionData when askuna is true), and only then sets the graph. Both view models are
 * field-injected by Dagger, and DoubtModeViewModel is not read in this class.
 */
package com.quadator.aimentor.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentor.viewmodel.DoubtModeViewModel
import com.quadator.aimentoruna.R
import com.quadator.aimentoruna.databinding.ActivityAimentorBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class AIMentorActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModel: AimViewModel
    @Inject
    lateinit var doubtModeViewModel: DoubtModeViewModel
    private lateinit var binding: ActivityAimentorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated and set before handleDeepLink, because its NavHostFragment
        // lookup by R.id.nav_host_fragment would otherwise find nothing and the graph would never
        // be set.
        binding = ActivityAimentorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleDeepLink(intent)
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replacing the stored intent makes later getIntent calls return this newer intent instead
        // of the one that first launched the activity.
        setIntent(newIntent)
        handleDeepLink(newIntent)
    }

    /**
     * A null intent is allowed, and every value then takes its default: empty string, false, 0, -1
     * for planType, or an empty list.
     */
    fun handleDeepLink(intent: Intent?) {
        // Each string is read first with getStringExtra and then from the extras bundle, falling
        // back to an empty string when both are missing.
        val goalSlug = intent?.getStringExtra("goal_slug") ?: intent?.extras?.getString("goal_slug") ?: ""
        val classUid = intent?.getStringExtra("classUid") ?: intent?.extras?.getString("classUid") ?: ""
        val goalId = intent?.getStringExtra("goal_id") ?: intent?.extras?.getString("goal_id") ?: ""
        // Support both the intent extra ("target_fragment") and the deep link's last path segment
        val targetFragment = intent?.getStringExtra("target_fragment") ?: intent?.data?.pathSegments?.lastOrNull() ?: ""
        // askuna is read only as a boolean extra, so a deep link URI on its own cannot turn on the
        // question-data step below.
        val askUna = intent?.getBooleanExtra("askuna", false) ?: false
        val isClassSummary = intent?.getBooleanExtra("isClassSummary", false) ?: false
        val classSummaryUid = intent?.getStringExtra("classSummaryUid") ?: intent?.extras?.getString("classSummaryUid") ?: ""

        val rawClassSummaryTopic = intent?.getStringExtra("class_summary_topic") ?: intent?.extras?.getString("class_summary_topic")
        // The raw value may be null and is passed to decodeDeepLinkParam as it is, without an
        // empty-string default.
        val classSummaryTopic = viewModel.decodeDeepLinkParam(rawClassSummaryTopic)

        val rawClassSummaryTitle = intent?.getStringExtra("class_summary_title") ?: intent?.extras?.getString("class_summary_title")
        val classSummaryTitle = viewModel.decodeDeepLinkParam(rawClassSummaryTitle)

        val rawClassEducator = intent?.getStringExtra("class_educator") ?: intent?.extras?.getString("class_educator")
        val classEducator = viewModel.decodeDeepLinkParam(rawClassEducator)

        val isFromDeepLink = intent?.getBooleanExtra("is_from_deep_link", false) ?: false

        val fromPracticeTp = intent?.getBooleanExtra("isComingFromPracticeTp", false) ?: false
        val fromClassSummary = intent?.getBooleanExtra("isComingFromClassFeedback", false) ?: false
        val questionText = intent?.getStringExtra("question_text") ?: ""
        val isPlusClass = intent?.getBooleanExtra("isPlusClass", false) ?: false
        val isOfflineClass = intent?.getBooleanExtra("isOfflineClass", false) ?: false
        val isSpecialClass = intent?.getBooleanExtra("isSpecialClass", false) ?: false
        val chosenAnswerText = intent?.getStringExtra("chosen_answer_text") ?: ""
        val correctAnswerText = intent?.getStringExtra("correct_answer_text") ?: ""
        // This stays nullable, and it is null only when the intent itself is null. A present
        // intent without the extra gives false.
        val isAIDoubtsFlow: Boolean? = intent?.getBooleanExtra("isAIDoubtsFlow", false)
        // The topic_list extra wins. Without it, the URI's last path segment becomes a one-item
        // list. For a link ending in /chat with no extras, targetFragment is "chat" and topicList
        // is ["chat"], because both fall back to the same segment.
        val topicList: ArrayList<String> = intent?.getStringArrayListExtra("topic_list")
            ?: intent?.data?.lastPathSegment?.let { arrayListOf(it) }
            ?: arrayListOf()

        // API 33 and above use the type-checked overload. Older versions use the deprecated
        // untyped one. Both return null when wsArgs is absent.
        val wsArgs: WebSocketArgs? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("wsArgs", WebSocketArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra("wsArgs")
        }

        val isDoubtsFromSummary = intent?.getBooleanExtra("isDoubtsFromSummary", false) ?: false

        val questionImage = intent?.getStringExtra("question_image") ?: ""
        val chosenAnswerImage = intent?.getStringExtra("chosen_answer_image") ?: ""
        val correctAnswerImage = intent?.getStringExtra("correct_answer_image") ?: ""

        val questionImageUrl = intent?.getStringExtra("question_image_url") ?: ""
        val chosenAnswerImageUrl = intent?.getStringExtra("chosen_answer_image_url") ?: ""
        val correctAnswerImageUrl = intent?.getStringExtra("correct_answer_image_url") ?: ""

        val isFromTestAnalysis = intent?.getBooleanExtra("isFromTestAnalysis", false) ?: false

        // The default of -1 here, unlike the 0 used for the quota counts below, keeps a missing
        // plan type apart from a real value.
        val planType = intent?.getIntExtra("planType", -1) ?: -1

        val lessonTitle = intent?.getStringExtra("lessonTitle") ?: intent?.extras?.getString("lessonTitle") ?: ""
        val educatorName = intent?.getStringExtra("educatorName") ?: intent?.extras?.getString("educatorName") ?: ""

        val educatorId = intent?.getStringExtra("educatorId") ?: intent?.extras?.getString("educatorId") ?: ""
        val educatorFullName = intent?.getStringExtra("educatorFullName") ?: intent?.extras?.getString("educatorFullName") ?: ""

        // The quota counts default to 0 when the caller does not pass them.
        val dailyMessagesAvailable = intent?.getIntExtra("dailyMessagesAvailable", 0) ?: 0
        val dailyTalktimeAvailable = intent?.getIntExtra("dailyTalktimeAvailable", 0) ?: 0
        val monthlyTalktimeAvailable = intent?.getIntExtra("monthlyTalktimeAvailable", 0) ?: 0

        val dailyClassSummaryAvailable = intent?.getIntExtra("dailyClassSummaryAvailable", 0) ?: 0
        val monthlyClassSummaryAvailable = intent?.getIntExtra("monthlyClassSummaryAvailable", 0) ?: 0

        val monthlyClassSummaryRequestAvailable = intent?.getIntExtra("monthlyClassSummaryRequestAvailable", 0) ?: 0
        val monthlyMessagesAvailable = intent?.getIntExtra("monthlyMessagesAvailable", 0) ?: 0

        val isFromTestDetailsPage = intent?.getBooleanExtra("isFromTestDetailsPage", false) ?: false

        val noteType = intent?.getStringExtra("note_type") ?: intent?.extras?.getString("note_type") ?: ""
        val notesTitle = intent?.getStringExtra("notes_title") ?: intent?.extras?.getString("notes_title") ?: ""
        val notesTopic = intent?.getStringExtra("notes_topic") ?: intent?.extras?.getString("notes_topic") ?: ""
        val notesUid = intent?.getStringExtra("notes_uid") ?: intent?.extras?.getString("notes_uid") ?: ""
        val isFromNotesFlow = intent?.getBooleanExtra("isFromNotesFlow", false) ?: false

        // Most arguments are positional, and many neighbours share a type (runs of Int, String and
        // Boolean), so a reordering here or in the signature would still compile. The test-series
        // fields are passed as null, and session data is not refreshed.
        viewModel.setNavigationParams(targetFragment,
            askUna, goalId, goalSlug, isClassSummary,
            topicList, wsArgs, isPlusClass, isSpecialClass, isOfflineClass, isDoubtsFromSummary,
            dailyMessagesAvailable, monthlyClassSummaryAvailable, dailyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable,dailyTalktimeAvailable,monthlyTalktimeAvailable,monthlyMessagesAvailable,
            planType,isFromTestDetailsPage, isFromTestAnalysis, fromPracticeTp, fromClassSummary, classUid,
            lessonTitle, educatorName, educatorId, educatorFullName,
            noteType, notesTitle, notesUid, notesTopic, isFromNotesFlow,
            testSeriesName = null, testUid = null,
            topic = null,
            testSeriesUid = null,
            shouldUpdateSessionData = false,
            isAIDoubtsFlow = isAIDoubtsFlow
        )

        // Question and answer text and images are stored only on the askuna path. Otherwise
        // setQuestionData is not called at all.
        if (askUna) viewModel.setQuestionData(
            questionText,
            chosenAnswerText,
            correctAnswerText,
            questionImage,
            chosenAnswerImage,
            correctAnswerImage,
            questionImageUrl,
            chosenAnswerImageUrl,
            correctAnswerImageUrl
        )

        // The safe cast yields null when no NavHostFragment is present, and in that case the graph
        // is skipped without any error.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navHostFragment?.let { fragment ->
            val navController = fragment.navController
            // This runs on every call, including from onNewIntent. Setting the graph rebuilds
            // navigation at its start destination, after the view model already holds the new
            // parameters.
            navController.setGraph(R.navigation.aimentor_nav_graph)
        }
    }
}
