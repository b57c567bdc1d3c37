package com.quadator.profile

import android.content.Context
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.enrolment.api.EnrollmentsNavigation
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.platformbatches.api.PlatformBatchesNavigation
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.data.remote.PercentageCompleted
import com.quadator.profile.api.data.remote.StreakDailyTaskResponse
import com.quadator.profile.api.data.remote.StreakHistoryResponse
import com.quadator.profile.data.local.DailyStreakModified
import com.quadator.profile.data.local.DailyStreakUI
import com.quadator.saved.api.SavedNavigation
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class ProfileViewModel @Inject constructor(
    private val plannerItemDaoHelperInterface: GenericPlannerItemDaoHelperApi,
    private val savedNavigation: SavedNavigation,
    private val enrollmentsNavigation: EnrollmentsNavigation,
    private val platformBatchesNavigation: PlatformBatchesNavigation,
    private val dailyActivityUseCase: DailyActivityUseCase
) : BaseViewModel() {
    var isOfflineCentreLearner = false
    private var privateUser: PrivateUser? = null
    private var currentGoal: CurrentGoal? = null
    var goalUid = ""

    companion object {
        private const val RENEWAL_CARD = "subs_card"
    }

    /**
     * Returns the first renewal card stored for the goal, or null when there is none.
     */
    suspend fun getGenericCards(goalId: String): GenericPlannerItem? {
        return withContext(Dispatchers.IO) {
            plannerItemDaoHelperInterface.getPlannerItemWithType(
                goalId,
                PlannerCardTypes.RENEWAL_CARD.type
            )?.firstOrNull()
        }
    }

    suspend fun fetchUserStreakInternal(): Pair<DailyStreakUI?, Boolean> {
        return withContext(Dispatchers.IO) {
            // Offline centre learners get no streak and no subscription flag. This returns before
            // goalUid is updated, so goalUid keeps its previous value.
            if (isOfflineCentreLearner) return@withContext Pair(null, false)
            // goalUid is kept on the view model because navigateToEnrollmentScreen reads it later.
            goalUid = getCurrentGoal()?.uid.orEmpty()
            val currentGoalSubscriptionData = findCurrentGoalSubscriptionData(goalUid)
            val isValidSubscription =
                isCurrentSubscriptionValid(currentGoalSubscriptionData)

            // Both requests run at the same time. awaitAll waits for both before the streak
            // history at index 0 is read.
            val response = async { fetchStreakHistory() }
            val dailyActivityResult = async { fetchDailyActivityData() }

            val result = awaitAll(response, dailyActivityResult)

            val streakHistoryResponse =
                (result.getOrNull(0) as? NetworkResponse<*, *>)

            val dailyActivity = dailyActivityUseCase.get().firstOrNull()

            // Without live activity data, or when the history request did not succeed, no streak
            // UI is built, but the subscription flag is still returned.
            if (dailyActivity != null) {
                if (streakHistoryResponse is NetworkResponse.Success) {
                    var longestStreakFromHistory = 0
                    val dailyActivity = dailyActivityUseCase.get().firstOrNull()
                    val streakDailyTaskResponse = StreakDailyTaskResponse(dailyActivity?.date,
                        if (dailyActivity?.watchMinutes.isPositive()) dailyActivity?.watchMinutes?.times(60) else 0,
                        StreakDailyTaskResponse.Threshold(dailyActivity?.questionsAttemptThreshold,dailyActivity?.watchMinsThreshold)
                    )
                    val completedDailyTasks = (streakHistoryResponse.body as StreakHistoryResponse).dailyTasks
                    // The history entry whose date matches the live activity takes the live
                    // completion and percentage values. Entries with a null or empty date are
                    // never replaced.
                    val dailyTasks = completedDailyTasks?.map { dailyTask ->
                        if (dailyTask?.date.isNullOrEmpty().not() && dailyTask?.date == dailyActivity?.date) {
                            dailyTask?.copy(isCompleted = dailyActivity?.isCompleted, percentageCompleted = PercentageCompleted(dailyActivity?.percentageCompleted?.question,dailyActivity?.percentageCompleted?.watchmins))
                        } else {
                            dailyTask
                        }
                    }
                    val dailyStreakModifiedList = calculateStreaks(dailyTasks)

                    // These fixed ranges rely on calculateStreaks always returning 28 entries.
                    val streakWeek1 = dailyStreakModifiedList.subList(0, 7)
                    val streakWeek2 = dailyStreakModifiedList.subList(7, 14)
                    val streakWeek3 = dailyStreakModifiedList.subList(14, 21)
                    val streakWeek4 = dailyStreakModifiedList.subList(21, 28)
                    val dateTheEState = streakDailyTaskResponse.date
                    // Falls back to 0 when the date cannot be parsed.
                    var todaysDateInt =  DateHelper.getDateForStreak(dateTheEState)?.day ?: 0

                    val lastDate1 = streakWeek3[6].date
                    val lastDate2 = streakWeek2[6].date
                    val lastDate3 = streakWeek1[6].date

                    val startDate1 = streakWeek3[0].date
                    val startDate2 = streakWeek2[0].date
                    val startDate3 = streakWeek1[0].date
                    // The labels follow week order. The fourth week, indices 21 to 27, is always
                    // shown as "This week".
                    val streakMonthList = listOf(
                        DateHelper.getMonthRangeTextForStreak(startDate3, lastDate3) ?: "",
                        DateHelper.getMonthRangeTextForStreak(startDate2, lastDate2) ?: "",
                        DateHelper.getMonthRangeTextForStreak(startDate1, lastDate1) ?: "",
                        "This week")

                    // The current and longest streak come from the live activity, not from the
                    // history list.
                    var currentStreak = dailyActivity?.currentStreak ?: 0
                    val maxStreak = streakDailyTaskResponse.duration ?: 0
                    val threshold = streakDailyTaskResponse.threshold?.watchmins ?: 0

                    longestStreakFromHistory = dailyActivity?.longestStreak ?: 0
                    val questionThreshold = streakDailyTaskResponse.threshold?.questions ?: 0

                    val dailyStreakUi = DailyStreakUI(
                        streakWeek1, streakWeek2, streakWeek3, streakWeek4,
                        streakMonthList, currentStreak, maxStreak,
                        threshold,todaysDateInt,longestStreakFromHistory,questionThreshold
                    )

                    Pair(dailyStreakUi, isValidSubscription)
                }else{
                    Pair(null, isValidSubscription)
                }
            }
            else{
                Pair(null, isValidSubscription)
            }
        }
    }


    suspend fun calculateStreaks(dailyTaskList: List<StreakHistoryResponse.DailyTask?>?): List<DailyStreakModified>
    {
        return withContext(Dispatchers.Default) {
            // With no history, the placeholder list still feeds 28 slots into the loops below.
            val dailyList = dailyTaskList ?: getDefaultDailyList()
            val dailyStreakModifiedList = mutableListOf<DailyStreakModified>()

            // The four loops walk indices 27 down to 0 and the list is reversed afterwards, so
            // entry n of the result comes from dailyList[n]. Any index the source lacks becomes
            // GREY, so the result always has exactly 28 entries.
            for (i in 27 downTo 21) {
                val item = dailyList.getOrNull(i)
                val streakResponse = item?.let(::getDailyStreak)
                dailyStreakModifiedList.add(streakResponse?.value ?: StreakTaskUiModel.GREY.value)
            }

            for (i in 20 downTo 14) {
                val item = dailyList.getOrNull(i)
                val streakResponse = item?.let(::getDailyStreak)
                dailyStreakModifiedList.add(streakResponse?.value ?: StreakTaskUiModel.GREY.value)
            }

            for (i in 13 downTo 7) {
                val item = dailyList.getOrNull(i)
                val streakResponse = item?.let(::getDailyStreak)
                dailyStreakModifiedList.add(streakResponse?.value ?: StreakTaskUiModel.GREY.value)
            }

            for (i in 6 downTo 0) {
                val item = dailyList.getOrNull(i)
                val streakResponse = item?.let(::getDailyStreak)
                dailyStreakModifiedList.add(streakResponse?.value ?: StreakTaskUiModel.GREY.value)
            }

            dailyStreakModifiedList.reverse()
            return@withContext dailyStreakModifiedList
        }

    }

    /**
     * Builds 28 placeholder entries flagged isDefaultDate, so a missing history still yields a
     * full grid.
     */
    private fun getDefaultDailyList(): MutableList<StreakHistoryResponse.DailyTask> {
        val defaultDate = StreakHistoryResponse.DailyTask(date = "2023-05-07")
        defaultDate.isDefaultDate = true

        val dailyList = mutableListOf<StreakHistoryResponse.DailyTask>()
        for (i in 0..27) {
            dailyList.add(defaultDate.copy(date = "2023-05-0${i + 1}"))
        }

        return dailyList
    }

    /**
     * The first matching branch wins, so the order of these checks decides the colour. A non-empty
     * completedOn gives ORANGE before any completion or pause flag is looked at.
     */
    private fun getDailyStreak(dailyTask: StreakHistoryResponse.DailyTask?): StreakTaskUiModel? {
        return dailyTask?.let {
            when {
                (it.isDefaultDate) -> null
                it.completedOn.isNullOrEmpty().not() -> StreakTaskUiModel.ORANGE
                it.isCompleted.isCompletedTask() && it.isPaused.isCompletedTask() -> StreakTaskUiModel.GREEN
                (it.percentageCompleted?.question.isPositive() || it.percentageCompleted?.watchmins.isPositive()) && it.isPaused.isCompletedTask().not() -> StreakTaskUiModel.GREEN
                it.isCompleted.isCompletedTask() && it.isPaused.isCompletedTask().not() -> StreakTaskUiModel.BLUE
                (it.percentageCompleted?.question.isPositive() || it.percentageCompleted?.watchmins.isPositive()) && it.isPaused.isCompletedTask() -> StreakTaskUiModel.BLUE
                it.isDailyInactive.isCompletedTask() -> StreakTaskUiModel.GREY
                else -> StreakTaskUiModel.GREY
            }
        }
    }


    fun navigateToEnrollmentScreen(context: Context, navigation: NavigationInterface) {
        val goalName = currentGoal?.name.orEmpty()
        val currentGoalSubscription = privateUser?.getSubscriptionType(goalUid)
        val currentGoalOfflineSubscription =
            privateUser?.getUserOfflineSubscriptionWithBatch(goalUid)
                ?.isNotEmpty() ?: false

        // A platform goal always opens the batches screen, whatever the user's subscription.
        // Otherwise an offline batch subscription or a plus subscription opens the enrolled view,
        // and everyone else gets the pre-subscription view.
        if (currentGoal?.isPlatformGoal == true) {
            platformBatchesNavigation.goToEnrollmentsBGScreen(context, goalUid, goalName)
        } else if (currentGoalOfflineSubscription || SubscriptionType.isPlusUser(currentGoalSubscription)) {
            enrollmentsNavigation.goToEnrollmentsScreen(context, goalUid, goalName)
        } else {
            enrollmentsNavigation.goToPreSubEnrollmentsScreen(context, goalUid, goalName)
        }
    }

    fun navigateToSavedScreen(context: Context) {
        savedNavigation.goToSavedScreen(context)
    }


    fun navigateToHelpAndSupport(context: Context, navigation: NavigationInterface) {
        if (shouldShowHelpAndSupport()) {
            navigation.reactNativeNavigation.goToFaqScreeen(context)
        } else {
            navigation.reactNativeNavigation.goToPlusSubscribeLearnMore(context)
        }
    }

}
