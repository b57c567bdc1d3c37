/*
 * Runs a two-page practice-reminder setup flow, or shows a completion page straight away when
 * opened to remove a reminder. Intent extras set the mode flags in onCreate before any view
 * wiring. The view model holds the selected question count and the API states, and the observers
 * react to them. Every page change or state change calls buttonSetUp, which sets the buttons and
 * the completion page from the current page and whether the setup screen is visible. The setup
 * screen's visibility acts as the step marker: visible means setup, gone means complete.
 */
package com.quadator.planner.practicereminder

import android.os.Bundle
import android.view.View
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.goNext
import com.quadator.consumption.basestylemodule.extensions.goPrev
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.planner.R
import com.quadator.planner.api.event.PracticeReminderSetEvent
import com.quadator.planner.databinding.ActivityPracticeReminderBinding
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@WebDeepLink
class PracticeReminderActivity : UnAnalyticsAppCompatActivity() {
    private var _binding: ActivityPracticeReminderBinding? = null
    /**
     * Only valid between onCreate's inflate and the end of the activity; reading it earlier
     * throws.
     */
    val binding get() = _binding!!
    /**
     * These flags are filled only by getIntentExtras and stay false or null when the intent has no
     * extras.
     */
    private var isEdit: Boolean = false
    private var removeReminder: Boolean = false
    private var editQuestions: String? = null
    private var editTime: String? = null
    private var mLpsScreen: String? = null

    @Inject
    lateinit var viewModel: PracticeReminderViewModel
    @Inject
    lateinit var practiceReminderViewPagerAdapter: PracticeReminderViewPagerAdapter

    /**
     * Intent extra keys read in getIntentExtras.
     */
    companion object {
        const val isEditReminder = "is_edit_reminder"
        const val isRemoveReminder = "is_remove_reminder"
        const val toEditQuestion = "is_edit_question"
        const val toEditTime = "is_edit_time"
        const val lpsScreen = "lps"
    }

    override fun getScreenNameForActivity(): String {
        return "Practice Reminder"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this._binding = ActivityPracticeReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the branches below, which depend on the flags it sets.
        getIntentExtras(intent?.extras)

        if (!mLpsScreen.isNullOrEmpty())
            viewModel.setLPSForReminderEvents(mLpsScreen)

        if (isEdit)
            // Seeds the view model from the extras: a question string of "15" becomes 15, while a
            // missing or non-numeric one becomes 0; a missing time becomes an empty string.
            viewModel.updateEditData(editQuestions?.toIntOrNull() ?: 0, editTime ?: "")

        if (removeReminder)
            // Remove mode skips setup entirely, so the final buttonSetUp goes straight to the
            // completion branch.
            binding.setupScreen.visibility = View.GONE
        else {
            // Swiping is disabled so that pages change only through the buttons, which keeps the
            // labels set by buttonSetUp in step with the page.
            binding.viewPager2.isUserInputEnabled = false
            binding.stepProgressBar.setViewPager(binding.viewPager2)
            binding.viewPager2.adapter = practiceReminderViewPagerAdapter
            binding.stepProgressBar.setSegmentCount(practiceReminderViewPagerAdapter.itemCount)

            binding.prevButton.setOnClickListener {
                binding.viewPager2.goPrev(true)
                buttonSetUp()
            }

            binding.nextButton.setOnClickListener {
                if (binding.setupScreen.visibility == View.VISIBLE)
                    // Blocks progress until a question count is chosen; the selectedQues observer
                    // hides the warning again once a value arrives.
                    viewModel.selectedQues.value ?: run {
                        binding.warningText.visibility = View.VISIBLE
                        return@setOnClickListener
                    }
                // The second page is the last setup step, so Next there submits the reminder
                // instead of paging; the setReminder observer then moves to the completion page.
                if (binding.setupScreen.visibility == View.VISIBLE && binding.viewPager2.currentItem == 1)
                    viewModel.setPracticeReminder()
                else if (binding.setupScreen.visibility == View.VISIBLE)
                    binding.viewPager2.goNext(true).apply { buttonSetUp() }
                else {
                    // On the completion page, only a new reminder refreshes the practice screen
                    // and broadcasts the event; an edit just closes.
                    if (!isEdit) {
                        viewModel.refreshPracticeScreen()
                        EventBus.getDefault().post(PracticeReminderSetEvent("practice_reminder_set"))
                    }
                    finish()
                }
            }

            binding.closeButton.setOnClickListener { finish() }
            subscribeToObservers()
        }
        // Runs in both modes to set the initial labels, or the completion page in remove mode.
        buttonSetUp()
    }

    fun getIntentExtras(bundle: Bundle?) {
        bundle?.let {
            isEdit = it.getBoolean(isEditReminder)
            removeReminder = it.getBoolean(isRemoveReminder)
            editQuestions = it.getString(toEditQuestion)
            editTime = it.getString(toEditTime)
            mLpsScreen = it.getString(lpsScreen)
        }
    }

    fun subscribeToObservers() {
        viewModel.selectedQues.observe(this) {
            it?.let {
                binding.warningText.visibility = View.GONE
            }
        }

        // The Next button and divider are made visible here only on a successful question list
        // load.
        viewModel.quesList.observe(this) {
            it?.let {
                if (it is ApiState.Success) {
                    binding.divider.visibility = View.VISIBLE
                    binding.nextButton.visibility = View.VISIBLE
                }
            }
        }

        viewModel.setReminder.observe(this) {
            it?.let {
                if (it is ApiState.Success) {
                    // Hiding the setup screen is what switches buttonSetUp to the completion
                    // branch.
                    binding.setupScreen.visibility = View.GONE
                    buttonSetUp()
                }
            }
        }
    }

    fun buttonSetUp() {
        // Treated as false when no current goal is loaded.
        val isRecordedGoal = viewModel.currentGoal.value?.isRecordedGoal.orFalse()
        if (binding.setupScreen.visibility == View.VISIBLE)
            if (binding.viewPager2.currentItem == 0) {
                binding.warningText.visibility = View.GONE
                binding.prevButton.visibility = View.GONE
                binding.warningText.visibility = View.GONE
                binding.nextButton.setText(this.getString(R.string.next))
            } else {
                binding.nextButton.setText(this.getString(R.string.set_reminder))
                binding.prevButton.visibility = View.VISIBLE
            }
        else {
            binding.completeScreen.visibility = View.VISIBLE
            binding.prevButton.visibility = View.GONE
            binding.nextButton.visibility = View.VISIBLE
            binding.nextButton.setText(this.getString(R.string.done))
            if (removeReminder) {
                // Remove mode never installs the main Next listener, so the Done button gets a
                // plain finish here.
                binding.nextButton.setOnClickListener { finish() }
                binding.practiceReminderImage.setAnimation(R.raw.remove_practice_reminder_icon)
                binding.practiceReminderImage.loop(true)
                binding.practiceReminderSubTitle.text = getString(R.string.practice_reminder_remove_sub_title)
                binding.practiceReminderTitle.text = getString(R.string.practice_reminder_remove_title)
            } else {
                // A recorded goal uses the "notified at" wording; both strings are formatted with
                // the time from the view model.
                binding.practiceReminderSubTitle.text = if (isRecordedGoal)
                    getString(R.string.practice_reminder_notified_at, viewModel.getTime())
                else
                    getString(R.string.practice_reminder_set_sub_title, viewModel.getTime())
            }
            binding.practiceReminderImage.playAnimation()
        }
    }
}
