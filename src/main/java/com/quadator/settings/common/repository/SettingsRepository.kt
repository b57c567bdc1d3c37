/*
 * Builds the ordered list of rows for a settings screen from the current goal and the signed-in
 * user. fetchSettingsItems does the lookups off the main thread: a dark-mode check against the
 * goal's access data, and a read of the private user. It then picks a user type and passes it to
 * fetchSettingsItemsInternal. That method joins fixed sections: an account block, then system,
 * feedback, company and sign-out blocks. Every section except sign-out ends in a Spacer.
 */
package com.quadator.settings.common.repository

import android.content.Context
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.settings.api.data.SettingsCurrentGoal
import com.quadator.settings.common.data.local.SettingsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsRepository(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val context: Context
) {

    /**
     * Prefixes the installed version name with "V ", for example "V 3.2.1".
     */
    fun getVersionName(): String {
        return "V ${context.packageManager.getPackageInfo(context.packageName, 0).versionName}"
    }

    /**
     * Returns null when there is no private user; otherwise returns a non-empty list. The
     * dark-mode lookup runs before the user read, so it happens even when the result is null.
     */
    suspend fun fetchSettingsItems(settingsCurrentGoal: SettingsCurrentGoal?): List<SettingsItem>? {
        return withContext(Dispatchers.IO) {
            val switchStatus = checkDarkMode(settingsCurrentGoal)
            val user = userRepository.getPrivateUser() ?: return@withContext null
            // A platform goal takes priority over plus status. In both of those branches the
            // report-issue flag stays false, so that row can only appear for type 0.
            if (settingsCurrentGoal?.isPlatformGoal == true) {
                fetchSettingsItemsInternal(2, switchStatus)
            } else {
                if (user.isPlusUser) {
                    fetchSettingsItemsInternal(1, switchStatus)
                } else {
                    fetchSettingsItemsInternal(0, switchStatus, isAllowedToReportIssue(user))
                }
            }
        }
    }

    /**
     * True when plusSubscriptions is null or empty, so a free user who still has subscription
     * records gets no report-issue row.
     */
    fun isAllowedToReportIssue(user: PrivateUser): Boolean {
        return user.plusSubscriptions.isNullOrEmpty()
    }

    suspend fun checkDarkMode(
        settingsCurrentGoal: SettingsCurrentGoal?,
        isDarkMode: Boolean = false
    ): Boolean {
        val goalUID: String? = settingsCurrentGoal?.uid
        // A null or empty goal uid returns false without calling the common repository.
        if (goalUID.isNullOrEmpty())
            return false
        val goalAccessResponse =
            commonRepository.getAccessControlData(isDarkMode, goalUID)
        // Needs both conditions: isCurrentGoalIcons must be off, and the access data must say the
        // option is visible. A null access response gives false.
        return (!commonRepository.isCurrentGoalIcons && goalAccessResponse?.isDarkModeOptionVisible == true)
    }

    // userType: 2 = platform goal, 1 = plus user, 0 = free user
    fun fetchSettingsItemsInternal(
        userType: Int? = null,
        isDarkModeAllowed: Boolean = false,
        isAllowedToReportIssue: Boolean = false
    ): List<SettingsItem> {
        // Types 2 and 0 build the same list. An unknown or null type also uses the free-user
        // account block but never shows report-issue. For example, type 0 with both flags true
        // gives 15 rows: 3 account, 3 system, 4 feedback, 4 company, then SignOut.
        return when (userType) {
            2 -> {
                fetchFreeUserMyAccountSettings() + fetchCommonSettings(
                    isDarkModeAllowed,
                    isAllowedToReportIssue
                )
            }
            1 -> {
                fetchPlusUserMyAccountSettings() + fetchCommonSettings(
                    isDarkModeAllowed,
                    isAllowedToReportIssue
                )
            }
            0 -> {
                fetchFreeUserMyAccountSettings() + fetchCommonSettings(
                    isDarkModeAllowed,
                    isAllowedToReportIssue
                )
            }
            else -> {
                fetchFreeUserMyAccountSettings() + fetchCommonSettings(isDarkModeAllowed)
            }
        }
    }

    fun fetchCommonSettings(
        isDarkModeAllowed: Boolean,
        isAllowedToReportIssue: Boolean = false
    ): List<SettingsItem> {
        // Section order is fixed: system (empty unless dark mode is allowed), then feedback, then
        // company, with sign-out always last.
        return fetchSystemSettings(isDarkModeAllowed) + fetchFeedbackSettings(
            isAllowedToReportIssue
        ) + fetchQuadatorSettings() + fetchSignOutSettings()
    }

    fun fetchPlusUserMyAccountSettings(): List<SettingsItem> {
        return listOf(
            SettingsItem.MyAccountHeader(),
            SettingsItem.Profile(),
            SettingsItem.Notifications(),
            SettingsItem.ReferAndEarn(),
            SettingsItem.Spacer()
        )
    }

    fun fetchFreeUserMyAccountSettings(): List<SettingsItem> {
        return listOf(
            SettingsItem.MyAccountHeader(),
            SettingsItem.Profile(),
            SettingsItem.Spacer()
        )
    }

    fun fetchSystemSettings(isDarkModeAllowed: Boolean): List<SettingsItem> {
        return if (isDarkModeAllowed) {
            listOf(
                SettingsItem.SystemHeader(),
                SettingsItem.NightMode(),
                SettingsItem.Spacer()
            )
        } else {
            listOf()
        }
    }

    fun fetchFeedbackSettings(isAllowedToReportIssue: Boolean): List<SettingsItem> {
        return if (isAllowedToReportIssue) {
            listOf(
                SettingsItem.FeedbackHeader(),
                SettingsItem.RateApp(),
                SettingsItem.ReportIssue(),
                SettingsItem.Spacer()
            )
        } else {
            listOf(
                SettingsItem.FeedbackHeader(),
                SettingsItem.RateApp(),
                SettingsItem.Spacer()
            )
        }
    }

    fun fetchQuadatorSettings(): List<SettingsItem> {
        return listOf(
            SettingsItem.QuadatorHeader(),
            SettingsItem.TermsAndConditions(),
            SettingsItem.PrivacyPolicy(),
            SettingsItem.Spacer()
        )
    }

    /**
     * Returning List<SignOut> still joins with List<SettingsItem> through +, because Kotlin's List
     * is covariant.
     */
    fun fetchSignOutSettings(): List<SettingsItem.SignOut> {
        return listOf(SettingsItem.SignOut())
    }
}
