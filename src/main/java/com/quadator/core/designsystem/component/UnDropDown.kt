/*
 * Draws a dropdown field: an optional label above a bordered row that shows the current selection
 * or a hint, followed by a down-chevron icon, and reports taps to the caller. All content comes
 * from DropDownData and the composable keeps no state, so the caller must pass new data to change
 * what is shown. Whether an item is selected decides both the border colour and the text style,
 * and the error flag overrides the border colour.
 */
package com.quadator.core.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * The outer modifier sizes the whole column, label included, while dropDownModifier only starts
 * the chain for the tappable box, which then gets the border, clip and click handling.
 */
@Composable
fun UnDropDown(
    modifier: Modifier = Modifier,
    dropDownModifier: Modifier = Modifier,
    data: DropDownData,
    onDropDownClick: (String?) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val selectedItem = data.selectedText
        // A null selectedText and an empty one both count as no selection, so the hint is shown in
        // either case.
        val isItemSelected = !selectedItem.isNullOrEmpty()
        // The first matching branch wins, so showError with selectedText "A" still yields the
        // error colour rather than baseFill.
        val color = when {
            data.showError -> BlendiarmusTheme.colors.error
            isItemSelected -> BlendiarmusTheme.colors.baseFill
            else -> BlendiarmusTheme.colors.divider
        }
        val shape = RoundedCornerShape(BlendiarmusTheme.dimensions.spacing8)
        // When labelText is null or empty, the label and its bottom spacing are left out entirely,
        // so the box sits at the top of the column.
        if (!data.labelText.isNullOrEmpty()) {
            UnTextSmall12(
                modifier = Modifier.padding(bottom = BlendiarmusTheme.dimensions.spacing8),
                text = data.labelText ?: ""
            )
        }
        // Clip comes before clickable so the press ripple stays inside the same rounded shape that
        // the border outlines.
        dropDownModifier
            .fillMaxWidth()
            .border(
                BorderStroke(BlendiarmusTheme.dimensions.dp1, color),
                shape
            )
            .clip(shape)
            .clickable {
                // Passes the current selection, which can be null or empty when nothing is chosen.
                onDropDownClick(selectedItem)
            }
            .apply {
                // Inside apply, this is the finished modifier chain, so the Row receives the
                // border, clip and click handling built above.
                Row(
                    modifier = this,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the text all the width the icon leaves, and Ellipsis
                    // shortens long text instead of pushing the chevron off the row.
                    val textViewModifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(
                            horizontal = BlendiarmusTheme.dimensions.spacing16,
                            vertical = BlendiarmusTheme.dimensions.dp15
                        )
                    // A selection uses the title style in the primary colour; otherwise the hint
                    // uses a smaller secondary style, shown empty if hintText is null.
                    if (isItemSelected) {
                        UnTextTitle6(
                            modifier = textViewModifier,
                            text = selectedItem ?: "",
                            color = BlendiarmusTheme.colors.textPrimary,
                            overflow = TextOverflow.Ellipsis
                        )
                    } else {
                        UnTextSmall14(
                            modifier = textViewModifier,
                            text = data.hintText ?: "",
                            color = BlendiarmusTheme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    Icon(
                        modifier = Modifier.padding(
                            horizontal = BlendiarmusTheme.dimensions.spacing16,
                            vertical = BlendiarmusTheme.dimensions.spacing12
                        ),
                        painter = painterResource(id = R.drawable.ic_compose_down_chevron_24),
                        contentDescription = stringResource(R.string.spinner_drop_down_arrow_desc),
                        tint = BlendiarmusTheme.colors.iconSecondary
                    )
                }
            }
    }
}
