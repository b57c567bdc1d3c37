/*
 * Each subclass fixes its own blockType string in the superclass call, and all but
 * ComboDetailsData forward their label parameter into blockLabel. Because the class is sealed, a
 * when over NoteData can be exhaustive without an else branch. Data-class equality and copy cover
 * only each subclass's constructor properties.
 */
package com.quadator.notes.notepdp.ui.data

import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.notes.api.data.local.NoteOrderStatus
import com.quadator.notes.api.data.local.PhysicalNoteDetail

/**
 * A sealed class hierarchy representing the types of data
 * that can be displayed as a block in notes pdp
 * */
sealed class NoteData(
    val blockType: String,
    val blockLabel: String = ""
) {
    /**
     * Passes no label, so blockLabel stays the empty default.
     */
    data class ComboDetailsData(
        val bannerUrl: String,
        val noteTitle: String,
        val valuePropObjects: List<InfoItem>,
        val tabItems: List<TabData>
    ): NoteData(
        blockType = "combo_details"
    )

    /**
     * The label is private here, so callers read it through blockLabel.
     */
    data class DigitalNoteData(
        private val label: String,
        val showDivider: Boolean,
        val offeringData: OfferingData,
        val topologyItems: List<TopologyItem>,
        val copyRightLink: String,
        val piracyPolicyLink: String
    ): NoteData(
        blockType = "digital_notes",
        blockLabel = label
    )

    /**
     * The only block carrying a uid, held alongside the order status for the physical note.
     */
    data class PhysicalNoteData(
        val uid: String,
        private val label: String,
        val showDivider: Boolean,
        val offeringData: OfferingData,
        val noteDetails: PhysicalNoteDetail,
        val noteOrderStatus: NoteOrderStatus
    ): NoteData(
        blockType = "physical_notes",
        blockLabel = label
    )

    /**
     * productUrl may be null, while productUid is always required.
     */
    data class TestNoteData(
        private val label: String,
        val showDivider: Boolean,
        val offeringData: OfferingData,
        val topologyItems: List<TopologyItem>,
        val productUrl: String?,
        val productUid: String
    ): NoteData(
        blockType = "test_series",
        blockLabel = label
    )
    /**
     * Holds FAQ entries and, unlike the note blocks, has no offeringData.
     */
    data class FaqNoteData(
        private val label: String,
        val showDivider: Boolean,
        val faqItems: List<FaqItem>
    ): NoteData(
        blockType = "faq",
        blockLabel = label
    )

    /**
     * Unlike the other labelled blocks, label stays public here, so it and blockLabel hold the
     * same value.
     */
    data class AboutData(
        val label: String,
        val showDivider: Boolean,
        val description: String,
        val brochureUrl: String
    ): NoteData(
        blockType = "about",
        blockLabel = label
    )
}
