/*
 * Provides a clickable report-error row as an Epoxy item with no data of its own: the whole root
 * view forwards taps to onClick, bind installs that listener and unbind clears it, so a recycled
 * view keeps no reference to an old model's lambda.
 */
package com.quadator.saved.epoxy.model.question

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.saved.R
import com.quadator.saved.databinding.ItemReportErrorBinding

@EpoxyModelClass(layout = R.layout.item_report_error)
abstract class QuestionReportModel : EpoxyModelWithHolder<QuestionReportModel.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_report_error

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A listener is set even when onClick is null, which leaves the row clickable but without
        // effect.
        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemReportErrorBinding
        override fun bindView(itemView: View) {
            binding = ItemReportErrorBinding.bind(itemView)
        }
    }
}
