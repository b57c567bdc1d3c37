/*
 * Builds the Epoxy model for a session card from three attributes: the api response Session, a
 * click callback, and a serverTimeDiff value. Those three setters call onMutation and then store
 * their value. The span and id setters pass to the Epoxy base and return this, keeping a chain
 * typed as SessionModel_. Epoxy calls createNewHolder for a new SessionHolder whenever it needs
 * another view.
 */
package com.quadator.livementorship.epoxy_models

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.enum_.isCancelled
import com.quadator.livementorship.api.data.enum_.isLive
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.util.DateHelper
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for SessionModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class SessionModel_ : SessionModel(), SessionModelBuilder {
    override fun session(session: Session): SessionModel_ {
        // Runs before the write so Epoxy can report a change to a model already added to a
        // controller.
        onMutation()
        this.session = session
        return this
    }

    override fun onClick(onClick: () -> Unit): SessionModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    override fun serverTimeDiff(serverTimeDiff: Long): SessionModel_ {
        onMutation()
        // Stored exactly as given; no check or conversion happens here.
        this.serverTimeDiff = serverTimeDiff
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SessionModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): SessionModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): SessionModel_ {
        super.id(key)
        return this
    }

    /**
     * The spread operator passes the array through as the base's varargs, and the base folds the
     * numbers into one id.
     */
    override fun id(vararg ids: Number?): SessionModel_ {
        super.id(*ids)
        return this
    }

    override fun createNewHolder(parent: ViewParent): SessionModel.SessionHolder = SessionHolder()
}
