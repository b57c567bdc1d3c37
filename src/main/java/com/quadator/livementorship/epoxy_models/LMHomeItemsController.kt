/*
 * Builds the live mentorship home list from five nullable inputs that are read each time
 * buildModels runs. buildModels emits up to four sections in a fixed order: the book-again
 * carousel, the new session types, the scheduled sessions and the past sessions. Each section has
 * its own header and is skipped entirely when its list is null or empty. Row clicks go to the
 * constructor callbacks, and onSessionClick is told whether the session is scheduled.
 */
package com.quadator.livementorship.epoxy_models

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.entitiesModule.lmModel.Session
import com.quadator.consumption.entitiesModule.lmModel.SessionsMeta
import com.quadator.consumption.entitiesModule.lmModel.Vertical
import com.quadator.livementorship.R

class LMHomeItemsController(
    private val onBookAgainClick: (session: Session) -> Unit,
    private val onTopVerticalClick: (vertical: Vertical) -> Unit,
    private val onSessionClick: (session: Session, isScheduledSession: Boolean) -> Unit,
    private val onPastSessionsSeeAllClick: () -> Unit
) : EpoxyController() {

    /**
     * A null list and an empty list both hide their section. sessionsMeta only feeds the
     * session-types subtitle and never hides a section on its own.
     */
    var positiveSessions: List<Session>? = null
    var rootVerticals: List<Vertical>? = null
    var sessionsMeta: SessionsMeta? = null
    var upcomingSessions: List<Session>? = null
    var pastSessions: List<Session>? = null

    override fun buildModels() {
        // Copying the properties into locals gives each section one consistent list and lets the
        // compiler smart-cast them after the null checks, as rootVerticals.size below relies on.
        val positiveSessions = positiveSessions
        val rootVerticals = rootVerticals
        val upcomingSessions = upcomingSessions
        val pastSessions = pastSessions

        val positiveSessionsExists = !positiveSessions.isNullOrEmpty()
        val rootVerticalsExists = !rootVerticals.isNullOrEmpty()
        val upcomingSessionsExists = !upcomingSessions.isNullOrEmpty()
        val pastSessionsExists = !pastSessions.isNullOrEmpty()

        if (positiveSessionsExists) {
            BlockHeaderModel_()
                .id("book_again_header")
                .topMarginVisible(true)
                .title("Speak again with")
                .addTo(this)

            // Each session becomes one carousel item, and tapping either the card or its
            // book-again button fires the same callback. IDs follow list position rather than the
            // session, so after a reorder different sessions sit under the same IDs.
            CarouselModel_()
                .id("book_again_carousel")
                .models(positiveSessions?.mapIndexed { inx, session ->
                    SessionBookAgainModel_()
                        .id("carousel_item_$inx")
                        .session(session)
                        .onClick { onBookAgainClick(session) }
                        .onBookAgainClick { onBookAgainClick(session) }
                })
                .numViewsToShowOnScreen(1.2f)
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 8, 16, 16, 16))
                .onBind { _, view, _ ->
                    view.setBackgroundColor(MaterialColors.getColor(view, R.attr.colorBase1))
                    // Keeps the horizontal carousel out of nested scrolling with the enclosing
                    // vertical list.
                    view.isNestedScrollingEnabled = false
                }
                .addTo(this)
        }
        if (rootVerticalsExists) {
            BlockHeaderModel_()
                .id("header_session_types")
                .topMarginVisible(true)
                .boldTitle(true)
                .title("Book a new session")
                .subTitle(sessionsMeta?.let {
                    "${it.sessionsLeft} session${
                        if (it.sessionsLeft == 1) {
                            ""
                        } else {
                            "s"
                        }
                    } left"
                })
                .addTo(this)

            rootVerticals?.forEachIndexed { index, vertical ->
                TopVerticalModel_()
                    .id("session_type_$index")
                    .vertical(vertical)
                    .last(index == rootVerticals.size - 1)
                    .onClick { onTopVerticalClick(vertical) }
                    .addTo(this@LMHomeItemsController)
            }
        }
        if (upcomingSessionsExists) {
            BlockHeaderModel_()
                .id("header_scheduled_sessions")
                .topMarginVisible(true)
                .title("Scheduled sessions")
                .addTo(this)
            upcomingSessions?.forEachIndexed { inx, session ->
                val isLastSession = inx == upcomingSessions.size - 1
                SessionModel_()
                    .id("scheduled_session_$inx")
                    .session(session)
                    .hasDivider(!isLastSession)
                    .onClick { onSessionClick(session, true) }
                    .addTo(this@LMHomeItemsController)
            }
        }
        if (pastSessionsExists) {
            BlockHeaderModel_()
                .id("header_past_sessions")
                .topMarginVisible(!upcomingSessionsExists)
                .title("Past sessions")
                .addTo(this)
            pastSessions?.forEachIndexed { inx, session ->
                val isLastSession = inx == pastSessions.size - 1
                SessionModel_()
                    .id("past_session_$inx")
                    .session(session)
                    .hasDivider(!isLastSession)
                    .onClick { onSessionClick(session, false) }
                    .addTo(this@LMHomeItemsController)
            }
            // The see-all row follows the past sessions and exists only when at least one past
            // session does.
            SeeAllModel_()
                .id("past_sessions_see_all")
                .onClick { onPastSessionsSeeAllClick() }
                .addTo(this)
        }
    }
}
