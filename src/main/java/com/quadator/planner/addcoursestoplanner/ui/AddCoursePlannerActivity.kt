/*
 * Runs a step-by-step ViewPager flow that creates or edits a course plan through the injected
 * AddCoursePlannerViewModel. onCreate copies the intent extras into the view model, attaches the
 * page listener, wires the buttons, and then subscribes to the view model's LiveData. providePages
 * runs last, so the pages observer builds the adapter and progress bar. The next button checks the
 * current page's selection before moving forward; on the times page it saves instead of moving.
 * Loading, success and error streams then drive the button state, close the screen with RESULT_OK,
 * or show an error bottom sheet.
 */
package com.quadator.planner.addcoursestoplanner.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.extensions.goNext
import com.quadator.consumption.basestylemodule.extensions.goPrev
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.R
import com.quadator.planner.addcoursestoplanner.data.remote.CompletedCoursePlannerDetail
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel
import com.quadator.planner.databinding.ActivityAddCoursePlannerBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class AddCoursePlannerActivity : DaggerAppCompatActivity() {

    /**
     * Intent extra keys for launching this screen; the course fields are read as strings and the
     * two flags as booleans that default to false.
     */
    companion object {
        const val EDIT_MODE = "edit_mode"
        const val COURSE_ID = "course_id"
        const val COURSE_NAME = "course_name"
        const val TOTAL_SESSIONS = "total_sessions"
        const val HAS_WATCHED_AT_LEAST_ONE_SESSION = "has_watched_at_least_one_session"
        const val PLANNER_DETAIL = "planner_detail"
    }

    private lateinit var binding: ActivityAddCoursePlannerBinding

    /**
     * One instance, created eagerly, so the listener added in initUi is the same one removed in
     * onDestroy.
     */
    private val callbackV1 = CallBackV1()

    /**
     * Assigned only when pagesLiveData emits, so button clicks and onPageSelected require pages to
     * have been provided first.
     */
    lateinit var adapter: AddCoursePlannerAdapterV1

    @Inject
    lateinit var viewModel: AddCoursePlannerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCoursePlannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Extras must reach the view model before observeListener calls providePages, so edit mode
        // and the flags are already set when pages are built.
        extractIntent()
        initUi()
        setClickListeners()
        observeListener()
    }

    fun extractIntent() {
        viewModel.isEditMode = intent.getBooleanExtra(EDIT_MODE, false)
        // A missing string extra becomes an empty string rather than null.
        viewModel.courseId = intent.getStringExtra(COURSE_ID) ?: ""
        viewModel.courseName = intent.getStringExtra(COURSE_NAME) ?: ""
        viewModel.totalSessions = intent.getStringExtra(TOTAL_SESSIONS) ?: ""
        viewModel.hasWatchedAtLeastOneSession = intent.getBooleanExtra(HAS_WATCHED_AT_LEAST_ONE_SESSION, false)
        // The planner detail is applied only when the extra is present, as when editing an
        // existing plan.
        intent.getParcelableExtra<CompletedCoursePlannerDetail>(PLANNER_DETAIL)?.let {
            viewModel.setCoursePlannerDetail(it)
        }
    }

    fun observeListener() {
        viewModel.run {

            // Outside edit mode, choosing a learning preference sends an event with the page
            // heading and value, and advances the pager automatically only when a session has been
            // watched.
            selectedPreferenceLiveData.observe(this@AddCoursePlannerActivity, {
                if (!isEditMode) {
                    if (viewModel.hasWatchedAtLeastOneSession) binding.pagerSteps.goNext()
                    sendPreferenceEvent(this@AddCoursePlannerActivity, AddCoursePlannerPage.LEARNING_PREFERENCE.heading, it)
                }
            })

            // Each emission replaces the adapter and resets the progress segments.
            // onPageSelected(0) is called by hand because setting an adapter does not notify the
            // listener for the first page.
            pagesLiveData.observe(this@AddCoursePlannerActivity, {
                adapter = AddCoursePlannerAdapterV1(this@AddCoursePlannerActivity, it)
                binding.pagerSteps.adapter = adapter
                binding.stepProgressBar.setSegmentCount(adapter.count)
                binding.stepProgressBar.setViewPagerV1(binding.pagerSteps)
                callbackV1.onPageSelected(0)
                if (isEditMode) {
                    viewModel.flowTitleLiveData.value = R.string.edit_course_plan
                }
            })

            // While loading, the previous button is made INVISIBLE rather than GONE, so it keeps
            // its space and the layout does not shift.
            loadingLiveData.observeFreshly(this@AddCoursePlannerActivity, {
                binding.nextButton.loading = it
                if (it) binding.previousButton.visibility = View.INVISIBLE
                else binding.previousButton.visibility = View.VISIBLE
            })

            // Success closes the flow with RESULT_OK, letting the caller tell that the plan was
            // saved.
            successLiveData.observeFreshly(this@AddCoursePlannerActivity, {
                setResult(Activity.RESULT_OK)
                finish()
            })

            errorData.observeFreshly(this@AddCoursePlannerActivity, {
                // The pair holds the error and a retry callback. Only the no-internet message gets
                // its own icon; any other message, including a null error, gets the generic one.
                val iconToShow = if (it.first?.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
                    R.drawable.ic_error_bs_icon
                } else {
                    R.drawable.ic_spot_bs_something_went_wrong
                }
                ErrorBottomSheet.show(
                    fm = supportFragmentManager,
                    title = it.first?.errorMessage,
                    subTitle = it.first?.errorMessageDesc,
                    tryAgainCallback = it.second,
                    icon = iconToShow
                )
            })

            providePages()
        }
    }

    fun setClickListeners() {
        binding.previousButton.setOnClickListener {
            binding.pagerSteps.goPrev()
        }

        binding.nextButton.setOnClickListener {
            // The heading of the current page is passed to each analytics event.
            val currentPageIndex = binding.pagerSteps.currentItem
            val currentPageHeading = adapter.getPage(currentPageIndex).heading
            when (adapter.getPage(currentPageIndex)) {
                AddCoursePlannerPage.PLANNER_DATE -> {
                    if (viewModel.selectedDateLiveData.value == null) {
                        binding.cantProceedError.setText(R.string.error_planner_date)
                        binding.cantProceedError.visibility = View.VISIBLE
                        return@setOnClickListener
                    }
                    viewModel.sendDateEvent(this@AddCoursePlannerActivity, currentPageHeading)
                }
                AddCoursePlannerPage.PLANNER_DAYS -> {
                    // A null or empty day selection blocks moving on, just as a null date does
                    // above.
                    if (viewModel.selectedDaysLiveData.value == null || viewModel.selectedDaysLiveData.value!!.isEmpty()) {
                        binding.cantProceedError.setText(R.string.error_planner_day)
                        binding.cantProceedError.visibility = View.VISIBLE
                        return@setOnClickListener
                    }
                    viewModel.sendDaysEvent(this@AddCoursePlannerActivity, currentPageHeading)
                }
                AddCoursePlannerPage.PLANNER_TIMES -> {
                    viewModel.sendTimeEvent(this@AddCoursePlannerActivity, currentPageHeading)
                    // Saving replaces moving forward here; the screen closes later through
                    // successLiveData, so the return skips goNext.
                    viewModel.createEditPlanner()
                    return@setOnClickListener
                }
                else -> {
                }
            }
            // Reached only after a check passes or on pages without a check; any earlier error
            // text is cleared before advancing.
            binding.cantProceedError.text = ""
            binding.cantProceedError.visibility = View.GONE
            binding.pagerSteps.goNext()
        }

        // Closing logs a skip event for the current page and finishes without setting a result, so
        // the caller receives the default RESULT_CANCELED.
        binding.ivClose.setOnClickListener {
            val currentPageIndex = binding.pagerSteps.currentItem
            val currentPage = adapter.getPage(currentPageIndex)
            viewModel.sendSkipEvent(this@AddCoursePlannerActivity, currentPage)
            finish()
        }
    }


    fun initUi() {
        // Keeps up to four pages on each side alive, so the pages are not recreated while the user
        // moves back and forth.
        binding.pagerSteps.offscreenPageLimit = 4
        binding.pagerSteps.addOnPageChangeListener(callbackV1)
    }

    inner class CallBackV1 : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        /**
         * Updates the button visibility and the next-button label for the selected page; it is
         * also called for page 0 after the adapter is set.
         */
        override fun onPageSelected(position: Int) {
            val currentPage = adapter.getPage(position)
            with(binding) {

                if (viewModel.isEditMode) {
                    // In edit mode the previous button is hidden only on PLANNER_DAYS and shown on
                    // every other page.
                    if (currentPage == AddCoursePlannerPage.PLANNER_DAYS) previousButton.visibility = View.INVISIBLE
                    else previousButton.visibility = View.VISIBLE

                } else
                    when (currentPage) {
                        // The preference page shows no navigation buttons; leaving it depends on
                        // the selectedPreferenceLiveData observer.
                        AddCoursePlannerPage.LEARNING_PREFERENCE -> {
                            previousButton.visibility = View.GONE
                            nextButton.visibility = View.GONE
                            divider.visibility = View.GONE
                        }
                        AddCoursePlannerPage.PLANNER_DATE -> {
                            // Back navigation from the date page uses the same flag that lets the
                            // preference choice auto-advance.
                            if (viewModel.hasWatchedAtLeastOneSession) {
                                previousButton.visibility = View.VISIBLE
                            } else {
                                previousButton.visibility = View.INVISIBLE
                            }
                            nextButton.visibility = View.VISIBLE
                            divider.visibility = View.VISIBLE
                        }
                        else -> {
                            previousButton.visibility = View.VISIBLE
                            nextButton.visibility = View.VISIBLE
                            divider.visibility = View.VISIBLE
                        }
                    }

                // The times page shows "done" because the next button saves there instead of
                // advancing.
                if (currentPage == AddCoursePlannerPage.PLANNER_TIMES) {
                    nextButton.text = getString(R.string.done)
                } else {
                    nextButton.text = getString(R.string.next)
                }
                cantProceedError.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener that initUi attached.
        binding.pagerSteps.removeOnPageChangeListener(callbackV1)
    }

    override fun onBackPressed() {
        // When goPrev returns true the back press is consumed; otherwise the default handling runs
        // and the activity finishes.
        if (binding.pagerSteps.goPrev()) {
            return
        }
        super.onBackPressed()
    }
}
