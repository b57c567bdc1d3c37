/*
 * Declares the chaining setters for a subject item model: the Vertical it shows, whether it is
 * selected, a click callback, span size, and the three id forms. Each returns the builder.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Vertical

/**
 * Stands for the builder interface that Epoxy's processor generates for SubjectModel: one chaining
 * setter per attribute, and the ids.
 */
interface SubjectModelBuilder {
    fun subject(subject: Vertical): SubjectModelBuilder
    /**
     * Selection comes in as an attribute, so the model holds no selection logic of its own; a
     * controller that changes the selected subject builds models with new values.
     */
    fun selected(selected: Boolean): SubjectModelBuilder
    /**
     * Takes no argument, so the caller's lambda must capture which subject was clicked.
     */
    fun onSubjectClick(onSubjectClick: () -> Unit): SubjectModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SubjectModelBuilder
    fun id(id: Long): SubjectModelBuilder
    fun id(key: CharSequence?): SubjectModelBuilder
    fun id(vararg ids: Number?): SubjectModelBuilder
}
