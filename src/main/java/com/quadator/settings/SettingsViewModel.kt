/*
 * Keeps the settings screen state: the list of settings items, the current goal, the app version
 * name and the selected theme. On creation it reads the theme once. It then collects the current
 * goal flow on the IO dispatcher. Each non-null goal is turned into a SettingsCurrentGoal, posted,
 * and used to fetch a fresh item list, so the list follows goal changes. The navigation methods
 * pass the last posted goal to bottom sheets, and the theme sheet's callback reads the theme
 * again.
 */
package com.quadator.settings

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeType
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.settings.api.SettingsNavigation
import com.quadator.settings.api.data.SettingsCurrentGoal
import com.quadator.settings.common.data.local.SettingsItem
import com.quadator.settings.common.repository.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val commonRepository: CommonRepository,
    private val themeHandler: ThemeInterface,
    private val settingsRepository: SettingsRepository,
    private val settingsNavigation: SettingsNavigation,
    private val navigation: NavigationInterface
) : ViewModel() {

    private val _settingsItemsLiveData = MutableLiveData<List<SettingsItem>>()
    val settingsItemsLiveData: LiveData<List<SettingsItem>> = _settingsItemsLiveData
    val versionNameLiveData = MutableLiveData<String>()

    val currentGoal = MutableLiveData<SettingsCurrentGoal?>()
    /**
     * SYSTEM_DEF is only a placeholder, because init overwrites it straight away with the type
     * stored by themeHandler.
     */
    private val _selectedThemeStateFlow = MutableStateFlow(ThemeType.SYSTEM_DEF)
    val selectedThemeStateFlow: StateFlow<ThemeType> = _selectedThemeStateFlow.asStateFlow()

    /**
     * Replaces the state with whatever themeHandler reports now. StateFlow emits nothing if the
     * value is unchanged.
     */
    fun updateThemeStateFlow() {
        _selectedThemeStateFlow.update {
            themeHandler.getSelectedDarkModeType()
        }
    }
    fun getVersionName() {
        // Assigning value directly means this must run on the main thread, unlike the posts made
        // from the IO collector.
        versionNameLiveData.value = settingsRepository.getVersionName()
    }

    init {
        updateThemeStateFlow()
        // The collection runs on IO, so results go out through postValue. Setting LiveData.value
        // from a background thread throws.
        viewModelScope.launch(Dispatchers.IO) {
            // Reload the settings items whenever the current goal changes
            commonRepository.getCurrentGoalFlow().collect{
                // A null goal is skipped, so the previously posted goal and items stay visible.
                if (it != null) {
                    val activeGoal =
                        SettingsCurrentGoal(it.uid, it.name, it.isPlatformGoal.sanitized())
                    currentGoal.postValue(activeGoal)
                    _settingsItemsLiveData.postValue(
                        settingsRepository.fetchSettingsItems(
                            activeGoal
                        )
                    )
                }
            }
        }
    }

    fun showLogoutConfirmationBottomSheet(activity: Activity, childFragmentManager: FragmentManager) {
        // The goal is null until the collector has posted its first goal.
        settingsNavigation.showLogoutConfirmationBottomSheet(activity, childFragmentManager, currentGoal.value)
    }

    fun openThemeBottomSheet(context: Context, childFragmentManager: FragmentManager) {
        // The dismiss lambda reads the theme again, so selectedThemeStateFlow shows the user's new
        // choice.
        settingsNavigation.openThemeBottomSheet(context, childFragmentManager, currentGoal.value) {
            updateThemeStateFlow()
        }
    }
    fun openWebUrlLink(context: Context, url: String?) {
        // A null or empty url does nothing.
        if (!url.isNullOrEmpty()) {
            navigation.appNavigation.goToScreenWithURL(
                context,
                ScreenNavData(url)
            )
        }
    }
}
