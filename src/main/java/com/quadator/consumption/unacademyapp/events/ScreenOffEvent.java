/*
 * Empty class with no members; it carries no data beyond its type.
 */
package com.quadator.consumption.unacademyapp.events;

public class ScreenOffEvent {
}
