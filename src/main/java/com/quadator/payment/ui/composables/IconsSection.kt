/*
 * Renders a 20dp-high row of payment-method icons that Coil loads as SVGs. A non-empty banner icon
 * takes precedence and is shown alone; otherwise every URL in the list is drawn in order.
 * Whichever branch runs, an "and more" label follows when the list has more than one entry.
 */
package com.quadator.payment.ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.payment.R

@Composable
fun IconsSection(
    paymentMethodIcons: List<String>,
    paymentMethodBannerIcon: String
) {
    // Read once here and shared by every ImageRequest builder below.
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .padding(
                start = 18.dp,
                top = BlendiarmusTheme.dimensions.spacing4
            )
            .fillMaxWidth()
            .height(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only an empty string selects the list branch; if both the banner and the list are empty,
        // the row shows nothing.
        if(paymentMethodBannerIcon.isNotEmpty()) {

            // The SVG decoder factory lets Coil decode vector sources, and allowHardware(false)
            // makes it produce software bitmaps.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .decoderFactory(SvgDecoder.Factory())
                    .data(paymentMethodBannerIcon)
                    .allowHardware(false)
                    .build(),
                contentDescription = stringResource(R.string.payment_mode_icon),
                modifier = Modifier
                    .wrapContentWidth()
                    .height(20.dp),
                contentScale = ContentScale.Inside
            )
        } else {
            // These images have no size modifier, so the row's fixed 20dp height bounds them, and
            // ContentScale.Inside only scales down.
            paymentMethodIcons.forEach { url ->
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .decoderFactory(SvgDecoder.Factory())
                        .data(url)
                        .allowHardware(false)
                        .build(),
                    contentDescription = stringResource(R.string.payment_mode_icon),
                    contentScale = ContentScale.Inside
                )
            }
        }
        // Tests the list size, not what was drawn: banner plus three icons gives banner and label;
        // no banner and three icons gives three images and label; one icon gives no label.
        if (paymentMethodIcons.size > 1) {
            Spacer(modifier = Modifier.width(BlendiarmusTheme.dimensions.spacing8))
            UnTextMiniSecondary(text = stringResource(R.string.and_more))
        }
    }
}
