/*
 * Shows a physical note's block: the offering, a secondary button that opens the details, and a
 * primary button whose action and label depend on the order status. Both buttons share one
 * full-width modifier. The status button appears only when the status maps to an action and also
 * has a label resource.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R
import com.quadator.notes.api.data.local.NoteOrderStatus
import com.quadator.notes.notepdp.ui.data.NoteData

@Composable
fun PhysicalNote(
    physicalNoteData: NoteData.PhysicalNoteData,
    seeDetailsClick: () -> Unit = {},
    openAddressCollection: () -> Unit = {},
    openOrderTracking: () -> Unit = {}
) {
    BlockDividerWithPadding(showDivider = physicalNoteData.showDivider) {
        with(physicalNoteData.offeringData) {
            OfferingBlock(this)
        }

        // Both buttons use this modifier, so they span the full width and get the same top spacing
        // from the content above.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(top = BlendiarmusTheme.dimensions.spacing12)
        UnButton(
            onClick = seeDetailsClick,
            modifier = buttonModifier,
            text = stringResource(id = R.string.see_all_details),
            type = ButtonType.Secondary
        )

        // Pick the action for the status button; unknown statuses show no button
        val (actionMethod, shouldShow) = when (physicalNoteData.noteOrderStatus) {
            NoteOrderStatus.AddressPending -> openAddressCollection to true
            NoteOrderStatus.DispatchPending, NoteOrderStatus.Dispatched -> openOrderTracking to true
            // Delivered orders open the same tracking screen as the two dispatch states.
            NoteOrderStatus.Delivered -> openOrderTracking to true
            else -> ({}) to false
        }

        // A statusResource of -1 marks a status without a label, and the empty text then hides the
        // button at the check below. For example, a status mapped to openOrderTracking but
        // carrying -1 leaves only the details button on screen.
        val buttonText = if (physicalNoteData.noteOrderStatus.statusResource == -1) {
            ""
        } else {
            stringResource(id = physicalNoteData.noteOrderStatus.statusResource)
        }
        // Both conditions must hold: the else branch sets shouldShow to false, and a missing label
        // leaves buttonText empty.
        if (shouldShow && buttonText.isNotEmpty()) {
            UnButton(
                onClick = actionMethod,
                modifier = buttonModifier,
                text = buttonText,
                type = ButtonType.Primary
            )
        }
    }
}
