/*
 * Keeps two lists of the same notes in step: a paged preview list of full images and a navigation
 * strip whose centred item marks the current note. Both lists use CustomLayoutManager, which
 * reports focus changes back here. The navigation list drives the preview list directly, while the
 * preview list only nudges the navigation list when it moves past the strip's centre. The touch
 * listener lets preview paging through only after a horizontal drag and while the controls are
 * unlocked. Image load states feed analytics, which send a failure event or start a timer for the
 * focused item only.
 */
package com.quadator.saved.notebook.recyclerviews.notespreview

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.template.gallery.GalleryItemDecorator as NavigationListItemDecorator
import com.quadator.saved.SavedEvents
import com.quadator.saved.api.NoteItem
import com.quadator.saved.databinding.ActivityScreenshotGalleryViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotesPreviewListsController(
    private val activity: Activity,
    private val binding: ActivityScreenshotGalleryViewBinding,
    private val callbacks: NotesPreviewListsControllerCallbacks,
    private val scope: LifecycleCoroutineScope,
    private val savedEvents: SavedEvents,
    private val currentGoal: CurrentGoal?,
    private val lessonUid: String,
    private val lessonName: String,
    var indexToFocusAfterLayoutComplete: Int = -1
) {
    /**
     * While true, canAllowScroll reports false, so horizontal drags never re-enable preview
     * paging.
     */
    var areListControlsLocked: Boolean = false
    /**
     * While true, the touch listener intercepts every gesture, so the preview's child views stop
     * receiving touches.
     */
    var isPinchToZoomDisabled = false
    /**
     * Timer for the focused image; at most one runs, because each analytics call cancels the
     * previous one.
     */
    private var imageViewTimerJob: Job? = null

    init {
        setupLists()
    }

    fun setupLists() {
        setupAdapters()
        setupLayoutManagers()
        setupItemDecorators()
        setupSnapHelpers()
        addPreviewListOnItemTouchListener()
        setHasFixedSize()
        // With no item animator, the end-row rebinds in handlePostSubmitList redraw without change
        // animations.
        binding.navigationList.itemAnimator = null
    }

    fun setupAdapters() {
        binding.previewList.adapter = PreviewListAdapter(object : PreviewListAdapter.PreviewListAdapterCallbacks {
            override fun onImageScaled() {
                callbacks.onPreviewListImageScaled()
            }

            override fun onImageReset() {
                callbacks.onPreviewListImageReset()
            }

            override fun onImageTap() {
                callbacks.onPreviewListImageTap()
            }

            override fun onImageStateChange(item: NoteItem, position: Int, imageStates: HashMap<String, PreviewListAdapter.ImageState>) {
                // Loads finishing for off-screen or neighbouring pages are ignored; only the item
                // at the navigation centre is tracked.
                if (isItemInFocus(position)) {
                    val state = imageStates[item.uid]
                    handlePreviewListAnalytics(state, item)
                }
            }
        })
        binding.navigationList.adapter = NavigationListAdapter(object : NavigationListAdapterCallbacks {
            override fun onItemTap(position: Int) {
                // Taps on a row that is no longer bound report NO_POSITION and are dropped.
                if (position == RecyclerView.NO_POSITION) return
                scrollNavigationListToPosition(position)
                callbacks.onNavigationListItemTap()
            }
        })
    }

    fun setupLayoutManagers() {
        binding.previewList.layoutManager = CustomLayoutManager(
            activity,
            getPreviewListItemInFocusChangeListener()
        )
        binding.navigationList.layoutManager = CustomLayoutManager(
            activity,
            getNavigationListItemInFocusChangeListener()
        )
    }

    fun setupItemDecorators() {
        NavigationListItemDecorator.computeWindowWidth(activity)
        binding.navigationList.addItemDecoration(NavigationListItemDecorator())
    }

    fun setupSnapHelpers() {
        NavigationListSnapHelper().attachToRecyclerView(binding.navigationList)
        PagerSnapHelper().attachToRecyclerView(binding.previewList)
    }

    fun setHasFixedSize() {
        binding.navigationList.setHasFixedSize(true)
        binding.previewList.setHasFixedSize(true)
    }

    fun updateList(list: List<NoteItem>) {
        // Read before the new list is submitted, so it is the last index of the old list (-1 when
        // empty).
        val oldLastIndex = (binding.navigationList.adapter as NavigationListAdapter).itemCount - 1
        (binding.navigationList.adapter as NavigationListAdapter).updateList(list) { handlePostSubmitList(list, oldLastIndex) }
        (binding.previewList.adapter as PreviewListAdapter).updateList(list)
    }

    /**
     * Rebinds the new last, old last and first rows, whose first or last status can change when
     * the list size changes. Posting waits until the view has handled the submitted list.
     */
    fun handlePostSubmitList(list: List<NoteItem>, oldLastIndex: Int) {
        try {
            binding.navigationList.post {
                binding.navigationList.adapter?.notifyItemChanged(list.size - 1, false)
                binding.navigationList.adapter?.notifyItemChanged(oldLastIndex, false)
                binding.navigationList.adapter?.notifyItemChanged(0, false)
            }
        } catch (e: Exception) {
            return
        }
    }

    internal fun scrollPreviewList(targetIndex: Int) {
        binding.previewList.smoothScrollToPosition(targetIndex)
    }

    fun addPreviewListOnItemTouchListener() {
        binding.previewList.addOnItemTouchListener(
            PreviewListOnItemTouchListener(object : PreviewListOnItemTouchListener.Callbacks {
                override fun shouldInterceptTouchEvents(): Boolean {
                    return isPinchToZoomDisabled
                }

                override fun allowScroll(allow: Boolean) {
                    allowPreviewListScroll(allow)
                }

                override fun canAllowScroll(): Boolean {
                    return !areListControlsLocked
                }
            })
        )
    }

    fun scrollNavigationList(direction: Int) {
        val layoutManager = binding.navigationList.layoutManager
        if (layoutManager is CustomLayoutManager) {
            val distanceBetweenCenters = layoutManager.distanceBetweenCenters
            // The !! holds because the same layout manager was just checked to be
            // CustomLayoutManager.
            val indexAtCenter = getNavigationListItemAtCenterIndex()!!
            val firstIndex = 1
            val lastIndex = layoutManager.itemCount - 1
            // Moving back from index 1 or forward from the second-to-last index scrolls two steps
            // instead of one. For example, with 10 items and the centre at 8, direction 1 scrolls
            // by 2 × distanceBetweenCenters.
            if (indexAtCenter == firstIndex && direction == -1) {
                binding.navigationList.smoothScrollBy((-2 * distanceBetweenCenters).toInt(), 0)
            } else if (indexAtCenter == lastIndex - 1 && direction == 1) {
                binding.navigationList.smoothScrollBy((2 * distanceBetweenCenters).toInt(), 0)
            } else {
                binding.navigationList.smoothScrollBy((direction * distanceBetweenCenters).toInt(), 0)
            }
        }
    }

    fun scrollNavigationListToPosition(position: Int) {
        val layoutManager = binding.navigationList.layoutManager
        if (layoutManager is CustomLayoutManager) {
            // Offset in items from the centred row; a positive value scrolls right.
            val centerIndexOffset = position - getNavigationListItemAtCenterIndex()!!

            if (centerIndexOffset == 0) return

            val distanceBetweenCenters = layoutManager.distanceBetweenCenters
            val firstIndex = 0
            val lastIndex = layoutManager.itemCount - 1
            val distanceToScroll = (centerIndexOffset * distanceBetweenCenters).let {
                // Targets at either end get one extra step outward. For example, with the centre
                // at 2 and position 0, the offset is -2, so the scroll is -3 ×
                // distanceBetweenCenters.
                if (position == firstIndex) {
                    it - distanceBetweenCenters
                } else if (position == lastIndex) {
                    it + distanceBetweenCenters
                } else it
            }
            binding.navigationList.smoothScrollBy((distanceToScroll).toInt(), 0)
        }
    }

    fun getNavigationListItemAtCenterIndex(): Int? {
        val layoutManager = binding.navigationList.layoutManager
        return if (layoutManager is CustomLayoutManager) {
            layoutManager.indexAtCenter
        } else {
            null
        }
    }

    fun getNavigationListItemInFocusChangeListener(): CustomLayoutManager.Callbacks {
        return object : CustomLayoutManager.Callbacks {
            override fun onItemInFocusChange(newIndex: Int, direction: Int) {
                scrollPreviewList(newIndex)
                callbacks.onFocusChange(newIndex, isFirstItem(newIndex), isLastItem(newIndex))
            }

            override fun onLayoutCompleted() {
                // Consumed on the first completed layout and then cleared, so later layouts keep
                // the user's position.
                if (indexToFocusAfterLayoutComplete >= 0) {
                    scrollNavigationListToPosition(indexToFocusAfterLayoutComplete)
                    indexToFocusAfterLayoutComplete = -1
                }
            }
        }
    }

    fun getPreviewListItemInFocusChangeListener(): CustomLayoutManager.Callbacks {
        return object : CustomLayoutManager.Callbacks {
            override fun onItemInFocusChange(newIndex: Int, direction: Int) {
                val navigationIndexAtCenter = getNavigationListItemAtCenterIndex()
                // Elvis binds tighter than &&, so this is (side check ?: false) && newIndex
                // differs from the centre. For example, with direction 1 and the centre at 3,
                // newIndex 4 scrolls the strip one step, while newIndex 3 does not. With no centre
                // known, nothing scrolls.
                val shouldScrollNavigationList = navigationIndexAtCenter?.let {
                    if (direction > 0) newIndex >= it else newIndex <= it
                } ?: false && newIndex != navigationIndexAtCenter
                if (shouldScrollNavigationList == true) {
                    scrollNavigationList(direction)
                }

                (binding.previewList.adapter as? PreviewListAdapter)?.let {
                    val item = it.currentList.get(newIndex)
                    val state = it.mImageStates[item.uid]
                    handlePreviewListAnalytics(state, item)
                }
            }

            override fun onLayoutCompleted() {}
        }
    }

    fun allowPreviewListScroll(allow: Boolean) {
        val layoutManager = binding.previewList.layoutManager
        if (layoutManager is CustomLayoutManager) {
            layoutManager.allowScroll = allow
        }
    }

    internal fun handlePreviewListAnalytics(state: PreviewListAdapter.ImageState?, item: NoteItem) {
        // Any pending timer belongs to the previously focused item, so it is always dropped first.
        // A null or other state leaves no timer running.
        imageViewTimerJob?.cancel()
        imageViewTimerJob = null
        if (state == PreviewListAdapter.ImageState.READY) startImageViewSuccessTimer(item.uid)
        else if (state == PreviewListAdapter.ImageState.FAILED) sendImageViewFailedEvent(item.uid)
    }

    fun sendImageViewFailedEvent(imageUid: String) {
        // Without a current goal, the event is sent with empty goal fields.
        val goalUid = currentGoal?.uid ?: ""
        val goalName = currentGoal?.name ?: ""
        savedEvents.galleryScreenshotViewFailed(goalUid, goalName, lessonUid, lessonName, imageUid)
    }

    fun startImageViewSuccessTimer(imageUid: String) {
        imageViewTimerJob = scope.launch {
            delay(2000)
            // Clears the field only if it still refers to this coroutine, so a newer timer started
            // in the meantime is left alone.
            if (imageViewTimerJob == coroutineContext[Job]) {
                imageViewTimerJob?.cancel()
                imageViewTimerJob = null
            }
        }
    }

    /**
     * Returns null when the preview adapter is not a PreviewListAdapter or the position is at or
     * beyond the list size.
     */
    fun getItemAtPosition(position: Int): NoteItem? {
        val adapter = binding.previewList.adapter
        if (adapter is PreviewListAdapter) {
            val list = adapter.currentList
            if (list.size > position) return list.get(position)
        }
        return null
    }

    /**
     * Focus is judged by the navigation list's centred index, not the preview page.
     */
    fun isItemInFocus(position: Int): Boolean {
        return getNavigationListItemAtCenterIndex() == position
    }

    fun isLastItemInFocus(): Boolean {
        val index = getNavigationListItemAtCenterIndex()
        return index?.let { isLastItem(it) } ?: false
    }

    fun isFirstItemInFocus(): Boolean {
        val index = getNavigationListItemAtCenterIndex()
        return index?.let { isFirstItem(it) } ?: false
    }

    /**
     * Uses the navigation list's item count; returns false when it has no layout manager.
     */
    internal fun isLastItem(index: Int): Boolean {
        val listSize = binding.navigationList.layoutManager?.itemCount
        return listSize?.let { index == it - 1 } ?: false
    }

    internal fun isFirstItem(index: Int): Boolean {
        return index == 0
    }
}
