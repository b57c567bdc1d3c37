/*
 * Draws one selectable payment-method card as a bordered, rounded, clickable column. From top to
 * bottom it shows a title row with a radio indicator, an optional savings tag, the feature list,
 * an optional icon row, a divider and the pay text. isSelected only changes the border colour and
 * the radio image. The card does not toggle itself: taps go to onCardClick, and the caller must
 * pass a new isSelected for the card to change.
 */
package com.quadator.payment.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun PaymentMethodCardComposable(
    youPayText: String,
    infoItems: List<String>,
    paymentMethodIcons: List<String>,
    paymentMethodBannerIcon: String,
    title: String,
    isSelected: Boolean,
    saveAmount: String = "",
    onCardClick: () -> Unit = {}
) {
    // A selected card gets a baseFill outline, while an unselected one uses the divider colour, so
    // its edge matches the inner divider.
    val border = BorderStroke(1.dp, if (isSelected) BlendiarmusTheme.colors.baseFill else BlendiarmusTheme.colors.divider)
    val shape = RoundedCornerShape(BlendiarmusTheme.dimensions.spacing8)

    // Modifier order matters here: clip comes before clickable, so the ripple stays inside the
    // rounded corners, and padding comes after clickable, so the padded area is also tappable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(border, shape)
            .clip(shape)
            .clickable(
                onClick = onCardClick
            )
            .padding(BlendiarmusTheme.dimensions.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleSection(title, isSelected)

        // isNotBlank hides the tag for the default "" and also for whitespace such as " ".
        if(saveAmount.isNotBlank())
            OfferDiscountTag(saveAmount)

        FeaturesSection(infoItems)

        // The icon row appears when either the banner or the icon list has content, so a list with
        // no banner still renders.
        if (paymentMethodBannerIcon.isNotEmpty() || paymentMethodIcons.isNotEmpty()) {
            IconsSection(paymentMethodIcons, paymentMethodBannerIcon)
        }
        Divider(
            modifier = Modifier
                .padding(top = BlendiarmusTheme.dimensions.spacing12)
                .fillMaxWidth()
                .height(1.dp),
            color = BlendiarmusTheme.colors.divider
        )
        // An Int.MAX_VALUE line limit lets long pay text wrap without truncation.
        UnTextTitle6(
            modifier = Modifier
                .padding(top = BlendiarmusTheme.dimensions.spacing12)
                .fillMaxWidth()
                .wrapContentHeight(),
            text = youPayText,
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Start,
        )
    }
}
