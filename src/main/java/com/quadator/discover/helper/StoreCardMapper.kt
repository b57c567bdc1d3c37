/*
 * Turns store purchase API responses into data for the design system's cards and section headers.
 * A purchased item goes through mapToUnStoreCardData. It picks a card type from the subscription's
 * content id type. It then picks one of three layouts: expired access, a future start, or active
 * access. The count helpers below it build the meta text. Ongoing and upcoming sessions become
 * small class, course and test cards, and continue-watching entries become small class cards with
 * progress. Every time check goes through timeLeftInMilliSec, which compares against the device
 * clock, so the same response can map to different cards depending on when it is mapped.
 */
package com.quadator.discover.helper

import android.content.Context
import com.quadator.batch.viewModel.BatchViewModel.BatchContentType
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orFalse
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.designsystem.platform.test.UnTestCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.data.remote.StoreContinueWatchingResponse
import com.quadator.discover.data.remote.StoreMyPurchaseResponse
import com.quadator.discover.data.remote.containsStoreBatchFeature
import com.quadator.discover.data.remote.StorePurchaseOngoingResponse
import com.quadator.discover.data.remote.StorePurchaseUpcomingResponse
import com.quadator.store.api.data.StoreBatchType

/**
 * Builds a titled section with a fixed "SEE ALL" button. A null onClick is passed through
 * unchanged, and a missing header becomes an empty title.
 */
internal fun StoreMyPurchaseResponse.ExtraBlockHeader.mapToSectionViewData(onClick: (() -> Unit)?) =
    UnSectionView.Data.TitleButton(title = blockHeader.orEmpty(), buttonText = "SEE ALL", onButtonClick = onClick)

/**
 * Picks one of three card layouts. Expired or missing access gives an access-denied card. A live
 * batch or test starting in the future gives a "Starting on" card. Everything else gives an active
 * card whose first meta line depends on the content.
 */
