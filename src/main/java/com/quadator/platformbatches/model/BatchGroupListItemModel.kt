/*
 * Shows one medium-sized list row in an Epoxy list. The model hands its ListItem.Medium to the
 * row's root view, which is cached as a view binding when the holder is created.
 */
package com.quadator.platformbatches.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.platformbatches.R
import com.quadator.platformbatches.databinding.PlatformRowUnListMediumBinding

@EpoxyModelClass
abstract class BatchGroupListItemModel : EpoxyModelWithHolder<BatchGroupListItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    override fun getDefaultLayout(): Int {
        return R.layout.platform_row_un_list_medium
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            root.apply {
                // When data is null, setData is skipped, so the recycled row keeps whatever
                // content it was last given.
                data?.let {
                    setData(it)
                }
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PlatformRowUnListMediumBinding
        override fun bindView(itemView: View) {
            binding = PlatformRowUnListMediumBinding.bind(itemView)
        }
    }
}
