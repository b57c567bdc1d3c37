/*
 * Turns a remote NoteDetailBlock, or a FAQ list, into the NoteData variants the note detail screen
 * renders: combo header, about, physical notes, digital notes, test series and FAQ. Each block
 * mapper reads the optional blockData and replaces null strings with empty ones and null lists
 * with empty lists. The caller's isAvailable flag becomes showDivider in every section except the
 * combo header, which takes the tab list passed in instead. The mappers share no state and can be
 * called in any order.
 */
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

object NoteDataMapper {
    /**
     * Builds the header from the landscape thumbnail, the title and the value-prop objects. Null
     * entries in valuePropObjects are dropped, and a missing icon or label becomes an empty
     * string, so [null, {icon=null, label="Live"}] yields one InfoItem("", "Live").
     */
    fun NoteDetailBlock.mapToComboBlock(tabList: List<TabData>) : NoteData.ComboDetailsData {
        val imageUrl = blockData?.landscapeThumbnail.orEmpty()
        val courseName = blockData?.title.orEmpty()
        val descriptionItems = blockData?.valuePropObjects?.filterNotNull()?.map { item ->
            InfoItem(
                icon = item.icon.orEmpty(),
                title = item.label.orEmpty()
            )
        } ?: emptyList()

        return NoteData.ComboDetailsData(
            bannerUrl = imageUrl,
            noteTitle = courseName,
            valuePropObjects = descriptionItems,
            tabItems = tabList
        )
    }

    fun NoteDetailBlock.mapToAboutBlock(isAvailable: Boolean) : NoteData.AboutData {
        val blockLabel = blockLabel.orEmpty()
        val description = blockData?.description.orEmpty()
        val brochureUrl = blockData?.brochure.orEmpty()
        return NoteData.AboutData(
            label = blockLabel,
            showDivider = isAvailable,
            description = description,
            brochureUrl = brochureUrl
        )
    }

    fun NoteDetailBlock.mapToPhysicalNoteBlock(isAvailable: Boolean) : NoteData.PhysicalNoteData {
        // Matches the delivery detail code against the value of each of the four known
        // NoteOrderStatus entries. Any other code maps to Invalid, so the section always gets a
        // non-null status.
        val status = when (blockData?.deliveryDetail?.value.orZero()) {
            NoteOrderStatus.AddressPending.value -> { NoteOrderStatus.AddressPending }
            NoteOrderStatus.DispatchPending.value -> { NoteOrderStatus.DispatchPending }
            NoteOrderStatus.Dispatched.value -> { NoteOrderStatus.Dispatched }
            NoteOrderStatus.Delivered.value -> { NoteOrderStatus.Delivered }
            else -> { NoteOrderStatus.Invalid }
        }
        // Lists are flattened with joinToString's default comma-and-space separator, so subjects
        // ["Physics", "Chemistry"] become "Physics, Chemistry". Null language entries or labels
        // are skipped, while booksQty and publicationYear stay nullable. The block title fills
        // both the offering card and the detail section.
        return NoteData.PhysicalNoteData(
            uid = blockData?.uid.orEmpty(),
            label = blockLabel.orEmpty(),
            showDivider = isAvailable,
            offeringData = OfferingData(
                heading = blockLabel.orEmpty(),
                imageUrl = blockData?.portraitThumbnail.orEmpty(),
                title = blockData?.title.orEmpty(),
                valueProps = blockData?.valueOfferings?.filterNotNull() ?: emptyList(),
                footerText = blockData?.deliveryDetail?.title.orEmpty()
            ),
            noteDetails = PhysicalNoteDetail(
                title = blockData?.title.orEmpty(),
                booksQty = blockData?.numberOfBooks,
                subjects = blockData?.subjects?.joinToString().orEmpty(),
                authors = blockData?.authors?.joinToString().orEmpty(),
                languages = blockData?.language?.mapNotNull { it?.label }?.joinToString().orEmpty(),
                isbn = blockData?.isbn13.orEmpty(),
                publicationYear = blockData?.yearOfPublication,
                detailedDescription = blockData?.description.orEmpty()
            ),
            noteOrderStatus = status
        )
    }
    /**
     * footerText comes from the caller here, unlike the physical-note mapper, which reads it from
     * deliveryDetail.
     */
    fun NoteDetailBlock.mapToDigitalNotesBlock(isAvailable: Boolean, footerText: String) : NoteData.DigitalNoteData {
        // Null topic groups are not removed, because the lambda always returns an item. A null
        // entry becomes a TopologyItem with an empty uid and name and isClickable false, and only
        // groups with a non-empty uid are clickable.
        val mappedTopics = blockData?.topicGroups?.orEmpty()?.mapNotNull {
            TopologyItem(
                uid = it?.uid.orEmpty(),
                topologyName = it?.name.orEmpty(),
                childCount = it?.childrenCount.orZero(),
                isClickable = !it?.uid.isNullOrEmpty()
            )
        }.orEmpty()
        return NoteData.DigitalNoteData(
            label = blockLabel.orEmpty(),
            showDivider = isAvailable,
            offeringData = OfferingData(
                heading = blockLabel.orEmpty(),
                imageUrl = blockData?.portraitThumbnail.orEmpty(),
                title = blockData?.title.orEmpty(),
                valueProps = blockData?.valueOfferings?.filterNotNull() ?: emptyList(),
                footerText = footerText
            ),
            topologyItems = mappedTopics,
            copyRightLink = blockData?.copyWritePolicy.orEmpty(),
            piracyPolicyLink = blockData?.piracyPolicy.orEmpty()
        )
    }

    fun NoteDetailBlock.mapToTestSeriesBlock(isAvailable: Boolean, footerText: String) : NoteData.TestNoteData {
        // Each non-null item's properties fill one TopologyItem. Tests have no children, so
        // childCount is fixed at 0, and every test is clickable whatever its uid. A null blockData
        // or items list leaves this null, and it becomes an empty list below.
        val mappedTests = blockData?.items?.filterNotNull()?.map { item ->
            val properties = item.properties
            TopologyItem(
                uid = properties?.uid.orEmpty(),
                topologyName = properties?.title.orEmpty(),
                childCount = 0,
                isClickable = true,
                durationInMinutes = properties?.duration.orZero(),
                permalink = properties?.permalink.orEmpty()
            )
        }
        return NoteData.TestNoteData(
            label = blockLabel.orEmpty(),
            showDivider = isAvailable,
            offeringData = OfferingData(
                heading = blockLabel.orEmpty(),
                imageUrl = blockData?.portraitThumbnail.orEmpty(),
                title = blockData?.title.orEmpty(),
                valueProps = blockData?.valueOfferings?.filterNotNull() ?: emptyList(),
                footerText = footerText,
                subHeading = blockData?.title.orEmpty()
            ),
            topologyItems = mappedTests.orEmpty(),
            productUrl = blockData?.storeProductUrl,
            productUid = blockData?.uid.orEmpty()
        )
    }

    /**
     * Wraps the FAQ list unchanged under an empty label and needs no NoteDetailBlock.
     */
    fun List<FaqItem>.mapToFaqBlock(isAvailable: Boolean) : NoteData.FaqNoteData {
        return NoteData.FaqNoteData(
            label = "",
            showDivider = isAvailable,
            faqItems = this
        )
    }
}
