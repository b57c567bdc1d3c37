package com.quadator.livementorship.api.data.enum_

/**
 * Session type sent with live mentoring events; LMP is the default for regular mentorship
 * sessions.
 */
enum class LMPSessionType(val value: String) {
    LMP("lmp"),
    ICONIC_GROWTH("iconic_growth")
}
