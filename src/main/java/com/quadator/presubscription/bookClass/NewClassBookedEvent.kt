/*
 * Holds a single flag telling receivers whether a new class was booked.
 */
package com.quadator.presubscription.bookClass

class NewClassBookedEvent(val newClassBooked: Boolean)
