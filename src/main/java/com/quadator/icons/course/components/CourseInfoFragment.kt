/*
 * Fills the course description and two lists from the first successful course detail in the shared
 * view state. Learning outcomes appear as a horizontal row and materials as a vertical list.
 */
package com.quadator.icons.course.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.core.logger.UnLog
import com.quadator.icons.databinding.FragmentCourseInfoBinding
import com.quadator.icons.network.mvi.CourseDetailResult
import com.quadator.icons.network.mvi.IconsViewState

class CourseInfoFragment: BaseCourseComponentFragment() {


	lateinit var binding: FragmentCourseInfoBinding

	companion object {

		fun newInstance(): CourseInfoFragment {
			return CourseInfoFragment().apply {
				arguments = Bundle()
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// It is called first so that courseActivity, which is passed to both adapters, is set.
		super.onCreateView(inflater, container, savedInstanceState)
		binding = FragmentCourseInfoBinding.inflate(inflater, container, false)


		return binding.root
	}

	override fun renderViewState(viewState: IconsViewState) {

		viewState.courseDetailResult?.let { result ->
			when (result) {
				is CourseDetailResult.Success -> {

					// Content is built once, and later Success states do not rebuild the lists.
					if(courseDetail == null) {
						courseDetail = result.courseDetailResult
						setContent()
					}
				}
				is CourseDetailResult.Error -> {
					UnLog.d("asdf", "error")
				}
				is CourseDetailResult.InProgress -> {

				}
			}
		}
	}


	fun setContent() {
		binding.description.text = courseDetail?.description
		// A null outcome or material list becomes an empty ArrayList, so each adapter always gets
		// a list and shows zero rows in that case.
		val learnAdapter = CourseLearnAdapter(courseActivity, courseDetail?.learningOutcomes ?: ArrayList())
		// Passing false keeps left-to-right order, while the material list below uses the default
		// vertical orientation.
		binding.learnList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding.learnList.adapter  = learnAdapter

		val materialAdapter = CourseMaterialAdapter(courseActivity, courseDetail?.material ?: ArrayList())
		binding.materialList.layoutManager = LinearLayoutManager(requireContext())
		binding.materialList.adapter = materialAdapter
	}
}
