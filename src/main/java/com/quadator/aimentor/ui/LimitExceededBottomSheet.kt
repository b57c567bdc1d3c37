/*
 * Draws a bottom-sheet panel entirely from its parameters, holding no state of its own. A white
 * column with rounded top corners stacks three parts: a small handle bar, a row with the header
 * and body text beside an image, and an optional full-width button. Empty strings act as switches.
 * An empty icon falls back to a bundled drawable, and an empty ctaText removes the button, which
 * also removes the only way onClick can fire.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * The header is capped at two lines and the body at five, so longer text is cut off. onClick is
 * wired only to the button, so the caller learns of a tap only when ctaText is non-empty.
 */
@Composable
fun LimitExceededBottomSheet(
    header: String,
    body: String,
    icon: String,
    ctaText: String,
    onClick: () -> Unit,
) {
    // Only the top-start and top-end corners are rounded; the bottom corners stay square.
    Column(
        modifier = androidx.compose.ui.Modifier
            .background(
                color = BlendiarmusTheme.colors.pureWhite,
                shape = RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                ),
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 66 dp strip centres a 24 by 2 dp bar, leaving (66 - 2) / 2 = 32 dp of empty space
        // above and below it.
        Box(
            modifier = androidx.compose.ui.Modifier
                .height(66.dp)
                .fillMaxWidth(),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            Box(
                modifier = androidx.compose.ui.Modifier
                    .background(
                        color = BlendiarmusTheme.colors.textSecondary,
                    )
                    .width(24.dp)
                    .height(2.dp),
            )
        }
        // This block uses 20.09 dp side padding, while the button area below uses 16 dp, so the
        // text and the button edges do not line up exactly.
        Box(
            modifier = androidx.compose.ui.Modifier
                .padding(horizontal = 20.09.dp),
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            Row(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The text column claims 0.8 of the row's width, and the 16 dp spacer and the
                // image box share what remains.
                Column(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(0.8f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Equal 6 dp gaps sit above the header and between the header and the body.
                    Spacer(
                        modifier = androidx.compose.ui.Modifier.height(6.dp),
                    )
                    UnTextTitle4(text = header, maxLines = 2)
                    Spacer(
                        modifier = androidx.compose.ui.Modifier.height(6.dp),
                    )
                    Text(
                        text = body,
                        color = BlendiarmusTheme.colors.textSecondary,
                        maxLines = 5,
                        style = BlendiarmusTheme.typography.small14.copy(
                            lineHeight = 20.sp,
                        ),
                    )
                }
                Spacer(
                    modifier = androidx.compose.ui.Modifier.width(16.dp),
                )
                // The image box has a fixed size and is centred vertically against the text
                // column, so with a five-line body the image sits in the middle rather than at the
                // top.
                Box(
                    modifier = androidx.compose.ui.Modifier
                        .size(53.82.dp, 74.1.dp)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // An empty icon string selects the bundled drawable. Any other string is
                    // passed as the model to Coil's AsyncImage, which loads it asynchronously.
                    // Both branches fill the box with the same 7.8 dp rounded clip.
                    if (icon.isEmpty()) {
                        Image(
                            painter = painterResource(id = R.drawable.limit_reached),
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(7.8.dp))
                                .alpha(1F),
                        )
                    } else {
                        AsyncImage(
                            model = icon,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(7.8.dp))
                                .alpha(1F),
                        )
                    }
                }
            }
        }
        // The 16 dp padding applies even when the button is absent, so the sheet keeps a 32 dp
        // blank band at its bottom.
        Box(
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            if (ctaText.isNotEmpty()) {
                // The clip comes before clickable and background, so both the press feedback and
                // the blue fill are confined to the 16 dp rounded shape.
                Box(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .height(48.0.dp)
                        .clip(RoundedCornerShape(16.0.dp))
                        .clickable {
                            onClick()
                        }
                        .background(
                            color = BlendiarmusTheme.colors.blue,
                        ),
                    contentAlignment = androidx.compose.ui.Alignment.Center,
                ) {
                    // The label is drawn in the theme's tertiary text colour over the blue fill,
                    // and it is centred by the enclosing box.
                    Text(
                        text = ctaText,
                        color = BlendiarmusTheme.colors.textTertiary,
                        style = BlendiarmusTheme.typography.button14,
                    )
                }
            }
        }
    }
}
