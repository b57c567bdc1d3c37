/*
 * Renders a feedback sheet where the user picks one top-level option, then any of that option's
 * child options, can type free text, and then submits. The selected option, the chosen child
 * options and the text all belong to the caller. This composable only reads `selectedOption`,
 * `selectedQuestionOptions` and `inputText`, and reports taps and edits through the setter
 * lambdas, so nothing changes on screen until the caller passes new values back. Local state is
 * limited to two error flags and two scroll states. The layout is a scrolling body (handle, title,
 * option tiles, and a detail block for the chosen option) above a fixed footer whose Submit button
 * validates before calling `onSubmitFeedBack`.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quadator.aimentor.Model.FeedbackData
import com.quadator.aimentor.Model.Option
import com.quadator.aimentoruna.R
import com.quadator.core.designsystem.component.UnTextButton14
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextSmall12
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.component.una.common.LoadingDots
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import kotlinx.coroutines.launch

/**
 * `setSelectedQuestionOptions` receives one child uid per tap, and whether that adds or toggles is
 * up to the caller. A null `inputText` is treated as empty everywhere below.
 * `isFeedBackResponseLoading` both disables Submit and swaps its label for loading dots.
 */
@Composable
fun FeedBackBottomSheet(
    isFeedBackResponseLoading: Boolean = false,
    modifier: Modifier = Modifier,
    data: FeedbackData,
    selectedOption: String? = null,
    setSelectedOption: (String) -> Unit,
    selectedQuestionOptions: List<String>? = null,
    setSelectedQuestionOptions: (String) -> Unit,
    onSubmitFeedBack: () -> Unit,
    inputText: String? = "",
    onUpdateInputText: (String) -> Unit = { _ -> }
){

    // Set to true when Submit is tapped with no top-level option chosen. Because it is held with
    // `remember`, it starts as false again whenever the sheet re-enters composition.
    var showError by remember {
        mutableStateOf(false)
    }
    // Turns the child question title red after a submit that had no child option chosen. Only
    // tapping a child option clears it, so switching to another top-level option leaves it set.
    var showErrorForNoOptionSelected by remember {
        mutableStateOf(false)
    }


    // Scroll state for the whole sheet body, which the keyboard effect below drives to the bottom.
    val sheetScrollState = rememberScrollState()
    // Separate scroll state for the text field, which scrolls inside its fixed 120dp box
    // independently of the sheet.
    val scrollBoxState = rememberScrollState()

    // Keyboard height in pixels, converted with the current density. Reading the inset during
    // composition means this recomposes when the keyboard opens, closes or resizes, which restarts
    // the `LaunchedEffect` keyed on this value.
    val imeBottom = LocalDensity.current.let {
        WindowInsets.ime.getBottom(it)
    }

    // Keep the sheet scrolled to the bottom while the keyboard is shown
    LaunchedEffect(imeBottom) {
        // Only a visible keyboard (a height above zero) triggers a scroll. When it closes the
        // value drops to 0 and the sheet stays where the user left it.
        if (imeBottom > 0) {
            launch {
                // `scrollTo` jumps without animation to the `maxValue` read at that moment,
                // bringing the text field and hint into view above the keyboard.
                sheetScrollState.scrollTo(sheetScrollState.maxValue)
            }
        }
    }

    // The outer `imePadding` lifts the whole sheet, footer included, above the keyboard.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(BlendiarmusTheme.colors.base1)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `weight(1f, fill = false)` lets this column be as short as its content but never taller
        // than the space left, so the footer below always keeps its room.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
        ) {
            // The same bounded weight gives `verticalScroll` a finite height. Without it, tall
            // content would push the footer off screen instead of scrolling.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .verticalScroll(sheetScrollState)
                ,
            ) {
                // Drag handle: a 34dp-high strip that centres a 24x2dp bar.
                Box(
                    modifier = Modifier
                        .height(34.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .background(BlendiarmusTheme.colors.textSecondary)
                            .width(24.dp)
                            .height(2.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // A null `data.text` shows as an empty title, and the title is capped at five
                // lines.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                ) {
                    //title
                    UnTextTitle5(
                        text = data.text?:"",
                        maxLines = 5
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    // The row does not wrap, so every option tile sits on one line. With two 156dp
                    // tiles, `SpaceBetween` pushes them to the two edges.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        //icons
                        data.options?.sortedBy {
                            // Options are sorted by rank ascending, and equal ranks keep their
                            // list order because `sortedBy` is stable. Tapping a tile reports its
                            // uid through `setSelectedOption`; a tile with a null uid ignores
                            // taps. The selected tile gets a `textPrimary` border and a
                            // full-opacity background, while the others get a divider border and a
                            // half-alpha background.
                            it.rank
                        }?.forEach { option ->

                            //feedbackOptions
                            Box(
                                modifier = Modifier
                                    .clickable { option.uid?.let { setSelectedOption(it) } }
                                    .border(
                                        1.dp,
                                        if (selectedOption == option.uid) BlendiarmusTheme.colors.textPrimary
                                        else BlendiarmusTheme.colors.divider,
                                        RoundedCornerShape(8.dp)
                                    )
                                    .background(
                                        if (selectedOption == option.uid)
                                            BlendiarmusTheme.colors.base1 else BlendiarmusTheme.colors.base1.copy(
                                            0.5f
                                        ),
                                        RoundedCornerShape(8.dp)
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Row(
                                    modifier = Modifier
                                        .width(156.dp)
                                        .height(48.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The comparison also holds when both `selectedOption` and the
                                    // tile's uid are null, so such a tile is drawn as selected.
                                    if (selectedOption == option.uid) {
                                        AsyncImage(
                                            model = option.imagePath,
                                            modifier = Modifier
                                                .size(24.dp),
                                            contentDescription = "Great"
                                        )
                                    } else {
                                        // The same image as the selected branch, only drawn at
                                        // half alpha so unselected tiles look dimmed.
                                        AsyncImage(
                                            model = option.imagePath,
                                            modifier = Modifier
                                                .size(24.dp),
                                            contentDescription = "Great",
                                            alpha = 0.5f
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(8.dp))
                                    // A null option text shows as an empty label. The label colour
                                    // follows the same selected/dimmed rule as the image.
                                    UnTextButton14(
                                        text = option.text ?: "",
                                        color = if (selectedOption == option.uid) BlendiarmusTheme.colors.textPrimary
                                        else BlendiarmusTheme.colors.textPrimary.copy(0.5f),
                                    )
                                }
                            }
                        }
                    }
                }
                // The divider separates the option tiles from the detail block of the chosen
                // option.
                Spacer(modifier = Modifier.height(24.dp))
                HorizontalDivider(
                    thickness = 1.dp,
                    color = BlendiarmusTheme.colors.divider
                )

                Spacer(modifier = Modifier.height(16.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The options are walked again in rank order, but only the option whose uid
                    // equals `selectedOption` renders a block. With nothing chosen no block
                    // appears, and if two options share the chosen uid, both blocks render.
                    data.options?.sortedBy { it.rank }?.forEach { option ->
                        if (option.uid == selectedOption) {
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The child question title shows only when its text is non-null.
                                // It is drawn in red while `showErrorForNoOptionSelected` is set
                                // and in the secondary style otherwise.
                                if(option.childQuestions?.text!= null){
                                    if(showErrorForNoOptionSelected){
                                        UnTextSmall12(
                                            modifier = Modifier.padding(horizontal = 16.dp),
                                            text = option.childQuestions?.text?:"",
                                            color = BlendiarmusTheme.colors.red
                                        )
                                    }else{
                                        UnTextMiniSecondary(
                                            modifier = Modifier.padding(horizontal = 16.dp),
                                            text = option.childQuestions?.text?:"",
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(8.dp))

                                // Child options are sorted by rank. Each one is a full-width row
                                // where tapping anywhere on the row counts.
                                option.childQuestions?.options?.sortedBy { childQuestionoption ->
                                    childQuestionoption.rank
                                }?.forEach { question ->
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                // The error flag is cleared before the tap is
                                                // reported, so the red title returns to normal on
                                                // the first tap of any child option.
                                                if(showErrorForNoOptionSelected){
                                                    showErrorForNoOptionSelected = false
                                                }
                                                // A child option with a null uid is reported as an
                                                // empty string rather than skipped.
                                                setSelectedQuestionOptions(question.uid?:"")
                                            },
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        Row(
                                            modifier = Modifier
                                                .padding(
                                                    horizontal = 18.dp,
                                                    vertical = 14.dp
                                                ),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // The checked state is membership of the uid in
                                            // `selectedQuestionOptions`; a null list leaves every
                                            // row unchecked. A checked row shows the tick icon on
                                            // a `baseFill` chip, and an unchecked row shows an
                                            // empty 20dp outlined square.
                                            if (selectedQuestionOptions?.contains(question.uid) == true) {
                                                Box(
                                                    modifier = Modifier
                                                        .background(
                                                            BlendiarmusTheme.colors.baseFill,
                                                            RoundedCornerShape(4.dp)
                                                        )
                                                        .padding(horizontal = 6.dp, vertical = 7.dp)
                                                ) {
                                                    Image(
                                                        painter = painterResource(R.drawable.ic_selected_option),
                                                        contentDescription = "selected"
                                                    )
                                                }
                                            } else {
                                                Box(
                                                    modifier = Modifier
                                                        .size(20.dp)
                                                        .border(
                                                            2.dp,
                                                            BlendiarmusTheme.colors.divider,
                                                            RoundedCornerShape(4.dp)
                                                        )
                                                )
                                            }

                                            Spacer(modifier = Modifier.width(14.dp))
                                            // Long child option texts wrap up to ten lines before
                                            // being cut.
                                            UnTextTitle6(
                                                text = question.text ?: "",
                                                maxLines = 10
                                            )
                                        }
                                    }
                                }
                                Spacer(modifier = Modifier.height(16.dp))

                                // A fixed 120dp bordered frame. Longer text scrolls inside the
                                // field through `scrollBoxState` instead of growing the sheet.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .height(120.dp)
                                        .border(
                                            width = 1.dp,
                                            color = BlendiarmusTheme.colors.divider,
                                            shape = RoundedCornerShape(8.dp)
                                        ),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp)
                                    ) {
                                        // A controlled field: each edit goes only to
                                        // `onUpdateInputText`, and the field shows whatever
                                        // `inputText` comes back. If the caller ignores the
                                        // callback, typing has no visible effect.
                                        BasicTextField(
                                            value = inputText ?: "",
                                            onValueChange = { newText ->
                                                onUpdateInputText(newText)
                                            },
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .verticalScroll(scrollBoxState),
                                            textStyle = TextStyle(
                                                color = BlendiarmusTheme.colors.baseFill,
                                                fontSize = 16.sp,
                                            ),
                                            cursorBrush = SolidColor(BlendiarmusTheme.colors.textSecondary),
                                        )

                                        // Placeholder text
                                        if ((inputText ?: "").isEmpty()) {
                                            // The placeholder is drawn in the same box as the
                                            // field at the top-start position, and appears only
                                            // while the text is null or empty.
                                            Text(
                                                "Please tell us more…",
                                                style = BlendiarmusTheme.typography.small14.copy(
                                                    color = BlendiarmusTheme.colors.textSecondary,
                                                    fontWeight = FontWeight.Normal,
                                                ),
                                                modifier = Modifier.align(Alignment.TopStart) // Align the text to the top start of the Box
                                            )
                                        }
                                    }
                                }
                                Spacer(modifier = Modifier.height(8.dp))
                                // Static note under the text box; like the rest of this block, it
                                // shows only while an option is chosen.
                                UnTextMiniSecondary(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    text = "Your feedback will help us to improve your learning experience.",
                                    maxLines = 5,
                                )
                                // Bottom gap before the scrolling area ends.
                                Spacer(modifier = Modifier.height(18.dp))
                            }
                        }
                    }
                }
            }

            // The footer is a sibling placed after the weighted scroll column, so it stays pinned
            // below the body instead of scrolling with it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxWidth()
                    .background(BlendiarmusTheme.colors.base1)
                    .imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = BlendiarmusTheme.colors.divider
                )
                Spacer(modifier = Modifier.height(16.dp))

                // `padding` comes before `clickable` and `background`, so the 16dp margins are
                // neither tappable nor filled; only the inner 48dp bar acts as the button.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .clickable(enabled = !isFeedBackResponseLoading) {
                            // Submit is checked in a fixed order: a top-level option must be
                            // chosen first, then at least one child option when the chosen option
                            // has any, and only then is onSubmitFeedBack called. A null list and an
                            // empty list both count as nothing chosen.
                            if (selectedOption == null) {
                                // With nothing chosen, only this flag is set and no callback runs.
                                showError = true
                            } else {
                                // This check is skipped when the chosen option has no child
                                // options, so such an option can be submitted without one.
                                val hasChildOptions = data.options?.any {
                                    // True only when some option with the chosen uid has a
                                    // non-empty child option list. `isNullOrEmpty` covers both
                                    // missing `childQuestions` and missing options.
                                    it.uid == selectedOption && !it.childQuestions?.options.isNullOrEmpty()
                                } == true
                                // Example: the chosen option has three child options and
                                // `selectedQuestionOptions` is empty, so the red title shows and
                                // nothing is submitted. With one child uid in the list, submit
                                // goes ahead. An option without child options always submits.
                                if (hasChildOptions && selectedQuestionOptions.isNullOrEmpty()) {
                                    showErrorForNoOptionSelected = true
                                } else {
                                    // The free text is not checked, so feedback can be submitted
                                    // with an empty text box.
                                    onSubmitFeedBack()
                                }
                            }
                        }
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            color = BlendiarmusTheme.colors.baseFill,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // While loading, the dots replace the label inside the same 48dp box, so the
                    // button keeps its size. The click is disabled while loading.
                    if (isFeedBackResponseLoading) {
                        // Dots are drawn in `base1` so they show against the `baseFill` button
                        // background, just as the label does.
                        LoadingDots(
                            modifier = Modifier.align(Alignment.Center),
                            color = BlendiarmusTheme.colors.base1, size = 8.dp
                        )
                    } else {
                        // Centred label in the same colour as the loading dots.
                        UnTextButton14(
                            modifier = Modifier.align(Alignment.Center),
                            text = "Submit feedback",
                            color = BlendiarmusTheme.colors.base1
                        )
                    }

                }
            }
        }
    }
}
