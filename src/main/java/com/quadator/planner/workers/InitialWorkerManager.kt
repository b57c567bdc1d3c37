/*
 * Builds placeholder planner cards for a span of days and saves them in one batch. insertEmptyData
 * walks the days through the Calendar range operator. For each day it reuses that Calendar with
 * three helpers that overwrite its time of day, and it reads a Date after each call. Every day
 * gives a DAY card at midnight and a FREE_TIME card from 6:00 to 23:30, both active and completed.
 * A failed insert comes back as an empty list, not an exception.
 */
package com.quadator.planner.workers

import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.PlannerCardRank
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerItemStatus
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import java.util.Calendar
import java.util.Date

class InitialWorkerManager(private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface) :
    InitialWorkerManagerInterface {

    /**
     * Changes the given calendar in place, keeping its date but moving it to 06:00:00.000;
     * Calendar.getTime returns a new Date, so the result does not follow later changes to the
     * calendar.
     */
    fun convertDateToSixAM(calendar: Calendar): Date {
        calendar[Calendar.HOUR_OF_DAY] = 6
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * The time set is 23:30:00.000, not 23:00, and the calendar is changed in place like in the
     * other helpers.
     */
    fun convertDateToElevenPM(calendar: Calendar): Date {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 30
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Cuts the time to midnight of the calendar's own day in its time zone; that instant keys the
     * DAY card.
     */
    fun transformToDayModelDate(calendar: Calendar): Date {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar.time
    }

    override suspend fun insertEmptyData(startDate: Date, endDate: Date, goalId: String): List<Long> {
        val startCalendar: Calendar = Calendar.getInstance().apply { time = startDate }
        val endCalendar: Calendar = Calendar.getInstance().apply { time = endDate }

        val savingList = arrayListOf<GenericPlannerItem>()
        // The three helpers must run in this order on the same calendar: each overwrites the time
        // the one before set, and each Date is captured before the next call.
        for (calendar in (startCalendar..endCalendar).step(1)) {
            val dayCardTransformedStartDate = transformToDayModelDate(calendar = calendar)
            val freeTimeSixAMCardTransformedStartDate =
                convertDateToSixAM(calendar = calendar)
            val freeTime11PMCardTransformedEndDate =
                convertDateToElevenPM(calendar = calendar)
            // The uid joins the goal id with the midnight millis twice, e.g. goal "g" and midnight
            // 1000 give "g_1000_1000"; start and end are the same instant.
            val dayCardData = GenericPlannerItem(itemUid = goalId + "_" + dayCardTransformedStartDate.time + "_" + dayCardTransformedStartDate.time,
                goalUid = goalId,
                isOriginal = false,
                itemType = PlannerCardTypes.DAY.type,
                itemDetails = "",
                duration = 1,
                isActive = true,
                status = PlannerItemStatus.Completed.value,
                startDate = dayCardTransformedStartDate,
                endDate = dayCardTransformedStartDate,
                rank = PlannerCardRank.DAY.rank)
            // This uid holds the 6:00 and 23:30 millis, so it differs from the DAY card's uid for
            // the same day.
            val freeTimeCardData = GenericPlannerItem(itemUid = goalId + "_" + freeTimeSixAMCardTransformedStartDate.time + "_" + freeTime11PMCardTransformedEndDate.time,
                goalUid = goalId,
                isOriginal = false,
                itemType = PlannerCardTypes.FREE_TIME.type,
                itemDetails = "",
                duration = 1,
                isActive = true,
                status = PlannerItemStatus.Completed.value,
                startDate = freeTimeSixAMCardTransformedStartDate,
                endDate = freeTime11PMCardTransformedEndDate,
                rank = PlannerCardRank.FREE_TIME.rank)
            savingList.add(dayCardData)
            savingList.add(freeTimeCardData)
        }
        // Any exception from the insert, not only a database one, becomes an empty list, and
        // MonthlySyncInitialWorker answers that with a retry.
        return try {
            genericPlannerHelper.insertGenericPlannerItems(items = savingList)

        } catch (e: Exception) {
            arrayListOf()
        }
    }
}
