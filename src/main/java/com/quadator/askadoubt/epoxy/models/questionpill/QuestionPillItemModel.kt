/*
 * Shows a small list row. The ViewHolder wraps the row_un_list_small view in its generated view
 * binding. bind passes the ListItem.Small to the row's root view and attaches the click callback,
 * and unbind removes that listener.
 */
package com.quadator.askadoubt.epoxy.models.questionpill

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.databinding.RowUnListSmallBinding
import com.quadator.designsystem.platform.widget.list.ListItem

@EpoxyModelClass
abstract class QuestionPillItemModel : EpoxyModelWithHolder<QuestionPillItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Small? = null
    @EpoxyAttribute
    var onItemClicked: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.row_un_list_small

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // The click listener is attached only when data is present, so a row without data gets no
        // new listener.
        data?.let {
            holder.binding.viewRoot.setData(it)
            holder.binding.viewRoot.setOnClickListener {
                onItemClicked?.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.viewRoot.setOnClickListener(null)
    }

    class ViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy calls when the holder is created and before bind, so
         * bind can use it.
         */
        lateinit var binding: RowUnListSmallBinding
        override fun bindView(itemView: View) {
            binding = RowUnListSmallBinding.bind(itemView)
        }
    }
}
