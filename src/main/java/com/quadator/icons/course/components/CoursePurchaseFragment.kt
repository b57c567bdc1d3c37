/*
 * Shows a subscription call-to-action for a course. onCreateView inflates the layout and hands the
 * button to AnyFeedUtil with the goal uid from the activity's repository. Each later Success state
 * stores the course detail, labels the button from its price display title, and hides the whole
 * layout while the activity reports a subscription.
 */
package com.quadator.icons.course.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.core.logger.UnLog
import com.quadator.icons.databinding.FragmentCoursePurchaseBinding
import com.quadator.icons.home.anyfeed.AnyFeedUtil
import com.quadator.icons.network.mvi.CourseDetailResult
import com.quadator.icons.network.mvi.IconsViewState

class CoursePurchaseFragment : BaseCourseComponentFragment() {

    companion object {
        fun newInstance(): CoursePurchaseFragment {
            val fragment = CoursePurchaseFragment()
            // The arguments bundle is empty; nothing is passed in when the fragment is created.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentCoursePurchaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding must be assigned before setOnClickListener runs, because that method reads
        // binding.btnCta.
        binding = FragmentCoursePurchaseBinding.inflate(inflater, container, false)
        setOnClickListener()
        return binding.root
    }

    fun setOnClickListener() {
        AnyFeedUtil.setCtaButtonClickActionForSubscription(
            courseActivity,
            binding.btnCta,
            courseActivity.commonRepository.getIconsGoalUid()
        )
    }

    override fun renderViewState(viewState: IconsViewState) {
        // A null result means there is nothing to render yet, so no views are touched.
        val courseDetailResult = viewState.courseDetailResult ?: return

        if (courseDetailResult is CourseDetailResult.Success) {
            // Every Success overwrites courseDetail, so a refreshed result also refreshes the
            // label.
            courseDetail = courseDetailResult.courseDetailResult
            setContent()
            // The visibility is decided again on every Success, so a change in hasSubscription
            // takes effect on the next state.
            if (courseActivity.hasSubscription) {
                binding.rootLayout.visibility = View.GONE
            } else {
                binding.rootLayout.visibility = View.VISIBLE
            }
        } else if (courseDetailResult is CourseDetailResult.Error) {
            UnLog.d("asdf", "error")
        } else if (courseDetailResult is CourseDetailResult.InProgress) {
        }
    }

    fun setContent() {
        // If the detail or its price info is null, the label is set to null and the button shows
        // empty text.
        binding.btnCta.text = courseDetail?.priceDisplayInfo?.title
    }

}
