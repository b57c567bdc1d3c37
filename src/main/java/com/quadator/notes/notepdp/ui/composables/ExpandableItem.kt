/*
 * Renders one FAQ entry as a tappable question row with a chevron, and an answer below it that
 * slides and fades in or out. A single saved boolean drives everything: tapping the row flips it,
 * the chevron icon is picked from it, and AnimatedVisibility shows or hides the answer from it.
 * Both transitions are built once and passed to AnimatedVisibility, anchored to the top edge.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R

@Composable
fun ExpandableItem(item: FaqItem) {
    // rememberSaveable keeps the open or closed state across activity recreation, such as a
    // rotation, and every entry starts collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Remembered so the combined transition is not rebuilt on each recomposition; the answer grows
    // downward from the top while fading in from fully transparent.
    val enterTransition = remember {
        expandVertically(
            animationSpec = tween(),
            expandFrom = Alignment.Top
        ) + fadeIn(
            animationSpec = tween(),
            initialAlpha = 0f
        )
    }

    // Mirrors the enter transition: the answer collapses upward toward the top edge while fading
    // out to transparent.
    val exitTransition = remember {
        shrinkVertically(
            animationSpec = tween(),
            shrinkTowards = Alignment.Top
        ) + fadeOut(
            animationSpec = tween(),
            targetAlpha = 0f
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing an explicit source lets indication be null, so pressing the row shows no ripple
        // or other press feedback.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // The whole row, title and chevron together, is the click target, not just the icon.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = BlendiarmusTheme.dimensions.spacing8
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // Flipping this recomposes both the chevron choice and the AnimatedVisibility
                    // below with the new value.
                    isExpanded = !isExpanded
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // As the only weighted child, the title takes all the row width left after the icon,
            // which is 24 dp plus 8 dp padding on each side, 40 dp. A null question shows as empty
            // text, and lines are never truncated.
            UnTextTitle6(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.5f)
                    .align(Alignment.CenterVertically),
                text = item.question.orEmpty(),
                maxLines = Int.MAX_VALUE
            )
            // Up chevron while expanded, down while collapsed.
            val imageRes = if (isExpanded) {
                R.drawable.ic_up_chevron_24
            } else {
                R.drawable.ic_down_chevron_24
            }
            Icon(
                painter = painterResource(id = imageRes),
                contentDescription = stringResource(id = R.string.expand_arrow_click),
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(BlendiarmusTheme.dimensions.spacing8)
                    .size(24.dp),
                tint = BlendiarmusTheme.colors.iconPrimary,
            )
        }
        // The answer is in the layout only while expanded; on collapse the exit animation runs
        // before it is removed.
        AnimatedVisibility(
            visible = isExpanded,
            enter = enterTransition,
            exit = exitTransition
        ) {
            // A null answer shows as empty text; the right inset keeps the answer narrower than
            // the question row.
            UnTextMiniSecondary(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 54.dp,
                        bottom = BlendiarmusTheme.dimensions.spacing8,
                    )
                    .fillMaxWidth(),
                text = item.answer.orEmpty(),
                maxLines = Int.MAX_VALUE,
                textAlign = TextAlign.Start,
            )
        }
    }
}
