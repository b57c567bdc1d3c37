/*
 * Turns a user's purchase records into store card items and filters those items by status and
 * category. getMyPurchaseEpoxyData maps each record through mapToStoreItemData. That method picks
 * the card type from the subscription's content id type, then sends unexpired records to
 * getStoreItemNonExpiredData and builds expired ones itself as access-denied items.
 * onFilterApplied reads isAccessDenied and type from those items, and it looks up filter keys in
 * myPurchaseFilterData by index, so the status entry must stay first and the category entry
 * second. getPurchasedStoreItemsMap separately keys the user's active subscriptions for a goal by
 * product uid.
 */
package com.quadator.store.utils

import android.content.Context
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StorePurchasedItem
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orFalse
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.store.UnStoreCard.StoreCardType
import com.quadator.designsystem.platform.widget.button.UnPillButton.ButtonType
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.store.R
import com.quadator.store.api.data.StoreBatchType
import com.quadator.store.api.data.StoreHomeData.StoreItem
import com.quadator.store.data.local.FilterType
import com.quadator.store.data.local.StoreFilterData
import com.quadator.store.data.local.StoreFilterData.StoreFilterItemData

object StoreMyPurchaseUtils {

    const val MY_PURCHASE_DATA = "my_purchase_data"

    /**
     * Joins the non-zero counts, pluralising only above one, so (3, 1) gives "3 live classes • 1
     * mock test" and (0, 2) gives "2 mock tests". Both counts zero gives null.
     */
    fun getBatchMetaText(totalClass: Int, totalTests: Int): String? {
        val classText = if (totalClass > 1) "classes" else "class"
        val testText = if (totalTests > 1) "tests" else "test"
        return if (totalClass != 0 && totalTests != 0) {
            "$totalClass live $classText • $totalTests mock $testText"
        } else if (totalTests != 0) {
            "$totalTests mock $testText"
        } else if (totalClass != 0) {
            "$totalClass live $classText"
        } else {
            null
        }
    }

    /**
     * A null input list yields null rather than an empty list, and items keep the input order.
     */
    fun getMyPurchaseEpoxyData(
        storeMyPurchaseItemsList: List<StoreMyPurchaseData>?,
        context: Context
    ): List<StoreItem>? = storeMyPurchaseItemsList?.map { it.mapToStoreItemData(context) }


    /**
     * Content id type 500 maps to a batch card and 501 to a test card. Any other value, including
     * a null subscription, falls through to a notes card.
     */
    fun getStoreItemDataType(subscription: StoreMyPurchaseData.Subscription?): StoreCardType {
        val type = if (subscription?.contentIdType == 500) {
            StoreCardType.BATCH_PURCHASE
        } else {
            if (subscription?.contentIdType == 501) StoreCardType.TEST_PURCHASE else StoreCardType.NOTES_PURCHASE
        }
        return type
    }

    /**
     * Returns a nullable String, because the playlist text and getBatchMetaText can both be null.
     */
    fun getStoreItemMetaText(
        type: StoreCardType,
        productMetaInfo: StoreMyPurchaseData.ProductMetaInfo?,
        primaryMetaTextForPlaylistBatch: String?
    ) = when (type) {
        StoreCardType.TEST_PURCHASE -> {
            StoreHomeUtils.getTestMetaText(productMetaInfo?.noOfTest.orZero())
        }
        StoreCardType.NOTES_PURCHASE -> {
            getNotesPrimaryMetaText(productMetaInfo?.subEntities)
        }
        else -> {
            // The playlist batch feature takes precedence over the content type, so such batches
            // show the caller's playlist text whatever their class counts.
            if (productMetaInfo?.additionalFeatures?.let { StoreHomeUtils.containsStoreBatchFeature(it, StoreBatchType.PlaylistBatchType) }
                    .orFalse()
            ) {
                primaryMetaTextForPlaylistBatch
            } else {
                // These exact strings match the ones isRecordedOrHybrid checks. Any other value,
                // including null, is counted as live classes plus tests.
                when(productMetaInfo?.contentType) {
                    "Recorded" -> StoreUtils.getRecordedBatchMetaText(productMetaInfo?.noOfRecordedClass.orZero(),
                            productMetaInfo?.noOfTest.orZero())
                    "Live + Recorded" -> StoreUtils.getHybridBatchMetaText(productMetaInfo?.noOfLiveClasses.orZero(),
                            productMetaInfo?.noOfRecordedClass.orZero(), productMetaInfo?.noOfTest.orZero())
                    else -> getBatchMetaText(productMetaInfo?.noOfLiveClasses.orZero(), productMetaInfo?.noOfTest.orZero())
                }
            }
        }
    }

