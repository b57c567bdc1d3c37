/*
 * Lays out an offering card as a vertical stack: a heading, then a row that pairs a fixed-size
 * avatar with the title and bullet list drawn by OfferingDetail, then an optional footer. Every
 * piece of text and the image URL come from the single OfferingData passed in, and no state is
 * kept, so the card is rebuilt from that data alone. All gaps come from BlendiarmusTheme
 * dimensions, apart from the fixed avatar size.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.component.UnTextMiniPrimary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.notepdp.ui.data.OfferingData

@Composable
internal fun OfferingBlock(
    data: OfferingData,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlimited maxLines lets a long heading wrap over as many lines as it needs instead of
        // being cut off.
        UnTextTitle5(
            text = data.heading,
            maxLines = Int.MAX_VALUE,
        )

        Row(
            Modifier
                .padding(top = BlendiarmusTheme.dimensions.spacing12)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The fixed 78 by 110 dp box keeps the image area the same size whatever image loads,
            // so the text column beside it lines up the same on every card.
            OfferingAvatar(
                data.imageUrl,
                Modifier.size(
                    width = 78.dp,
                    height = 110.dp,
                ),
            )
            Spacer(Modifier.width(BlendiarmusTheme.dimensions.spacing16))
            // The detail column takes the width left after the avatar and the 16 dp spacer, and
            // its CenterVertically alignment overrides the row's Top alignment for this child
            // alone, so short text sits level with the middle of the avatar.
            OfferingDetail(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically),
                data.title,
                data.valueProps,
            )
        }

        // An empty footer string skips the footer entirely, including its 12 dp top padding, so
        // the card ends at the avatar row.
        if (data.footerText.isNotEmpty()) {
            UnTextMiniPrimary(
                Modifier.padding(top = BlendiarmusTheme.dimensions.spacing12),
                text = data.footerText,
                maxLines = Int.MAX_VALUE,
            )
        }
    }
}
