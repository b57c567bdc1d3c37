/*
 * Opens the settings screen and shows two bottom sheets: a sign-out confirmation and a dark-mode
 * selector. Each sheet is shown only when no fragment with its tag is already attached to the
 * given fragment manager, so repeated taps do not stack dialogs. Theme options are keyed by the
 * ThemeType ordinal written as a string. That same key selects the current mode and is turned back
 * into a ThemeType when applied. A successful sign-out reports an analytics event and disconnects
 * the socket.
 */
package com.quadator.settings.common

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeType
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.settings.R
import com.quadator.settings.SettingsActivity
import com.quadator.settings.api.SettingsNavigation
import com.quadator.settings.api.data.SettingsCurrentGoal
import com.quadator.settings.common.analytics.SettingsEvents

class SettingsNavigationImpl(
    private val settingsEvents: SettingsEvents,
    private val navigation: NavigationInterface,
    private val socketManager: ISocketManager,
    private val themeHandler: ThemeInterface
) : SettingsNavigation {
    override fun goToSettingsScreen(context: Context) =
        SettingsActivity.openSettingsScreen(context)

    override fun showLogoutConfirmationBottomSheet(
        activity: Activity,
        childFragmentManager: FragmentManager,
        currentGoal: SettingsCurrentGoal?
    ) {
        // The tag checked here must match the one passed to show below, or the duplicate guard
        // never finds the open sheet.
        if (childFragmentManager.findFragmentByTag("InfoBottomSheetFragment") == null) {
            val fragment = InfoBottomSheetFragment
                .make(getLogOutBottomSheetData(activity))
                .apply {
                    setEndButtonClickListener {
                        // The end button, styled as danger, starts logout, and the last callback
                        // passed to logout does nothing.
                        navigation.appNavigation.logout(activity, { signedOut ->
                            if (signedOut) {
                                settingsEvents.onSignedOut(currentGoal)
                                socketManager.disConnectSocket()
                            }
                        }, { })
                    }
                }
            fragment.show(childFragmentManager, "InfoBottomSheetFragment")
        }
    }

    override fun openThemeBottomSheet(
        context: Context,
        childFragmentManager: FragmentManager,
        currentGoal: SettingsCurrentGoal?,
        onThemeSet: (() -> Unit)?
    ) {
        // This uses the same tag-guard pattern as the logout sheet, with its own tag repeated in
        // the show call below.
        if (childFragmentManager.findFragmentByTag("SelectionBottomSheetDialogFragment") == null) {
            val dialogSingleConfirmation = SelectionBottomSheetDialogFragment.make(
                getThemeBottomSheetData(context)
            ).apply {
                setEndButtonClickListener {
                    // Only the first selected item is used; an empty selection applies no theme
                    // and skips onThemeSet.
                    it.firstOrNull()?.let { item ->
                        setTheme(context, item.id.toInt(), currentGoal)
                        onThemeSet?.invoke()
                    }
                }
            }
            dialogSingleConfirmation.show(
                childFragmentManager,
                "SelectionBottomSheetDialogFragment"
            )
        }
    }

    /**
     * The stored dark mode is matched to an item by its ordinal string; if no item matches,
     * preSelection is null.
     */
    fun getThemeBottomSheetData(context: Context): SelectionBottomSheetDialogFragment.Data.SingleConfirmation {
        val selectedDarkModeType = themeHandler.getSelectedDarkModeType()
        val themeBottomSheetItems = getThemeBottomSheetItems(context)
        return SelectionBottomSheetDialogFragment.Data.SingleConfirmation(
            title = context.getString(R.string.settings_night_mode),
            items = themeBottomSheetItems,
            preSelection = themeBottomSheetItems.firstOrNull { it.id == selectedDarkModeType.ordinal.toString() }

        )
    }

    /**
     * Reordering ThemeType changes these ids, but encoding here and decoding in setTheme both use
     * the live ordinal, so they stay in step.
     */
    fun getThemeBottomSheetItems(context: Context): List<SelectionItem.Small> = listOf(
        SelectionItem.Small(
            ThemeType.DARK_MODE_ON.ordinal.toString(),
            context.getString(ThemeType.DARK_MODE_ON.id)
        ),
        SelectionItem.Small(
            ThemeType.DARK_MODE_OFF.ordinal.toString(),
            context.getString(ThemeType.DARK_MODE_OFF.id)
        ),
        SelectionItem.Small(
            ThemeType.SYSTEM_DEF.ordinal.toString(),
            context.getString(ThemeType.SYSTEM_DEF.id)
        )
    )

    fun setTheme(context: Context, ordinal: Int, goal: SettingsCurrentGoal?) {
        // This converts the ordinal taken from the selected item back to a ThemeType before
        // applying it through themeHandler.
        val type = ThemeType.fromOrdinal(ordinal)

        themeHandler.setDarkMode(context, type)
    }

    /**
     * Builds the two-button sheet: the start button is Back, and the end button is the
     * danger-styled sign-out that showLogoutConfirmationBottomSheet wires to logout.
     */
    fun getLogOutBottomSheetData(context: Context) = InfoBottomSheetFragment.Data(
        title = context.getString(R.string.are_u_sure),
        subTitle = context.getString(R.string.logout_dialog_desc),
        iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
        comboButtonData = UnComboButtonData.Double(
            buttonStart = UnButtonData(context.getString(R.string.back)),
            buttonEnd = UnButtonData(
                context.getString(R.string.settings_sign_out),
                UnButtonNew.ButtonType.DANGER
            )
        )
    )
}
