/*
 * Epoxy model that shows one schedule info row. bind turns BatchesScheduleInfoItemData into a
 * ListItem.Medium and hands it to the list widget in the layout. The content is rebuilt on each
 * bind, and the Int image is wrapped as a drawable resource source.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchesInfoItemBinding

@EpoxyModelClass
abstract class BatchesScheduleInfoItem: EpoxyModelWithHolder<BatchesScheduleInfoItem.ViewHolder>() {
    @EpoxyAttribute
    var data: BatchesScheduleInfoItemData? = null

    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: BatchesInfoItemBinding
        override fun bindView(itemView: View) {
            binding = BatchesInfoItemBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.batches_info_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // When data is null, setData is not called and the view's current content is left as it
        // is.
        data?.let {
            val content = ListItem.Medium(
                heading = it.heading,
                subheading = it.subHeading,
                image = ImageSource.DrawableSource(it.image)
            )
            holder.binding.parent.setData(content)
        }
    }

    /**
     * heading is required and subHeading may be null, and both are passed through unchanged. image
     * must be a drawable resource id because it goes straight into ImageSource.DrawableSource.
     */
    data class BatchesScheduleInfoItemData (
        val heading : String,
        val subHeading : String?,
        val image : Int
    )
}
