/*
 * Renders a feedback screen in one of two layouts. A questionnaire with multi-select options, a
 * free-text box and a pinned submit button is shown only while isLeavingEarly is true and
 * isFeedBackSubmitted is false; otherwise a summary card shows single-tap options or a thank-you
 * message. The caller holds all the state: selections, input text, loading and error flags arrive
 * as parameters, and every change goes back out through callbacks. The composable keeps only local
 * UI state: a warning flag that blocks submission when no option is chosen, and a saveable copy of
 * the submission error that drives an overlaid error banner. Dismissing that banner clears the
 * local copy and also calls clearSubmitFeedbackError, so the caller can reset its own flag.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.quadator.aimentor.Model.FeedBackBottomSheetData
import com.quadator.aimentor.Model.Option
import com.quadator.core.designsystem.component.UnTextButton14
import com.quadator.core.designsystem.component.UnTextMicro
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextSmall12
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.component.una.common.ErrorBanner
import com.quadator.core.designsystem.component.una.common.LoadingDots
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.aimentoruna.R

import java.util.Locale

/**
 * With the default flags (isLeavingEarly false, isFeedBackSubmitted true), the summary card with
 * the thank-you text is shown. The questionnaire appears only when isLeavingEarly is true and
 * isFeedBackSubmitted is false. Both selection callbacks receive an option's uid, or an empty
 * string when that uid is null.
 */
