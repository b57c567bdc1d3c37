/*
 * Shows one row of a see-all list using the design system's medium list item: a title, an icon
 * loaded from a URL at the start, and a fixed right chevron at the end. The whole row forwards
 * taps to onClick. That callback takes no arguments, so the caller's lambda must already know
 * which item it belongs to.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.specialclass.R
import com.quadator.specialclass.viewmodel.SeeAllSpecialClassItemData

@EpoxyModelClass
abstract class SeeAllSpecialClassItemModel : EpoxyModelWithHolder<SeeAllSpecialClassItemModel.SeeAllSpecialClassItemViewHolder>() {

    @EpoxyAttribute
    var data: SeeAllSpecialClassItemData? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.row_un_list_medium
    }

    override fun bind(holder: SeeAllSpecialClassItemViewHolder) {
        super.bind(holder)
        // When data is null, the row keeps whatever item and click listener it had from an earlier
        // bind.
        data?.let { data ->
            holder.binding.viewRoot.setData(ListItem.Medium(
                title = data.title,
                imageStart = ImageSource.UrlSource(data.iconUrl),
                imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
            ))
            holder.binding.viewRoot.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    class SeeAllSpecialClassItemViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding
        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }
}
