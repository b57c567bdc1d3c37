/*
 * Renders a class-session bottom sheet that shows the current session's details and offers a list
 * of actions such as summarising, taking a quiz or clearing doubts. ClassBottomSheet reads session
 * details from ClassBottomSheetData and works out whether summarising is allowed. It shows either
 * a loader or the session card, and hands the actions to ActionButtonsList. ActionButtonsList
 * sorts the actions by rank, maps each modeId to one of the three callbacks and draws an
 * ActionButton for each. Two error states have their own timers: isBsError drives a temporary
 * banner, and classSummaryError shows an inline message that is cleared through
 * ClassBottomSheetData after timeoutMillis.
 */
package com.quadator.aimentor.ui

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quadator.aimentor.Model.Action
import com.quadator.aimentor.Model.BottomSheetFeatureListing
import com.quadator.aimentoruna.R
import com.quadator.core.designsystem.component.UnTextButton14
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextSmall15
import com.quadator.core.designsystem.component.UnTextTitle14Bold
import com.quadator.core.designsystem.component.UnTextTitle8
import com.quadator.core.designsystem.component.una.common.ErrorBanner
import com.quadator.core.designsystem.component.una.common.UnaLoadingScreenWithTexts
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.core.designsystem.theme.darkBlendiarmusCustomColors
import kotlinx.coroutines.delay

/**
 * The caller owns all state except the banner visibility and reacts to the callbacks, since the
 * sheet never closes itself. isSummaryLimitExhausted is three-valued: only false allows
 * summarising, only true shows the limit message, and null disables summarising without any
 * message.
 */
