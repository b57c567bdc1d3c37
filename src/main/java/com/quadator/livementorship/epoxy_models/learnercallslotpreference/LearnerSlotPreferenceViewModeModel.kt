/*
 * Draws one read-only slot row for paused mentorship. It reuses the SelectedTextModelWithHolder
 * layout and label text but has no selected styling and ignores clicks. Each bind clears the
 * container background, applies tighter left padding and a text appearance, and adds the same
 * label-based icon as the editable chip.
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

@EpoxyModelClass
internal abstract class LearnerSlotPreferenceViewModeModel() : SelectedTextModelWithHolder() {

    @EpoxyAttribute
    lateinit var data: PauseCallSlot

    override fun getDisplayText(context: Context): String {
        return data.label ?: ""
    }

    /**
     * Clicks are ignored; this model has no callback attribute.
     */
    override fun onItemClick() {
        // no actions required
    }

    override fun bind(holder: SelectedTextModelHolder) {
        super.bind(holder)
        val binding = holder.binding
        binding.container.apply {
            // Padding is 0 on the left, 16 on the right and 8 on the top and bottom, again set on
            // every bind.
            setPadding(
                binding.container.context.resources.getDimensionPixelOffset(R.dimen.dp_0),
                binding.container.context.resources.getDimensionPixelOffset(R.dimen.spacing_8),
                binding.container.context.resources.getDimensionPixelOffset(R.dimen.spacing_16),
                binding.container.context.resources.getDimensionPixelOffset(R.dimen.spacing_8),
            )
            // Removes the container background, so the row shows as plain text with an icon rather
            // than as a pill.
            setBackgroundResource(0)
        }

        val dayPart = data.label?.uppercase() ?: ""
        val icon = getIconForDayPart(dayPart, binding.itemTv.context)

        binding.itemTv.apply {
            // Text style comes from this text appearance, applied on each bind, instead of an
            // explicit text colour.
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Small14)
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            compoundDrawablePadding = dpToPx(8f)
        }
    }

    /**
     * Uses the same label-to-icon mapping as LearnerSlotPreferenceModel, so a slot shows the same
     * icon in both modes; unknown labels get the morning icon.
     */
    fun getIconForDayPart(dayPart: String, context: Context): Drawable? {
        val iconRes = when (dayPart) {
            "MORNING" -> R.drawable.ic_morning_new
            "AFTERNOON" -> R.drawable.ic_afternoon_new
            "EVENING" -> R.drawable.ic_night_new
            else -> R.drawable.ic_morning_new
        }
        return ContextCompat.getDrawable(context, iconRes)
    }
}
