/*
 * Holds the avatar items behind the circular carousel and binds each one to an avatar view in a
 * row layout. The list is either replaced wholesale by updateList or has one slot overwritten by
 * updateItemOnList. Both then trigger a full rebind, which is how onBindViewHolder picks up the
 * new item at each position.
 */
package com.quadator.compete.ui.views.circular_recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quadator.compete.R
import com.quadator.compete.data.models.response.CompeteFirebaseUser
import com.quadator.compete.databinding.ItemCompeteCircularViewBinding
import com.quadator.compete.ui.views.CompeteOpponentAvatar
import com.quadator.designsystem.platform.utils.ImageSource

class CircularRecyclerAdapter : RecyclerView.Adapter<CircularRecyclerAdapter.CircularViewHolder>() {

    /**
     * Owned by the adapter: callers' elements are copied in, so later changes to the list they
     * passed do not change what is shown.
     */
    private val listOfItems: MutableList<CircularRecyclerView.Item> = mutableListOf()

    fun updateList(listOfItems: List<CircularRecyclerView.Item>) {
        this.listOfItems.clear()
        this.listOfItems.addAll(
            listOfItems
        )
        notifyDataSetChanged()
    }

    /**
     * pos must be an existing index (0 until item count), or the assignment throws. A user without
     * an avatar gets the default drawable, and the ring color comes from the user's badge.
     */
    fun updateItemOnList(user: CompeteFirebaseUser, pos: Int) {
        val imageSource =
            user.avatar?.let { ImageSource.UrlSource(it) } ?: ImageSource.DrawableSource(R.drawable.ic_avatar)
        val item = CircularRecyclerView.Item(
            ringColor = user.getBadge().color,
            imageSource = imageSource
        )
        listOfItems[pos] = item
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircularViewHolder {
        return CircularViewHolder(
            binding = ItemCompeteCircularViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CircularViewHolder, position: Int) =
        holder.bind(circularItem = listOfItems[position])

    override fun getItemCount(): Int = listOfItems.size

    inner class CircularViewHolder(
        private val binding: ItemCompeteCircularViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(circularItem: CircularRecyclerView.Item) {
            binding.cvAvatar.setData(
                CompeteOpponentAvatar.Data(
                    avatar = circularItem.imageSource,
                    ringColor = circularItem.ringColor
                )
            )
        }
    }
}
