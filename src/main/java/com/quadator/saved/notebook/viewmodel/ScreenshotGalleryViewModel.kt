/*
 * Backs a paged gallery of note images for one parent note. It loads pages from SavedRepository,
 * merges them into _noteItemLiveData, deletes single items and opens a class session for the item
 * in focus. galleryData must be assigned before any fetch, delete or session call, because every
 * request reads its uid, token or lesson uid. The page to request and whether more items exist
 * both come from the size of the loaded list and galleryData.notesCount, so fetches, merges and
 * removals all feed the same state. isFetchingNoteItems and the deleting LiveData guard against
 * starting a second fetch or delete while one is running.
 */
package com.quadator.saved.notebook.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.api.InitialData
import com.quadator.saved.api.NoteItem
import com.quadator.saved.data.remote.notebook.NoteItemFetchResponse
import com.quadator.saved.repository.SavedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenshotGalleryViewModel(
    internal val savedRepository: SavedRepository,
    private val commonRepository: CommonRepository,
    private val navigationHelper: NavigationInterface,
    private val moshi: Moshi,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Reading this before it is assigned throws, so callers set it before the first fetch.
     */
    lateinit var galleryData: InitialData
    var isOnCreateCalledPreviously = false
    /**
     * Set only after a successful response; until then hasMoreItems returns true without reading
     * notesCount.
     */
    var areNotesFetchedAtleastOnce = false
        private set
    var didNoteFetchFail = false
        private set

    /**
     * Set to true after a successful delete and not reset anywhere in this class.
     */
    var didNotesChange = false
    var didDeleteFail = false

    var hideJumpToClassCta = false
    var autoSelectedIndexOnOpening = -1

    var hideDeleteButton = false
    var showControlsOnLaunch = false

    var hasFixedItems = false

    val _noteItemLiveData: MutableLiveData<List<NoteItem>> by lazy { MutableLiveData() }
    /**
     * Observers get a fresh copy of each list. removeNoteItemAt edits the backing list in place
     * and posts the same instance again.
     */
    val noteItemLiveData: LiveData<List<NoteItem>> by lazy {
        _noteItemLiveData.map {
            it.toList()
        }
    }

    val _isFetchingNoteItemsLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * This is the same MutableLiveData object as the private-style field above, not a read-only
     * view.
     */
    val isFetchingNoteItemsLiveData: MutableLiveData<Boolean> by lazy { _isFetchingNoteItemsLiveData }

    val _isDeletingNoteItemLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val isDeletingNoteItemLiveData: MutableLiveData<Boolean> by lazy { _isDeletingNoteItemLiveData }

    /**
     * Flag to help prevent more than one set of calls.
     *
     * */
    internal var isFetchingNoteItems = false

    /**
     * Read from local storage once, on first access. Later changes to the goal are not seen by
     * this instance.
     */
    val currentGoal: CurrentGoal? by lazy {
        commonRepository.getCurrentGoalLocal()
    }

    companion object {
        /**
         * Used both as the request size and as the divisor in pageNumberToFetch.
         */
        const val PAGE_SIZE = 30
        const val CATEGORY_FILTER = "30"
        const val CLICK_SOURCE = "Gallery"
    }

    fun refreshNoteItems() {
        fetchNoteItems(shouldReplaceExisting = true, shouldShowLoading = true)
    }

    /**
     * Fetches the next page once the given position is within 10 items of the end of the
     * loaded list.
     *
     * */
    fun fetchNoteItemsIfRequired(lastVisiblePosition: Int) {
        // A null list counts as nothing loaded. For example, with 30 items loaded and position 20
        // visible, 30 - 20 = 10 ≤ 10, so page 30/30 + 1 = 2 is fetched.
        val maxPageSize = _noteItemLiveData.value?.size
        if (hasMoreItems() && !isFetchingNoteItems &&
            (maxPageSize == null || (maxPageSize - lastVisiblePosition <= 10))
        ) {
            // The spinner is shown only while fewer than PAGE_SIZE items are loaded.
            val isFirstFetch = pageNumberToFetch == 1
            fetchNoteItems(shouldReplaceExisting = false, shouldShowLoading = isFirstFetch)
        }
    }

    fun fetchNoteItems(
        shouldReplaceExisting: Boolean,
        shouldShowLoading: Boolean
    ) {
        // Returns while a fetch is running. The fail flag is cleared when a new fetch starts.
        if (isFetchingNoteItems) return

        isFetchingNoteItems = true
        didNoteFetchFail = false

        if (shouldShowLoading) {
            // setValue runs synchronously, so the call must come from the main thread.
            _isFetchingNoteItemsLiveData.value = true
        }

        if (shouldReplaceExisting) {
            // Clearing synchronously lets observers drop the old items at once, before the network
            // call returns.
            _noteItemLiveData.value = ArrayList()
        }

        viewModelScope.launch(Dispatchers.IO) {
            if (shouldReplaceExisting) {
                // Page 1 is passed explicitly instead of relying on pageNumberToFetch.
                makeNoteItemsFetchCall(offset = 1, replace = shouldReplaceExisting)
            } else {
                makeNoteItemsFetchCall(replace = shouldReplaceExisting)
            }
            // Loading is hidden whether the call succeeded or failed. The guard is released only
            // after the call has finished.
            _isFetchingNoteItemsLiveData.postValue(false)
            isFetchingNoteItems = false
        }
    }

    /**
     * Fetches a page of note items from the remote server and merges them into the loaded list.
     *
     * @param offset this should be a known offset page number, see [pageNumberToFetch].
     *
     * */
    suspend fun makeNoteItemsFetchCall(
        offset: Int = pageNumberToFetch,
        replace: Boolean = false
    ) {
        // The offset argument is a page number, not an item index.
        val result = savedRepository.fetchLiveClassNotes(
            galleryData.parentNoteUid,
            offset,
            PAGE_SIZE,
            CATEGORY_FILTER,
            galleryData.notesToken
        )

        if (result is NetworkResponse.Success<*>) {
            didNoteFetchFail = false
            val fetchResponse = result.body as NoteItemFetchResponse
            // The server's total replaces the stored count; hasMoreItems compares the loaded size
            // against it.
            galleryData.notesCount = fetchResponse.total
            areNotesFetchedAtleastOnce = true
            mergeNoteItems(fetchResponse.noteItems, replace)
            preloadImagesOnLowPriority(fetchResponse.noteItems)
        } else {
            didNoteFetchFail = true
        }
    }

    fun mergeNoteItems(
        noteItems: List<NoteItem>,
        replace: Boolean = false
    ) {
        // postValue delivers the merged list on the main thread later, so value reads made right
        // after this still see the old list.
        val curentNotes = _noteItemLiveData.value ?: ArrayList()
        val allNoteItems = merge(if (replace) ArrayList() else curentNotes, noteItems)
        _noteItemLiveData.postValue(allNoteItems)
    }

    /**
     * Calculates the page to fetch & the offset to fetch items at, purely based on how many
     * items we have retrieved locally.
     *
     * If an eligible page to fetch exists, we will fetch that page OR we will fetch page 1.
     *
     * */
    val pageNumberToFetch: Int
        get() {
            val list = _noteItemLiveData.value
            val currentNumberOfItems = list?.size

            return if (currentNumberOfItems != null) {
                ((currentNumberOfItems / PAGE_SIZE)) + 1
            } else {
                1
            }
        }

    fun hasMoreItems(): Boolean {
        if (areNotesFetchedAtleastOnce.not()) return true
        val totalCount = galleryData.notesCount
        val curentNotes = _noteItemLiveData.value ?: ArrayList()
        return when {
            // An unknown total is treated as having more to load.
            totalCount == null -> true
            /**
             * Note that this is NOT the same as counting via offsets.
             * */
            curentNotes.size >= totalCount -> false
            else -> true
        }
    }

    /**
     * @param current `current` list of items that needs to be at the top of the batch.
     * @param incoming `incoming` or `new` batch list of items that needs to be merged.
     *
     * */
    fun merge(
        current: List<NoteItem>,
        incoming: List<NoteItem>
    ): List<NoteItem> {
        // Builds a new list: all of current first, then the part of incoming that current did not
        // already contain.
        val out = ArrayList<NoteItem>()

        var incomingHead = 0

        for (i in current.indices) {
            val currentItem = current[i]
            out.add(currentItem)

            // Incoming items are matched only in order. Each current item equal (by equals) to the
            // next unmatched incoming item skips that item, so an overlapping prefix is not
            // duplicated. An item that matches out of order is added a second time.
            if (incomingHead < incoming.size && currentItem == incoming[incomingHead]) {
                incomingHead++
            }
        }

        // If current is empty, all of incoming is copied. If incoming is empty, the result is a
        // copy of current.
        for (i in incomingHead until incoming.size) {
            out.add(incoming[i])
        }

        return out
    }

    fun deleteScreenshot(indexInFocus: Int) {
        // Cleared even when the request is ignored below.
        didDeleteFail = false

        val markedForDeletion = _isDeletingNoteItemLiveData.value
        // The LiveData value itself is the lock. It is set synchronously here and posted back to
        // false on every path inside the coroutine.
        if (markedForDeletion == true) {
            /**
             * Ignore the request while a deletion is already in progress.
             * */
            return
        } else {
            _isDeletingNoteItemLiveData.value = true
        }

        viewModelScope.launch(Dispatchers.IO) {
            val curentNotes = _noteItemLiveData.value
            // An index at or beyond the loaded size yields null instead of throwing.
            val item = if (indexInFocus < (curentNotes?.size ?: 0)) {
                curentNotes?.get(indexInFocus)
            } else {
                null
            }

            if (item == null) {
                /**
                 * Nothing to delete at this position.
                 * */
                _isDeletingNoteItemLiveData.postValue(false)
                return@launch
            }

            val body = linkedMapOf<String, Any>(
                "uid" to item.uid
            )

            val result = savedRepository.deleteLiveClassNote(
                galleryData.parentNoteUid,
                galleryData.notesToken,
                body
            )

            if (result is NetworkResponse.Success<*>) {
                didDeleteFail = false
                didNotesChange = true
                // The item is removed by the same index that was sent for deletion.
                removeNoteItemAt(indexInFocus)
            } else {
                didDeleteFail = true
            }

            _isDeletingNoteItemLiveData.postValue(false)
        }
    }

    /**
     * Removes the item from the local list AND fires an event update to UI layers with the updated
     * set.
     *
     * */
    fun removeNoteItemAt(indexInFocus: Int) {
        // The cast succeeds for the ArrayList that merge produces. If the value is null, an empty
        // list is used and the size check then skips any change.
        var updatedItems = _noteItemLiveData.value as? MutableList<NoteItem>
        if (updatedItems == null) {
            updatedItems = ArrayList()
        }
        if (updatedItems.size > indexInFocus) {
            updatedItems.removeAt(indexInFocus)
            /**
             * Update the counter as well.
             * */
            galleryData.notesCount = if (galleryData.notesCount != null) {
                galleryData.notesCount!!.minus(1)
            } else {
                // With no known total, the count becomes the remaining size; for example, 10 items
                // become 9.
                updatedItems.size
            }
            _noteItemLiveData.postValue(updatedItems)
        }
    }

    fun openSession(context: Context, indexInFocus: Int) {
        viewModelScope.launch(Dispatchers.Default) {

            try {

                // Out-of-range indexes throw here and are swallowed by the catch below.
                val noteItem = _noteItemLiveData.value?.get(indexInFocus)

                if (noteItem == null) return@launch

                val classMetadata = ClassMetaData(
                    CLICK_SOURCE,
                    null,
                    noteItem.orderingId
                )

                // The item's orderingId and CLICK_SOURCE are serialized to JSON and passed along
                // with the session data.
                val classMetadataJson = moshi.adapter(ClassMetaData::class.java).toJson(classMetadata)

                navigationHelper.deviceLimitationNavigation.validatePrimaryUsageAndOpenSession(
                    context,
                    currentGoal?.uid,
                    currentGoal?.name,
                    FeatureSessionData(
                        galleryData.lessonUid,
                        null,
                        classMetaDataJSON = classMetadataJson
                    )
                )

            } catch (e: Exception) {
                /* failures to open the session are ignored */
            }

        }
    }

    fun preloadImagesOnLowPriority(items: List<NoteItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            items.forEach {

                // Uses the application context so preloading is not tied to any screen's
                // lifecycle. LOW priority lets visible loads go first.
                Glide.with(getApplication<Application>().applicationContext)
                    .load(it.imageUrl)
                    .priority(Priority.LOW)
                    .preload()

            }
        }
    }

}
