/*
 * Empty class with no members, distinguished only by its type.
 */
package com.quadator.consumption.unacademyapp.events;

public class LoginDialogEvent {

}
