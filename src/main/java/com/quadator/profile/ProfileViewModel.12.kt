package com.quadator.profile

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.profile.analytics.ProfileEvents
import com.quadator.profile.api.ProfileStreakSwitchUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ProfileViewModel(
    private val appSharedPreference: AppSharedPreference,
    private val profileEvent: ProfileEvents,
    private val profileStreakSwitchUseCase: ProfileStreakSwitchUseCase
) : BaseViewModel() {

    /**
     * Sent with every click event as currentGoal, and may be null when sent.
     */
    private var currentGoal: CurrentGoal? = null
    /**
     * Its uid is what hasOnBoardingCompleted looks for in the stored list.
     */
    private var privateUser: PrivateUser? = null

    /**
     * Only the seven fixed labels below are logged. Any other viewName, including a non-String
     * value, matches no branch and logs nothing. Each branch passes its section name as source and
     * referrer page, and the full label as target name.
     */
    fun <T> onClicked(
        viewName: T,
        position: Int?,
        sectionID: Int?,
        creditType: Int? = null
    ) {
        // Branches compare with equals, so a String argument must match a label exactly, spelling
        // included.
        when (viewName) {
            "Referral card" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Referral card".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "card",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Referral card".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    currentGoal = currentGoal
                )
            }
            "Daily Task - View summary" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Daily Task".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Daily Task".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    currentGoal = currentGoal
                )
            }
            "Compete - Rating Progress - See all" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Compete - Rating Progress".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Compete - Rating Progress".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    currentGoal = currentGoal
                )
            }
            "Achievments - See all" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Achievments".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Achievments".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    currentGoal = currentGoal
                )
            }
            "Compete - Leaderboard - See all" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Compete - Leaderboard".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Compete - Leaderboard".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    currentGoal = currentGoal
                )
            }
            "Watchtime - Leaderboard - See all" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Watchtime - Leaderboard".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Watchtime - Leaderboard".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    currentGoal = currentGoal
                )
            }
            "Credits - See all" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Credits".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Credits".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    currentGoal = currentGoal
                )
            }
        }
    }


    // The stored value lists the uids of users who finished onboarding
    fun hasOnBoardingCompleted(): Boolean {
        var hasOnBoardingCompleted = false
        val uidList = appSharedPreference.getString(
            "onboarded_user",
            ""
        )
        // getString may return null, in which case the result stays false.
        if (uidList != null) {
            // The check is substring containment over the whole stored string, not a comparison
            // against split entries.
            if (uidList.contains(privateUser?.uid.orEmpty())){
                hasOnBoardingCompleted = true
            }
        }
        return hasOnBoardingCompleted
    }

    /**
     * True only after onboarding is complete and before saveProfileStreakTooltipAlreadyShown
     * clears the flag. An unset flag reads as true, so a user who has finished onboarding sees the
     * tooltip once.
     */
    internal fun shouldShowProfileStreakTooltip(): Boolean {
        return hasOnBoardingCompleted() &&
                appSharedPreference.getBoolean(
                "profile_streak_tooltip", true
            )
    }

    /**
     * The key holds no uid, so clearing it hides the tooltip for every user on this device.
     */
    internal fun saveProfileStreakTooltipAlreadyShown() {
        appSharedPreference.setBoolean("profile_streak_tooltip", false)
    }

    fun openActivityInProfileTab(): Flow<Boolean> {
        // Null emissions from the use case are dropped, so collectors only ever receive true or
        // false.
        return profileStreakSwitchUseCase.get().filterNotNull()
    }


    companion object {
        /**
         * This must be assigned before it is first read. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var CREDITS_AWARENESS_EXP_GOAL_IDS: List<String>
    }
}
