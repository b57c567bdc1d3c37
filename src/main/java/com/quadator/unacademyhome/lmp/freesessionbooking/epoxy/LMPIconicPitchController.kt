/*
 * Builds the pitch screen for a free mentorship session from two fields: the session and the CMS
 * benefits data. A build adds the mentor notes card if a session is set, then the benefits section
 * and a divider. The curriculum section comes last. A null section or a null list entry is skipped
 * without adding anything.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.entitiesModule.cmsiconicmodel.LMPFreeSessionBenefits
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.mappers.toIconicBenefitsSection
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.mappers.toMentorNotesCard
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.mappers.toMentorshipValueSection
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.IconicBenefitsModel
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.IconicBenefitsModel_
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.IconicPitchMentorNotesModel_
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.LMPSubHeadingModel_
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.MentorshipSessionValueModel
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.MentorshipSessionValueModel_

class LMPIconicPitchController(private val context: Context) : AsyncEpoxyController() {

    var data: LMPFreeSessionBenefits? = null
    var session: Session? = null

    /**
     * Benefit cards are the only models here with span size 1; every other model uses 2. A benefit
     * card therefore takes half the width that the other rows use.
     */
    private fun renderBenefits(index: Int, data: IconicBenefitsModel.Data) {
        IconicBenefitsModel_()
            .id("iconic_benefits_$index")
            .data(data)
            .spanSizeOverride { _, _, _ -> 1 }
            .addTo(this)
    }

    private fun renderMentorNotes() {
        // With no session there is no notes card, and the list starts with the benefits header.
        session?.let { session ->
            IconicPitchMentorNotesModel_()
                .id("free_mentorship_notes_card")
                .data(session.toMentorNotesCard())
                .spanSizeOverride { _, _, _ -> 2 }
                .addTo(this)
        }
    }

    override fun buildModels() {

        renderMentorNotes()

        data?.iconicBenefits?.let {
            renderSectionHeader(it.sectionTitle.orEmpty())
            // The index counts null entries too. For benefits [a, null, c] the ids are
            // "iconic_benefits_0" and "iconic_benefits_2".
            it.benefits?.forEachIndexed { index, iconicBenefits ->
                iconicBenefits?.let { renderBenefits(index, it.toIconicBenefitsSection()) }
            }
        }

        // The divider is added even when data is null, so an empty build still has one divider
        // row.
        addDivider(1, 2f)

        data?.iconicCurriculum?.let {
            renderSectionHeader(it.sectionTitle.orEmpty())
            it.curriculum?.forEachIndexed { index, value ->
                value?.let { renderCurriculum(index, it.toMentorshipValueSection()) }
            }
        }
    }

    /**
     * The height argument only forms the model id; the drawn height comes from heightInDps. The
     * colour falls back to -1 if the theme lacks colorBase0.
     */
    internal fun addDivider(height: Int, heightInDps: Float) {
        Divider_()
            .id("${height}_divider")
            .height(heightInDps)
            .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
            .spanSizeOverride { _, _, _ -> 2 }
            .addTo(this)
    }

    private fun renderSectionHeader(title: String) {
        LMPSubHeadingModel_()
            .id("heading_${title.hashCode()}")
            .headerText(title)
            .spanSizeOverride { _, _, _ -> 2 }
            .addTo(this)
    }

    private fun renderCurriculum(index: Int, data: MentorshipSessionValueModel.Data) {
        MentorshipSessionValueModel_()
            .id("iconic_curriculum_$index")
            .isFirstIndex(index == 0)
            .data(data)
            .spanSizeOverride { _, _, _ -> 2 }
            .addTo(this)
    }
}
