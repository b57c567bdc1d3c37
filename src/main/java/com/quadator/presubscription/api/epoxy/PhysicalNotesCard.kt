/*
 * Shows a card with a title, a subtitle and a button, filled from PhysicalNotesCardData, and
 * forwards button taps to onClick. bind delegates all view setup to setupUi, and unbind removes
 * the button listener before the view is recycled. The status field is carried in the data but
 * never read here.
 */
package com.quadator.presubscription.api.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.PhysicalNotesCardBinding

@EpoxyModelClass(layout = R.layout.physical_notes_card)
abstract class PhysicalNotesCard : EpoxyModelWithHolder<PhysicalNotesCard.ViewHolder>() {
    @EpoxyAttribute
    var data: PhysicalNotesCardData? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupUi(holder)
    }

    fun setupUi(holder: ViewHolder) {
        // With null data the views are left untouched.
        data?.let { data ->
            holder.binding.apply {
                title.setTextIfNotEmptyOrNull(data.title)
                subTitle.setTextIfNotEmptyOrNull(data.subTitle)
                // A null ctaText becomes an empty string, so the button text is always
                // overwritten.
                button.text = data.ctaText.orEmpty()
                // onClick is read when the tap happens, and a null callback makes the tap do
                // nothing.
                button.setOnClickListener { onClick?.invoke() }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.physical_notes_card
    }

    data class PhysicalNotesCardData(
        val title: String?,
        val subTitle: String?,
        val ctaText: String?,
        val status: Int?
    )

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: PhysicalNotesCardBinding
        override fun bindView(itemView: View) {
            binding = PhysicalNotesCardBinding.bind(itemView)
        }
    }
}
