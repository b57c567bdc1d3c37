/*
 * Shows each GalleryItemData as a zoomable preview image, diffing list updates by uid and
 * reporting taps and zoom changes to PreviewListAdapterHelpers. Each view holder keeps its own
 * accumulated zoom, which is cleared whenever the holder is bound to an item.
 */
package com.quadator.designsystem.platform.template.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.databinding.ItemPreviewListBinding
import com.quadator.designsystem.platform.utils.setImageSource

class GalleryAdapter(
    private val helpers: PreviewListAdapterHelpers
) : ListAdapter<GalleryItemData, GalleryAdapter.PreviewListViewHolder>(object : DiffUtil.ItemCallback<GalleryItemData>() {
    override fun areItemsTheSame(oldItem: GalleryItemData, newItem: GalleryItemData): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: GalleryItemData, newItem: GalleryItemData): Boolean {
        // Data class toString covers both imageSource and uid, so contents match only when both
        // print identically, which depends on how ImageSource prints itself.
        return oldItem.toString() == newItem.toString()
    }
}) {
    inner class PreviewListViewHolder(
        private val binding: ItemPreviewListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Running product of the scale gesture steps since the last bind; 1 means unzoomed.
         */
        private var scale = 1f

        init {
            binding.imgAspectRatioPreview.apply {
                setOnScaleChangeListener { scalePreview, _, _ ->
                    scale *= scalePreview
                    // Each step multiplies the total, so steps of 1.1 then 0.9 give 0.99 and
                    // report a reset. Only a total above 1.05 reports scaled. One of the two
                    // callbacks fires on every step, not just when the total crosses 1.05.
                    if (scale > 1.05f)
                        helpers.onImageScaled()
                    else
                        helpers.onImageReset()
                }

                setOnClickListener {
                    helpers.onImageTap()
                }
            }
        }

        fun bind(position: Int) {
            val item = getItem(position)
            // Holders are recycled, so without this reset a newly bound item would inherit the
            // previous item's zoom total.
            scale = 1f
            binding.imgAspectRatioPreview.setImageSource(
                item.imageSource
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewListViewHolder {
        return ItemPreviewListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let {
            PreviewListViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: PreviewListViewHolder, position: Int) {
        holder.bind(position)
    }
}
