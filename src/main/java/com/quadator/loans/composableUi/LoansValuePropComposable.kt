/*
 * Renders one value-proposition row from a LoanLandingData.ValueListItem: a 40dp image fetched
 * asynchronously by Coil on the left, with a one-line heading and a two-line subheading stacked to
 * its right. ConstraintLayout positions the three pieces through references, and a packed vertical
 * chain keeps the two texts together as one block centered against the row.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.data.local.LoanLandingData

@Composable
fun LoansValuePropComposable(
    modifier: Modifier = Modifier,
    data: LoanLandingData.ValueListItem
) {
    ConstraintLayout(
        modifier = modifier
            .background(
                color = BlendiarmusTheme.colors.base1
            )
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        val (img,title,subTitle) = createRefs()
        // Linked to both the parent top and bottom, the image stays vertically centered whatever
        // height the text block gives the row; the null content description leaves it out of
        // accessibility announcements.
        AsyncImage(
            modifier = Modifier
                .constrainAs(img) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(40.dp),
            model = ImageRequest.Builder(LocalContext.current)
                .data(data.image)
                .crossfade(true)
                .build(),
            contentDescription = null
        )
        UnTextTitle6(
            modifier =Modifier.constrainAs(title){
                start.linkTo(img.end, 16.dp)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(subTitle.top)
                // fillToConstraints stretches the text from 16dp past the image to the parent end,
                // so a long heading is ellipsized instead of running past the row.
                width = Dimension.fillToConstraints

            },
            text = data.heading,
            maxLines = 1 ,
            overflow = TextOverflow.Ellipsis)
        UnTextMiniSecondary(
            modifier =Modifier.constrainAs(subTitle){
                start.linkTo(img.end, 16.dp)
                end.linkTo(parent.end)
                top.linkTo(title.bottom)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints

            }.padding(top = 2.dp),
            text = data.subHeading,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis)

        // Packed places the title and subtitle directly adjacent, separated only by the subtitle's
        // 2dp top padding, and centers that pair vertically within the row.
        createVerticalChain(title, subTitle, chainStyle = ChainStyle.Packed)
    }
}
