/*
 * Types of mentorship pause, each carrying an integer code.
 */
package com.quadator.livementorship.api.data.enum_

enum class MentorshipSettingsType(val value: Int){
    PAUSE_MENTORSHIP(1),
    PAUSE_MENTOR_CALL_SLOT(2)
}
