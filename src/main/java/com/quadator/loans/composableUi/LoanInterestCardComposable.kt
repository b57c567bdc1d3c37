/*
 * Shows a card with the heading and subheading from LoanInterestCardData in a column on the left
 * and an 80dp illustration on the right. The text has no line limit, and wrapContentHeight lets
 * the card grow as tall as the wrapped text needs.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.R

@Composable
fun LoanInterestCardComposable(
    modifier: Modifier = Modifier,
    data: LoanInterestCardData
) {
    // The background comes before the padding, so the 16dp padding area is filled with the base1
    // colour too.
    Row(
        modifier = modifier
            .background(BlendiarmusTheme.colors.base1)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f makes the text column take the width the image leaves, and the end padding
        // keeps 16dp between the text and the image.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Setting maxLines to Int.MAX_VALUE puts no limit on lines, so long headings wrap
            // instead of being cut off.
            UnTextTitle5(
                text = data.heading,
                modifier = Modifier.padding(bottom = 4.dp),
                maxLines = Int.MAX_VALUE
            )
            UnTextMiniSecondary(text = data.subHeading, maxLines = Int.MAX_VALUE)
        }
        // The image is decorative, so contentDescription is null and accessibility services skip
        // it.
        Image(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_covering_interest_charges
            ),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
    }
}
