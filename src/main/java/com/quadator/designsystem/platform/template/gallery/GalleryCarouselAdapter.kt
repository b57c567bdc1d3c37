/*
 * Shows each GalleryItemData as a thumbnail in a navigation list, comparing items by uid and
 * contents by toString. A tap anywhere on an item is forwarded to NavigationListAdapterCallbacks
 * with the holder's position. The adapter keeps no selection state of its own.
 */
package com.quadator.designsystem.platform.template.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.databinding.ItemNavigationListBinding
import com.quadator.designsystem.platform.utils.setImageSource

class GalleryCarouselAdapter(
    private val callbacks: NavigationListAdapterCallbacks
) : ListAdapter<GalleryItemData, GalleryCarouselAdapter.NavigationListViewHolder>(object : DiffUtil.ItemCallback<GalleryItemData>() {
    override fun areItemsTheSame(oldItem: GalleryItemData, newItem: GalleryItemData): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: GalleryItemData, newItem: GalleryItemData): Boolean {
        return oldItem.toString() == newItem.toString()
    }
}) {
    inner class NavigationListViewHolder(
        private val binding: ItemNavigationListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, so it follows inserts and moves.
                // RecyclerView reports NO_POSITION (-1) while the holder has no adapter position,
                // and that value is passed on unchanged.
                callbacks.onItemTap(adapterPosition)
            }
        }

        fun bind(position: Int) {
            val item = getItem(position)
            binding.apply {
                noteItemImage.apply {
                    // Clips the drawn image to the view's outline, which by default comes from its
                    // background shape.
                    clipToOutline = true
                    setImageSource(item.imageSource)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationListViewHolder {
        val binding = ItemNavigationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NavigationListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NavigationListViewHolder, position: Int) {
        holder.bind(position)
    }
}
