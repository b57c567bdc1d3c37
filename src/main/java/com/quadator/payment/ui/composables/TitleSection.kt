/*
 * Lays out the card header: a title that fills the spare width, then a 12dp gap and a 24dp radio
 * image. The radio drawable is picked from isSelected, so the parent's selection state is the only
 * thing that flips it.
 */
package com.quadator.payment.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.payment.R

@Composable
fun TitleSection(title: String, isSelected: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title only the width left after the spacer and icon, so a long
        // title wraps instead of pushing the radio off the row.
        UnTextTitle5(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .align(Alignment.CenterVertically),
            text = title,
            maxLines = Int.MAX_VALUE,
        )
        val iconResId =
            if (isSelected) R.drawable.ic_radio_selected_24 else R.drawable.ic_radio_unselected_24
        Spacer(Modifier.width(BlendiarmusTheme.dimensions.spacing12))
        // Top alignment keeps the radio beside the title's first line when the title wraps, while
        // a one-line title is centred by the row. The content description is the same in both
        // states.
        Image(
            painter = painterResource(iconResId),
            contentDescription = stringResource(R.string.toggle_desc),
            modifier = Modifier.size(24.dp).align(Alignment.Top)
        )
    }
}
