/*
 * Renders a "book a visit" card: a title, an optional list of offering rows, a primary
 * call-to-action button and an optional footer. CentreBookAVisitBlock reads everything from one
 * OfflineBookAVisitCardModel. It hands each non-null offering to CentreDescriptionInfoItem, and
 * hands the whole model to FooterText when footer text is present. No state is held here: the
 * button's loading flag comes from the model, and taps go to the caller's lambda.
 */
package com.quadator.presubscription.api.offlineCentre.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnSpacer
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.offlineCentre.data.Offering
import com.quadator.presubscription.api.offlineCentre.data.OfflineBookAVisitCardModel

/**
 * The click lambda is nullable and defaults to an empty lambda; passing null is allowed and makes
 * the button do nothing when tapped.
 */
@Composable
fun CentreBookAVisitBlock(
    data: OfflineBookAVisitCardModel,
    onVisitCentreCtaClick: (() -> Unit)? = {}
) {
    BlendiarmusTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = colorResource(id = R.color.offline_centre_book_visit_card_bg_color),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UnTextTitle4(
                    modifier = Modifier.fillMaxWidth(),
                    text = data.cardTitle ?: "",
                    maxLines = Int.MAX_VALUE
                )
                // Null entries are dropped, so a list like [a, null, b] yields two rows; a null
                // list stays null and the whole offerings section is skipped.
                val offeringProperties = data.visitCardProperties?.filterNotNull()
                // True only when at least one non-null offering remains, so an empty or all-null
                // list adds neither 24dp gap and the button sits directly under the title.
                val isSpaceVisible = offeringProperties?.isNotEmpty() == true
                if (isSpaceVisible) Spacer(modifier = Modifier.height(24.dp))
                offeringProperties?.forEachIndexed { index, offering ->
                    CentreDescriptionInfoItem(offering = offering)
                    // Gaps go only between rows: with three offerings, indices 0 and 1 get a 20dp
                    // spacer and index 2 (lastIndex) does not, giving two gaps.
                    if (index != (offeringProperties.lastIndex)) Spacer(
                        modifier = Modifier.height(
                            20.dp
                        )
                    )
                }
                if (isSpaceVisible) Spacer(modifier = Modifier.height(24.dp))
                // The height is capped at 48dp; the safe call in onClick makes a null callback a
                // no-op.
                UnButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(
                            max = 48.dp
                        ),
                    text = data.buttonCtaText ?: "",
                    type = ButtonType.Primary,
                    loading = data.isButtonLoading,
                    onClick = { onVisitCentreCtaClick?.invoke() }
                )
                // The footer appears only for non-null, non-empty text; whitespace-only text still
                // counts as present and is shown.
                if (data.footerText.isNullOrEmpty().not()) {
                    FooterText(data)
                }
            }
        }
    }
}

@Composable
fun CentreDescriptionInfoItem(
    offering: Offering,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads the icon from offering.icon with hardware bitmaps disabled. The icon is
        // pinned to the row's top, so a title that wraps onto several lines grows downward beside
        // it rather than re-centring the icon.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(offering.icon)
                .allowHardware(false)
                .build(),
            contentDescription = stringResource(
                id = R.string.centre_book_visit_info_item_icon_desc
            ),
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Top)
        )
        UnSpacer(modifier = Modifier.width(16.dp))
        UnTextTitle6(
            text = offering.title ?: "",
            maxLines = Int.MAX_VALUE
        )
    }
}

@Composable
fun FooterText(
    model: OfflineBookAVisitCardModel
) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_clock_timer_fast),
            contentDescription = stringResource(
                id = R.string.centre_book_visit_footer_clock_timer_desc
            ),
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The empty-string fallback covers direct calls with a null footer, which would show the
        // clock icon beside empty text.
        UnTextTitle6(
            text = model.footerText ?: "",
            color = colorResource(id = R.color.offline_book_visit_footer_color)
        )
    }
}
