/*
 * Three scholarship card kinds, each tagged with a distinct integer counting up from
 * Int.MIN_VALUE.
 */
package com.quadator.recorded.util

enum class ScholarshipCardTypes(private val type: Int) {
   TAKE_SCHOLARSHIP_CARD(Int.MIN_VALUE),
   RE_TAKE_SCHOLARSHIP_CARD(Int.MIN_VALUE + 1),
   RESUME_SCHOLARSHIP_CARD(Int.MIN_VALUE + 2)
}
