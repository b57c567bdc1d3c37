/*
 * Renders one medium list row from a ListItem.Medium in an Epoxy list and forwards taps to an
 * optional callback. Epoxy generates the concrete subclass and binds the row through the
 * ViewBinding held by ViewHolder. The tap listener is set in bind and cleared in unbind.
 */
package com.quadator.askadoubt.epoxy.models

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.widget.list.ListItem

@EpoxyModelClass
abstract class MyDoubtsModel : EpoxyModelWithHolder<MyDoubtsModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.apply {
            // When data is null, setData is not called and the view's content is left as it is.
            data?.let {
                setData(it)
            }
            // The listener is attached even when onClick is null; a tap then does nothing.
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding

        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.row_un_list_medium
    }
}
