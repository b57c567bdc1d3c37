/*
 * The concrete model used to put a top-vertical card into an Epoxy list. Its four attribute
 * setters store values on TopVerticalModel's fields after calling onMutation, so Epoxy can flag a
 * change made once the model has been added to a controller. The span and id setters delegate to
 * the base class and only return this as TopVerticalModel_. createNewHolder gives Epoxy a new
 * TopVerticalHolder to fill with views.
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
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for TopVerticalModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class TopVerticalModel_ : TopVerticalModel(), TopVerticalModelBuilder {
    override fun vertical(vertical: Vertical?): TopVerticalModel_ {
        // onMutation runs before the assignment, so a rejected change never leaves a new value
        // stored.
        onMutation()
        this.vertical = vertical
        return this
    }

    override fun last(last: Boolean): TopVerticalModel_ {
        // Storing true or false both count as a change for Epoxy, even when the value equals the
        // current one.
        onMutation()
        this.last = last
        return this
    }

    override fun locked(locked: Boolean): TopVerticalModel_ {
        onMutation()
        this.locked = locked
        return this
    }

    override fun onClick(onClick: (() -> Unit)?): TopVerticalModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): TopVerticalModel_ {
        // The override only narrows the return type, so span setting stays chainable on the
        // concrete class.
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): TopVerticalModel_ {
        // A stable id lets Epoxy match this card across rebuilds, so a changed attribute updates
        // the item instead of replacing it.
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): TopVerticalModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): TopVerticalModel_ {
        super.id(*ids)
        return this
    }

    /**
     * The parent is not used; each call gives a new, empty holder.
     */
    override fun createNewHolder(parent: ViewParent): TopVerticalModel.TopVerticalHolder = TopVerticalHolder()
}
