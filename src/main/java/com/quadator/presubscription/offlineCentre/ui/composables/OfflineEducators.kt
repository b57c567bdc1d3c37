/*
 * Renders the offline educators screen from the shared view model, collecting the educator list
 * and both filter titles as Compose state so that each new emission recomposes the screen. The
 * column stacks a back header, then either the filter chip row or an 8 dp gap, then either an
 * empty-state view or a scrolling list of educators. Every click is forwarded to the caller's
 * lambdas, which default to doing nothing.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.R
import com.quadator.presubscription.offlineCentre.model.EducatorInfoMapModel
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreShareViewModel

@Composable
fun OfflineEducators(
    viewModel: OfflineCentreShareViewModel,
    onSubjectsFilterClicked: () -> Unit = {},
    onLanguagesFilterClicked: () -> Unit = {},
    onEducatorClicked: (EducatorInfoMapModel) -> Unit = {},
    onBackHeaderArrowClick: () -> Unit = {}
) {
    BlendiarmusTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = BlendiarmusTheme.colors.base0
        ) {
            // Unlike the list and the two titles, the chip visibility flags below are read through
            // plain method calls during composition rather than collected from flows.
            val educators = viewModel.currentEducatorsList.collectAsState()
            val showSubjectChip: Boolean = viewModel.showSubjectFilter()
            val showLanguageChip: Boolean = viewModel.showLanguageFilter()
            val currentSubjectTitle = viewModel.currentSubjectFilter.collectAsState()
            val currentLanguageTitle = viewModel.currentLanguageFilter.collectAsState()

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EducatorsHeader(onBackHeaderArrowClick)
                // The chip row appears when at least one of the two filters should show, and it
                // receives both titles even when only one chip is visible.
                if (showSubjectChip || showLanguageChip) {
                    FilterChipSection(
                        showSubjectsFilter = showSubjectChip,
                        showLanguagesFilter = showLanguageChip,
                        currentSubjectFilter = currentSubjectTitle.value,
                        currentLanguageFilter = currentLanguageTitle.value,
                        onSubjectsFilterClicked = onSubjectsFilterClicked,
                        onLanguagesFilterClicked = onLanguagesFilterClicked
                    )
                } else {
                    // With no chips, this gap keeps some space between the header and the content
                    // below.
                    Spacer(Modifier.height(8.dp))
                }
                // An empty list, for example after filtering leaves no matches, shows the
                // empty-state view filling the rest of the screen on the base1 background.
                if (educators.value.isEmpty()) {
                    EducatorsEmptyView(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(BlendiarmusTheme.colors.base1),
                        title = stringResource(id = R.string.no_results_found),
                        subTitle = stringResource(id = R.string.try_changing_the_filter)
                    )
                } else {
                    // Weight 1f gives the list all the column height left below the header and the
                    // chip row or gap.
                    LazyColumn(
                        modifier = Modifier.weight(1f)
                    ) {
                        // Compose requires unique item keys, so each uid, or each name where the
                        // uid is null, must differ from every other key in the list. Stable keys
                        // keep each item's identity when the list changes.
                        items(
                            items = educators.value,
                            // Fall back to the name when an educator has no uid
                            key = { it.educatorUid ?: it.educatorName }
                        ) { educator ->
                            EducatorItem(
                                educator = educator,
                                onEducatorClicked = {
                                    onEducatorClicked(educator)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
