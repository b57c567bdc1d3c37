/*
 * Builds an Epoxy list of settings rows, in this order: a top divider, one model per data entry
 * chosen by its type, a delete-account row, then a bottom divider with a height of 40. Assigning
 * data or theme requests a rebuild. Taps on list rows and on the delete row all report an integer
 * through onSettingItemClick: the row's own type, or 10 for delete.
 */
package com.quadator.settings.epoxy

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeType
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.settings.R
import com.quadator.settings.common.data.local.SettingsItem
import com.quadator.settings.common.helper.mapToListItemSmall
import com.quadator.settings.common.helper.mapToUnSectionViewData
import com.quadator.settings.epoxy.models.DeleteAccountModel_
import com.quadator.settings.epoxy.models.SettingsHeaderModel_
import com.quadator.settings.epoxy.models.SettingsSmallListItemModel_

class SettingsController(private val context: Context) : AsyncEpoxyController() {
    companion object {
        const val ITEM_DELETE_ACCOUNT = "delete account"
    }
    /**
     * Any assignment, even of the same list, requests a rebuild; null gives no item rows but still
     * the dividers and delete row.
     */
    var data: List<SettingsItem>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var onSettingItemClick: ((Int) -> Unit)? = null

    /**
     * Only the type 4 row reads this, so a rebuild is needed for that row to show the new theme
     * name.
     */
    var theme: ThemeType = ThemeType.SYSTEM_DEF
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        addTopSpace()
        addItems()
        addDeleteAccount()
        addBottomSpace()
    }

    private fun addItems() {
        data?.forEachIndexed { index, item ->
            val id = index.toString()
            // Type -1 is a divider, 0 a section header, and any other value a clickable row.
            when (item.type) {
                -1 -> {
                    Divider_()
                        .id("divider$id")
                        .addTo(this)
                }
                0 -> {
                    SettingsHeaderModel_()
                        .id("header" + item.title)
                        .data(item.mapToUnSectionViewData(context))
                        .addTo(this)
                }
                else -> {
                    SettingsSmallListItemModel_()
                        .id("setting_item" + item.title)
                        .onClick { onSettingItemClick?.invoke(item.type) }
                        .theme(
                            // Type 4 is the theme item, which shows the current theme's name.
                            if (item.type == 4) {
                                context.getString(theme.id)
                            } else {
                                null
                            }
                        )
                        .data(item.mapToListItemSmall(context))
                        .addTo(this)
                }
            }
        }
    }

    private fun addDeleteAccount() {
        val deleteAccountText = context.getString(R.string.settings_text_delete_account) ?: ""
        DeleteAccountModel_()
            .id("delete_account_model")
            .text(deleteAccountText)
            .onClick { onSettingItemClick?.invoke(10) }
            .addTo(this)
    }

    private fun addTopSpace() {
        Divider_()
            .id("top_divider")
            .addTo(this)
    }

    private fun addBottomSpace() {
        Divider_()
            .id("bottom_spacing")
            .height(40f)
            .addTo(this)
    }
}
