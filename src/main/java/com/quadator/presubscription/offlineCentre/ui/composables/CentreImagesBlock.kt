/*
 * Renders an offline centre's media section: an optional tappable video banner above a
 * horizontally scrolling strip of thumbnail images. CentreImagesBlock decides which of the two
 * parts appear and passes the click callbacks down. OfflineFeaturedCentreImagesList creates the
 * scroll state and hands it to ImagesLazyRow, which composes one CentreFeaturedImage per URL and
 * reports the tapped position back through onImageClick. Every image loads through Coil's
 * AsyncImage with hardware bitmaps disabled.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.R

@Composable
fun CentreImagesBlock(
    showVideoBlock: Boolean,
    videoBgImage: String,
    videoBlockCtaText: String,
    imageUrls: List<String>?,
    onVideoBlockClick: () -> Unit = {},
    onImageClick: (index: Int) -> Unit = {}
) {
    BlendiarmusTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            color = BlendiarmusTheme.colors.base1
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 12.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.Top
            ) {
                if (showVideoBlock) {
                    OfflineCentreVideoBlock(videoBgImage, videoBlockCtaText, onVideoBlockClick)
                }
                // A null list leaves the strip out entirely, while an empty list still composes an
                // empty LazyRow that keeps its padding.
                imageUrls?.let {
                    OfflineFeaturedCentreImagesList(imageUrls, onImageClick)
                }
            }
        }
    }
}

@Composable
fun OfflineCentreVideoBlock(
    videoBgImage: String,
    videoBlockCtaText: String?,
    onVideoBlockClick: (() -> Unit)? = {}
) {
    // The whole banner is clickable, and the centred button calls the same callback; a tap on the
    // button is handled by the button's own onClick.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentSize()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onVideoBlockClick?.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // The tint draws black at 20% opacity over the image with SrcOver, darkening the whole
        // banner picture.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(videoBgImage)
                .allowHardware(false)
                .build(),
            contentDescription = stringResource(id = R.string.centre_video_block),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(
                Color.Black.copy(alpha = 0.2f),
                BlendMode.SrcOver
            )
        )
        // Setting defaultMinSize to 1dp overrides Button's built-in minimum size, and
        // contentPadding is zero. The button therefore sizes to its content, with spacing coming
        // only from the icon's 12dp padding and the text's 12dp end padding.
        Button(
            onClick = { onVideoBlockClick?.invoke() },
            modifier = Modifier
                .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                .clip(RoundedCornerShape(8.dp)),
            colors = ButtonDefaults.buttonColors(containerColor = BlendiarmusTheme.colors.base1),
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(
                modifier = Modifier.padding(12.dp),
                painter = painterResource(id = R.drawable.ic_video_missed_right_arrow),
                contentDescription = stringResource(id = R.string.centre_video_missed_arrow),
                tint = BlendiarmusTheme.colors.iconPrimary
            )
            // A null CTA text renders as an empty title. CentreImagesBlock always passes a
            // non-null String here.
            UnTextTitle6(text = videoBlockCtaText ?: "", modifier = Modifier.padding(end = 12.dp))
        }
    }
}

@Composable
fun CentreFeaturedImage(
    imageUrl: String,
    onImageClick: ((Int) -> Unit)?,
    index: Int,
    modifier: Modifier
) {
    // The arguments are positional, with inline comments naming each slot. The caller's modifier
    // supplies the size and clip, and clickable is added after them. A null onImageClick makes
    // taps do nothing.
    AsyncImage(
        /* model = */ ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .allowHardware(false)
            .build(),
        /* contentDescription = */ stringResource(id = R.string.centre_carousel_image),
        /* modifier = */ modifier.clickable { onImageClick?.invoke(index) },
        contentScale = ContentScale.Crop
    )
}

@Composable
fun OfflineFeaturedCentreImagesList(imageUrls: List<String>, onImageClick: (Int) -> Unit = {}) {
    // rememberLazyListState keeps the row's scroll position across recompositions of this
    // composable.
    ImagesLazyRow(
        rememberLazyListState(), imageUrls, onImageClick
    )
}

@Composable
fun ImagesLazyRow(
    state: LazyListState,
    imageUrls: List<String>,
    onImageClick: (Int) -> Unit = {}
) {
    LazyRow(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp),
        state = state
    ) {
        // One modifier instance is shared by every item. It fixes each thumbnail at 104 by 70 dp
        // with 8dp rounded corners.
        val modifier = Modifier
            .size(width = 104.dp, height = 70.dp)
            .clip(RoundedCornerShape(8.dp))
        // The index reported on click is the position in imageUrls, so tapping the third thumbnail
        // calls onImageClick(2).
        itemsIndexed(imageUrls) { index, imageUrl ->
            CentreFeaturedImage(
                imageUrl,
                onImageClick,
                index,
                modifier
            )
            // The 8dp spacer follows every item, including the last. Combined with the row's 8dp
            // end padding, this leaves 16dp after the final image, matching the 16dp start
            // padding.
            Spacer(Modifier.width(8.dp))
        }
    }
}
