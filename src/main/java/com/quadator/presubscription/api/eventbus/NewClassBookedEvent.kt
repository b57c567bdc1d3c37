/*
 * Event carrying a flag that says whether a new class was booked.
 */
package com.quadator.presubscription.api.eventbus

class NewClassBookedEvent(val newClassBooked: Boolean)
