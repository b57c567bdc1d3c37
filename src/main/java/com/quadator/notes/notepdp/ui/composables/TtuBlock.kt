/*
 * Renders a question-and-contact block: a text column beside a fixed-size illustration, followed
 * by a full-width button that hands its clicks to the caller. All of this content goes to
 * BlockDividerWithPadding as a trailing lambda, and showDivider is passed to it unchanged.
 */
package com.quadator.notes.notepdp.ui.composables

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R

/**
 * Both parameters have defaults, so a bare TtuBlock() call gets showDivider false and a button
 * whose click does nothing.
 */
@Composable
internal fun TtuBlock(showDivider: Boolean = false, onGetACallClick: () -> Unit = {}) {
    BlockDividerWithPadding(showDivider) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The column is the only weighted child, so it takes all the width the Row has left
            // after the 72dp image, whatever the weight value. That makes the text wrap rather
            // than push the image out of view.
            Column(
                modifier = Modifier
                    .padding(end = BlendiarmusTheme.dimensions.spacing16)
                    .fillMaxWidth()
                    .weight(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UnTextTitle5(text = stringResource(R.string.have_any_question))
                // With maxLines set to Int.MAX_VALUE, the subtitle can wrap over as many lines as
                // it needs.
                UnTextMiniSecondary(
                    text = stringResource(R.string.our_academic_experts_will_answer),
                    modifier = Modifier.padding(top = BlendiarmusTheme.dimensions.spacing8),
                    maxLines = Int.MAX_VALUE,
                )
            }
            Image(
                modifier = Modifier.size(72.dp),
                painter = painterResource(id = R.drawable.ic_spot_bs_talk_to_quadator),
                contentDescription = stringResource(R.string.talk_to_quadator_illustration),
            )
        }
        // The button sits below the Row rather than inside it, so fillMaxWidth makes it span the
        // whole block width.
        UnButton(
            onClick = onGetACallClick,
            modifier = Modifier
                .padding(top = BlendiarmusTheme.dimensions.spacing16)
                .fillMaxWidth(),
            text = stringResource(R.string.get_call_from_us),
            type = ButtonType.Secondary
        ) {}
    }
}
