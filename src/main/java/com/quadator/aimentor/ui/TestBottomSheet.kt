/*
 * Draws a Compose bottom sheet that offers help with a test, plus the pieces it is built from.
 * TestBottomSheetView takes loading and error flags, callbacks and an optional action listing, but
 * it reads the test itself from the TestBottomSheetData singleton and passes it to TestCard. Below
 * the card, TestActionButtonList orders the listing's actions by rank and routes each one's modeId
 * to one of three callbacks through TestActionButton. formatIsoToTime turns the test's ISO time
 * into a local clock string for the card.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quadator.aimentor.Model.Action
import com.quadator.aimentor.Model.BottomSheetFeatureListing
import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.component.UnTextButton14
import com.quadator.core.designsystem.component.UnTextMicro
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextSmall15
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.component.UnTextTitle8
import com.quadator.core.designsystem.component.una.common.ErrorBanner
import com.quadator.core.designsystem.component.una.common.UnaLoadingScreenWithTexts
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Snapshot of the test shown in the sheet. time must be empty or an ISO date-time with an offset
 * or zone, because TestCard passes it to formatIsoToTime.
 */
data class TestBottomSheet(
    val syllabusType: String = "",
    val topic: String = "",
    val time: String = "",
    val testNumber: String = "",
    val topicList: List<String>? = null,
    val goalUid: String? = "",
    val goalName: String? = ""
)

/**
 * Renders the test inside a lightBlue box whose top-end corner is nearly square. Inside is a white
 * row with a thumbnail, the uppercase syllabus type, the topic and the local time, and textMessage
 * follows below it.
 */
@Composable
fun TestCard(
    textMessage: String,
    testCardData: TestBottomSheet
) {
    val theme = BlendiarmusTheme
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The 23.dp start padding insets the box from the left edge, on top of the outer 16.dp.
        Box(
            modifier = Modifier.padding(start = 23.dp), contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 2.dp,
                            bottomStart = 12.dp,
                            bottomEnd = 12.dp
                        )
                    )
                    .background(theme.colors.lightBlue)
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = theme.colors.pureWhite)
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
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
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        UnTextMicro(
                            text = testCardData.syllabusType.uppercase(),
                            color = theme.colors.test
                        )

                        Spacer(modifier = Modifier.height(6.dp))

                        // Long topics are cut to a single line ending in an ellipsis.
                        UnTextTitle6(
                            text = testCardData.topic,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        Spacer(modifier = Modifier.height(6.dp))

                        // A non-empty time that ZonedDateTime.parse cannot read throws
                        // DateTimeParseException during composition, and an empty one shows no
                        // text.
                        UnTextMiniSecondary(text = formatIsoToTime(testCardData.time.toString()))
                    }
                }
                Spacer(modifier = Modifier.height(5.dp))
                UnTextTitle8(text = textMessage)
            }
        }
    }
}

/**
 * Shows the sheet's header and either a loading view or the test card with its actions. Errors are
 * shown through a local flag driven by isErrorLoading, so the banner can hide itself while the
 * caller's flag stays unchanged.
 */
