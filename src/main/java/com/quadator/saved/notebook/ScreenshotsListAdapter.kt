/*
 * Shows a paged list of note results as rows of up to three screenshot thumbnails, with a loading
 * row added at the end while more data is being fetched. Two view holders are chosen by view type:
 * type 1 is the loader at the last position while the fetch flag is set, and type 0 binds a
 * NotesResult through FolderViewHolder. Changing the flag through setIdDataBeingFetched shifts the
 * item count by one and refreshes the whole list. Clicks on a row's image area go back to the
 * caller through the lambda given to the constructor.
 */
package com.quadator.saved.notebook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.saved.R
import com.quadator.saved.data.remote.NotesResult
import com.quadator.saved.databinding.ItemScreenshotListBinding
import com.quadator.saved.databinding.ScreenshotsBottomHorizontalLoaderBinding

/**
 * The click lambda is handed to every FolderViewHolder this adapter creates, and paging diffs use
 * COMPARATOR.
 */
class ScreenshotsListAdapter(private val onClickAction: (notesResult: NotesResult) -> Unit) :
    PagedListAdapter<NotesResult, RecyclerView.ViewHolder>(COMPARATOR) {

    /**
     * Read-only from outside; while true, getItemCount reports one extra position for the loader
     * row.
     */
    var isDataBeingFetched = false
        private set

    init {
        setHasStableIds(true)
    }

    fun setIdDataBeingFetched(isDataBeingFetched: Boolean) {
        // Only a real change calls notifyDataSetChanged, so repeated calls with the same value
        // don't rebind every row.
        if (isDataBeingFetched != this.isDataBeingFetched) {
            this.isDataBeingFetched = isDataBeingFetched
            notifyDataSetChanged()
        }
    }

    // One extra row for the bottom loader while the next page is fetched
    override fun getItemCount(): Int {
        return super.getItemCount() + if (isDataBeingFetched) 1 else 0
    }

    /**
     * The argument is ignored and stable ids are always enabled, so passing false still leaves
     * them on.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    fun isLoaderPosition(position: Int): Boolean {
        // Example: with 10 paged items and the flag set, itemCount is 11 and only position 10 is
        // the loader.
        return position == itemCount - 1 && isDataBeingFetched
    }

    override fun getItemId(position: Int): Long {
        if (isLoaderPosition(position)) {
            // The loader row uses the fixed id 0.
            return 0
        }
        super.getItemId(position)
        val item = getItem(position)
        // Row ids come from the hash of the live class uid, the same key that areItemsTheSame
        // compares.
        return item?.liveClass?.uid.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        if (isLoaderPosition(position)) {
            return 1
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 inflates the loader layout; any other type gets a screenshot row wired to
        // the click action.
        return if (viewType == 1) {
            return LoadingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.screenshots_bottom_horizontal_loader, parent, false)
            )
        } else
            FolderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_screenshot_list, parent, false),
                onClickAction
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loader row has no backing item, so this returns before getItem is called; when
        // getItem returns null the row is not bound.
        if (holder.itemViewType == 1) {
            (holder as LoadingViewHolder).bind()
            return
        }

        getItem(position)?.let { (holder as FolderViewHolder).bind(it) }
    }

    class FolderViewHolder(view: View, private val onClickAction: (notesResult: NotesResult) -> Unit) :
        RecyclerView.ViewHolder(view) {
        private val binding = ItemScreenshotListBinding.bind(view)
        fun bind(lessonData: NotesResult) {
            binding.lessonSubject.text = lessonData.liveClass?.topicGroup?.title ?: ""
            binding.lessonSubject.setColorForText(lessonData.liveClass?.topicGroup?.title ?: "")
            binding.lessonTitle.text = lessonData.liveClass?.name ?: ""
            binding.lessonEducator.text =
                "${lessonData.liveClass?.author?.firstName ?: ""} ${lessonData.liveClass?.author?.lastName ?: ""}"
            // All three thumbnails are hidden first because holders are recycled; each is shown
            // again only when its image URL is present.
            binding.screenshotOne.visibility = View.GONE
            binding.screenshotTwo.visibility = View.GONE
            binding.screenshotThree.visibility = View.GONE
            lessonData.notes?.takeIf { it.noteItems != null }?.let {
                // Slot N is shown only when both the reported itemCount and the actual noteItems
                // size exceed N, so a count of 5 with only two entries fills slots one and two and
                // hides the third.
                if ((it.itemCount ?: 0) > 0 && it.noteItems?.size ?: 0 > 0) {
                    it.noteItems?.get(0)?.imageUrl?.let {
                        loadImageIntoView(it, binding.screenshotOne)
                        binding.screenshotOne.visibility = View.VISIBLE
                    }
                } else {
                    binding.screenshotOne.visibility = View.GONE
                }
                if ((it.itemCount ?: 0) > 1 && it.noteItems?.size ?: 0 > 1) {
                    it.noteItems?.get(1)?.imageUrl?.let {
                        loadImageIntoView(it, binding.screenshotTwo)
                        binding.screenshotTwo.visibility = View.VISIBLE
                    }
                } else {
                    binding.screenshotTwo.visibility = View.GONE
                }
                if ((it.itemCount ?: 0) > 2 && it.noteItems?.size ?: 0 > 2) {
                    it.noteItems?.get(2)?.imageUrl?.let {
                        loadImageIntoView(it, binding.screenshotThree)
                        binding.screenshotThree.visibility = View.VISIBLE
                    }
                } else {
                    binding.screenshotThree.visibility = View.GONE
                }
            }
            // Badge for screenshots beyond the three thumbnails: itemCount 5 shows "+2", while a
            // count of 3 or less, or a missing notes object or count, hides it.
            lessonData.notes?.itemCount?.let {
                if (it > 3) {
                    binding.screenshotsCountContainer.visibility = View.VISIBLE
                    binding.screenshotsCount.text = "+${it - 3}"
                } else {
                    binding.screenshotsCountContainer.visibility = View.GONE
                }
            }
                ?: run {
                    binding.screenshotsCountContainer.visibility = View.GONE
                }

            // The listener is set again on each bind, so it captures the current item rather than
            // one from an earlier binding.
            binding.imagesContainer.setOnClickListener {
                onClickAction.invoke(lessonData)
            }
        }

        fun loadImageIntoView(url: String, imageView: ImageView) {
            // Glide loads the URL asynchronously into the given thumbnail, using the row's root
            // view as the request context.
            Glide.with(binding.root).load(url).into(imageView)
        }
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ScreenshotsBottomHorizontalLoaderBinding.bind(view)
        fun bind() {
            // The loader animation is started each time the row is bound.
            binding.bottomLoader.playAnimation()
        }
    }

    companion object {

        private val COMPARATOR =
            object : DiffUtil.ItemCallback<NotesResult>() {
                override fun areItemsTheSame(
                    oldItem: NotesResult,
                    newItem: NotesResult
                ): Boolean {
                    // Items are matched by live class uid; two items whose live class or uid are
                    // both null count as the same item.
                    return oldItem.liveClass?.uid == newItem.liveClass?.uid
                }

                override fun areContentsTheSame(
                    oldItem: NotesResult,
                    newItem: NotesResult
                ): Boolean {
                    // Content equality uses NotesResult's equals, so items that compare equal are
                    // not rebound.
                    return oldItem == newItem
                }
            }
    }
}
