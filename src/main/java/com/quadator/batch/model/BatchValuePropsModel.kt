/*
 * Renders a list of strings as a stack of BatchValuePropItem views inside an Epoxy model, and each
 * bind rebuilds the container with one child per string. Epoxy calls the holder's bindView before
 * bind, which gives the lateinit binding its value before bind reads it.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchValuePropsBinding
import com.quadator.batch.ui.view.BatchValuePropItem

@EpoxyModelClass
abstract class BatchValuePropsModel : EpoxyModelWithHolder<BatchValuePropsModel.ViewHolder>() {
    @EpoxyAttribute
    var tag: String = "do_nothing_tag"
    @EpoxyAttribute
    var data: List<String>? = null
    override fun getDefaultLayout(): Int {
        return R.layout.batch_value_props
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.tag = tag

        holder.binding.apply {
            // Recycled holders keep the children left by the previous model, so the container is
            // emptied first. With a null data list it simply stays empty.
            llContainer.removeAllViews()
            data?.forEach {
                val UnFeatureItemData = BatchValuePropItem(llContainer.context)
                UnFeatureItemData.setData(it)
                llContainer.addView(UnFeatureItemData)
            }

        }
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: BatchValuePropsBinding
        override fun bindView(itemView: View) {
            binding = BatchValuePropsBinding.bind(itemView)
        }
    }
}
