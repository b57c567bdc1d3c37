/*
 * Shows recommended courses and requires a minimum number of selections before the bottom button
 * becomes a done action. Course lists from the view model feed the epoxy controller. Each change
 * to the selected-course list restyles the button, either as a prompt for more courses or as done,
 * and an empty list hides it. Card taps send analytics events, then update the view model or open
 * the course detail screen.
 */
package com.quadator.consumption.setup.recommendation

import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.recommendation.epoxyController.CourseRecommendationEpoxyController
import com.quadator.consumption.setup.recommendation.ui.SkipSetupBottomSheet
import com.quadator.consumption.setup.recommendation.ui.SkipSetupBottomSheet.Companion.Source.FromCourse
import com.quadator.consumption.setup.recommendation.ui.viewConfig.CardViewConfig

class CoursesFragment : RecommendationFragment() {
    /**
     * This is the selection count at which the button switches from the add-more prompt to done.
     */
    private val MIN_COURSE_COUNT = 3
    private var courseAdditionStarted = false

    val courseRecommendationEpoxyController: CourseRecommendationEpoxyController by lazy {
        CourseRecommendationEpoxyController(context, this, this)
    }

    override fun setController() {
        binding.coursesRv.setControllerAndBuildModels(courseRecommendationEpoxyController)
    }

    override fun addObservers() {
        super.addObservers()

        viewModel.recommendedCourses.observe(viewLifecycleOwner) {
            it?.let { courseRecommendationEpoxyController.updateCoursesList(it) }
        }

        viewModel.selectedCourses.observe(viewLifecycleOwner) {
            handleSelectedCoursesList(it)
        }
    }

    override fun addToPlanClicked(data: CardViewConfig) {
        if (!courseAdditionStarted) {
            courseAdditionStarted = true
            recommendationEvents.courseAdditionStarted(viewModel.currentGoal.value)
        }
        recommendationEvents.courseAdded(viewModel.currentGoal.value, data)
        // This passes true where BatchesFragment passes false to the same view model call.
        data.uid?.let { viewModel.addToPlanClicked(it, true) }
    }

    override fun showDetails(data: CardViewConfig) {
        recommendationEvents.courseAboutClicked(viewModel.currentGoal.value, data)
        // Nothing opens when uid is null, and a null title is sent as an empty string.
        data.uid?.let { navigator.openCourseDetailScreen(data.title ?: "", it) }
    }

    override fun onSkipClick() {
        SkipSetupBottomSheet.newInstance(FromCourse).show(childFragmentManager, "skip_setup_bs_tag")
    }

    fun handleSelectedCoursesList(list: List<String>) {
        if (list.isNotEmpty()) {
            // For example, 1 selected course formats the prompt with 3 - 1 = 2 and passes no list,
            // while 3 or more show done with the list.
            if (list.size < MIN_COURSE_COUNT) {
                val text = getString(R.string.add__more_to_continue)
                updateButtonStyle(String.format(text, MIN_COURSE_COUNT - list.size), true, null, true)
            } else {
                val text = getString(R.string.done)
                updateButtonStyle(text, false, list, false)
            }
        } else {
            bottomButtonVisibility(false)
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Setup Course Addition"
    }

    companion object {
        fun getInstance() = CoursesFragment()
    }
}
