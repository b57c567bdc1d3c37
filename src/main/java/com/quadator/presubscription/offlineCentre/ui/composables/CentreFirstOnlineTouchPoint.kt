/*
 * Builds a full-width card that promotes online learning, with a title, a list of offering rows, a
 * pill-shaped button and an optional illustration on the right. The public composable applies the
 * theme and a surface, then places a weighted text column beside the image. It hands each non-null
 * offering to the private row composable. The only interaction it exposes is the button callback
 * the caller passes in.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.quadator.core.designsystem.component.ButtonSize
import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.R
import com.quadator.presubscription.api.offlineCentre.data.Offering
import com.quadator.presubscription.offlineCentre.ui.ComposeUtil

/**
 * buttonClick defaults to a no-op, so callers that omit it get a button that does nothing when
 * tapped.
 */
@Composable
fun CentreFirstOnlineTouchPoint(
    title: String?,
    descriptionItems: List<Offering>?,
    endIconUrl: String?,
    buttonClick: () -> Unit = {},
) {
    BlendiarmusTheme {
        Surface(
            modifier = Modifier.fillMaxWidth().wrapContentSize(),
            color = BlendiarmusTheme.colors.base1
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(BlendiarmusTheme.dimensions.spacing16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight of 1f gives this column whatever width the spacer and 80dp image
                // leave free. A long title therefore wraps inside the column instead of pushing
                // the image out of the row.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .weight(weight = 1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title gives empty text and a null annotatedString. A non-null title
                    // also produces an annotated version, built from the online learning string
                    // and the accent green colour. maxLines is Int.MAX_VALUE, so the title is
                    // never cut to a fixed line count.
                    UnTextTitle5(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = title ?: "",
                        maxLines = Int.MAX_VALUE,
                        annotatedString = title?.let {
                            with(ComposeUtil) { it.highlightAnnotatedString(
                                stringResource(R.string.online_learning),
                                colorResource(R.color.accent_green)
                            ) }
                        }
                    )
                    // A null list and an empty list both show no rows. Null entries are skipped,
                    // so one bad item does not stop the rest from showing.
                    descriptionItems?.filterNotNull()?.forEach {
                        InfoItem(it)
                    }
                    // The button always shows, even with no title or offerings. The top padding
                    // keeps it clear of the last offering row.
                    UnButton(
                        modifier = Modifier.padding(top = BlendiarmusTheme.dimensions.spacing12),
                        text = stringResource(R.string.learn_online),
                        size = ButtonSize.Pill,
                        type = ButtonType.PreSub,
                        onClick = buttonClick
                    )
                }
                // The spacer and the image appear only for a non-null, non-empty URL. Otherwise
                // the weighted column fills the whole padded row.
                if (!endIconUrl.isNullOrEmpty()) {
                    Spacer(Modifier.width(BlendiarmusTheme.dimensions.spacing16))
                    // allowHardware(false) makes Coil decode this image into a software bitmap
                    // rather than a hardware one.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(endIconUrl)
                            .allowHardware(false)
                            .build(),
                        contentDescription = stringResource(R.string.online_learning_illustration_icon_desc),
                        modifier = Modifier.size(80.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun InfoItem(offering: Offering) {
    Row(
        modifier = Modifier
            .padding(top = BlendiarmusTheme.dimensions.spacing4)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon is passed to Coil as an empty string instead of null. The icon is a square
        // whose side is the spacing12 dimension, centred in the row.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(offering.icon ?: "")
                .allowHardware(false)
                .build(),
            contentDescription = stringResource(R.string.info_item_desc),
            modifier = Modifier
                .size(BlendiarmusTheme.dimensions.spacing12)
                .align(Alignment.CenterVertically),
            alignment = Alignment.Center
        )
        // A null offering title shows as empty text. The start padding keeps a spacing4 gap
        // between the icon and the text.
        UnTextMiniSecondary(
            modifier = Modifier.padding(start = BlendiarmusTheme.dimensions.spacing4),
            text = offering.title ?: ""
        )
    }
}
