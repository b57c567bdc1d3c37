/*
 * Shows one subject card in an Epoxy list from a Datum. bind puts the extraInfo blockHeader into
 * the title, draws a letter icon from it, and sends the Datum to onSubjectClick when the card is
 * tapped. A null subject leaves the card exactly as the holder last had it.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.setLetterIcon
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ItemPresubPopularSubjectsCardBinding

@EpoxyModelClass
abstract class SyllabusSubjectItemModel :
    EpoxyModelWithHolder<SyllabusSubjectItemModel.SyllabusSubjectCardItemViewHolder>() {

    @EpoxyAttribute
    var subject: Datum? = null

    @EpoxyAttribute
    var onSubjectClick: ((Datum) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_presub_popular_subjects_card
    }

    override fun bind(holder: SyllabusSubjectCardItemViewHolder) {
        super.bind(holder)

        // The title is assigned even when blockHeader is null, which clears the text.
        subject?.let { data ->
            holder.binding.tvTitle.text = data.extraInfo?.blockHeader
            // The letter icon is redrawn only for a non-null header; otherwise the icon from an
            // earlier bind stays.
            data.extraInfo?.blockHeader?.let {
                holder.binding.imgStart.apply {
                    setLetterIcon(it)
                }
            }

            // The whole card is the tap target, and the lambda passes on the same Datum that was
            // bound.
            holder.binding.root.setOnClickListener {
                onSubjectClick?.invoke(data)
            }
        }
    }

    class SyllabusSubjectCardItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemPresubPopularSubjectsCardBinding

        override fun bindView(itemView: View) {
            binding = ItemPresubPopularSubjectsCardBinding.bind(itemView)
        }
    }
}
