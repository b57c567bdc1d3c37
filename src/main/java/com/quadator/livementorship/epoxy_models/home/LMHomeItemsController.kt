/*
 * Builds the mentorship home screen list as Epoxy models from public fields that the host sets
 * before it asks for a build. Sections appear in a fixed order: the personal mentor card, a
 * divider, a booking card for the first root vertical, the optional pause banner between two
 * dividers, scheduled sessions, and past sessions with an optional see-all row. Every user action
 * goes back to the host through the constructor lambdas. The only state the controller changes
 * itself is the expanded flag of each past session, which it keeps across rebuilds.
 */
package com.quadator.livementorship.epoxy_models.home

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.listDividerModel
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.PersonalMentorDetails
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.epoxy_models.session
import com.quadator.livementorship.epoxy_models.notes.pastSessionModel

class LMHomeItemsController constructor(
    private val context: Context,
    private val bookPersonalMentorSession: (PersonalMentorDetails) -> Unit,
    private val onTopVerticalClick: (Vertical) -> Unit,
    private val onSessionClick: (Session, Boolean) -> Unit,
    private val onRecordingButtonClick: (Session) -> Unit,
    private val onPastSessionsSeeAllClick: () -> Unit,
    private val onSessionTimeClick: () -> Unit,
    private val onResumeMentorshipClick: () -> Unit,
    private val onNotesViewed: (String, String, String) -> Unit,
    private val miscHelper: MiscHelperInterface
) : EpoxyController() {

    /**
     * Maps a past session uid to whether its text is expanded. Because it lives in the controller
     * rather than in a model, the flag survives each rebuild, and a uid with no entry counts as
     * collapsed.
     */
    private var showExpandedTextMap = mutableMapOf<String, Boolean>()
    /**
     * The see-all row appears when there are at least this many past sessions: with 5 it shows,
     * with 4 it does not.
     */
    val SEE_MORE_COUNT = 5

    /**
     * These inputs are read only inside buildModels, so setting them changes nothing on screen
     * until the next model build.
     */
    var personalMentorDetails: PersonalMentorDetails? = null
    var sessionsMeta: SessionsMeta? = null
    var rootVerticals: List<Vertical>? = null
    var pauseMentorCallPreferencesBannerVisible: Boolean = false
    var hasUserPausedMentorship: Boolean = false
    var upcomingSessions: List<Session>? = null
    var pastSessions: List<Session>? = null
    var showUpgradeToIconic: Boolean = false

    override fun buildModels() {
        val hasRootVerticals = !rootVerticals.isNullOrEmpty()
        val hasUpcomingSessions = !upcomingSessions.isNullOrEmpty()
        val hasPastSessions = !pastSessions.isNullOrEmpty()

        // This card is always added. Mentor details, session meta and credit state are bound only
        // when personalMentorDetails is non-null, while the pause flag and the resume callback are
        // bound in every case.
        personalMentorModel {
            id("person_metor_model")
            hasUserPausedMentorship(hasUserPausedMentorship)
            personalMentorDetails?.let {
                personalMentorDetails(it)
                sessionsMeta(sessionsMeta)
                hasNonZeroSessionCredits(this@LMHomeItemsController.hasNonZeroSessionCredits())
                onBookAgainClick { bookPersonalMentorSession(it) }
            }
            onResumeMentorshipButtonClick { onResumeMentorshipClick() }
        }
        // The override returns 12 for every position, so this 6f divider takes 12 spans in a grid
        // layout.
        add(Divider_().apply {
            id("divider_1")
            height(6f)
            color(context.getColorFromAttr(R.attr.colorBase0))
            spanSizeOverride { _, _, _ -> 12 }
        })
        // The booking card is hidden while mentorship is paused, even when root verticals exist.
        if (hasRootVerticals && hasUserPausedMentorship == false) {
            // The non-null assertion holds because hasRootVerticals already confirmed that the
            // list is non-empty, and only its first entry is used.
            val verticalData = rootVerticals!!.first()
            lMPHomeSession {
                id("lmp_home_session")
                iconUrl(verticalData.icon)
                title(verticalData.name)
                hasNonZeroSessionCredits(this@LMHomeItemsController.hasNonZeroSessionCredits())
                onBookClick { this@LMHomeItemsController.onTopVerticalClick(verticalData) }
            }
        }
        // When the banner is visible, it is wrapped in two full-width dividers with their own ids,
        // so these dividers never share ids with divider_1.
        if (pauseMentorCallPreferencesBannerVisible == true) {
            add(Divider_().apply {
                id("pause_call_divier_top")
                height(6f)
                color(context.getColorFromAttr(R.attr.colorBase0))
                spanSizeOverride { _, _, _ -> 12 }
            })
            pauseMentorCallPreferencesModel {
                id("pause_mentor_call_preferences_banner")
                onSelectTimeClick { onSessionTimeClick() }
            }
            add(Divider_().apply {
                id("pause_call_divider_bottom")
                height(6f)
                color(context.getColorFromAttr(R.attr.colorBase0))
                spanSizeOverride { _, _, _ -> 12 }
            })
        }
        if (hasUpcomingSessions) {
            header {
                id("header_scheduled_sessions")
                type(HeaderModel.HeaderType.TITLE)
                title("Scheduled sessions")
                topMarginVisible(true)
            }
            listDividerModel {
                id("scheduled_session_header_divider")
                heightDivider(1f)
            }
            // Model ids use the list index, so each id is unique within a build and position-based
            // rather than tied to a particular session.
            upcomingSessions?.forEachIndexed { index, session ->
                val sessionCount = upcomingSessions?.size ?: 0
                session {
                    id("scheduled_session_$index")
                    session(session)
                    serverTimeDiff(miscHelper.getServerTimeDifference())
                    onClick { onSessionClick(session, true) }
                }
                // Inner dividers are added only when there are two or more sessions. With one
                // session there are none, and with two there is a divider after each, including
                // the last.
                if (sessionCount > 1) {
                    listDividerModel {
                        id("schedule_session_bottom_divider_$index")
                        heightDivider(1f)
                    }
                }
            }
            add(Divider_().apply {
                id("session_divider_bottom")
                height(6f)
                color(context.getColorFromAttr(R.attr.colorBase0))
                spanSizeOverride { _, _, _ -> 12 }
            })
        }
        if (hasPastSessions) {
            header {
                id("header_past_sessions")
                type(HeaderModel.HeaderType.TITLE)
                title("Past sessions")
                // The top margin is shown only when this is the first section header, meaning no
                // scheduled sessions appear above it.
                topMarginVisible(!hasUpcomingSessions)
            }
            listDividerModel {
                id("past_session_header_divider")
                heightDivider(1f)
            }
            pastSessions?.forEachIndexed { index, pastSession ->
                pastSessions?.size
                pastSessionModel {
                    id("past_session_$index")
                    serverTimeDiff(miscHelper.getServerTimeDifference())
                    session(pastSession)
                    onDetailButtonClick { onSessionClick(pastSession, false) }
                    onRecordingButtonClick { onRecordingButtonClick(pastSession) }
                    onNotesViewed { uid, source, type ->
                        onNotesViewed(uid!!, source!!, type!!)
                    }
                    showExpandedText(showExpandedTextMap[pastSession.uid].orFalse())
                    // Stores the new flag for this session and then rebuilds, so the session's
                    // model is bound again with the updated showExpandedText value.
                    onExpandClicked { showExpandedText ->
                        showExpandedTextMap[pastSession.uid.orEmpty()] = showExpandedText!!
                        requestModelBuild()
                    }
                }
            }
            // The check counts the whole list, which is the same list drawn above, so any list of
            // SEE_MORE_COUNT or more sessions gets the row.
            if ((pastSessions?.size ?: 0) >= SEE_MORE_COUNT) {
                seeAllModel {
                    id("past_sessions_see_all")
                    onClick(onPastSessionsSeeAllClick)
                }
            }
        }
    }

    /**
     * A missing meta or a missing sessionsLeft counts as 0. For example, sessionsLeft 0 gives
     * false and sessionsLeft 1 gives true.
     */
    private fun hasNonZeroSessionCredits(): Boolean {
        return (sessionsMeta?.sessionsLeft ?: 0) > 0
    }

}
