/*
 * Shows one loan provider logo cell: it loads the given data string as an image with Coil, or
 * draws an empty box of the same 36dp height when the string is empty. The two flags set the start
 * or end margin, so the caller can give edge cells more room than inner ones.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun LoanProvidersComposable(
    modifier: Modifier = Modifier,
    data: String,
    shouldGiveEndSpace: Boolean,
    shouldGiveStartSpace: Boolean,
) {
    // Start and end padding are each 16dp when their flag is true and 4dp otherwise. For example,
    // a cell with only shouldGiveStartSpace set gets 16dp at the start and 4dp at the end. The
    // bottom padding is always 12dp.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = BlendiarmusTheme.colors.base1)
            .padding(
                start = if (shouldGiveStartSpace) 16.dp else 4.dp,
                top = 0.dp,
                end = if (shouldGiveEndSpace) 16.dp else 4.dp,
                bottom = 12.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // An empty string skips the image request. An equally tall blank Box is drawn in its
        // place, so the row height stays the same with or without a logo.
        if(data.isNotEmpty()) {
            // The border and white background come before the 8dp padding, so the logo sits inset
            // inside its rounded frame. Crossfade fades the image in once it loads.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = BlendiarmusTheme.colors.divider,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .background(
                        color = BlendiarmusTheme.colors.pureWhite,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(8.dp),
            )
        }else{
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
            )
        }
    }
}
