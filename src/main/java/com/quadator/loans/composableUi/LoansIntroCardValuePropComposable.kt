/*
 * Draws one value-proposition row for the loans intro card: a small icon loaded by Coil from the
 * caller's image string, then secondary mini text. Both are centred vertically in a full-width
 * row.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.loans.R

/**
 * The caller's modifier is applied first, so the fixed 8dp top padding and full width are added
 * after it.
 */
@Composable
fun LoansIntroCardValuePropComposable(modifier: Modifier = Modifier, text: String, image :String) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(top = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description and a fixed 16dp size, with 8dp before the text; a
        // bundled drawable shows if the request fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image)
                .crossfade(true)
                .error(R.drawable.ic_why_loans_icon)
                .fallback(R.drawable.ic_why_loans_icon)
                .build(),
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp),
            contentDescription = null,
        )
        // A maxLines of Int.MAX_VALUE lets long text wrap onto as many lines as it needs.
        UnTextMiniSecondary(
            modifier = Modifier.wrapContentSize(),
            text = text,
            maxLines = Int.MAX_VALUE
        )
    }
}
