/*
 * Draws the header of the goal setup screen: a back chevron, the goal name with a question-count
 * subtitle, and a 48 dp illustration at the end. Because it extends the fragment, the chevron can
 * call the fragment's handleBackPress directly. Everything shown comes from the two parameters and
 * from resources.
 */
package com.quadator.consumption.setup.glo.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.glo.GloSimplificationComposeFragment
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * goalName is shown as given as the title, and noOfQuestions is used only as the format argument
 * of the subtitle string.
 */
@Composable
fun GloSimplificationComposeFragment.GoalTopHeader(goalName: String, noOfQuestions: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = BlendiarmusTheme.colors.base1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clickable comes after padding, so only the icon itself reacts to taps, not the 16 dp
        // start and 22 dp top gaps, and each tap calls handleBackPress.
        Icon(
            painter = painterResource(id = R.drawable.ic_left_chevron_24),
            contentDescription = stringResource(id = R.string.back_press_desc),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 22.dp
                )
                .clickable(onClick = { handleBackPress() }),
            tint = BlendiarmusTheme.colors.iconPrimary
        )

        // Box stacks its children, so the text Row and the image share one area and are placed
        // only by their own align modifiers.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 30.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    UnTextTitle4(text = goalName)
                    // The 80 dp end padding keeps the subtitle clear of the 48 dp image drawn at
                    // the Box's end, and the subtitle is limited to two lines.
                    UnTextMiniSecondary(
                        modifier = Modifier.padding(
                            top = 6.dp,
                            end = 80.dp
                        ),
                        text = stringResource(R.string.answer_n_quick_ques, noOfQuestions),
                        maxLines = 2
                    )
                }
            }
            // Sized at 48 by 48 dp whatever the drawable's size, and vertically centred at the
            // end.
            Image(
                painter = painterResource(id = R.drawable.ic_glo_simplification_header),
                contentDescription = stringResource(R.string.glo_learning_pref),
                modifier = Modifier
                    .height(48.dp)
                    .width(48.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }
}
