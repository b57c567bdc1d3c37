/*
 * Renders the details block of a combo note: an optional rounded banner image, the note title, and
 * a list of value-proposition rows, each an SVG icon beside a line of text. The isPostPurchase
 * flag removes the banner and tightens the gap above the title. Each InfoItem is handed with its
 * position to ValuePropItem, which uses the position to pick the gap above the row; images come
 * through Coil from the data's bannerUrl and icon values.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.quadator.core.designsystem.component.UnTextMiniPrimary
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R
import com.quadator.notes.notepdp.ui.data.InfoItem
import com.quadator.notes.notepdp.ui.data.NoteData

@Composable
internal fun NoteComboDetails(
    comboData: NoteData.ComboDetailsData,
    isPostPurchase: Boolean
) {
    // The outer column only supplies full width and bottom spacing; the inner column adds the
    // horizontal inset, so the banner, title and rows share the same left edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = BlendiarmusTheme.dimensions.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = BlendiarmusTheme.dimensions.spacing16
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Show banner only if not a post purchase screen
            if (!isPostPurchase) {
                // The same shape feeds both clip and border below, so the border's rounded corners
                // match the clipped image.
                val shape = RoundedCornerShape(
                    BlendiarmusTheme.dimensions.spacing8
                )
                // Height is fixed at 180dp and Crop scales the image to cover that box, trimming
                // what overflows; allowHardware(false) makes Coil produce a software bitmap
                // instead of a hardware one.
                AsyncImage(
                    model = ImageRequest.Builder(
                        LocalContext.current
                    ).data(comboData.bannerUrl)
                        .allowHardware(false)
                        .build(),
                    contentDescription = stringResource(id = R.string.note_illustration),
                    modifier = Modifier
                        .height(180.dp)
                        .clip(shape)
                        .border(
                            BorderStroke(
                                1.dp,
                                BlendiarmusTheme.colors.divider
                            ),
                            shape
                        ),
                    contentScale = ContentScale.Crop,
                )
            }

            // If post purchase keep the title closer to the header 8dp instead of 16dp
            val titleTopSpace = if (isPostPurchase)
                BlendiarmusTheme.dimensions.spacing8
            else
                BlendiarmusTheme.dimensions.spacing16
            // A maxLines of Int.MAX_VALUE lets a long title wrap onto as many lines as it needs
            // instead of being cut.
            UnTextTitle4(
                modifier = Modifier
                    .padding(
                        top = titleTopSpace
                    ),
                text = comboData.noteTitle,
                maxLines = Int.MAX_VALUE
            )

            // The index is passed so only the first row gets the larger gap; for three items the
            // gaps above them are 16dp, 8dp and 8dp, and an empty list adds nothing below the
            // title.
            comboData.valuePropObjects.forEachIndexed {
                index: Int, it: InfoItem ->
                ValuePropItem(index, it)
            }

        }
    }
}

/**
 * Emits a Spacer followed by a Row straight into the caller's layout, so it relies on a vertical
 * parent such as the Column above to stack the gap over the row.
 */
@Composable
fun ValuePropItem(index: Int, valueProp: InfoItem) {
    // 16dp above the first item, 8dp above the rest
    Spacer(modifier = Modifier.height(if (index == 0) 16.dp else 8.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon goes through the SVG decoder and is drawn in a fixed square from the dp24
        // token, so every icon takes the same space whatever its source size.
        AsyncImage(
            model = ImageRequest.Builder(
                LocalContext.current
            )
                .decoderFactory(SvgDecoder.Factory())
                .data(valueProp.icon)
                .allowHardware(false)
                .build(),
            contentDescription = stringResource(id = R.string.value_prop_icon),
            modifier = Modifier
                .size(BlendiarmusTheme.dimensions.dp24)
        )
        Spacer(modifier = Modifier.width(BlendiarmusTheme.dimensions.spacing12))
        UnTextMiniPrimary(
            text = valueProp.title,
            overflow = TextOverflow.Ellipsis
        )
    }
}
