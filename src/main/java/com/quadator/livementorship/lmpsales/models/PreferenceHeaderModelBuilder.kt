/*
 * Declares the setters a preference header row is built with: a nullable title, the hasError and
 * hasEmptySpace flags, a span setter and three id setters. Each returns the builder, so calls
 * chain in any order.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for PreferenceHeaderModel: one chaining
 * setter per attribute, and the ids.
 */
interface PreferenceHeaderModelBuilder {
    fun title(title: String?): PreferenceHeaderModelBuilder
    fun hasError(hasError: Boolean): PreferenceHeaderModelBuilder
    fun hasEmptySpace(hasEmptySpace: Boolean): PreferenceHeaderModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): PreferenceHeaderModelBuilder
    fun id(id: Long): PreferenceHeaderModelBuilder
    /**
     * The text key is hashed into the row's long id, so the same key always gives the same id.
     */
    fun id(key: CharSequence?): PreferenceHeaderModelBuilder
    fun id(vararg ids: Number?): PreferenceHeaderModelBuilder
}
