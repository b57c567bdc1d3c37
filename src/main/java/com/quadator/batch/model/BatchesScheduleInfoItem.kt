/*
 * Epoxy list model for one schedule info row. bind tags the root view, then turns the optional
 * data into a medium design-system list item (title, optional sub-text, start drawable) and passes
 * it to the list widget. The holder creates the view binding once in bindView, so it exists before
 * any bind reads it.
 */
package com.quadator.batch.model

import android.view.View
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchesInfoItemBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem

@EpoxyModelClass
abstract class BatchesScheduleInfoItem : EpoxyModelWithHolder<BatchesScheduleInfoItem.ViewHolder>() {

    @EpoxyAttribute var tag: String = "do_nothing_tag"
    /**
     * When null, bind only sets the tag and does not touch the list widget.
     */
    @EpoxyAttribute var data: BatchesScheduleInfoItemData? = null

    override fun getDefaultLayout(): Int = R.layout.batches_info_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setTag(tag)
        data?.let {
            // subHeading may be null and is passed through unchanged as subText; image is a
            // drawable resource id wrapped as the start image.
            val data = ListItem.Medium(title = it.heading, subText = it.subHeading, imageStart = ImageSource.DrawableSource(drawable = it.image))
            holder.binding.parent.setData(data)
        }
    }

    data class BatchesScheduleInfoItemData(
        val heading: String,
        val subHeading: String?,
        @DrawableRes val image: Int
    )

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: BatchesInfoItemBinding
        override fun bindView(itemView: View) {
            binding = BatchesInfoItemBinding.bind(itemView)
        }
    }
}
