/*
 * Empty class with no members, carrying nothing beyond its type.
 */
package com.quadator.consumption.unacademyapp.events;

public class StreakDataUpdateEvent {
}
