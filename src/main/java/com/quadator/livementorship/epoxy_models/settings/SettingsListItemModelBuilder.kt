package com.quadator.livementorship.epoxy_models.settings

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

/**
 * Stands for the builder interface that Epoxy's processor generates for SettingsListItemModel: one chaining
 * setter per attribute, and the ids.
 */
interface SettingsListItemModelBuilder {
    fun data(data: ListItem.Medium?): SettingsListItemModelBuilder
    fun onSettingItemClick(onSettingItemClick: (() -> Unit)?): SettingsListItemModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SettingsListItemModelBuilder
    fun id(id: Long): SettingsListItemModelBuilder
    fun id(key: CharSequence?): SettingsListItemModelBuilder
    fun id(vararg ids: Number?): SettingsListItemModelBuilder
}