@Composable
@Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod")
fun FeedbackScreen(
    isSubmitResponseError: Boolean = false,
    clearSubmitFeedbackError: () -> Unit,
    isFeedBackDataLoading: Boolean = false,
    isFeedBackResponseLoading: Boolean = false,
    isLeavingEarly: Boolean = false,
    isFeedBackSubmitted: Boolean = true,
    modifier: Modifier = Modifier,
    selectedOption: String? = null,
    setSelectedOption: (String) -> Unit,
    selectedQuestionOptions: List<String>? = null,
    setSelectedQuestionOptions: (String) -> Unit,
    onSubmitFeedBack: () -> Unit,
    inputText: String? = "",
    onUpdateInputText: (String) -> Unit = {},
    data: FeedBackBottomSheetData? = null,
    onClose: () -> Unit
) {
    // The theme supplies every color and the typography used below, so the screen follows the
    // design system rather than hard-coded colors.
    val theme = BlendiarmusTheme
    // The scroll state is remembered so the questionnaire keeps its scroll position across
    // recompositions. Only the weighted scrolling column in the questionnaire branch reads it.
    val scrollState = rememberScrollState()
    val showError = remember { mutableStateOf(false) }
    // Set to true when submit is tapped with no question option selected, and reset to false by
    // tapping any option row. It only changes the prompt's color and style. It uses plain
    // remember, so unlike errorState it resets to false after a configuration change.
    val showErrorForNoOptionSelected = remember { mutableStateOf(false) }
    // rememberSaveable lets the banner's visibility survive configuration changes. The initializer
    // reads isSubmitResponseError only on first composition, and the effect below keeps the value
    // in step with the caller's flag afterwards.
    val errorState =
        rememberSaveable {
            mutableStateOf(isSubmitResponseError)
        }

    // Keyed on the caller's flag, so this runs on first composition and again whenever the flag
    // flips. For example, false to true shows the banner. If the user dismisses it while the
    // caller's flag is still true, the key does not change, so the banner stays hidden until the
    // flag goes false and then true again.
    LaunchedEffect(isSubmitResponseError) {
        errorState.value = isSubmitResponseError
    }

    LaunchedEffect(selectedOption) {
        if (selectedOption != null) {
            showError.value = !showError.value
        }
    }

    // The outer Box stacks two children: the content column first, then the error banner. Because
    // the banner is declared later, it draws on top, aligned to the top center.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(theme.colors.base0),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(theme.colors.base0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header area has the base1 background. It always holds the close row, and in
            // questionnaire mode it also holds a larger title and the metadata image, description
            // and subtitle.
            Box(
                modifier =
                    Modifier
                        .background(theme.colors.base1),
                contentAlignment = Alignment.TopStart,
            ) {
                Column {
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 16.dp,
                                    bottom = 16.dp,
                                ),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The close button calls onClose directly, with no confirmation, in both
                        // layouts.
                        IconButton(
                            onClick = { onClose() },
                            modifier = Modifier.size(24.dp),
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Close",
                                tint = theme.colors.textPrimary,
                            )
                        }

                        // This condition is the exact negation of the one below, so the "Una's
                        // feedback" title is rendered exactly once. It sits inline beside the
                        // close button in summary mode, or as a larger title under the row in
                        // questionnaire mode.
                        if (!isLeavingEarly || isFeedBackSubmitted) {
                            UnTextTitle5(text = "Una’s feedback")
                        }
                    }
                    if (isLeavingEarly && !isFeedBackSubmitted) {
                        Spacer(modifier = Modifier.height(16.dp))
                        UnTextTitle4(
                            modifier =
                                Modifier
                                    .padding(horizontal = 16.dp),
                            text = "Una’s feedback",
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 12.dp, end = 61.dp, bottom = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Box(
                                modifier =
                                    Modifier
                                        .width(35.dp)
                                        .height(56.dp),
                                contentAlignment = Alignment.TopCenter,
                            ) {
                                // This uses the same metadata image path as the summary card's
                                // 120dp image, shown here in a small 35x56dp slot beside the
                                // description.
                                AsyncImage(
                                    model = data?.feedbackMetadata?.imagePath,
                                    contentDescription = "isLeavingEarly",
                                )
                            }

                            Spacer(modifier = Modifier.width(16.dp))
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // An empty string stands in for missing data or metadata, so the
                                // layout still composes with blank text instead of failing on
                                // null.
                                UnTextTitle6(
                                    text = data?.feedbackMetadata?.description ?: "",
                                )
                                Spacer(modifier = Modifier.height(6.dp))
                                UnTextMiniSecondary(
                                    text = data?.feedbackMetadata?.subtitle ?: "",
                                )
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // This is the same condition as the header's questionnaire block, so the header and
            // the body always switch layouts together.
            if (isLeavingEarly && !isFeedBackSubmitted) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(theme.colors.base1),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1f) gives this column all the height left over after the submit bar,
                    // so the bar stays pinned at the bottom while only this part scrolls.
                    // verticalScroll comes before padding so that the padding scrolls along with
                    // the content.
                    Column(
                        modifier =
                            Modifier
                                .weight(1f)
                                .verticalScroll(scrollState)
                                .padding(
                                    start = 16.dp,
                                    top = 12.dp,
                                    end = 16.dp,
                                    bottom = 12.dp,
                                ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(8.dp))
                        // The prompt text is the same in both cases. It turns red only after a
                        // submit attempt with nothing selected, and goes back to secondary style
                        // once a row is tapped.
                        if (showErrorForNoOptionSelected.value) {
                            UnTextSmall12(
                                modifier = Modifier.padding(bottom = 8.dp),
                                text = data?.feedbackData?.text ?: "",
                                color = theme.colors.red,
                            )
                        } else {
                            UnTextMiniSecondary(
                                modifier = Modifier.padding(bottom = 8.dp),
                                text = data?.feedbackData?.text ?: "",
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // When data or feedbackData is missing, the list is empty and no option
                        // rows appear. Submission then stays blocked unless the caller already
                        // provides a non-empty selectedQuestionOptions.
                        val options: List<Option> = data?.feedbackData?.options ?: listOf()
                        // Options are shown in ascending rank order; for example, ranks 3, 1, 2
                        // display as 1, 2, 3. sortedBy is stable, so equal ranks keep their data
                        // order. The summary branch does not sort its options.
                        val sortedOptions = options.sortedBy { option -> option.rank }

                        // The lambda parameter named selected is every option in turn, not only
                        // the chosen ones.
                        sortedOptions.forEach { selected ->
                            Row(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .height(IntrinsicSize.Min)
                                        .clickable {
                                            // The warning is cleared before the uid is forwarded.
                                            // The callback receives one uid per tap, and the
                                            // caller decides how the list changes. This screen
                                            // only reads the resulting selectedQuestionOptions.
                                            showErrorForNoOptionSelected.value = false
                                            setSelectedQuestionOptions(selected.uid ?: "")
                                        }
                                        .padding(vertical = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // A row counts as checked when its uid is in the caller's list,
                                // and a null list means nothing is checked. For example, a list of
                                // a and c with options a, b, c marks a and c.
                                val isSelected =
                                    selectedQuestionOptions?.contains(selected.uid) ?: false
                                // A checked row shows a filled rounded box with the selected icon.
                                // An unchecked row shows an empty 20dp square with a 2dp
                                // divider-colored border.
                                if (isSelected) {
                                    Box(
                                        modifier =
                                            Modifier
                                                .background(theme.colors.baseFill, RoundedCornerShape(4.dp))
                                                .padding(start = 6.dp, top = 7.dp, end = 6.dp, bottom = 7.dp),
                                        contentAlignment = Alignment.TopStart,
                                    ) {
                                        Image(
                                            painter = painterResource(R.drawable.ic_selected_option),
                                            contentDescription = "selected",
                                        )
                                    }
                                } else {
                                    Box(
                                        modifier =
                                            Modifier
                                                .size(20.dp)
                                                .border(
                                                    2.dp,
                                                    theme.colors.divider,
                                                    RoundedCornerShape(4.dp),
                                                ),
                                    )
                                }
                                Spacer(modifier = Modifier.width(12.dp))
                                UnTextTitle6(text = selected.text ?: "", maxLines = 10)
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        // The text area has a fixed 120dp height and its own border. The text
                        // field fills it, and any placeholder is layered on top within the same
                        // Box.
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .height(120.dp)
                                    .border(1.dp, theme.colors.divider, RoundedCornerShape(8.dp))
                                    .padding(12.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            val value = inputText ?: ""

                            // The field is fully controlled: it always shows inputText and
                            // forwards each edit through onUpdateInputText. If the caller never
                            // updates inputText, typing has no visible effect.
                            BasicTextField(
                                value = value,
                                onValueChange = { onUpdateInputText(it) },
                                modifier = Modifier.fillMaxSize(),
                                textStyle =
                                    TextStyle(
                                        color = theme.colors.baseFill,
                                        fontSize = 16.sp,
                                    ),
                                cursorBrush = SolidColor(theme.colors.textSecondary),
                            )

                            // BasicTextField has no built-in placeholder. The hint is drawn as a
                            // later sibling in the Box, over the field's top-left corner, only
                            // while the text is empty or null.
                            val displayText = inputText ?: ""
                            if (displayText.isEmpty()) {
                                Text(
                                    text = "Please tell us more…",
                                    modifier = Modifier.align(Alignment.TopStart),
                                    style =
                                        theme.typography.small14.copy(
                                            color = theme.colors.textSecondary,
                                            fontWeight = FontWeight.Normal,
                                        ),
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(28.dp))
                    }
                    // The submit bar sits outside the scrolling column, so it is always visible.
                    // imePadding lifts it above the on-screen keyboard while the text field is
                    // focused.
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(theme.colors.base1)
                                .padding(
                                    start = 16.dp,
                                    top = 12.dp,
                                    end = 16.dp,
                                    bottom = 12.dp,
                                )
                                .imePadding(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // clip comes before clickable, which confines the touch ripple to the 8dp
                        // rounded shape. The background declared afterwards is drawn inside that
                        // clip too.
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .height(48.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable(enabled = !isFeedBackResponseLoading) {
                                        // Only the option selection is validated, and the free
                                        // text is optional. A null or empty list turns the prompt
                                        // red and skips the callback, while a list with at least
                                        // one uid submits.
                                        if (selectedQuestionOptions.isNullOrEmpty()) {
                                            showErrorForNoOptionSelected.value = true
                                        } else {
                                            onSubmitFeedBack()
                                        }
                                    }
                                    .background(theme.colors.baseFill),
                            contentAlignment = Alignment.Center,
                        ) {
                            // While loading, animated dots replace the label inside the same 48dp
                            // box, so the button keeps its size.
                            if (isFeedBackResponseLoading) {
                                LoadingDots(
                                    modifier = Modifier,
                                    color = theme.colors.base1,
                                    size = 8.dp,
                                )
                            } else {
                                UnTextButton14(
                                    modifier = Modifier,
                                    text = "Submit feedback",
                                    color = theme.colors.base1,
                                )
                            }
                        }
                    }
                }
            } else {
                // In summary mode (not leaving early, or already submitted), a centered card shows
                // the metadata image, description and subtitle, followed by either the option
                // buttons or the thanks text.
                Box(
                    modifier =
                        Modifier
                            .background(theme.colors.base1)
                            .padding(16.dp)
                            .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Box(
                            modifier =
                                Modifier
                                    .padding(
                                        start = 16.dp,
                                        top = 0.dp,
                                        end = 16.dp,
                                        bottom = 16.dp,
                                    )
                                    .fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Box(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .height(120.dp),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    AsyncImage(
                                        model = data?.feedbackMetadata?.imagePath,
                                        contentDescription = "una icon",
                                    )
                                }

                                Column(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth(),
                                    verticalArrangement =
                                        Arrangement
                                            .Top,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // Description and subtitle are capped at 5 lines each, so long
                                    // server text cannot push the options out of view.
                                    UnTextTitle5(
                                        text = data?.feedbackMetadata?.description ?: "",
                                        maxLines = 5,
                                    )
                                    Spacer(modifier = Modifier.height(4.dp))
                                    UnTextSmall14(
                                        text = data?.feedbackMetadata?.subtitle ?: "",
                                        color = theme.colors.textSecondary,
                                        maxLines = 5,
                                    )
                                }
                            }
                        }

                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The two dividers share the leftover width equally through
                                // weight(1f), which keeps the label centered between them.
                                HorizontalDivider(
                                    modifier = Modifier.weight(1f),
                                    thickness = 1.dp,
                                    color = theme.colors.divider,
                                )
                                // After submission the label reads "Thank you"; before that it is
                                // the prompt text from feedbackData, or blank. It is uppercased
                                // with the device's default locale.
                                val text =
                                    if (isFeedBackSubmitted) {
                                        "Thank you"
                                    } else {
                                        data?.feedbackData?.text ?: ""
                                    }
                                UnTextMicro(
                                    modifier =
                                        Modifier
                                            .padding(
                                                horizontal = 12.dp,
                                            ),
                                    text = text.uppercase(Locale.getDefault()),
                                    color =
                                        if (isFeedBackSubmitted) theme.colors.textPrimary else theme.colors.textSecondary,
                                )
                                HorizontalDivider(
                                    modifier = Modifier.weight(1f),
                                    thickness = 1.dp,
                                    color = theme.colors.divider,
                                )
                            }

                            // Once feedback is submitted, the option buttons are replaced by the
                            // fixed thanks message, so nothing here can be tapped again.
                            if (isFeedBackSubmitted) {
                                Box(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 28.dp),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    UnTextMiniSecondary(
                                        text = "Your feedback helps us improve Una’s experience for all learners",
                                        maxLines = 5,
                                        textAlign = TextAlign.Center,
                                    )
                                }
                            } else {
                                // The options are laid out in data order, unsorted, each in a
                                // fixed 156dp by 48dp bordered cell, and SpaceBetween spreads them
                                // across the row.
                                Row(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    val items: List<Option> = data?.feedbackData?.options ?: listOf()
                                    items.forEach { item ->
                                        Box(
                                            modifier =
                                                Modifier
                                                    .border(
                                                        1.dp,
                                                        theme.colors.divider,
                                                        RoundedCornerShape(8.dp),
                                                    ),
                                            contentAlignment = Alignment.TopStart,
                                        ) {
                                            Row(
                                                modifier =
                                                    Modifier
                                                        .width(156.dp)
                                                        .height(48.dp)
                                                        .clickable {
                                                            // A single tap forwards the option's uid to
                                                            // setSelectedOption. Nothing is validated or
                                                            // submitted locally, so any further step belongs to
                                                            // the caller.
                                                            setSelectedOption.invoke(item.uid ?: "")
                                                        },
                                                horizontalArrangement = Arrangement.Center,
                                                verticalAlignment = Alignment.CenterVertically,
                                            ) {
                                                AsyncImage(
                                                    model = item.imagePath,
                                                    contentDescription = "Great",
                                                    modifier = Modifier.size(24.dp),
                                                )
                                                Spacer(modifier = Modifier.width(8.dp))
                                                UnTextButton14(
                                                    text = item.text ?: "",
                                                    color = theme.colors.textPrimary,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The banner is declared after the content column inside the outer Box, so it overlays the
        // top of the screen. It stays visible while errorState is true.
        if (errorState.value) {
            // The dismiss handler clears the local flag first and then the caller's flag, so the
            // banner hides at once even before the caller's state comes back. timeoutMillis is
            // passed as 3000 milliseconds.
            ErrorBanner(
                message = "Feedback submission failed.",
                modifier =
                    Modifier
                        .width(247.dp)
                        .align(Alignment.TopCenter)
                        .padding(top = 40.dp),
                onDismiss = {
                    errorState.value = false
                    clearSubmitFeedbackError()
                },
                timeoutMillis = 3000,
            )
        }
    }
}