internal fun StoreMyPurchaseResponse.StoreMyPurchase.mapToUnStoreCardData(context: Context): UnStoreCard.Data {
    // Content id type 500 is a batch, 501 a test series, anything else notes
    val itemType = when (subscription?.contentIdType) {
        500 -> UnStoreCard.StoreCardType.BATCH_PURCHASE
        501 -> UnStoreCard.StoreCardType.TEST_PURCHASE
        else -> UnStoreCard.StoreCardType.NOTES_PURCHASE
    }
    // Only batch purchases get a content type tag such as "LIVE" or "RECORDED". Test and notes
    // cards get null.
    val tagText = if (itemType == UnStoreCard.StoreCardType.TEST_PURCHASE || itemType == UnStoreCard.StoreCardType.NOTES_PURCHASE) null
    else getContentTypeTagText(productMetaInfo?.contentType)
    // Notes cards use the view-details label, while batch and test cards use the view-schedule
    // label.
    val ctaText = if (itemType == UnStoreCard.StoreCardType.NOTES_PURCHASE) context.getString(R.string.free_session_view_details) else context.getString(R.string.view_schedule)
    // This is a var because the active-access branch replaces it. The upcoming and expired
    // branches show this default text only when the product has the playlist batch feature.
    var primaryMetaText = context.getString(R.string.playlist_batch_meta_text)
    // Access counts as active only when expiredAt is non-empty and still in the future. A null or
    // empty expiredAt falls through to the access-denied card.
    return if (!expiredAt.isNullOrEmpty() && timeLeftInMilliSec(expiredAt) > 0) {
        // The valid-till line needs all three: no accessEndDate, a positive duration, and a batch
        // or test card. Boolean.and evaluates every operand, unlike &&.
        val showValidTill = subscription?.accessEndDate.isNullOrEmpty().and(subscription?.duration.isPositive())
            .and(itemType == UnStoreCard.StoreCardType.BATCH_PURCHASE || itemType == UnStoreCard.StoreCardType.TEST_PURCHASE)
        // The valid-till date comes from expiredAt, not from accessEndDate.
        val validTillText = if (showValidTill) context.getString(R.string.valid_till_store, DateHelper.getBatchAccessDate(expiredAt.orEmpty())) else null
        val startAt = productMetaInfo?.startDate.orEmpty()
        // The "Starting on" layout needs a start date in the future, a content type that is
        // neither recorded nor hybrid, and a card that is not notes. A live batch starting
        // tomorrow takes this branch, and a recorded one does not.
        if (startAt.isNotEmpty() && timeLeftInMilliSec(startAt) > 0 && !isRecordedOrHybrid(productMetaInfo?.contentType) && itemType != UnStoreCard.StoreCardType.NOTES_PURCHASE) {
            UnStoreCard.Data(
                type = itemType,
                subType = productMetaInfo?.syllabusTag.orEmpty(),
                title = productMetaInfo?.title.orEmpty(),
                image = getCardImage(productMetaInfo, itemType),
                firstMetaText = "Starting on ${DateHelper.getBatchAccessDate(startAt)}",
                contentTypeTag = tagText,
                languageCode = productMetaInfo?.languages?.firstOrNull()?.code.orZero(),
                secondMetaText = if (productMetaInfo?.additionalFeatures?.containsStoreBatchFeature(StoreBatchType.PlaylistBatchType).orFalse()) primaryMetaText else null,
                buttonData = UnPillButtonData(ctaText, UnPillButton.ButtonType.SECONDARY),
                thirdMetaText = validTillText
            )
        } else {
            // The checks run in order: notes, test, playlist batch, recorded, hybrid, then live by
            // default. So a recorded batch with the playlist feature keeps the playlist text
            // rather than recorded counts.
            if (itemType == UnStoreCard.StoreCardType.NOTES_PURCHASE) {
                primaryMetaText = getNotesPrimaryMetaText(productMetaInfo?.subEntities)
            } else if (itemType == UnStoreCard.StoreCardType.TEST_PURCHASE) {
                // For example, 1 test gives "1 mock test", and 0 gives an empty meta line.
                primaryMetaText = getTestMetaText(productMetaInfo?.noOfTest.orZero())
            } else if (productMetaInfo?.additionalFeatures?.containsStoreBatchFeature(StoreBatchType.PlaylistBatchType).orFalse()) {
                // Playlist batches keep the playlist meta text
            } else if (productMetaInfo?.contentType == BatchContentType.RECORDED.type) {
                // For example, 4 recorded classes and 0 tests give "4 recorded classes".
                primaryMetaText = getRecordedBatchMetaText(productMetaInfo?.noOfRecordedClass.orZero(), productMetaInfo?.noOfTest.orZero())
            } else if (productMetaInfo?.contentType == BatchContentType.HYBRID.type) {
                // For example, 2 live, 0 recorded and 1 test give "2 live classes • 1 mock test".
                primaryMetaText = getHybridBatchMetaText(productMetaInfo?.noOfLiveClasses.orZero(), productMetaInfo?.noOfRecordedClass.orZero(), productMetaInfo?.noOfTest.orZero())
            } else {
                // Anything not matched above is treated as a live batch and counts live classes
                // and tests.
                primaryMetaText = getBatchMetaText(productMetaInfo?.noOfLiveClasses.orZero(), productMetaInfo?.noOfTest.orZero())
            }

            // The active card sets no secondMetaText, so all the detail text goes in
            // firstMetaText.
            UnStoreCard.Data(
                type = itemType,
                subType = productMetaInfo?.syllabusTag.orEmpty(),
                title = productMetaInfo?.title.orEmpty(),
                image = getCardImage(productMetaInfo, itemType),
                firstMetaText = primaryMetaText,
                contentTypeTag = tagText,
                languageCode = productMetaInfo?.languages?.firstOrNull()?.code.orZero(),
                buttonData = UnPillButtonData(ctaText, UnPillButton.ButtonType.SECONDARY),
                thirdMetaText = validTillText
            )
        }
    } else {
        // The expired card sets isAccessDenied and leaves thirdMetaText unset, so the valid-till
        // text never appears here.
        UnStoreCard.Data(
            type = itemType,
            subType = productMetaInfo?.syllabusTag.orEmpty(),
            title = productMetaInfo?.title.orEmpty(),
            image = getCardImage(productMetaInfo, itemType),
            firstMetaText = "Access ended on ${DateHelper.getBatchAccessDate(expiredAt.orEmpty())}",
            contentTypeTag = tagText,
            languageCode = productMetaInfo?.languages?.firstOrNull()?.code.orZero(),
            buttonData = UnPillButtonData(ctaText, UnPillButton.ButtonType.SECONDARY),
            secondMetaText = if (productMetaInfo?.additionalFeatures?.containsStoreBatchFeature(StoreBatchType.PlaylistBatchType).orFalse()) {
                primaryMetaText
            } else null,
            isAccessDenied = true
        )
    }
}

/**
 * A non-empty thumbnail URL wins. Otherwise a bundled drawable is chosen by card family, with
 * purchase and non-purchase variants sharing one image. The when has no else branch, so a new card
 * type needs a branch here before this compiles.
 */
