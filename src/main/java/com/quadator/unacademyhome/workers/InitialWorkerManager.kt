/*
 * Builds placeholder planner rows for one goal. For each calendar step from the start date to the
 * end date, it adds a DAY item at that day's midnight and a FREE_TIME item from 06:00 to 23:30. It
 * then stores the whole batch with one call to the generic planner helper.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.databaseModule.PlannerCardRank
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus
import java.util.Calendar
import java.util.Date

class InitialWorkerManager(
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
) : InitialWorkerManagerInterface {
    /**
     * Changes the passed calendar in place: the date stays the same and the time becomes
     * 06:00:00.000, which is returned as a Date.
     */
    fun convertDateToSixAM(
        cal: Calendar
    ): Date {
        cal[Calendar.HOUR_OF_DAY] = 6
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

    /**
     * Sets the passed calendar's time to 23:30:00.000 in place and returns that instant.
     */
    fun convertDateToElevenPM(
        cal: Calendar
    ): Date {
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 30
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

    /**
     * Truncates the calendar to midnight in place. Each of these helpers overwrites all four time
     * fields, so calling them one after another on the same calendar never shifts its date.
     */
    fun transformToDayModelDate(cal: Calendar): Date =
        cal
            .apply {
                this[Calendar.HOUR_OF_DAY] = 0
                this[Calendar.MINUTE] = 0
                this[Calendar.SECOND] = 0
                this[Calendar.MILLISECOND] = 0
            }.time

    override suspend fun insertEmptyData(initialTime: Date, finalTime: Date, goalId: String): List<Long> {
        val cal1 = Calendar.getInstance()
        cal1.time = initialTime
        val cal2 = Calendar.getInstance()
        cal2.time = finalTime
        val categoriesToApply = arrayListOf<GenericPlannerItem>()
        for (cal in cal1.rangeTo(cal2).step(1)) {
            val date = transformToDayModelDate(cal)
            // The DAY id repeats the midnight millis twice: goal g with midnight millis T gives
            // the id g_T_T. Its start and expiry are both that midnight.
            categoriesToApply.add(
                GenericPlannerItem(
                    id = "${goalId}_${date.time}_${date.time}",
                    goalId = goalId,
                    isDummy = false,
                    type = PlannerCardTypes.DAY.type,
                    referenceId = "",
                    activeCount = 1L,
                    isInGoalBound = true,
                    status = PlannerItemStatus.Completed.value,
                    cardStartDate = date,
                    cardExpiryDate = date,
                    rank = PlannerCardRank.DAY.rank,
                ),
            )
            val sixAM = convertDateToSixAM(cal)
            val elevenPM = convertDateToElevenPM(cal)
            categoriesToApply.add(
                GenericPlannerItem(
                    id = "${goalId}_${sixAM.time}_${elevenPM.time}",
                    goalId = goalId,
                    isDummy = false,
                    type = PlannerCardTypes.FREE_TIME.type,
                    referenceId = "",
                    activeCount = 1L,
                    isInGoalBound = true,
                    status = PlannerItemStatus.Completed.value,
                    cardStartDate = sixAM,
                    cardExpiryDate = elevenPM,
                    rank = PlannerCardRank.FREE_TIME.rank,
                ),
            )
        }

        // Any exception from the insert is caught and returned as an empty list, which
        // InitialWorker treats as a reason to retry.
        return try {
            genericPlannerHelper.insertGenericPlannerItems(categoriesToApply)
        } catch (e: Exception) {
            arrayListOf()
        }
    }
}
