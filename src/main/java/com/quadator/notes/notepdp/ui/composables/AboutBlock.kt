/*
 * Renders an about section inside BlockDividerWithPadding: a title, an optional expandable
 * description and an optional brochure download button. The expanded flag and the measured text
 * layout are state owned by the caller and passed in, so the block holds no state of its own.
 * Clicks and layout results go back out through the three callbacks, each of which does nothing by
 * default.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R
import com.quadator.notes.notepdp.ui.data.NoteData

/**
 * The combo's about block: its label, the description cut to a few lines until it is tapped, and
 * a brochure download button when the combo has a brochure.
 */
@Composable
internal fun AboutBlock(
    data: NoteData.AboutData,
    isDescriptionExpanded: Boolean,
    expandableTextLayoutResult: MutableState<TextLayoutResult?>,
    onDownloadBrochureClick: (String) -> Unit = {},
    onDescriptionClick: () -> Unit = {},
    onExpandableTextLayout: (TextLayoutResult) -> Unit = {},
) {
    BlockDividerWithPadding(showDivider = data.showDivider) {
        // Int.MAX_VALUE lets the label wrap over as many lines as it needs instead of being cut.
        UnTextTitle5(text = data.label, maxLines = Int.MAX_VALUE)
        // An empty description skips the expandable text entirely, so no layout result is reported
        // and no description click can happen for this block.
        if (data.description.isNotEmpty()) {
            // TruncatingText is given the shared layout-result state and reports new layouts
            // through onTextLayout. In NoteDetail that callback is built from the same state
            // object.
            TruncatingText(
                text = data.description,
                isExpanded = isDescriptionExpanded,
                modifier = Modifier.padding(top = BlendiarmusTheme.dimensions.spacing8),
                textStyle = BlendiarmusTheme.typography.small12,
                textLayoutResult = expandableTextLayoutResult,
                onTextClick = onDescriptionClick,
                onTextLayout = onExpandableTextLayout
            )
        }
        // The button appears only for a non-empty URL, and its click passes that same URL on, so
        // the handler never receives an empty string from here.
        if (data.brochureUrl.isNotEmpty()) {
            UnButton(
                onClick = { onDownloadBrochureClick(data.brochureUrl) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BlendiarmusTheme.dimensions.spacing12),
                text = stringResource(id = R.string.download_brochure),
                type = ButtonType.Secondary,
                leadingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_download_24),
                        contentDescription = stringResource(R.string.download),
                    )
                }
            )
        }
    }
}
