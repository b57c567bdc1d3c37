/*
 * Renders one AI chat reply as a left-aligned bubble: the reply text when present, then an 8dp
 * gap, then an optional card offering a video solution. The card appears only when the response
 * carries a video solution. Its thumbnail is the only tappable area, and a tap is passed straight
 * to the caller's onDoubtSolutionClick without any argument. The text styling comes from the
 * design-system theme, and the card's caption uses the shared UnTextSmall14 component.
 */
package com.quadator.askadoubt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * The caller handles a thumbnail tap through onDoubtSolutionClick. The callback receives nothing,
 * so the caller must already know which response was tapped.
 */
@Composable
fun MessageBubbleResponse(message: ChatResponse, onDoubtSolutionClick: () -> Unit) {
    // The vertical padding is 24dp on each side, so two bubbles stacked directly leave a 48dp gap
    // between them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // A null textResponse emits no Text. The following spacer is still added, so a
            // video-only reply begins with an 8dp gap above the card.
            message.textResponse?.let { textResponse ->
                Text(
                    text = textResponse,
                    color = BlendiarmusTheme.colors.baseFill,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 23.sp
                    )
                )
            }

            (Spacer(Modifier.height(8.dp)))
            // Only the presence of videoSolution is checked. Nothing in this bubble reads its
            // contents, so any non-null value produces the same card.
            if (message.videoSolution != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(BlendiarmusTheme.colors.base0),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(
                        modifier = Modifier.padding(12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        message.videoSolution
                        val text="Here is a video from an Quadator educator with the solution to your question"
                        UnTextSmall14(
                            text = text,
                            color = BlendiarmusTheme.colors.textSecondary,
                            maxLines = Int.MAX_VALUE
                        )
                        (Spacer(Modifier.height(8.dp)))
                        // The clickable modifier follows the fixed 178dp height, so the tap target
                        // is the full-width box and the image fills it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(178.dp).clickable(onClick=onDoubtSolutionClick),
                            contentAlignment = Alignment.TopStart,
                        ) {

                            // The drawable is fixed, so every video card shows the same thumbnail
                            // whatever solution it stands for.
                            val imageId = R.drawable.ic_educator_solution

                            // FillWidth scales the vector to the box width while keeping its
                            // aspect ratio. The 8dp clip rounds the corners inside the card's own
                            // 16dp rounding.
                            Image(
                                imageVector =ImageVector.vectorResource (id = imageId),
                                contentDescription = "Solution thumbnail",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(8.dp)),
                                contentScale = ContentScale.FillWidth
                            )

                        }
                    }
                }
            }
        }
    }
}