fun getCardImage(info: StoreMyPurchaseResponse.ProductMetaInfo?,  type: UnStoreCard.StoreCardType): ImageSource =
    if (info?.thumbnail.isNullOrEmpty().not()) ImageSource.UrlSource(info?.thumbnail, cornerRadius = CornerRadius.RADIUS_8_DP)
    else when (type) {
        UnStoreCard.StoreCardType.BATCH, UnStoreCard.StoreCardType.BATCH_PURCHASE ->
            ImageSource.DrawableSource(R.drawable.ic_checkout_batch_thumbnail, cornerRadius = CornerRadius.RADIUS_8_DP)
        UnStoreCard.StoreCardType.TEST, UnStoreCard.StoreCardType.TEST_PURCHASE ->
            ImageSource.DrawableSource(R.drawable.test_thumbnail_large, cornerRadius = CornerRadius.RADIUS_8_DP)
        UnStoreCard.StoreCardType.NOTES, UnStoreCard.StoreCardType.NOTES_PURCHASE ->
            ImageSource.DrawableSource(R.drawable.ic_notes_thumbnail, cornerRadius = CornerRadius.RADIUS_8_DP)
    }


/**
 * A null list becomes an empty list, and a null label becomes an empty string. The labels are then
 * passed to TextHelper for comma joining.
 */
fun getNotesPrimaryMetaText(list: List<StoreMyPurchaseResponse.ProductMetaInfo.SubEntities>?): String {
    val sessionList = list?.map {
        it.label.orEmpty()
    } ?: emptyList()
    return TextHelper.getCommaSeparatedMetaText(sessionList)
}

/**
 * For example, 3 gives "3 mock tests". A count of 1 or less uses the singular form.
 */
fun getTestMetaText(testCount: Int) = if (testCount == 0) "" else "$testCount mock ${if (testCount > 1) "tests" else "test"}"

/**
 * Each count is shown only when non-zero, and the two are joined with a bullet when both are
 * present. For example, (1, 2) gives "1 recorded class • 2 mock tests", and (0, 0) gives "".
 */
fun getRecordedBatchMetaText(recordedClassCount: Int, testCount: Int) : String {
    val recordedClassCountString = if (recordedClassCount > 1) "classes" else "class"
    val testCountString = if (testCount > 1) "tests" else "test"
    return if (recordedClassCount != 0 && testCount != 0) "$recordedClassCount recorded $recordedClassCountString • $testCount mock $testCountString"
    else if (testCount != 0) "$testCount mock $testCountString"
    else if (recordedClassCount != 0) "$recordedClassCount recorded $recordedClassCountString"
    else ""
}

/**
 * Same rules as the recorded version but with the word "live". For example, (3, 0) gives "3 live
 * classes".
 */
fun getBatchMetaText(classCount: Int, testCount: Int) : String {
    val liveClassCountString = if (classCount > 1) "classes" else "class"
    val testCountString = if (testCount > 1) "tests" else "test"
    return if (classCount != 0 && testCount != 0) "$classCount live $liveClassCountString • $testCount mock $testCountString"
    else if (testCount != 0) "$testCount mock $testCountString"
    else if (classCount != 0) "$classCount live $liveClassCountString"
    else ""
}

/**
 * Adds up to three parts in the order live, recorded, test. A bullet goes in only when something
 * is already in the text, so zero counts leave no stray separators. For example, (0, 5, 0) gives
 * "5 recorded classes".
 */
fun getHybridBatchMetaText(classCount: Int, recordedClassCount: Int, testCount: Int) : String {
    var metaText = ""
    if (classCount != 0) {
        metaText += "$classCount live ${getClassString(classCount)}"
    }
    if (recordedClassCount != 0) {
        if (metaText.isNotEmpty()) {
            metaText += " • "
        }
        metaText += "$recordedClassCount recorded ${getClassString(recordedClassCount)}"
    }
    if (testCount != 0) {
        if (metaText.isNotEmpty()) {
            metaText += " • "
        }
        metaText += "$testCount mock ${getTestString(testCount)}"
    }
    return metaText
}

/**
 * Any count of 1 or less, including 0, returns the singular.
 */
fun getClassString(count: Int) = if (count > 1) "classes" else "class"

fun getTestString(count: Int) = if (count > 1) "tests" else "test"

/**
 * A null or unrecognised content type is labelled "LIVE", matching the live default in the meta
 * text choice.
 */
fun getContentTypeTagText(contentType: String?) = when (contentType) {
    BatchContentType.RECORDED.type -> "RECORDED"
    BatchContentType.HYBRID.type -> "LIVE + RECORDED"
    BatchContentType.CENTRE.type -> "CENTRE"
    else -> "LIVE"
}

