/*
 * Declares the chaining setters for the upgrade card: its block info, a click callback, span size
 * and id, each returning the builder.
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

/**
 * Stands for the builder interface that Epoxy's processor generates for UpgradeToIconicModel: one chaining
 * setter per attribute, and the ids.
 */
interface UpgradeToIconicModelBuilder {
    fun blockInfo(blockInfo: BlockInfo?): UpgradeToIconicModelBuilder
    /**
     * The click callback is nullable, as is blockInfo above.
     */
    fun upgradeToIconicClick(upgradeToIconicClick: (() -> Unit)?): UpgradeToIconicModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): UpgradeToIconicModelBuilder
    fun id(id: Long): UpgradeToIconicModelBuilder
    fun id(key: CharSequence?): UpgradeToIconicModelBuilder
    /**
     * Mixes all the given numbers into one id; the same numbers in the same order always give the
     * same id.
     */
    fun id(vararg ids: Number?): UpgradeToIconicModelBuilder
}