    fun isRecordedOrHybrid(contentType: String?) = contentType == "Recorded" || contentType == "Live + Recorded"

    fun getStoreItemNonExpiredData(
        startedAt: String?,
        productMetaInfo: StoreMyPurchaseData.ProductMetaInfo?,
        type: StoreCardType,
        primaryMetaTextForPlaylistBatch: String?,
        expirePillText: String,
        storeCardPillText: String?,
        expiredAt: String?,
        context: Context,
        showValidTill: Boolean
    ): StoreItem {
        // The valid-till line applies only to batch and test cards, and only when the caller sets
        // showValidTill. A null expiredAt is formatted from an empty string.
        val valid_till_txt = if (showValidTill && (type == StoreCardType.BATCH_PURCHASE || type == StoreCardType.TEST_PURCHASE)) {
                                context.getString(R.string.valid_till_store, DateHelper.getBatchAccessDate(expiredAt.orEmpty()))
                            } else null
        // The "Starting on" card is used only when the start date is still ahead, the content is
        // neither recorded nor hybrid, and the card is not notes. A recorded batch with a future
        // start therefore takes the meta-text branch.
        if (!startedAt.isNullOrEmpty() && StoreHomeUtils.timeLeftInMilliSec(startedAt) > 0 && !isRecordedOrHybrid(productMetaInfo?.contentType) && type != StoreCardType.NOTES_PURCHASE) {
            // Only this upcoming-start card sets secondSubText, and it holds the playlist text
            // solely for playlist batches.
            return StoreItem(
                uid = productMetaInfo?.uid.orEmpty(),
                type = type,
                imageUrl = productMetaInfo?.thumbnail.orEmpty(),
                title = productMetaInfo?.title.orEmpty(),
                firstSubText = "Starting on ${DateHelper.getBatchAccessDate(startedAt)}",
                itemGroupName = productMetaInfo?.syllabusTag.orEmpty(),
                contentType = storeCardPillText,
                batchGoalUid = productMetaInfo?.goalUid.orEmpty(),
                batchFeatureType = productMetaInfo?.additionalFeatures,
                languageCode = productMetaInfo?.languages?.firstOrNull()?.code.orZero(),
                secondSubText = if (productMetaInfo?.additionalFeatures?.let {
                        StoreHomeUtils.containsStoreBatchFeature(
                            it,
                            StoreBatchType.PlaylistBatchType
                        )
                    }.orFalse()) primaryMetaTextForPlaylistBatch else null,
                buttonData = UnPillButtonData(expirePillText, ButtonType.SECONDARY),
                thirdSubText = valid_till_txt
            )
        } else {
            // Otherwise the first line is the type-specific meta text, with a null result replaced
            // by an empty string.
            return StoreItem(
                uid = productMetaInfo?.uid ?: "",
                type = type,
                imageUrl = productMetaInfo?.thumbnail ?: "",
                title = productMetaInfo?.title ?: "",
                firstSubText = getStoreItemMetaText(type, productMetaInfo, primaryMetaTextForPlaylistBatch) ?: "",
                itemGroupName = productMetaInfo?.syllabusTag ?: "",
                contentType = storeCardPillText,
                batchGoalUid = productMetaInfo?.goalUid ?: "",
                batchFeatureType = productMetaInfo?.additionalFeatures,
                languageCode = productMetaInfo?.languages?.firstOrNull()?.code.orZero(),
                buttonData = UnPillButtonData(expirePillText, ButtonType.SECONDARY),
                thirdSubText = valid_till_txt
            )
        }
    }

