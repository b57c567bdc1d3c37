/*
 * Shows the streak slide of the practice story: a tag with the streak title, a message, an
 * animation, a total-days count and a row of per-day items. Once the view exists, the fragment
 * takes the result view model from PracticeActivity if injection left it unset. setupUI then reads
 * the streak data and fills the views. setDailyStreak builds one item view per day and passes them
 * to the view model to lay out in the streak container. Each resume reports a story event named
 * after the streak feature.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.story.UnBaseStoryFragment
import com.quadator.designsystem.platform.widget.story.UnStorySlideHeaderView
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.tag.TagSize
import com.quadator.practice.R
import com.quadator.practice.databinding.FragmentPracticeStreakBinding
import com.quadator.practice.ui.PracticeActivity
import com.quadator.practice.ui.views.StreakStoryItemView
import com.quadator.practice.utils.PracticeStreakStatus
import com.quadator.practice.viewmodels.PracticeResultViewModel
import javax.inject.Inject

class PracticeStreakFragment : UnBaseStoryFragment() {

  /**
   * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
   */
  private var _binding: FragmentPracticeStreakBinding? = null

  @Inject lateinit var resultViewModel: PracticeResultViewModel

  /**
   * Resolved lazily from the parent fragment, so it is null when the parent is not a
   * PracticeStoryFragment.
   */
  override val unStorySlideHeaderView: UnStorySlideHeaderView? by lazy {
    (parentFragment as? PracticeStoryFragment)?.unStoryHeader
  }

  val binding: FragmentPracticeStreakBinding
    get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
    _binding = FragmentPracticeStreakBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Uses the activity's view model only when injection did not set the field, and the cast
    // requires the host to be a PracticeActivity.
    if (!::resultViewModel.isInitialized) {
      resultViewModel = (requireActivity() as PracticeActivity).resultViewModel
    }
    setupUI()
  }

  override fun onResume() {
    resultViewModel.sendStoryEvent(getString(R.string.practice_feature_streak).lowercase())
    super.onResume()
  }

  fun setupUI() {
    val binding = binding
    val streakData = resultViewModel.getStreakData()
    binding.tag.apply {
      // Without streak data, the tag label is empty and the total below reads 0.
      setData(TagData(TagSize.BIG, streakData?.title ?: "",
          ContextCompat.getColor(binding.root.context, R.color.color_practice_streak_tag_bg),
          ContextCompat.getColor(binding.root.context, R.color.color_practice_streak_tag_text)))
      show()
    }
    binding.title.text = streakData?.message
    binding.streakIconLottie.playAnimation()
    binding.totalStreak.text = getString(R.string.practice_feature_total_streak_days,
        (streakData?.totalStreakDays ?: 0).toString())
    setDailyStreak()
  }

  fun setDailyStreak() {
    resultViewModel.setChainConstraint(binding.streakContainer, getListOfItemViews(), 1)
  }

  fun getListOfItemViews(): MutableList<StreakStoryItemView> {
    val streakData = resultViewModel.getStreakData()
    return mutableListOf<StreakStoryItemView>().apply {
      // A day flagged as today whose status is INCOMPLETE hides the total count. A null value is
      // checked as 0.
      streakData?.streakDays?.forEachIndexed { index, day ->
        if (day?.isToday == true &&
            PracticeStreakStatus.getStatus(day?.value ?: 0) == PracticeStreakStatus.INCOMPLETE) {
          binding.totalStreak.hide()
        }
        add(
            StreakStoryItemView(requireContext()).apply {
              // Gives each item a distinct id from its position: index 0 gives Int.MAX_VALUE, and
              // index 1 wraps to Int.MIN_VALUE.
              id = index + Int.MAX_VALUE
              setCompletionState(PracticeStreakStatus.getStatus(day?.value ?: 0),
                  day?.day, day?.isToday ?: false)
            }
        )
      }
    }
  }

  companion object {
    fun newInstance(bundle: Bundle? = null): PracticeStreakFragment = PracticeStreakFragment().apply {
      arguments = bundle
    }
  }
}
