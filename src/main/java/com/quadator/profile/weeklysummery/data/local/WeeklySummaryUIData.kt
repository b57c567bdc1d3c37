/*
 * Week arithmetic and the conversion of a WeeklySummary response into chart-ready UI data. Weeks
 * come from currentWeek, prev and next, which build fresh calendars through
 * Calendar.getInstance(days), so an existing Week's calendars are not moved. toUIData builds one
 * bar-chart item per metric, placing each day's value at x = index + 1 and colouring today's bar
 * differently. isPreviousWeekDataAvailable, built on differenceFromCurrent, limits backward
 * navigation to MAX_PREVIOUS_WEEKS and stops it at the first week the backend supports.
 */
package com.quadator.profile.weeklysummery.data.local

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.quadator.profile.R
import com.quadator.profile.weeklysummery.data.remote.DayInfo
import com.quadator.profile.weeklysummery.data.remote.WeeklySummary
import com.quadator.profile.weeklysummery.data.remote.getAverageQuestionsAttempted
import com.quadator.profile.weeklysummery.data.remote.getAverageWatchMinutes
import com.quadator.profile.weeklysummery.data.remote.getTotalQuestionAttempted
import com.quadator.profile.weeklysummery.data.remote.getTotalWatchMinutes
import com.quadator.profile.weeklysummery.data.remote.isToday
import com.quadator.profile.weeklysummery.data.remote.minutesToHourMinute
import com.quadator.profile.weeklysummery.helper.ChartType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

data class WeeklySummaryUIData(
    val weekInfo: WeekInfo,
    val minutesWatchedItem: WeeklySummaryBarChartItem,
    val questionsAttemptedItem: WeeklySummaryBarChartItem,
)

/**
 * Largest distance in weeks from the current week that isPreviousWeekDataAvailable still accepts.
 */
const val MAX_PREVIOUS_WEEKS = 12
/**
 * Its time of day is zeroed when WEEK_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND wraps
 * it, because Week's init mutates the calendar it receives.
 */
private val DAY_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND: Calendar = Calendar.getInstance().apply {
    set(Calendar.DAY_OF_MONTH, 16)
    set(Calendar.YEAR, 2021)
    set(Calendar.MONTH, Calendar.MAY)
}

/**
 * The end calendar is copied six days ahead before Week's init truncates both ends to midnight.
 */
private val WEEK_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND: Week = Week(
    DAY_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND,
    DAY_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND.getInstance(6)
)

/**
 * Both ends move back seven days on copies, leaving this week unchanged.
 */
fun Week.prev(): Week =
    Week(startDayCal.getInstance(-7), endDayCal.getInstance(-7))

fun Week.next(): Week =
    Week(startDayCal.getInstance(7), endDayCal.getInstance(7))

/**
 * Returns a new calendar instance shifted from this one by the given number of days.
 */
fun Calendar.getInstance(days: Int): Calendar {
    return Calendar.getInstance().apply {
        timeInMillis = this@getInstance.timeInMillis
        // Adding to DAY_OF_MONTH rolls across month boundaries and keeps the wall-clock time
        // across daylight-saving changes. For example, a Sunday at midnight plus 6 gives the
        // following Saturday at midnight.
        add(Calendar.DAY_OF_MONTH, days)
    }
}

/**
 * Recomputed on every read, so it follows the clock. Compare it with areEqual rather than ==.
 */
val currentWeek: Week
    get() = getCurrentWeekStartCal().run {
        Week(this, getInstance(6))
    }

/**
 * This method return the calendar instance set to the first day of the current week.
 */
fun getCurrentWeekStartCal() = Calendar.getInstance(Locale.US).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    clear(Calendar.MINUTE)
    clear(Calendar.SECOND)
    clear(Calendar.MILLISECOND)
    // Setting DAY_OF_WEEK to the locale's first day (Sunday for Locale.US) moves the date to the
    // start of the week that contains today.
    val dayOfWeek = firstDayOfWeek
    set(Calendar.DAY_OF_WEEK, dayOfWeek)
}

fun Calendar.epoch(): Long {
    // Whole seconds, truncated; for example, 5,999 ms gives 5. The result is used both as the
    // cache key and as the request parameter.
    return this.time.time / 1000
}

fun Calendar.getDateMonth(): String {
    // Gives the unpadded day of month followed by the short month name in the default locale.
    return SimpleDateFormat("d MMM", Locale.getDefault()).format(this.time)
}

fun Week.areEqual(week: Week): Boolean {
    // Compares instants only. Data-class equality would also compare Calendar settings such as
    // time zone and first day of week, which can differ between the Locale.US calendar and the
    // default-locale copies.
    return startDayCal.timeInMillis == week.startDayCal.timeInMillis &&
        endDayCal.timeInMillis == week.endDayCal.timeInMillis
}

/**
 * Today's bar gets the stronger colour and other days get the variant.
 */
