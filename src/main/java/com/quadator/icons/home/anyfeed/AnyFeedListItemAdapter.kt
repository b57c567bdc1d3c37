/*
 * Binds a list of feed items into rows, each showing a heading and an icon that is loaded through
 * the hosting activity's image helper. The list is fixed at construction and is never changed
 * here, so the row count always equals its size.
 */
package com.quadator.icons.home.anyfeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ItemAnyfeedListItemBinding
import com.quadator.icons.network.model.AnyFeedListItemModel

class AnyFeedListItemAdapter(private val activity: IconsBaseActivity, private val list:List<AnyFeedListItemModel>): RecyclerView.Adapter<AnyFeedListItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemAnyfeedListItemBinding): RecyclerView.ViewHolder(binding.root)

    private val TAG = "AnyFeedListAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with the parent for its layout parameters but is not attached,
        // because RecyclerView attaches the row itself.
        val binding = ItemAnyfeedListItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        activity.imageUtil.loadImage(holder.binding.ivImage, item.icon)
        holder.binding.txtHeading.text = item.title
    }

    override fun getItemCount() = list.size
}
