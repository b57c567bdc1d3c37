/*
 * Empty class with no members, so any meaning rests on its type.
 */
package com.quadator.consumption.unacademyapp.events;

public class FollowedGoalsFetch {
}
