/*
 * Defines the fixed set of settings rows as a sealed hierarchy, where each row carries a
 * string-resource title, an optional drawable icon and an integer type. Each subclass redeclares
 * these as its own overriding properties with defaults and also passes them to the base
 * constructor. Header rows fix type 0 and keep the base's null icon. Action rows use the distinct
 * types 1 through 9 and always have an icon. Because these are data classes, two
 * default-constructed instances of the same subclass are equal.
 */
package com.quadator.settings.common.data.local

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quadator.settings.R
import com.quadator.settings.api.data.SettingsItemInterface

/**
 * @param title `String` Resource
 *
 * @param icon `Drawable` Resource
 * */
sealed class SettingsItem(
    @StringRes override val title: Int,
    @DrawableRes override val icon: Int? = null,
    override val type: Int = -1,
) : SettingsItemInterface {
    /**
     * The type is hard-coded to 0 rather than taken as a constructor parameter, so callers cannot
     * change it here.
     */
    data class MyAccountHeader(
        @StringRes override val title: Int = R.string.settings_my_account,
    ) : SettingsItem(title, type = 0)

    /**
     * The type is a constructor parameter defaulting to 1, so a caller can pass another value. The
     * overriding icon is a non-null Int, which narrows the base's Int? type.
     */
    data class Profile(
        @StringRes override val title: Int = R.string.settings_profile,
        @DrawableRes override val icon: Int = R.drawable.ic_settings_profile,
        override val type: Int = 1,
    ) : SettingsItem(title, icon, type)

    data class Notifications(
        @StringRes override val title: Int = R.string.settings_notifications,
        @DrawableRes override val icon: Int = R.drawable.ic_settings_notifications,
        override val type: Int = 2,
    ) : SettingsItem(title, icon, type)

    data class ReferAndEarn(
        @StringRes override val title: Int = R.string.settings_refer_and_earn,
        @DrawableRes override val icon: Int = R.drawable.ic_settings_refer_and_earn,
        override val type: Int = 3,
    ) : SettingsItem(title, icon, type)

    /**
     * This shares type 0 with every other header, so only the class, not the type, tells the
     * headers apart.
     */
    data class FeedbackHeader(
        @StringRes override val title: Int = R.string.settings_feedback,
    ) : SettingsItem(title, type = 0)

    /**
     * Keeps the base default type -1 and a null icon. It shares its title with QuadatorHeader, so
     * the two differ only in type (-1 versus 0) and in class.
     */
    data class Spacer(
        @StringRes override val title: Int = R.string.settings_quadator,
    ) : SettingsItem(title)

    data class SystemHeader(
        @StringRes override val title: Int = R.string.settings_system,
    ) : SettingsItem(title, type = 0)

    /**
     * The numbering continues from ReferAndEarn's 3 across the SystemHeader, because headers do
     * not consume type numbers.
     */
    data class NightMode(
        @StringRes override val title: Int = R.string.settings_night_mode,
        @DrawableRes override val icon: Int = R.drawable.ic_settings_night_mode,
        override val type: Int = 4,
    ) : SettingsItem(title, icon, type)

    data class RateApp(
        @StringRes override val title: Int = R.string.settings_rate_the_app,
        @DrawableRes override val icon: Int = R.drawable.ic_settings_rate_the_app,
        override val type: Int = 5,
    ) : SettingsItem(title, icon, type)

    data class TermsAndConditions(
        @StringRes override val title: Int = R.string.settings_terms_and_conditions,
        @DrawableRes override val icon: Int = R.drawable.ic_settings_terms_and_conditions,
        override val type: Int = 6,
    ) : SettingsItem(title, icon, type)

    data class PrivacyPolicy(
        @StringRes override val title: Int = R.string.settings_privacy_policy,
        @DrawableRes override val icon: Int = R.drawable.ic_settings_privacy_policy,
        override val type: Int = 7,
    ) : SettingsItem(title, icon, type)

    data class SignOut(
        @StringRes override val title: Int = R.string.settings_sign_out,
        @DrawableRes override val icon: Int = R.drawable.ic_settings_signout,
        override val type: Int = 8,
    ) : SettingsItem(title, icon, type)

    /**
     * Type 9 is the highest value any row uses.
     */
    data class ReportIssue(
        @StringRes override val title: Int = R.string.settings_report_issue,
        @DrawableRes override val icon: Int = R.drawable.ic_settings_report_issue,
        override val type: Int = 9,
    ) : SettingsItem(title, icon, type)

    data class QuadatorHeader(
        @StringRes override val title: Int = R.string.settings_quadator,
    ) : SettingsItem(title, type = 0)
}
