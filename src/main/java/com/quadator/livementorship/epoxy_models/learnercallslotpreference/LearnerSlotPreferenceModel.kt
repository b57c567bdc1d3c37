/*
 * Draws one editable slot chip inside the preference carousel. It supplies the label text and the
 * click hook required by SelectedTextModelWithHolder, then restyles the container and text on each
 * bind. The background depends on the selected attribute, and an icon is chosen from the slot's
 * label. Clicks hand the whole PauseCallSlot to the callback set by the controller.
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

@EpoxyModelClass
internal abstract class LearnerSlotPreferenceModel() : SelectedTextModelWithHolder() {

    @EpoxyAttribute
    lateinit var data: PauseCallSlot

    @EpoxyAttribute
    var onSlotClick: ((PauseCallSlot) -> Unit)? = null

    override fun getDisplayText(context: Context): String {
        // A null label shows as empty text.
        return data.label ?: ""
    }

    override fun onItemClick() {
        // Passes the full slot rather than its uid; with no callback set, clicks do nothing.
        onSlotClick?.invoke(data)
    }

    override fun bind(holder: SelectedTextModelHolder) {
        super.bind(holder)
        val binding = holder.binding
        binding.container.setBackgroundResource(
            when (selected) {
                true -> R.drawable.bg_un_pillbutton_toggle_selected
                else -> R.drawable.bg_un_pillbutton_secondary
            },
        )
        binding.container.apply {
            // Padding is 20 on the left and right and 8 on the top and bottom, and is set on every
            // bind so reused views get the same spacing.
            setPadding(
                binding.container.context.resources.getDimensionPixelOffset(
                    R.dimen.spacing_20,
                ),
                binding.container.context.resources.getDimensionPixelOffset(R.dimen.spacing_8),
                binding.container.context.resources.getDimensionPixelOffset(
                    R.dimen.spacing_20,
                ),
                binding.container.context.resources.getDimensionPixelOffset(R.dimen.spacing_8),
            )
        }

        // Upper-casing makes the match case-insensitive: "Morning" becomes "MORNING" and maps to
        // the morning icon.
        val dayPart = data.label?.uppercase() ?: ""
        val icon = getIconForDayPart(dayPart, binding.itemTv.context)

        binding.itemTv.apply {
            setTextColor(
                context.getColorFromAttr(R.attr.colorTextPrimary),
            )
            // The icon goes on the left side of the text only.
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            compoundDrawablePadding = dpToPx(8f)
        }
    }

    val index: Int = 0

    /**
     * Maps a day-part name to its icon: EVENING uses the night drawable, and any other or empty
     * name falls back to the morning icon.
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
