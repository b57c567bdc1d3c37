/*
 * Builds the planner's time-of-day greeting card for a goal, then either returns it or stores it.
 * saveGreetingsBanner counts today's items from local midnight to the day end. It turns that count
 * into a greeting model through getGreetingsModel, serializes it with Moshi and stores it in the
 * database in place of the goal's empty-planner card. getGreetingsBanner builds the same item from
 * a count the caller supplies and writes nothing. Both use the "greetings_" item id that
 * deleteGreetingsBanner removes, so a saved card can later be deleted by goal.
 */
package com.quadator.planner.workers.provider

import android.content.Context

import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.transformToDayEndDate
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.PlannerCardRank
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GreetingsProvider(
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
    private val moshi: Moshi,
    private val context: Context,
    private val userRepository: UserRepository,
) : GreetingsProviderInterface {

    /**
     * Returns the value given back by insertGenericPlannerItem. The count lookup and model
     * building run on the caller's dispatcher; only the delete and insert switch threads.
     */
    override suspend fun saveGreetingsBanner(goalUid: String): Long {
        val selectedTime = Date(System.currentTimeMillis())
        // The result is passed straight on as the incomplete-items count, so it is a count rather
        // than a list; the window starts at local midnight of the current day.
        val pendingPlans = genericPlannerHelper.getPlannerItemsForToday(
            dbStartTimeStamp = selectedTime.transformToGreetingsModelDate(),
            dbNextEndTimeStamp = selectedTime.transformToDayEndDate(),
            userId = goalUid
        )
        val greetingsModel = selectedTime.getGreetingsModel(pendingPlans)
        val greetingsJson = moshi.adapter(PlannerItemDetails.GreetingsDetails::class.java)
            .toJson(greetingsModel)
        // The id must match the one that getGreetingsBanner and deleteGreetingsBanner build; start
        // and end are both today's midnight.
        val greetingsItem = GenericPlannerItem(
            itemUid = "greetings_$goalUid",
            goalUid = goalUid,
            isOriginal = false,
            itemType = PlannerCardTypes.GREETINGS.type,
            itemDetails = greetingsJson,
            -1L,
            true,
            -1,
            startDate = selectedTime.transformToGreetingsModelDate(),
            endDate = selectedTime.transformToGreetingsModelDate(),
            rank = PlannerCardRank.GREETINGS.rank,
        )
        // Runs on the IO dispatcher, within the caller's Job
        return withContext(Dispatchers.IO) {
            // The empty-planner card is removed before the greeting is inserted, so both are not
            // stored together for this goal.
            genericPlannerHelper.deleteGenericPlannerItem("empty_planner_$goalUid", goalUid)
            genericPlannerHelper.insertGenericPlannerItem(greetingsItem)
        }
    }

    /**
     * Builds the same item as saveGreetingsBanner, but takes the count from the caller and does no
     * database work, so it needs no dispatcher switch.
     */
    override suspend fun getGreetingsBanner(goalUid: String, incompleteItemsCount: Int): GenericPlannerItem {
        val selectedTime = Date(System.currentTimeMillis())
        val greetingsModel = selectedTime.getGreetingsModel(incompleteItemsCount)
        val greetingsJson = moshi.adapter(PlannerItemDetails.GreetingsDetails::class.java)
            .toJson(greetingsModel)
        return GenericPlannerItem(
            itemUid = "greetings_$goalUid",
            goalUid = goalUid,
            isOriginal = false,
            itemType = PlannerCardTypes.GREETINGS.type,
            itemDetails = greetingsJson,
            -1L,
            true,
            -1,
            startDate = selectedTime.transformToGreetingsModelDate(),
            endDate = selectedTime.transformToGreetingsModelDate(),
            rank = PlannerCardRank.GREETINGS.rank,
        )
    }

    override suspend fun deleteGreetingsBanner(goalUid: String) {
        // Deletes by the same "greetings_" id that the save path inserts.
        genericPlannerHelper.deleteGenericPlannerItem("greetings_$goalUid", goalUid)
    }

    /**
     * Zeroes the time fields in the device's default time zone; for example, 15:42:10.500 becomes
     * 00:00:00.000 on the same day.
     */
    fun Date.transformToGreetingsModelDate(): Date {
        val cal = Calendar.getInstance()
        cal.time = this
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

    /**
     * Picks the greeting text, text colour and illustration from this date's hour. A missing user
     * or first name becomes an empty string.
     */
    suspend fun Date.getGreetingsModel(
        incompleteItemsCount: Int,
    ): PlannerItemDetails.GreetingsDetails {
        val privateUser = userRepository.getPrivateUser()
        val calendar = Calendar.getInstance()
        calendar.time = this
        val hour = calendar[Calendar.HOUR_OF_DAY]
        // Hours 0–11 give morning, 12–16 afternoon and 17–23 evening. So 16:59 is afternoon and
        // 17:00 is evening, the only branch with white text.
        return when (hour) {
            in 0..11 -> {
                // getIdentifier resolves the drawable by name at run time and returns 0 if no such
                // resource exists.
                val goodMorningImage =
                    context.resources.getIdentifier(
                        "@drawable/card_illo_good_morning",
                        null,
                        context.packageName
                    )
                PlannerItemDetails.GreetingsDetails(
                    "Good morning",
                    privateUser?.firstName ?: "",
                    incompleteItemsCount,
                    "#3C4852",
                    goodMorningImage,
                )
            }
            in 12..16 -> {
                val goodAfternoonImage =
                    context.resources.getIdentifier(
                        "@drawable/card_illo_good_afternoon",
                        null,
                        context.packageName
                    )
                PlannerItemDetails.GreetingsDetails(
                    "Good afternoon",
                    privateUser?.firstName ?: "",
                    incompleteItemsCount,
                    "#3C4852",
                    goodAfternoonImage,
                )
            }
            else -> {
                val goodEveningImage =
                    context.resources.getIdentifier(
                        "@drawable/card_illo_good_evening",
                        null,
                        context.packageName
                    )
                PlannerItemDetails.GreetingsDetails(
                    "Good evening",
                    privateUser?.firstName ?: "",
                    incompleteItemsCount,
                    "#FFFFFF",
                    goodEveningImage,
                )
            }
        }
    }
}
