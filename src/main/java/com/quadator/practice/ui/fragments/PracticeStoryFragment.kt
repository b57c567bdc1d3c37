/*
 * On view creation it shows the header as loading, observes storyData of PracticeResultViewModel
 * and then asks it to fetch the session named in the navigation args. Each emission hides the
 * loading and rebuilds the slide pager and header, after which the header drives the pager. The
 * fragment passes its own pause and resume on to the header.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.story.UnStorySlideHeaderView
import com.quadator.practice.R
import com.quadator.practice.databinding.FragmentPracticeStoryBinding
import com.quadator.practice.ui.PracticeActivity
import com.quadator.practice.viewmodels.PracticeResultViewModel
import javax.inject.Inject

/**
 * The practice result as a story: an accuracy slide, then the streak slide when the result has
 * streak data. The slides are child fragments in a pager; they read the slide header through
 * [unStoryHeader] to move on, go back or pause. The footer opens the solutions of the session.
 */
class PracticeStoryFragment : UnAnalyticsFragment() {

    /**
     * Used for storyData, the session fetch and the streak check in setUpStories.
     */
    @Inject lateinit var resultViewModel: PracticeResultViewModel

    val args: PracticeStoryFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView, so binding and unStoryHeader throw
     * outside that span.
     */
    private var _binding: FragmentPracticeStoryBinding? = null
    val binding: FragmentPracticeStoryBinding
        get() = _binding!!

    val unStoryHeader: UnStorySlideHeaderView
        get() = binding.sliderHeader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the container attaches the returned root itself.
        _binding = FragmentPracticeStoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Like the slides, the view model is the activity's when injection has not set it.
        if (!::resultViewModel.isInitialized) {
            resultViewModel = (requireActivity() as PracticeActivity).resultViewModel
        }
        // Closing finishes the whole activity, not only this fragment.
        binding.header.setOnCloseIconClickListener { requireActivity().finish() }
        binding.footerButton.setData(
            UnButtonData(getString(R.string.practice_feature_view_solution_caps), UnButtonNew.ButtonType.PRIMARY)
        )
        // Opens the solutions for the same session and passes questionViewed on unchanged.
        binding.footerButton.setOnClickListener {
            findNavController().safeNavigate(
                PracticeStoryFragmentDirections.actionStoryToSolutionFragment(
                    args.sessionUid,
                    args.questionViewed
                )
            )
        }
        binding.header.setLoading(true)
        // Every emission, not only the first, rebuilds the pager and restarts the story, and the
        // emitted value itself is not used here.
        resultViewModel.storyData.observe(viewLifecycleOwner) {
            binding.header.setLoading(false)
            setUpStories()
        }
        resultViewModel.fetchSessionData(args.sessionUid)
    }

    private fun setUpStories() {
        // Slides are factories because FragmentStateAdapter needs a new fragment each time it
        // creates a page. Accuracy is always position 0. The streak slide is added at 1 only with
        // streak data, giving 2 slides instead of 1.
        val slides = mutableListOf<() -> Fragment>({ PracticeAccuracyFragment.newInstance() })
        if (resultViewModel.getStreakData() != null) {
            slides.add { PracticeStreakFragment.newInstance() }
        }
        binding.practiceStoryViewPager.isUserInputEnabled = false
        // Passing this fragment makes the slides its child fragments, bound to its lifecycle.
        binding.practiceStoryViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = slides.size
            override fun createFragment(position: Int): Fragment = slides[position]()
        }
        with(unStoryHeader) {
            // slideCount equals slides.size, so each header index is a valid pager position.
            setData(UnStorySlideHeaderView.Data(slideCount = slides.size, enableStoryAnimation = true))
            onSlideMove = { binding.practiceStoryViewPager.currentItem = it }
            startStory()
        }
    }

    override fun onPause() {
        unStoryHeader.pauseWhenViewPaused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        unStoryHeader.resumeWhenViewResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is gone stops the fragment holding the old view tree.
        _binding = null
    }

    override fun getScreenNameForFragment(): String = "Practice Summary"
}
