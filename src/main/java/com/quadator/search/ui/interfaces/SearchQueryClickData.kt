/*
 * Models each kind of click on a search query result as a subclass of one sealed type, so a
 * handler can branch on it exhaustively with when. Every variant carries the SearchQueryBlock, an
 * optional item index, a recent-search flag and the block index. Store also carries the clicked
 * StoreItem. SearchQueryPageClickListener takes this type as its parameter.
 */
package com.quadator.search.ui.interfaces

import com.quadator.search.data.SearchQueryBlock
import com.quadator.store.api.data.StoreHomeData

/**
 * Subclasses redeclare these properties as overrides, so reads return the subclass values;
 * trackingAllowed and componentType use these defaults only where a subclass leaves them out.
 */
sealed class SearchQueryClickData(
    open val block: SearchQueryBlock,
    open val index: Int? = null,
    open val isRecentSearch: Boolean = false,
    open val blockIndex: Int = -1,
    open val trackingAllowed: Boolean = true,
    open val componentType: String = "list"
) {
    /**
     * Every variant makes blockIndex required; here isRecentSearch defaults to false,
     * trackingAllowed reads true and componentType reads "list".
     */
    class Lesson(
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex)

    class Combat(
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex)

    class Course(
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex)

    /**
     * Being a data class, its equality and hashCode compare storeItem and the other four
     * constructor values, while plain variants such as Lesson compare by identity.
     */
    data class Store(
        val storeItem: StoreHomeData.StoreItem,
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex)

    /**
     * Only variant that overrides componentType, which reads "carousel" unless the caller passes
     * another value.
     */
    class Batch(
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
        override val componentType: String = "carousel"
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex)

    class TestSeries(
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex)

    class Syllabus(
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex)

    class FreeClass(
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex)

    class GenericCard(
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex)

    /**
     * index may be omitted, and trackingAllowed defaults to false, so a see-all click opts out of
     * tracking unless the caller passes true.
     */
    class SeeAll(
        override val block: SearchQueryBlock,
        override val index: Int? = null,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
        override val trackingAllowed: Boolean = false
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex, trackingAllowed)

    /**
     * Data class, so two Educator clicks with equal block, index, flag and blockIndex are equal.
     */
    data class Educator(
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = false,
        override val blockIndex: Int,
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex)

    /**
     * Flips both base defaults, isRecentSearch to true and trackingAllowed to false, so callers
     * need pass only block, index and blockIndex.
     */
    class RecentSearch(
        override val block: SearchQueryBlock,
        override val index: Int?,
        override val isRecentSearch: Boolean = true,
        override val blockIndex: Int,
        override val trackingAllowed: Boolean = false
    ) : SearchQueryClickData(block, index, isRecentSearch, blockIndex, trackingAllowed)
}
