/*
 * Lays out the error sheet body as a centred column: an illustration, the something_went_wrong
 * title and a full-width stay_in_chat button. The button only calls onClickListener, so dismissing
 * the sheet or anything else is up to the caller. Both texts come from string resources, so the
 * content changes only with the locale.
 */
package com.quadator.askadoubt.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadator.askadoubt.R
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * Content of the AI doubts "something went wrong" sheet: the error illustration, its title and a
 * single "Stay in chat" action.
 */
@Composable
fun ErrorStateBSAIDoubts(onClickListener: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BlendiarmusTheme.colors.base0)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, screen readers skip the picture and read only the title
        // below it.
        Image(
            painter = painterResource(id = R.drawable.ic_spot_bs_something_went_wrong),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        UnTextTitle6(text = stringResource(id = R.string.something_went_wrong))
        Spacer(modifier = Modifier.height(16.dp))
        // The tap target is the whole full-width padded box, not just the label. The 8 dp rounded
        // background sits behind the text, and the 12 dp vertical padding sets the button height
        // around one line of text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickListener() }
                .background(
                    color = BlendiarmusTheme.colors.baseFill,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            UnTextTitle6(
                text = stringResource(id = R.string.stay_in_chat),
                color = BlendiarmusTheme.colors.textTertiary
            )
        }
    }
}
