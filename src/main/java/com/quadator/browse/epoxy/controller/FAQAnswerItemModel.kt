/*
 * Shows one FAQ answer as an Epoxy model whose text and bullet come from its attributes. The
 * holder creates the view binding once when it is attached to a view, and bind then writes the
 * text and bullet visibility into it.
 */
package com.quadator.browse.epoxy.controller

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.databinding.ItemFaqAnswerItemBinding

@EpoxyModelClass
abstract class FAQAnswerItemModel : EpoxyModelWithHolder<FAQAnswerItemModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var answer: String

    @EpoxyAttribute
    var bulletVisible: Boolean = false

    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: ItemFaqAnswerItemBinding
        override fun bindView(itemView: View) {
            binding = ItemFaqAnswerItemBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_faq_answer_item
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // GONE hides the bullet and also removes the space it takes up, so the answer text moves
        // over to fill it.
        holder.binding.tvBullet.visibility = if(bulletVisible) View.VISIBLE else View.GONE
        holder.binding.tvAnswer.text = answer
    }
}
