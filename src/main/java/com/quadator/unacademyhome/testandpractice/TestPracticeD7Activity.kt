/*
 * Shows a one-time introduction to the practice or test feature and then forwards the user to that
 * feature. onCreate reads the screen type. If the matching preference flag shows the intro was
 * already seen, it forwards through the view model and finishes. Otherwise setupUI fills the
 * header, texts and three detail rows, and wires the button to the same forwarding.
 */
package com.quadator.unacademyhome.testandpractice

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.featureactivation.api.data.local.FeatureActivationD7ScreenNames
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ActivityTestPracticeD7Binding
import com.quadator.unacademyhome.databinding.TestPracticeD7DetailItemBinding

import javax.inject.Inject

class TestPracticeD7Activity : UnAnalyticsAppCompatActivity() {

    /**
     * SCREEN_TYPE is the intent extra key; the other two are preference keys recording that each
     * intro has been shown.
     */
    companion object {
        const val SCREEN_TYPE = "screen_type"
        const val IS_PRACTICE_D7_EXPLORED = "is_practice_d7_explored"
        const val IS_TEST_D7_EXPLORED = "is_test_d7_explored"
    }

    @Inject
    lateinit var viewModel: TestPracticeD7ViewModel

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    private var screenType = FeatureActivationD7ScreenNames.Practice.value
    private var _binding: ActivityTestPracticeD7Binding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    val binding get() = _binding!!

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTestPracticeD7Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra, or no extras bundle at all, falls back to Practice.
        screenType = intent.extras?.getString(SCREEN_TYPE) ?: FeatureActivationD7ScreenNames.Practice.value

        if (screenType == FeatureActivationD7ScreenNames.Practice.value) {
            if (hasExploredD7(IS_PRACTICE_D7_EXPLORED)) {
                viewModel.goToD7PracticeScreen(this)
                // finish() does not leave onCreate, so setupUI below still runs for the finishing
                // activity.
                finish()
            }
        } else if (screenType == FeatureActivationD7ScreenNames.Tests.value) {
            // hasExploredD7 runs first, so the flag gets set even when only the goal check passes.
            // currentGoal stays null until the view model's goal flow emits, and then this side is
            // false.
            if (hasExploredD7(IS_TEST_D7_EXPLORED) || viewModel.currentGoal?.isTestV2Enabled == true) {
                viewModel.goToD7TestScreen(this)
                finish()
            }
        }

        setupUI()
    }

    // Returns whether the key was already set, and marks it as explored on first visit.
    fun hasExploredD7(key: String): Boolean {
        // A second call with the same key would already see true, so each key should be checked
        // once per visit.
        return if (appSharedPreference.getBoolean(key)) {
            true
        } else {
            appSharedPreference.setBoolean(key, true)
            false
        }
    }

    /**
     * A screen type other than Practice or Tests leaves the layout as inflated and the button
     * without a listener.
     */
    fun setupUI() {

        if (screenType == FeatureActivationD7ScreenNames.Practice.value) {
            binding.headerIv.setImageResource(R.drawable.ic_practice_d7_intro_header)
            binding.title.text = getString(R.string.d7_practice_title)
            binding.subtitle.text = getString(R.string.d7_practice_subtitle)

            val details = mutableListOf<Pair<Int, String>>()
            details.add(Pair(R.drawable.ic_d7_textbook_solution_icon, getString(R.string.d7_practice_textbook_detail)))
            details.add(Pair(R.drawable.ic_d7_instant_aswer_icon, getString(R.string.d7_practice_answer_detail)))
            details.add(Pair(R.drawable.ic_d7_solutions_icon, getString(R.string.d7_practice_solution_detail)))
            setupDetailItems(details)

            // Forwards the same way as the explored path in onCreate, then closes this intro.
            binding.getStartedBtn.setOnClickListener {
                viewModel.goToD7PracticeScreen(this)
                finish()
            }
        } else if (screenType == FeatureActivationD7ScreenNames.Tests.value) {
            binding.headerIv.setImageResource(R.drawable.ic_test_d7_intro_header)
            binding.title.text = getString(R.string.d7_test_title)
            binding.subtitle.text = getString(R.string.d7_test_subtitle)

            val details = mutableListOf<Pair<Int, String>>()
            details.add(Pair(R.drawable.ic_d7_test_syllabus_icon, getString(R.string.d7_test_textbook_detail)))
            details.add(Pair(R.drawable.ic_d7_document_icon, getString(R.string.d7_test_answer_detail)))
            details.add(Pair(R.drawable.ic_d7_combat_icon, getString(R.string.d7_test_solution_detail)))
            setupDetailItems(details)

            binding.getStartedBtn.setOnClickListener {
                viewModel.goToD7TestScreen(this)
                finish()
            }
        }
    }

    fun setupDetailItems(details: List<Pair<Int, String>>, tint: Int? = null) {
        // Clearing first keeps a repeated call from stacking rows: with three pairs the container
        // ends with exactly three rows.
        binding.detailsContainer.removeAllViews()
        details.forEach {
            val itemBinding = TestPracticeD7DetailItemBinding.inflate(
                LayoutInflater.from(this),
                binding.detailsContainer,
                false
            )
            itemBinding.icon.setImageDrawable(
                ContextCompat.getDrawable(this, it.first)?.apply {
                    // tint is a color resource id that is resolved here; when it is null, as in
                    // setupUI, the icons keep their own colors.
                    tint?.let { color -> setTint(resources.getColor(color)) }
                }
            )
            itemBinding.title.text = it.second
            binding.detailsContainer.addView(itemBinding.root)
        }
    }

    override fun getScreenNameForActivity(): String {
        return "Test Practice D7 Adoption"
    }
}
