/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package com.quadator.consumption.unacademyapp.events;

public class LogoutEvent {
    public LogoutEvent() {
    }

}
