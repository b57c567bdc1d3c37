package com.quadator.search.epoxy.mapper

import com.quadator.search.data.Result
import com.quadator.search.data.SearchQueryBlock
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.data.SearchQueryBlockItemData
import com.quadator.store.api.data.response.StoreResponseItem

object SearchModelsMapper {

    /**
     * A null data list stays null rather than becoming empty. Each item gets false as its first
     * argument and the last two block fields are null. Only blockHeader is taken from
     * extraBlockInfo: it is the block's title, and the result's type its key.
     */
    fun Result.mapToSearchQueryBlock() = SearchQueryBlock(
        items = data?.map { datum ->
            SearchQueryBlockItem(
                false,
                data = SearchQueryBlockItemData(
                    uid = datum.uid,
                    maxRetailPrice = datum.maxRetailPrice,
                    price = datum.price,
                    priceEffectiveTill = datum.priceEffectiveTill,
                    contentTypeId = datum.contentTypeId,
                    accessEndDate = datum.accessEndDate,
                    productDetail = datum.productDetail
                )
            )
        },
        key = type,
        title = extraBlockInfo?.blockHeader,
        null,
        null
    )

    /**
     * Copies the same seven fields that mapToSearchQueryBlock takes from each datum, so the two
     * mappings must change together.
     */
    fun SearchQueryBlockItemData.mapToStoreResponseItem() = StoreResponseItem(
        uid = uid,
        maxRetailPrice = maxRetailPrice,
        price = price,
        priceEffectiveTill = priceEffectiveTill,
        contentTypeId = contentTypeId,
        accessEndDate = accessEndDate,
        productDetail = productDetail,
    )
}
