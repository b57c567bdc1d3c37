/*
 * Draws a bottom-sheet panel that shows either a fixed-height loading placeholder or a chat-style
 * analysis view, depending on isLoading. The session topic and time come from the shared
 * AnalysisBottomSheetData.currentSessionData holder. The analysis text comes from the data
 * parameter. isErrorLoading is copied into local saveable state that a keyed effect clears after
 * three seconds, and the banner's onDismiss can also clear it. Taps on the close icon and the talk
 * button go straight to the caller through onClose and onClick.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quadator.aimentor.Model.TestAnalysisBs
import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.component.UnTextButton14
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.component.UnTextTitle8
import com.quadator.core.designsystem.component.una.common.ErrorBanner
import com.quadator.core.designsystem.component.una.common.UnaLoadingScreenWithTexts
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import kotlinx.coroutines.delay

/**
 * The caller owns all state except the local error flag and the scroll position. Passing data as
 * null, or leaving its data field null, shows an empty analysis text rather than failing.
 */
@Composable
fun AnalysisBottomSheet(
    isErrorLoading: Boolean = false,
    isLoading: Boolean= false,
    onClick: () -> Unit,
    data: TestAnalysisBs? = null,
    onClose: () -> Unit,
) {
    // This scroll state is remembered across recompositions. Only the user message bubble scrolls
    // with it; the analysis text and button below do not.
    val state = rememberScrollState()

    // rememberSaveable keeps the flag across configuration changes, so a banner that is showing is
    // not lost on recreation. The effect below still resets it from the parameter when it runs.
    val errorState =  rememberSaveable { mutableStateOf(false) }
    // Keyed on isErrorLoading, so the effect restarts only when the parameter changes value. Each
    // restart cancels a pending delay. Example: true at 0 ms hides the banner at 3000 ms. If the
    // parent keeps passing true, nothing relaunches, and the banner returns only after the
    // parameter goes false and then true again.
    LaunchedEffect(isErrorLoading) {
        errorState.value = isErrorLoading
        if (isErrorLoading) {
            delay(3000L)
            errorState.value = false
        }
    }
    // This value is read on every composition instead of being passed in, so the bubble reflects
    // whatever the holder contains at that moment.
    val currentSessionData = AnalysisBottomSheetData.currentSessionData

    // Define the brush gradient background
    val brush = Brush.verticalGradient(
        colorStops = arrayOf(
            0.0f to BlendiarmusTheme.colors.lavenderMist,  // Light purple at top
            0.4375f to BlendiarmusTheme.colors.pureWhite,  // White in middle
            1.0f to BlendiarmusTheme.colors.aliceBlue         // Light blue at bottom
        )
    )

    // The clip comes before the background, so the gradient follows the 16 dp rounded corners. The
    // bottom padding comes after the background, so the 32 dp gap is painted with the gradient.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(brush)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(7.dp))

        // This is a 24 × 2 dp bar centred by align inside the Column, drawn in the secondary text
        // colour as a sheet handle.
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
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this inner row all the width left over, which pushes the close icon
            // to the end of the header.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.una_bottomsheet_logo),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified // uses the asset’s own colors
                )

                Spacer(modifier = Modifier.width(4.dp))
                UnTextButton14(text = "Ask Una", color = BlendiarmusTheme.colors.textPrimary)

            }
            // clickable follows size, so the tappable area is exactly the 24 dp icon. A tap calls
            // onClose and changes no local state.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClose.invoke() },
                tint = BlendiarmusTheme.colors.iconPrimary
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The error banner sits only in the non-loading branch. If errorState is true while
        // loading, nothing is shown, and the three-second timer may expire before loading ends.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                contentAlignment = Alignment.Center
            ) {

                // The 300 dp box keeps the sheet's height stable while the loading text and
                // animation are centred inside it.
                UnaLoadingScreenWithTexts(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "Please wait a moment while we load the information.",
                    isSizeFixed = true
                )
            }

        } else {

            // The 23 dp start inset shifts the message bubble right, like an outgoing chat
            // message.
            Box(
                modifier = Modifier.padding(start = 23.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // User message bubble
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(state)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 2.dp,
                                bottomEnd = 12.dp,
                                bottomStart = 12.dp
                            )
                        )
                        .background(BlendiarmusTheme.colors.lightBlue),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // This inner column repeats the outer bubble's clip and light blue fill. Its
                    // 12 dp padding comes after the background, so the session card and prompt sit
                    // inside the coloured area.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(
                                RoundedCornerShape(
                                    topStart = 12.dp,
                                    topEnd = 2.dp,
                                    bottomEnd = 12.dp,
                                    bottomStart = 12.dp
                                )
                            )
                            .background(BlendiarmusTheme.colors.lightBlue)

                            .padding(12.dp),

                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {


                        // The white card is clipped to 8 dp corners before filling. The start, top
                        // and bottom padding apply inside the white area.
                        Row(
                            modifier = Modifier.clip(RoundedCornerShape(8.dp))
                                .background(BlendiarmusTheme.colors.pureWhite)
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),

                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The thumbnail is a fixed drawable and does not depend on the session
                            // data.
                            Image(
                                painter = painterResource(id = R.drawable.test_thumbnail),
                                contentDescription = null,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.dp))
                                    .height(46.dp)
                                    .width(80.dp)
                            )

                            Spacer(modifier = Modifier.width(16.dp))

                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,

                                ) {

                                // A null topic becomes an empty string. Long topics are cut to one
                                // line with an ellipsis.
                                UnTextTitle6(
                                    text = currentSessionData.topic ?: "",
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )

                                Spacer(modifier = Modifier.height(6.dp))

                                // String interpolation turns a null time into the literal text
                                // "null", which is what formatIsoToTime then receives.
                                UnTextMiniSecondary(text = formatIsoToTime("${currentSessionData.time}"))


                            }

                            Spacer(modifier = Modifier.height(5.dp))


                            UnTextTitle8(
                                text = ""
                            )
                        }

                        Spacer(modifier = Modifier.height(5.dp))

                        // The prompt text is constant and appears for every session.
                        UnTextTitle8(
                            text = "Can we analyse this Una?"
                        )
                    }
                }
            }
            // The analysis block sits below the bubble, with 16 dp side padding matching the
            // header row.
            Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            )
            {

                Spacer(modifier = Modifier.height(20.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,

                        ) {


                        // The 80 dp end padding keeps the text away from the right edge. maxLines
                        // caps the display at 100 lines.
                        UnTextSmall14(
                            modifier = Modifier.padding(end = 80.dp),
                            text = data?.data ?: "",
                            maxLines = 100
                        )

                        Spacer(modifier = Modifier.height(25.dp))

                        // clickable is the first modifier, so a tap anywhere in the 48 dp
                        // full-width box calls onClick.
                        Box(
                            modifier = Modifier.clickable { onClick.invoke() }
                                .clip(RoundedCornerShape(8.dp))
                                .background(BlendiarmusTheme.colors.blue)
                                .height(48.dp)

                                .fillMaxWidth(),
                            contentAlignment = Alignment.Center

                        ) {

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                Image(
                                    painter = painterResource(id = R.drawable.ic_mic),
                                    contentDescription = null,

                                    modifier = Modifier.size(24.dp)
                                )
                                // The label uses the tertiary text colour against the blue button
                                // fill.
                                UnTextButton14(
                                    text = "Talk to Una",
                                    color = BlendiarmusTheme.colors.textTertiary
                                )

                            }
                        }

                        // onDismiss clears only the local flag, not the caller's isErrorLoading. A
                        // dismissed banner therefore stays hidden until the parameter changes and
                        // restarts the effect.
                        if (errorState.value) {
                            ErrorBanner(
                                message = "Something went wrong. Try again.",
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth(),
                                onDismiss = { errorState.value = false },
                                timeoutMillis = 3000L
                            )
                        }

                    }

            }
        }

    }

}
