/*
 * Shows a heading followed by one ExpandableItem per FAQ entry, wrapped in BlockDividerWithPadding
 * with the data's showDivider flag.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R
import com.quadator.notes.notepdp.ui.data.NoteData

import androidx.compose.ui.res.stringResource

@Composable
internal fun FaqModel(faqData: NoteData.FaqNoteData) {
    BlockDividerWithPadding(faqData.showDivider) {
        UnTextTitle5(text = stringResource(id = R.string.faqs), maxLines = Int.MAX_VALUE)
        // The spacer goes only before the first item, separating heading from list; an empty list
        // shows the heading alone.
        faqData.faqItems.forEachIndexed { index, item ->
            if(index == 0) {
                Spacer(
                    modifier = Modifier
                        .height(BlendiarmusTheme.dimensions.spacing12)
                )
            }
            ExpandableItem(item = item)
        }
    }
}
