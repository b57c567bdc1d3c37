/*
 * Epoxy model for a medium list row inflated from row_un_list_medium. The holder creates the view
 * binding once per view. bind pushes the ListItem.Medium data into the root view and routes root
 * clicks to onClick, and unbind clears that listener.
 */
package com.quadator.download.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

@EpoxyModelClass
abstract class DownloadHomeModel : EpoxyModelWithHolder<DownloadHomeModel.Holder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    /**
     * Kept out of the model hash, so a fresh lambda on each rebuild does not count as a change
     * that rebinds the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.row_un_list_medium

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.run {
            // When data is null, the recycled view keeps whatever it last displayed.
            this@DownloadHomeModel.data?.let {
                setData(it)
            }
            // Inside run, this is the root view, so the model is named explicitly and onClick is
            // read when the click happens.
            setOnClickListener {
                this@DownloadHomeModel.onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from calling this model's callback.
        holder.binding.root.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding
        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }
}
