/*
 * Shows recommended classes after a lesson ends and can count down to open the first one on its
 * own. Once the view exists, a non-null goal uid from the view model starts a fetch. Each state of
 * that fetch then switches between a loader, an empty or error panel, and the list fed to the
 * controller. A successful, non-empty list may start a countdown coroutine that opens the first
 * class. A tap on a class cancels the countdown first and opens the tapped class instead.
 */
package com.quadator.askadoubt.postclassrecommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.databinding.FragmentPostClassRecommendationBinding
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostClassRecommendationFragment : UnAnalyticsFragment(),PostClassClickListener {

    /**
     * Only non-null between onCreateView and onDestroyView; every use goes through ?. so callbacks
     * arriving after the view is gone do nothing.
     */
    private var binding: FragmentPostClassRecommendationBinding? = null
    /**
     * Holds the running countdown so a new list, a class tap or view destruction can cancel it
     * before another navigation happens.
     */
    private var autoPlayJob: Job? = null

    @Inject
    lateinit var events: PostClassRecommendationAnalytics

    @Inject
    lateinit var viewModel: PostClassRecommendationViewModel

    @Inject
    lateinit var controller: PostClassRecommendationController


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPostClassRecommendationBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the controller and listeners before any observer can deliver data into them.
        setUpUi()
        subscribeToObservers()
    }

    fun subscribeToObservers() {
        // A null goal uid is ignored; a non-null one hides the old list and timer and starts a new
        // fetch.
        viewModel.currentGoalUidLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding?.recyclerView?.hide()
                binding?.tvTimerNumber?.hide()
                binding?.tvTimer?.hide()
                viewModel.fetchRecommendations()
            }
        }

        viewModel.recommendationLiveData.observe(viewLifecycleOwner) {
            // Timer views are hidden on every emission; only autoPlayClass shows them again, for a
            // successful list with auto-play on.
            binding?.tvTimerNumber?.hide()
            binding?.tvTimer?.hide()

            when (it) {
                is ApiState.Success -> {
                    binding?.loader?.stopAnimation()
                    binding?.ivCross?.show()
                    binding?.tvHeader?.text = it.data.headerOverlay ?: ""
                    // Drops the class the user just watched. Null entries stay unless classUid is
                    // itself null, because a null course gives a null uid.
                    val list = it.data.data?.filter { course ->
                        course?.uid != viewModel.classUid
                    }
                    // The viewed event is sent before the empty check, so it fires even when
                    // nothing is left to show, with the remaining uids joined into one string.
                    events.sendPostClassRecommendationViewed(
                        viewModel.currentGoalUidLiveData.value,
                        viewModel.goalName,
                        viewModel.classUid,
                        viewModel.isFiveMinSv,
                        viewModel.lessonDuration,
                        viewModel.lessonTitle,
                        viewModel.isLive,
                        list?.joinToString {course ->
                            course?.uid.orEmpty()
                        }
                    )

                    // An empty list after filtering shows a panel whose button closes the screen,
                    // because onRetryClicked only refetches for the connection-problem title.
                    if (list.isNullOrEmpty()) {
                        binding?.emptyStateView?.show()
                        binding?.emptyStateView?.setData(
                            UnEmptyStateView.Data(
                                getString(R.string.something_went_wrong),
                                getString(R.string.error_loading_service),
                                getString(R.string.go_back),
                                ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                                true
                            )
                        )
                        binding?.recyclerView?.hide()
                    } else {
                        // Marks the screen as loaded only once the list has been laid out, not
                        // when the data arrives.
                        binding?.recyclerView?.doOnLayout {
                            trackScreenAsLoaded()
                        }
                        // Auto-play is copied to the controller before the data is set.
                        controller.shouldAutoPlay = viewModel.shouldAutoPlay
                        controller.data = list
                        binding?.emptyStateView?.hide()
                        binding?.recyclerView?.show()
                        autoPlayClass(list)
                    }
                }

                is ApiState.Error -> {
                    binding?.tvTimerNumber?.hide()
                    binding?.tvTimer?.hide()

                    // Same viewed event as on success but with no uid list, since there are no
                    // courses.
                    events.sendPostClassRecommendationViewed(
                        viewModel.currentGoalUidLiveData.value,
                        viewModel.goalName,
                        viewModel.classUid,
                        viewModel.isFiveMinSv,
                        viewModel.lessonDuration,
                        viewModel.lessonTitle,
                        viewModel.isLive
                    )
                    binding?.emptyStateView?.setData(
                        UnEmptyStateView.Data(
                            getString(R.string.problem_connecting),
                            getString(R.string.some_technical_issue_api),
                            getString(R.string.try_again),
                            ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                            true
                        )
                    )
                    binding?.ivCross?.show()
                    binding?.loader?.stopAnimation()
                    binding?.emptyStateView?.show()
                    binding?.recyclerView?.hide()
                }

                else -> {
                    binding?.tvTimerNumber?.hide()
                    binding?.tvTimer?.hide()

                    binding?.ivCross?.hide()
                    binding?.loader?.playAnimation()
                    binding?.emptyStateView?.hide()
                    binding?.recyclerView?.hide()
                }
            }
        }
    }

    /**
     * Returns null and wires nothing if the binding does not exist yet.
     */
    fun setUpUi(): Unit? = binding?.run {
        recyclerView.setController(controller)
        ivCross.setOnClickListener {
            requireActivity().finish()
        }
        emptyStateView.setListener(this@PostClassRecommendationFragment)
    }

    override fun onDestroyView() {
        // Stops the countdown before the binding is released, so it does not navigate after the
        // view is gone.
        autoPlayJob?.cancel()
        autoPlayJob = null
        binding?.recyclerView?.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onClassClick(course: RecommendedCourseData.RecommendedCourse, position: Int) {
        // Cancels any pending auto-play so the countdown does not open a second class after this
        // tap.
        autoPlayJob?.cancel()
        val author = course.author
        events.sendPostClassRecommendationClicked(
            viewModel.currentGoalUidLiveData.value,
            viewModel.goalName,
            viewModel.classUid,
            viewModel.isFiveMinSv,
            viewModel.lessonDuration,
            viewModel.lessonTitle,
            author?.username,
            author?.uid,
            course.recommendationReason,
            course.isLive,
            position
        )
        viewModel.goToClass(course.uid, requireContext())
    }

    override fun onRetryClicked() {
        // The panel's current title decides the action. A connection-problem title fetches again,
        // and any other title closes the activity.
        val title = binding?.emptyStateView?.findViewById<TextView>(R.id.tv_title)?.text
        if (title == getString(R.string.problem_connecting)) viewModel.fetchRecommendations()
        else requireActivity().finish()
    }

    /**
     * Does nothing when auto-play is off; the list passed in is the already filtered one.
     */
    fun autoPlayClass(list: List<RecommendedCourseData.RecommendedCourse?>?) {
        if (viewModel.shouldAutoPlay) {
            binding?.tvTimerNumber?.show()
            binding?.tvTimer?.show()

            autoPlayJob?.cancel()
            autoPlayJob = viewLifecycleOwner.lifecycleScope.launch {
                // With timer 3 the label shows 3, 2, 1, 0 with a one-second delay after each of
                // the first three, then navigation, about 3 seconds. A negative timer skips the
                // loop and navigates at once.
                var countDown = viewModel.timer

                while (countDown > -1) {
                    binding?.tvTimerNumber?.text = countDown.toString()
                    // Zero is shown but not followed by a delay, so navigation comes right after
                    // the last tick.
                    if (countDown > 0) {
                        countDown--
                        delay(1000)
                    } else {
                        countDown--
                    }
                }
                // Auto-play always opens the first non-null entry of the filtered list, so it is
                // never the class that was just watched.
                viewModel.goToClass(list?.firstOrNull { it != null }?.uid, requireContext(), true)
            }
        }
    }

    /**
     * Reports the fixed screen name below for this fragment.
     */
    override fun getScreenNameForFragment(): String = SCREEN_NAME

    companion object {
        const val SCREEN_NAME = "Post class screen"
    }
}
