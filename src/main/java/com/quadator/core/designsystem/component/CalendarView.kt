/*
 * Draws a month calendar: a header with the month name and arrows, a row of weekday letters, and a
 * grid of day cells. The composable holds no month or selection state of its own. Arrow taps
 * report a new month through onMonthChanged, and day taps report a date through onDateSelected.
 * The caller must feed those values back in as currentMonth and selectedDate before the display
 * changes. Navigation is limited to a window running from two months before today to three months
 * after it.
 */
package com.quadator.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The caller owns both the shown month and the selection, so the callbacks only report requests.
 * The grids and header all read the clamped month, not currentMonth directly.
 */
@Suppress("LongMethod")
@Composable
fun CalendarView(
    selectedDate: LocalDate = LocalDate.now(),
    onDateSelected: (LocalDate) -> Unit,
    currentMonth: LocalDate,
    onMonthChanged: (LocalDate) -> Unit
) {
    // today is kept across recompositions, so minMonth and maxMonth stay fixed for as long as this
    // composable stays in composition. For example, any day in May gives minMonth March 1 and
    // maxMonth August 1.
    val today = remember { LocalDate.now() }
    // Assuming two months before today as the minimum month
    val minMonth = remember { today.minusMonths(2).withDayOfMonth(1) }
    // Assuming three months after today as the maximum month
    val maxMonth = remember { today.plusMonths(3).withDayOfMonth(1) }

    // Clamping affects the header text, the arrows and the day grid below.
    val boundedCurrentMonth = remember(currentMonth) {
        // currentMonth can carry any day of month, so a value such as August 20 compares as after
        // an August 1 maxMonth and is replaced by maxMonth. A value before the window becomes
        // minMonth.
        when {
            currentMonth.isBefore(minMonth) -> minMonth
            currentMonth.isAfter(maxMonth) -> maxMonth
            else -> currentMonth
        }
    }

    // Gives the header index of the selected date's weekday, with Sunday as 0, or -1 when no
    // letter should be highlighted. A selected Wednesday gives 3 % 7 = 3, which is the "W" slot.
    // Only the month field of selectedDate and currentMonth is compared here.
    val currentWeekRow = if (selectedDate.month == currentMonth.month) {
        selectedDate.dayOfWeek.value % 7
    } else {
        -1
    }

    Column(
        modifier = Modifier
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is a 7-column grid holding one row: a 1-cell arrow, a 5-cell title and a 1-cell
        // arrow, which together fill 7 columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(7),
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 12.dp)
        ) {
            item {
                // The back arrow is shown only while the clamped month is later than minMonth.
                // minusMonths keeps the day of month, and the result goes to the caller
                // unnormalized.
                if (boundedCurrentMonth.isAfter(minMonth)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_left),
                        contentDescription = "Previous month",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { onMonthChanged(boundedCurrentMonth.minusMonths(1)) },
                        tint = BlendiarmusTheme.colors.textPrimary
                    )
                } else {
                    Spacer(Modifier.size(20.dp)) // Keeps positioning of the month name
                }
            }

            // The title spans the five middle columns so that it centres between the two arrow
            // cells.
            item(span = { GridItemSpan(5) }) {
                Text(
                    text = boundedCurrentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy")),
                    color = BlendiarmusTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }

            item {
                // The forward arrow is shown only while the clamped month is strictly before
                // maxMonth. Once maxMonth is shown, a same-size Spacer takes its place.
                if (boundedCurrentMonth.isBefore(maxMonth)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = "Next month",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                // plusMonths keeps the day of month, so the result is moved to
                                // the 1st to compare cleanly against maxMonth.
                                val nextMonth = boundedCurrentMonth.plusMonths(1).withDayOfMonth(1)
                                // Ensure next month doesn't go beyond maxMonth
                                if (!nextMonth.isAfter(maxMonth)) {
                                    // This is reached only when the next month's 1st is not past
                                    // maxMonth. In that case the caller is asked to show it.
                                    onMonthChanged(nextMonth)
                                }
                            },
                        tint = BlendiarmusTheme.colors.textPrimary
                    )
                } else {
                    Spacer(Modifier.size(20.dp)) // Keeps positioning of the month name
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // Each letter box has weight 1f, so the seven letters take equal widths. This keeps them
        // lined up over the seven columns of the day grid below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            listOf("S", "M", "T", "W", "T", "F", "S").forEachIndexed { index, day ->
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    // A letter is drawn in the primary text colour only when its index equals
                    // currentWeekRow. Every other letter uses the secondary icon colour.
                    Text(
                        text = day,
                        color = if (index == currentWeekRow) BlendiarmusTheme.colors.textPrimary
                        else BlendiarmusTheme.colors.iconSecondary,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        // dayOfWeek.value runs 1 (Monday) to 7 (Sunday), so % 7 puts Sunday at 0 to match the
        // header order. The count is taken from the weekday of the shown month's 1st, giving the
        // number of leading blanks. For example, a month starting on
        // Wednesday gets 3 blanks, under S, M and T.
        val firstDayOfMonth = boundedCurrentMonth.withDayOfMonth(1).dayOfWeek.value % 7 // Shifted to start with Sunday
        // lengthOfMonth accounts for leap years, so February yields 28 or 29.
        val daysInMonth = boundedCurrentMonth.lengthOfMonth()

        // The leading blanks and the day cells share one 7-column flow. Day n therefore lands at
        // position firstDayOfMonth + n - 1. For example, if the 1st is a Wednesday, day 5 sits at
        // position 7, which is column 0 of the second row, under S.
        LazyVerticalGrid(
            columns = GridCells.Fixed(7),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp)
        ) {
            // Add empty boxes for days before the first day of the month
            for (index in 0 until firstDayOfMonth) {
                item {
                    Box(modifier = Modifier.size(40.dp)) // Empty placeholder box
                }
            }

            // Add the days of the month
            for (day in 1..daysInMonth) {
                // When withDayOfMonth throws DateTimeException, date becomes null. Such a day gets
                // no cell at all.
                val date = try {
                    boundedCurrentMonth.withDayOfMonth(day)
                } catch (e: DateTimeException) {
                    null
                }

                if (date != null) {
                    item {
                        // The full 40dp box is the tap target, so a tap anywhere in it reports the
                        // date even though the circle drawn inside is only 28dp.
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clickable { onDateSelected(date) },
                            contentAlignment = Alignment.Center
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(28.dp) // Inner small sphere size
                                    .background(
                                        color = if (date == selectedDate) {
                                            BlendiarmusTheme.colors.iconPrimary
                                        } else {
                                            Color.Transparent
                                        },
                                        shape = CircleShape
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = if (date == LocalDate.now() && date != selectedDate) {
                                            BlendiarmusTheme.colors.baseFill
                                        } else {
                                            Color.Transparent
                                        },
                                        shape = CircleShape
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = day.toString(),
                                    color = if (date == selectedDate) {
                                        BlendiarmusTheme.colors.textTertiary
                                    } else {
                                        BlendiarmusTheme.colors.iconPrimary
                                    },
                                    style = MaterialTheme.typography.bodyMedium.copy(
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold
                                    ),
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        }
        // This gap separates the last row of days from the divider that closes the calendar block.
        Spacer(Modifier.height(16.dp))
        Divider(
            Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = BlendiarmusTheme.colors.divider
        )
    }
}
