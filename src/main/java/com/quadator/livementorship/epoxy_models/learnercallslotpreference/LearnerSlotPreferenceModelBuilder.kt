/*
 * Declares, for this module only, the chaining setters for a selectable pause-call slot item: the
 * slot data, a callback that receives a slot, span size and id.
 */
package com.quadator.livementorship.epoxy_models.learnercallslotpreference

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.PauseCallSlot
import com.quadator.livementorship.v2.epoxy.models.SelectedTextModelWithHolder

/**
 * Stands for the builder interface that Epoxy's processor generates for LearnerSlotPreferenceModel: one chaining
 * setter per attribute, and the ids.
 */
internal interface LearnerSlotPreferenceModelBuilder {
    /**
     * data is non-null, unlike the attributes of the home builders, so every item must be given a
     * slot.
     */
    fun data(data: PauseCallSlot): LearnerSlotPreferenceModelBuilder
    /**
     * The callback takes a PauseCallSlot as its argument and may be null.
     */
    fun onSlotClick(onSlotClick: ((PauseCallSlot) -> Unit)?): LearnerSlotPreferenceModelBuilder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): LearnerSlotPreferenceModelBuilder
    fun id(id: Long): LearnerSlotPreferenceModelBuilder
    fun id(key: CharSequence?): LearnerSlotPreferenceModelBuilder
    fun id(vararg ids: Number?): LearnerSlotPreferenceModelBuilder
}
