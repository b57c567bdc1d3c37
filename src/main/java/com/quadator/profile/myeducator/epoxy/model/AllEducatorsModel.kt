/*
 * Epoxy model for one row of the all-educators list: the row's root card receives the prepared
 * card data and forwards taps to the onClick callback.
 */
package com.quadator.profile.myeducator.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard
import com.quadator.profile.R
import com.quadator.profile.databinding.ItemAllEducatorsBinding

@EpoxyModelClass
abstract class AllEducatorsModel: EpoxyModelWithHolder<AllEducatorsModel.ViewHolder>() {


    @EpoxyAttribute
    lateinit var data: UnEducatorLargeCard.Data

    @EpoxyAttribute
    lateinit var onClick: ()->Unit

    override fun getDefaultLayout(): Int {
        return R.layout.item_all_educators
    }
    override fun createNewHolder(parent: ViewParent) = ViewHolder()

    inner class ViewHolder : EpoxyHolder(){
        lateinit var binding : ItemAllEducatorsBinding

        override fun bindView(itemView: View) {
            // The binding is created once per holder, and each later bind reuses it for whichever
            // model the row shows.
            binding = ItemAllEducatorsBinding.bind(itemView)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setData(data)
        holder.binding.root.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener on unbind keeps a recycled row from invoking the lambda of a model
        // it no longer displays.
        holder.binding.root.setOnClickListener(null)
    }



}
