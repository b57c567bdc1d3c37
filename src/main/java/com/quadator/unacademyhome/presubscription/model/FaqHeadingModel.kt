/*
 * Binds one FAQ question row: the question text comes from a FaqItem and the icon is chosen by
 * expandedState, and a tap on the whole row goes to onClickFaq. The row never changes its own
 * state, so the icon changes only when the model is bound again with a different expandedState.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class FaqHeadingModel : EpoxyModelWithHolder<FaqHeadingModel.ViewHolder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var data: FaqItem? = null

    /**
     * Epoxy hashes this, so a new value rebinds the row and swaps the icon. Only EXPANDED (1)
     * shows the minus icon; any other value shows the add icon.
     */
    @EpoxyAttribute
    var expandedState: Int = 0

    var onClickFaq: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.faq_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClickListner(holder)
        setupComponent(holder)
    }

    fun setOnClickListner(holder: ViewHolder) {
        // The listener is replaced on every bind, so a recycled view calls the callback of the
        // model bound to it. A null callback makes the tap do nothing.
        holder.root.setOnClickListener {
            onClickFaq?.invoke()
        }
    }

    fun setupComponent(holder: ViewHolder) {
        val context = holder.root.context
        // Null data or a null question shows empty text rather than leaving a recycled view's old
        // text.
        holder.heading.text = data?.question ?: ""

        if (expandedState == EXPANDED) {
            holder.icon.setImageResource(com.quadator.consumption.setup.R.drawable.ic_sub)
        } else {
            holder.icon.setImageResource(com.quadator.consumption.setup.R.drawable.ic_add_icon)
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: AppCompatTextView
        lateinit var icon: AppCompatImageView

        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById<AppCompatTextView>(R.id.header)
            icon = root.findViewById(R.id.header_icon)
        }
    }

    companion object {
        const val CLOSED = 0
        const val EXPANDED = 1
    }
}
