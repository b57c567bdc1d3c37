/*
 * Epoxy row that hosts a nested EpoxyRecyclerView for FAQ entries. Binding gives the inner list a
 * LinearLayoutManager and attaches faqController, which then supplies the inner rows.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.controllers.BatchesFaqController

abstract class BatchesFaqModel : EpoxyModelWithHolder<BatchesFaqModel.ViewHolder>() {

    var faqController: BatchesFaqController? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupEpoxy(holder)
    }

    /**
     * A fresh LinearLayoutManager, vertical by default, is created on every bind. When
     * faqController is null, setController is skipped, so the inner list keeps whatever controller
     * it already had.
     */
    fun setupEpoxy(holder: ViewHolder) {
        holder.faqEpoxy.layoutManager = LinearLayoutManager(holder.root.context)
        faqController?.let { holder.faqEpoxy.setController(it) }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var faqEpoxy: EpoxyRecyclerView

        override fun bindView(itemView: View) {
            root = itemView
            faqEpoxy = itemView.findViewById(R.id.faq_epoxy)
        }
    }

    override fun getDefaultLayout() = R.layout.batches_faq
}
