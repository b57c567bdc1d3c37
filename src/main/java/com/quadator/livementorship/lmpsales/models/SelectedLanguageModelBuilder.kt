package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for SelectedLanguageModel: one chaining
 * setter per attribute, and the ids.
 */
interface SelectedLanguageModelBuilder {
    fun heading(heading: String?): SelectedLanguageModelBuilder
    fun onClick(onClick: () -> Unit): SelectedLanguageModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SelectedLanguageModelBuilder
    fun id(id: Long): SelectedLanguageModelBuilder
    fun id(key: CharSequence?): SelectedLanguageModelBuilder
    fun id(vararg ids: Number?): SelectedLanguageModelBuilder
}
