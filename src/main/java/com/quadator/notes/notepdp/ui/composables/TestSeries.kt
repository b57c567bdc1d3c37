/*
 * Renders a test-series block made of a heading area that depends on purchase state, a list of
 * tappable test rows, an optional footer and a button to see all tests. TestSeries lays out the
 * block and passes each TopologyItem, along with its click callback, to TestSeriesItem. Tapping a
 * row reports that item's uid and permalink. Each row shows a placeholder image and the item name.
 * When the duration is positive, the row also shows it, formatted by Long.convertDuration with
 * localized unit words.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextMiniPrimary
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R
import com.quadator.notes.notepdp.ui.data.NoteData
import com.quadator.notes.notepdp.ui.data.TopologyItem

@Composable
internal fun TestSeries(
    testNoteData: NoteData.TestNoteData,
    isPostPurchase: Boolean,
    onSeeAllClick: () -> Unit = {},
    onTestItemClick: (String, String) -> Unit = { _, _ -> },
) {
    BlockDividerWithPadding(showDivider = testNoteData.showDivider) {
        // After purchase, the heading and subheading appear as plain text with no line limit;
        // before purchase, OfferingBlock renders the whole offeringData instead.
        if (isPostPurchase) {
            UnTextTitle5(
                text = testNoteData.offeringData.heading,
                maxLines = Int.MAX_VALUE,
            )
            UnTextMiniSecondary(
                text = testNoteData.offeringData.subHeading,
                modifier = Modifier.padding(top = BlendiarmusTheme.dimensions.spacing4),
                maxLines = Int.MAX_VALUE,
            )
        } else {
            OfferingBlock(data = testNoteData.offeringData)
        }
        // The first row gets a larger gap (spacing12) to set it apart from the heading, and later
        // rows get spacing4; each row also adds its own vertical padding of spacing8.
        testNoteData.topologyItems.forEachIndexed { index, item ->
            val padding = if (index == 0) {
                BlendiarmusTheme.dimensions.spacing12
            } else {
                BlendiarmusTheme.dimensions.spacing4
            }
            Spacer(modifier = Modifier.height(padding))
            TestSeriesItem(topologyItem = item, onTopologyClick = onTestItemClick)
        }
        // The footer appears only after purchase and only when its text is non-empty, so an empty
        // footer adds no padding either.
        if (isPostPurchase && testNoteData.offeringData.footerText.isNotEmpty()) {
            UnTextMiniPrimary(
                text = testNoteData.offeringData.footerText,
                modifier = Modifier.padding(top = BlendiarmusTheme.dimensions.spacing8),
                maxLines = Int.MAX_VALUE,
            )
        }
        // The see-all button appears in both purchase states, after the rows and any footer.
        UnButton(
            text = stringResource(R.string.see_test_series),
            onClick = onSeeAllClick,
            type = ButtonType.Secondary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = BlendiarmusTheme.dimensions.spacing12),
        )
    }
}

@Composable
fun TestSeriesItem(
    topologyItem: TopologyItem,
    onTopologyClick: (String, String) -> Unit,
) {
    val imageSize = BlendiarmusTheme.dimensions.spacing40
    // ripple(false) makes the press ripple unbounded, so it is not clipped to the row's bounds.
    val ripple = ripple(false)
    // Remembered so the same interaction source is reused across recompositions rather than
    // recreated each time.
    val interactionSource = remember { MutableInteractionSource() }
    val itemCD = stringResource(id = R.string.topology_item_click)
    // Keyed on both the item and the callback, so the lambda is rebuilt whenever either changes
    // and never reports a previous item's uid or permalink.
    val clickCallBack = remember(topologyItem, onTopologyClick) {
        {
            onTopologyClick.invoke(topologyItem.uid, topologyItem.permalink)
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = BlendiarmusTheme.dimensions.spacing8)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClickLabel = itemCD,
                onClick = clickCallBack,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            modifier = Modifier.size(imageSize),
            painter = painterResource(id = R.drawable.ic_test_educator_placeholder),
            contentDescription = stringResource(id = R.string.topology_item),
        )
        Spacer(modifier = Modifier.width(width = BlendiarmusTheme.dimensions.spacing16))
        // Being the only weighted child in the row, the column takes whatever width is left after
        // the image and spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UnTextTitle6(
                text = topologyItem.topologyName,
            )
            // A duration of zero or below hides the duration line entirely.
            if (topologyItem.durationInMinutes > 0) {
                val hourText = stringResource(id = R.string.hour)
                val minuteText = stringResource(id = R.string.minute)
                val durationText = topologyItem.durationInMinutes.convertDuration(hourText, minuteText)
                UnTextMiniSecondary(
                    text = durationText,
                    annotatedString = AnnotatedString.Builder()
                        .apply {
                            append(durationText)
                        }
                        .toAnnotatedString()
                )
            }
        }
    }
}

/**
 * Formats a duration given in minutes; values of an hour or more are shown in whole hours,
 * and the suffix is appended unless the shown value is exactly 1.
 */
fun Long.convertDuration(hourText: String, minuteText: String, suffix: String = "s"): String {
    var duration = this
    var unitText = minuteText

    // Integer division truncates, so 150 minutes becomes 2 hours and 119 becomes 1; anything under
    // 60 keeps minutes, so 45 stays 45 with minuteText.
    if (duration >= 60) {
        duration /= 60
        unitText = hourText
    }

    // With hourText "hour", 150 gives "2 hours" and 60 gives "1 hour". A value of 0 would still
    // take the suffix, since only exactly 1 drops it.
    return "$duration $unitText${if (duration == 1L) "" else suffix}"
}
