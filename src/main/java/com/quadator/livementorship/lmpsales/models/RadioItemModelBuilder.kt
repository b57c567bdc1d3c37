/*
 * Lists the chaining setters a controller uses to fill a RadioItemModel row: its selected state,
 * the RadioItem it shows, whether its divider is drawn, its click callback and its span size. Each
 * returns the builder, so a row is configured in one chained expression; RadioItemModel_
 * implements it.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R
import com.quadator.livementorship.lmpsales.controllers.RadioItem

/**
 * Stands for the builder interface that Epoxy's processor generates for RadioItemModel: one chaining
 * setter per attribute, and the ids.
 */
interface RadioItemModelBuilder {
    fun selected(selected: Boolean): RadioItemModelBuilder
    fun option(option: RadioItem): RadioItemModelBuilder
    fun dividerVisible(dividerVisible: Boolean): RadioItemModelBuilder
    fun onClick(onClick: () -> Unit): RadioItemModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): RadioItemModelBuilder
    /**
     * The id overloads take a long, a text key or several numbers, and Epoxy matches rows between
     * builds by these ids.
     */
    fun id(id: Long): RadioItemModelBuilder
    fun id(key: CharSequence?): RadioItemModelBuilder
    fun id(vararg ids: Number?): RadioItemModelBuilder
}