    /**
     * Both branches share the type, pill text and content tag computed first. Only the expiry
     * check decides whether the card is active or access-ended.
     */
    fun StoreMyPurchaseData.mapToStoreItemData(context: Context): StoreItem {
        val type = getStoreItemDataType(this.subscription)
        // Batch and notes cards get "View details", while test cards get "View schedule".
        val expirePillText = if (type == StoreCardType.BATCH_PURCHASE || type == StoreCardType.NOTES_PURCHASE) "View details" else "View schedule"
        // Only batch cards carry a content-type tag; test and notes cards pass null.
        val storeCardPillText = if (type == StoreCardType.TEST_PURCHASE || type == StoreCardType.NOTES_PURCHASE) {
            null
        } else {
            StoreUtils.getContentTypeTagText(this.productMetaInfo?.contentType, context)
        }
        // Declared var because the expired branch may clear it before building the card.
        var primaryMetaTextForPlaylistBatch: String? = context.getString(R.string.playlist_batch_meta_text)
        val expiredAt = this.expiredAt
        // A record counts as active only when expiredAt is present and still in the future. A
        // missing or empty expiredAt is treated as ended.
        return if (!expiredAt.isNullOrEmpty() && StoreHomeUtils.timeLeftInMilliSec(expiredAt) > 0) {
            // The valid-till line is wanted only when the subscription has no access end date and
            // a positive duration.
            val showValidTill = this.subscription?.accessEndDate.isNullOrEmpty() && this.subscription?.duration.isPositive()
            getStoreItemNonExpiredData(
                startedAt = this.startedAt,
                productMetaInfo = this.productMetaInfo,
                type = type,
                primaryMetaTextForPlaylistBatch = primaryMetaTextForPlaylistBatch,
                expirePillText = expirePillText,
                storeCardPillText = storeCardPillText,
                expiredAt = expiredAt,
                context = context,
                showValidTill = showValidTill
            )
        } else {
            // When expiredAt is null, the date is formatted from an empty string.
            val accessEndedText = "Access ended on ${DateHelper.getBatchAccessDate(expiredAt.orEmpty())}"

            // On expired cards the playlist text survives only for non-notes items that have the
            // playlist feature; every other case clears it.
            if (type != StoreCardType.NOTES_PURCHASE) {
                if (!this.productMetaInfo?.additionalFeatures?.let { StoreHomeUtils.containsStoreBatchFeature(it, StoreBatchType.PlaylistBatchType) }.orFalse()) {
                    primaryMetaTextForPlaylistBatch = null
                }
            } else {
                primaryMetaTextForPlaylistBatch = null
            }

            // isAccessDenied = true is what the "not active" status filter later selects on.
            // Expired cards never show a valid-till line.
            StoreItem(
                uid = this.productMetaInfo?.uid ?: "",
                type = type,
                imageUrl = this.productMetaInfo?.thumbnail ?: "",
                title = this.productMetaInfo?.title ?: "",
                firstSubText = accessEndedText,
                itemGroupName = this.productMetaInfo?.syllabusTag ?: "",
                contentType = storeCardPillText,
                batchGoalUid = this.productMetaInfo?.goalUid ?: "",
                languageCode = this.productMetaInfo?.languages?.firstOrNull()?.code.orZero(),
                batchFeatureType = this.productMetaInfo?.additionalFeatures,
                isAccessDenied = true,
                buttonData = UnPillButtonData(expirePillText, ButtonType.SECONDARY),
                secondSubText = primaryMetaTextForPlaylistBatch,
                thirdSubText = null
            )
        }
    }

    /**
     * Null labels become empty strings, and a null list becomes an empty list before the labels
     * are joined.
     */
    fun getNotesPrimaryMetaText(subEntities: List<StoreMyPurchaseData.ProductMetaInfo.SubEntities>?): String {
        val list = subEntities?.map { it.label.orEmpty() } ?: emptyList()
        return TextHelper.getCommaSeparatedMetaText(list)
    }

