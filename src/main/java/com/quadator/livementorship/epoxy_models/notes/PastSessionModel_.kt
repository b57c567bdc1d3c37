/*
 * The concrete past-session model that pastSessionModel adds to an Epoxy list. Each of its eight
 * attribute setters calls onMutation, stores the value on PastSessionModel's field and returns
 * this, so a chain keeps the PastSessionModel_ type. Because onMutation runs first, Epoxy can
 * reject a change made after the model was handed to a controller before anything is stored. The
 * span and id setters skip that step and delegate to the base class. createNewHolder gives Epoxy a
 * new PastSessionModel.Holder for each view holder.
 */
package com.quadator.livementorship.epoxy_models.notes

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.margin
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.enum_.RecordingStatus
import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.livementorship.api.data.enum_.isLive
import com.quadator.livementorship.api.data.enum_.isCancelled
import com.quadator.livementorship.api.data.enum_.hasLearnerCancelled
import com.quadator.livementorship.api.data.enum_.hasMentorCancelled
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.databinding.ItemGenericSessionWithNotesBinding
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.util.parseHtmlText
import com.quadator.livementorship.util.ThemeHelper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for PastSessionModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class PastSessionModel_ : PastSessionModel(), PastSessionModelBuilder {
    /**
     * Null is accepted and stored as is, after the change check.
     */
    override fun data(data: Data?): PastSessionModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * The lambda is non-null, so after this call the field always holds a callable, even if it
     * does nothing.
     */
    override fun onRecordingButtonClick(onRecordingButtonClick: () -> Unit): PastSessionModel_ {
        onMutation()
        this.onRecordingButtonClick = onRecordingButtonClick
        return this
    }

    override fun onDetailButtonClick(onDetailButtonClick: () -> Unit): PastSessionModel_ {
        onMutation()
        this.onDetailButtonClick = onDetailButtonClick
        return this
    }

    /**
     * Both true and false count as a change for Epoxy, even when the value is the same as before.
     */
    override fun showExpandedText(showExpandedText: Boolean): PastSessionModel_ {
        onMutation()
        this.showExpandedText = showExpandedText
        return this
    }

    /**
     * A null here is stored as is, replacing any earlier callback.
     */
    override fun onExpandClicked(onExpandClicked: ((Boolean) -> Unit)?): PastSessionModel_ {
        onMutation()
        this.onExpandClicked = onExpandClicked
        return this
    }

    /**
     * Like the other callback setters, this runs onMutation first and then replaces the stored
     * lambda, which may be null.
     */
    override fun onNotesViewed(onNotesViewed: ((String, String, String) -> Unit)?): PastSessionModel_ {
        onMutation()
        this.onNotesViewed = onNotesViewed
        return this
    }

    /**
     * Stores the given session reference after the change check; a later call replaces it.
     */
    override fun session(session: Session): PastSessionModel_ {
        onMutation()
        this.session = session
        return this
    }

    /**
     * The value is stored unchanged, so it keeps whatever unit and sign the caller uses.
     */
    override fun serverTimeDiff(serverTimeDiff: Long): PastSessionModel_ {
        onMutation()
        this.serverTimeDiff = serverTimeDiff
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): PastSessionModel_ {
        // There is no onMutation here; the base setter does the work and the override only keeps
        // the concrete return type.
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): PastSessionModel_ {
        // A stable id lets Epoxy match this card across rebuilds, so a changed attribute updates
        // the item rather than replacing it.
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): PastSessionModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): PastSessionModel_ {
        super.id(*ids)
        return this
    }

    /**
     * This model names the holder through its outer class, as the slot-type model does. The parent
     * is not used, and each call returns a new holder.
     */
    override fun createNewHolder(parent: ViewParent): PastSessionModel.Holder = PastSessionModel.Holder()
}
