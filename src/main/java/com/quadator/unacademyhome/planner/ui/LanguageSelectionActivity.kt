/*
 * Screen where the user picks a language before going on to a test or a combat flow. Its input is
 * a LanguageSelectionInitialData parcelable from the intent extras. onCreate inflates the layout,
 * wires the buttons, then fills the language list. Tapping a language sets selectedCode in both
 * the activity and the adapter. Next fires the start event and calls the view model with that code
 * for the flow named by type, then finishes.
 */
package com.quadator.unacademyhome.planner.ui

import android.os.Bundle
import com.quadator.unacademyhome.calendar.models.LanguageSelectionInitialData
import com.quadator.unacademyhome.databinding.LanguageBottomSheetBinding
import com.quadator.unacademyhome.planner.events.CombatEvents
import com.quadator.unacademyhome.planner.events.TestEvents
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class LanguageSelectionActivity : DaggerAppCompatActivity() {

    companion object {
        const val LANGUAGE_SELECTION_INITIAL_DATA = "language_selection_initial_data"
        const val COMBAT_TYPE = "combat"
        const val TEST_TYPE = "test"
    }

    /**
     * Code of the chosen language, or -1 when none is chosen; Next forwards it unchanged.
     */
    var selectedCode = -1

    /**
     * Read lazily on first use; null when the extra is absent.
     */
    val data: LanguageSelectionInitialData? by lazy {
        intent.extras?.getParcelable(LANGUAGE_SELECTION_INITIAL_DATA)
    }

    @Inject
    lateinit var viewModel: LanguageSelectionViewModel

    private lateinit var viewBinding: LanguageBottomSheetBinding

    @Inject
    lateinit var combatEvents: CombatEvents

    @Inject
    lateinit var testEvents: TestEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LanguageBottomSheetBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupListeners()
        setupUi()
    }

    fun setupListeners() {
        viewBinding.backButton.setOnClickListener {
            finish()
        }
        viewBinding.nextButton.setOnClickListener {
            // Any other type, including a null data, takes the test path.
            if (data?.type == COMBAT_TYPE) {
                combatTypeNextClick()
            } else {
                testTypeNextClick()
            }
            // The activity finishes even when the chosen path did nothing because the id was
            // missing.
            finish()
        }
    }

    fun setupUi() {
        data?.availableLanguages?.let { languages ->
            viewBinding.languageRecyclerView.adapter =
                LanguageSelectionAdapter(this, languages) { code ->
                    data?.id?.let {
                        selectedCode = code
                        (viewBinding.languageRecyclerView.adapter as LanguageSelectionAdapter)
                            .selectedCode = selectedCode
                        viewBinding.languageRecyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            // The first language is preselected; an empty list leaves no language code
            // selected.
            selectedCode = languages.firstOrNull()?.code ?: -1
            (viewBinding.languageRecyclerView.adapter as LanguageSelectionAdapter)
                .selectedCode = selectedCode
        }
    }

    fun testTypeNextClick() {
        data?.let { initialData ->
            initialData.id?.let { id ->
                initialData.testStartEventProps?.let { testEvents.onTestStarted(it) }
                viewModel.goToTestRedirectionScreen(this, id, selectedCode)
            }
        }
    }

    fun combatTypeNextClick() {
        data?.let { initialData ->
            initialData.id?.let { id ->
                initialData.combatStartEventProps?.let { combatEvents.onCombatStarted(it) }
                // Reports the choice to the view model before redirecting; a null goalId is sent
                // as an empty string to both calls.
                viewModel.onOptionSelectForCombat(
                    data?.goalId.orEmpty(),
                    selectedCode,
                    id
                )
                viewModel.goToCombatRedirectionScreen(
                    this,
                    data?.goalId.orEmpty(),
                    id,
                    selectedCode
                )
            }
        }
    }
}