    /**
     * onFilterApplied reads index 0 as status and index 1 as category. The category default lists
     * all four options, and onFilterApplied compares a selection against that default list.
     */
    val myPurchaseFilterData: List<StoreFilterData> = listOf(
        StoreFilterData(
            "status",
            "Status",
            filterItem = listOf(
                StoreFilterItemData("All status", "All"),
                StoreFilterItemData("Active", "active"),
                StoreFilterItemData("Access ended", "not active")
            ),
            selectionType = FilterType.SINGLE_SELECT,
            defaultSelected = listOf(StoreFilterItemData("All status", "All"))
        ),
        StoreFilterData(
            "category",
            "Categories",
            filterItem = listOf(
                StoreFilterItemData("All categories", "All"),
                StoreFilterItemData("Batches", "batch"),
                StoreFilterItemData("Tests", "test"),
                StoreFilterItemData("Notes combo", "note")
            ),
            selectionType = FilterType.MULTI_SELECT,
            defaultSelected = listOf(
                StoreFilterItemData("All categories", "All"),
                StoreFilterItemData("Batches", "batch"),
                StoreFilterItemData("Tests", "test"),
                StoreFilterItemData("Notes combo", "note")
            )
        )
    )

    fun onFilterApplied(list: List<StoreItem>?, filterData: Map<String, List<StoreFilterItemData>?>): List<StoreItem> {
        // Starts empty, so if the map has no status entry the status pass adds nothing and the
        // result is empty.
        var statusFilteredList: MutableList<StoreItem> = arrayListOf()

        // "active" and "not active" replace the list with a filtered copy, while "All" appends
        // every input item.
        filterData[myPurchaseFilterData[0].searchKey]?.forEach {
            when (it.value) {
                "active" -> statusFilteredList = list.orEmpty().filter { storeitem -> !storeitem.isAccessDenied }.toMutableList()
                "not active" -> statusFilteredList = list.orEmpty().filter { storeitem -> storeitem.isAccessDenied }.toMutableList()
                "All" -> list?.let { statusFilteredList.addAll(it) }
            }
        }

        var typeFilterList = listOf<StoreItem>()

        // The selection is compared with == against the whole default list. Choosing all four
        // categories in the default order skips type filtering and returns the status result
        // unchanged.
        if(filterData[myPurchaseFilterData[1].searchKey] == myPurchaseFilterData[1].defaultSelected) {
            return statusFilteredList
        } else {
            // Each selected category appends its matching items, so choosing Batches then Tests
            // lists all batches before all tests, regardless of input order. "All" matches nothing
            // here. A missing category entry leaves the result empty.
            filterData[myPurchaseFilterData[1].searchKey]?.forEach {
                typeFilterList = typeFilterList + when (it.value) {
                    "batch" -> statusFilteredList.filter { storeitem -> storeitem.type == StoreCardType.BATCH_PURCHASE }
                    "test" -> statusFilteredList.filter { storeitem -> storeitem.type == StoreCardType.TEST_PURCHASE }
                    "note" -> statusFilteredList.filter { storeitem -> storeitem.type == StoreCardType.NOTES_PURCHASE }
                    else -> emptyList()
                }
            }
        }
        return typeFilterList
    }

    /**
     *  @param user - PrivateUser class that has user information
     *  @param goalUid - fetches purchases relating to the active goal
     *
     *  @return Map<String, StorePurchasedItem> {@param key: product uid} UID map containing currently active store items that goalUid user has purchased
     *  Returns empty map, if goalUid is empty or user is null
     */

    fun getPurchasedStoreItemsMap(user: PrivateUser?, goalUid: String): Map<String, StorePurchasedItem> {
        // A null user or empty goalUid short-circuits to an empty map without querying
        // subscriptions.
        return if (user != null && !goalUid.isNullOrEmpty()) {
            // associate keeps the last entry for a repeated uid, and a subscription without a uid
            // is stored under the empty-string key.
            user.getCurrentlyActiveStoreSubscription(goalUid)?.associate {
                it.subscription?.value?.uid.orEmpty() to StorePurchasedItem(it.expiredAt)
            }.orEmpty()
        } else {
            emptyMap()
        }
    }
}
