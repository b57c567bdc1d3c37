/*
 * Converts content and session entities into the Data records that the Epoxy card models bind,
 * turning every missing field into an empty string so the cards never receive null. The benefits
 * and curriculum mappers copy fields across directly. The mentor-notes mapper builds one of two
 * card layouts, depending on whether the session carries note text.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.mappers

import com.quadator.consumption.basestylemodule.extensions.getTimeWithAMPM
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.entitiesModule.cmsiconicmodel.Benefits
import com.quadator.consumption.entitiesModule.cmsiconicmodel.IconicCurriculum
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.startTimeMillis
import com.quadator.livementorship.util.DateHelper
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.IconicBenefitsModel
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.IconicPitchMentorNotesModel
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model.MentorshipSessionValueModel
import java.util.Calendar

fun Benefits.toIconicBenefitsSection(): IconicBenefitsModel.Data {
    return IconicBenefitsModel.Data(
        this.title.orEmpty(),
        this.description.orEmpty(),
        this.icon.orEmpty(),
    )
}

fun IconicCurriculum.toMentorshipValueSection(): MentorshipSessionValueModel.Data {
    return MentorshipSessionValueModel.Data(
        this.session.orEmpty(),
        this.title.orEmpty(),
        this.description?.joinToString(separator = "\n").orEmpty(),
        this.icon.orEmpty(),
    )
}

/**
 * When notes text is empty, the title is the educator's full name and the subtitle is the slot's
 * date and time. When notes exist, the notes title leads and the educator's name moves to the
 * subtitle.
 */
fun Session.toMentorNotesCard(): IconicPitchMentorNotesModel.Data {
    val notesText = this.notesDetails?.text.orEmpty()
    return if (notesText.isEmpty()) {
        val calendar = Calendar.getInstance()
        // A missing slot or start time falls back through orZero, so the calendar is set to that
        // fallback instant and not left at the current time.
        calendar.timeInMillis = this.slot?.startTimeMillis().orZero()
        val date = calendar.time
        IconicPitchMentorNotesModel.Data(
            "${this.educator?.firstName.orEmpty()} ${this.educator?.lastName.orEmpty()}",
            "${DateHelper.getDateMonth(this.slot?.startTime.orEmpty())} \u2022 ${date.getTimeWithAMPM()}",
            this.educator?.avatar.orEmpty(),
            this.notesDetails?.text.orEmpty(),
        )
    } else {
        IconicPitchMentorNotesModel.Data(
            this.notesDetails?.title.orEmpty(),
            "${this.educator?.firstName.orEmpty()} ${this.educator?.lastName.orEmpty()}",
            this.educator?.avatar.orEmpty(),
            this.notesDetails?.text.orEmpty(),
        )
    }
}
