/*
 * Renders a chat-style bubble showing the current class session's topic, title, session number and
 * educator inside a white card, followed by a fixed line asking for a summary of that class. It
 * takes no parameters and reads its data from ClassBottomSheetData.currentSessionData, so it shows
 * whatever that object holds when composed.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.component.UnTextTitle8
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun ClassSummaryBubble(
) {
    val selectedClassData = ClassBottomSheetData.currentSessionData

    // The 63dp start padding insets the whole bubble from the left edge, leaving it right-shifted
    // like an outgoing message.
    Box(modifier = Modifier.padding(start = 63.dp), contentAlignment = Alignment.TopStart) {
        // The top-end corner is 2dp against 12dp elsewhere, giving the bubble one sharp corner at
        // its upper right; clip comes before background so the colour fills only the rounded
        // shape, and padding comes after so the colour shows behind the 12dp inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 2.dp, bottomEnd = 12.dp, bottomStart = 12.dp))
                .background(color = BlendiarmusTheme.colors.lightBlue)
                .padding(
                    12.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding follows fillMaxWidth and background, so the white fills the full width while
            // text is inset; the 80dp end padding keeps long titles clear of the card's right
            // side.
            Column(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(BlendiarmusTheme.colors.pureWhite)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 80.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The topic is shown upper-cased regardless of how it is stored.
                Text(
                    text = selectedClassData.topic.uppercase(),
                    color = Color(0xFF4F4FE3),
                    style = BlendiarmusTheme.typography.micro
                )
                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = selectedClassData.title,
                    color = BlendiarmusTheme.colors.textPrimary,
                    style = BlendiarmusTheme.typography.title6
                )

                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = selectedClassData.sessionNumber,
                    color = BlendiarmusTheme.colors.textSecondary,
                    style = BlendiarmusTheme.typography.mini
                )
                // A wider 8dp gap separates the educator line from the three lines above, which
                // use 4dp gaps.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = selectedClassData.educatorName,
                    color = BlendiarmusTheme.colors.textSecondary
                    ,style = BlendiarmusTheme.typography.mini
                )
            }
            // Gap between the white session card and the request line beneath it.
            Spacer(modifier = Modifier.height(5.dp))
            // This text is fixed and does not depend on the session data.
            UnTextTitle8(text = "Una, can you summarise this class for me?",)
        }
    }
}
