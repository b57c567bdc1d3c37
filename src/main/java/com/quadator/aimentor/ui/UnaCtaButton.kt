/*
 * Draws a full-width rounded call-to-action button filled with the given background colour. It
 * shows a Coil-loaded icon from ctaDetails.icon, an 8dp gap and the ctaDetails label, all centred
 * in a row. Tapping anywhere on the rounded area calls onClick.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.quadator.core.designsystem.component.UnTextButton14
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun HomeCta(
    modifier: Modifier = Modifier,
    ctaDetails: CtaDetails,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // Modifier order matters: padding comes first, so the 30dp/32dp margins stay outside the fill
    // and the touch area. clip comes before background and clickable, so the fill and the ripple
    // follow the 20dp corners. height(48.dp) applies inside the padding, so the total height is 48
    // + 32 + 32 = 112dp.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .padding(start = 30.dp, top = 32.dp, end = 30.dp, bottom = 32.dp)
            .clip(RoundedCornerShape(20.dp))
            .fillMaxWidth()
            .height(48.dp)
            .background(backgroundColor)
            .clickable { onClick() },
    ) {
        // Content composable for the CTA button
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // A fixed 24dp square with ContentScale.Fit scales the icon to fit without cropping.
            AsyncImage(
                model = ctaDetails.icon,
                contentDescription = "CTA Icon",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            UnTextButton14(
                text = ctaDetails.text ?: "",
                color = BlendiarmusTheme.colors.textTertiary,
            )
        }
    }
}
