/*
 * Builds a loader text row over SlotLoaderTextModel with chaining setters. duration is guarded by
 * onMutation and stored, while id and spanSizeOverride_2 pass through to the base model.
 * createNewHolder makes a SlotLoaderTextHolder for each row view.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.getUnitsText
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for SlotLoaderTextModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class SlotLoaderTextModel_ : SlotLoaderTextModel(), SlotLoaderTextModelBuilder {
    override fun id(key: CharSequence?): SlotLoaderTextModel_ {
        super.id(key)
        return this
    }

    override fun duration(duration: Duration?): SlotLoaderTextModel_ {
        onMutation()
        this.duration = duration
        return this
    }

    override fun createNewHolder(parent: ViewParent): SlotLoaderTextModel.SlotLoaderTextHolder = SlotLoaderTextHolder()

    /**
     * Delegates to the base spanSizeOverride, which stores the callback that decides how many grid
     * spans this row takes.
     */
    override fun spanSizeOverride_2(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): SlotLoaderTextModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }
}
