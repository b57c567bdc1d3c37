/*
 * Renders a horizontally scrolling row holding a subjects chip and a languages chip, each shown
 * only when its flag is set. For each chip, getFilterState turns the current FilterData into a
 * label and a highlight flag. These go to UnChipView along with the matching click callback. The
 * row keeps no state of its own: the caller supplies the selections and handles the clicks.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnChipView
import com.quadator.presubscription.R
import com.quadator.presubscription.offlineCentre.model.FilterData

@Composable
fun FilterChipSection(
    showSubjectsFilter: Boolean,
    showLanguagesFilter: Boolean,
    currentSubjectFilter: FilterData?,
    currentLanguageFilter: FilterData?,
    onSubjectsFilterClicked: () -> Unit,
    onLanguagesFilterClicked: () -> Unit,
) {
    // The localized "all" text is resolved here because getFilterState compares filter names
    // against it.
    val all = stringResource(R.string.all)
    val subjects = stringResource(R.string.subjects)
    val languages = stringResource(R.string.languages)

    LazyRow(
        modifier = Modifier
            .padding(
                vertical = 12.dp,
            )
            .fillMaxWidth(),
    ) {
        // Spacer items at both ends inset the first and last chips by 8dp inside the scrolling
        // row.
        item {
            Spacer(modifier = Modifier.width(8.dp))
        }
        if (showSubjectsFilter) {
            getFilterState(currentSubjectFilter, all, subjects).let {
                item {
                    UnChipView(
                        it.first,
                        it.second,
                        onSubjectsFilterClicked
                    )
                }
            }
        }
        if (showLanguagesFilter) {
            getFilterState(currentLanguageFilter, all, languages).let {
                item {
                    // This gap lives inside the language chip's item, so it only appears when that
                    // chip is shown, including when the subjects chip is hidden.
                    Spacer(modifier = Modifier.width(8.dp))
                    UnChipView(
                        it.first,
                        it.second,
                        onLanguagesFilterClicked
                    )
                }
            }
        }
        item {
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

// Returns the chip label and whether it is highlighted: the selected filter's name
// when a filter other than "all" is chosen, otherwise the section title.
fun getFilterState(
    filterData: FilterData?,
    allFilter: String,
    title: String,
): Pair<String, Boolean> {
    // A null filter keeps these defaults, so the chip shows the unhighlighted section title.
    var name = title
    var isHighlighted = false

    filterData?.let {
        // The comparison ignores case, so a filter named "ALL" against an "All" label still falls
        // back to the title.
        if (it.filterName.lowercase() != allFilter.lowercase()) {
            name = filterData.filterName
            isHighlighted = true
        }
    }
    return name to isHighlighted
}
