/*
 * Hosts the setup recommendation flow: it opens the blocker fragment first, then observes view
 * model LiveData to switch to the learning or course recommendation screen, show or hide the
 * loader, and open home once enrolment completes. The navigator places fragments, and getContainer
 * exposes the host view id. Back presses clear a pending course selection, and results for request
 * code 16 are passed to the view model as enrolment updates.
 */
package com.quadator.consumption.setup.recommendation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.setup.databinding.RecommendationActivityBinding
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class RecommendationActivity : DaggerAppCompatActivity() {
    lateinit var binding : RecommendationActivityBinding
    @Inject
    lateinit var viewModel: RecommendationViewModel
    @Inject
    lateinit var navigator: RecommendationNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecommendationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow the binding assignment, because getContainer reads binding.
        init()
    }

    fun init() {
        navigator.openBlockerFragment()
        addObservers()
    }

    fun addObservers() {
        // LiveData also delivers the latest value when the activity becomes active, so a true
        // value already set opens the screen straight away.
        viewModel.showBatchesRecommendation.observe(this) {
            if (it)
                navigator.openLearningFragment()
        }

        viewModel.showCoursesRecommendation.observe(this) {
            if (it)
                navigator.openRecommendationFragment(true)
        }

        viewModel.showLoader.observe(this) {
            if (it.orFalse())
                binding.progressBar.show()
            else
                binding.progressBar.hide()
        }

        viewModel.enrollmentCompleted.observe(this) {
            if (it.orFalse())
                navigator.openHomeActivity()
        }
    }

    override fun onBackPressed() {
        // Leaving the course recommendation step drops the courses picked there
        if (viewModel.showCoursesRecommendation.value == true) {
            // The observer ignores false, so this only clears the flag; later back presses then
            // skip the clearing.
            viewModel.showCoursesRecommendation.value = false
            viewModel.selectedCourses.value?.clear()
        }
        super.onBackPressed()
    }

    /**
     * Only valid after onCreate has set binding.
     */
    fun getContainer(): Int {
        return binding.container.id
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 16) {
                val isEnrolled = data?.getStringExtra("is_enrolled")
                val batchId = data?.getStringExtra("batch_uid")

                // Both extras must be non-empty. For example, is_enrolled "0" with batch_uid "abc"
                // gives false, and only "1" gives true.
                if (!isEnrolled.isNullOrEmpty() && !batchId.isNullOrEmpty()) {
                    viewModel.updateEnrollmentStatusFromKey(batchId, false, isEnrolled == "1")
                }
            }
        }
    }

}
