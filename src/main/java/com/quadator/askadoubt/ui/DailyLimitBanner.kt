/*
 * Draws a full-width rounded banner telling the user that the daily limit for free doubts is
 * reached, with a limit icon centered beside the message. It takes no parameters, so every call
 * looks the same; colours come from the theme's toastBackground and toastText, and the icon comes
 * from a drawable resource.
 */
package com.quadator.askadoubt.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadator.askadoubt.R
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun DailyLimitBanner() {
    // Padding comes before clip and background, so the rounded fill is inset 16dp from each side
    // edge; on a 360dp-wide screen it is 328dp wide and 40dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(BlendiarmusTheme.colors.toastBackground),
        contentAlignment = Alignment.Center
    ) {
        // The Row spans the inner width and centers its content, so the icon and the text sit
        // together as one group in the middle of the banner.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center ) {
            // The icon is decorative; accessibility services read the text beside it instead.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_limit_reached),
                contentDescription = null,
                modifier = Modifier
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = "Daily limit for Free doubts reached",
                color = BlendiarmusTheme.colors.toastText,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 16.sp
            )
        }
    }
}
