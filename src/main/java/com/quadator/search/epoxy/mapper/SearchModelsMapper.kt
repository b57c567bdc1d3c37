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
     * extraBlockInfo.
     */
    fun Result.mapToSearchQueryBlock() = SearchQueryBlock(
        data = data?.map { datum ->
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
        type = type,
        blockHeader = extraBlockInfo?.blockHeader,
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
