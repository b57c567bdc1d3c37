/*
 * Wires the vertical post-class screen. The injected view model supplies the current goal, the
 * class details and the recommendations as LiveData. The fragment pushes each result into the
 * controller attached to the recycler view, and row clicks come back through
 * PostClassClickListener to analytics and the view model. Views exist only between onCreateView
 * and onDestroyView, so binding is nullable and every observer is tied to viewLifecycleOwner.
 * setUpUi attaches the controller before subscribeToObservers starts feeding it data.
 */
package com.quadator.askadoubt.postclassrecommendation.vertical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.databinding.FragmentPostClassRecommendationVerticalBinding
import com.quadator.askadoubt.postclassrecommendation.PostClassClickListener
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationAnalytics
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.networkingModule.ApiState
import javax.inject.Inject

/**
 * The vertical post class screen: the class just watched (with watch again and downloads for a
 * replay), then the recommended classes as one list, or an error row with retry. It shares the
 * activity's view model with PostClassRecommendationVerticalActivity, which fills its class and
 * goal from the intent.
 */
class PostClassRecommendationVerticalFragment : UnAnalyticsFragment(), PostClassClickListener {

    /**
     * Non-null only while the view exists; onDestroyView nulls it so the fragment does not keep
     * the destroyed view hierarchy.
     */
    private var binding: FragmentPostClassRecommendationVerticalBinding? = null

    @Inject
    lateinit var viewModel: PostClassRecommendationViewModel

    @Inject
    lateinit var controller: PostClassRecommendationVerticalController

    @Inject
    lateinit var events: PostClassRecommendationAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPostClassRecommendationVerticalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        subscribeToObservers()
    }

    /**
     * Returns null when called without a view. Back press finishes the whole host activity instead
     * of popping the fragment.
     */
    fun setUpUi(): Unit? = binding?.run {
        root.onBackPress = { requireActivity().finish() }
        recyclerView.setController(controller)
    }

    fun subscribeToObservers() {
        // A new goal (also set again by onNewIntent) reloads both the current class and the
        // recommendations.
        viewModel.currentGoalUidLiveData.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.fetchClassDetails()
                viewModel.fetchRecommendations(isVerticalScroll = true)
            }
        }

        // Loading and error results for the class details are ignored, so the controller keeps the
        // last class it was given.
        viewModel.classDetails.observe(viewLifecycleOwner) {
            if (it is ApiState.Success) {
                controller.isLiveClass = viewModel.isLive
                controller.currentClass = it.data
            }
        }

        viewModel.recommendationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    // The class just watched is not recommended again.
                    val list = it.data.data?.filter { course ->
                        course?.uid != viewModel.classUid
                    }
                    // The recommended uids go out as one string joined by joinToString's default
                    // ", " separator; for example, uids a and b give "a, b", and a null list sends
                    // null.
                    events.sendPostClassRecommendationViewed(
                        viewModel.currentGoalUidLiveData.value,
                        viewModel.goalName,
                        viewModel.classUid,
                        viewModel.isFiveMinSv,
                        viewModel.lessonDuration,
                        viewModel.lessonTitle,
                        viewModel.isLive,
                        list?.joinToString { course ->
                            course?.uid.orEmpty()
                        },
                        PostClassRecommendationAnalytics.VERTICAL
                    )
                    // doOnLayout runs at once if the list is already laid out with no layout
                    // pending, otherwise after its next layout, so the screen counts as loaded
                    // only once the rows can be laid out.
                    binding?.recyclerView?.doOnLayout {
                        trackScreenAsLoaded()
                    }
                    controller.header = it.data.headerOverlay
                    // A success whose list is empty, or holds only the class just watched, shows
                    // the error row just like a failed call.
                    controller.error = list.isNullOrEmpty()
                    controller.data = list
                }

                is ApiState.Error -> {
                    // A failure sends the same viewed event, but without the list of uids.
                    events.sendPostClassRecommendationViewed(
                        viewModel.currentGoalUidLiveData.value,
                        viewModel.goalName,
                        viewModel.classUid,
                        viewModel.isFiveMinSv,
                        viewModel.lessonDuration,
                        viewModel.lessonTitle,
                        viewModel.isLive,
                        scrollType = PostClassRecommendationAnalytics.VERTICAL
                    )
                    controller.data = null
                    controller.error = true
                }

                else -> {
                    // Any other ApiState hides the error row and keeps the previous data and
                    // header.
                    controller.error = false
                }
            }
        }
    }

    /**
     * Reports the tapped row's position, its author and its recommendation reason, then opens that
     * class through the view model.
     */
    override fun onClassClick(course: RecommendedCourseData.RecommendedCourse, position: Int) {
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
            position,
            PostClassRecommendationAnalytics.VERTICAL
        )
        viewModel.goToClass(course.uid, requireContext())
    }

    /**
     * Replay reopens the class just watched by its own uid.
     */
    override fun onReplayClick() {
        viewModel.goToClass(viewModel.classUid, requireContext())
    }

    override fun onClassDownloadClicked() {
        viewModel.showDownloadClassBottomSheet(childFragmentManager)
    }

    override fun onPdfDownloadClicked() {
        viewModel.showDownloadClassPDFBottomSheet(childFragmentManager)
    }

    /**
     * Retry refetches only the recommendations; the class details are left as they are.
     */
    override fun onRetryClicked() {
        viewModel.fetchRecommendations(isVerticalScroll = true)
    }

    override fun onDestroyView() {
        // The list is cleared while binding still points at it; after the next line it can no
        // longer be reached.
        binding?.recyclerView?.clear()
        binding = null
        super.onDestroyView()
    }

    /**
     * The analytics base fragment reports this screen under this name.
     */
    override fun getScreenNameForFragment(): String = SCREEN_NAME

    companion object {
        const val SCREEN_NAME = "Post class screen"
    }
}
