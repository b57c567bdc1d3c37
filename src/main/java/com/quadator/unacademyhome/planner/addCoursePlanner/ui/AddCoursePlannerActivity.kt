/*
 * Runs a step-by-step course planner flow, for creating a plan or editing one, in a ViewPager
 * whose pages come from the injected view model. The view model is loaded from intent extras
 * first. Then the observers are registered, and only after that does providePages emit the page
 * list that builds the adapter. The next button checks the current step before advancing, and the
 * times step submits the planner. A success emission returns RESULT_OK and closes the screen.
 * CallBackV1 sets button visibility and the next label each time the selected page changes.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.goNext
import com.quadator.consumption.basestylemodule.extensions.goPrev
import com.quadator.consumption.entitiesModule.addCoursePlanner.CompletedCoursePlannerDetail
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ActivityAddCoursePlannerBinding
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel

import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class AddCoursePlannerActivity : DaggerAppCompatActivity() {

    /**
     * Intent extra keys read by extractIntent; callers must use these exact names for the values
     * to reach the view model.
     */
    companion object{
        const val COURSE_ID = "course_id"
        const val COURSE_NAME = "course_name"
        const val TOTAL_SESSIONS = "total_sessions"
        const val PLANNER_DETAIL = "planner_detail"
        const val EDIT_MODE = "edit_mode"
        const val HAS_WATCHED_AT_LEAST_ONE_SESSION = "has_watched_at_least_one_session"
    }
    private lateinit var binding: ActivityAddCoursePlannerBinding
    /**
     * Created with the activity and registered in initUi, but its onPageSelected reads adapter, so
     * it only works once the pagesLiveData observer has assigned adapter.
     */
    private val callbackV1 = CallBackV1()

    /**
     * Must be assigned by the pagesLiveData observer before any click handler or page callback
     * calls getPage on it, or the lateinit access throws.
     */
    lateinit var adapter: AddCoursePlannerAdapterV1

    @Inject
    lateinit var viewModel: AddCoursePlannerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCoursePlannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // extractIntent has to come before observeListener, because the observers and providePages
        // depend on isEditMode and hasWatchedAtLeastOneSession being set.
        extractIntent()
        initUi()
        setClickListeners()
        observeListener()
    }

    fun extractIntent() {
        viewModel.isEditMode = intent.getBooleanExtra(EDIT_MODE, false)
        // A missing extra becomes an empty string, so the setters never receive null.
        viewModel.setCourseId(intent.getStringExtra(COURSE_ID) ?: "")
        viewModel.setCourseName(intent.getStringExtra(COURSE_NAME) ?: "")
        viewModel.setTotalSessions(intent.getStringExtra(TOTAL_SESSIONS) ?: "")
        viewModel.hasWatchedAtLeastOneSession = intent.getBooleanExtra(HAS_WATCHED_AT_LEAST_ONE_SESSION, false)
        // The planner detail is forwarded only when the extra exists; otherwise the view model
        // keeps whatever it already had.
        intent.getParcelableExtra<CompletedCoursePlannerDetail>(PLANNER_DETAIL)?.let { viewModel.setCoursePlannerDetail(it) }
    }

    fun observeListener() {
        // In edit mode a preference change does nothing here. Otherwise the preference event is
        // always sent, but the pager only advances by itself when the user has watched at least
        // one session.
        viewModel.selectedPreferenceLiveData.observe(this, {
            if(!viewModel.isEditMode){
                if(viewModel.hasWatchedAtLeastOneSession){
                    binding.pagerSteps.goNext()
                }
                viewModel.sendPreferenceEvent(this, AddCoursePlannerPage.LEARNING_PREFERENCE.heading, it)
            }
        })

        viewModel.pagesLiveData.observe(this, {
            // Every emission replaces the adapter and re-links the progress bar, so the segment
            // count always equals the new page count.
            adapter = AddCoursePlannerAdapterV1(this, it)
            binding.pagerSteps.adapter = adapter
            binding.stepProgressBar.setSegmentCount(adapter.count)
            binding.stepProgressBar.setViewPagerV1(binding.pagerSteps)
            // Called directly so the first page's buttons and label are set up right after the
            // adapter is replaced.
            callbackV1.onPageSelected(0)
            if (viewModel.isEditMode){
                viewModel.flowTitleLiveData.value = R.string.edit_course_plan
            }
        })

        viewModel.loadingLiveData.observeFreshly(this, {
            binding.nextButton.setLoading(it)
            // INVISIBLE hides the previous button during loading but keeps its layout space, so
            // the row does not shift.
            if(it)
                binding.previousButton.visibility = View.INVISIBLE
            else
                binding.previousButton.visibility = View.VISIBLE
        })

        viewModel.successLiveData.observeFreshly(this, {
            setResult(Activity.RESULT_OK)
            finish()
        })

        viewModel.errorData.observeFreshly(this, {
            // The icon depends on matching the message to NO_INTERNET_ERROR_MSG. If it.first is
            // null the message is null, and the generic error icon is used.
            ErrorBottomSheet.show(supportFragmentManager, it.first?.errorMessage, it.first?.errorMessageDesc, it.second, if(it.first?.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) R.drawable.ic_error_bs_icon else R.drawable.ic_error_something_wrong)
        })
        // Called last so that every observer above is already registered when the pages and other
        // data are emitted.
        viewModel.providePages()

    }

    fun setClickListeners() {
        binding.previousButton.setOnClickListener {
            binding.pagerSteps.goPrev()
        }
        binding.nextButton.setOnClickListener {
            val pos = binding.pagerSteps.currentItem
            val page = adapter.getPage(pos)
            when (adapter.getPage(pos)) {
                AddCoursePlannerPage.PLANNER_DATE -> {
                    // With no date chosen, the error text is shown and the handler returns early,
                    // so the pager stays on this page.
                    if(viewModel.selectedDateLiveData.value == null) {
                        binding.cantProceedError.setText(R.string.error_planner_date)
                        binding.cantProceedError.visibility = View.VISIBLE
                        return@setOnClickListener
                    } else
                        viewModel.sendDateEvent(this, page.heading)
                }
                AddCoursePlannerPage.PLANNER_DAYS -> {
                    // A null or empty day selection blocks progress in the same way as a missing
                    // date.
                    if(viewModel.selectedDaysLiveData.value.isNullOrEmpty()){
                        binding.cantProceedError.setText(R.string.error_planner_day)
                        binding.cantProceedError.visibility = View.VISIBLE
                        return@setOnClickListener
                    } else
                        viewModel.sendDaysEvent(this, page.heading)
                }
                // The times step never advances the pager. It submits the planner, and the outcome
                // comes back through successLiveData or errorData.
                AddCoursePlannerPage.PLANNER_TIMES -> {
                    viewModel.sendTimeEvent(this, page.heading)
                    viewModel.createEditPlanner()
                    return@setOnClickListener
                }
                else -> {
                }
            }
            // Reached only by a step that passed its check or by pages with no check; it clears
            // any earlier error before moving forward.
            binding.cantProceedError.text = ""
            binding.cantProceedError.visibility = View.GONE
            binding.pagerSteps.goNext()
        }

        binding.ivClose.setOnClickListener {
            val pos = binding.pagerSteps.currentItem
            val page = adapter.getPage(pos)
            // The skip event records the page the user was on when they closed the flow.
            viewModel.sendSkipEvent(this, page)
            finish()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initUi() {
        // The ViewPager keeps up to four pages on each side of the current one alive instead of
        // recreating them.
        binding.pagerSteps.offscreenPageLimit = 4
        binding.pagerSteps.addOnPageChangeListener(callbackV1)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pagerSteps.removeOnPageChangeListener(callbackV1)
    }

    override fun onBackPressed() {
        // When goPrev reports it could not move back, the default back behaviour runs and closes
        // the activity.
        if(!binding.pagerSteps.goPrev())
            super.onBackPressed()
    }

    inner class CallBackV1 : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {}
        override fun onPageSelected(position: Int) {
            val page = adapter.getPage(position)

            if(viewModel.isEditMode){
                // In edit mode the previous button is hidden on the days page and shown on every
                // other page.
                if (page == AddCoursePlannerPage.PLANNER_DAYS) {
                    binding.previousButton.visibility = View.INVISIBLE
                } else {
                    binding.previousButton.visibility = View.VISIBLE
                }
            } else {
                // On the preference page all navigation is hidden, because moving on is driven by
                // the selectedPreferenceLiveData observer.
                if (page == AddCoursePlannerPage.LEARNING_PREFERENCE) {
                    binding.previousButton.visibility = View.GONE
                    binding.nextButton.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                } else if (page == AddCoursePlannerPage.PLANNER_DATE) {
                    // The previous button is only usable from the date page when the user has
                    // watched a session.
                    if (viewModel.hasWatchedAtLeastOneSession) {
                        binding.previousButton.visibility = View.VISIBLE
                    } else {
                        binding.previousButton.visibility = View.INVISIBLE
                    }
                    binding.nextButton.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                } else {
                    binding.previousButton.visibility = View.VISIBLE
                    binding.nextButton.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                }
            }

            // The times step is the submit step, so its button reads done.
            if (page == AddCoursePlannerPage.PLANNER_TIMES) {
                binding.nextButton.text = getString(R.string.done)
            } else {
                binding.nextButton.text = getString(R.string.next)
            }
            // Any error left from a failed check is hidden whenever the selected page changes.
            binding.cantProceedError.visibility = View.GONE
        }
    }
}
