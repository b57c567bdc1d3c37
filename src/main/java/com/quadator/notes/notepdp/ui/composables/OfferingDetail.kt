/*
 * Renders a title followed by one line for each value proposition, each line prefixed with a
 * bullet character and a space. OfferingBlock places it beside the avatar, and the modifier it
 * receives controls its width and alignment there. The title can wrap freely, while each bullet
 * line is set to overflow with an ellipsis.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow

import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun OfferingDetail(modifier: Modifier, title: String, valueProps: List<String>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UnTextTitle6(
            text = title,
            maxLines = Int.MAX_VALUE
        )
        // A 6 dp spacer sits before each bullet rather than after it, so an empty list shows only
        // the title with no trailing gap.
        for (bullet in valueProps) {
            Spacer(modifier = Modifier.height(BlendiarmusTheme.dimensions.spacing6))
            // For a value prop such as "Free shipping" this builds the line "• Free shipping".
            val annotatedString = buildAnnotatedString {
                append("\u2022")
                append(" ")
                append(bullet)

            }
            // The bullet line is passed as annotatedString while text is left empty; unlike the
            // title, the line overflows with an ellipsis.
            UnTextMiniSecondary(
                text = "",
                overflow = TextOverflow.Ellipsis,
                annotatedString = annotatedString
            )
        }
    }
}
