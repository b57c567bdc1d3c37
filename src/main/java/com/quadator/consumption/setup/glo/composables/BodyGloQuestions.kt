/*
 * Renders a preference-question screen: a header with the goal name and the number of questions, a
 * scrollable list of question rows, and a footer with an error message and a loading button. Two
 * remembered flags link the rows and the footer. A button click sets the clicked flag and may
 * raise the error flag. Each row receives the clicked flag and can change the error flag through
 * its callback. The footer shows the error text only while both flags are true.
 */
package com.quadator.consumption.setup.glo.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.glo.GloSimplificationComposeFragment
import com.quadator.core.designsystem.component.UnTextSmall12
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.setup.api.glo.models.Preference

@Composable
fun GloSimplificationComposeFragment.BodyGloQuestions(preferenceListState: List<Preference>) {
    // Kept across recompositions. It becomes true on the first button click and nothing here sets
    // it back to false, so rows get it as true from then on.
    var isStartLearningButtonClicked by remember {
        mutableStateOf(false)
    }
    // Written both by the button click and by every row's callback, so the most recent write
    // decides whether the error text appears.
    var setAllPreferenceErrorShow by remember {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's count is the list size, so a list of five preferences passes 5.
        GoalTopHeader(gloViewModel.goalName, preferenceListState.size)
        Spacer(modifier = Modifier.height(8.dp))
        // weight(1f) gives the list all height left over by the header, spacers and footer, so the
        // footer stays on screen while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .background(BlendiarmusTheme.colors.base1)
        ) {
            itemsIndexed(preferenceListState) { index, preference ->
                QuestionAndOptionsRow(
                    isStartLearningButtonClicked, index, preference
                ) {
                    // Passes the row's reported value straight into the shared error flag.
                    setAllPreferenceErrorShow = it
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            modifier = Modifier.background(BlendiarmusTheme.colors.base1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both flags must be true, so an error raised by a row before any click stays hidden
            // until the button is pressed.
            if (setAllPreferenceErrorShow && isStartLearningButtonClicked) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    UnTextSmall12(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        text = stringResource(id = R.string.set_all_pref_error),
                        color = BlendiarmusTheme.colors.red
                    )
                }
            }
            // collectAsState re-reads the view model's flow on each emission, so the button
            // redraws whenever its state changes.
            LoadingButton(
                gloViewModel.gloSimpliButtonStateFlow.collectAsState().value,
                {
                    isStartLearningButtonClicked = true
                    // The error is raised only when no local selection exists; this branch never
                    // clears it.
                    if (gloViewModel.localSelectedPreference.isEmpty()) {
                        setAllPreferenceErrorShow = true
                    }
                }
            )
        }
    }

}
