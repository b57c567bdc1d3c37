/*
 * Fetches flashcard items page by page from the repository and breaks each card into screen-sized
 * pages, estimating text height from the screen size. load takes one of two paths. When the list
 * starts before metaData's current item number, it fetches every chunk from offset 0 through that
 * item in parallel; otherwise it sends a single request. Both paths read the next offset from the
 * response's next URL and pass the items to splitPages. splitPages adds a leading summary page at
 * offset 0 and a trailing marker page when there is no next offset. load writes metaData and
 * topicsCovered before splitPages reads them.
 */
package com.quadator.discover.flashcards.details

import android.content.Context
import android.net.Uri

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.core.util.orFalse
import com.quadator.core.util.orZero
import com.quadator.core.util.pluralize
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.flashcards.data.remote.FlashCardPaginatedResponse
import com.quadator.discover.repository.DiscoveryRepository
import com.quadator.epoxy.paging3.UnPageLoadError

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class FlashCardPagingSource(
    private val context: Context,
    private val repository: DiscoveryRepository,
    private val flashCardUid: String,
    var metaData: Flashcard?
) : PagingSource<Int, FlashCardDetails>() {

    private val width = ApplicationHelper.getScreenWidthPixels(context)
    private val spToPx = 1f.spToPx(context)
    private val dpToPx = 1f.dpToPx(context)
    private val height = ApplicationHelper.getScreenHeightPixels(context)
    /**
     * Text may use the screen width minus 90dp, and the screen height minus 320dp and 16sp.
     */
    private val availWidth = width - (90 * dpToPx)
    private val availHeight = height - ((320 * dpToPx) + (16 * spToPx))
    /**
     * Characters per header line assume each glyph is 20sp times 1.2 wide. For example, a 900px
     * available width at 3px per sp gives 900 / 72 = 12.5, truncated to 12.
     */
    private val headerCharOneLine = (availWidth / ((20 * spToPx) * 1.2f)).toInt()
    /**
     * Kept as a Float, unlike the header count, so the ceil in splitPages rounds on the exact
     * ratio.
     */
    private val bodyCharOneLine = (availWidth - (14 * dpToPx)) / (20 * spToPx)
    private val lineHeight = (24 * spToPx)
    /**
     * Set by every successful load, and read by splitPages for the summary page.
     */
    var topicsCovered: Int? = null
        private set

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, FlashCardDetails> {
        return withContext(Dispatchers.IO) {
            val offset = params.key ?: 0
            val limit = params.loadSize
            // Metadata is requested only on the first page, and only while metaData has no topic
            // group yet.
            val hasTopology = offset == 0 && metaData?.topicGroup == null
            val itemNumber = metaData?.currentItemNumber.orZero()
            val maxItems = metaData?.itemsCount.orZero()
            // Catch-up path: the first request lands before the current item, so every chunk from
            // 0 up to that item is loaded at once.
            if (itemNumber > 0 && maxItems > 0 && offset < itemNumber) {
                // need to start from the beginning
                val nextOffset = mutableListOf<Int>()
                var i = 0
                // With itemNumber 25, maxItems 40 and limit 10, the loop collects 0, 10 and 20.
                // The check below then adds 30, because 30 ≤ 40. With maxItems 20, 30 is not
                // added.
                while (i <= itemNumber && i <= maxItems) {
                    nextOffset.add(i)
                    i += limit
                }
                if (i <= maxItems) nextOffset.add(i)
                // The requests run concurrently. awaitAll keeps them in offset order, so the
                // flattened items stay in sequence. Only the offset-0 request asks for metadata.
                val data = nextOffset.map {
                    async {
                        repository.getFlashCards(
                            flashCardUid,
                            limit,
                            it,
                            hasTopology && it == 0
                        )
                    }
                }.awaitAll()
                // One failed chunk fails the whole load with that chunk's error data. The chunks
                // that succeeded are discarded.
                data.find { it !is NetworkResponse.Success }?.let {
                    return@withContext LoadResult.Error(
                        UnPageLoadError(it.errorData)
                    )
                }
                val response = data.map {
                    (it as NetworkResponse.Success).body
                }.onEach { response ->
                    if (hasTopology) {
                        response.flashcardMetaData?.let {
                            // metaData is replaced only when the returned metadata carries a topic
                            // group name.
                            if (it.topicGroup?.name != null) metaData = response.flashcardMetaData
                        }
                    }
                    // Each response overwrites this value, so the last chunk's value wins.
                    topicsCovered = response.data?.topicsCovered
                }.map {
                    it.data?.items ?: listOf()
                }.flatten()
                // Only the last chunk's next URL decides where paging continues.
                val nextPageOffset =
                    (data.last() as NetworkResponse.Success<FlashCardPaginatedResponse>).body.next?.let {
                        Uri.parse(it)?.getQueryParameter("offset")?.toIntOrNull()
                    }
                // prevKey is always null, so pages are only appended forward.
                LoadResult.Page(
                    data = splitPages(response, offset, nextPageOffset),
                    prevKey = null,
                    nextKey = nextPageOffset
                )
            } else {
                when (val response = repository.getFlashCards(
                    flashCardUid,
                    limit,
                    offset,
                    hasTopology
                )) {
                    is NetworkResponse.Success -> {
                        val data = response.body.data?.items ?: listOf()
                        topicsCovered = response.body.data?.topicsCovered
                        if (hasTopology) {
                            // Unlike the catch-up path, this replaces metaData even when the
                            // response carries none.
                            metaData = response.body.flashcardMetaData
                        }
                        val nextPageOffset = response.body.next?.let {
                            Uri.parse(it)?.getQueryParameter("offset")?.toIntOrNull()
                        }
                        val result = splitPages(data, offset, nextPageOffset)
                        LoadResult.Page(
                            data = result,
                            prevKey = null,
                            nextKey = nextPageOffset
                        )
                    }
                    else -> {
                        LoadResult.Error(
                            UnPageLoadError(response.errorData)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each item becomes one or more pages whose index is index + offset + 2. Index 1 is reserved
     * for the summary page, so with offset 0 the first item gets 2. Every page split from one item
     * shares that index and its uid.
     */
    fun splitPages(data: List<FlashCardPaginatedResponse.Item?>, offset: Int, nexOffset: Int?): List<FlashCardDetails> {
        val response = data.filterNotNull().mapIndexed { index, content ->

            val headerHeight = ceil((content.itemContent?.header ?: "").length.toFloat() / headerCharOneLine).toInt() * lineHeight
            val bodyLineMap: MutableList<Int>? =
                content.itemContent?.body?.map { text ->
                    ceil(text.length.toFloat() / bodyCharOneLine).toInt() * lineHeight.toInt()
                }?.toMutableList()
            val tempData = mutableListOf<FlashCardDetails>()
            var limit = availHeight - headerHeight
            var header: String? = content.itemContent?.header
            var bodyList = mutableListOf<String?>()
            // A body that fits below the header stays on one page. A null body sums to zero and
            // also takes this branch.
            if (bodyLineMap?.sum().orZero() < limit) {
                val data = FlashCardDetails(
                    content.itemUid,
                    header,
                    content.itemContent?.body,
                    content.isReported.orFalse(),
                    index + offset + 2
                )
                tempData.add(data)
            } else {
                var currentHeight = 0
                bodyLineMap?.forEachIndexed { indexBody, value ->
                    currentHeight += value
                    // On overflow, the paragraphs collected so far go out with the header. Later
                    // pages carry no header and get the full available height. The paragraph that
                    // overflowed starts the next page.
                    if (currentHeight > limit) {
                        val data = FlashCardDetails(
                            content.itemUid,
                            header,
                            bodyList.filterNotNull(),
                            content.isReported.orFalse(),
                            index + offset + 2
                        )
                        tempData.add(data)
                        limit = availHeight
                        header = null
                        bodyList = mutableListOf(content.itemContent?.body?.getOrNull(indexBody))
                        currentHeight = value
                    } else {
                        bodyList.add(content.itemContent?.body?.getOrNull(indexBody))
                    }
                    // At the last paragraph the remainder is flushed. If it still exceeds the
                    // limit, each remaining paragraph becomes its own page.
                    if (bodyLineMap.lastIndex == indexBody && bodyList.isNotEmpty()) {
                        if (currentHeight <= limit) {
                            val data = FlashCardDetails(
                                content.itemUid,
                                header,
                                bodyList.filterNotNull(),
                                content.isReported.orFalse(),
                                index + offset + 2
                            )
                            tempData.add(data)
                        } else {
                            bodyList.forEach {
                                val data = FlashCardDetails(
                                    content.itemUid,
                                    header,
                                    desc = listOfNotNull(it),
                                    content.isReported.orFalse(),
                                    index + offset + 2
                                )
                                tempData.add(data)
                            }
                        }
                    }
                }
            }
            tempData
        }.flatten()
        val result = response.toMutableList()
        // The summary page goes first, built from metaData and topicsCovered. The coverage time is
        // whole-divided by 60, so 150 becomes 2 minutes.
        if (offset == 0) {
            result.add(
                0,
                FlashCardDetails(
                    header = metaData?.topology?.name,
                    index = 1,
                    imageUrl = metaData?.metaData?.startImage,
                    timeText = "min".pluralize(metaData?.metaData?.coverageTime.orZero() / 60),
                    topics = topicsCovered
                )
            )
        }
        // When no next offset exists, an end marker with index -1 is appended. It reuses the uid
        // of the last page.
        if (nexOffset == null) {
            result.add(
                FlashCardDetails(
                    uid = result.lastOrNull()?.uid,
                    index = -1
                )
            )
        }
        return result
    }

    /**
     * Returning null makes a refresh start again from a null key, which load treats as offset 0.
     */
    override fun getRefreshKey(
        state: PagingState<Int, FlashCardDetails>
    ): Int? {
        return null
    }
}
