/*
 * Draws the limit-reached footer as one column: DailyLimitBanner, an optional header line, then a
 * full-width button. The button's only action is the getSubscription callback. The caller supplies
 * both texts and decides what the callback does, and the composable keeps no state of its own.
 */
package com.quadator.askadoubt.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * Footer shown instead of the input once the daily AI doubt limit is reached: the header text and
 * one button that opens the subscription screen. Null texts show nothing for that line.
 */
@Composable
fun DailyLimitReachedBottomBox(
    ctaText: String?,
    headerText: String?,
    getSubscription: () -> Unit
) {
    // The clip and the border use the same shape, rounded only at the top, so the border follows
    // the clipped corners and the bottom corners stay square.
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
        DailyLimitBanner()
        // A null or empty header drops both the text and its 12 dp spacer, so the button sits 12
        // dp under the banner rather than 24 dp plus the text.
        if (!headerText.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            UnTextTitle6(text = headerText)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // clickable comes before background and padding, so the whole padded box takes the tap,
        // not just the label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { getSubscription() }
                .background(
                    color = BlendiarmusTheme.colors.baseFill,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // A null ctaText still draws the button, only with an empty label.
            UnTextTitle6(
                text = ctaText.orEmpty(),
                color = BlendiarmusTheme.colors.textTertiary
            )
        }
    }
}