@Composable
fun TestBottomSheetView(
    isErrorLoading: Boolean = false,
    isLoading: Boolean,
    onClickTalkToUna: () -> Unit,
    onClickTakeQuiz: () -> Unit,
    onClickClearDoubts: () -> Unit,
    data: BottomSheetFeatureListing? = null,
    onClose: () -> Unit = {}
) {

    // rememberSaveable keeps the banner's visibility across configuration changes.
    var errorState by rememberSaveable { mutableStateOf(false) }

    // Keyed on isErrorLoading, the effect restarts only when the flag changes. true shows the
    // banner and hides it after 3000 ms, and false hides it at once. A flag that stays true does
    // not bring the banner back after it is dismissed.
    LaunchedEffect(isErrorLoading) {
        errorState = isErrorLoading
        if (isErrorLoading) {
            delay(3000)
            errorState = false
        }
    }
    val theme = BlendiarmusTheme
    // Read from a plain property rather than Compose state, so a later updateSessionData call
    // shows up only when something else recomposes this function.
    val currentSessionData = TestBottomSheetData.currentSessionData
    // Fades from lavenderMist at the top to pureWhite at 43.75% of the height and to aliceBlue at
    // the bottom.
    val gradient = Brush.verticalGradient(
        colorStops = arrayOf(
            0f to theme.colors.lavenderMist,
            0.4375f to theme.colors.pureWhite,
            1.0f to theme.colors.aliceBlue
        )
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp))
            .background(gradient)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(7.dp))

        // A 24 by 2 dp rounded bar centred above the header.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(24.dp)
                .height(2.dp)
                .clip(RoundedCornerShape(1.dp))
                .background(theme.colors.textSecondary)
        )

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) lets the logo and title take the spare width, which pushes the close icon
            // to the row's end.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.una_bottomsheet_logo),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )

                Spacer(modifier = Modifier.width(4.dp))

                UnTextButton14(text = "Ask Una", color = theme.colors.textPrimary)
            }

            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClose() },
                tint = theme.colors.iconPrimary
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // While loading, a fixed 300.dp box replaces the card, the actions and the error banner.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                contentAlignment = Alignment.Center
            ) {
                UnaLoadingScreenWithTexts(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "Please wait a moment while we load the information.",
                    isSizeFixed = false
                )
            }
        } else {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                TestCard(
                    textMessage = "Una, Help me prepare for this test",
                    testCardData = currentSessionData
                )

                Spacer(modifier = Modifier.height(20.dp))

                UnTextSmall15(
                    text = "You know, you can still take this test.\n Need help in preparation?",
                    maxLines = 2
                )

                Spacer(modifier = Modifier.height(13.dp))

                // Buttons appear only when the listing and its actions are non-null and the list
                // is non-empty; otherwise nothing takes their place.
                data?.actions?.let {
                    if (it.isNotEmpty()) {
                        TestActionButtonList(it, onClickTalkToUna, onClickTakeQuiz, onClickClearDoubts)
                    }
                }

                // The banner is part of the non-loading branch, so an error raised while isLoading
                // is true stays hidden, though its 3000 ms timer still runs.
                if (errorState) {
                    ErrorBanner(
                        message = "Something went wrong. Try again.",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        onDismiss = {
                            errorState = false
                        },
                        timeoutMillis = 3000
                    )
                }
            }
        }
    }
}

/**
 * Stacks one full-width button per action, ordered by ascending rank, with 11.dp gaps between
 * buttons but none after the last.
 */
@Composable
fun TestActionButtonList(
    actions: List<Action>,
    onClickTalkToUna: () -> Unit,
    onClickTakeQuiz: () -> Unit,
    onClickClearDoubts: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // sortedBy is stable, so actions with equal rank keep their input order.
        val sortedActions = actions.sortedBy { it.rank }
        // Each action gets its icon, or an empty model string when the icon is null, and a
        // callback chosen by modeId. 1 calls onClickTalkToUna, 2 calls onClickTakeQuiz, and any
        // other value, such as 0 or 3, calls onClickClearDoubts.
        sortedActions.forEachIndexed { index, action ->
            TestActionButton(
                icon = action.icon ?: "",
                action.label,
                onClick = when (action.modeId) {
                    1 -> onClickTalkToUna
                    2 -> onClickTakeQuiz
                    else -> onClickClearDoubts
                }
            )
            // actions and sortedActions have the same size, so comparing with actions.lastIndex
            // holds; for example, three actions give two spacers.
            if (index != actions.lastIndex) {
                Spacer(modifier = Modifier.height(11.dp))
            }
        }
    }
}

/**
 * Returns "" for an empty string. Otherwise it parses an ISO zoned or offset date-time and prints
 * its clock time in the device's zone and locale, so an instant at 14:05 device time gives "2:05
 * PM" in an English locale.
 */
fun formatIsoToTime(isoString: String): String {
    return if (isoString.isEmpty()) "" else {
        // Text without an offset or zone fails to parse and throws.
        val instant = ZonedDateTime.parse(isoString).withZoneSameInstant(ZoneId.systemDefault())
        val formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())
        instant.format(formatter)
    }
}

/**
 * Modifier order matters here: clip comes before background and clickable, which keeps both the
 * fill and the ripple inside the rounded 8.dp shape, and the border is drawn on that same shape.
 */
@Composable
fun TestActionButton(
    icon: String,
    text: String,
    onClick: () -> Unit,
) {

    val theme = BlendiarmusTheme

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = theme.colors.base0)
            .border(1.dp, theme.colors.divider, RoundedCornerShape(8.dp))
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Coil loads the icon URL asynchronously into a 24.dp box, scaled to fit.
        AsyncImage(
            model = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = text,
            color = theme.colors.textPrimary,
            style = theme.typography.title6
        )
    }
}
