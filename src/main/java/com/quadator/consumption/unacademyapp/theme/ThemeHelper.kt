/*
 * Applies and saves the user's dark-mode choice. setDarkMode stores the ThemeType ordinal under
 * "theme_type" and queues the AppCompat night mode on the main thread. It then sends the resolved
 * dark or light flag to DeviceDetailsUtils and OpenHouseSessionManager. getSelectedDarkModeType
 * reads the stored ordinal back and falls back to SYSTEM_DEF when nothing is saved.
 */
package com.quadator.consumption.unacademyapp.theme

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatDelegate

import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeType
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import com.quadator.consumption.unacademyapp.utils.DeviceDetailsUtils
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

class ThemeHelper(
    private val deviceDetailsUtils: DeviceDetailsUtils,
    private val globalSharedPreference: GlobalSharedPreference
) :
    ThemeInterface {

    override fun setDarkMode(context: Context, themeType: ThemeType) {
        QuadatorApplication.getInstance().hasThemeChanged = true
        // The ordinal is what gets stored, so reordering the ThemeType entries would change what
        // already-saved values mean.
        globalSharedPreference.setInt("theme_type", themeType.ordinal)
        val themeModeValue = when (themeType) {
            ThemeType.SYSTEM_DEF -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            ThemeType.DARK_MODE_OFF -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeType.DARK_MODE_ON -> AppCompatDelegate.MODE_NIGHT_YES
        }
        // The call is posted rather than made directly, so night mode is applied on the main
        // thread after this method returns, even when the method runs on another thread.
        Handler(Looper.getMainLooper()).post {
            AppCompatDelegate.setDefaultNightMode(themeModeValue)
        }
        // For SYSTEM_DEF the flag follows the context's current night state. For example,
        // SYSTEM_DEF on a device in light mode gives false and reports "light".
        val isDarkModeOn =
            themeType == ThemeType.DARK_MODE_ON || (themeType == ThemeType.SYSTEM_DEF && context.isDarkModeOn())
        deviceDetailsUtils.updateDarkModeValue(isDarkModeOn)
        OpenHouseSessionManager.updateTheme(if (isDarkModeOn) "dark" else "light")
    }

    override fun getSelectedDarkModeType(): ThemeType {
        return ThemeType.fromOrdinal(globalSharedPreference.getInt("theme_type", ThemeType.SYSTEM_DEF.ordinal))
    }
}
