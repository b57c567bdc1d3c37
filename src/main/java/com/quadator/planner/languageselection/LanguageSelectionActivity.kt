/*
 * Lets the user pick a language for a combat or a test, then hands the choice on. Launch data is
 * read lazily from the intent; onCreate inflates the binding before wiring listeners and the list,
 * since both use it. The list is built by LanguageSelectionAdapter with the first language
 * preselected, and row clicks update selectedCode. Next sends an analytics event, calls the view
 * model to store or navigate, and then closes the screen.
 */
package com.quadator.planner.languageselection

import android.os.Bundle
import com.quadator.planner.combatbottomsheet.analytics.CombatEvents
import com.quadator.planner.databinding.LanguageBottomSheetBinding
import com.quadator.planner.languageselection.data.local.LanguageSelectionInitialData
import com.quadator.planner.testbottomsheet.analytics.TestEvents
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class LanguageSelectionActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var combatEvents: CombatEvents

    @Inject
    lateinit var testEvents: TestEvents

    /**
     * -1 means no language is chosen, and it is passed on unchanged in that case.
     */
    var selectedCode = -1

    @Inject
    lateinit var viewModel: LanguageSelectionViewModel
    private lateinit var viewBinding: LanguageBottomSheetBinding

    /**
     * Computed on first access, so it must not be read before the intent is set; it is null when
     * there are no extras or the key is absent.
     */
    val data by lazy {
        val extras = intent.extras

        if (extras != null) {
            extras.getParcelable(LANGUAGE_SELECTION_INITIAL_DATA) as LanguageSelectionInitialData?
        } else {
            null
        }
    }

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
            // Any other type, and a null data, takes the test path; TEST_TYPE is never compared.
            if (data?.type == COMBAT_TYPE) {
                combatTypeNextClick()
            } else {
                testTypeNextClick()
            }
            // The screen closes even when a helper returned early because the id was missing.
            finish()
        }
    }

    fun setupUi() {
        data?.availableLanguages?.let { availableLanguages ->
            viewBinding.languageRecyclerView.adapter =
                LanguageSelectionAdapter(this, availableLanguages) { code ->
                    if (data?.id != null) {
                        // The whole list is redrawn so the previously selected row loses its mark
                        // too.
                        selectedCode = code
                        (viewBinding.languageRecyclerView.adapter as LanguageSelectionAdapter)
                            .setSelectedCode(selectedCode)
                        viewBinding.languageRecyclerView.adapter?.notifyDataSetChanged()
                    }
                }

            // An empty list leaves the code at -1.
            selectedCode = availableLanguages.firstOrNull()?.code ?: -1
            (viewBinding.languageRecyclerView.adapter as LanguageSelectionAdapter)
                .setSelectedCode(selectedCode)
        }
    }

    fun testTypeNextClick() {
        // Without an id, no event is sent and no navigation happens.
        val id = data?.id ?: return
        data?.testStartEventProps?.let {
            testEvents.onTestStarted(it)
        }
        viewModel.goToTestRedirectionScreen(this, id, selectedCode)
    }

    fun combatTypeNextClick() {
        val combatId = data?.id ?: return
        data?.combatStartEventProps?.let {
            combatEvents.onCombatStarted(it)
        }
        val goalId = data?.goalId ?: ""
        // The choice is stored before navigating to the combat screen.
        viewModel.onOptionSelectForCombat(goalId, selectedCode, combatId)
        viewModel.goToCombatRedirectionScreen(this, goalId, combatId, selectedCode)
    }

    companion object {
        const val LANGUAGE_SELECTION_INITIAL_DATA = "language_selection_initial_data"
        const val COMBAT_TYPE = "combat"
        const val TEST_TYPE = "test"
    }
}
