/*
 * The module-internal concrete model for the view-mode slot item. Its single attribute setter
 * calls onMutation before storing data on LearnerSlotPreferenceViewModeModel's field, so Epoxy can
 * flag a change made after the model was added. The span and id setters delegate to the base class
 * and return this. createNewHolder supplies the same SelectedTextModelHolder type as the
 * selectable slot model.
 */
package com.quadator.livementorship.epoxy_models.learnercallslotpreference

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.PauseCallSlot
import com.quadator.livementorship.v2.epoxy.models.SelectedTextModelWithHolder

/**
 * Stands for the model class that Epoxy's processor generates for LearnerSlotPreferenceViewModeModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
internal open class LearnerSlotPreferenceViewModeModel_ : LearnerSlotPreferenceViewModeModel(), LearnerSlotPreferenceViewModeModelBuilder {
    override fun data(data: PauseCallSlot): LearnerSlotPreferenceViewModeModel_ {
        // The change check comes first, so a rejected change keeps the previous slot.
        onMutation()
        this.data = data
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): LearnerSlotPreferenceViewModeModel_ {
        // Only narrows the return type; the base setter stores the callback.
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): LearnerSlotPreferenceViewModeModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): LearnerSlotPreferenceViewModeModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): LearnerSlotPreferenceViewModeModel_ {
        super.id(*ids)
        return this
    }

    /**
     * Each call gives Epoxy a new, empty holder, and the parent is ignored.
     */
    override fun createNewHolder(parent: android.view.ViewParent): SelectedTextModelHolder = SelectedTextModelHolder()
}
