/*
 * Maps a booked class and an onboarding state to a numeric class state, and turns that state into
 * an analytics label. getBookClassState gets the time left until start and end from DateHelper,
 * then picks a code by onboardingState, with the predicate helpers deciding the 20 case in
 * priority order; getBookedStateForEvents reads a code from that same table.
 */
package com.quadator.unacademyhome.bookClass

import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.bookClassModel.NextSession
import com.quadator.unacademyhome.presubscription.helper.DateHelper

class BookClassHelper {
    companion object {
        // Class state codes: 2 booked, 3 rescheduled, 5 live, 7 missed, 8 cancelled
        fun getBookClassState(bookedClassData: BookedClassData, onboardingState: Int): Int {
            val bookedClass = bookedClassData
            val lesson = bookedClass.nextSession
            val timeToEndClass = DateHelper.getTimeLeftInMilliSecs(bookedClass.endsAt).orZero()
            val timeToStartClass = bookedClass.startsAt.let { DateHelper.getTimeLeftInMilliSecs(it) }.orZero()
            // Onboarding 10 always yields 1, 30 yields 5 or 9 from the isLive flag alone, and
            // unknown values give 2. Example for 20: a class that is not cancelled, started 5
            // minutes ago (start -300000) and ends in 30 minutes (end 1800000) gets 5 before
            // missed or rescheduled are tried.
            return when (onboardingState) {
                10 -> {
                    1
                }
                20 -> {
                    when {
                        isClassCancelled(lesson) -> 8
                        isClassLive(bookedClass, timeToStartClass, timeToEndClass) -> 5
                        isClassMissed(timeToEndClass) -> 7
                        isClassRescheduled(bookedClass) -> 3
                        else -> 2
                    }
                }
                30 -> {
                    if (bookedClass.isLive.orFalse()) {
                        5
                    } else {
                        9
                    }
                }
                else -> 2
            }
        }

        fun isClassRescheduled(bookedClassData: BookedClassData): Boolean {
            return bookedClassData.isRescheduled.orFalse()
        }

        fun isClassCancelled(lesson: NextSession?): Boolean {
            // Both conditions must hold: the session's properties state is 0 and isCancelled is
            // true. A null session never counts as cancelled.
            return lesson?.properties?.state == 0 && lesson?.properties?.isCancelled.orFalse()
        }

        fun isClassMissed(timeToEndClass: Long): Boolean {
            return timeToEndClass < 0
        }

        fun isClassLive(
            bookedClassData: BookedClassData,
            timeToStartClass: Long,
            timeToEndClass: Long,
        ): Boolean {
            // && binds tighter than ||, so the isLive flag alone is enough; otherwise the class
            // must have started and not yet ended.
            return bookedClassData.isLive.orFalse() || timeToStartClass < 0 && timeToEndClass > 0
        }

        fun getBookedStateForEvents(
            ctaType: Int?,
            classState: Int,
        ): String? {
            // ctaType 1 gives null and 2 gives booked or rescheduled; any other type labels only
            // missed and cancelled classes, and gives null for the rest.
            var state: String? = null
            if (ctaType == 1) {
                state = null
            } else if (ctaType == 2) {
                state = if (classState == 3) "Class rescheduled" else "Class booked"
            } else {
                if (classState == 7) {
                    state = "Class missed"
                } else if (classState == 8) state = "Class cancelled"
            }
            return state
        }
    }
}
