/*
 * The concrete model that callers add to an Epoxy list. Its setters record each attribute on the
 * fields of SessionBookAgainModel and return this, so a chain keeps the concrete type. Attribute
 * setters call onMutation first, which lets Epoxy catch a change made after the model was handed
 * to a controller. The id and span setters only delegate to the base class. createNewHolder
 * supplies the holder that Epoxy later fills with views.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.lmModel.Session
import com.quadator.consumption.entitiesModule.lmModel.getRoot
import com.quadator.livementorship.R
import com.quadator.livementorship.util.ColorHelper
import de.hdodenhof.circleimageview.CircleImageView
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for SessionBookAgainModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class SessionBookAgainModel_ : SessionBookAgainModel(), SessionBookAgainModelBuilder {
    override fun session(session: Session?): SessionBookAgainModel_ {
        // Called before the store, so if Epoxy rejects the change the field keeps its old value;
        // the other attribute setters follow the same order.
        onMutation()
        this.session = session
        return this
    }

    override fun onClick(onClick: (() -> Unit)?): SessionBookAgainModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    override fun onBookAgainClick(onBookAgainClick: (() -> Unit)?): SessionBookAgainModel_ {
        onMutation()
        this.onBookAgainClick = onBookAgainClick
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SessionBookAgainModel_ {
        // There is no onMutation here; the override only narrows the return type to
        // SessionBookAgainModel_ and leaves the work to the base setter.
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): SessionBookAgainModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): SessionBookAgainModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): SessionBookAgainModel_ {
        super.id(*ids)
        return this
    }

    /**
     * Epoxy asks for a holder when a view holder first needs one. The parent is not used, and the
     * returned holder finds its views later from the item view.
     */
    override fun createNewHolder(parent: ViewParent): SessionBookAgainModel.SessionHolder = SessionHolder()
}