@Composable
fun ClassBottomSheet(
    durationLimit: String? = null,
    isSummaryLimitExhausted: Boolean? = false,
    isBsError: Boolean = false,
    isLoading: Boolean = false,
    data: BottomSheetFeatureListing? = null,
    onClose: () -> Unit,
    onClickSummarise: () -> Unit,
    onClickTakeQuiz: () -> Unit,
    onClickClearDoubts: () -> Unit,
    classSummaryError: Boolean = false,
    timeoutMillis: Long = 3000,
) {
    // Local copy of isBsError, so the banner can hide after the timeout or on dismissal without
    // the caller changing its flag. rememberSaveable keeps the value across configuration changes.
    val isError = rememberSaveable { mutableStateOf(false) }
    // The effect restarts whenever isBsError changes, which cancels any pending delay. With
    // timeoutMillis 3000, a false-to-true change shows the banner for 3 s and then hides it, even
    // though isBsError stays true; it reappears only after another false-to-true change.
    LaunchedEffect(isBsError) {
        isError.value = isBsError
        if (isBsError) {
            delay(timeoutMillis)
            isError.value = false
        }
    }

    // classSummaryError is not mirrored locally, so the inline message below stays while the
    // parameter is true. After the timeout this only calls
    // ClassBottomSheetData.clearClassSummaryError(); the row disappears once the caller passes
    // false.
    LaunchedEffect(classSummaryError) {
        if (classSummaryError) {
            delay(timeoutMillis)
            ClassBottomSheetData.clearClassSummaryError()
        }
    }

    val currentSessionData = ClassBottomSheetData.currentSessionData
    // Worked cases: status "upcoming" with an empty sessionVideoUrl gives false. Any other status,
    // or "upcoming" with a non-empty URL, gives true, but only if isSummaryLimitExhausted is
    // exactly false; null counts as not available.
    val isSummariseActionAvailable =
        (currentSessionData.status != "upcoming" || currentSessionData.sessionVideoUrl.isNotEmpty()) &&
                isSummaryLimitExhausted == false

    // The gradient runs from lavenderMist at the top, through pureWhite at 43.75% of the height,
    // to aliceBlue at the bottom.
    val bottomSheetBackground = Brush.verticalGradient(
        colorStops = arrayOf(
            0.0f to BlendiarmusTheme.colors.lavenderMist,
            0.4375f to BlendiarmusTheme.colors.pureWhite,
            1.0f to BlendiarmusTheme.colors.aliceBlue
        )
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(bottomSheetBackground)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(7.dp))

        // A 24×2 dp rounded bar centred at the top of the sheet, drawn in textSecondary.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(24.dp)
                .height(2.dp)
                .clip(RoundedCornerShape(1.dp))
                .background(BlendiarmusTheme.colors.textSecondary)
        )
        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start // left aligned
        ) {
            // weight(1f) lets the logo-and-title group take all spare width, which pushes the
            // close icon to the far end of the header.
            Row(
                modifier = Modifier
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = com.quadator.core.designsystem.R.drawable.una_bottomsheet_logo),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                UnTextButton14(
                    text = "Ask Una",
                    color = BlendiarmusTheme.colors.textPrimary
                )
            }
            // Tapping only forwards to onClose; hiding the sheet is left to the caller.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                tint = BlendiarmusTheme.colors.iconPrimary,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClose() }
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        // While loading, a fixed 300 dp loader replaces the whole body, so the action list, the
        // error banner and the summary error row are not shown, even if their flags are set.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                contentAlignment = Alignment.Center
            ) {
                UnaLoadingScreenWithTexts(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "Please wait a moment while we load the information."
                )
            }
        } else {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Card
                Box(
                    modifier = Modifier
                        .padding(start = 23.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only the top-end corner is 2 dp, which gives the card an asymmetric,
                    // speech-bubble outline inside the 23 dp start inset.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(
                                RoundedCornerShape(
                                    topStart = 12.dp, topEnd = 2.dp,
                                    bottomEnd = 12.dp, bottomStart = 12.dp
                                )
                            )
                            .background(BlendiarmusTheme.colors.lightBlue)
                            .padding(12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The inner white panel has a larger end padding (80 dp) than start
                        // padding (16 dp), so the session texts wrap well before the right edge.
                        Column(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(BlendiarmusTheme.colors.pureWhite)
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 80.dp,
                                    bottom = 12.dp
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Kotlin's uppercase() is locale-invariant, so the topic looks the
                            // same whatever the device language.
                            Text(
                                text = currentSessionData.topic.uppercase(),
                                style = BlendiarmusTheme.typography.micro,
                                color = BlendiarmusTheme.colors.softBlue
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = currentSessionData.title,
                                style = BlendiarmusTheme.typography.title6,
                                color = BlendiarmusTheme.colors.textPrimary
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = currentSessionData.sessionNumber,
                                style = BlendiarmusTheme.typography.mini,
                                color = BlendiarmusTheme.colors.textSecondary
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = currentSessionData.educatorName,
                                style = BlendiarmusTheme.typography.mini,
                                color = BlendiarmusTheme.colors.textSecondary
                            )
                        }
                        Spacer(modifier = Modifier.height(5.dp))
                        UnTextTitle8(
                            text = "Una, can you help me here?",
                        )
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                // The greeting puts userName straight into the sentence; there is no fallback for
                // a missing name.
                UnTextSmall15(
                    text = "Sure ${currentSessionData.userName}, how can I help?",
                )
                Spacer(modifier = Modifier.height(13.dp))
                // No buttons are drawn when data is null or has no actions. The isNullOrEmpty
                // contract lets data.actions be passed below without a null check.
                if (!data?.actions.isNullOrEmpty()) {
                    ActionButtonsList(
                        data.actions,
                        isSummariseActionAvailable,
                        onClickSummarise,
                        onClickTakeQuiz,
                        onClickClearDoubts,
                        isSummaryLimitExhausted,
                        durationLimit
                    )
                }
                // The banner can be cleared by its own dismiss callback or by the timed effect
                // above, whichever happens first. The 3000L passed here is separate from
                // timeoutMillis.
                if (isError.value) {
                    ErrorBanner(
                        "Something went wrong. Try again.",
                        Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        { isError.value = false },
                        3000L
                    )
                }
                // The red pill row appears only while classSummaryError is true and is preceded by
                // its own 20 dp gap.
                if (classSummaryError) {
                    Spacer(modifier = Modifier.height(20.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(38.dp)
                            .background(
                                color = BlendiarmusTheme.colors.error,
                                shape = RoundedCornerShape(41.dp)
                            )
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_una_warning),
                            contentDescription = null,
                            tint = BlendiarmusTheme.colors.pureWhite
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        UnTextTitle14Bold(
                            text = "Summary not available. Try later.",
                            color = darkBlendiarmusCustomColors.textPrimary
                        )
                    }
                }
            }
        }
    }
}

