/*
 * Section header for a part of the day. bind sets headerText on the header and places an icon
 * chosen from slotType on its left side, sized as a square of the spacing_16 dimension.
 */
package com.quadator.livementorship.v2.epoxy.models

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.DayPart
import com.quadator.livementorship.databinding.SlotTypeModelLayoutBinding

@EpoxyModelClass
abstract class SlotTypeModel : EpoxyModelWithHolder<SlotTypeModel.SlotTypeModelHolder>() {

    @EpoxyAttribute
    lateinit var slotType: DayPart

    @EpoxyAttribute
    lateinit var headerText: String

    override fun bind(holder: SlotTypeModelHolder) {
        super.bind(holder)
        with(holder.binding) {
            header.context.run {
                // If getDrawable returns null, no left drawable is set; the top, right and bottom
                // drawables are always cleared.
                header.setCompoundDrawables(
                    ContextCompat.getDrawable(
                        this, when (slotType) {
                            DayPart.MORNING -> R.drawable.ic_morning_new
                            DayPart.AFTERNOON -> R.drawable.ic_afternoon_new
                            else -> R.drawable.ic_night_new
                        }
                    )?.apply {
                        // setCompoundDrawables uses the drawable's existing bounds rather than its
                        // intrinsic size, so bounds must be set here or the icon has no size to
                        // draw at.
                        setBounds(
                            0,
                            0,
                            resources.getDimensionPixelOffset(R.dimen.spacing_16),
                            resources.getDimensionPixelOffset(R.dimen.spacing_16)
                        )
                    },
                    null, null, null
                )
            }
            header.text = headerText
        }
    }

    public override fun getDefaultLayout(): Int = R.layout.slot_type_model_layout

    inner class SlotTypeModelHolder : EpoxyHolder() {
        lateinit var binding: SlotTypeModelLayoutBinding

        override fun bindView(itemView: View) {
            binding = SlotTypeModelLayoutBinding.bind(itemView)
        }
    }
}
