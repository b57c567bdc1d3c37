/*
 * Shows a course screen: it reads a course slug and subscription flag from the launching intent,
 * asks the view model for the course detail and its lesson list, and builds the page from the
 * results passed to renderViewState. The first successful detail result adds the toolbar,
 * cover/trailer and either the watching fragment (subscribed) or the purchase and info fragments
 * (not subscribed), then loads the title image and wires the collapsing app bar. Lesson results
 * rebuild the list adapter each time. A shared preference flag, cleared in onCreate and checked in
 * onResume, triggers a full reload when the screen returns to the foreground.
 */
package com.quadator.icons.course

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.core.logger.UnLog
import com.quadator.icons.R
import com.quadator.icons.course.components.CourseCoverTrailerFragment
import com.quadator.icons.course.components.CourseInfoFragment
import com.quadator.icons.course.components.CoursePurchaseFragment
import com.quadator.icons.course.components.CourseToolbarFragment
import com.quadator.icons.course.components.CourseWatchingFragment
import com.quadator.icons.course.components.LessonUnPurchasedAdapter
import com.quadator.icons.databinding.ActivityCourseBinding
import com.quadator.icons.home.NestedScrollRecyclerView
import com.quadator.icons.network.model.CourseDetail
import com.quadator.icons.network.model.LessonItem
import com.quadator.icons.network.model.LessonListResponse
import com.quadator.icons.network.mvi.CourseDetailResult
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.LessonListResult
import com.quadator.icons.network.mvi.base.BaseMviActivity
import com.quadator.icons.util.DialogUtils
import com.quadator.icons.util.GenUtil
import kotlin.math.abs
import javax.inject.Inject

