/*
 * The concrete model for the upgrade card. The two attribute setters call onMutation and then
 * store the value on UpgradeToIconicModel's fields, while the span and id setters delegate to the
 * base class. Every setter returns this, so a chain keeps the UpgradeToIconicModel_ type.
 * createNewHolder gives Epoxy the holder it fills with views.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.lmModel.BlockInfo
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for UpgradeToIconicModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class UpgradeToIconicModel_ : UpgradeToIconicModel(), UpgradeToIconicModelBuilder {
    override fun blockInfo(blockInfo: BlockInfo?): UpgradeToIconicModel_ {
        onMutation()
        this.blockInfo = blockInfo
        return this
    }

    override fun upgradeToIconicClick(upgradeToIconicClick: (() -> Unit)?): UpgradeToIconicModel_ {
        // Same order as blockInfo: the change check comes first, then the callback is stored, even
        // when it is null.
        onMutation()
        this.upgradeToIconicClick = upgradeToIconicClick
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): UpgradeToIconicModel_ {
        // No change check here; the base setter does the work and the override only keeps the
        // concrete return type.
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): UpgradeToIconicModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): UpgradeToIconicModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): UpgradeToIconicModel_ {
        super.id(*ids)
        return this
    }

    /**
     * The parent is ignored; Epoxy gets a new holder on each call.
     */
    override fun createNewHolder(parent: ViewParent): UpgradeToIconicModel.UpgradeToIconicHolder = UpgradeToIconicHolder()
}
