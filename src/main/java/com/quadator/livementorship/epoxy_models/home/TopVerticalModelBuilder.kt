/*
 * Declares the chaining setters for the top-vertical card: the vertical to show, its last and
 * locked flags, a nullable click callback, span size and id.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.lmModel.Vertical
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for TopVerticalModel: one chaining
 * setter per attribute, and the ids.
 */
interface TopVerticalModelBuilder {
    fun vertical(vertical: Vertical?): TopVerticalModelBuilder
    /**
     * last and locked are plain Booleans, so unlike vertical and onClick they cannot be left null.
     */
    fun last(last: Boolean): TopVerticalModelBuilder
    fun locked(locked: Boolean): TopVerticalModelBuilder
    fun onClick(onClick: (() -> Unit)?): TopVerticalModelBuilder
    /**
     * A null callback here leaves Epoxy's default span size in effect.
     */
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): TopVerticalModelBuilder
    fun id(id: Long): TopVerticalModelBuilder
    fun id(key: CharSequence?): TopVerticalModelBuilder
    /**
     * Mixes all the numbers into a single id; the same numbers in the same order always give the
     * same id.
     */
    fun id(vararg ids: Number?): TopVerticalModelBuilder
}
