/*
 * Builds a greetings card for a goal's planner and stores it in place of that goal's empty-planner
 * card. saveGreetingsBanner works out today's start and end bounds and asks the planner helper for
 * an Int covering that range. It passes that number and the current time to getGreetingsModel,
 * which picks the greeting text, text colour and drawable by hour of day and adds the user's first
 * name. The details are serialized to JSON with Moshi and wrapped in a GenericPlannerItem keyed
 * "greetings_<goalId>", which is the key deleteGreetingsBanner later removes.
 */
package com.quadator.unacademyhome.workers

import android.content.Context
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.transformToDayEndDate
import com.quadator.consumption.databaseModule.PlannerCardRank
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GreetingsProvider(
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
    private val moshi: Moshi,
    private val context: Context,
    private val userRepository: UserRepository
) : GreetingsProviderInterface {
    /**
     * Returns the value from insertGenericPlannerItem. The delete and insert run in one
     * withContext block, in that order, so the empty card is gone before the greetings card is
     * added.
     */
    override suspend fun saveGreetingsBanner(goalId: String) : Long {
        val currentDate = Date(System.currentTimeMillis())
        // The start bound is midnight local time; for example, 14:35 becomes 00:00:00.000 on the
        // same day.
        val currentDateSTARTTime = currentDate.transformToGreetingsModelDate()
        val currentDateENDTime = currentDate.transformToDayEndDate()
        val numberResult = genericPlannerHelper.getPlannerItemsForToday(
            currentDateSTARTTime,
            currentDateENDTime,
            goalId
        )
        // This is passed the unrounded current time, not the midnight value, so the real hour
        // decides the greeting.
        val details = getGreetingsModel(currentDate, numberResult)

        // The id depends only on goalId, so each goal has at most one greetings id, and saving
        // again reuses it. Both date arguments are today's midnight.
        val greetingsModel = GenericPlannerItem(
            "greetings_$goalId",
            goalId,
            false,
            PlannerCardTypes.GREETINGS.type,
            moshi.adapter(PlannerItemDetails.GreetingsDetails::class.java)
                .toJson(details),
            -1L,
            true,
            -1,
            currentDate.transformToGreetingsModelDate(),
            currentDate.transformToGreetingsModelDate(),
            PlannerCardRank.GREETINGS.rank
        )

        // Replace the empty planner card with the greetings banner
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            genericPlannerHelper.deleteGenericPlannerItem("empty_planner_$goalId", goalId)
            genericPlannerHelper.insertGenericPlannerItem(greetingsModel)
        }
    }

    /**
     * Deletes by the same "greetings_<goalId>" id that saveGreetingsBanner builds, and has no
     * other effect.
     */
    override suspend fun deleteGreetingsBanner(goalId: String) {
        genericPlannerHelper.deleteGenericPlannerItem("greetings_$goalId", goalId)
    }

    /**
     * This is a member extension, usable only inside this class. It keeps the date and zeroes the
     * time in the default time zone of Calendar.getInstance().
     */
    fun Date.transformToGreetingsModelDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    suspend fun getGreetingsModel(
        currentDate: Date,
        numberResult: Int
    ): PlannerItemDetails.GreetingsDetails {
        // A null user or first name becomes an empty name through orEmpty in each branch below.
        val privateUser: PrivateUser? = userRepository.getPrivateUser()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // Hours 0–11 give morning, 12–16 give afternoon and 17–23 give evening.
        val model = when (calendar.get(Calendar.HOUR_OF_DAY)) {
            in 0..11 -> {
                // Android's getIdentifier returns 0 when no matching resource exists, and that 0
                // would be stored as the image id.
                val greetingImageResId = context.resources.getIdentifier(
                    "@drawable/card_illo_good_morning",
                    null,
                    context.packageName
                )
                PlannerItemDetails.GreetingsDetails(
                    "Good morning",
                    privateUser?.firstName.orEmpty(),
                    numberResult,
                    "#3C4852",
                    greetingImageResId
                )
            }
            in 12..16 -> {
                val greetingImageResId = context.resources.getIdentifier(
                    "@drawable/card_illo_good_afternoon",
                    null,
                    context.packageName
                )
                PlannerItemDetails.GreetingsDetails(
                    "Good afternoon",
                    privateUser?.firstName.orEmpty(),
                    numberResult,
                    "#3C4852",
                    greetingImageResId
                )
            }
            else -> {
                val greetingImageResId = context.resources.getIdentifier(
                    "@drawable/card_illo_good_evening",
                    null,
                    context.packageName
                )
                // Only the evening card uses white text; the morning and afternoon cards use the
                // dark colour.
                PlannerItemDetails.GreetingsDetails(
                    "Good evening",
                    privateUser?.firstName.orEmpty(),
                    numberResult,
                    "#FFFFFF",
                    greetingImageResId
                )
            }
        }
        return model
    }
}
