/*
 * Renders a loan intro card as a ConstraintLayout on the theme's base1 background, with an image
 * loaded asynchronously from data.icon and a text column down the start side. The column is
 * chained vertically: the heading hangs from the parent top, the subheading from the heading's
 * bottom, and the optional value-props list from the subheading's bottom.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.data.local.LoanLandingData

@Composable
fun LoansIntroCardComposable(
    modifier: Modifier = Modifier,
    data: LoanLandingData.IntroCardData
) {
    ConstraintLayout(
        modifier = modifier
            .background(color = BlendiarmusTheme.colors.base1)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The compValueProps reference is created even when the value-props list is skipped; an
        // unused reference simply constrains nothing.
        val (imgIcon, txtHeading, txtSubHeading, compValueProps) = createRefs()
        // Icon sits in the bottom-end corner; texts keep 160dp clear on the end side for it
        AsyncImage(
            modifier = Modifier
                .constrainAs(imgIcon) {
                    end.linkTo(parent.end)
                    // The icon has no top link, so when the text column is tall the icon stays
                    // pinned to the bottom edge.
                    bottom.linkTo(parent.bottom)
                }
                .height(168.dp)
                .width(120.dp),
            model = ImageRequest.Builder(LocalContext.current)
                .data(data.icon)
                .crossfade(true)
                .build(),
            contentDescription = null
        )

        UnTextTitle5(
            modifier = Modifier
                .constrainAs(txtHeading) {
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 160.dp)
                    top.linkTo(parent.top, margin = 12.dp)
                    // fillToConstraints sizes the heading to the gap between the 16dp start and
                    // 160dp end margins; on a 360dp-wide card that leaves 184dp. An unlimited
                    // maxLines makes long text wrap instead of being cut off.
                    width = Dimension.fillToConstraints
                },
            text = data.heading,
            maxLines = Int.MAX_VALUE,
        )
        UnTextMiniSecondary(
            modifier = Modifier
                .constrainAs(txtSubHeading) {
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 160.dp)
                    top.linkTo(txtHeading.bottom, margin = 4.dp)
                    width = Dimension.fillToConstraints
                },
            text = data.subHeading,
            maxLines = Int.MAX_VALUE,
        )

        // With no value props, nothing is placed below the subheading, so the text column ends
        // there.
        if (data.valueProps.isNotEmpty()) {
            LoanIntroCardValuePropsCollectionComposable(
                modifier = Modifier
                    .constrainAs(compValueProps) {
                        // The margins are passed positionally here but mean the same 16dp and
                        // 160dp insets as the texts above.
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 160.dp)
                        top.linkTo(txtSubHeading.bottom, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    },
                valueProps = data.valueProps
            )
        }
    }
}
