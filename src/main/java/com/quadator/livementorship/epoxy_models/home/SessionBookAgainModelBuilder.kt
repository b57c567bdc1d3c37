/*
 * Declares the chaining setters for the book-again session card, used as the receiver type when
 * callers configure a SessionBookAgainModel_. Each call returns the builder, so setters can be
 * chained in any order.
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

/**
 * Stands for the builder interface that Epoxy's processor generates for SessionBookAgainModel: one chaining
 * setter per attribute, and the ids.
 */
interface SessionBookAgainModelBuilder {
    /**
     * The session is nullable, so the setter itself accepts a missing session.
     */
    fun session(session: Session?): SessionBookAgainModelBuilder
    /**
     * Both click callbacks are nullable and are set independently of each other.
     */
    fun onClick(onClick: (() -> Unit)?): SessionBookAgainModelBuilder
    fun onBookAgainClick(onBookAgainClick: (() -> Unit)?): SessionBookAgainModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SessionBookAgainModelBuilder
    fun id(id: Long): SessionBookAgainModelBuilder
    fun id(key: CharSequence?): SessionBookAgainModelBuilder
    /**
     * Combines several numbers into one id, so a pair such as (2, 15) identifies the item rather
     * than either number alone.
     */
    fun id(vararg ids: Number?): SessionBookAgainModelBuilder
}
