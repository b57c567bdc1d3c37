/*
 * Keeps two RecyclerViews in step: a preview list that snaps one page at a time, and a navigation
 * carousel, both given the same item list. Construction runs setupLists, which wires adapters,
 * layout managers, decoration and snap helpers and then submits the data. A tap in the carousel
 * scrolls both lists. A focus change in the carousel pages the preview and is reported to the
 * callbacks, and paging the preview nudges the carousel by one step. The carousel's layout manager
 * is the source of the current centred index.
 */
package com.quadator.designsystem.platform.template.gallery

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.databinding.UnGalleryLayoutBinding

@Suppress("ComplexMethod")
class UnGalleryViewController(
    private val context: Context,
    private val binding: UnGalleryLayoutBinding,
    private val listOfGalleryItemData: List<GalleryItemData>,
    private val callbacks: NotesPreviewListsControllerCallbacks
) {

    private val TAG = "NotesPreviewListsContro"

    /**
     * -1 means nothing is pending; a value of 0 or more is used once by the carousel's
     * onLayoutCompleted, which scrolls both lists to it and resets this to -1.
     */
    var indexToFocusAfterLayoutComplete: Int = -1

    init {
        setupLists()
    }

    fun setupLists() {
        setupAdapters()
        setupLayoutManagers()
        setupItemDecorators()
        setupSnapHelpers()

        // Must run after setupAdapters, because it casts the adapters installed there.
        setDataOnRecyclerViewView()

        binding.navigationList.itemAnimator = null
        binding.previewList.itemAnimator = null
    }

    fun setDataOnRecyclerViewView() {
        val previewListAdapter = binding.previewList.adapter as GalleryAdapter
        val navigationListAdapter = binding.navigationList.adapter as GalleryCarouselAdapter
        previewListAdapter.submitList(listOfGalleryItemData)
        navigationListAdapter.submitList(listOfGalleryItemData)
    }

    fun setupAdapters() {
        binding.previewList.adapter = GalleryAdapter(object : PreviewListAdapterHelpers {
            override fun onImageScaled() {
                callbacks.onPreviewListImageScaled()
            }

            override fun onImageReset() {
                callbacks.onPreviewListImageReset()
            }

            override fun onImageTap() {
                callbacks.onPreviewListImageTap()
            }
        })
        binding.navigationList.adapter = GalleryCarouselAdapter(object : NavigationListAdapterCallbacks {
            override fun onItemTap(position: Int) {
                // Ignores taps on an item that is no longer bound to an adapter position.
                if (position == RecyclerView.NO_POSITION) return
                scrollNavigationListToPosition(position)
                scrollPreviewList(position)
                callbacks.onNavigationListItemTap()
            }
        })
    }

    fun setupLayoutManagers() {
        binding.previewList.layoutManager = GalleryLayoutManager(
            context,
            getPreviewListItemInFocusChangeListener()
        )
        binding.navigationList.layoutManager = GalleryCarouselLayoutManager(
            context,
            getNavigationListItemInFocusChangeListener()
        )
    }

    fun setupItemDecorators() {
        // The loop walks backwards so that each removal does not shift indices still to be
        // checked; this leaves exactly one GalleryItemDecorator even if setupLists runs more than
        // once.
        GalleryItemDecorator.computeWindowWidth(context)
        for (i in binding.navigationList.itemDecorationCount - 1 downTo 0) {
            if (binding.navigationList.getItemDecorationAt(i) is GalleryItemDecorator) {
                binding.navigationList.removeItemDecorationAt(i)
            }
        }
        binding.navigationList.addItemDecoration(GalleryItemDecorator())

    }

    fun setupSnapHelpers() {
        // A RecyclerView takes only one OnFlingListener, and attaching a SnapHelper when one is
        // already set throws, so attaching is skipped when a listener exists.
        if (binding.navigationList.onFlingListener == null) {
            GallerySnapHelper().attachToRecyclerView(binding.navigationList)
        }
        if (binding.previewList.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(binding.previewList)
        }
    }

    fun scrollPreviewList(position: Int) {
        binding.previewList.smoothScrollToPosition(position)
    }

    /**
     * Scrolls by the centre distance times direction, doubled next to either end. Example: with a
     * distance of 100 and the centre at 1, direction -1 scrolls by -200 to reach index 0; with the
     * centre at 3 of 8 items and direction 1, it scrolls by 100.
     */
    fun scrollNavigationList(direction: Int) {
        val layoutManager = binding.navigationList.layoutManager
        if (layoutManager is GalleryCarouselLayoutManager) {
            val distanceBetweenCenters = layoutManager.distanceBetweenCenters
            val currentIndexAtCenter = getNavigationListItemAtCenterIndex()!!

            val lastIndex = layoutManager.itemCount - 1

            if (currentIndexAtCenter == 1 && direction == -1) {
                //When Scroll In Left Direction
                //If we know that the next item is the first index(current index will be 1 and the direction will be -1), then we just need to reduce a bit of extra distance
                binding.navigationList.smoothScrollBy((distanceBetweenCenters * -2).toInt(), 0)

            } else if (currentIndexAtCenter == lastIndex - 1 && direction == 1) {
                //When Scroll In Right Direction
                //If we know that the next item is the last index(current index will be lastIndex - 1 and the direction will be 1), then we just need to add a bit of extra distance
                binding.navigationList.smoothScrollBy((distanceBetweenCenters * 2).toInt(), 0)

            } else {
                //For rest, we just have to add/remove one time distance depending on the direction
                binding.navigationList.smoothScrollBy((distanceBetweenCenters * direction).toInt(), 0)

            }
        }
    }

    /**
     * Scrolls by diff times the centre distance, plus one extra distance when the target is an end
     * item. Example: with a distance of 100 and the centre at 2, position 0 gives -200 - 100 =
     * -300; with 6 items, position 5 gives 300 + 100 = 400.
     */
    fun scrollNavigationListToPosition(position: Int) {
        val layoutManager = binding.navigationList.layoutManager
        if (layoutManager is GalleryCarouselLayoutManager) {
            val currentIndexAtCenter = getNavigationListItemAtCenterIndex()!!

            val diff = position - currentIndexAtCenter

            // Already centred, so no scroll is started.
            if (diff == 0) return

            val distanceBetweenCenters = layoutManager.distanceBetweenCenters

            val lastIndex = layoutManager.itemCount - 1

            var distance = distanceBetweenCenters * diff

            if (position == 0) {
                distance -= distanceBetweenCenters
            } else if (position == lastIndex) {
                distance += distanceBetweenCenters

            }
            binding.navigationList.smoothScrollBy(distance.toInt(), 0)

        }
    }

    /**
     * Returns null when the carousel's layout manager is not a GalleryCarouselLayoutManager.
     */
    fun getNavigationListItemAtCenterIndex(): Int? {
        val layoutManager = binding.navigationList.layoutManager
        if (layoutManager is GalleryCarouselLayoutManager) {
            return layoutManager.indexAtCenter
        }
        return null
    }

    fun getNavigationListItemInFocusChangeListener(): LayoutManagerCallbacks {
        return object : LayoutManagerCallbacks {

            /**
             * Here the second argument is the previous focus position and is not used.
             */
            override fun onItemInFocusChange(position: Int, previousFocusPosition: Int) {
                scrollPreviewList(position)

                callbacks.onFocusChange(position, isFirstItem(position), isLastItem(position))
            }

            /**
             * Runs on every layout pass; resetting to -1 makes each request apply only once.
             */
            override fun onLayoutCompleted() {
                if (indexToFocusAfterLayoutComplete >= 0) {
                    scrollNavigationListToPosition(indexToFocusAfterLayoutComplete)
                    scrollPreviewList(indexToFocusAfterLayoutComplete)
                    indexToFocusAfterLayoutComplete = -1
                }
            }

        }
    }

    fun getPreviewListItemInFocusChangeListener(): LayoutManagerCallbacks {
        return object : LayoutManagerCallbacks {

            override fun onItemInFocusChange(position: Int, direction: Int) {
                val navigationListPositionAtCenter = getNavigationListItemAtCenterIndex()
                if (navigationListPositionAtCenter != null) {
                    // The carousel moves only when the preview's new position lies on the side
                    // that direction points to, relative to the carousel's centre, and is not that
                    // centre. Example: with the centre at 3, direction 1 and position 4 step the
                    // carousel right, while direction 1 and position 2 do nothing.
                    if (direction > 0 && position >= navigationListPositionAtCenter || direction <= 0 && position <= navigationListPositionAtCenter) {
                        if(position != navigationListPositionAtCenter) {
                            scrollNavigationList(direction)
                        }
                    }
                }


            }

            override fun onLayoutCompleted() {
            }

        }
    }

    /**
     * Both focus checks return false when there is no centred index to test.
     */
    fun isLastItemInFocus(): Boolean {
        val currentIndexAtCenter = getNavigationListItemAtCenterIndex()
        return if (currentIndexAtCenter != null) isLastItem(currentIndexAtCenter) else false
    }

    fun isFirstItemInFocus(): Boolean {
        val currentIndexAtCenter = getNavigationListItemAtCenterIndex()
        return if (currentIndexAtCenter != null) isFirstItem(currentIndexAtCenter) else false
    }

    fun isLastItem(currentIndexAtCenter: Int): Boolean {
        // Holds the item count, not an index; with no layout manager the result is false.
        val lastIndex = binding.navigationList.layoutManager?.itemCount
        if (lastIndex != null) {
            if (currentIndexAtCenter == lastIndex - 1) {
                return true
            }
        }
        return false
    }

    fun isFirstItem(currentIndexAtCenter: Int): Boolean {
        return currentIndexAtCenter == 0
    }
}
