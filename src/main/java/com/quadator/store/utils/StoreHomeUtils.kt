/*
 * Turns store API items into the display data for store cards and filter sheets, and formats
 * countdowns, discounts and session start text. getStoreItemData is the main path: it picks a card
 * type from the content type id, then builds a price, a discount and three meta lines. Each meta
 * line branches on that card type, on whether the item has the playlist batch feature, and on the
 * product's content type string. Filter helpers work in pairs: getSelectionBsData builds bottom
 * sheet data from the current filter map, and getStoreFilterItemData converts the sheet's
 * selections back. The object holds only constants, so calls need no particular order.
 */
package com.quadator.store.utils

import android.content.Context
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StorePurchasedItem
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orFalse
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.store.R
import com.quadator.store.api.data.StoreBatchType
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.api.data.response.StoreResponseItem
import com.quadator.store.data.local.FilterType
import com.quadator.store.data.local.StoreFilterData
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.roundToInt

object StoreHomeUtils {

    const val SINGLE_SELECT = "single_select"
    const val MULTI_SELECT = "multi_select"

    const val HOME = "Home"
    const val PROFILE = "Profile"

    /**
     * Compared by exact string equality with productDetail.contentType in the meta text builders
     * below.
     */
    const val LIVE = "Live"
    const val RECORDED = "Recorded"
    const val HYBRID = "Live + Recorded"
    const val OFFLINE = "Offline"

    /**
     * Prefixed to both the selling price and the struck-out maximum retail price in
     * getStoreItemData.
     */
    private const val INR_CURRENCY = "₹"
    const val STORE_LISTING_API_LIMIT = 10

    /**
     * Goes negative once the ISO time has passed, because the current time is subtracted from the
     * parsed instant.
     */
    fun timeLeftInMilliSec(time: String): Long {
        val calendar = DateHelper.getCalendarFromIso(time)
        val currentTimeMillis = System.currentTimeMillis()
        return calendar.timeInMillis - currentTimeMillis
    }

    /**
     * Hours are not wrapped at 24. If the DateHelper constants are 1000, 3600 and 60, then
     * 90,000,000 ms gives 90,000 s, which is "25:00:00", or "25 hr 00 min 00 sec " when roundDay
     * is true.
     */
    fun getTimerString(time: Long, roundDay: Boolean = false): String {
        val difference = time / DateHelper.MILLISECONDS_IN_SECOND
        val hours = difference / DateHelper.SECONDS_IN_HOUR
        val mins = difference % DateHelper.SECONDS_IN_HOUR / DateHelper.SECONDS_IN_MINUTE
        val second = difference % DateHelper.SECONDS_IN_MINUTE

        var hour = hours.toString()
        var min = mins.toString()

        var sec = second.toString()

        if (hours < 10) hour = "0$hour"
        if (mins < 10) min = "0$min"
        if (second < 10) sec = "0$sec"
        // The rounded form keeps a trailing space and leaves out the hour part when it is zero, so
        // 125,000 ms gives "02 min 05 sec ".
        if (roundDay) return (if (hours != 0L) "$hours hr " else "") + "$min min " + "$sec sec "
        return "$hour:$min:$sec"
    }

    /**
     * Returns a whole percentage rounded down, or null when there is no positive discount. For
     * example, 1000 and 799 give 20.1, which becomes "20". The zero check stops a division by
     * zero.
     */
    fun getDiscountPercentage(price: Double, discountedPrice: Double): String? {
        if (price == 0.0) return null
        val off = floor(((price - discountedPrice) * 100) / price).toInt()
        // A discount under 1% floors to 0 and is dropped, so 1000 and 995 give null.
        if (off > 0) return off.toString()
        return null
    }

    fun getTestMetaText(count: Int): String? {
        // Zero gives null, so callers can hide the line. For example, 1 gives "1 mock test" and 3
        // gives "3 mock tests".
        return if (count != 0) "$count mock ${if (count > 1) "tests" else "test"}"
        else null
    }

    fun getBatchMetaText(liveClassCount: Int, testCount: Int): String? {
        val classString = if (liveClassCount > 1) "classes" else "class"
        val testString = if (testCount > 1) "tests" else "test"
        return when {
            // Both counts are joined with a bullet, for example (2, 1) gives "2 live classes • 1
            // mock test". If only one count is non-zero, only that part is shown.
            liveClassCount != 0 && testCount != 0 -> "$liveClassCount live $classString • $testCount mock $testString"
            testCount != 0 -> "$testCount mock $testString"
            liveClassCount != 0 -> "$liveClassCount live $classString"
            else -> null
        }
    }

