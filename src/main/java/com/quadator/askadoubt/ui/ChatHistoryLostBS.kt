/*
 * Shows a warning panel made of a grey handle bar, a header with heading and subheading text
 * beside an 80dp illustration, and two equal-width buttons. The texts come from data and ctaData,
 * and the two callbacks are the only way the panel reports back: the outlined left button calls
 * onGoBack and the filled right button calls onStayInChat. It keeps no state of its own, so it
 * redraws only from the values the caller passes in.
 */
package com.quadator.askadoubt.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quadator.askadoubt.R
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * The caller's modifier is applied to both the handle box and the header row, not to the outer
 * Column or the button row, so padding or size set through it is added twice.
 */
@Composable
fun ChatHistoryWarningDialog(
    onGoBack: () -> Unit,
    onStayInChat: () -> Unit,
    modifier: Modifier = Modifier,
    data: ChatHisoryWarnData,
    ctaData: ChatHisoryWarnCtaData

) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //to show a dash
        Box(modifier = modifier
            .background(
                BlendiarmusTheme.colors.base1,
            )
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            // A 36x4dp bar clipped with a 2dp radius, half its height, so both ends are fully
            // rounded.
            Box(
                modifier = Modifier
                    .size(36.dp, 4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.Gray)
            )
        }
        // Header row
        Row(
            modifier = modifier
                .background(BlendiarmusTheme.colors.base1)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f gives the text column all width left after the 80dp image, so long text
            // wraps instead of pushing the image out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // maxLines of Int.MAX_VALUE lets the heading wrap onto as many lines as it needs,
                // with no truncation.
                UnTextTitle4(
                    text = data.heading,
                    modifier = Modifier.padding(bottom = 4.dp),
                    maxLines = Int.MAX_VALUE
                )
                UnTextMiniSecondary(text = data.subHeading, maxLines = Int.MAX_VALUE)
            }
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chat_lost),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
        }
        // Both buttons take weight 1f and share the width left after the 16dp gap. On a 360dp-wide
        // row, 360 minus 32dp padding minus 16dp gap leaves 312dp, so each button is 156dp.
        Row(
            modifier = Modifier
                .background(BlendiarmusTheme.colors.base1)
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Left CTA (Outlined)
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // clickable comes before border and padding, so taps anywhere in the box,
                        // including its 12dp vertical padding, trigger the callback.
                        onGoBack()
                    }
                    .border(
                        width = 1.dp,
                        color = BlendiarmusTheme.colors.divider,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 12.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                UnTextTitle6(text = ctaData.leftCta)
            }

            // Right CTA (Filled)
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // Setting a shape on the background gives a rounded 8dp fill without a
                        // separate clip.
                        onStayInChat()
                    }
                    .background(
                        color = BlendiarmusTheme.colors.baseFill,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                UnTextTitle6(text = ctaData.rightCta, color = BlendiarmusTheme.colors.textTertiary)
            }
        }
    }
}
