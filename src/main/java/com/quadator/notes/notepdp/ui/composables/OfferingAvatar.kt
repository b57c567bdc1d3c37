/*
 * Loads a remote image from a URL with Coil and shows it cropped to fill its bounds, with corners
 * rounded by the theme's spacing8 value.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R

@Composable
fun OfferingAvatar(avatarUrl: String, modifier: Modifier = Modifier) {
    // allowHardware(false) keeps the decoded bitmap out of hardware memory. The clip is added
    // after the caller's modifier, so the rounding applies inside whatever size the caller sets.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(avatarUrl)
            .allowHardware(false)
            .build(),
        contentDescription = stringResource(R.string.offering_image),
        modifier = modifier.clip(
            shape = RoundedCornerShape(
                BlendiarmusTheme.dimensions.spacing8
            )
        ),
        contentScale = ContentScale.Crop
    )
}
