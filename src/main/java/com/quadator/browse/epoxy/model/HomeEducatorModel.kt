/*
 * Epoxy model that shows one educator card: the holder binds the item view once, bind pushes the
 * card data into the root view and wires the click, and unbind clears the listener before the view
 * is recycled.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.databinding.ItemHomeEducatorBinding
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard

@EpoxyModelClass
abstract class HomeEducatorModel : EpoxyModelWithHolder<HomeEducatorModel.ViewHolder>() {

    /**
     * Part of the model's equality, so a change to it triggers a rebind.
     */
    @EpoxyAttribute
    lateinit var data: UnEducatorLargeCard.Data

    /**
     * Left out of the hash, so a fresh lambda on each rebuild does not by itself count as a
     * change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClick: () -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.item_home_educator
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setData(data)
        // Set on every bind, so the listener always calls the current model's callback, not one
        // from an earlier bind.
        holder.binding.root.setOnClickListener {
            onClick()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemHomeEducatorBinding
        override fun bindView(itemView: View) {
            binding = ItemHomeEducatorBinding.bind(itemView)
        }
    }
}