/**
 * Recorded and hybrid batches never get the "Starting on" layout, even with a future start date.
 */
fun isRecordedOrHybrid(contentType: String?) = contentType == BatchContentType.RECORDED.type || contentType == BatchContentType.HYBRID.type

/**
 * Ongoing sessions always get the TODAY status. coverPhotoV1 is preferred over coverPhoto, and a
 * missing language falls back to 1.
 */
internal fun StorePurchaseOngoingResponse.Datum.mapToUnSpecialClassSmallCardData(): UnSpecialClassSmallCard.Data {
    // A missing liveAt is parsed as an empty string, and the result feeds only the "Started at"
    // time text.
    val date = DiscoverDateHelper.getCalendarFromIso(properties?.liveAt.orEmpty())
    return UnSpecialClassSmallCard.Data(
        avatarSource = ImageSource.UrlSource(properties?.programme?.coverPhotoV1 ?: properties?.programme?.coverPhoto.orEmpty()),
        languageCode = properties?.programme?.language ?: 1,
        topicGroup = properties?.programme?.topicGroups?.firstOrNull()?.name.orEmpty(),
        title = properties?.name.orEmpty(),
        educator = "${properties?.author?.firstName ?: ""} ${properties?.author?.lastName.orEmpty()}",
        status = UnSpecialClassStatus.TODAY,
        date = "Started at ${DateHelper.getTimeForEvent(date)}"
    )
}

internal fun StorePurchaseUpcomingResponse.Datum.mapToUnCourseSmallCardData(): UnCourseSmallCard.Data {
    val rank = properties?.rank.orZero()
    // A rank of 0, or a missing rank, drops the prefix. For example, rank 3 gives "Session 3 • "
    // before the date and the uppercased time.
    val session = if (rank == 0) "" else "Session $rank • "
    val liveAt = DiscoverDateHelper.getCalendarFromIso(properties?.liveAt.orEmpty())
    return UnCourseSmallCard.Data(
        avatarSource = ImageSource.UrlSource(properties?.programme?.coverPhotoV1 ?: properties?.programme?.coverPhoto.orEmpty()),
        languageCode = properties?.programme?.language ?: 1,
        topicGroup = properties?.programme?.topicGroups?.firstOrNull()?.name.orEmpty(),
        title = properties?.name.orEmpty(),
        educator = "${properties?.author?.firstName.orEmpty()} ${properties?.author?.lastName.orEmpty()}",
        status = UnCourseStatus.UPCOMING,
        date = "${session}${DateHelper.getDateAndMonth(liveAt)}, ${DateHelper.getTimeForEvent(liveAt)?.uppercase()}",
    )
}

/**
 * Ongoing and upcoming tests build the same subtitle and differ only in showLiveTag. A missing
 * rank shows as "Test 0".
 */
internal fun StorePurchaseOngoingResponse.Datum.mapToUnTestCardData() =
    UnTestCard.Data(title = properties?.title.orEmpty(), subTitle = "Test ${properties?.rank.orZero()} • ${DateHelper.getBatchAccessDate(properties?.startTime.orEmpty())}", showLiveTag = true)

/**
 * Upcoming tests never show the live tag.
 */
internal fun StorePurchaseUpcomingResponse.Datum.mapToUnTestCardData() =
    UnTestCard.Data(title = properties?.title.orEmpty(), subTitle = "Test ${properties?.rank.orZero()} • ${DateHelper.getBatchAccessDate(properties?.startTime.orEmpty())}", showLiveTag = false)

/**
 * Continue-watching entries are always marked MISSED, set no date, and show progress from the
 * watch percentage, defaulting to 0.
 */
internal fun StoreContinueWatchingResponse.Property.mapToUnSpecialClassSmallCardData(): UnSpecialClassSmallCard.Data {
    return UnSpecialClassSmallCard.Data(
        avatarSource = ImageSource.UrlSource(programme?.coverPhotoV1 ?: programme?.coverPhoto.orEmpty()),
        languageCode = programme?.language ?: 1,
        topicGroup = programme?.topicGroups?.firstOrNull()?.name.orEmpty(),
        title = name.orEmpty(),
        educator = "${author?.firstName.orEmpty()} ${author?.lastName.orEmpty()}",
        status = UnSpecialClassStatus.MISSED,
        progress = watchProgressPercentage.orZero()
    )
}

/**
 * The result is positive when the time is still ahead and negative once it has passed. Callers
 * test it with > 0, so a time equal to now counts as passed.
 */
fun timeLeftInMilliSec(time: String) = DateHelper.getCalendarFromIso(time).timeInMillis - System.currentTimeMillis()
