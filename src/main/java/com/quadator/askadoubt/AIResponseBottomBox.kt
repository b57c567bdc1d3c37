/*
 * Draws a bottom panel holding two equal-width tappable boxes side by side, one labelled "Continue
 * chat" and one labelled "Ask a new question". It keeps no state of its own. Each tap only calls
 * the matching callback passed in, so the caller decides what happens next.
 */
package com.quadator.askadoubt

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun AIResponseBottomBox(
    onContinueChat: () -> Unit,
    onNewQuestion: () -> Unit
) {
    // Clip and border use the same top-only rounded shape, so the outline follows the clipped
    // corners while the bottom corners stay square. Padding comes last, so the 16dp inset sits
    // inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(BlendiarmusTheme.colors.base0)
            .border(
                width = 1.dp,
                color = BlendiarmusTheme.colors.divider,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both boxes use weight(1f), so they split the width left over after the spacer equally.
        // Modifier order differs between them. In the first box, background comes after padding,
        // so its fill covers only the area inside the 12dp vertical padding. In the second box,
        // background comes before padding, so its fill covers the whole box. In both boxes,
        // clickable comes first, so the padded area also responds to taps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Continue chat button
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onContinueChat() }
                    .border(
                        width = 1.dp,
                        color = BlendiarmusTheme.colors.divider,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 12.dp)
                    .background(
                        color = BlendiarmusTheme.colors.base0,
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Keeps UnTextTitle6's default colour, unlike the second label, which overrides
                // it.
                UnTextTitle6(
                    text = "Continue chat"
                )
            }

            // A fixed 16dp gap; the weighted boxes share whatever width remains.
            Spacer(modifier = Modifier.width(16.dp))

            // Ask a new question button
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onNewQuestion() }
                    .background(
                        color = BlendiarmusTheme.colors.baseFill,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                // Overrides the label colour with textTertiary to set it apart on the baseFill
                // background.
                UnTextTitle6(
                    text = "Ask a new question",
                    color = BlendiarmusTheme.colors.textTertiary
                )
            }

        }
    }
}