fun getMinutesWatchedBarColor(context: Context, dayInfo: DayInfo) =
    if (dayInfo.isToday()) ContextCompat.getColor(context, R.color.green) else ContextCompat.getColor(
        context,
        R.color.green_variant_5
    )

fun getQuestionsAttemptedBarColor(context: Context, dayInfo: DayInfo) =
    if (dayInfo.isToday()) ContextCompat.getColor(context, R.color.accent_blue) else ContextCompat.getColor(
        context,
        R.color.blue_variant_8
    )

fun toUIData(context: Context, weeklySummary: WeeklySummary, week: WeekInfo) = WeeklySummaryUIData(
    week,
    minutesWatchedItem = weeklySummary.getMinutesWatchedItem(context),
    questionsAttemptedItem = weeklySummary.getQuestionAttemptedItem(context)
)

fun WeeklySummary.getMinutesWatchedItem(context: Context) =
    WeeklySummaryBarChartItem(
        titleText = context.getText(R.string.minutes_watched).toString(),
        barData = run {
            val barEntries = ArrayList<BarEntry>()
            val colors = ArrayList<Int>()
            // Null data gives an empty chart. An entry and its color are added only for days that
            // have a value.
            data?.forEachIndexed { index, itemData ->
                itemData.watchMinutes?.let {
                    // x starts at 1 for the first day, and a skipped null day leaves a gap at its
                    // position. A colour is added with each entry, so colours[i] always belongs to
                    // barEntries[i].
                    barEntries.add(BarEntry((index + 1).toFloat(), it.toFloat()))
                    colors.add(getMinutesWatchedBarColor(context, itemData))
                }
            }

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(BarDataSet(barEntries, "MW").apply {
                this.colors = colors
            })
            BarData(dataSets)
        },
        yAxisIntervals = run {
            val barChartXLabel = ArrayList<Int>()
            (0..ChartType.MINUTES_WATCHED.noOfInterval).forEach {
                // Produces noOfInterval + 1 labels starting at zero, and a missing interval falls
                // back to 1. For example, an interval of 30 with four intervals gives 0, 30, 60,
                // 90, 120.
                barChartXLabel.add(((watchMinutesInterval ?: 1) * it))
            }
            barChartXLabel
        },
        totalText = getTotalWatchMinutes().minutesToHourMinute(),
        averageText = "Average ${getAverageWatchMinutes().minutesToHourMinute()} / day",
        drawable = R.drawable.ic_arrow_up_green,
        chartType = ChartType.MINUTES_WATCHED
    )

fun WeeklySummary.getQuestionAttemptedItem(context: Context) =
    WeeklySummaryBarChartItem(
        titleText = context.getText(R.string.questions_attempted).toString(),
        barData = run {
            val barEntries = ArrayList<BarEntry>()
            val colors = ArrayList<Int>()
            // Built the same way as the minutes chart, but from questionsAttempted and with the
            // blue colours.
            data?.forEachIndexed { index, itemData ->
                itemData.questionsAttempted?.let {
                    barEntries.add(BarEntry((index + 1).toFloat(), it.toFloat()))
                    colors.add(getQuestionsAttemptedBarColor(context, itemData))
                }
            }
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(BarDataSet(barEntries, "QA").apply {
                this.colors = colors
            })
            BarData(dataSets)
        },
        yAxisIntervals = run {
            val barChartXLabel = ArrayList<Int>()
            (0..ChartType.QUESTIONS_ATTEMPTED.noOfInterval).forEach {
                barChartXLabel.add((questionAttemptedInterval ?: 1) * it)
            }
            barChartXLabel
        },
        totalText = "${getTotalQuestionAttempted()}Q",
        averageText = "Average ${getAverageQuestionsAttempted()} Q / day",
        drawable = R.drawable.ic_arrow_up_blue,
        chartType = ChartType.QUESTIONS_ATTEMPTED
    )

/**
 * True unless this is the first supported week or it lies more than MAX_PREVIOUS_WEEKS weeks from
 * the current one. For example, 12 weeks back gives true and 13 gives false.
 */
val Week.isPreviousWeekDataAvailable: Boolean get() = !this.areEqual(WEEK_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND) && abs(this.differenceFromCurrent()) <= MAX_PREVIOUS_WEEKS

fun Week.differenceFromCurrent(): Int {
    val thisWeek = currentWeek
    // Adds 12 hours to the absolute gap before converting to days, so a 23- or 25-hour
    // daylight-saving day still counts as a full day. It then divides by 7 and applies the sign.
    // For example, a start 14 days minus one hour earlier gives 14 days, then 2 weeks, then -2.
    return (if (this.startDayCal.timeInMillis >= thisWeek.startDayCal.timeInMillis) 1 else -1) * (TimeUnit.MILLISECONDS.toDays(abs(thisWeek.startDayCal.timeInMillis - this.startDayCal.timeInMillis) + TimeUnit.HOURS.toMillis(12)) / 7).toInt()
}
