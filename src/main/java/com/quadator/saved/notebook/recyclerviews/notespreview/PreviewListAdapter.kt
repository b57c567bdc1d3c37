/*
 * Shows a list of note images in a RecyclerView and loads each one with Glide into a zoomable
 * view. New lists go through updateList to a background differ, which matches items by uid. Each
 * bind cancels the holder's previous load, reports FETCHING and turns zoom off. The Glide listener
 * then reports READY and turns zoom on, or reports FAILED with a toast. Every state change is
 * stored by uid in mImageStates, and the whole map goes to the host's callback. Taps and pinch
 * scaling on each image are also forwarded to the callbacks.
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
import com.quadator.saved.R
import com.quadator.saved.api.NoteItem
import com.quadator.saved.databinding.ItemPreviewListBinding
import com.quadator.saved.notebook.ui.ScreenshotGalleryActivity

class PreviewListAdapter(
    private val callbacks: PreviewListAdapterCallbacks
) : ListAdapter<NoteItem, PreviewListAdapter.PreviewListViewHolder>(
    AsyncDifferConfig.Builder(PreviewListAdapter.DiffCallback()).build()
) {

    private var mRecyclerView: RecyclerView? = null

    /**
     * Latest ImageState per uid. In this code entries are only added or overwritten, so uids that
     * leave the list keep their last state.
     */
    val mImageStates = hashMapOf<String, ImageState>()

    init {
        // Must run before any observer registers, since RecyclerView rejects this change once the
        // adapter has observers.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewListViewHolder {
        return PreviewListViewHolder(ItemPreviewListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PreviewListViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemId(position: Int): Long {
        // Uses the uid's hash, so the stable id follows the same identity the differ uses.
        return currentList[position].uid.hashCode().toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Submit the list to the internal differ/adapter
     *
     * @param list new list to be shown
     */
    fun updateList(list: List<NoteItem>) {
        submitList(list)
    }

    /**
     * Records the state first, so the map passed to the callback already contains this change.
     */
    internal fun updateImageState(item: NoteItem, state: ImageState, position: Int) {
        mImageStates[item.uid] = state
        callbacks.onImageStateChange(item, position, mImageStates)
    }

    class DiffCallback : DiffUtil.ItemCallback<NoteItem>() {
        override fun areItemsTheSame(oldItem: NoteItem, newItem: NoteItem): Boolean {
            return oldItem.uid == newItem.uid
        }

        override fun areContentsTheSame(oldItem: NoteItem, newItem: NoteItem): Boolean {
            // Relies on NoteItem's equals to decide whether a matched item needs rebinding.
            return oldItem == newItem
        }
    }


    inner class PreviewListViewHolder(private val binding: ItemPreviewListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Product of all scale factors since the last bind. For example, factors 1.1 then 0.9 give
         * 0.99, which is below the threshold and triggers onImageReset.
         */
        private var scale: Float = 1f

        /**
         * Lazy, so each holder creates one listener on its first load and reuses it across
         * rebinds.
         */
        val glideRequestListener: RequestListener<Drawable> by lazy {
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // show toast message
                    ScreenshotGalleryActivity.showCustomGalleryToast(
                        binding.root.context,
                        binding.root.context.getString(R.string.gallery_image_fail)
                    )
                    setPinchToZoomEnabled(false)
                    // bindingAdapterPosition is -1 when the holder is no longer bound, and this
                    // guard keeps -1 from indexing currentList.
                    if (bindingAdapterPosition >= 0) {
                        updateImageState(currentList[bindingAdapterPosition], ImageState.FAILED, bindingAdapterPosition)
                    }
                    // Returning false lets Glide carry on with its default handling of the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Zoom is enabled only while the holder still maps to a list position.
                    if (bindingAdapterPosition >= 0) {
                        setPinchToZoomEnabled(true)
                        updateImageState(currentList[bindingAdapterPosition], ImageState.READY, bindingAdapterPosition)
                    }
                    return false
                }
            }
        }

        init {
            binding.imgAspectRatioPreview.run {

                setOnScaleChangeListener { scaleFactor, focusX, focusY ->
                    scale *= scaleFactor

                    // The 5% margin keeps tiny pinches near the original size counted as a reset.
                    if (scale > 1.05f) {
                        callbacks.onImageScaled()
                    } else {
                        callbacks.onImageReset()
                    }

                }

                setOnClickListener {
                    callbacks.onImageTap()
                }

                // Zoom stays off until an image has loaded.
                setPinchToZoomEnabled(false)
            }
        }

        /**
         * Bind and prepare the child view
         * @param item the current model, to be bound to this child item
         */
        fun bind(item: NoteItem) {
            // Holders are recycled, so the previous item's accumulated scale must not carry over.
            scale = 1f
            if (bindingAdapterPosition >= 0) {
                // Cancels any earlier request so a late result for the old item cannot land in
                // this recycled view.
                Glide.with(binding.root).clear(binding.imgAspectRatioPreview)
                // Reported before the load starts, so the host sees FETCHING ahead of READY or
                // FAILED, even when the image is served at once.
                updateImageState(item, ImageState.FETCHING, bindingAdapterPosition)
                setPinchToZoomEnabled(false)
                Glide.with(binding.root)
                    .load(item.imageUrl)
                    .listener(glideRequestListener)
                    .placeholder(R.drawable.ic_placeholder_thumbnail_large)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .into(binding.imgAspectRatioPreview)
            }
        }

        /**
         * adds (or) removes zoom profile from [binding.imgAspectRatioPreview]
         */
        internal fun setPinchToZoomEnabled(enable: Boolean) {
            binding.imgAspectRatioPreview.setZoomable(enable)
        }
    }

    /**
     * Implemented by the host to react to taps, zoom changes and load states.
     */
    interface PreviewListAdapterCallbacks {
        fun onImageTap()

        fun onImageScaled()

        fun onImageReset()

        /**
         * imageStates is the adapter's own live map, so later updates show up in it.
         */
        fun onImageStateChange(
            item: NoteItem,
            position: Int,
            imageStates: HashMap<String, ImageState>
        )
    }

    /**
     * Each image moves from FETCHING to READY or FAILED, and back to FETCHING on every rebind.
     */
    enum class ImageState {
        FETCHING,READY,FAILED
    }
}
