/*
 * Builds the settings list with Epoxy. Each of two boolean flags, when true, adds one row made
 * from the generated SettingsListItemModel_, and tapping that row calls the matching constructor
 * callback. The flags are read only inside buildModels, so a caller sets them and then requests a
 * model build before the list changes. With both flags false the list is empty, and rows always
 * appear in a fixed order with pause mentorship first.
 */
package com.quadator.livementorship.epoxy_models.settings

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.livementorship.R

class MentorSettingsBSController(
    private val context: Context,
    private val onSlotPreferenceItemClick: () -> Unit,
    private val onPauseMentorshipItemClicked: () -> Unit
) : EpoxyController() {

    var isPauseCallPreferencesEnabled = false
    var isPauseMentorshipEnabled = false

    override fun buildModels() {

        if (isPauseMentorshipEnabled) {
            // This id string must stay distinct from the other row's id, because Epoxy keys and
            // diffs rows by id. The wording of the id does not have to match the row's purpose.
            SettingsListItemModel_()
                .id("pause_call_preferences_settings_item2")
                .data(
                    ListItem.Medium(
                        id = "pause_mentorship_listItem",
                        title = context.getString(R.string.pause_mentorship_title),
                        imageStart = ImageSource.DrawableSource(
                            R.drawable.ic_pause_mentorship,
                            context.getColorFromAttr(R.attr.colorIconPrimary),
                        ),
                        imageEnd = ImageSource.DrawableSource(
                            R.drawable.ic_right_chevron_24,
                            context.getColorFromAttr(R.attr.colorIconPrimary)
                        )
                    )
                )
                .onSettingItemClick {
                    onPauseMentorshipItemClicked.invoke()
                }
                .addTo(this)
        }

        // This flag is checked independently of the first one, so when both are true this row
        // comes second.
        if (isPauseCallPreferencesEnabled) {
            SettingsListItemModel_()
                .id("pause_call_preferences_settings_item1")
                .data(
                    ListItem.Medium(
                        id = "pause_slot_preferences_listItem",
                        title = context.getString(R.string.mentor_pause_call_perferences_title),
                        imageStart = ImageSource.DrawableSource(
                            R.drawable.ic_mentor_call_pref,
                            context.getColorFromAttr(R.attr.colorIconPrimary),
                        ),
                        imageEnd = ImageSource.DrawableSource(
                            R.drawable.ic_right_chevron_24,
                            context.getColorFromAttr(R.attr.colorIconPrimary)
                        )
                    )
                )
                .onSettingItemClick {
                    onSlotPreferenceItemClick.invoke()
                }
                .addTo(this)
        }
    }
}
