/*
 * Shows a centred confirmation card with an icon, a heading and a subheading taken from
 * LoanSuccessData.LoanConfirmationCard. Coil loads the icon asynchronously from data.image, and
 * the two texts are stacked below it in a top-aligned column.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.R
import com.quadator.loans.data.local.LoanSuccessData

@Composable
fun RequestConfirmationCard(
    modifier: Modifier = Modifier,
    data: LoanSuccessData.LoanConfirmationCard
) {

    Column(
        modifier = modifier
            .background(BlendiarmusTheme.colors.base1)
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // If the load fails, or data.image is null, Coil draws the bundled
        // ic_call_request_confirmed drawable instead, and crossfade fades a loaded image in. The
        // content description is null, so accessibility services skip the icon.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data.image)
                .crossfade(true)
                .error(R.drawable.ic_call_request_confirmed)
                .fallback(R.drawable.ic_call_request_confirmed)
                .build(),
            modifier = Modifier.size(80.dp),
            contentDescription = null
        )
        // Setting maxLines to Int.MAX_VALUE lets a long heading wrap onto as many centred lines as
        // it needs. The outer top padding puts 16dp between the heading and the image, and the
        // inner side padding keeps wrapped lines away from the card edges.
        UnTextTitle5(
            modifier = Modifier
                .padding(top = 16.dp)
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(start = 16.dp, end = 16.dp),
            text = data.heading,
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Center
        )
        // Uses the same layout as the heading, but with a smaller 4dp gap above, so the subheading
        // sits close under it.
        UnTextMiniSecondary(
            modifier = Modifier
                .padding(top = 4.dp)
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(start = 16.dp, end = 16.dp),
            text = data.subHeading,
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Center
        )
    }
}
