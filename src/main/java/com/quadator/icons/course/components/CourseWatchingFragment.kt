/*
 * Drives the course's watch actions: a main button that resumes, starts or marks the course as
 * coming soon, plus trailer and share buttons. Each Success replaces courseDetail.
 * setContinueButton then chooses the main button's text, icon and target, and setContent rewires
 * the trailer and share listeners. These listeners read courseDetail when clicked, so they follow
 * the latest stored detail.
 */
package com.quadator.icons.course.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.core.logger.UnLog
import com.quadator.icons.R
import com.quadator.icons.databinding.FragmentCourseWatchingBinding
import com.quadator.icons.network.mvi.CourseDetailResult
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.util.GenUtil
import com.quadator.icons.util.ToastUtil

class CourseWatchingFragment : BaseCourseComponentFragment() {

    companion object {
        fun newInstance(): CourseWatchingFragment {
            val fragment = CourseWatchingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentCourseWatchingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCourseWatchingBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun renderViewState(viewState: IconsViewState) {
        val courseDetailResult = viewState.courseDetailResult ?: return

        if (courseDetailResult is CourseDetailResult.Success) {
            courseDetail = courseDetailResult.courseDetailResult
            // Both setters read binding, which is only assigned in onCreateView.
            setContinueButton()
            setContent()
        } else if (courseDetailResult is CourseDetailResult.Error) {
            UnLog.d("asdf", "error")
        } else if (courseDetailResult is CourseDetailResult.InProgress) {
        }
    }

    fun setContent() {
        binding.watchTrailer.setOnClickListener {
            // This check runs at click time. A null courseDetail also counts as having no trailer.
            if (courseDetail?.trailer == null) {
                ToastUtil.showShortToast(requireContext(), "No trailer available")
            } else {
                GenUtil.startVideoActivity(requireActivity(), courseDetail?.title, courseDetail?.trailer)
            }
        }
        binding.shareBtn.setOnClickListener {
            GenUtil.shareIcons(courseActivity, courseDetail?.sharInfo)
        }
    }

    fun setContinueButton() {
        // The resume branch needs both continueWatching and its slug. For example, a
        // continueWatching entry whose slug is null falls through to the start or coming-soon
        // case.
        val uid: String? = courseDetail?.continueWatching?.slug

        if (courseDetail?.continueWatching == null || uid == null) {
            // Both a null and a false isComingSoon lead to the start branch.
            if (courseDetail?.isComingSoon == true) {
                binding.continueWatch.text = "Coming soon"
                binding.continueWatch.setButtonDrawable(R.drawable.ic_lock_coming_soon_icons)
                binding.continueWatch.setOnClickListener {
                    ToastUtil.showShortToast(courseActivity, "Coming soon")
                }
            } else {
                binding.continueWatch.text = "Start lesson 1"
                binding.continueWatch.setButtonDrawable(R.drawable.ic_icon_play)
                binding.continueWatch.setOnClickListener {
                    // The start target comes from the activity's courseSlug and firstLessonSlug,
                    // not from the course detail.
                    GenUtil.startLessonActivity(courseActivity, courseActivity.courseSlug, courseActivity.firstLessonSlug)
                }
            }
        } else {
            // An order of 3 gives the text "Resume lesson 3". This branch sets no drawable, so the
            // button keeps whatever icon it already has.
            binding.continueWatch.text = "Resume lesson ${courseDetail?.continueWatching?.order}"
            binding.continueWatch.setOnClickListener {
                // The slug is read again at click time
                GenUtil.startLessonActivity(courseActivity, courseActivity.courseSlug, courseDetail?.continueWatching?.slug)
            }
        }
    }

}
