/*
 * Invisible routing step of the learner feedback flow. On creation it reads the launching
 * activity's intent extras, lets deep-link data override some of them, and at once navigates to
 * the rating, Play Store, thanks or no-rating screen. Injection must happen in onAttach because
 * onCreate already uses the view model. The fields hold the values gathered in onCreate and are
 * passed on as navigation arguments, while the view model records the deep-link flag and URI.
 */
package com.quadator.feedback.learner.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.quadator.feedback.R
import com.quadator.feedback.learner.LearnerFeedbackActivity
import com.quadator.feedback.learner.viewmodel.FeedbackViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LearningFeedbackNavigationFragment : Fragment() {
    private lateinit var itemId: String
    private var ratingGiven: Int = 0
    private var feedBackType: String? = null
    private var entityType: String? = null
    private var entityUID: String? = null
    private var entityTitle: String? = null
    private var objectUID: String? = null

    private lateinit var navType: LearnerFeedbackActivity.Companion.Navigation
    @Inject
    lateinit var viewModel: FeedbackViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as dagger-android expects, so viewModel is ready
        // by onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = requireActivity().intent
        if (intent != null) {
            // An empty string stands in when the ITEM_ID extra is absent.
            itemId = intent.getStringExtra("ITEM_ID") ?: ""
            ratingGiven = intent.getIntExtra("RATING_GIVEN", 0)
            // The extra holds a Navigation ordinal and defaults to NO_RATING when it is absent.
            navType = LearnerFeedbackActivity.Companion.Navigation.values()[intent.getIntExtra(
                "navigationType",
                LearnerFeedbackActivity.Companion.Navigation.NO_RATING.ordinal
            )]
            feedBackType = intent.getStringExtra("feedback_type")
            entityTitle = intent.getStringExtra("entity_title")
            entityUID = intent.getStringExtra("entity_uid")
            entityType = intent.getStringExtra("entity_type")
            objectUID = intent.getStringExtra("object_uid")
            // Runs after the plain extras are read, so deep-link values replace them.
            parseDeeplinkIntent()
        }
        handleNavigation()
    }

    /**
     * Stores the deep-link flag and URI on the view model. Path values override the extras only
     * when at least three segments exist. entityType and entityTitle are replaced by query
     * parameters for any deep link, and become null when a parameter is missing. For example, the
     * path /x/survey/abc gives feedBackType "survey" and sets both uids to "abc".
     */
    fun parseDeeplinkIntent() {
        viewModel.isDeepLinkFlag =
            requireActivity().intent.getBooleanExtra("is_deep_link_flag", false)
        if (viewModel.isDeepLinkFlag) {
            viewModel.deepLinkUri = requireActivity().intent.getStringExtra("deep_link_uri")
            val uri = Uri.parse(viewModel.deepLinkUri)
            // Path segment 1 is the feedback type, segment 2 the object/entity uid
            uri.pathSegments?.let { pathSegmentsList ->
                if (pathSegmentsList.size > 2) {
                    feedBackType = pathSegmentsList[1]
                    objectUID = pathSegmentsList[2]
                    entityUID = pathSegmentsList[2]
                }
            }
            entityType = uri.getQueryParameter("entityType")
            entityTitle = uri.getQueryParameter("entityTitle")
        }
    }

    fun handleNavigation() {
        val navController = findNavController()
        // Navigates only while this fragment is the current destination, so it does not navigate
        // again once another destination is on top.
        navController.currentDestination?.let { destination ->
            if (destination.id == R.id.learningFeedbackNavigationFragment) {

                when (navType) {
                    LearnerFeedbackActivity.Companion.Navigation.WITH_RATING -> {
                        handleRatingGragNavigation(navController)
                    }
                    LearnerFeedbackActivity.Companion.Navigation.PLAYSTORE_FRAGMENT -> {
                        handlePlaystoreRatingFragNavigation(navController)
                    }
                    LearnerFeedbackActivity.Companion.Navigation.THANKS_FRAGMENT -> {
                        handleThanksFragNavigation(navController)
                    }
                    else -> {
                        handleNoRatingFragNavigation(navController)
                    }
                }
            }
        }
    }

    /**
     * Each handler passes its arguments in the order its generated direction expects. The thanks
     * and Play Store routes carry only the rating and the item id, but in opposite order.
     */
    fun handleThanksFragNavigation(navController: NavController) {
        navController.navigate(
            LearningFeedbackNavigationFragmentDirections
                .actionLearningFeedbackNavigationFragmentToLearningThanksFragment(ratingGiven, itemId)
        )
    }

    fun handlePlaystoreRatingFragNavigation(navController: NavController) {
        navController.navigate(
            LearningFeedbackNavigationFragmentDirections
                .actionLearningFeedbackNavigationFragmentToLearningPlayStoreFragment(itemId,ratingGiven)
        )
    }

    fun handleNoRatingFragNavigation(navController: NavController) {
        navController.navigate(
            LearningFeedbackNavigationFragmentDirections.actionLearningFeedbackNavigationFragmentToLearningNoRatingFragment(
                itemId, feedBackType, entityType, entityUID, entityTitle, objectUID, ratingGiven
            )
        )
    }

    /**
     * The rating route receives the same entity data as the no-rating route, but with ratingGiven
     * second instead of last.
     */
    fun handleRatingGragNavigation(navController: NavController) {
        navController.navigate(
            LearningFeedbackNavigationFragmentDirections.actionLearningFeedbackNavigationFragmentToLearningRatingFragment(
                itemId, ratingGiven, feedBackType, entityType, entityUID, entityTitle, objectUID
            )
        )
    }
}
