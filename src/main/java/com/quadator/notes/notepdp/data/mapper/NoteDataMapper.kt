package com.quadator.notes.notepdp.data.mapper

import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.core.util.orZero
import com.quadator.notes.api.data.local.NoteOrderStatus
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import com.quadator.notes.notepdp.data.remote.NoteDetailBlock
import com.quadator.notes.notepdp.ui.data.InfoItem
import com.quadator.notes.notepdp.ui.data.NoteData
import com.quadator.notes.notepdp.ui.data.OfferingData
import com.quadator.notes.notepdp.ui.data.TabData
import com.quadator.notes.notepdp.ui.data.TopologyItem

/**
 * Absent remote fields become empty strings, zero or empty lists. Only bookCount, publishYear and
 * testProductUrl are passed on as possibly null.
 */
object NoteDataMapper {
    fun NoteDetailBlock.mapToComboBlock(tabList: List<TabData>) : NoteData.ComboDetailsData {
        val imageUrl = blockData?.landscapeThumbnail.orEmpty()
        val courseName = blockData?.title.orEmpty()
        // Null value props are dropped, and a missing icon or label becomes "".
        val descriptionItems = blockData?.valuePropObjects?.filterNotNull()?.map { item ->
            InfoItem(
                imageUrl = item.icon.orEmpty(),
                description = item.label.orEmpty()
            )
        } ?: emptyList()

        return NoteData.ComboDetailsData(
            imageUrl = imageUrl,
            courseName = courseName,
            descriptionItems = descriptionItems,
            tabList = tabList
        )
    }

    fun NoteDetailBlock.mapToAboutBlock(isAvailable: Boolean) : NoteData.AboutData {
        val blockLabel = blockLabel.orEmpty()
        val description = blockData?.description.orEmpty()
        val brochureUrl = blockData?.brochure.orEmpty()
        return NoteData.AboutData(
            blockName = blockLabel,
            isAvailable = isAvailable,
            aboutDescription = description,
            brochureUrl = brochureUrl
        )
    }

    fun NoteDetailBlock.mapToPhysicalNoteBlock(isAvailable: Boolean) : NoteData.PhysicalNoteData {
        // A missing delivery value becomes 0 and is matched like any other value. A value that
        // equals none of the four statuses yields Invalid.
        val status = when (blockData?.deliveryDetail?.value.orZero()) {
            NoteOrderStatus.AddressPending.value -> { NoteOrderStatus.AddressPending }
            NoteOrderStatus.DispatchPending.value -> { NoteOrderStatus.DispatchPending }
            NoteOrderStatus.Dispatched.value -> { NoteOrderStatus.Dispatched }
            NoteOrderStatus.Delivered.value -> { NoteOrderStatus.Delivered }
            else -> { NoteOrderStatus.Invalid }
        }
        return NoteData.PhysicalNoteData(
            blockName = blockLabel.orEmpty(),
            blockId = blockData?.uid.orEmpty(),
            isAvailable = isAvailable,
            noteOfferings = OfferingData(
                blockName = blockLabel.orEmpty(),
                imageUrl = blockData?.portraitThumbnail.orEmpty(),
                callout = blockData?.title.orEmpty(),
                features = blockData?.valueOfferings?.filterNotNull() ?: emptyList(),
                footer = blockData?.deliveryDetail?.title.orEmpty()
            ),
            details = PhysicalNoteDetail(
                courseName = blockData?.title.orEmpty(),
                bookCount = blockData?.numberOfBooks,
                topics = blockData?.subjects?.joinToString().orEmpty(),
                authors = blockData?.authors?.joinToString().orEmpty(),
                languages = blockData?.language?.mapNotNull { it?.label }?.joinToString().orEmpty(),
                isbn = blockData?.isbn13.orEmpty(),
                publishYear = blockData?.yearOfPublication,
                note = blockData?.description.orEmpty()
            ),
            status = status
        )
    }
    fun NoteDetailBlock.mapToDigitalNotesBlock(isAvailable: Boolean, footerText: String) : NoteData.DigitalNoteData {
        // The lambda never returns null, so null topic groups are kept rather than dropped. A null
        // group becomes an item with id "", lecture count 0 and isClickable false.
        val mappedTopics = blockData?.topicGroups?.orEmpty()?.mapNotNull {
            TopologyItem(
                id = it?.uid.orEmpty(),
                name = it?.name.orEmpty(),
                lectureCount = it?.childrenCount.orZero(),
                isClickable = !it?.uid.isNullOrEmpty()
            )
        }.orEmpty()
        return NoteData.DigitalNoteData(
            blockName = blockLabel.orEmpty(),
            isAvailable = isAvailable,
            noteOfferings = OfferingData(
                blockName = blockLabel.orEmpty(),
                imageUrl = blockData?.portraitThumbnail.orEmpty(),
                callout = blockData?.title.orEmpty(),
                features = blockData?.valueOfferings?.filterNotNull() ?: emptyList(),
                footer = footerText
            ),
            topics = mappedTopics,
            copyWritePolicy = blockData?.copyWritePolicy.orEmpty(),
            piracyPolicy = blockData?.piracyPolicy.orEmpty()
        )
    }

    fun NoteDetailBlock.mapToTestSeriesBlock(isAvailable: Boolean, footerText: String) : NoteData.TestNoteData {
        // Null items are dropped. Every test is marked clickable with lectureCount fixed at 0,
        // even when its uid or permalink is empty.
        val mappedTests = blockData?.items?.filterNotNull()?.map { item ->
            val properties = item.properties
            TopologyItem(
                id = properties?.uid.orEmpty(),
                name = properties?.title.orEmpty(),
                lectureCount = 0,
                isClickable = true,
                duration = properties?.duration.orZero(),
                webUrl = properties?.permalink.orEmpty()
            )
        }
        return NoteData.TestNoteData(
            blockName = blockLabel.orEmpty(),
            isAvailable = isAvailable,
            noteOfferings = OfferingData(
                blockName = blockLabel.orEmpty(),
                imageUrl = blockData?.portraitThumbnail.orEmpty(),
                callout = blockData?.title.orEmpty(),
                features = blockData?.valueOfferings?.filterNotNull() ?: emptyList(),
                footer = footerText,
                testName = blockData?.title.orEmpty()
            ),
            tests = mappedTests.orEmpty(),
            testProductUrl = blockData?.storeProductUrl,
            entityId = blockData?.uid.orEmpty()
        )
    }

    /**
     * The block name is always empty, and the FAQ list is passed through as is.
     */
    fun List<FaqItem>.mapToFaqBlock(isAvailable: Boolean) : NoteData.FaqNoteData {
        return NoteData.FaqNoteData(
            blockName = "",
            isAvailable = isAvailable,
            faqItems = this
        )
    }
}
