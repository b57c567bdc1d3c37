/*
 * Four enrollment states, with UNDEFINED as a separate value next to LOCKED, ENROLLED and
 * UN_ENROLLED.
 */
package com.quadator.specialclass.ui.view

enum class PlusEnrollmentStatus {
    LOCKED,
    ENROLLED,
    UN_ENROLLED,
    UNDEFINED
}
