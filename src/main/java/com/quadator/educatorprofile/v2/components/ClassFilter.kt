/*
 * Draws a horizontally scrolling row of bordered filter chips. FilterBar turns each FilterData
 * into a FilterButton and passes taps back through onFilterSelected. It stores no selection of its
 * own, so the caller must pass a new selectedFilter for the highlight to move.
 */
package com.quadator.educatorprofile.v2.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun FilterButton(text: String, isSelected: Boolean, onClick: () -> Unit) {
    // A selected chip gets the textPrimary border and the others get the divider color, while the
    // label text stays textPrimary either way.
    val borderColor = if (isSelected) BlendiarmusTheme.colors.textPrimary else BlendiarmusTheme.colors.divider
    val shape = RoundedCornerShape(6.dp)
    // Because clickable comes before padding and border, the tappable area also covers the 4dp
    // horizontal gap outside the drawn border.
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .padding(horizontal = 4.dp, vertical = 0.dp)
            .height(32.dp)
            .border(1.dp, borderColor, shape)
            .clip(shape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            text = text,
            style = BlendiarmusTheme.typography.small12.copy(color = BlendiarmusTheme.colors.textPrimary)
        )

    }
}

@Composable
fun FilterBar(
    filters: List<FilterData>,
    selectedFilter: FilterData?,
    onFilterSelected: (FilterData) -> Unit
) {
    // Holding the scroll state here keeps the row's offset across recompositions, so choosing a
    // filter does not scroll the row back to the start.
    val listState = rememberLazyListState()

    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 16.dp)

    LazyRow(
        modifier = modifier,
        state = listState,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(filters.size) { index ->
            val bean = filters[index]
            FilterButton(
                text = bean.text,
                isSelected = selectedFilter == bean || bean.isSelected,
                onClick = { onFilterSelected(bean) }
            )
        }
    }
}
