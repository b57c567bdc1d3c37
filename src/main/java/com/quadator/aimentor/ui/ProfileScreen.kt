/*
 * Renders the profile page: a header row with a back arrow, and a card with the avatar, name, plan
 * badge, preference details and quota usage, all read from one ProfileDetails value. ProfileScreen
 * stacks ProfileHeader above ProfileCard and passes the close and upgrade callbacks through
 * unchanged. ProfileCard decides pro status once and uses it both for the badge and for an extra
 * usage column, while ProfileFeed draws a single label/value pair. formatSinceDate turns the plan
 * start timestamp into the badge text and falls back to an empty string when it is absent or
 * cannot be parsed.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quadator.aimentor.data.PlanType
import com.quadator.core.designsystem.component.UnTextMicro
import com.quadator.core.designsystem.component.UnTextMiniPrimary
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextSmall12
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun ProfileScreen(
    data: ProfileDetails,
    onClickUpgrade: () -> Unit,
    onClose: () -> Unit
) {
    // The grey full-size background shows in the gaps around the white header and the card,
    // including the 16.dp spacer between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BlendiarmusTheme.colors.lightGreyEEE),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProfileHeader(onClose)
        Spacer(modifier = Modifier.height(16.dp))
        ProfileCard(onClickUpgrade, data)

    }
}

@Composable
fun ProfileCard(
    onClickUpgrade: () -> Unit,
    profileDetails: ProfileDetails
) {
    // Pro status comes only from comparing the raw plan type with the PRO enum's value, so any
    // other or null plan type is treated as non-pro and gets the upgrade badge.
    val isPro = profileDetails.planType == PlanType.PRO.value
    // Only the first entry of each preference list is shown; a null preferences object or an empty
    // list yields null, and that pair is skipped in the details row.
    val detailsData = mapOf(
        "Goal" to profileDetails.preferences?.goal?.firstOrNull(),
        "Language" to profileDetails.preferences?.language?.firstOrNull()
    )
    // All three trackers are always listed, even when null, so each still gets a divider and a
    // section with an empty header rather than being dropped.
    val usageData = listOf(
        profileDetails.usageTracker?.talktimeDetails,
        profileDetails.usageTracker?.messageDetails,
        profileDetails.usageTracker?.classSummaryAccessDetails
    )
    Box(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Shadow is applied before clip so it draws outside the rounded shape; the clip then keeps
        // the white background and content inside the 8.dp corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(8.dp),
                    ambientColor = BlendiarmusTheme.colors.shadowLow,
                    spotColor = BlendiarmusTheme.colors.shadowLow
                )
                .clip(RoundedCornerShape(8.dp))
                .background(BlendiarmusTheme.colors.base1)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top

            ) {
                // Weighted children are measured after the unweighted badge, so this column gets
                // at most the width the badge leaves; fill = false lets it stay as narrow as the
                // avatar and name need.
                Column(
                    modifier = Modifier.weight(1f, fill = false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .clip(CircleShape),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AsyncImage(
                            model = profileDetails.userDetails?.avatar,
                            contentDescription = "avatar",
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // A missing user or name shows an empty text instead of hiding the line, so
                    // the layout below keeps the same position.
                    UnTextSmall12(
                        text = profileDetails.userDetails?.fullName ?: ""
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Pro users get a tinted, non-clickable badge; everyone else gets a plain,
                // clickable one that calls onClickUpgrade.
                Box(
                    modifier = if (isPro) {
                        Modifier
                            .background(
                                BlendiarmusTheme.colors.transParentBlue,
                                shape = RoundedCornerShape(4.dp)
                            )
                    } else {
                        Modifier.clickable {
                            onClickUpgrade()
                        }
                    },
                    contentAlignment = Alignment.TopStart,
                ) {
                    UnTextMicro(
                        text = if (!isPro) {
                            "UPGRADE TO UNA PRO"
                        } else {
                            // This text can be empty when the plan details, the start time or its
                            // parsing are missing, leaving only the tinted padding visible.
                            formatSinceDate(profileDetails.currentPlanDetails?.startedAt)
                        },
                        color = BlendiarmusTheme.colors.blue,
                        modifier = Modifier.padding(4.dp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            HorizontalDivider(
                modifier = Modifier,
                thickness = 1.dp,
                color = BlendiarmusTheme.colors.divider
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(vertical = 12.dp)
            ) {
                UnTextSmall12(
                    text = "Details"
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Map iteration follows insertion order, so Goal is always placed before
                    // Language when both are present.
                    detailsData.forEach { (key, value) ->
                        if (value != null) {
                            ProfileFeed(label = key, value = value)
                        }

                    }

                }
            }
            // Each section begins with its own divider, so the first usage section is separated
            // from the details block above.
            usageData.forEach { usage ->
                HorizontalDivider(
                    modifier = Modifier,
                    thickness = 1.dp,
                    color = BlendiarmusTheme.colors.divider
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(vertical = 12.dp)
                ) {
                    UnTextSmall12(
                        text = usage?.header ?: ""
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // A null tracker or usage list shows only the header and spacer, with no row
                    // of quota columns.
                    usage?.usages?.let {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // One column is emitted per usage entry, and every column carries
                            // weight 1f, so the entries share the row width equally.
                            it.map { snapshot ->
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    modifier = Modifier.weight(1f)
                                ) {
                                    UnTextMiniSecondary(
                                        text = snapshot?.freqText ?: "",
                                        maxLines = 2,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                    Spacer(modifier = Modifier.height(6.dp))
                                    // A null entry counts as 0 used out of 0 total.
                                    val used = snapshot?.used ?: 0
                                    val total = snapshot?.total ?: 0
                                    // The quota is treated as spent once used reaches total: used
                                    // 5 of total 5 shows "Exhausted", used 2 of total 5 shows the
                                    // entry's display text, and a null entry (0 of 0) also shows
                                    // "Exhausted".
                                    if (used >= total) {
                                        UnTextMiniPrimary(
                                            text = "Exhausted", color = BlendiarmusTheme.colors.red
                                        )
                                    } else {
                                        UnTextSmall12(text = snapshot?.displayText ?: "")
                                    }
                                }
                            }
                            // Pro users with quota type 3 also see the class summary request usage
                            if (isPro && usage?.quotaType == 3) {
                                // The same weight as the regular entries gives this extra column
                                // an equal share, so with two usage entries the row splits into
                                // three equal thirds.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    modifier = Modifier.weight(1f)
                                ) {
                                    // This reads the second entry of the request usages. A list
                                    // with fewer than two entries, or a null tracker, details or
                                    // list, only leaves the texts empty and shows "Exhausted".
                                    val summaryRequest = profileDetails.usageTracker?.classSummaryRequestDetails?.usages?.getOrNull(1)
                                    UnTextMiniSecondary(
                                        text = summaryRequest?.freqText ?: "",
                                        maxLines = 2,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                    Spacer(modifier = Modifier.height(6.dp))
                                    val used = summaryRequest?.used ?: 0
                                    val total = summaryRequest?.total ?: 0
                                    // The same rule as the regular entries applies here, so a
                                    // missing request entry reads as 0 of 0 and is marked
                                    // exhausted.
                                    if (used >= total) {
                                        UnTextMiniPrimary(
                                            text = "Exhausted", color = BlendiarmusTheme.colors.red
                                        )
                                    } else {
                                        UnTextSmall12(text = summaryRequest?.displayText ?: "")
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

@Composable
fun ProfileFeed(
    label: String, value: String
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Visible overflow lets a label that needs more than three lines draw past its bounds
        // instead of being cut off with an ellipsis.
        UnTextMiniSecondary(text = label, maxLines = 3, overflow = TextOverflow.Visible)
        Spacer(modifier = Modifier.height(6.dp))
        // The end padding adds to the 12.dp row spacing, widening the gap after each value.
        Box(
            modifier = Modifier.padding(end = 7.67.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            UnTextTitle6(text = value

            )
        }
    }
}

@Composable
fun ProfileHeader(onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(BlendiarmusTheme.colors.base1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The extra top padding places the title lower in the white header than the side and
        // bottom padding would.
        Box(
            modifier = Modifier.padding(
                start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp
            ), contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // The arrow icon is the only tappable element in the header; its content
                // description is read by accessibility services as "Close".
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "Close",
                    modifier = Modifier.clickable(onClick = onClose),
                    tint = BlendiarmusTheme.colors.textPrimary
                )
                Spacer(modifier = Modifier.width(8.dp))
                UnTextTitle5(text = "Profile")
            }
        }
    }
}

/**
 * Returns the badge text for a pro plan, or an empty string for null, blank or unparseable input.
 */
fun formatSinceDate(date: String?): String {
    if (date.isNullOrBlank()) return ""
    return try {
        // The input must be an ISO-8601 date-time with an offset; a local date-time without an
        // offset, or a plain date, throws and ends up in the empty fallback.
        val offsetDateTime = OffsetDateTime.parse(date)
        // The quoted part is literal text, followed by a two-digit day, the English abbreviated
        // month and a two-digit year; the fixed locale keeps the month name in English whatever
        // the device language is.
        val formatter = DateTimeFormatter.ofPattern("'UNA PRO since' dd MMM yy", Locale.ENGLISH)
        // Uppercasing applies to the whole result, turning the literal prefix into "UNA PRO SINCE"
        // and a month such as "Mar" into "MAR".
        offsetDateTime.format(formatter).uppercase()
    } catch (e: Exception) {
        ""
    }
}
