/*
 * Epoxy row model that shows one medium list item and forwards taps to a supplied lambda. Epoxy
 * creates the ViewHolder, whose bindView wraps the inflated row_un_list_medium view in its view
 * binding. bind then pushes data onto that view and sets the click listener. unbind clears the
 * listener, so a recycled view keeps no callback into this model.
 */
package com.quadator.saved.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView
import com.quadator.saved.R

@EpoxyModelClass
abstract class SavedHomeModel : EpoxyModelWithHolder<SavedHomeModel.ViewHolder>() {
    @EpoxyAttribute
    var data: ListItem.Medium? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.also { root: UnListMediumView ->
            data?.let { item ->
                root.setData(item)
            }
            root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.row_un_list_medium

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: RowUnListMediumBinding
        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }
}
