/*
 * Draws a light-themed promotional card from nullable inputs. It shows, in order from top to
 * bottom, a title, one icon-and-text row for each non-null offering, a 178 dp banner image, a
 * full-width button that runs buttonClick, and an optional starting-price line. No state is held:
 * every element is rebuilt from the parameters on each recomposition. The private InfoItem draws
 * each offering row.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadator.core.designsystem.component.ButtonSize
import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextSmall12
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.R
import com.quadator.presubscription.api.offlineCentre.data.Offering
import com.quadator.presubscription.offlineCentre.ui.ComposeUtil

/**
 * Null inputs collapse to nothing rather than failing: a null title shows as empty text, and a
 * null offering list adds no rows and no gap.
 */
@Composable
fun CentreSecondOnlineTouchPoint(
    title: String?,
    descriptionItems: List<Offering?>?,
    bannerUrl: String?,
    lowestPricing: String?,
    buttonClick: () -> Unit = {},
) {
    // The card always uses the light palette, whatever the system theme, so base1 and the text
    // colours do not change with dark mode.
    BlendiarmusTheme(darkTheme = false) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            color = BlendiarmusTheme.colors.base1
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(BlendiarmusTheme.dimensions.spacing16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Plain text and an annotated string are both supplied; when title is null, the
                // text is empty and annotatedString is null.
                UnTextTitle4(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    text = title ?: "",
                    maxLines = Int.MAX_VALUE,
                    annotatedString = title?.let {
                        // Runs in ComposeUtil's scope so its highlightAnnotatedString extension
                        // can be called on the title. It receives the online_subscription resource
                        // string and the accent_green colour.
                        with(ComposeUtil) { it.highlightAnnotatedString(
                            stringResource(R.string.online_subscription),
                            colorResource(
                                R.color.accent_green
                            )
                        ) }
                    }
                )

                // Checked before nulls are filtered, so a list holding only nulls still adds this
                // 4 dp gap even though no rows follow. With real items, the first row sits 4 + 8 =
                // 12 dp below the title.
                if (!descriptionItems.isNullOrEmpty()) {
                    Spacer(
                        modifier = Modifier.height(BlendiarmusTheme.dimensions.spacing4)
                    )
                }
                // Nulls are dropped, and each remaining offering is preceded by its own 8 dp
                // spacer. Two offerings therefore add 4 + 8 + 8 dp of spacing plus their two rows.
                descriptionItems?.filterNotNull()?.forEach { item ->
                    Spacer(modifier = Modifier.height(BlendiarmusTheme.dimensions.spacing8))
                    InfoItem(item)
                }
                // bannerUrl is passed through unchanged, including null. allowHardware(false) asks
                // Coil for a software bitmap rather than a hardware one.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(bannerUrl)
                        .allowHardware(false)
                        .build(),
                    contentDescription = stringResource(R.string.online_learning_illustration_banner_desc),
                    modifier = Modifier
                        .padding(top = BlendiarmusTheme.dimensions.spacing12)
                        .height(178.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(BlendiarmusTheme.dimensions.spacing8))
                )
                UnButton(
                    onClick = buttonClick,
                    modifier = Modifier
                        .padding(
                            top = BlendiarmusTheme.dimensions.spacing16
                        )
                        .fillMaxWidth(),
                    text = stringResource(R.string.learn_online),
                    type = ButtonType.PreSub,
                    size = ButtonSize.Regular
                )

                // Shows the price line only for a non-null, non-empty string; the null check also
                // lets Kotlin smart-cast lowestPricing for the concatenation below.
                if (lowestPricing != null && lowestPricing.isNotEmpty()) {
                    // Plain concatenation with no separator added: any spacing must already be in
                    // the resource text or in lowestPricing itself.
                    val lowestPricingText =
                        stringResource(R.string.subscription_starts_from) + lowestPricing
                    UnTextSmall12(
                        modifier = Modifier
                            .padding(
                                top = BlendiarmusTheme.dimensions.spacing16
                            )
                            .fillMaxWidth(),
                        text = lowestPricingText,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Draws one offering as a 20 dp icon followed by its title. It is called only with non-null
 * offerings, though their fields may still be null.
 */
@Composable
private fun InfoItem(offering: Offering) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(offering.icon ?: "")
                .allowHardware(false)
                .build(),
            contentDescription = stringResource(R.string.info_item_desc),
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterVertically),
            alignment = Alignment.Center
        )
        // Takes only the width it needs after an 8 dp start gap; a null title shows as empty text.
        UnTextSmall12(
            modifier = Modifier
                .padding(start = BlendiarmusTheme.dimensions.spacing8),
            text = offering.title ?: ""
        )
    }
}
