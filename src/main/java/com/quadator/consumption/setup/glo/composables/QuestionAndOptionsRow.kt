/*
 * Renders one preference question as a label above a flowing row of option pills, with the chosen
 * options held in a state list that the pills read. While the view model's updateSavedPreference
 * flag is set, each composition copies the user's earlier answers into that list and into the view
 * model. Any pill tap clears the flag, toggles the option locally, mirrors the change through
 * updateLocalPreference and then reports through updateSetAllErrorShow whether some question is
 * still unanswered. The question text turns red once start-learning has been clicked and this
 * question has nothing selected.
 */
package com.quadator.consumption.setup.glo.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadator.consumption.setup.glo.GloSimplificationComposeFragment
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.core.util.isTrue
import com.quadator.setup.api.glo.models.Preference

@Composable
fun GloSimplificationComposeFragment.QuestionAndOptionsRow(
    isStartLearningButtonClicked: Boolean,
    index : Int,
    currentPreference : Preference,
    updateSetAllErrorShow : (shouldShowErrorText: Boolean) -> Unit
) {
    val question = currentPreference.qContent
    val options = currentPreference.preferenceOptions
    val multiSelect = currentPreference.multiSelect
    val userSubmittedPreferences = currentPreference.userSubmittedPreferences

    // When the question text or the option list is null, nothing is drawn for this preference.
    if (question != null && options != null) {
        val optionsSelected = rememberMutableStateListOf<String>()

        // This runs on every composition while the flag is true, not just the first one. Each
        // saved answer is still sent to the view model with true as the last argument, while a tap
        // sends false.
        if (gloViewModel.updateSavedPreference && userSubmittedPreferences != null) {
            userSubmittedPreferences.forEach { preference ->
                preference.optionsContent?.let { option ->
                    if (!optionsSelected.contains(option)) {
                        // The contains check stops an option from being added twice when it
                        // appears in more than one submitted entry.
                        optionsSelected.add(option)
                    }

                    gloViewModel.updateLocalPreference(
                        preference.uid,
                        multiSelect,
                        currentPreference,
                        preference.optionsContent,
                        true
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(BlendiarmusTheme.colors.base1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first question gets 16dp of top padding and later ones get 8dp, so the list
            // starts with a larger gap.
            UnTextMiniSecondary(
                text = question,
                modifier = Modifier.padding(
                    16.dp,
                    if (index == 0) 16.dp else 8.dp, 16.dp, 8.dp
                ),
                color = if (isStartLearningButtonClicked && optionsSelected.isEmpty()) BlendiarmusTheme.colors.red else BlendiarmusTheme.colors.textSecondary,
                maxLines = 2
            )
            FlowRow(
                Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp),
                Alignment.Start,
                8.dp,
                8.dp
            ) {
                // Null entries and options without content are skipped and get no pill.
                options.forEach { preference ->
                    preference?.optionsContent?.let {
                        OptionsPillButton(
                            tag = it,
                            optionsSelected = optionsSelected
                        ) {
                            // The flag is cleared first because seeding only ever adds. If it
                            // stayed on, a saved option the user just deselected would be added
                            // back on the next composition.
                            gloViewModel.updateSavedPreference = false
                            // For example, in single-select with ["A"] selected, tapping B clears
                            // the list and gives ["B"], and tapping B again gives []. In
                            // multi-select, tapping B gives ["A","B"].
                            if (optionsSelected.contains(it)) {
                                optionsSelected.remove(it)
                            } else {
                                if (!multiSelect.isTrue())
                                    optionsSelected.clear()
                                optionsSelected.add(it)
                            }

                            gloViewModel.updateLocalPreference(
                                preference.uid,
                                multiSelect,
                                currentPreference,
                                preference.optionsContent,
                                false
                            )

                            // This is called after the view model update, so the check already
                            // includes this tap.
                            updateSetAllErrorShow(!gloViewModel.checkIfAllQuesAnswered())
                        }
                    }
                }
            }
        }
    }
}
