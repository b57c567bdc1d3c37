/*
 * Renders the post-scheduling screen from a single MentorAssignedResponse: a divider, a session
 * card with formatted start time and duration, another divider, and a mentor intro card built from
 * the educator's avatar, name and intro. Nothing is built until the response is assigned, so the
 * owner sets it and then asks for a build.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.iconicOnboarding.epoxy.model.MentorInfoDataModel
import com.quadator.consumption.setup.iconicOnboarding.epoxy.model.MentorIntroCard_
import com.quadator.consumption.setup.iconicOnboarding.epoxy.model.SessionDetailCard
import com.quadator.consumption.setup.iconicOnboarding.epoxy.model.SessionDetailCard_
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.setup.api.iconic.models.MentorAssignedResponse
import java.util.Calendar

class SessionScheduledController(val context: Context) : EpoxyController() {
    lateinit var mentorAssignedResponse: MentorAssignedResponse

    override fun buildModels() {
        // Guards the lateinit read; before assignment the build yields no models.
        if (::mentorAssignedResponse.isInitialized) {
            // Read into a local once so every model below uses the same response object.
            val mentorResponse = mentorAssignedResponse
            Divider_().id("divider_2")
                .height(8f)
                .color(getColorFromAttr(context, R.attr.colorBase0))
                .addTo(this)
            SessionDetailCard_()
                .id("mentor_support")
                .dataModel(
                    SessionDetailCard.SessionInfoDataModel(
                        mentorResponse.slot?.startTime?.let {
                            DateHelper.getCalendarFromIso(
                                it
                            )
                        }?.let { formatDisplayDateAndTime(it) },
                        "${mentorResponse.slot?.duration.toString()} mins"
                    )
                )
                .addTo(this)

            Divider_().id("divider_1")
                .height(8f)
                .color(getColorFromAttr(context, R.attr.colorBase0))
                .addTo(this)
            MentorIntroCard_().id("intro_model")
                .dataModel(
                    MentorInfoDataModel(
                        ImageSource.UrlSource(mentorResponse.educator?.avatar),
                        "${mentorResponse.educator?.firstName} ${mentorResponse.educator?.lastName}",
                        mentorResponse.educator?.intro
                    )
                )
                .addTo(this)

        }
    }

    /**
     * Joins the Calendar's date text, a comma, the Date's time text and its AM/PM marker, giving
     * the shape "<date>, <time> <AM/PM>".
     */
    fun formatDisplayDateAndTime(date: Calendar): String {
        // The time and AM/PM helpers are extensions on Date, so the Calendar is converted once
        // here.
        val d = date.time
        return DateHelper.getDateMonthYearFormatString(date) + ", " + d.getTimeString() +
            " " + d.getAMPMString()
    }
}
