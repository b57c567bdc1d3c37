/*
 * Builds the Epoxy model for one subject item from a Vertical, a selected flag and a click
 * callback. Each of those setters calls onMutation and then stores its value. The span and id
 * setters pass to the Epoxy base and return this as SubjectModel_. createNewHolder hands Epoxy a
 * new SubjectHeaderHolder, the holder type nested in SubjectModel.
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
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for SubjectModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class SubjectModel_ : SubjectModel(), SubjectModelBuilder {
    override fun subject(subject: Vertical): SubjectModel_ {
        // Marks the change before the write, so Epoxy can report an edit to a model already added
        // to a controller.
        onMutation()
        this.subject = subject
        return this
    }

    override fun selected(selected: Boolean): SubjectModel_ {
        // Both true and false are stored, so one chain can mark an item and a later one can clear
        // it.
        onMutation()
        this.selected = selected
        return this
    }

    override fun onSubjectClick(onSubjectClick: () -> Unit): SubjectModel_ {
        onMutation()
        this.onSubjectClick = onSubjectClick
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SubjectModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): SubjectModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): SubjectModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): SubjectModel_ {
        super.id(*ids)
        return this
    }

    override fun createNewHolder(parent: ViewParent): SubjectModel.SubjectHeaderHolder = SubjectHeaderHolder()
}
