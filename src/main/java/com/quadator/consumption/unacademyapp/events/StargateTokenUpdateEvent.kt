/*
 * Declares an empty marker class that has no members and no state.
 */
package com.quadator.consumption.unacademyapp.events

class StargateTokenUpdateEvent
