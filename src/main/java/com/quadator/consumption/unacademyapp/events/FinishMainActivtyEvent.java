/*
 * Empty class with no members; only its type distinguishes it as an event.
 */
package com.quadator.consumption.unacademyapp.events;

public class FinishMainActivtyEvent {
}
