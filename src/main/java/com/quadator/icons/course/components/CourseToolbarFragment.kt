/*
 * Runs the course toolbar. The back button defers to the activity's back handling, the share
 * button passes the course share info to GenUtil, and the title image is loaded from the course
 * title cover. Only the first Success result is stored and rendered, because later ones are
 * skipped while courseDetail is set.
 */
package com.quadator.icons.course.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.core.logger.UnLog
import com.quadator.icons.databinding.FragmentCourseToolbarBinding
import com.quadator.icons.network.mvi.CourseDetailResult
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.util.GenUtil

class CourseToolbarFragment : BaseCourseComponentFragment() {

    lateinit var binding: FragmentCourseToolbarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCourseToolbarBinding.inflate(inflater, container, false)
        binding.back.setOnClickListener {
            courseActivity.onBackPressed()
        }
        binding.shareIcon.setOnClickListener {
            // courseDetail is read at click time, so a click before any Success passes null share
            // info.
            GenUtil.shareIcons(courseActivity, courseDetail?.sharInfo)
        }
        return binding.root
    }

    fun setContent() {
        imageUtil.loadImage(binding.titleImageToolbar, courseDetail?.titleCover)
    }

    override fun renderViewState(viewState: IconsViewState) {
        val courseDetailResult = viewState.courseDetailResult ?: return

        if (courseDetailResult is CourseDetailResult.Success) {
            // The null check loads the cover only once. Later Success states leave the image as
            // first loaded.
            if (courseDetail == null) {
                courseDetail = courseDetailResult.courseDetailResult
                setContent()
            }
        } else if (courseDetailResult is CourseDetailResult.Error) {
            UnLog.d("asdf", "error")
        } else if (courseDetailResult is CourseDetailResult.InProgress) {
        }
    }

    fun showTitleImage() {
        // isInitialized guards calls made before onCreateView. Reading binding at that point would
        // throw UninitializedPropertyAccessException.
        if (this::binding.isInitialized) {
            binding.titleImageToolbar.visibility = View.VISIBLE
        }
    }

    fun hideTitleImage() {
        if (this::binding.isInitialized) {
            binding.titleImageToolbar.visibility = View.GONE
        }
    }

}
