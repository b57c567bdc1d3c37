/*
 * Closed set of settings entries, each pairing a title string resource with an icon drawable.
 * Every entry is an object, so it is a single instance. This lets the row model compare entries
 * with == to choose which controls to show.
 */
package com.quadator.unacademyhome.settings.epoxy.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quadator.unacademyhome.R

sealed class SettingsAction constructor(@StringRes val stringId: Int, @DrawableRes val drawableId: Int) {
    object PROFILE : SettingsAction(R.string.profile, R.drawable.ic_settings_profile)
    object NOTIFICATIONS : SettingsAction(R.string.title_notifications, R.drawable.ic_settings_notifications)
    object REFER_EARN : SettingsAction(R.string.refer_and_earn, R.drawable.ic_settings_refer_and_earn)
    object NIGHT_MODE : SettingsAction(R.string.night_mode, R.drawable.ic_settings_night_mode)
    object RATE_APP : SettingsAction(R.string.rate_the_app, R.drawable.ic_settings_rate_the_app)
    object TERMS_CONDITIONS : SettingsAction(R.string.terms_and_conditions, R.drawable.ic_settings_terms_and_conditions)
    object PRIVACY_POLICY : SettingsAction(R.string.privacy_policy, R.drawable.ic_settings_privacy_policy)
    object SIGN_OUT : SettingsAction(R.string.sign_out, R.drawable.ic_signout)
}
