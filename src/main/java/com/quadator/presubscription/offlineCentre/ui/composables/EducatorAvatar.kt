/*
 * Draws an educator portrait as three stacked layers in a top-start Box: a subject-tinted
 * background logo, a shadow drawable, then the remote educator image. Each layer fills the box and
 * is bottom-aligned, so later layers cover earlier ones.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.presubscription.R

@Composable
fun EducatorAvatar(modifier: Modifier, subjectName: String?, educatorImageUrl: String?) {
    // A null subjectName falls back to the default accent. Either way the value must be a color
    // resource id, because both uses below go through colorResource.
    val bgColor =
        if (subjectName != null) {
            getColorForText(subjectName)
        } else {
            R.color.offline_educator_default_accent
        }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom layer uses the same color twice: at 15% alpha as the box fill, and at full
        // strength as the tint on the logo. It is cropped so it always covers the whole box.
        Image(
            painter = painterResource(id = R.drawable.ic_offline_educators_bg_logo),
            contentDescription = stringResource(R.string.background_shape_dec),
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = bgColor).copy(alpha = 0.15f)),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(colorResource(id = bgColor))
        )
        Image(
            painter = painterResource(id = R.drawable.ic_shadow_offline_city_educators),
            contentDescription = stringResource(R.string.educator_shadow_dec),
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Fit
        )

        // The image is drawn last so it sits above the shadow. allowHardware(false) asks Coil for
        // a software bitmap. educatorImageUrl may be null and is passed to data as is.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(educatorImageUrl).allowHardware(false).build(),
            contentDescription = stringResource(R.string.educator_img_dec),
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Fit
        )
    }
}
