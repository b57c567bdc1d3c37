/*
 * Epoxy model that puts an optional ListItem.Small onto the root view of the small list row and
 * forwards taps on that row to onClick.
 */
package com.quadator.practice.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import android.view.View
import com.quadator.designsystem.platform.databinding.RowUnListSmallBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.practice.R

@EpoxyModelClass
abstract class TopicSmallListItemModel: EpoxyModelWithHolder<TopicSmallListItemModel.ViewHolder>() {
    @EpoxyAttribute
    var data: ListItem.Small? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.apply {
            // When data is null, setData is skipped, so the row keeps whatever it showed from a
            // previous bind.
            data?.let {
                setData(it)
            }
            // onClick is read at tap time, so a null onClick makes the tap do nothing. unbind
            // removes this listener.
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    class ViewHolder:EpoxyHolder(){
        lateinit var binding : RowUnListSmallBinding
        override fun bindView(itemView: View) {
            binding = RowUnListSmallBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.row_un_list_small
    }
}