class CourseActivity : BaseMviActivity<IconsViewState, IconsViewEvent, IconsViewModel>(),
	NestedScrollRecyclerView.OnClampPrescrollOffsetListener{

	/**
	 * Inflated in onCreate before any other member touches views, so every later method assumes it
	 * is set.
	 */
	lateinit var binding: ActivityCourseBinding
	private var toolbarFragment: CourseToolbarFragment? = null
	private var purchaseFragment: CoursePurchaseFragment? = null
	private var coverTrailerFragment: CourseCoverTrailerFragment? = null
	private var continueWatchFragment: CourseWatchingFragment? = null
	private var courseInfoFragment: CourseInfoFragment? = null
	private var lessonResponse: LessonListResponse? = null
	/**
	 * True while the app bar is fully expanded or fully collapsed; it is updated by the offset
	 * listener and read by clampPrescrollOffsetListener.
	 */
	private var mAppBarIdle: Boolean = true
	private val TAG = "ChapterActivity"
	@Inject
	lateinit var factory: AppViewModelFactory
	override val viewModel: IconsViewModel by viewModels { factory }
	var firstLessonSlug: String? = null
		private set
	/**
	 * Read once from the intent; it chooses which fragments are added and is passed to the lesson
	 * adapter.
	 */
	var hasSubscription = false
		private set
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityCourseBinding.inflate(layoutInflater)
		DialogUtils.showProgress(this)
		setContentView(binding.root)
		// Must run before the two fetches, because they do nothing while courseSlug is still null.
		fetchIntentData()
		fetchCourseDetail()
		fetchLessonList()
		// Clearing the flag here means the first onResume after creation does not start a second
		// load.
		prefs.refreshCourse().put(false)
	}
	var courseSlug: String? = null
		private set
	fun fetchIntentData() {
		courseSlug = intent.getStringExtra("course_slug")
		hasSubscription = intent.getBooleanExtra("has_subscription", false)
		binding.refreshGraphy.setColorSchemeColors(ContextCompat.getColor(this, R.color.icons_gold))
		// The swipe gesture reloads both detail and lessons, but setToolbar later disables the
		// refresh layout once content is shown.
		binding.refreshGraphy.setOnRefreshListener(::refreshContent)
	}

	fun refreshContent() {
		fetchCourseDetail()
		fetchLessonList()

	}

	override fun onResume() {
		super.onResume()
		// The flag is put back to false after reloading, so one set flag gives exactly one extra
		// reload.
		if(prefs.refreshCourse().get(false)){
			DialogUtils.showProgress(this)
			refreshContent()
			prefs.refreshCourse().put(false)
		}
	}

	fun fetchCourseDetail() {
		// With no course_slug extra, no event is sent and the progress dialog shown in onCreate is
		// not dismissed by a result.
		courseSlug?.let {
			viewModel.process(IconsViewEvent.GetCourseDetail(it))
		}
	}

	fun fetchLessonList() {
		courseSlug?.let {
			viewModel.process(IconsViewEvent.GetLessonList(it, 40, 0))
		}
	}

	/**
	 * Stays null until the first successful detail result; its non-null value is what stops the
	 * fragments from being added again on later results.
	 */
	private var courseDetail: CourseDetail? = null

	/**
	 * The add* methods each create a new fragment instance and add it to its container;
	 * renderViewState calls them only once, under the courseDetail null check.
	 */
	fun addToolbarFragment() {
		val fragmentTransaction = supportFragmentManager.beginTransaction()
		toolbarFragment = CourseToolbarFragment()
		fragmentTransaction.add(R.id.layout_toolbar, toolbarFragment!!)
		fragmentTransaction.commit()
	}

	fun addPurchaseFragment() {
		val fragmentTransaction = supportFragmentManager.beginTransaction()
		purchaseFragment = CoursePurchaseFragment.newInstance()
		fragmentTransaction.add(R.id.layout_purchase, purchaseFragment!!)
		fragmentTransaction.commit()
	}

	fun addCoverTrailerFragment() {

		val fragmentTransaction = supportFragmentManager.beginTransaction()
		coverTrailerFragment = CourseCoverTrailerFragment.newInstance()
		fragmentTransaction.add(R.id.cover_trailer_layout, coverTrailerFragment!!)
		fragmentTransaction.commit()
	}

	fun addContinueWatchFragment() {

		val fragmentTransaction = supportFragmentManager.beginTransaction()
		continueWatchFragment = CourseWatchingFragment.newInstance()
		fragmentTransaction.add(R.id.continue_watch_layout, continueWatchFragment!!)
		fragmentTransaction.commit()
	}

	fun addCourseInfoFragment() {

		val fragmentTransaction = supportFragmentManager.beginTransaction()
		courseInfoFragment = CourseInfoFragment.newInstance()
		fragmentTransaction.add(R.id.unpurchased_info_layout, courseInfoFragment!!)
		fragmentTransaction.commit()
	}

	fun setToolbar() {
		setSupportActionBar(binding.toolbar)
		val landscapeHeight = GenUtil.getLandscapeHeight(GenUtil.getScreenWidth(this))
		binding.coverLayoutParent.layoutParams.height = landscapeHeight
		binding.coverTrailerLayout.layoutParams.height = landscapeHeight
		binding.refreshGraphy.isEnabled = false
		binding.appBar.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
			UnLog.d(
				TAG,
				"vertical offset----  $verticalOffset"
			)
			UnLog.d(
				TAG,
				"dp to px---- ${binding.appCoverLayout.height - GenUtil.dpToPixel(10f)}"
			)
			// verticalOffset is 0 when fully expanded and negative while collapsing, so for
			// example with totalScrollRange 400 an offset of -400 or 0 marks the bar idle and -200
			// does not.
			mAppBarIdle = verticalOffset == 0 || abs(verticalOffset) >= appBarLayout.totalScrollRange
			binding.coverLayoutParent.height.let { coverHeight ->
				val htDecrease = GenUtil.dpToPixel(60f) * (abs(verticalOffset).toFloat() / coverHeight)
				UnLog.d(TAG, "htdecreasevvvv----   $htDecrease")
				UnLog.d(TAG,
					"htdecreasedddd----   ${GenUtil.dpToPixel(100f) - htDecrease}" )
				UnLog.d(TAG,
					"hhhhhhh----- ${binding.titleImage.height}")

				// The collapsed look is applied only once the offset passes the whole cover
				// height, such as -700 against a 600-pixel cover; every smaller offset, including
				// 0, gets the transparent expanded look.
				if (abs(verticalOffset) > coverHeight) {
					toolbarFragment?.showTitleImage()
					supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)))
					coverTrailerFragment?.onAppBarCollapsed()
				} else if (verticalOffset == 0) {
					toolbarFragment?.hideTitleImage()
					supportActionBar?.setBackgroundDrawable(
						ColorDrawable(ContextCompat.getColor(this, R.color.transparent))
					)
					coverTrailerFragment?.onAppBarExpanded()
				} else {
					toolbarFragment?.hideTitleImage()
					supportActionBar?.setBackgroundDrawable(
						ColorDrawable(ContextCompat.getColor(this, R.color.transparent))
					)
					coverTrailerFragment?.onAppBarExpanded()
				}
			}
		}
	}

	override fun onBackPressed() {
		finish()
	}

	override fun renderViewState(viewState: IconsViewState) {

		viewState.courseDetailResult?.let {
			when (it) {
				is CourseDetailResult.Success -> {
					DialogUtils.dismissProgress()
					// Later successes, such as those from refreshContent, only stop the spinner
					// and keep the first stored detail and fragments.
					if (courseDetail == null) {
						courseDetail = it.courseDetailResult
						addToolbarFragment()
						if (hasSubscription) {
							addContinueWatchFragment()
						} else {
							addPurchaseFragment()
							addCourseInfoFragment()
						}
						addCoverTrailerFragment()
						setContent()

					}
					binding.refreshGraphy.isRefreshing = false
				}
				is CourseDetailResult.Error -> {
					DialogUtils.dismissProgress()
					UnLog.d("asdf", "error")
					binding.refreshGraphy.isRefreshing = false
				}
				is CourseDetailResult.InProgress -> {

				}
			}
		}
		viewState.lessonListResult?.let {
			when (it) {
				is LessonListResult.Success -> {
					lessonResponse = it.lessonListResponse
					setLessonList(lessonResponse?.results)
					// Null when the list is empty or missing, so callers of firstLessonSlug must
					// handle null.
					firstLessonSlug = lessonResponse?.results?.firstOrNull()?.slug
				}
				is LessonListResult.Error -> {
					UnLog.d("asdf", "error")
				}
				is LessonListResult.InProgress -> {

				}
			}
		}

	}

	fun setLessonList(lessonList: List<LessonItem>?) {
		binding.lessonList.setOnClampPrescrollOffsetListener(this)
		binding.lessonList.isNestedScrollingEnabled = true
		val layoutManager = LinearLayoutManager(this)
		// A null list becomes an empty one, so the adapter is always built and the lesson section
		// is still made visible.
		val lessonListAdapter = LessonUnPurchasedAdapter(this,   lessonList?: mutableListOf(), hasSubscription)
		binding.lessonList.apply {
			this.layoutManager = layoutManager
			this.adapter = lessonListAdapter
		}
		binding.lessonLayout.visibility = View.VISIBLE
	}

	fun setContent() {
		imageUtil.loadImage(binding.titleImage, courseDetail?.titleCover)
		setToolbar()
	}

	override fun clampPrescrollOffsetListener(): Boolean {
		// setLessonList turns nested scrolling on, so after a list has loaded this returns false
		// unless nested scrolling is turned off again.
		return mAppBarIdle && !binding.lessonList.isNestedScrollingEnabled
	}
}
