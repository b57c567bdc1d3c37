/*
 * Draws a 48dp-high top bar with a back button at the start, a title in the middle and the user's
 * avatar at the end, which opens the profile when tapped. The avatar comes from the passed home
 * details, and the bundled learner drawable is shown when the image cannot be loaded. All actions
 * go to the caller's two callbacks, and the only state kept here is a remembered interaction
 * source.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.component.UnTextTitle1
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun HomeHeader(
    headerText: String = "",
    homeDetails: UnaHomeDetail,
    onClickProfile: () -> Unit,
    onBackClick: () -> Unit
) {
    // Remembered so the same source is kept across recompositions; used for the avatar click
    // together with a null indication, so tapping shows no ripple.
    val clickSource = remember { MutableInteractionSource() }
    // A null user or a null avatar gives an empty string instead of a null model.
    val image = homeDetails.userDetails?.avatar ?: ""
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(start = 16.dp, end = 11.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween puts the back button at the start, the avatar at the end and the title
        // evenly between them.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Clipping comes before the background, so the backIconForHome fill is drawn inside
            // the 20dp rounded corners.
            IconButton(
                onClick = onBackClick, modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            20.dp
                        )
                    )
                    .background(
                        BlendiarmusTheme.colors
                            .backIconForHome
                    )
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "Close",
                    tint = BlendiarmusTheme.colors.textPrimary
                )
            }
            // Only an empty string switches to "Una", so a title made of spaces is shown as it is.
            UnTextTitle1(text = headerText.ifEmpty { "Una" })
            // A 48dp corner radius on a 48dp square draws the avatar as a circle, and Crop fills
            // that square without stretching the image.
            AsyncImage(
                model = image,
                contentDescription = "Profile Image",
                modifier = Modifier
                    .clickable(interactionSource = clickSource, indication = null) {
                        onClickProfile()
                    }
                    .clip(RoundedCornerShape(48.dp))
                    .width(48.dp)
                    .height(48.dp),
                error = painterResource(R.drawable.learner),
                contentScale = ContentScale.Crop
            )
        }
    }
}
