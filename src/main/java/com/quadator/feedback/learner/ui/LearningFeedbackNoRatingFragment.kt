/*
 * Shows a five-star picker for feedback that arrives without a settled rating. Once a star count
 * is chosen and submitted, it records a partial rating event and moves on to the rating screen.
 * onViewCreated copies the starting count from the navigation arguments into the injected view
 * model, collects the five star views in order and paints them before wiring listeners. The view
 * model's rating is the one shared value that star clicks, repainting and submission all read. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.feedback.learner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.feedback.R
import com.quadator.feedback.databinding.FragmentLearningFeedbackNoRatingBinding
import com.quadator.feedback.freetrial.FeedbackEvents
import com.quadator.feedback.learner.viewmodel.FeedbackNoRatingViewModel
import javax.inject.Inject

public class LearningFeedbackNoRatingFragment : UnAnalyticsFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws.
   */
  private var _binding: FragmentLearningFeedbackNoRatingBinding? = null

  public val binding: FragmentLearningFeedbackNoRatingBinding
    get() = _binding!!

  public val args: LearningFeedbackNoRatingFragmentArgs by navArgs()

  @Inject
  public lateinit var feedbackEvents: FeedbackEvents

  /**
   * Kept in star order, so index 0 is the first star.
   */
  private val imageViewList: MutableList<ImageView> = mutableListOf()

  @Inject
  public lateinit var viewModel: FeedbackNoRatingViewModel

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentLearningFeedbackNoRatingBinding.inflate(inflater, container, false)
    return binding.root
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.rating = args.rating
    // Cleared before refilling so that a recreated view replaces the old star views instead of
    // appending a second set.
    imageViewList.clear()
    imageViewList.addAll(arrayListOf(binding.firstStar, binding.secondStar, binding.thirdStar,
          binding.fourthStar, binding.fifthStar))
    setSelected(viewModel.rating, true)
    setupListeners()
  }

  /**
   * Stars whose index is below rating are filled: rating 3 fills the first three and empties the
   * last two. The title comes from the subscriptionRatingTitle array at rating - 1, so rating 3
   * shows entry 2. For rating 0 the title is left unchanged.
   */
  public fun setSelected(rating: Int, isFirstTime: Boolean = false) {
    // Clears any earlier missing-rating error as soon as the rating changes.
    binding.submitButton.hideError()
    viewModel.rating = rating
    imageViewList.forEachIndexed { index, view ->
      if (index < rating) {
        view.setImageResource(R.drawable.ic_batch_star_selected)
      } else {
        view.setImageResource(R.drawable.ic_batch_star_unselected)
      }
    }
    if (rating - 1 >= 0) {
      binding.tvTitleText.text = resources.getStringArray(R.array.subscriptionRatingTitle)[rating -
          1]
    }
  }

  public fun setupListeners() {
    imageViewList.forEachIndexed { index, view ->
      view.setOnClickListener {
        // Star positions are 0-based and ratings are 1-based, so tapping the third star gives
        // rating 3.
        setSelected(index + 1)
      }
    }
    binding.submitButton.setStartButtonClickListener {
      handleRatingFragNavigation(findNavController(), viewModel.rating)
    }
  }

  public fun handleRatingFragNavigation(navController: NavController, rating: Int) {
    // Checking that the current destination is still this screen stops a tap that arrives after
    // navigation has already left from navigating a second time.
    if (rating != 0 && navController.currentDestination?.id == R.id.learningNoRatingFragment) {
      val currentGoal = viewModel.currentGoal.value
      val entityTitle = args.entityTitle
      val entityType = args.entityType
      val entityId = null
      feedbackEvents.sendRatingSubmittedEvent(currentGoal, entityId, rating, args.entityUID,
          entityTitle, entityType, "Partial")
      // Forwards the chosen rating together with this screen's own arguments, unchanged.
      navController.navigate(LearningFeedbackNoRatingFragmentDirections.actionLearningNoRatingFragmentToLearningRatingFragment(args.itemId,
            rating, args.feedbackType, args.entityType, args.entityUID, args.entityTitle,
            args.objectUID))
    }
    // With no star chosen, the button shows an error and nothing is sent.
    if (rating == 0) {
      binding.submitButton.showError(getString(R.string.give_star_rating_to_submit))
    }
  }

  public override fun onDestroyView() {
    // Drops the binding so the fragment does not keep its views after they are destroyed.
    _binding = null
    super.onDestroyView()
  }

  public override fun getScreenNameForFragment(): String = "Feedback No Rating"
}
