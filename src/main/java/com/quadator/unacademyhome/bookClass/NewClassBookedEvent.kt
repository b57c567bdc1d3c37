/*
 * Carries whether a new class was booked, as one flag.
 */
package com.quadator.unacademyhome.bookClass

class NewClassBookedEvent(val newClassBooked: Boolean)
