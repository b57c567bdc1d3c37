/*
 * Plain event object carrying a single visibility flag set at construction.
 */
package com.quadator.consumption.unacademyapp.events;

public class ControlVisibilityEvent {

    public boolean visibility;

    public ControlVisibilityEvent(boolean visibility) {
        this.visibility = visibility;
    }
}
