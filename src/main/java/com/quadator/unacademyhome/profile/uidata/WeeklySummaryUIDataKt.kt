/*
 * Turns a WeeklySummary into chart data for the weekly summary screen and steps between weeks.
 * Week navigation works on copied calendars: prev and next shift both ends by seven days,
 * getCurrentWeek starts on the first day of a US week, and isPreviousWeekDataAvailable limits
 * going back using differenceFromCurrent and a fixed earliest week. toUIData builds two chart
 * items that follow the same steps: one bar per day with a count, a colour per bar with today
 * highlighted, and y-axis ticks spaced by the summary's interval.
 */
@file:JvmName("WeeklySummaryUIDataKt")

package com.quadator.unacademyhome.profile.uidata

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.quadator.consumption.entitiesModule.profileModel.DayInfo
import com.quadator.consumption.entitiesModule.profileModel.WeeklySummary
import com.quadator.consumption.entitiesModule.profileModel.getAverageQuestionsAttempted
import com.quadator.consumption.entitiesModule.profileModel.getAverageWatchMinutes
import com.quadator.consumption.entitiesModule.profileModel.getTotalQuestionAttempted
import com.quadator.consumption.entitiesModule.profileModel.getTotalWatchMinutes
import com.quadator.consumption.entitiesModule.profileModel.isToday
import com.quadator.consumption.entitiesModule.profileModel.minutesToHourMinute
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.profile.ChartType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Largest absolute week distance from the current week for which isPreviousWeekDataAvailable still
 * returns true.
 */
const val MAX_PREVIOUS_WEEKS = 12

/**
 * The time of day is left as it was at creation; Week's init later zeroes it, because this same
 * calendar object becomes the start of the earliest week.
 */
private val DAY_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND = Calendar.getInstance().apply {
    set(Calendar.DAY_OF_MONTH, 16)
    set(Calendar.YEAR, 2021)
    set(Calendar.MONTH, Calendar.MAY)
}

/**
 * This is the earliest week that can be shown, running from that day to six days later, and
 * isPreviousWeekDataAvailable returns false once it is reached.
 */
private val WEEK_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND = Week(
    DAY_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND,
    DAY_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND.getInstance(6)
)

/**
 * Both ends are copies, so the receiver week is never changed.
 */
fun Week.prev() = Week(startDayCal.getInstance(-7), endDayCal.getInstance(-7))

fun Week.next() = Week(startDayCal.getInstance(7), endDayCal.getInstance(7))

// Returns a new calendar set to this one's time, shifted by the given number of days.
fun Calendar.getInstance(amount: Int) = (Calendar.getInstance()).apply {
    // Adding to DAY_OF_MONTH carries into the month and year, so 28 December plus 7 gives 4
    // January of the next year.
    timeInMillis = this@getInstance.timeInMillis
    add(Calendar.DAY_OF_MONTH, amount)
}

/**
 * The end is start plus six days, for example Sunday the 3rd through Saturday the 9th.
 */
fun getCurrentWeek(): Week {
    val startOfTheWeek = getCurrentWeekStartCal()
    return Week(startOfTheWeek, startOfTheWeek.getInstance(6))
}

fun getCurrentWeekStartCal(): Calendar {
    // With Locale.US the first day of the week is Sunday, so setting DAY_OF_WEEK moves back within
    // the week to Sunday, for example from a Wednesday to the Sunday three days earlier.
    val startOfTheWeek = Calendar.getInstance(Locale.US).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        clear(Calendar.MINUTE)
        clear(Calendar.SECOND)
        clear(Calendar.MILLISECOND)
        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)

    }
    return startOfTheWeek
}

/**
 * Whole seconds since the epoch, so milliseconds are dropped.
 */
fun Calendar.epoch() = time.toInstant().epochSecond

fun Calendar.getDateMonth(): String = SimpleDateFormat("d MMM", Locale.getDefault()).format(time)

/**
 * Compares exact instants, which match for the same dates only because Week zeroes the time
 * fields.
 */
fun Week.areEqual(week: Week)=
    startDayCal.timeInMillis == week.startDayCal.timeInMillis &&
            endDayCal.timeInMillis == week.endDayCal.timeInMillis


/**
 * Today's bar uses the full green and every other day uses the variant shade.
 */
fun getMinutesWatchedBarColor(context: Context, dayInfo: DayInfo) : Int {
    if(dayInfo.isToday())
        return ContextCompat.getColor(context, R.color.green)
    return ContextCompat.getColor(context, R.color.green_variant_5)
}

fun getQuestionsAttemptedBarColor(context: Context, dayInfo: DayInfo) : Int {
    if(dayInfo.isToday())
        return ContextCompat.getColor(context, R.color.blue)
    return ContextCompat.getColor(context, R.color.blue_variant_8)
}

fun toUIData(context: Context, weeklySummary: WeeklySummary, week: WeekInfo): WeeklySummaryUIData {
    return WeeklySummaryUIData(week, weeklySummary.getMinutesWatchedItem(context), weeklySummary.getQuestionAttemptedItem(context))
}

