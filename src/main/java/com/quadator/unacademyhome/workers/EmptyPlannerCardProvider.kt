/*
 * Decides whether a goal's planner has nothing scheduled in the coming days, and writes or removes
 * one sticky placeholder card for that goal. Dates are truncated to local midnight by
 * transformToEmptyPlannerDate, so the query range and the card's start and end dates fall on day
 * boundaries. Saving first removes the goal's greeting card and then inserts the placeholder. The
 * card's id is built from goalId, which lets the delete method find the same row.
 */
package com.quadator.unacademyhome.workers

import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.getXDaysLaterStart
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.databaseModule.PlannerCardRank
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmptyPlannerCardProvider(
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val moshi: Moshi,
    private val commonRepository: CommonRepository
) : EmptyPlannerProviderInterface {

    /**
     * Returns true only when the helper's count for this goal, from the start of today to
     * getXDaysLaterStart(10), is exactly zero; a single item in that window hides the card.
     */
    override suspend fun shouldShowEmptyPlannerCard(goalId: String): Boolean {
        val todayDate = transformToEmptyPlannerDate(Date(System.currentTimeMillis()))
        val aheadDate = getXDaysLaterStart(10)
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            return@withContext genericPlannerHelper.getItemCountBetweenDates(
                todayDate,
                aheadDate,
                goalId,
            ) == 0
        }
    }

    override suspend fun saveEmptyPlannerCard(goalId: String): Long {
        val currentDate = Date(System.currentTimeMillis())
        val hasEnrolledInCourses =
            commonRepository.getCurrentGoal()?.hasEnrolledInCourses.orFalse()
        val adapter = moshi.adapter(PlannerItemDetails.EmptyPlannerDetails::class.java)
        // An enrolled goal always gets false here; otherwise the per-goal "skip_setup_" preference
        // decides. A null current goal counts as not enrolled through orFalse.
        val todayReminderDismissed =
            if (hasEnrolledInCourses) false else sharedPreferenceSingleton.getBoolean("skip_setup_$goalId")
        // Start and end are both today's midnight, so a call at 15:42 gives a one-day card dated
        // 00:00 of the same day.
        val emptyPlannerCardItem = GenericPlannerItem(
            id = "empty_planner_$goalId",
            goalId = goalId,
            details = adapter.toJson(
                PlannerItemDetails.EmptyPlannerDetails(
                    todayReminderDismissed,
                ),
            ),
            type = PlannerCardTypes.EMPTY_CARD.type,
            isCompleted = false,
            contentId = -1,
            isSticky = true,
            startDate = transformToEmptyPlannerDate(currentDate),
            endDate = transformToEmptyPlannerDate(currentDate),
            order = -1L,
            rank = PlannerCardRank.EMPTY_CARD.rank,
        )

        // The greeting card is deleted before the insert, and the insert's Long result is what the
        // caller gets back.
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            // The empty card replaces the greeting card
            genericPlannerHelper.deleteGenericPlannerItem(
                "greetings_$goalId",
                goalId
            )
            genericPlannerHelper.insertGenericPlannerItem(emptyPlannerCardItem)
        }
    }

    /**
     * Uses the same id pattern as saveEmptyPlannerCard, but this call is not wrapped in an IO
     * withContext.
     */
    override suspend fun deleteEmptyPlannerCard(goalId: String) {
        genericPlannerHelper.deleteGenericPlannerItem(
            id = "empty_planner_$goalId",
            goalId = goalId,
        )
    }

    // Truncates the date to the start of its day
    fun transformToEmptyPlannerDate(date: Date): Date {
        // Calendar.getInstance uses the default time zone, so "start of day" means local midnight.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
