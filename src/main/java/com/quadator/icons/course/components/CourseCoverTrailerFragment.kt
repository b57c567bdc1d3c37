/*
 * Shows the course cover and teaser images in a header sized from the screen width, and opens
 * VideoIconsActivity with the trailer when a non-subscriber taps it. The first successful course
 * detail fills the view and schedules the teaser fade-in. onAppBarExpanded and onAppBarCollapsed
 * share isAppBarExpanded and one main-thread handler to fade the teaser in after 1500 ms or out at
 * once.
 */
package com.quadator.icons.course.components

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.core.logger.UnLog
import com.quadator.icons.course.VideoIconsActivity
import com.quadator.icons.databinding.FragmentCourseCoverTrailerBinding
import com.quadator.icons.network.mvi.CourseDetailResult
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.util.GenUtil
import com.quadator.icons.util.ImageUtil
import com.quadator.icons.util.ToastUtil

class CourseCoverTrailerFragment: BaseCourseComponentFragment() {


	lateinit var binding: FragmentCourseCoverTrailerBinding

	private val TAG = "CourseCoverTrailerFrag"

	companion object {

		fun newInstance(): CourseCoverTrailerFragment {
			return CourseCoverTrailerFragment().apply {
				arguments = Bundle()
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// It is called first so that courseActivity is set before setContent reads it.
		super.onCreateView(inflater, container, savedInstanceState)
		binding = FragmentCourseCoverTrailerBinding.inflate(inflater, container, false)


		return binding.root
	}

	fun setContent() {

		// Both layouts get the same height, which getLandscapeHeight derives from the full screen
		// width.
		binding.rootLayout.layoutParams.height = GenUtil.getLandscapeHeight(GenUtil.getScreenWidth(requireActivity()))
		binding.baseRootLayout.layoutParams.height = GenUtil.getLandscapeHeight(GenUtil.getScreenWidth(requireActivity()))

		imageUtil.loadImage(binding.cover, ImageUtil.getLargeImageUrl(courseDetail?.coverMain))
		imageUtil.loadImage(binding.teaser, courseDetail?.teaser)

		// Subscribers get no trailer button, and the root click below also ignores them, so only
		// non-subscribers can start the trailer.
		if(courseActivity.hasSubscription) {
			binding.watchTrailer.visibility = View.GONE
		} else {
			binding.watchTrailer.visibility = View.VISIBLE
		}

		binding.rootLayout.setOnClickListener {
			if(courseActivity.hasSubscription) {
				return@setOnClickListener
			}

			// A missing trailer shows a toast instead of starting the video activity.
			if(courseDetail?.trailer == null) {
				ToastUtil.showShortToast(requireContext(), "No trailer available")
				return@setOnClickListener
			}

			val intent = Intent(requireContext(), VideoIconsActivity::class.java)
			intent.putExtra("title", courseDetail?.title)
			intent.putExtra("video_link", courseDetail?.trailer)
			startActivity(intent)
		}

		binding.watchTrailer.setOnClickListener {


			if(courseDetail?.trailer == null) {
				ToastUtil.showShortToast(requireContext(), "No trailer available")
				return@setOnClickListener
			}


			val intent = Intent(requireContext(), VideoIconsActivity::class.java)
			intent.putExtra("title", courseDetail?.title)
			intent.putExtra("video_link", courseDetail?.trailer)
			startActivity(intent)
		}
	}

	override fun renderViewState(viewState: IconsViewState) {

		viewState.courseDetailResult?.let { result ->
			when (result) {
				is CourseDetailResult.Success -> {

					// Only the first Success fills the view, and later Success states are ignored
					// while courseDetail stays set.
					if(courseDetail == null) {
						courseDetail = result.courseDetailResult
						setContent()

						// It is called after setContent, so the binding exists when the teaser
						// fade-in is scheduled.
						onAppBarExpanded()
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

	private var isAppBarExpanded = false

	private val fadeInHandler = Handler(Looper.getMainLooper())


	fun onAppBarCollapsed() {
		isAppBarExpanded = false
		// This cancels any pending fade-in, so collapsing within 1500 ms of expanding keeps the
		// teaser hidden. It runs even before the view exists.
		fadeInHandler.removeCallbacksAndMessages(null)

		if(!::binding.isInitialized) {
			return
		}

		UnLog.d(TAG, "app bar collapsed")
		binding.teaser.animate().alpha(0f).setDuration(150)
	}

	fun onAppBarExpanded() {
		// Repeated expand calls are ignored until onAppBarCollapsed clears the flag, so the
		// fade-in is never queued twice.
		if(isAppBarExpanded) {
			return
		}

		// It returns before setting the flag, so a later call made after the view exists can still
		// schedule the fade.
		if(!::binding.isInitialized) {
			return
		}

		isAppBarExpanded = true

		fadeInHandler.postDelayed({
			binding.teaser.animate().alpha(1f).setDuration(150)
		}, 1500)

		UnLog.d(TAG, "app bar expanded")
	}
}
