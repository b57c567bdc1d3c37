/*
 * Gives the settings row model chaining setters. The data and click setters call onMutation, store
 * the value on the inherited field and return this; the span and id setters pass through to the
 * base model. Each setter returns the concrete SettingsListItemModel_, so a caller can chain them
 * in any order and keep that type.
 */
package com.quadator.livementorship.epoxy_models.settings

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

/**
 * Stands for the model class that Epoxy's processor generates for SettingsListItemModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class SettingsListItemModel_ : SettingsListItemModel(), SettingsListItemModelBuilder {
    override fun data(data: ListItem.Medium?): SettingsListItemModel_ {
        onMutation()
        this.data = data
        return this
    }

    override fun onSettingItemClick(onSettingItemClick: (() -> Unit)?): SettingsListItemModel_ {
        onMutation()
        this.onSettingItemClick = onSettingItemClick
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SettingsListItemModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): SettingsListItemModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): SettingsListItemModel_ {
        super.id(key)
        return this
    }

    /**
     * Epoxy folds the numbers into one long id, so the same numbers give the same id on each
     * build; Epoxy diffs rows by that id.
     */
    override fun id(vararg ids: Number?): SettingsListItemModel_ {
        super.id(*ids)
        return this
    }
}
