/*
 * RecyclerView adapter for menu banner images. setBannerItems hands each list to an
 * AsyncListDiffer, which computes the changes off the main thread and then dispatches updates to
 * this adapter. getItemCount and onBindViewHolder both read the differ's current list, and binding
 * loads the item's castle URL with rounded corners.
 */
package com.quadator.unacademyhome.menu.ui.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.recyclerview.BaseBannerAdapter
import com.quadator.consumption.entitiesModule.bannermodel.BannerPngItem
import com.quadator.unacademyhome.R

class MenuBannerAdapter : RecyclerView.Adapter<MenuBannerItemViewHolder>(), BaseBannerAdapter {

    private val imageLoader = GlideLoader

    /**
     * Item sameness compares identity hash codes, so a new list of new objects with equal fields
     * is applied as removals and inserts, not as changes.
     */
    private val mDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<BannerPngItem>() {

        override fun areItemsTheSame(oldItem: BannerPngItem, newItem: BannerPngItem): Boolean {
            return System.identityHashCode(oldItem) == System.identityHashCode(newItem)
        }

        override fun areContentsTheSame(
            oldItem: BannerPngItem,
            newItem: BannerPngItem
        ): Boolean {
            // Contents match only when both castle strings are non-null and equal
            // case-sensitively, so a null on either side forces a rebind.
            return oldItem.castle != null && newItem.castle != null &&
                    oldItem.castle!!.equals(newItem.castle, false)
        }
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuBannerItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.menu_banner_item,
            parent, false
        )
        return MenuBannerItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MenuBannerItemViewHolder, position: Int) {
        val bannerItem = mDiffer.getCurrentList()[position]
        if (bannerItem.castle != null) {
            imageLoader.loadWithRequestOptions(
                Source.UrlSource(bannerItem.castle!!, R.color.grey_variant),
                holder.imageView,
                RequestOptions().transform(RoundedCorners(2))
            )
        } else {
            // Holders are recycled, so without this clear an item with a null castle would keep
            // showing the previous item's image.
            Glide.with(holder.imageView).clear(holder.imageView)
        }
    }

    override fun getItemCount(): Int {
        return mDiffer.getCurrentList().size
    }

    override fun setBannerItems(items: List<BannerPngItem>) {
        // The differ swaps in the new list only after the diff finishes, so getItemCount can
        // report the old size until then.
        mDiffer.submitList(items)
    }
}