    // Maps the store content type id to the card type shown for it
    fun getStoreItemDataType(contentTypeId: Int?): UnStoreCard.StoreCardType {
        return when (contentTypeId) {
            // A null or unknown id falls through to BATCH, so every item gets a card type.
            500 -> UnStoreCard.StoreCardType.BATCH
            501 -> UnStoreCard.StoreCardType.TEST
            600 -> UnStoreCard.StoreCardType.NOTES
            else -> UnStoreCard.StoreCardType.BATCH
        }
    }

    /**
     * The default for to is the current time. A positive betweenDays means the session starts in
     * the future, and a negative one means it started more than a day ago, which falls to the
     * started_on date text.
     */
    fun getSessionTime(context: Context, from: Calendar, to: Calendar = Calendar.getInstance()) =
        run {
            val startDate = from[Calendar.DAY_OF_YEAR]
            val startYear = from[Calendar.YEAR]
            val endDate = to[Calendar.DAY_OF_YEAR]
            val endYear = to[Calendar.YEAR]
            // TimeUnit.convert truncates toward zero, so any gap under 24 hours in either
            // direction gives 0. A start 50 hours ahead gives 2, which becomes starts_in_n_day
            // with "2".
            val betweenDays =
                TimeUnit.DAYS.convert(
                    from.timeInMillis - to.timeInMillis,
                    TimeUnit.MILLISECONDS
                )
            val fromDate = DateHelper.getDateAndMonth(from)

            when {
                betweenDays == 0L -> {
                    when {
                        // Calendar comparison uses the instant. This branch means the start is
                        // less than a day in the past, and it is "today" only when the day of year
                        // matches.
                        to > from -> {
                            when {
                                startDate == endDate -> context.getString(R.string.started_today)
                                else -> context.getString(R.string.started_on, fromDate)
                            }
                        }
                        // A future start under 24 hours away that falls on a later calendar day,
                        // or in the next year (for example 31 December to 1 January), reads as one
                        // day away rather than today.
                        startDate > endDate && startYear == endYear -> context.getString(R.string.starts_in_one_day)
                        startYear != endYear -> context.getString(R.string.starts_in_one_day)
                        else -> context.getString(R.string.starts_today)
                    }
                }
                // One day means 24 to 48 hours ahead, whatever calendar days those hours span.
                betweenDays == 1L -> context.getString(R.string.starts_in_one_day)
                betweenDays > 1L -> context.getString(R.string.starts_in_n_day, betweenDays.toInt().toString())
                else -> context.getString(R.string.started_on, fromDate)
            }
        }

    fun getStorePrimaryMetaText(
        item: StoreResponseItem,
        type: UnStoreCard.StoreCardType,
        context: Context
    ) = run {
        // orZero turns a missing product detail or count into 0 before it reaches the count
        // formatters.
        val recordedClasses = item.productDetail?.noOfRecordedClasses.orZero()
        val liveClasses = item.productDetail?.noOfLiveClasses.orZero()
        val testCount = item.productDetail?.noOfTests.orZero()

        when (type) {
            // Notes cards ignore content type and features, and show only their sub-entity labels.
            UnStoreCard.StoreCardType.NOTES -> getNotesPrimaryMetaText(item.productDetail?.subEntities)
            else -> {
                // orFalse treats a missing product detail or feature list as no playlist feature.
                val hasPlaylistFeature =
                    item.productDetail?.additionalFeatures?.containsStoreBatchFeature(
                        StoreBatchType.PlaylistBatchType
                    ).orFalse()
                when {
                    hasPlaylistFeature -> {
                        val startDate = item.productDetail?.startDate
                        // Playlist batches without a start date show fixed playlist text, and
                        // those with one show session timing. getStoreSecondaryMetaText mirrors
                        // this, so the playlist text appears only once.
                        if (startDate.isNullOrEmpty()) context.getString(R.string.playlist_batch_meta_text)
                        else StoreHomeUtils.getSessionTime(
                            context,
                            DateHelper.getCalendarFromIso(startDate)
                        )
                    }
                    else -> when (item.productDetail?.contentType) {
                        RECORDED -> {
                            StoreUtils.getRecordedBatchMetaText(recordedClasses, testCount)
                        }
                        HYBRID -> {
                            StoreUtils.getHybridBatchMetaText(
                                liveClasses,
                                recordedClasses,
                                testCount
                            )
                        }
                        else -> {
                            // Any content type other than Recorded or Hybrid, including Live and
                            // null, is shown as session timing.
                            val startDate = item.productDetail?.startDate ?: ""
                            StoreHomeUtils.getSessionTime(
                                context,
                                DateHelper.getCalendarFromIso(startDate)
                            )
                        }
                    }
                }
            }
        }
    }

