/*
 * Binds a list of note items to image cells loaded with Glide, with a shimmer shown until each
 * image arrives. New lists are diffed off the main thread by uid and equality, and each item gets
 * a stable id from its uid. Taps report the holder's current adapter position to the callbacks.
 */
package com.quadator.saved.notebook.recyclerviews.notespreview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.saved.api.NoteItem
import com.quadator.saved.databinding.ItemNavigationListBinding

class NavigationListAdapter(
    private val callbacks: NavigationListAdapterCallbacks
) : ListAdapter<NoteItem, NavigationListAdapter.NavigationListViewHolder>(
    AsyncDifferConfig.Builder(DiffCallback()).build()
) {

    init {
        // Set in the constructor, before the adapter can be attached, because RecyclerView rejects
        // this change once observers are registered.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationListViewHolder {
        val noteImageBinding = ItemNavigationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NavigationListViewHolder(noteImageBinding)
    }

    override fun onBindViewHolder(holder: NavigationListViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the uid's hash widened to Long, so an item keeps the same id across list
        // updates.
        return currentList[position].uid.hashCode().toLong()
    }

    fun updateList(list: List<NoteItem>, runnable: Runnable?){
        // The runnable, when given, runs after the diffed list has been committed to currentList.
        submitList(list, runnable)
    }

    inner class NavigationListViewHolder(val binding: ItemNavigationListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects moves made since this holder
                // was bound.
                callbacks.onItemTap(adapterPosition)
            }
        }

        fun bind(item: NoteItem) {
            binding.noteItemImage.show()
            binding.itemNavigationShimmerLottie.show()
            binding.noteItemImage.clipToOutline = true
            // Clearing first cancels any load still pending for the item this recycled view showed
            // before, so a late image cannot land on the new item.
            Glide.with(binding.root)
                .clear(binding.noteItemImage)

            Glide.with(binding.root)
                .load(item.imageUrl)
                .priority(Priority.HIGH)
                .fitCenter()
                .listener(object: RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still put the drawable into the view.
                        binding.itemNavigationShimmerLottie.hide()
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The shimmer is not hidden on failure; returning false leaves failure
                        // handling to Glide.
                        return false
                    }

                })
                .into(binding.noteItemImage)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<NoteItem>() {

        override fun areItemsTheSame(oldItem: NoteItem, newItem: NoteItem): Boolean {
            // Same uid means same item, so content changes rebind in place rather than removing
            // and inserting.
            return oldItem.uid == newItem.uid
        }

        override fun areContentsTheSame(oldItem: NoteItem, newItem: NoteItem): Boolean {
            return oldItem == newItem
        }
    }
}
