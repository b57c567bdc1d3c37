/*
 * Epoxy chip for one duration choice. bind prints the number, applies the side margins, wires the
 * tap callback and styles the chip as selected or not. Selection comes only from the selected
 * attribute, and the model keeps no state across binds. unbind drops the click listener so a
 * recycled view cannot call an earlier model's callback.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.livementorship.R

abstract class DurationItemModel : EpoxyModelWithHolder<DurationItemModel.DurationItemHolder>() {

    @EpoxyAttribute
    var duration: Int = 0

    @EpoxyAttribute
    var index: Int = 0

    @EpoxyAttribute
    var marginLeft: Float = 0f

    @EpoxyAttribute
    var marginRight: Float = 0f

    /**
     * This is left out of the diff equality check, so a fresh lambda on each build does not by
     * itself cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onDurationClick: (() -> Unit)? = null

    @EpoxyAttribute
    var selected: Boolean = false

    override fun bind(holder: DurationItemHolder) {
        // Only the bare number goes here, so 30 becomes "30". The unit is a separate text view
        // whose text bind does not set.
        holder.durationValue.text = "$duration"
        // Both margins are set on every bind, so a reused view never keeps another row's spacing.
        holder.container.margin(right = marginRight, left = marginLeft)
        holder.container.setOnClickListener {
            onDurationClick?.invoke()
        }

        // Both branches set the background and both text colours. Views are reused across rows,
        // and any property left unset would keep a previous row's look.
        if (selected) {
            holder.container.background =
                ContextCompat.getDrawable(holder.container.context, R.drawable.bg_slots_item_selected)
            holder.durationValue.setTextColor(ContextCompat.getColor(holder.durationValue.context, R.color.white))
            holder.durationMins.setTextColor(
                ContextCompat.getColor(
                    holder.durationMins.context,
                    R.color.white
                )
            )
        } else {
            holder.container.background =
                ContextCompat.getDrawable(holder.container.context, R.drawable.bg_slots_item)
            holder.durationValue.setTextColor(
                ContextCompat.getColor(
                    holder.durationValue.context,
                    R.color.light_text_primary
                )
            )
            holder.durationMins.setTextColor(
                ContextCompat.getColor(
                    holder.durationMins.context,
                    R.color.light_text_primary
                )
            )
        }
    }

    override fun unbind(holder: DurationItemHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_duration

    inner class DurationItemHolder : EpoxyHolder() {

        lateinit var durationValue: AppCompatTextView
        lateinit var durationMins: AppCompatTextView
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            durationValue = itemView.findViewById(R.id.duration_value)
            durationMins = itemView.findViewById(R.id.duration_mins)
            container = itemView.findViewById(R.id.container)
        }
    }
}