    fun getNotesPrimaryMetaText(
        subEntities: List<StoreResponseItem.ProductDetail.SubEntities>?
    ): String = run {
        // A null sub-entity list becomes an empty list, and a null label becomes an empty string,
        // before joining.
        TextHelper.getCommaSeparatedMetaText(
            subEntities?.map {
                it.label ?: ""
            } ?: emptyList()
        )
    }

    fun getStoreSecondaryMetaText(
        item: StoreResponseItem,
        type: UnStoreCard.StoreCardType,
        context: Context
    ) = run {
        val testCount = item.productDetail?.noOfTests.orZero()
        val liveClasses = item.productDetail?.noOfLiveClasses.orZero()
        // Test cards show only the mock test count, and notes cards never have a secondary line.
        when (type) {
            UnStoreCard.StoreCardType.TEST -> StoreHomeUtils.getTestMetaText(testCount)
            UnStoreCard.StoreCardType.NOTES -> null
            else -> when {
                item.productDetail?.additionalFeatures?.containsStoreBatchFeature(
                    StoreBatchType.PlaylistBatchType
                ).orFalse() -> {
                    val startDate = item.productDetail?.startDate
                    when {
                        // With a start date, the primary line already holds session timing, so the
                        // playlist text goes here. Without one, the primary line already shows
                        // that text.
                        startDate.isNullOrEmpty() -> null
                        else -> context.getString(R.string.playlist_batch_meta_text)
                    }
                }
                // Only Live batches show live class and test counts here. Recorded and Hybrid
                // counts are already in the primary line.
                item.productDetail?.contentType == LIVE -> {
                    StoreHomeUtils.getBatchMetaText(liveClasses, testCount)
                }
                else -> null
            }
        }
    }

