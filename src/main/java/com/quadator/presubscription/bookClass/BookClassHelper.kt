/*
 * Converts a booked class's flags and timing into an integer state code, and maps role and state
 * codes to event labels. getBookClassState gets time left until start and end from DateHelper,
 * then picks a code by role using the isClass predicates. getBookedStateForEvents turns a role and
 * state into a label string, or null.
 */
package com.quadator.presubscription.bookClass

import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.bookClassModel.NextSession
import com.quadator.presubscription.helper.DateHelper

class BookClassHelper {
    companion object {

        // Maps the role code and the class timing to a book class state code
        fun getBookClassState(bookedClassData: BookedClassData, userRole: Int): Int {
            val nextSession = bookedClassData.nextSession
            val endTimeInMillis = bookedClassData.endsAt
            // A null time left becomes 0, which counts as neither passed nor ahead, because the
            // checks below need strictly negative or positive values.
            val endTimeInMillisLong = DateHelper.getTimeLeftInMilliSecs(endTimeInMillis).orZero()
            val startTimeInMillis = bookedClassData.startsAt
            val startTimeInMillisLong = DateHelper.getTimeLeftInMilliSecs(startTimeInMillis).orZero()

            return when (userRole) {
                10 -> 1
                30 -> {
                    when {
                        bookedClassData.isLive.orFalse() -> 5
                        else -> 9
                    }
                }
                // Checks run in order: cancelled beats live, live beats missed, and missed beats
                // rescheduled. For example, a class that is not cancelled, has isLive false and
                // whose end has passed gives 7 even if it is rescheduled.
                20 -> {
                    when {
                        isClassCancelled(nextSession) -> 8
                        isClassLive(bookedClassData, startTimeInMillisLong, endTimeInMillisLong) -> 5
                        isClassMissed(endTimeInMillisLong) -> 7
                        isClassRescheduled(bookedClassData) -> 3
                        else -> 2
                    }
                }
                else -> 2
            }
        }

        fun isClassMissed(endTimeInMillisLong: Long): Boolean {
            return endTimeInMillisLong < 0
        }

        fun isClassLive(bookedClassData: BookedClassData, startTimeInMillisLong: Long, endTimeInMillisLong: Long): Boolean {
            // Live either by flag, or by time when start has already passed (negative) while end
            // is still ahead (positive).
            return bookedClassData.isLive.orFalse() || (startTimeInMillisLong < 0 && endTimeInMillisLong > 0)
        }

        fun isClassCancelled(nextSession: NextSession?): Boolean {
            // The cancelled flag is read only when the session's state property equals 0; a null
            // session or null properties make the result false.
            val state = nextSession?.properties?.state == 0
            return if (state) {
                nextSession?.properties?.isCancelled.orFalse()
            } else false
        }

        fun isClassRescheduled(data: BookedClassData): Boolean {
            return data.isRescheduled.orFalse()
        }

        fun getBookedStateForEvents(
            bookClassRole: Int?,
            classState: Int
        ): String? {
            var bookedState: String? = null
            when (bookClassRole) {
                1 -> {
                    // No event state for this role
                }
                2 -> {
                    bookedState = if (classState == 3) "Class rescheduled" else "Class booked"
                }
                else -> {
                    when (classState) {
                        7 -> bookedState = "Class missed"
                        8 -> bookedState = "Class cancelled"
                    }
                }
            }
            return bookedState
        }
    }
}
