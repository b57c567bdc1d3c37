/*
 * Draws the content of a bottom sheet asking the user about leaving: a centred handle bar, then a
 * header and description beside an optional thumbnail, then two equal-width buttons. Every value
 * comes in as a parameter and the code keeps no state, so each recomposition redraws from the
 * arguments alone. Null texts are drawn as empty strings, a null or empty image URL leaves the
 * thumbnail slot blank, and a null callback makes its button a click that does nothing.
 */
package com.quadator.presubscription.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * The callbacks default to empty lambdas but also accept null; both are invoked through a safe
 * call, so passing null is allowed and simply ignores the tap.
 */
@Composable
fun ExitBottomSheetUi(
    header: String? = null,
    description: String? = null,
    imgUrl: String? = null,
    leftButtonText: String? = null,
    rightButtonText: String? = null,
    onClickLeftButton: (() -> Unit)? = {},
    onClickRightButtton: (() -> Unit)? = {}
) {
    // Outer column paints the sheet background across the full width; its height follows the
    // content, since nothing here fills the height.
    Column(
        modifier = Modifier
            .background(BlendiarmusTheme.colors.base1)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 66dp-tall strip whose only job is to centre the small handle bar.
        Box(
            modifier = Modifier
                .height(66.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The handle itself, a 24 by 2dp bar in the secondary text colour.
            Box(
                modifier = Modifier
                    .background(BlendiarmusTheme.colors.textSecondary)
                    .width(24.dp)
                    .height(2.dp)
            )
        }

        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Text takes three quarters of the row, leaving the rest for the image box; on a
                // 360dp-wide sheet, minus 32dp padding, that is 246dp of text and 82dp left for
                // the 80dp image.
                Column(
                    modifier = Modifier.fillMaxWidth(0.75f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(Modifier.height(6.dp))

                    // Header is capped at three lines and the description at five, so long strings
                    // cannot push the buttons down without limit.
                    UnTextTitle4(text = header.orEmpty(), maxLines = 3)

                    Spacer(Modifier.height(6.dp))

                    Text(
                        text = description.orEmpty(),
                        color = BlendiarmusTheme.colors.textSecondary,
                        maxLines = 5,
                        style =  BlendiarmusTheme.typography.small14.copy(
                            lineHeight = 20.sp
                        )
                    )
                }
                // This 80dp box is laid out even when there is no image, so the text column keeps
                // the same width either way; it is centred vertically against the text.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart
                ) {
                    // An empty string counts as no image, so no load is attempted for it.
                    if(!imgUrl.isNullOrEmpty()) {
                        // Coil loads the URL asynchronously; the image fills the 80dp box with
                        // slightly rounded corners and has no content description.
                        AsyncImage(
                            model = imgUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(7.8f.dp))
                                .alpha(1f),
                        )
                    }
                }
            }
        }

        Box(
            modifier = Modifier
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Both buttons use weight 1f with 12dp between them, so on a 328dp row each is (328 -
            // 12) / 2 = 158dp wide.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Left button uses the sheet colour with a divider-coloured outline and primary
                // text colour.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .background(
                            BlendiarmusTheme.colors.base1,
                            RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = BlendiarmusTheme.colors.divider,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable(onClick = { onClickLeftButton?.invoke() }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = leftButtonText.orEmpty(),
                        color = BlendiarmusTheme.colors.textPrimary,
                        style = BlendiarmusTheme.typography.button14
                    )
                }
                // Clipping comes before the background and the click modifier, so the fill and the
                // press ripple both stay inside the 8dp rounded corners.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(BlendiarmusTheme.colors.baseFill)
                        .border(
                            width = 1.dp,
                            color = BlendiarmusTheme.colors.divider,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable(onClick = { onClickRightButtton?.invoke() }),
                    contentAlignment = Alignment.Center
                ) {
                    // Right button text uses the tertiary text colour on the filled background.
                    Text(
                        text = rightButtonText.orEmpty(),
                        color = BlendiarmusTheme.colors.textTertiary,
                        style = BlendiarmusTheme.typography.button14
                    )
                }
            }
        }
    }
}
