/*
 * Decides whether a goal's planner should show an empty-state card, and writes or removes that
 * card in the generic planner item store. shouldShowEmptyPlannerCard returns false when the
 * free-learner planner check passes or the current local goal is a platform goal. Otherwise it
 * counts the goal's items from today's midnight up to getXDaysLaterStart(10) and shows the card
 * when there are none, or when the single item is a welcome live-mentoring session.
 * saveEmptyPlannerCard stores the card under "empty_planner_<goalId>", the same id that
 * deleteEmptyPlannerCard removes.
 */
package com.quadator.planner.workers.provider

import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.getXDaysLaterStart
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.PlannerCardRank
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.local.toPlannerItem
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

class EmptyPlannerCardProvider(
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val moshi: Moshi,
    private val commonRepository: CommonRepository,
    private val isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase
) : EmptyPlannerProviderInterface {

    override suspend fun shouldShowEmptyPlannerCard(goalId: String, courseId: Int?, user: PrivateUser?): Boolean {
        // Returns before any repository or database access.
        if (isPlannerEnabledForFreeLearnerUseCase(goalId, courseId, user)) {
            return false
        }
        val currentTime = Date(System.currentTimeMillis())
        // Upper bound of the counting window; the lower bound is the current time truncated to
        // midnight.
        val nextWeek = getXDaysLaterStart(10)
        val currentGoal = commonRepository.getCurrentGoalLocal()
        if (currentGoal != null && currentGoal.isPlatformGoal == true) {
            return false
        }
        // Database calls run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val itemCount = genericPlannerHelper.getItemCountBetweenDates(
                currentTime.transformToEmptyPlannerDate(),
                nextWeek,
                goalId
            )
            if (itemCount == 0)
                return@withContext true
            // Only reached with a count of at least one; for example, a count of 1 whose item is a
            // welcome session gives true.
            return@withContext isOnlyWelcomeSessionVisible(itemCount, goalId)
        }
    }

    /**
     * Returns true only when itemCount is exactly 1 and the first LIVE_MENTORING item for the goal
     * decodes to LiveMentoringSessionDetails with isWelcomeSession true; a null flag counts as
     * false.
     */
    suspend fun isOnlyWelcomeSessionVisible(itemCount: Int, goalId: String): Boolean {
        if (itemCount != 1) return false
        // A null list from the helper yields false, like an empty one.
        val itemList = (genericPlannerHelper.getPlannerItemWithType(goalId, PlannerCardTypes.LIVE_MENTORING.type) ?: return false)
        if (itemList.isNotEmpty()) {
            val plannerItem: PlannerItem = itemList[0].toPlannerItem(moshi)
            val itemDetails = plannerItem.itemDetails
            if (itemDetails is PlannerItemDetails.LiveMentoringSessionDetails) {
                return itemDetails.isWelcomeSession.orFalse()
            }
        }
        return false
    }

    override suspend fun saveEmptyPlannerCard(goalId: String): Long {
        val currentTime = Date(System.currentTimeMillis())
        // A missing goal counts as unpaid.
        val isCurrentGoalPaid = commonRepository.getCurrentGoal()?.hasEnrolledInCourses.orFalse()
        // Unpaid goals take the skip flag from the "skip_setup_<goalId>" preference; paid goals
        // always get false.
        val timePlannerDetails = PlannerItemDetails.EmptyPlannerDetails(
            if (isCurrentGoalPaid.not())
                sharedPreferenceSingleton.getBoolean("skip_setup_$goalId")
            else false
        )
        val plannerDetails = moshi.adapter(PlannerItemDetails.EmptyPlannerDetails::class.java).toJson(timePlannerDetails)
        // The id must match the one deleteEmptyPlannerCard uses; both date fields are set to
        // today's midnight.
        val emptyPlannerItem = GenericPlannerItem(
            "empty_planner_$goalId", goalId, false,
            PlannerCardTypes.EMPTY_CARD.type, plannerDetails, -1,
            true, -1, currentTime.transformToEmptyPlannerDate(), currentTime.transformToEmptyPlannerDate(),
            PlannerCardRank.EMPTY_CARD.rank
        )
        return withContext(Dispatchers.IO) {
            // The goal's greetings card is deleted before the empty card is inserted, and the
            // insert's Long is returned.
            genericPlannerHelper.deleteGenericPlannerItem("greetings_${goalId}", goalId)
            return@withContext genericPlannerHelper.insertGenericPlannerItem(emptyPlannerItem)
        }
    }

    override suspend fun deleteEmptyPlannerCard(goalId: String) {
        genericPlannerHelper.deleteGenericPlannerItem("empty_planner_$goalId", goalId)
    }

    /**
     * Keeps the day and clears the time fields in the Calendar's default zone, so 14:35:20.123
     * becomes 00:00:00.000 on the same date.
     */
    fun Date.transformToEmptyPlannerDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
