/*
 * Draws a horizontally scrollable tab row whose labels come from a fixed table of tab uids,
 * falling back to each tab's own title when the uid is not in that table. The caller owns the
 * selected index and is told the index and tab data on each click. The indicator uses the index
 * clamped to the last tab and is drawn with rounded top corners in the base fill colour. The
 * default divider is removed.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R
import com.quadator.notes.notepdp.ui.data.TabData

@Composable
@Suppress("LongMethod")
fun TabComponent(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabItems: List<TabData>,
    onTabClick: (Int, TabData) -> Unit
) {
    // Caps the index at the last position, so an index of 5 with three tabs becomes 2 for both the
    // row and the indicator lookup into tabPositions.
    val resolvedSelectedTabIndex = selectedTabIndex.coerceAtMost(tabItems.size - 1)
    ScrollableTabRow(
        selectedTabIndex = resolvedSelectedTabIndex,
        modifier = modifier,
        edgePadding = BlendiarmusTheme.dimensions.spacing16,
        indicator = { tabPositions: List<TabPosition> ->
            val indicatorCornerRadius = BlendiarmusTheme.dimensions.spacing2
            with(TabRowDefaults) {
                // Moves the indicator to the resolved tab's position and clips it so only its top
                // corners are rounded.
                Indicator(
                    Modifier
                        .tabIndicatorOffset(tabPositions[resolvedSelectedTabIndex])
                        .clip(
                            RoundedCornerShape(
                                topStart = indicatorCornerRadius,
                                topEnd = indicatorCornerRadius
                            )
                        ),
                    color = BlendiarmusTheme.colors.baseFill
                )
            }
        },
        divider = {},
        tabs = {
            tabItems.forEachIndexed { index, tabData ->
                val string = when (tabData.uid) {
                    "test_series" -> R.string.test_series
                    "digital_notes" -> R.string.digital_notes
                    "about" -> R.string.about
                    "physical_notes" -> R.string.physical_notes
                    else -> -1
                }
                // The -1 comes from the uid table above. A uid outside the four known ones keeps
                // the title supplied in TabData, and the others use the localized string.
                val title = if (string == -1) tabData.title else stringResource(string)
                // Selection compares against the caller's index as given, not the clamped one.
                val selected = selectedTabIndex == index
                // A click reports both the position and the data, and this composable holds no
                // selection state of its own.
                Tab(
                    selected = selected,
                    onClick = { onTabClick(index, tabData) },
                    text = {
                        UnTextTitle6(text = title)
                    }
                )
            }
        }
    )
}
