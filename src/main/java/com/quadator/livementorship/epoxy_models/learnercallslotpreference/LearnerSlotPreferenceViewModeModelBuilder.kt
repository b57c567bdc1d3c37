/*
 * Declares, for this module only, the chaining setters for the view-mode slot item: only the slot
 * data, span size and id, with no click callback or selection.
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
 * Stands for the builder interface that Epoxy's processor generates for LearnerSlotPreferenceViewModeModel: one chaining
 * setter per attribute, and the ids.
 */
internal interface LearnerSlotPreferenceViewModeModelBuilder {
    /**
     * This is the only attribute, and it is non-null, so each item must be given a slot.
     */
    fun data(data: PauseCallSlot): LearnerSlotPreferenceViewModeModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): LearnerSlotPreferenceViewModeModelBuilder
    fun id(id: Long): LearnerSlotPreferenceViewModeModelBuilder
    fun id(key: CharSequence?): LearnerSlotPreferenceViewModeModelBuilder
    /**
     * Mixes all the numbers into one id; the same numbers in the same order always give the same
     * id.
     */
    fun id(vararg ids: Number?): LearnerSlotPreferenceViewModeModelBuilder
}
