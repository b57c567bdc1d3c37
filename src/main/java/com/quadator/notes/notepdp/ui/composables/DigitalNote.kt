package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R
import com.quadator.notes.notepdp.ui.data.NoteData
import com.quadator.notes.notepdp.ui.data.TopologyItem

@Composable
fun DigitalNote(
    digitalNoteData: NoteData.DigitalNoteData,
    onTopologyItemClick: (TopologyItem) -> Unit = {},
    onDigitalTopologySeeAllClick: () -> Unit = {},
    onHyperLinkClick: (String) -> Unit = {},
) {

    BlockDividerWithPadding(
        showDivider = digitalNoteData.showDivider,
    ) {
        OfferingBlock(
            data = digitalNoteData.offeringData,
        )

        // take(5) caps the visible rows. For example, 8 items show the first 5 rows, and the rest
        // are reached through the see-all button. An empty list draws no rows.
        digitalNoteData.topologyItems.take(5).forEachIndexed { index, topologyItem ->
            if (index == 0) {
                // The spacer appears only before the first row, so it separates the offering from
                // the list and is skipped when there are no rows.
                Spacer(
                    modifier = Modifier.height(height = BlendiarmusTheme.dimensions.spacing12),
                )
            }
            // Each row's click reports its own item to the caller.
            Topology(
                topologyItem = topologyItem,
                onTopologyClick = {
                    onTopologyItemClick(topologyItem)
                }
            )
        }

        // This check matches the cap of five rows. Exactly 5 items show every row with no button,
        // while 6 items add the button.
        if (digitalNoteData.topologyItems.size > 5) {
            UnButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BlendiarmusTheme.dimensions.spacing12),
                type = ButtonType.Secondary,
                text = stringResource(id = R.string.see_all_subjects),
                onClick = onDigitalTopologySeeAllClick,
            )
        }

        if (digitalNoteData.copyRightLink.isNotEmpty() && digitalNoteData.piracyPolicyLink.isNotEmpty()) {
            CopyrightPiracyText(
                modifier = Modifier.padding(top = BlendiarmusTheme.dimensions.spacing12),
                copyRightLink = digitalNoteData.copyRightLink,
                piracyPolicyLink = digitalNoteData.piracyPolicyLink,
                onHyperLinkClick = onHyperLinkClick
            )

        }
    }
}