fun WeeklySummary.getMinutesWatchedItem(context: Context): WeeklySummaryBarChartItem {
    val titleText = context.getText(R.string.minutes_watched).toString()
    // Minute totals and averages are shown in hour-and-minute form.
    val total = getTotalWatchMinutes(this).minutesToHourMinute()
    val average = "Average " + getAverageWatchMinutes(this).minutesToHourMinute() + " / day"

    val values: ArrayList<BarEntry> = ArrayList()
    val barColors = ArrayList<Int>()

    // Null data gives an empty chart. Bar x is index + 1, so day 0 sits at 1. A colour is added
    // only for a day that has a bar.
    data?.forEachIndexed { i: Int, dayInfo ->
        dayInfo.watchMinutes?.let {
            values.add(
                BarEntry(
                    (i + 1).toFloat(),
                    it.toFloat()
                )
            )
            barColors.add(getMinutesWatchedBarColor(context, dayInfo))
        }
    }


    val chartDataSet: BarDataSet
    chartDataSet = BarDataSet(values, "MW")
    // The colours line up one to one with the entries, because both are added together in the loop
    // above.
    chartDataSet.colors = barColors
    val chartDataSets: ArrayList<IBarDataSet> = ArrayList()
    chartDataSets.add(chartDataSet)
    val chartData = BarData(chartDataSets)
    val yAxisIntervals: ArrayList<Int> = ArrayList()
    ((ChartType.MINUTES_WATCHED).let {
        // The range is inclusive, so there are noOfInterval + 1 ticks; for example, 4 intervals of
        // 30 give 0, 30, 60, 90 and 120, and a null interval steps by 1.
        for(interval in 0..it.noOfInterval) {
            yAxisIntervals.add(interval * (watchMinutesInterval ?: 1))
        }
    })
    return WeeklySummaryBarChartItem(titleText, total, average, chartData, yAxisIntervals, R.drawable.ic_arrow_up_green, ChartType.MINUTES_WATCHED)
}

fun WeeklySummary.getQuestionAttemptedItem(context: Context): WeeklySummaryBarChartItem {
    val titleText = context.getText(R.string.questions_attempted).toString()
    // For example, 12 attempted questions give "12Q".
    val total = getTotalQuestionAttempted(this).toString() + "Q"
    val average = "Average " + getAverageQuestionsAttempted(this).toString() + " Q / day"

    val values: ArrayList<BarEntry> = ArrayList()
    val barColors = ArrayList<Int>()

    // A day with a null count gets neither a bar nor a colour, while later days keep their x
    // position of index + 1.
    data?.forEachIndexed { i: Int, dayInfo ->
        dayInfo.questionsAttempted?.let {
            values.add(
                BarEntry(
                    (i + 1).toFloat(),
                    it.toFloat()
                )
            )
            barColors.add(getQuestionsAttemptedBarColor(context, dayInfo))
        }
    }


    val chartDataSet: BarDataSet
    chartDataSet = BarDataSet(values, "QA")
    chartDataSet.colors = barColors
    val chartDataSets: ArrayList<IBarDataSet> = ArrayList()
    chartDataSets.add(chartDataSet)
    val chartData = BarData(chartDataSets)
    val yAxisIntervals: ArrayList<Int> = ArrayList()
    ((ChartType.QUESTIONS_ATTEMPTED).let {
        for(interval in 0..it.noOfInterval) {
            yAxisIntervals.add(interval * (questionAttemptedInterval ?: 1))
        }
    })
    return WeeklySummaryBarChartItem(titleText, total, average, chartData, yAxisIntervals, R.drawable.ic_arrow_up_blue, ChartType.QUESTIONS_ATTEMPTED)
}

/**
 * Returns false at the earliest supported week or more than twelve weeks away in either direction;
 * exactly twelve weeks back still returns true.
 */
fun Week.isPreviousWeekDataAvailable(): Boolean {
    if(this.areEqual(WEEK_SINCE_DETAILED_ANALYTICS_DATA_SUPPORTED_FROM_BACKEND)) {
        return false
    }
    val difference = abs(this.differenceFromCurrent())
    if(difference > MAX_PREVIOUS_WEEKS) {
        return false
    }
    return true
}

fun Week.differenceFromCurrent(): Int{
    val currentWeek = getCurrentWeek()
    // The comparison includes equality, so the current week itself gives 0.
    val isAfter = this.startDayCal.timeInMillis >= currentWeek.startDayCal.timeInMillis
    val difference = abs(currentWeek.startDayCal.timeInMillis - this.startDayCal.timeInMillis)
    // Rounding to whole days absorbs 23- or 25-hour days at daylight-saving changes, and the
    // division by 7 then truncates, so 20 days counts as 2 weeks.
    val diffDays = Math.round(difference.toDouble() / TimeUnit.DAYS.toMillis(1)) / 7
    return if (isAfter) diffDays.toInt() else -diffDays.toInt()
}
