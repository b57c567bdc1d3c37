/*
 * Declares the chaining setters for a session card model: the Session to show, a click callback, a
 * Long serverTimeDiff, span size, and the three id forms. Each returns the builder so a controller
 * can set every attribute in one chain.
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

/**
 * Stands for the builder interface that Epoxy's processor generates for SessionModel: one chaining
 * setter per attribute, and the ids.
 */
interface SessionModelBuilder {
    /**
     * This Session is the api response type, not the lmModel Session used by
     * SessionBookAgainModelBuilder.
     */
    fun session(session: Session): SessionModelBuilder
    fun onClick(onClick: () -> Unit): SessionModelBuilder
    /**
     * Taken as a plain Long with no range set here; zero and negative values are accepted.
     */
    fun serverTimeDiff(serverTimeDiff: Long): SessionModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SessionModelBuilder
    fun id(id: Long): SessionModelBuilder
    fun id(key: CharSequence?): SessionModelBuilder
    /**
     * Lets several numbers together form one model id, for use where no single number is unique.
     */
    fun id(vararg ids: Number?): SessionModelBuilder
}
