/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.quadator.consumption.unacademyapp.events;

public class EducatorFollowEvent {

}