    fun getStoreThirdMetaText(
        item: StoreResponseItem,
        type: UnStoreCard.StoreCardType,
        item1: StorePurchasedItem?,
        context: Context
    ) = run {
        val validTillDate = item.accessEndDate
        when {
            // Text appears only when no access end date is set and a display duration exists. In
            // that case test and batch cards get the valid_for_store text with that duration.
            validTillDate.isNullOrEmpty() && !item.displayDuration.isNullOrEmpty() -> {
                when (type) {
                    UnStoreCard.StoreCardType.TEST,
                    UnStoreCard.StoreCardType.BATCH -> {
                        if (!item.displayDuration.isNullOrEmpty()) context.resources.getString(
                            R.string.valid_for_store,
                            item.displayDuration ?: ""
                        )
                        else if (!item1?.expiredAt.isNullOrEmpty()) context.getString(
                            R.string.valid_till_store,
                            DateHelper.getBatchAccessDate(item1?.expiredAt ?: "")
                        )
                        else null
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    fun getStoreItemData(
        data: StoreResponseItem,
        context: Context,
        layoutConfig: List<String>? = null,
        item: StorePurchasedItem?
    ): StoreHomeData.StoreItem {
        val type = getStoreItemDataType(data.contentTypeId)
        // A null price is shown as 0. The price is rounded to the nearest rupee before formatting,
        // so 999.5 becomes 1000.
        val priceText = TextHelper.convertToInrFormat((data.price?.roundToInt() ?: 0).toString())
        val (price, off) =
            if (data.maxRetailPrice != null && (data.price != null && data.maxRetailPrice > data.price)) {
                val maxRetailPrice = data.maxRetailPrice
                val sellingPrice = data.price
                val price =
                    INR_CURRENCY + TextHelper.convertToInrFormat(maxRetailPrice.roundToInt().toString())
                val off = getDiscountPercentage(maxRetailPrice, sellingPrice)
                price to off
            } else null to null
        val primaryMeta = getStorePrimaryMetaText(data, type, context)
        val secondaryMeta = getStoreSecondaryMetaText(data, type, context)
        val thirdMeta = getStoreThirdMetaText(data, type, item, context)
        // Only batch cards get a content type tag. Test and notes cards get null.
        val tag = when (type) {
            UnStoreCard.StoreCardType.TEST,
            UnStoreCard.StoreCardType.NOTES -> null
            else -> StoreUtils.getContentTypeTagText(data.productDetail?.contentType, context)
        }

        // Arguments before layoutConfig are positional, so their order must follow the StoreItem
        // constructor's parameter order.
        return StoreHomeData.StoreItem(
            data.productDetail?.uid ?: "",
            type,
            data.productDetail?.thumbnail ?: "",
            data.productDetail?.title ?: "",
            primaryMeta,
            data.productDetail?.syllabusTag ?: "",
            tag,
            data.productDetail?.goalUid ?: "",
            data.productDetail?.additionalFeatures,
            data.productDetail?.languages?.firstOrNull()?.code,
            "$INR_CURRENCY$priceText",
            price,
            data.priceEffectiveTill,
            off,
            secondaryMeta,
            layoutConfig = layoutConfig,
            thirdSubText = thirdMeta
        )
    }

    fun getSelectionBsData(
        context: Context,
        storeFilterData: StoreFilterData,
        currentFilterValue: Map<String, List<StoreFilterData.StoreFilterItemData>>
    ) = run {
        // Both sheet types share the same title, item mapping and Reset/Apply buttons. They differ
        // only in how the current selection is passed.
        when (storeFilterData.selectionType) {
            FilterType.MULTI_SELECT -> {
                SelectionBottomSheetDialogFragment.Data.Multi(
                    storeFilterData.title,
                    storeFilterData.filterItem.map {
                        SelectionItem.Small(
                            id = it.value,
                            title = it.title
                        )
                    },
                    currentFilterValue[storeFilterData.searchKey]?.map {
                        SelectionItem.Small(
                            id = it.value,
                            title = it.title
                        )
                    } ?: emptyList(),
                    UnComboButtonData.Double(
                        UnButtonData(
                            context.getString(R.string.reset),
                            UnButtonNew.ButtonType.SECONDARY
                        ),
                        UnButtonData(context.getString(R.string.apply), UnButtonNew.ButtonType.PRIMARY)
                    )
                )
            }
            FilterType.SINGLE_SELECT -> {
                SelectionBottomSheetDialogFragment.Data.Single(
                    storeFilterData.title,
                    storeFilterData.filterItem.map {
                        SelectionItem.Small(
                            id = it.value,
                            title = it.title
                        )
                    },
                    currentFilterValue[storeFilterData.searchKey]?.map {
                        // A single-select sheet takes only the first stored value, or null when
                        // the key has no entry.
                        SelectionItem.Small(
                            id = it.value,
                            title = it.title
                        )
                    }?.firstOrNull(),
                    UnComboButtonData.Double(
                        UnButtonData(
                            context.getString(R.string.reset),
                            UnButtonNew.ButtonType.SECONDARY
                        ),
                        UnButtonData(context.getString(R.string.apply), UnButtonNew.ButtonType.PRIMARY)
                    )
                )
            }
        }
    }

    fun getStoreFilterItemData(
        data: List<SelectionItem>
    ) = run {
        // Items that are not Small become entries with an empty title and value, so the output
        // keeps the input's size and order.
        data.map {
            if (it is SelectionItem.Small)
                StoreFilterData.StoreFilterItemData(it.title, it.id)
            else
                StoreFilterData.StoreFilterItemData("", "")
        }
    }

    /**
     * The JvmName is needed because this function and the extension below would otherwise compile
     * to the same JVM signature on this object.
     */
    @JvmName("containsStoreBatchFeatureOf")
    fun containsStoreBatchFeature(features: List<String>, batchType: StoreBatchType) = features.containsStoreBatchFeature(batchType)

    fun List<String>.containsStoreBatchFeature(batchType: StoreBatchType): Boolean {
        // Matches typeName by exact, case-sensitive equality. An empty feature list gives false.
        return this.filterNotNull().any {
            it == batchType.typeName
        }
    }
}
