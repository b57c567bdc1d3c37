/*
 * Abstract base for the course screen's component fragments. It binds each one to the
 * activity-scoped IconsViewModel, so all of them render from one shared state. It also records the
 * host CourseActivity when the view is created.
 */
package com.quadator.icons.course.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.quadator.icons.course.CourseActivity
import com.quadator.icons.network.model.CourseDetail
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.base.MviFragment

abstract class BaseCourseComponentFragment: MviFragment<IconsViewState, IconsViewEvent, IconsViewModel>() {


	lateinit var courseActivity: CourseActivity

	var courseDetail: CourseDetail? = null

	// Shared with the hosting activity so all course components see the same state
	override val viewModel: IconsViewModel by activityViewModels { factory }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The cast fails if the fragment is hosted by any other activity, so subclasses must call
		// this super before they touch courseActivity.
		courseActivity = (requireActivity() as CourseActivity)
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
