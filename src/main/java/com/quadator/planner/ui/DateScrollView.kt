/*
 * Shows a horizontal strip of seven consecutive dates next to a round button that toggles a
 * calendar. DateScrollView keeps local copies of the selected date, the range start and the
 * calendar-open flag. Each copy is re-synced from its parameter by a LaunchedEffect, so the parent
 * can drive it while a tap still updates it at once. The strip's dates come from
 * getDatesListFromDate and its labels from formatDateWithoutYear, and DateItem draws each label as
 * a bordered chip.
 */
package com.quadator.planner.ui

import androidx.compose.animation.animateContentSize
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.planner.R
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Takes midnight of the given day in the device's default time zone, so the same LocalDate gives a
 * different instant on devices set to different zones.
 */
fun localDateToDate(localDate: LocalDate): Date {
    val instant = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
    return Date.from(instant)
}

/**
 * Offsets 0 through 6 are added to startDate, so the list always begins with startDate itself; for
 * example 28 Apr gives 28 Apr through 4 May, as plusDays rolls over month ends.
 */
fun getDatesListFromDate(startDate: LocalDate): List<LocalDate> {
    // list with 7 days from start date
    return (0..6).map { startDate.plusDays(it.toLong()) }
}
/**
 * The month label comes from the English enum name, not the device locale: APRIL becomes "apr",
 * then "Apr".
 */
fun formatDateWithoutYear(date: LocalDate,isToday:Boolean): String {
    // Format date like "22 Apr" for example
    val monthFormatted = date.month.name.substring(0, 3).lowercase().replaceFirstChar {
        it.uppercase()
    }

   // Both checks must pass, so a caller-supplied flag alone never adds "Today" to a date that is
   // not the current day.
   if(isToday && date == LocalDate.now()) {
       return "Today, ${date.dayOfMonth} $monthFormatted"
   } else
     return "${date.dayOfMonth} $monthFormatted"
}

/**
 * Selection only changes the border colour, from divider to iconPrimary; the text colour stays the
 * same either way.
 */
@Composable
fun DateItem(date: String, isSelected: Boolean, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .border(
                    width = 1.dp,
                    color = if (isSelected) BlendiarmusTheme.colors.iconPrimary else BlendiarmusTheme.colors.divider,
                    shape = RoundedCornerShape(6.dp)
                )
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = date,
                color = BlendiarmusTheme.colors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                lineHeight = 16.sp
            )
        }
}

@Composable
fun DateScrollView(
    onclick: (LocalDate, Boolean) -> Unit,
    openCalendar: (Boolean) -> Unit,
    isCalendarOpen: Boolean,
    selectedDate: LocalDate,
    initialRangeStart: LocalDate,
    onDateItemclick:(LocalDate) -> Unit
) {
    // remember keeps only the first isCalendarOpen value, so the LaunchedEffect keyed on
    // isCalendarOpen is what carries later parent changes into this state.
    var showCalendar by remember { mutableStateOf(isCalendarOpen) }
    // Define state for the date range start
    var rangeStartDate by remember { mutableStateOf(initialRangeStart) }
    // A local copy lets a tapped chip show as selected at once, before the parent passes a new
    // selectedDate back in.
    var currentSelectedDate by remember { mutableStateOf(selectedDate) }
    val dateListState = rememberLazyListState()
    // The index is found within the seven days from rangeStartDate. For example, a start of 1 Apr
    // and a selected 4 Apr give index 3. A date outside the range gives -1, so no scroll happens.
    LaunchedEffect(selectedDate) {
        // When selectedDate changes, update the current selected date
        currentSelectedDate = selectedDate
        // Find the index of the selected date in the current range
        val selectedDateIndex = getDatesListFromDate(rangeStartDate).indexOf(currentSelectedDate)
        if (selectedDateIndex >= 0) {
            // Scroll to the index of the selected date
            dateListState.animateScrollToItem(selectedDateIndex)
        }
    }
    // Jumping to item 0 before animating makes the scroll start from the beginning of the new
    // range instead of the previous range's offset.
    LaunchedEffect(initialRangeStart) {
        // When initialRangeStart changes, update the range start date
        rangeStartDate = initialRangeStart
        // Find the index of the selected date in the current range
        val selectedDateIndex = getDatesListFromDate(rangeStartDate).indexOf(currentSelectedDate)
        // First jump to the first item, then scroll to the selected date index with animation
        dateListState.scrollToItem(0)
        if (selectedDateIndex >= 0) {
            dateListState.animateScrollToItem(selectedDateIndex)
        }
    }

    // Keyed on rangeStartDate so the seven dates are rebuilt whenever the range start changes;
    // without the key the strip would keep showing the first range.
    val datesList = remember(rangeStartDate) { mutableStateOf(getDatesListFromDate(rangeStartDate)) }
    LaunchedEffect(isCalendarOpen){
        showCalendar = isCalendarOpen
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(), // Animate size changes
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,

            verticalAlignment = Alignment.CenterVertically,

        ) {
            // Calendar Icon

            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .border(1.dp, BlendiarmusTheme.colors.divider, CircleShape)
                    .clickable {
                        // The flag is flipped locally first, so the icon swap and the value passed
                        // to openCalendar are always the same new state.
                        showCalendar = !showCalendar
                        openCalendar(showCalendar)
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(if (!showCalendar) R.drawable.ic_calendar else R.drawable.ic_close_thin),
                    contentDescription = "Calendar Icon",
                    modifier = Modifier.size(20.dp),
                    tint = BlendiarmusTheme.colors.iconPrimary
                )

            }

            Spacer(modifier = Modifier.width(12.dp))

            // Divider
            Divider(
                modifier = Modifier
                    .height(18.dp)
                    .width(1.dp),
                color = BlendiarmusTheme.colors.divider
            )

            Spacer(modifier = Modifier.width(8.dp))

            LazyRow(
                state = dateListState,
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp), // Space between items

            ) {
                // The lambda parameter named date is an index into dates. Only index 0 passes true
                // for isToday, so "Today" can appear only on the first chip. A tap reports the
                // date to both callbacks, with false as the second argument to onclick.
                val dates = datesList.value
                items(dates.size) { date ->

                    DateItem(
                        date = formatDateWithoutYear(dates[date],dates[date] == datesList.value.first()),
                        isSelected = dates[date] == currentSelectedDate,
                        onClick = {
                            currentSelectedDate = dates[date]
                            onclick(dates[date],false)
                            onDateItemclick(dates[date])
                        }
                    )

                }
            }
        }
    }
}