/**
 * actions must be non-null. The summarise flags are passed separately, so the button's enabled
 * state and the exhausted-limit notice are decided independently.
 */
@Composable
fun ActionButtonsList(
    actions: List<Action>,
    isSummariseEnabled: Boolean,
    onClickSummarise: () -> Unit,
    onClickTakeQuiz: () -> Unit,
    onClickClearDoubts: () -> Unit,
    isSummaryLimitExhausted: Boolean? = false,
    durationLimit: String? = null
) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        // sortedBy returns a new list and is stable, so actions with equal rank keep their input
        // order. For example, ranks [3, 1, 1] come out as the two rank-1 items in their original
        // order, then the rank-3 item.
        actions.sortedBy { action -> action.rank }.forEachIndexed { index, action ->
            val enable = if (action.modeId == 4) {
                isSummariseEnabled
            } else {
                true
            }
            // Mode 2 opens the quiz and 4 summarises. Any other value, for example 1 or 7, falls
            // through to clear doubts, so an unknown mode still gets a working button.
            val onClick: () -> Unit = when (action.modeId) {
                2 -> onClickTakeQuiz
                4 -> onClickSummarise
                else -> onClickClearDoubts
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ActionButton(
                    icon = action.icon.orEmpty(),
                    text = action.label,
                    enabled = enable,
                    onClick = onClick
                )
                // The notice requires isSummaryLimitExhausted to be exactly true. It can appear
                // under a disabled summarise button only when the limit flag caused the disabling,
                // not when the session status did.
                if (action.modeId == 4 && isSummaryLimitExhausted == true) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_information),
                            modifier = Modifier.size(16.dp),
                            contentDescription = "summary limit exhausted",
                            tint = BlendiarmusTheme.colors.textSecondary
                        )
                        Spacer(Modifier.width(4.dp))
                        // durationLimit "daily" gives the try-tomorrow text. null, "monthly" or
                        // any other value gives the monthly text.
                        UnTextMiniSecondary(
                            text = if (durationLimit == "daily") "Your limit has been exhausted. Try tomorrow."
                            else "Your  monthly limit has been exhausted."
                        )
                    }
                }
            }

            // lastIndex is taken from the unsorted list, which has the same size as the sorted
            // one, so the 11 dp gap goes between items but never after the last.
            if (index != actions.lastIndex) {
                Spacer(modifier = Modifier.height(11.dp))
            }
        }
    }
}

/**
 * Stateless button whose look and clickability depend only on enabled; it keeps no state of its
 * own.
 */
@Composable
fun ActionButton(
    icon: String,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The background stays base0 in both states; only the text colour, border colour and icon tint
    // change when disabled.
    val backgroundColor = BlendiarmusTheme.colors.base0
    val primaryTextColor =
        if (enabled) BlendiarmusTheme.colors.textPrimary else BlendiarmusTheme.colors.textSecondary
    val borderColor =
        if (enabled) BlendiarmusTheme.colors.divider else BlendiarmusTheme.colors.greyVariant6

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .then(
                if (enabled)
                    Modifier.clickable(onClick = onClick)
                else
                    Modifier
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads the icon from the given string. When disabled, the image is tinted
        // lightGrayColor; a null filter keeps its own colours.
        AsyncImage(
            model = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit,
            colorFilter = if (!enabled) ColorFilter.tint(BlendiarmusTheme.colors.lightGrayColor) else null
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            style = BlendiarmusTheme.typography.title6,
            color = primaryTextColor
        )
    }
}
