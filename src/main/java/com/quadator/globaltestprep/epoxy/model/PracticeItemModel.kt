/*
 * Shows the practice entry point in the Epoxy list. bind writes a subtitle from the PracticeInfo
 * counts and routes the practice button to gtpHomeListener, and unbind removes that listener
 * again. Both lateinit attributes must be set before the model is bound.
 */
package com.quadator.globaltestprep.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.api.data.PracticeInfo
import com.quadator.globaltestprep.databinding.ItemPracticeBinding
import com.quadator.globaltestprep.util.GtpHomeListener

@EpoxyModelClass
internal abstract class PracticeItemModel : EpoxyModelWithHolder<PracticeItemModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var data: PracticeInfo

    @EpoxyAttribute
    lateinit var gtpHomeListener: GtpHomeListener


    override fun getDefaultLayout(): Int = R.layout.item_practice

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        // For 500 questions and 30 topics this reads "500+ questions · 30+ topics", with a middle
        // dot as the separator.
        binding.tvSubtitle.text =
            "${data.practiceQuestions}+ questions \u00B7 ${data.topics}+ topics"

        binding.btnPractice.setOnClickListener {
            gtpHomeListener.onPracticeActionClick()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Once the listener is cleared, a recycled view no longer calls into this model's
        // gtpHomeListener.
        holder.binding.btnPractice.setOnClickListener(null)
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemPracticeBinding

        override fun bindView(itemView: View) {
            binding = ItemPracticeBinding.bind(itemView)
        }
    }
}
