/*
 * Epoxy model that renders a large educator card from an optional Data value and forwards taps to
 * an optional callback. Epoxy calls Holder.bindView to create the view binding before bind, which
 * pushes each Data field into its view. unbind clears the click listener before the holder is
 * reused.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.databinding.ItemEducatorLargeBinding
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

abstract class EducatorLargeModel : EpoxyModelWithHolder<EducatorLargeModel.Holder>() {
    /**
     * When data is null, the thumbnail's setData is skipped, so the thumbnail keeps whatever a
     * recycled view last showed, and each text setter receives null.
     */
    var data: Data? = null
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            data?.thumbnail?.let { ivEducator.setData(it) }
            tvEduName.setTextIfNotEmptyOrNull(data?.title)
            tvDesc.setTextIfNotEmptyOrNull(data?.bio)
            tvEduFollowers.setTextIfNotEmptyOrNull(data?.followers)
            tvWatchTime.setTextIfNotEmptyOrNull(data?.watchTime)
            // The lambda reads onClick at tap time, so a null callback simply makes the tap do
            // nothing.
            root.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: Holder) {
        // Clearing the listener before super.unbind releases this model's lambda, so a recycled
        // view cannot fire a stale callback.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.item_educator_large

    class Holder : EpoxyHolder() {
        lateinit var binding: ItemEducatorLargeBinding
        override fun bindView(itemView: View) {
            binding = ItemEducatorLargeBinding.bind(itemView)
        }
    }

    /**
     * Only thumbnail is required; every text field may be null.
     */
    data class Data(
        val title: String?,
        val bio: String?,
        val followers: String?,
        val watchTime: String?,
        val thumbnail: UnEducatorThumbnail.Data,
    )
}
